/*
 * Checks ID-card verification against the test server. Each test logs in as the unverified user,
 * follows the login dialog to IdentityActivity, and uses Device to photograph the card sides and
 * to tap a frame apart. One test completes both sides and submits, then checks the user record,
 * the stored pictures, the saved flags and the screens that follow. The other checks the refusals
 * in order: no picture, then a number the screen rejects, then a missing back side.
 */
package com.dalsatec.exam.mvp.identity;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.bind.BindActivity;
import com.dalsatec.exam.server.ExamServer;
import com.dalsatec.exam.util.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Verifying the identity with both sides of the ID card. */
@RunWith(RobolectricTestRunner.class)
public class IdentityActivityTest {

    private ExamServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        // Grants the camera and storage and mounts the card before any photo is taken.
        Device.setUp();
    }

    @Test
    public void bothSidesAndSubmitVerifyTheUser() throws Exception {
        IdentityActivity identity = openAsUnverifiedUser();
        Device.photograph(identity, R.id.fl_identity_face);
        // nothing is read off the picture: the fields open for the user to type
        TestSupport.waitFor(() -> identity.findViewById(R.id.et_identity_name).isEnabled());
        Device.photograph(identity, R.id.fl_identity_back);
        // Recognition logs one success per side, so two means both photos were processed.
        TestSupport.waitFor(() -> Device.logged("身份证识别接口调用", "身份证识别成功") == 2);
        TestSupport.type(identity, R.id.et_identity_name, "王小芳");
        TestSupport.type(identity, R.id.et_identity_idCard, TestSupport.UNVERIFIED_ID_CARD);
        Device.click(identity, R.id.btn_identity_submit);
        // The dialog appears only after the submit has gone through.
        TestSupport.waitFor(() -> TestSupport.dialog(identity.getSupportFragmentManager()) != null);

        // Reads the unverified user's record, id 2, from the server's store.
        JsonObject user = server.store.find("users", "id", 2);
        assertEquals(1, user.get("is_att").getAsInt());
        assertEquals("王小芳", user.get("name").getAsString());
        // Both pictures were uploaded and stored under the names the record keeps.
        assertNotNull(server.store.file(user.get("id_card_front").getAsString()));
        assertNotNull(server.store.file(user.get("id_card_back").getAsString()));
        // Verification is kept both in CommonConfig and in the shared preferences.
        assertTrue(CommonConfig.IS_ID_CARD);
        assertEquals(true, Utils.getSharePreferenceHelper().get("isIdCard", false));
        assertEquals("王小芳", Utils.getSharePreferenceHelper().get("userName", ""));

        // The dialog's OK finishes this screen and starts BindActivity and then MainActivity, in
        // that order.
        TestSupport.dialog(identity.getSupportFragmentManager()).getView().findViewById(R.id.btn_identity_ok).performClick();
        assertTrue(identity.isFinishing());
        assertEquals(BindActivity.class.getName(), shadowOf(identity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(MainActivity.class.getName(), shadowOf(identity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void submitNeedsTheNumberInItsFormAndBothPictures() throws Exception {
        IdentityActivity identity = openAsUnverifiedUser();
        Device.click(identity, R.id.btn_identity_submit);
        // The first check is for a taken picture, before the fields are looked at.
        assertEquals("请先点击拍照按钮识别您的身份证信息！", TestSupport.toast());

        Device.photograph(identity, R.id.fl_identity_face);
        TestSupport.waitFor(() -> identity.findViewById(R.id.et_identity_name).isEnabled());
        TestSupport.type(identity, R.id.et_identity_name, "王芳");
        TestSupport.type(identity, R.id.et_identity_idCard, "440106199202023452");
        Device.click(identity, R.id.btn_identity_submit);
        assertEquals("请核对您的身份证号码是否正确！", TestSupport.toast());

        // without the back side the server refuses
        TestSupport.type(identity, R.id.et_identity_idCard, TestSupport.UNVERIFIED_ID_CARD);
        Device.click(identity, R.id.btn_identity_submit);
        // Waits for exactly one failure line from the refused verification.
        TestSupport.waitFor(() -> Device.logged("实名认证接口调用", "实名认证失败") == 1);
        // The refusal leaves the user unverified in the store and in CommonConfig, and shows no
        // dialog.
        assertEquals(0, server.store.find("users", "id", 2).get("is_att").getAsInt());
        assertFalse(CommonConfig.IS_ID_CARD);
        assertNull(TestSupport.dialog(identity.getSupportFragmentManager()));
    }

    /** Logs in as the unverified user and follows the login's dialog to this screen. */
    private static IdentityActivity openAsUnverifiedUser() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TestSupport.type(login, R.id.et_login_idCard, TestSupport.UNVERIFIED_ID_CARD);
        TestSupport.type(login, R.id.et_login_pwd, TestSupport.PASSWORD);
        login.findViewById(R.id.bt_login).performClick();
        // For the unverified user, login answers with this dialog instead of opening the main
        // screen.
        TestSupport.waitFor(() -> TestSupport.dialog(login.getSupportFragmentManager()) != null);
        TestSupport.dialog(login.getSupportFragmentManager()).getView().findViewById(R.id.btn_idCard_ok).performClick();
        return TestSupport.next(login, IdentityActivity.class);
    }
}
