/*
 * Tests MeChanismActivity for the logged-in user. The seeded organisation is shown by its name,
 * contact and phone. Confirming the unbind dialog clears orgId on the server, switches to the
 * empty layout and clears the organisation saved on the device. Running the application's onCreate
 * again stands for a restart and checks that the cleared id and name are what it reloads.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.view.View;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.base.BaseApplication;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.main.myself.mechanism.MeChanismActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** My organisation, and unbinding it (orgs/getUserOrg is served by the exam area). */
@RunWith(RobolectricTestRunner.class)
public class MeChanismActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        MyselfScreens.login();
    }

    @Test
    public void showsTheOrganisationAndUnbindsIt() throws Exception {
        MeChanismActivity mine = Robolectric.buildActivity(MeChanismActivity.class).setup().get();
        View root = mine.getWindow().getDecorView();
        // The organisation arrives asynchronously, so the name is polled before the other fields
        // are read.
        TestSupport.waitFor(() -> TestSupport.text(root, R.id.tv_mechanism_name).equals("广州市家庭服务培训中心"));
        assertEquals("联系人：陈明", TestSupport.text(root, R.id.tv_mechanism_man));
        assertEquals("电话：020-83000001", TestSupport.text(root, R.id.tv_mechanism_phone));

        mine.findViewById(R.id.btn_unBind).performClick();
        // The unbind button opens a dialog fragment; clicking its OK button is what sends the
        // request.
        MyselfScreens.clickInDialog(mine.getSupportFragmentManager(), R.id.btn_dialog_unbind_ok);
        TestSupport.waitFor(() -> mine.findViewById(R.id.cl_mechanism_null).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, mine.findViewById(R.id.ll_mechanism).getVisibility());
        assertTrue(MyselfScreens.user(1).get("orgId").isJsonNull());
        // The local flag must be cleared as well as the server row.
        assertFalse(CommonConfig.isIsMechanism());
        // As after a restart: the unbound organisation does not come back.
        ((BaseApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertEquals("", CommonConfig.SP_ORG_ID);
        assertEquals("", CommonConfig.SP_ORG_NAME);
    }
}
