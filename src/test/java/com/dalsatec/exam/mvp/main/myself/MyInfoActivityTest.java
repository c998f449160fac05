/*
 * Tests MyInfoActivity for the seeded user 1. The fetched profile fills the form, and edits to
 * gender, address, phone and avatar are saved to the server's "users" row and to shared
 * preferences. The avatar path runs through the icon popup to a camera or album intent, whose
 * result is fed back with receiveResult. A loading dialog then covers compression and upload until
 * a file id returns. The failure tests check that each of these loadings is dismissed, and the
 * last test checks that logging out clears the session. open waits for the name, so every test
 * starts with the profile loaded.
 */
package com.dalsatec.exam.mvp.main.myself;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.provider.MediaStore;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.base.BaseApplication;
import com.dalsatec.exam.config.CommonConfig;
import com.dalsatec.exam.mvp.identity.Device;
import com.dalsatec.exam.mvp.login.LoginActivity;
import com.dalsatec.exam.mvp.splash.SplashActivity;
import com.dalsatec.exam.mvp.main.myself.myInfo.MyInfoActivity;
import com.dalsatec.exam.server.ExamServer;
import com.dalsatec.exam.util.Utils;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** My info, edited and saved, with a new avatar from the camera. */
@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    private ExamServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
        MyselfScreens.login();
    }

    private MyInfoActivity open() {
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class).setup().get();
        // The name appears once the profile request has answered, so later reads see fetched
        // values rather than empty fields.
        TestSupport.waitFor(() -> TestSupport.text(info.getWindow().getDecorView(), R.id.tv_info_name_hint).equals("李红"));
        return info;
    }

    @Test
    public void editsGenderAddressAndAvatarAndSaves() throws Exception {
        MyInfoActivity info = open();
        assertEquals("女", TestSupport.text(info.getWindow().getDecorView(), R.id.tv_info_sex_hint));
        assertEquals("13800138000", TestSupport.text(info.getWindow().getDecorView(), R.id.et_info_phone));
        assertEquals("广州市家庭服务培训中心", TestSupport.text(info.getWindow().getDecorView(), R.id.et_info_org));

        info.findViewById(R.id.cl_sex).performClick();
        // This popup item picks the male gender, which is saved below as sex "1".
        MyselfScreens.clickInPopup(R.id.tv_pop_man);
        TestSupport.type(info, R.id.et_info_address, "广州市越秀区");

        // Both permissions are granted and storage is marked mounted beforehand, so the camera
        // choice leads straight to the capture intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        info.findViewById(R.id.cl_icon).performClick();
        MyselfScreens.clickInPopup(R.id.tv_pop_camera);
        Intent camera = shadowOf(info).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The camera writes its photo where the app asked it to.
        File photo = new File(info.getExternalFilesDir("images"), "userImg.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Any valid JPEG will do; 640 by 480 at quality 90 simply gives the compression step a
            // real image to read.
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(info).receiveResult(camera, android.app.Activity.RESULT_OK, new Intent());
        // The loading shown for the compression and upload goes once the file id is back.
        android.app.Dialog loading = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> !loading.isShowing());

        info.findViewById(R.id.btn_info_save).performClick();
        TestSupport.waitFor(info::isFinishing);
        JsonObject user = MyselfScreens.user(1);
        assertEquals("1", user.get("sex").getAsString());
        assertEquals("广州市越秀区", user.get("address").getAsString());
        String fid = user.get("user_img").getAsString();
        // The saved user_img must be the id of a file the server actually holds, and the same id
        // is kept locally under "userImg".
        assertNotNull(server.store.file(fid));
        assertEquals(fid, Utils.getSharePreferenceHelper().get("userImg", ""));
    }

    @Test
    public void aWrongPhoneIsNotSavedAndBackAsksToSaveTheEdits() throws Exception {
        MyInfoActivity info = open();
        // Ten digits, one short of the stored number, fail the phone check, so the server row
        // keeps the old number.
        TestSupport.type(info, R.id.et_info_phone, "1380013800");
        info.findViewById(R.id.btn_info_save).performClick();
        TestSupport.waitFor(() -> "请填写正确的手机号！".equals(TestSupport.toast()));
        assertEquals("13800138000", MyselfScreens.user(1).get("phone_no").getAsString());

        TestSupport.type(info, R.id.et_info_phone, "13700137000");
        // With unsaved edits the back arrow asks first instead of finishing.
        info.findViewById(R.id.iv_title_left).performClick();
        assertFalse(info.isFinishing());
        // Confirming the dialog saves the edits, including the new phone, and the screen then
        // finishes.
        MyselfScreens.clickInDialog(info.getSupportFragmentManager(), R.id.btn_dialog_ok);
        TestSupport.waitFor(info::isFinishing);
        assertEquals("13700137000", MyselfScreens.user(1).get("phone_no").getAsString());
        // The saved phone is also written to shared preferences under "phone".
        assertEquals("13700137000", Utils.getSharePreferenceHelper().get("phone", ""));
    }

    @Test
    public void anUnreadPictureAFailedCompressionOrFetchTakesTheLoadingAway() throws Exception {
        MyInfoActivity info = open();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The album answers without a picture.
        info.findViewById(R.id.cl_icon).performClick();
        MyselfScreens.clickInPopup(R.id.tv_pop_album);
        // An empty result intent carries no picture, and this is what makes the album path fail.
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent());
        assertEquals("图片获取失败,请重试。", TestSupport.toast());
        // The toast and the dismissed loading are checked without waiting, so this failure ends at
        // once.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The camera took no photo, so the compression fails.
        Device.click(info, R.id.cl_icon);
        MyselfScreens.clickInPopup(R.id.tv_pop_camera);
        // Deleting the photo file the screen expects leaves nothing to compress.
        new File(info.getExternalFilesDir("images"), "userImg.jpg").delete();
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, android.app.Activity.RESULT_OK, new Intent());
        android.app.Dialog compressing = ShadowDialog.getLatestDialog();
        TestSupport.waitFor(() -> "图片压缩失败,请重试。".equals(TestSupport.toast()));
        assertFalse(compressing.isShowing());
        // The profile can't be fetched.
        server.store.remove("users", MyselfScreens.user(1));
        Robolectric.buildActivity(MyInfoActivity.class).setup();
        android.app.Dialog fetching = ShadowDialog.getLatestDialog();
        // The failed fetch is detected by counting the matching log line through Device.logged.
        TestSupport.waitFor(() -> Device.logged("个人信息接口调用", "个人信息获取失败") == 1);
        assertFalse(fetching.isShowing());
    }

    @Test
    public void loggingOutClearsTheSavedSession() {
        MyInfoActivity info = open();
        // The right title action logs out and opens LoginActivity.
        info.findViewById(R.id.tv_title_right).performClick();
        TestSupport.next(info, LoginActivity.class);
        assertFalse(CommonConfig.isLogin());
        assertEquals("", CommonConfig.SP_UUID);
        // As after a restart: nothing of the session comes back.
        ((BaseApplication) RuntimeEnvironment.getApplication()).onCreate();
        assertFalse(CommonConfig.isLogin());
        // After the simulated restart the splash screen must go to login, which shows that no
        // session was reloaded from storage.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        TestSupport.next(splash, LoginActivity.class);
    }
}
