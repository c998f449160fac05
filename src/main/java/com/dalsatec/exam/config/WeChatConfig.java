/*
 * Supplies the WeChat app ID through one static getter.
 */
package com.dalsatec.exam.config;

public class WeChatConfig {
    private static String appId = "YOUR_WECHAT_APP_ID";

    public static String getAppId() {
        return appId;
    }
}
