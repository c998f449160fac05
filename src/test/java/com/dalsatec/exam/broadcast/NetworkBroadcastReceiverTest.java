/*
 * Drives the login screen through connectivity broadcasts. With a network there is no toast;
 * offline while paused there is still no toast; offline after resuming, the no-network warning
 * appears.
 */
package com.dalsatec.exam.broadcast;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A resumed screen warns when the device goes offline, and only while it is shown. */
@RunWith(RobolectricTestRunner.class)
public class NetworkBroadcastReceiverTest {

    @Test
    public void resumedScreenWarnsWhenOffline() {
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = screen.get();
        ConnectivityManager cm = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The device starts with an active network, so this broadcast must not warn.
        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // A condition that is already true runs the main looper once, which delivers the
        // broadcast.
        TestSupport.waitFor(() -> true);
        assertNull(TestSupport.toast());

        // The network is removed before pausing, so any warning from now on would come from the
        // offline state.
        shadowOf(cm).setActiveNetworkInfo(null);
        screen.pause();
        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitFor(() -> true);
        assertNull(TestSupport.toast());

        screen.resume();
        // The same offline broadcast, now with the screen resumed, must produce the warning text.
        login.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TestSupport.waitFor(() -> TestSupport.toast() != null);
        assertEquals("您当前处于无网络状态", TestSupport.toast());
    }
}
