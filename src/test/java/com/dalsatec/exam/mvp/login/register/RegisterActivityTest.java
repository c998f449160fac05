/*
 * Drives the register screen under Robolectric against an in-process ExamServer, typing into
 * fields and clicking through Device, then waiting on the app's toasts, log lines or dialogs
 * before reading the server's users and codes stores. requestCode must come before sms, because
 * sms reads the code the server stored for that phone and fails when there is none. setUp builds a
 * fresh activity for each test and tearDown destroys it, so timers started by one test do not run
 * into the next.
 */
package com.dalsatec.exam.mvp.login.register;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.main.myself.updPwd.UpdPwdActivity;
import com.dalsatec.exam.server.ExamServer;
import com.dalsatec.exam.util.MD5Utils;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Registering by phone with an SMS code and the user agreement. */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {

    /**
     * A phone with no account yet, so asking for a code goes through instead of opening the
     * already-registered dialog that the phone in registeredPhoneGetsTheDialog gets.
     */
    private static final String NEW_PHONE = "13700137000";

    private ExamServer server;
    private ActivityController<RegisterActivity> controller;
    private RegisterActivity register;

    @Before
    public void setUp() throws Exception {
        // The tests read this server's store directly to see what the app's requests left behind.
        server = TestSupport.server();
        // setup() runs the activity through create, start and resume, so its fields can be typed
        // into and its buttons clicked at once.
        controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        register = controller.get();
    }

    @After
    public void tearDown() throws Exception {
        controller.destroy(); // stops the code button's countdown
    }

    @Test
    public void codeThenRegisterKeepsTheAccount() throws Exception {
        requestCode(NEW_PHONE);
        TestSupport.type(register, R.id.et_register_code, sms(NEW_PHONE));
        TestSupport.type(register, R.id.et_register_pwd, "abc123");
        // A single click ticks the agreement; phoneAgreementAndCodeAreChecked shows that a second
        // click unticks it.
        Device.click(register, R.id.iv_register_agreement);
        Device.click(register, R.id.bt_register);
        // Registration answers asynchronously, so the toast and the store are read only after the
        // screen has closed itself.
        TestSupport.waitFor(register::isFinishing);

        assertEquals("注册成功！", TestSupport.toast());
        JsonObject user = server.store.find("users", "phone_no", NEW_PHONE);
        assertEquals(MD5Utils.md5Password("abc123"), user.get("password").getAsString());
    }

    @Test
    public void registeredPhoneGetsTheDialog() throws Exception {
        // A phone the server already knows: no code row is written, and the dialog's
        // login-password link leads to UpdPwdActivity.
        TestSupport.type(register, R.id.et_register_phone, "13800138000");
        Device.click(register, R.id.btn_getCode);
        TestSupport.waitFor(() -> TestSupport.dialog(register.getSupportFragmentManager()) != null);
        // No code stored for this phone shows the server refused before sending one.
        assertNull(server.store.find("codes", "phone", "13800138000"));
        TestSupport.dialog(register.getSupportFragmentManager()).getView().findViewById(R.id.tv_register_loginPwd).performClick();
        TestSupport.next(register, UpdPwdActivity.class);
    }

    @Test
    public void phoneAgreementAndCodeAreChecked() throws Exception {
        // Ten digits, one short of NEW_PHONE, so the local phone check refuses it and no request
        // reaches the server.
        TestSupport.type(register, R.id.et_register_phone, "1370013700");
        Device.click(register, R.id.btn_getCode);
        assertEquals("请输入正确的手机号！", TestSupport.toast());
        // The empty codes store confirms nothing was sent.
        assertTrue(server.store.all("codes").isEmpty());

        requestCode(NEW_PHONE);
        TestSupport.type(register, R.id.et_register_code, sms(NEW_PHONE));
        TestSupport.type(register, R.id.et_register_pwd, "abc123");
        Device.click(register, R.id.bt_register);
        assertEquals("您必须同意《广东妇联考试系统用户协议》才能注册账号！", TestSupport.toast());

        // Two clicks tick and then untick the agreement, so the same refusal comes back.
        Device.click(register, R.id.iv_register_agreement);
        Device.click(register, R.id.iv_register_agreement);
        Device.click(register, R.id.bt_register);
        assertEquals("您必须同意《广东妇联考试系统用户协议》才能注册账号！", TestSupport.toast());

        // A third click leaves it ticked; the empty code is now the first check to fail, still
        // without a request.
        Device.click(register, R.id.iv_register_agreement);
        TestSupport.type(register, R.id.et_register_code, "");
        Device.click(register, R.id.bt_register);
        assertEquals("验证码输入错误！", TestSupport.toast());

        // The server checks the typed code against the one it sent to the phone in the field.
        TestSupport.type(register, R.id.et_register_code, "000000".equals(sms(NEW_PHONE)) ? "111111" : "000000");
        Device.click(register, R.id.bt_register);
        TestSupport.waitFor(() -> "注册失败，请重试！".equals(TestSupport.toast()));
        // Clears the recorded toasts so the next wait cannot be satisfied by the failure toast
        // already shown.
        ShadowToast.reset();
        TestSupport.type(register, R.id.et_register_code, sms(NEW_PHONE));
        // The right code but a different phone than it was sent to; the server rejects the pair.
        TestSupport.type(register, R.id.et_register_phone, "13700137001");
        Device.click(register, R.id.bt_register);
        TestSupport.waitFor(() -> "注册失败，请重试！".equals(TestSupport.toast()));
        // Neither server failure closes the screen or creates a user for either phone.
        assertFalse(register.isFinishing());
        assertNull(server.store.find("users", "phone_no", NEW_PHONE));
        assertNull(server.store.find("users", "phone_no", "13700137001"));
    }

    /** Asks for a code for the phone and waits until the app holds the answer. */
    private void requestCode(String phone) {
        TestSupport.type(register, R.id.et_register_phone, phone);
        Device.click(register, R.id.btn_getCode);
        // Waits on the app's log entry rather than a toast; the count must be exactly one, so a
        // test asking twice would need a different check.
        TestSupport.waitFor(() -> Device.logged("注册", "获取验证码成功") == 1);
    }

    /** The code that the SMS brings to the phone. */
    private String sms(String phone) {
        // The code the server stored for the phone, as the SMS would deliver it; assertNotNull
        // fails the test if no code was requested.
        JsonObject code = server.store.find("codes", "phone", phone);
        assertNotNull(code);
        return code.get("code").getAsString();
    }
}
