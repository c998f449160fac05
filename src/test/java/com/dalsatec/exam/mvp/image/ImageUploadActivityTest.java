/*
 * Photographs with Device on ImageUploadActivity and waits for the image view to get a drawable.
 * It then checks that two files exist: the compressor's copy in the cache and the copy saved to
 * the card.
 */
package com.dalsatec.exam.mvp.image;

import android.widget.ImageView;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.identity.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import static org.junit.Assert.assertTrue;

/** Taking a photo, compressing it and showing it. */
@RunWith(RobolectricTestRunner.class)
public class ImageUploadActivityTest {

    @Test
    public void photoIsCompressedAndShown() throws Exception {
        Device.setUp();
        ImageUploadActivity upload = Robolectric.buildActivity(ImageUploadActivity.class).setup().get();
        ImageView image = upload.findViewById(R.id.iv_image);
        Device.photograph(upload, R.id.btn_image_upload);
        // The picture is shown asynchronously, so wait for the drawable.
        TestSupport.waitFor(() -> image.getDrawable() != null);
        // the compressor's copy, and the copy saved to the card
        assertTrue(new File(upload.getCacheDir(), "images/out_image.jpg").exists());
        assertTrue(new File(upload.getExternalCacheDir(), "压缩out_image.jpg").exists());
    }
}
