/*
 * Drives the settings screen after a login. It checks the shown version text, flips the
 * video-over-mobile-data switch and logs out. Logging out must open the login screen and clear the
 * login flag in memory and in shared preferences.
 */
package com.dalsatec.exam.mvp.main.myself;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.myself.setting.SettingActivity;
import com.dalsatec.exam.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Settings: the version, a switch, logging out. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    @Test
    public void showsTheVersionSwitchesAndLogsOut() {
        TestSupport.server();
        MyselfScreens.login();
        // The flag is forced off first, so the single click is known to turn it on, whatever an
        // earlier test left behind.
        CommonConfig.IS_INTEL_PLAY = false;
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        assertEquals("1.0.1", TestSupport.text(settings.getWindow().getDecorView(), R.id.tv_setting_version));

        settings.findViewById(R.id.switch_setting_wifi).performClick();
        assertTrue(CommonConfig.IS_INTEL_PLAY);
        assertEquals("已开启在使用流量状态下观看视频。", TestSupport.toast());

        settings.findViewById(R.id.bt_unLogin).performClick();
        TestSupport.next(settings, LoginActivity.class);
        assertFalse(CommonConfig.isLogin());
        // The default passed is true, so reading false proves "isLogin" was written as false
        // rather than just missing.
        assertEquals(false, Utils.getSharePreferenceHelper().get("isLogin", true));
    }
}
