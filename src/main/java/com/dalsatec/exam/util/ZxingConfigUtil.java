package com.dalsatec.exam.util;

import com.yzq.zxinglibrary.bean.ZxingConfig;

/**
 *      Scanner options passed to the zxing CaptureActivity in the "zxingConfig" extra.
 */
public class ZxingConfigUtil {

	/**
	 * 扫码配置: 扫描成功响铃, 不震动(应用未声明 VIBRATE 权限)
	 */
	public static ZxingConfig getZxingConfig() {
		ZxingConfig config = new ZxingConfig();
		config.setPlayBeep(true);
		config.setShake(false);
		config.setShowbottomLayout(true);
		config.setFullScreenScan(true);
		return config;
	}
}
