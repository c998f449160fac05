/*
 * Looks up the signing certificates of an installed package through PackageManager and turns one
 * of them into a lowercase hex fingerprint with MessageDigest. getSingInfo chains the two:
 * getSignatures supplies the array, and the first signature is hashed with SHA1. Any other
 * algorithm name, or a package that is not found, yields null.
 */
package com.dalsatec.exam.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class AppInfoUtils {

    /**
     * 获取Signature
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 签名数组
     */
    public static Signature[] getSignatures(Context context, String pkgName) {
        PackageInfo packageInfo = null;
        try {
            packageInfo = context
                    .getPackageManager()
                    .getPackageInfo(pkgName,
                            PackageManager.GET_SIGNATURES);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
        return packageInfo.signatures;
    }

    /**
     * 签名字符窜
     *
     * @param signature 签名
     * @param paramType 算法类型
     * @return 签名指纹
     */
    public static String getSignatureString(Signature signature, String paramType) {
        // The raw certificate bytes are hashed; if the algorithm name is unknown, the "error!"
        // placeholder set below is returned instead of a fingerprint.
        byte[] hexBytes = signature.toByteArray();
        String fingerPrint = "error!";
        try {
            // create MD5, SHA1 or SHA256 print.
            MessageDigest digest = MessageDigest.getInstance(paramType);
            if (digest != null) {
                byte[] digestBytes = digest.digest(hexBytes);
                StringBuilder sb = new StringBuilder();
                for (byte digestByte : digestBytes) {
                    // OR-ing with 0x100 forces three hex digits, so one-digit bytes keep a leading
                    // zero: 0x0A becomes 0x10A, "10a", and substring(1, 3) gives "0a".
                    sb.append((Integer.toHexString((digestByte & 0xFF) | 0x100)).substring(1, 3));
                }
                fingerPrint = sb.toString();
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return fingerPrint;
    }

    /**
     * 常量
     */
    public static final String SHA1 = "SHA1";

    /**
     * 签名算法分类
     *
     * @param context 上下文
     * @param pkgName 包名
     * @return 签名指纹
     */
    public static String getSingInfo(Context context, String pkgName, String paramType) {
        String singInfo = null;
        Signature[] signs = getSignatures(context, pkgName);
        if (signs != null) {
            for (Signature sign : signs) {
                // Only SHA1 is handled, and the break means just the first signature of the array
                // is hashed.
                if (SHA1.equals(paramType)) {
                    // return Sha1 format string
                    singInfo = getSignatureString(sign, SHA1);
                    break;
                }
            }
        }
        return singInfo;
    }
}
