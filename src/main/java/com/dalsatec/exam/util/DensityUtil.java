package com.dalsatec.exam.util;

/**
 *      Utility class for pixel value and screen density. 
 */
public class DensityUtil {

	/**
	 * 根据手机的分辨率从 dp的单位 转成为 px(像素)
	 */
	public static int dip2px( float dpValue ) {
		final float scale = Utils.getScale();
		return (int) ( dpValue * scale + 0.5f );
	}

	/**
	 * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
	 */
	public static int px2dip( float pxValue ) {
		final float scale = Utils.getScale();
		return (int) ( pxValue / scale + 0.5f );
	}
	
}
