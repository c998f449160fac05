package com.dalsatec.exam;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.TextView;

import com.dalsatec.exam.server.ExamServer;
import com.timmy.tdialog.TDialog;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import butterknife.internal.DebouncingOnClickListener;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: the server stand-in with fresh seed data, waiting for answers on the main
 * thread, and following the screens that an activity starts.
 */
public final class TestSupport {

    public static final String USER_ID_CARD = "440106199001011235";
    public static final String UNVERIFIED_ID_CARD = "440106199202023451";
    public static final String PASSWORD = "123456";

    private TestSupport() {
    }

    /**
     * The running server stand-in, its data reset to the seed. Also clears what the libraries keep
     * in static fields from an earlier test: ButterKnife's one-click-a-frame switch and
     * FileProvider's folders.
     */
    public static ExamServer server() {
        ExamServer server = ExamServer.start();
        server.store.reset();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return server;
    }

    /** Runs the main thread's tasks until the condition holds, for at most ten seconds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            if (System.currentTimeMillis() > end) fail("timed out waiting");
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Waits until the activity starts another screen, then creates that screen. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        waitFor(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent.getComponent());
        if (!intent.getComponent().getClassName().equals(expected.getName())) {
            fail("started " + intent.getComponent().getClassName() + ", expected " + expected.getName());
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Logs in through the login screen, as a user would, and returns the screen that follows. */
    public static Activity login(String idCard, String password) {
        Activity login = Robolectric.buildActivity(com.dalsatec.exam.mvp.login.LoginActivity.class).setup().get();
        type(login, R.id.et_login_idCard, idCard);
        type(login, R.id.et_login_pwd, password);
        login.findViewById(R.id.bt_login).performClick();
        waitFor(() -> login.isFinishing());
        return login;
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The TDialog showing in this fragment manager, or null. */
    public static TDialog dialog(FragmentManager fm) {
        for (Fragment fragment : fm.getFragments()) {
            if (fragment instanceof TDialog && fragment.getView() != null) return (TDialog) fragment;
        }
        return null;
    }

    /** The text shown by the view with this id under the root. */
    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }
}
