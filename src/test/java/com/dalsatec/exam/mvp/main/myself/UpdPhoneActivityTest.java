package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.myself.updPhone.UpdPhoneActivity;
import com.dalsatec.exam.mvp.main.myself.updPhone.newPhone.UpdPhoneNewActivity;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Changing the phone with a code for the current phone, then one for the new phone. */
@RunWith(RobolectricTestRunner.class)
public class UpdPhoneActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        MyselfScreens.login();
    }

    /** The code sent to this phone, as the user reads it from the SMS. */
    private String sms(String phone) {
        TestSupport.waitFor(() -> server.store.find("codes", "phone", phone) != null);
        return server.store.find("codes", "phone", phone).get("code").getAsString();
    }

    @Test
    public void changesThePhone() throws Exception {
        UpdPhoneActivity old = Robolectric.buildActivity(UpdPhoneActivity.class).setup().get();
        assertEquals("当前手机号：13800138000", TestSupport.text(old.getWindow().getDecorView(), R.id.tv_updPhone_oldPhone));
        old.findViewById(R.id.btn_updPhone_getMessage).performClick();
        TestSupport.type(old, R.id.et_updPhone_messageCode, sms("13800138000"));
        Device.click(old, R.id.btn_updPhone_next);

        UpdPhoneNewActivity fresh = TestSupport.next(old, UpdPhoneNewActivity.class);
        TestSupport.type(fresh, R.id.et_updNewPhone_newPhone, "13700137000");
        // Before any code was sent, the empty field goes nowhere.
        fresh.findViewById(R.id.btn_updNewPhone_next).performClick();
        assertEquals("请确认验证码是否正确!", TestSupport.toast());
        Device.click(fresh, R.id.btn_updNewPhone_getMessage);
        TestSupport.type(fresh, R.id.et_updNewPhone_messageCode, sms("13700137000"));
        Device.click(fresh, R.id.btn_updNewPhone_next);
        TestSupport.next(fresh, MainActivity.class);
        assertEquals("13700137000", MyselfScreens.user(1).get("phone_no").getAsString());
        // The next change starts from the new phone.
        old = Robolectric.buildActivity(UpdPhoneActivity.class).setup().get();
        assertEquals("当前手机号：13700137000", TestSupport.text(old.getWindow().getDecorView(), R.id.tv_updPhone_oldPhone));
    }

    @Test
    public void aWrongCodeGoesNoFurther() throws Exception {
        UpdPhoneActivity old = Robolectric.buildActivity(UpdPhoneActivity.class).setup().get();
        // Before any code was sent, the empty field goes nowhere; a wrong code is refused by the server.
        old.findViewById(R.id.btn_updPhone_next).performClick();
        assertEquals("请确认验证码是否正确!", TestSupport.toast());
        Device.click(old, R.id.btn_updPhone_getMessage);
        String code = sms("13800138000");
        TestSupport.type(old, R.id.et_updPhone_messageCode, code.equals("000000") ? "111111" : "000000");
        Device.click(old, R.id.btn_updPhone_next);
        TestSupport.waitFor(() -> "原手机号验证失败,请重试".equals(TestSupport.toast()));
        assertNull(shadowOf(old).getNextStartedActivity());
    }
}
