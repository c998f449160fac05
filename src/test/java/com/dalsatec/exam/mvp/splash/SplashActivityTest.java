package com.dalsatec.exam.mvp.splash;

import android.content.Intent;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.base.BaseApplication;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Job 1: the launcher routes by the saved login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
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

    @Test
    public void newerServerVersionOpensTheAppMarket() {
        server.store.settings().addProperty("version_android", "1.0.2");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        List<Intent> started = new ArrayList<>();
        TestSupport.waitFor(() -> {
            Intent next = shadowOf(splash).getNextStartedActivity();
            if (next != null) started.add(next);
            return started.size() == 2;
        });
        Set<String> opened = new HashSet<>();
        for (Intent intent : started) {
            opened.add(intent.getComponent() != null ? intent.getComponent().getClassName() : intent.getAction());
        }
        assertTrue(opened.contains(LoginActivity.class.getName()));
        assertTrue(opened.contains(Intent.ACTION_VIEW) || opened.contains(Intent.ACTION_MAIN));
    }
}
