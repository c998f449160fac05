// Stand-in for the zxinglibrary scanner (not served): only the members this app calls.
package com.yzq.zxinglibrary.android;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.ReaderException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.yzq.zxinglibrary.bean.ZxingConfig;

import java.io.InputStream;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera-less scanner: reads the code in the picture named by the starting Intent's data Uri
 * (content:, file: or a bare path) and returns RESULT_OK with the text in the "codedContent"
 * extra. Without a Uri, or when nothing can be read, it returns RESULT_CANCELED.
 * Options come in the "zxingConfig" extra (a ZxingConfig).
 */
public class CaptureActivity extends Activity {

    private static final String EXTRA_CONFIG = "zxingConfig";
    private static final String EXTRA_RESULT = "codedContent";
    private static final int MAX_SIDE = 2048; // larger pictures are subsampled before decoding

    private ZxingConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Object extra = getIntent().getSerializableExtra(EXTRA_CONFIG);
        config = extra instanceof ZxingConfig ? (ZxingConfig) extra : new ZxingConfig();
        // The library's CaptureActivity scans live through the camera. This stub never opens a
        // camera; it only decodes the picture named by the Intent's data Uri and returns
        // RESULT_CANCELED at once when there is none.
        final Uri picture = getIntent().getData();
        if (picture == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if (config.isFullScreenScan()) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        setContentView(buildContent());
        final Context app = getApplicationContext();
        new Thread(new Runnable() {
            @Override
            public void run() {
                final String text = decode(app, picture);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        deliver(text);
                    }
                });
            }
        }, "CaptureActivity-decode").start();
    }

    private LinearLayout buildContent() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.addView(new ProgressBar(this));
        // Here showbottomLayout only adds a status line under the spinner. In the library, it
        // shows a bottom bar with buttons such as the flashlight and the album picker.
        if (config.isShowbottomLayout()) {
            TextView status = new TextView(this);
            status.setText("正在识别二维码…");
            status.setGravity(Gravity.CENTER);
            layout.addView(status);
        }
        return layout;
    }

    private void deliver(String text) {
        if (isFinishing()) {
            return;
        }
        if (text == null) {
            Toast.makeText(this, "未识别到二维码", Toast.LENGTH_SHORT).show();
            setResult(RESULT_CANCELED);
        } else {
            notifyRead();
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_RESULT, text));
        }
        finish();
    }

    private void notifyRead() {
        if (config.isPlayBeep()) {
            try {
                final ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
                tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        tone.release();
                    }
                }, 300);
            } catch (RuntimeException e) {
                Log.w("CaptureActivity", "no beep", e);
            }
        }
        if (config.isShake() && checkCallingOrSelfPermission(Manifest.permission.VIBRATE)
                == PackageManager.PERMISSION_GRANTED) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            if (vibrator != null) {
                vibrator.vibrate(200);
            }
        }
    }

    /** The text of the code in the picture, or null. */
    private static String decode(Context context, Uri picture) {
        Bitmap bitmap = loadBitmap(context, picture);
        if (bitmap == null) {
            return null;
        }
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        bitmap.recycle();
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        MultiFormatReader reader = new MultiFormatReader();
        reader.setHints(hints);
        BinaryBitmap[] attempts = {
                new BinaryBitmap(new HybridBinarizer(source)),
                new BinaryBitmap(new GlobalHistogramBinarizer(source)),
        };
        for (BinaryBitmap attempt : attempts) {
            try {
                return reader.decodeWithState(attempt).getText();
            } catch (ReaderException e) {
                reader.reset();
            }
        }
        return null;
    }

    private static Bitmap loadBitmap(Context context, Uri picture) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeStream(context, picture, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            return decodeStream(context, picture, options);
        } catch (Exception e) {
            Log.e("CaptureActivity", "cannot read " + picture, e);
            return null;
        }
    }

    private static Bitmap decodeStream(Context context, Uri picture, BitmapFactory.Options options)
            throws Exception {
        String scheme = picture.getScheme();
        if (scheme == null || "file".equals(scheme)) {
            return BitmapFactory.decodeFile(picture.getPath(), options);
        }
        InputStream in = context.getContentResolver().openInputStream(picture);
        if (in == null) {
            return null;
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }
}
