/*
 * Binds the logged-in seeded user to a second organisation in BindActivity, once by typing the
 * organisation code into MessageBindFragment and once by a scanned QR code. Each path is checked
 * through the confirmation dialog, the user row's orgId on the server and the organisation held in
 * CommonConfig and shared preferences. The typed path's dialog lives in the fragment's child
 * fragment manager and the scanned path's in the activity's own, so each test looks it up there.
 * An empty or unknown code must leave the user on organisation 1, and a recreated screen must
 * restore its two tabs without adding more.
 */
package com.dalsatec.exam.mvp.main.bind;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.main.MainActivity;
import com.dalsatec.exam.mvp.main.bind.message.MessageBindFragment;
import com.dalsatec.exam.server.ExamServer;
import com.dalsatec.exam.util.Utils;
import com.timmy.tdialog.TDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Binding the logged-in user to an organisation by a typed code and by a QR code. */
@RunWith(RobolectricTestRunner.class)
public class BindActivityTest {

    private ExamServer server;
    private BindActivity bind;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.server();
        Device.setUp();
        // Logging in starts MainActivity; taking that intent off the queue keeps it out of the
        // getNextStartedActivity check in qrCodeBindsTheUser.
        shadowOf(TestSupport.login(TestSupport.USER_ID_CARD, TestSupport.PASSWORD)).getNextStartedActivity();
        bind = Robolectric.buildActivity(BindActivity.class).setup().get();
    }

    @Test
    public void typedCodeBindsTheUser() throws Exception {
        MessageBindFragment fragment = messageFragment();
        TestSupport.type(bind, R.id.et_message_bind_code, "GZFL002");
        Device.click(bind, R.id.btn_exam_bind);
        // The dialog appears only once the organisation for the code has been fetched.
        TestSupport.waitFor(() -> TestSupport.dialog(fragment.getChildFragmentManager()) != null);
        TDialog dialog = TestSupport.dialog(fragment.getChildFragmentManager());
        assertEquals("天河区妇联培训学校", text(dialog, R.id.tv_dialog_org_name));
        assertEquals("联系电话：020-83000002", text(dialog, R.id.tv_dialog_org_phone));
        // Confirming in the dialog submits the binding; the screen closing marks the answer.
        dialog.getView().findViewById(R.id.btn_dialog_photo_ok).performClick();
        TestSupport.waitFor(bind::isFinishing);

        assertEquals("绑定机构提交成功！", TestSupport.toast());
        // User 1 moves from organisation 1 to 2.
        assertEquals(2, server.store.find("users", "id", 1).get("orgId").getAsInt());
        assertBoundTo("2", "天河区妇联培训学校");
    }

    @Test
    public void qrCodeBindsTheUser() throws Exception {
        Device.click(bind, R.id.tv_bind_qr_code);
        // Device.scan hands the decoded text back as the scanner would, and the app toasts before
        // it fetches the organisation.
        Device.scan(bind, "GZFL002");
        assertEquals("扫描成功，正在绑定机构...", TestSupport.toast());
        TestSupport.waitFor(() -> TestSupport.dialog(bind.getSupportFragmentManager()) != null);
        TDialog dialog = TestSupport.dialog(bind.getSupportFragmentManager());
        assertEquals("天河区妇联培训学校", text(dialog, R.id.tv_dialog_org_name));
        dialog.getView().findViewById(R.id.btn_dialog_photo_ok).performClick();
        TestSupport.waitFor(bind::isFinishing);

        assertEquals(2, server.store.find("users", "id", 1).get("orgId").getAsInt());
        assertBoundTo("2", "天河区妇联培训学校");
        // Only the QR path is checked to go on to MainActivity after binding.
        assertEquals(MainActivity.class.getName(), shadowOf(bind).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void emptyOrUnknownCodeBindsNothing() throws Exception {
        MessageBindFragment fragment = messageFragment();
        // With no code typed the app refuses locally with a toast.
        Device.click(bind, R.id.btn_exam_bind);
        assertEquals("请输入机构码", TestSupport.toast());

        TestSupport.type(bind, R.id.et_message_bind_code, "GZFL999");
        Device.click(bind, R.id.btn_exam_bind);
        // The unknown code's failure shows only as a log entry, so the wait is on that entry.
        TestSupport.waitFor(() -> Device.logged("绑定机构接口请求", "获取机构信息请求失败！") == 1);
        assertNull(TestSupport.dialog(fragment.getChildFragmentManager()));
        assertFalse(bind.isFinishing());
        // The user row keeps organisation 1.
        assertEquals(1, server.store.find("users", "id", 1).get("orgId").getAsInt());
    }

    @Test
    public void aRecreatedScreenShowsOneTab() {
        // recreate() rebuilds the activity from saved state, and the fragment manager restores the
        // fragments it held.
        BindActivity recreated = Robolectric.buildActivity(BindActivity.class).setup().recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<Fragment> fragments = recreated.getSupportFragmentManager().getFragments().stream()
                .filter(tab -> tab.getId() == R.id.fl_bind_fragment).collect(Collectors.toList());
        // Two fragments in the bind container, the first shown and the second hidden; tabs added
        // again on recreate would make four, or show more than one.
        assertEquals(2, fragments.size());
        assertFalse(fragments.get(0).isHidden());
        assertTrue(fragments.get(1).isHidden());
    }

    private MessageBindFragment messageFragment() {
        for (Fragment fragment : bind.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageBindFragment) return (MessageBindFragment) fragment;
        }
        // Fails the test instead of returning null when no MessageBindFragment is attached.
        throw new AssertionError("no MessageBindFragment");
    }

    private static String text(TDialog dialog, int id) {
        return ((TextView) dialog.getView().findViewById(id)).getText().toString();
    }

    /** The bound organisation is shown now and kept over a restart. */
    private static void assertBoundTo(String orgId, String orgName) {
        // The in-memory CommonConfig values and the stored preferences must agree.
        assertTrue(CommonConfig.IS_MECHANISM);
        assertEquals(orgId, CommonConfig.SP_ORG_ID);
        assertEquals(orgName, CommonConfig.SP_ORG_NAME);
        assertEquals(orgId, Utils.getSharePreferenceHelper().get("orgId", ""));
        assertEquals(orgName, Utils.getSharePreferenceHelper().get("orgName", ""));
    }
}
