// Stand-in for the zxinglibrary scanner (not served): only the members this app calls.
package com.yzq.zxinglibrary.bean;

import java.io.Serializable;

/** Scanner options, passed to CaptureActivity in the "zxingConfig" extra. */
public class ZxingConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean playBeep = true;
    private boolean shake = true;
    private boolean showbottomLayout = true;
    private boolean fullScreenScan = true;

    public ZxingConfig() {
    }

    /** Beep when a code is read. */
    public void setPlayBeep(boolean playBeep) {
        this.playBeep = playBeep;
    }

    public boolean isPlayBeep() {
        return playBeep;
    }

    /** Vibrate when a code is read (only if the app holds the VIBRATE permission). */
    public void setShake(boolean shake) {
        this.shake = shake;
    }

    public boolean isShake() {
        return shake;
    }

    /** Show the status line under the progress spinner. */
    public void setShowbottomLayout(boolean showbottomLayout) {
        this.showbottomLayout = showbottomLayout;
    }

    public boolean isShowbottomLayout() {
        return showbottomLayout;
    }

    /** Hide the status bar while scanning. */
    public void setFullScreenScan(boolean fullScreenScan) {
        this.fullScreenScan = fullScreenScan;
    }

    public boolean isFullScreenScan() {
        return fullScreenScan;
    }
}
