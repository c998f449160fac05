package com.dalsatec.exam.mvp.main.myself;

import android.support.v4.app.FragmentManager;

import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.server.ExamServer;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** What the tests of the my-pages screens share: the shown TDialog, the latest pop-up, the user record. */
final class MyselfScreens {

    private MyselfScreens() {
    }

    /** Logs the verified user in, and forgets the main screen that the login started. */
    static void login() {
        TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
    }

    /** Waits for the TDialog shown by the fragment manager, and clicks its button. */
    static void clickInDialog(FragmentManager fm, int buttonId) {
        TestSupport.waitFor(() -> TestSupport.dialog(fm) != null);
        TestSupport.dialog(fm).getView().findViewById(buttonId).performClick();
    }

    /** Clicks an item of the latest pop-up window (gender, feedback type, camera or album). */
    static void clickInPopup(int itemId) {
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(itemId).performClick();
    }

    private static android.widget.PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static JsonObject user(int id) throws Exception {
        return ExamServer.start().store.get("users", id);
    }
}
