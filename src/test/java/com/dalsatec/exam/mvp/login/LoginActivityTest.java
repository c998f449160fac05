/*
 * Logs in against the test server with three outcomes: a verified user with the right password, an
 * unverified user, and a wrong password. Each test checks what was saved and which screen opened,
 * or that none did.
 */
package com.dalsatec.exam.mvp.login;

import android.app.Activity;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.identity.IdentityActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Logging in with the ID-card number and password. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() {
        // Only the server is needed here; each test logs in itself.
        TestSupport.server();
    }

    @Test
    public void rightPasswordSavesTheSessionAndOpensMain() {
        // The session shows up both in CommonConfig and in the shared preferences.
        Activity login = TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        TestSupport.next(login, MainActivity.class);
        assertTrue(CommonConfig.IS_LOGIN);
        // The user's id is kept as text in CommonConfig and as a number in the preferences.
        assertEquals("1", CommonConfig.SP_UUID);
        assertEquals("广州市家庭服务培训中心", CommonConfig.SP_ORG_NAME);
        assertEquals(true, Utils.getSharePreferenceHelper().get("isLogin", false));
        assertEquals(1, Utils.getSharePreferenceHelper().get("uuid", 0));
        // Only a non-empty token is checked; its value comes from the server.
        assertFalse(Utils.getSharePreferenceHelper().get("token", "").toString().isEmpty());
    }

    @Test
    public void unverifiedUserIsAskedToVerify() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.et_login_idCard, TestSupport.UNVERIFIED_ID_CARD);
        TestSupport.type(login, R.id.et_login_pwd, TestSupport.PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        TestSupport.waitFor(() -> TestSupport.dialog(login.getSupportFragmentManager()) != null);
        // No ID-card flag is set until the user verifies.
        assertFalse(CommonConfig.IS_ID_CARD);
        // The dialog's OK leads on to IdentityActivity.
        TestSupport.dialog(login.getSupportFragmentManager()).getView().findViewById(R.id.btn_idCard_ok).performClick();
        TestSupport.next(login, IdentityActivity.class);
    }

    @Test
    public void wrongPasswordDoesNotLogInAndTheForgottenOneIsTheOrganisations() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.et_login_idCard, TestSupport.USER_ID_CARD);
        TestSupport.type(login, R.id.et_login_pwd, "654321");
        login.findViewById(R.id.bt_login).performClick();
        // The server's answer arrives asynchronously, so wait for the failure toast.
        TestSupport.waitFor(() -> "登录失败，请重试".equals(TestSupport.toast()));
        assertFalse(login.isFinishing());
        assertFalse(CommonConfig.IS_LOGIN);
        // Nothing was started and the screen stays open, so the user can try again.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // Accounts are issued by the organisations, so a forgotten password is theirs to reset.
        login.findViewById(R.id.tv_login_forgetPwd).performClick();
        assertEquals("请联系为您开通账号的机构重置您的密码。", TestSupport.toast());
    }

}
