/*
 * Checks where the launcher screen goes. With no saved login it goes to the login screen and
 * finishes. With a saved login, restored as on an app restart, it goes to the main screen. When
 * the server reports a newer version, it also tries an app-market intent. That intent only starts
 * when some app can handle it, while the login screen still opens.
 */
package com.dalsatec.exam.mvp.splash;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.base.BaseApplication;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.server.ExamServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher routes by the saved login. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        // Every test needs the test server, because the splash screen asks it for the version.
        server = TestSupport.server();
    }

    @Test
    public void landsOnLoginWhenNobodyIsLoggedIn() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(splash, LoginActivity.class);
        // After routing, the splash screen closes itself.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void landsOnMainWhenALoginWasSaved() {
        // The login saves the session; clearing IS_LOGIN and re-running the application's onCreate
        // leaves only that saved state to restore it from.
        TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        // As after a restart: the session comes back from what the login saved.
        CommonConfig.IS_LOGIN = false;
        ((BaseApplication) RuntimeEnvironment.getApplication()).onCreate();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(splash, MainActivity.class);
    }

    /**
     * Compared as plain strings, "1.0.10" sorts before "1.0.9", so the test needs a numeric
     * comparison to see the update.
     */
    @Test
    public void newerServerVersionOpensTheAppMarketIfThePhoneHasOne() {
        // Compared number by number, 1.0.10 is newer than the installed 1.0.9.
        Application app = RuntimeEnvironment.getApplication();
        // Sets the installed version reported by the package manager, so the server's version is
        // compared against it.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.0.9";
        server.store.settings().addProperty("version_android", "1.0.10");
        // A phone without a store: an intent that nothing handles throws, as on a device.
        shadowOf(app).checkActivities(true);
        // With no market app, the market attempt is still logged once, yet only the login screen
        // is started.
        assertEquals(Collections.singleton(LoginActivity.class.getName()), opened(1));

        Intent market = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_MARKET);
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = "com.example.store";
        store.activityInfo.name = "com.example.store.Main";
        // Registers one app for the market intent, so it now resolves.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(market, store);
        // The market intent has no component, so it is recorded by its action, next to the login
        // screen's class name.
        assertEquals(new HashSet<>(Arrays.asList(LoginActivity.class.getName(), Intent.ACTION_MAIN)), opened(2));
    }

    /** What a new splash screen opens, once the app has turned to the stores for the nth time. */
    private Set<String> opened(int times) {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The log count adds up within a test, so the second call waits for 2, not 1.
        TestSupport.waitFor(() -> Device.logged("前往应用市场更新", "全部") == times);
        Set<String> opened = new HashSet<>();
        // Drains every started intent, so the set holds all that this splash opened.
        for (Intent next; (next = shadowOf(splash).getNextStartedActivity()) != null; ) {
            opened.add(next.getComponent() != null ? next.getComponent().getClassName() : next.getAction());
        }
        return opened;
    }
}
