package com.dalsatec.exam.util;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *      Formats a timestamp as a simple date string.
 */
public class SimpleDataUtil {

	/**
	 * 毫秒时间戳转 yyyy-MM-dd
	 */
	public static String getSimpleData(long millis) {
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
		return sdf.format(new Date(millis));
	}
}
