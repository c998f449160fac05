/*
 * Tests ForgetPwdActivity in the change-password mode chosen by the "intent" extra 1, for a
 * logged-in user. A correct old password stores the new one as its MD5Utils hash and leads through
 * UpdPwdSuccessActivity to LoginActivity. A wrong one leaves the stored hash unchanged and starts
 * nothing. The open helper types both passwords and submits before it returns.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.content.Intent;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.forgetPwd.ForgetPwdActivity;
import com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess.UpdPwdSuccessActivity;
import com.dalsatec.exam.util.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Changing the password with the old one (the path itself is served by the account area). */
@RunWith(RobolectricTestRunner.class)
public class ForgetPwdActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
        MyselfScreens.login();
    }

    private ForgetPwdActivity open(String oldPwd, String newPwd) {
        // The extra value 1 selects the mode with old and new password fields; no other value is
        // exercised here.
        ForgetPwdActivity change = Robolectric.buildActivity(ForgetPwdActivity.class,
                new Intent().putExtra("intent", 1)).setup().get();
        TestSupport.type(change, R.id.et_forgetPwd_oldPwd, oldPwd);
        TestSupport.type(change, R.id.et_forgetPwd_newPwd, newPwd);
        change.findViewById(R.id.btn_forgetPwd_next).performClick();
        return change;
    }

    @Test
    public void changesThePasswordAndLeadsToLogin() throws Exception {
        ForgetPwdActivity change = open(TestSupport.PASSWORD, "654321");
        UpdPwdSuccessActivity success = TestSupport.next(change, UpdPwdSuccessActivity.class);
        // The toast is read after next has returned the success screen, so it is the one shown on
        // success.
        assertEquals("修改密码成功!", TestSupport.toast());
        // The server stores the password hashed, so the expected value is computed with the same
        // MD5Utils helper.
        assertEquals(MD5Utils.md5Password("654321"), MyselfScreens.user(1).get("password").getAsString());
        success.findViewById(R.id.btn_upd_pwd_success).performClick();
        TestSupport.next(success, LoginActivity.class);
    }

    @Test
    public void aWrongOldPasswordChangesNothing() throws Exception {
        // "111111" must differ from TestSupport.PASSWORD for the server to reject it.
        ForgetPwdActivity change = open("111111", "654321");
        TestSupport.waitFor(() -> "修改密码失败,请重试".equals(TestSupport.toast()));
        assertEquals(MD5Utils.md5Password(TestSupport.PASSWORD), MyselfScreens.user(1).get("password").getAsString());
        // No screen is started on failure, so the user stays on the form.
        assertNull(shadowOf(change).getNextStartedActivity());
    }
}
