/*
 * Opens the QR code screen and presses its scan button. A scan of "GZFL001" is fed in, and the
 * text must come back in a toast with its prefix.
 */
package com.dalsatec.exam.mvp.qrcode;

import com.dalsatec.exam.R;
import com.dalsatec.exam.TestSupport;
import com.dalsatec.exam.mvp.identity.Device;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** Scanning a QR code and showing its text. */
@RunWith(RobolectricTestRunner.class)
public class QRCodeActivityTest {

    @Test
    public void scannedTextIsShown() throws Exception {
        QRCodeActivity qrCode = Robolectric.buildActivity(QRCodeActivity.class).setup().get();
        Device.click(qrCode, R.id.btn_qrCode);
        // The scan result is delivered through Device rather than a camera, and the toast shows it
        // at once.
        Device.scan(qrCode, "GZFL001");
        assertEquals("扫描结果为：GZFL001", TestSupport.toast());
    }
}
