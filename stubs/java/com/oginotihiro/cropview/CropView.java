// Stand-in for the CropView library (not served): only the members this app calls.
package com.oginotihiro.cropview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * Shows a picture with a square crop frame over its center and returns that square.
 * Usage: {@code cropView.of(uri).asSquare().initialize(context)}, later {@code getOutput()}.
 */
public class CropView extends ImageView {

    private static final int MAX_SIDE = 2048; // larger pictures are subsampled when loaded

    private final Paint shade = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Uri source;
    private Bitmap bitmap;

    public CropView(Context context) {
        this(context, null);
    }

    public CropView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        shade.setColor(0x99000000);
        frame.setStyle(Paint.Style.STROKE);
        frame.setColor(0xFFFFFFFF);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    /** The picture to crop. */
    public CropView of(Uri source) {
        this.source = source;
        return this;
    }

    /** Crops a square (the only shape this view crops). */
    public CropView asSquare() {
        // This stub's asSquare does nothing because it can only crop the centered square. In the
        // library, the crop shape is a setting, and a 1:1 aspect is one choice among others.
        return this;
    }

    /** Loads the picture given to {@link #of(Uri)} and shows it. */
    public void initialize(Context context) {
        bitmap = source == null ? null : load(context.getContentResolver(), source);
        setImageBitmap(bitmap);
    }

    /** The centered square of the picture, or null if no picture could be loaded. */
    public Bitmap getOutput() {
        if (bitmap == null) {
            return null;
        }
        // This stub always returns the largest centered square of the whole loaded picture. The
        // user cannot adjust it, unlike the library, where the user moves and zooms the picture
        // under the crop frame to choose the area that is returned.
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2,
                (bitmap.getHeight() - side) / 2, side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || getDrawable() == null) {
            return;
        }
        // Where the picture is drawn, and the centered square within it.
        RectF shown = new RectF(getDrawable().getBounds());
        getImageMatrix().mapRect(shown);
        shown.offset(getPaddingLeft(), getPaddingTop());
        float side = Math.min(shown.width(), shown.height());
        float left = shown.centerX() - side / 2;
        float top = shown.centerY() - side / 2;
        RectF square = new RectF(left, top, left + side, top + side);
        canvas.drawRect(shown.left, shown.top, shown.right, square.top, shade);
        canvas.drawRect(shown.left, square.bottom, shown.right, shown.bottom, shade);
        canvas.drawRect(shown.left, square.top, square.left, square.bottom, shade);
        canvas.drawRect(square.right, square.top, shown.right, square.bottom, shade);
        canvas.drawRect(square, frame);
    }

    private static Bitmap load(ContentResolver resolver, Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decode(resolver, uri, bounds);
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            Bitmap decoded = decode(resolver, uri, options);
            return decoded == null ? null : upright(resolver, uri, decoded);
        } catch (IOException | RuntimeException e) {
            Log.e("CropView", "cannot load " + uri, e);
            return null;
        }
    }

    private static Bitmap decode(ContentResolver resolver, Uri uri, BitmapFactory.Options options)
            throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream");
        }
        try {
            return BitmapFactory.decodeStream(in, null, options);
        } finally {
            in.close();
        }
    }

    /** Turns a camera photo the way its EXIF orientation says (readable from API 24). */
    private static Bitmap upright(ContentResolver resolver, Uri uri, Bitmap bitmap) throws IOException {
        if (Build.VERSION.SDK_INT < 24) {
            return bitmap;
        }
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            return bitmap;
        }
        int orientation;
        try {
            orientation = new ExifInterface(in).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
        } finally {
            in.close();
        }
        int degrees = orientation == ExifInterface.ORIENTATION_ROTATE_90 ? 90
                : orientation == ExifInterface.ORIENTATION_ROTATE_180 ? 180
                : orientation == ExifInterface.ORIENTATION_ROTATE_270 ? 270 : 0;
        if (degrees == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
