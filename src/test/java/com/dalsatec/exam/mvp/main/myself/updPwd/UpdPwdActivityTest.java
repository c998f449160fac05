/*
 * Covers password changes against the test server. In the forgotten-password flow, a phone and an
 * SMS code lead to a new password, a success screen and the login screen. The in-app flow checks
 * the old password instead. Every refused attempt must leave the stored hash unchanged, and every
 * accepted one must replace it with the hash of the new password.
 */
package com.dalsatec.exam.mvp.main.myself.updPwd;

import android.content.Intent;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.forgetPwd.ForgetPwdActivity;
import com.dalsatec.exam.mvp.main.myself.updPwd.newPwd.UpdPwdNewActivity;
import com.dalsatec.exam.mvp.main.myself.updPwd.updSuccess.UpdPwdSuccessActivity;
import com.dalsatec.exam.server.ExamServer;
import com.dalsatec.exam.util.MD5Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The forgotten password, changed by an SMS code. */
@RunWith(RobolectricTestRunner.class)
public class UpdPwdActivityTest {

    private static final String PHONE = "13800138000";

    private ExamServer server;

    @Before
    public void setUp() throws Exception {
        // No login here: the forgotten-password flow starts from a logged-out state. The in-app
        // change later logs in by itself.
        server = TestSupport.server();
    }

    @Test
    public void codeLeadsToTheNewPasswordAndTheLogin() throws Exception {
        ActivityController<UpdPwdActivity> controller = Robolectric.buildActivity(UpdPwdActivity.class).setup();
        UpdPwdActivity updPwd = controller.get();
        TestSupport.type(updPwd, R.id.tv_updPwd_oldPhone, PHONE);
        Device.click(updPwd, R.id.btn_updPwd_getMessage);
        // Waits for the success entry to be logged once, so the code is in the server store before
        // it is read back.
        TestSupport.waitFor(() -> Device.logged("修改手机号", "获取验证码成功") == 1);
        TestSupport.type(updPwd, R.id.et_updPwd_messageCode, server.store.find("codes", "phone", PHONE).get("code").getAsString());
        Device.click(updPwd, R.id.btn_updPwd_next);
        UpdPwdNewActivity newPwd = TestSupport.next(updPwd, UpdPwdNewActivity.class);
        controller.destroy(); // stops the code button's countdown

        TestSupport.type(newPwd, R.id.et_updNewPwd_newPwd, "654321");
        Device.click(newPwd, R.id.btn_updNewPwd_next);
        UpdPwdSuccessActivity success = TestSupport.next(newPwd, UpdPwdSuccessActivity.class);
        // Passwords are stored hashed, so the expected value goes through the same
        // MD5Utils.md5Password helper.
        assertEquals(MD5Utils.md5Password("654321"), server.store.find("users", "id", 1).get("password").getAsString());
        Device.click(success, R.id.btn_upd_pwd_success);
        TestSupport.next(success, LoginActivity.class);
    }

    @Test
    public void wrongCodeShortPasswordAndWrongOldPasswordChangeNothing() throws Exception {
        UpdPwdActivity updPwd = Robolectric.buildActivity(UpdPwdActivity.class).setup().get();
        TestSupport.type(updPwd, R.id.tv_updPwd_oldPhone, PHONE);
        // No code was requested or typed, so the screen refuses to continue and shows a toast.
        Device.click(updPwd, R.id.btn_updPwd_next);
        assertEquals("请确认验证码是否正确!", TestSupport.toast());

        // a code that the server did not send to this phone, checked with the new password
        UpdPwdNewActivity newPwd = Robolectric.buildActivity(UpdPwdNewActivity.class,
                new Intent().putExtra("code", "123456").putExtra("phone", PHONE)).setup().get();
        // Five characters are rejected by the length check before any request is made. The
        // six-character password typed next passes it.
        TestSupport.type(newPwd, R.id.et_updNewPwd_newPwd, "12345");
        Device.click(newPwd, R.id.btn_updNewPwd_next);
        assertEquals("密码长度只能使用6位以上！", TestSupport.toast());
        TestSupport.type(newPwd, R.id.et_updNewPwd_newPwd, "654321");
        Device.click(newPwd, R.id.btn_updNewPwd_next);
        // The code 123456 was never sent to this phone, so the server refuses the change and a
        // failure toast follows.
        TestSupport.waitFor(() -> "修改密码失败,请重试".equals(TestSupport.toast()));

        // the same path changes the password in my info, checking the old one
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
        // In-app change after login: this screen checks the old password instead of a code.
        ForgetPwdActivity change = Robolectric.buildActivity(ForgetPwdActivity.class).setup().get();
        TestSupport.type(change, R.id.et_forgetPwd_oldPwd, "111111");
        TestSupport.type(change, R.id.et_forgetPwd_newPwd, "654321");
        Device.click(change, R.id.btn_forgetPwd_next);
        // Waits on the logged failure rather than a toast. The stored hash is then checked to be
        // still the original password's.
        TestSupport.waitFor(() -> Device.logged("修改密码", "修改密码失败!") == 2);
        assertEquals(MD5Utils.md5Password(TestSupport.PASSWORD), server.store.find("users", "id", 1).get("password").getAsString());

        // Only the old-password field is retyped; the new-password field still holds 654321 from
        // before.
        TestSupport.type(change, R.id.et_forgetPwd_oldPwd, TestSupport.PASSWORD);
        Device.click(change, R.id.btn_forgetPwd_next);
        TestSupport.next(change, UpdPwdSuccessActivity.class);
        assertEquals(MD5Utils.md5Password("654321"), server.store.find("users", "id", 1).get("password").getAsString());
    }
}
