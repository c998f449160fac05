/*
 * Hashes a string with MD5 and returns the digest as 32 lowercase hex characters, or an empty
 * string when the algorithm is unavailable.
 */
package com.dalsatec.exam.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {
    //加密密码  不可逆
    //任何的字符串,经过MD5都会得到一个32位的十六进制字符串

    public static String md5Password(String password) {

        try {
            //1.创建一个加密对象
            MessageDigest messageDigest = MessageDigest.getInstance("md5");

            //2.调用加密对象里面的方法来进行加密
            byte[] digest = messageDigest.digest(password.getBytes());
            //3.处理加密结果
            StringBuffer sb = new StringBuffer();
            for (byte b : digest) {
                String hexString = Integer.toHexString(b & 0xff);
                // A byte like 0x0A gives "a", which is padded to "0a" so every byte takes two
                // characters.
                if (hexString.length() == 1) {
                    //对结果进行补0
                    sb.append("0");
                }
                sb.append(hexString);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }
}
