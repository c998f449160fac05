/*
 * Checks an 11-digit mobile number by pattern, and an 18-character ID number read from an EditText
 * in three stages: its shape, a real birth date from 1900 up to today, and a weighted check
 * character.
 */
package com.dalsatec.exam.util;

import android.widget.EditText;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 *      Checks for mainland China mobile numbers and resident ID card numbers.
 */
public class CheckNumber {

	/**
	 * 手机号校验: 11位数字, 以13-19开头
	 */
	public static boolean isMobileNO(String mobile) {
		return mobile != null && mobile.matches("1[3-9]\\d{9}");
	}

	/**
	 * 18位居民身份证号校验: 17位数字 + 校验位(数字或X), 出生日期有效, 校验位符合 ISO 7064 MOD 11-2
	 */
	public static boolean maybeIsIdentityCard(EditText editText) {
		if (editText == null || editText.getText() == null) {
			return false;
		}
		String id = editText.getText().toString();
		// Only an upper-case X is accepted as the last character; a lower-case x fails here.
		if (!id.matches("\\d{17}[\\dX]")) {
			return false;
		}
		// 出生日期 yyyyMMdd, 不能晚于今天
		String birth = id.substring(6, 14);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
		// Non-lenient parsing rejects impossible dates such as 19900230 instead of rolling them
		// over into March.
		sdf.setLenient(false);
		try {
			Date date = sdf.parse(birth);
			if (date.after(new Date()) || Integer.parseInt(birth.substring(0, 4)) < 1900) {
				return false;
			}
		} catch (ParseException e) {
			return false;
		}
		// 校验位
		int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
		char[] checks = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};
		int sum = 0;
		for (int i = 0; i < 17; i++) {
			sum += (id.charAt(i) - '0') * weights[i];
		}
		// Example: for the digits 44010619900101123 the weighted sum is 194, 194 % 11 is 7, and
		// checks[7] is '5', so the number must end in 5.
		return checks[sum % 11] == id.charAt(17);
	}
}
