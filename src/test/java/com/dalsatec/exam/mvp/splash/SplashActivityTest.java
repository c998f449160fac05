package com.dalsatec.exam.mvp.splash;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.base.BaseApplication;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

/** Job 1: the launcher routes by the saved login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void landsOnLoginWhenNobodyIsLoggedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(splash, LoginActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void landsOnMainWhenALoginWasSaved() {
        TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        // As after a restart: the session comes back from what the login saved.
        CommonConfig.IS_LOGIN = false;
        ((BaseApplication) RuntimeEnvironment.getApplication()).onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(splash, MainActivity.class);
    }
}
