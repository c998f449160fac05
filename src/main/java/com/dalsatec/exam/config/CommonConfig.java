/*
 * Holds app-wide static settings and session state: public mutable flags and strings that any
 * caller can read or overwrite, fixed app identity constants, and the server base address. getHost
 * reads the base address from the "exam.host" system property, and IMG_URL_PATH is built from it
 * once, when the class first loads. The boolean getters just return the current value of the
 * matching flag.
 */
package com.dalsatec.exam.config;

import com.dalsatec.exam.util.ToolLog;

public class CommonConfig {
    public static boolean IS_INTEL_PLAY = false; //是否可以看智能播放方式
    public static boolean IS_LOGIN = false;      //是否登录了
    public static boolean IS_ID_CARD = false;    //是否认证了身份证
    public static boolean IS_MECHANISM = false;      //是否是机构用户
    public static boolean IS_NOTICE = false;     //是否获取到了公告

    public static final String SP_DEFAULT_NAME = "dalsatec_pmp";      //默认SharePreference名称
    /**
     * The SP_ strings start empty and are public and non-final, so each holds whatever value was
     * last assigned; SP_CONTACT_SHOW is the only one of these that starts true.
     */
    public static String SP_TOKEN = "";         //token
    public static String SP_NAME = "";               //姓名
    public static String SP_PHONE = "";              //手机号
    public static String SP_UUID = "";               //uuid
    public static String SP_ORG_ID = "";
    public static String SP_ORG_NAME = "";
    public static String SP_CONTACT_PHONE = "";
    public static String SP_CONTACT_NAME = "";
    public static boolean SP_CONTACT_SHOW = true;

    private static final String LOCAL_HOST = "https://exam-host.example/gzfl_exam/";
    private static final String TEST_LOCAL_HOST = "https://exam-host.example/gzfl_exam/";
    private static final String PACKAGE_NAME = "com.dalsatec.exam";                                    //包名
    private static final String APP_NAME = "家庭服务岗位专业技能培训考试系统";            //app名称
    private static final boolean IS_DEBUG = true;
    private static final String WEBPAGE_HOST_TEST = "";
    private static final String WEBPAGE_HOST = "";
    /**
     * Computed once during class initialization, so "exam.host" must be set before CommonConfig is
     * first used; later property changes do not reach this path. With no property set, the value
     * is LOCAL_HOST followed by nurserys/readImgFid?fid=.
     */
    public static final String IMG_URL_PATH = getHost() + "nurserys/readImgFid?fid=";

    /**
     * Returns the address that the setting "exam.host" names, else LOCAL_HOST, and calls ToolLog.e
     * each time, so frequent callers repeat the log line.
     */
    public static String getHost() {
        // The property is read again on every call, so unlike IMG_URL_PATH, a later
        // System.setProperty does take effect here.
        String address = System.getProperty("exam.host", LOCAL_HOST);
        ToolLog.e("Address", address);
        return address;
    }

    public static boolean isLogin() {
        return IS_LOGIN;
    }

    public static boolean isIsIdCard() {
        return IS_ID_CARD;
    }

    public static boolean isIsMechanism() {
        return IS_MECHANISM;
    }

    public static String getAppName() {
        return APP_NAME;
    }

    public static String getPackageName() {
        return PACKAGE_NAME;
    }

    public static String getWebpageHost() {
        // IS_DEBUG is a compile-time true, so this branch returns WEBPAGE_HOST_TEST every time.
        return IS_DEBUG ? WEBPAGE_HOST_TEST : WEBPAGE_HOST;
    }

    public static boolean isDebug() {
        return IS_DEBUG;
    }
}
