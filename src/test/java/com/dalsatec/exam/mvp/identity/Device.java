package com.dalsatec.exam.mvp.identity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.PopupWindow;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The phone around the account screens in tests: granted permissions, a mounted card, the camera
 * (a photo written where the app asked for it), the latest pop-up, dialogs and log lines.
 */
public final class Device {

    private Device() {
    }

    /** A phone whose user granted the camera and storage, with a card mounted. */
    public static void setUp() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    /** Taps the view, picks the camera in the pop-up, and hands back the photo the camera took. */
    public static void photograph(Activity activity, int id) throws Exception {
        click(activity, id);
        TestSupport.waitFor(() -> popup() != null && popup().isShowing());
        popup().getContentView().findViewById(R.id.tv_pop_camera).performClick();
        Intent camera = shadowOf(activity).getNextStartedActivity();
        assertNotNull(TestSupport.toast(), camera);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        BufferedImage photo = new BufferedImage(640, 400, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 640; x++) {
            for (int y = 0; y < 400; y++) photo.setRGB(x, y, (x * 255 / 640) << 16 | (y * 255 / 400) << 8 | 0x80);
        }
        // the FileProvider's "images" root is the images folder of the external files
        ImageIO.write(photo, "jpg", new File(activity.getExternalFilesDir(null), output.getPath()));
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /**
     * Points the QR camera that the activity started at a picture of the text, runs the scanner
     * and hands its result back to the activity, as Android does.
     */
    public static void scan(Activity activity, String text) throws Exception {
        Intent scanner = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage picture = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) picture.setRGB(x, y, matrix.get(x, y) ? 0 : 0xFFFFFF);
        }
        File file = new File(activity.getCacheDir(), "qr.png");
        ImageIO.write(picture, "png", file);
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class,
                new Intent(scanner).setData(Uri.fromFile(file))).setup().get();
        TestSupport.waitFor(capture::isFinishing);
        shadowOf(activity).receiveResult(scanner, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** Clicks as a user does, a frame after the last click: ButterKnife takes one click a frame. */
    public static void click(Activity activity, int id) {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id).performClick();
    }

    public static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** How often the app logged this line. */
    public static int logged(String tag, String msg) {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) n++;
        }
        return n;
    }
}
