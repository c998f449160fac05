/*
 * Opens RegisterActivity, taps its agreement link, and checks that AgreementActivity opens with
 * its title and loads the agreement text into its WebView.
 */
package com.dalsatec.exam.mvp.login;

import android.webkit.WebView;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.login.register.RegisterActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Reading the user agreement that the register screen names. */
@RunWith(RobolectricTestRunner.class)
public class AgreementActivityTest {

    @Test
    public void registerOpensTheAgreement() throws Exception {
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        // Device.click runs the looper first, so the tap is not dropped as a second click in the
        // same frame.
        Device.click(register, R.id.tv_register_agreement);
        AgreementActivity agreement = com.dalsatec.exam.TestSupport.next(register, AgreementActivity.class);
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.tv_title_title)).getText().toString());
        WebView web = agreement.findViewById(R.id.wv_agreement);
        // The page is loaded as data rather than from a URL, so the shadow's last
        // loadDataWithBaseURL call holds the text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("《广东妇联考试系统用户协议》"));
    }
}
