/*
 * Login-page events that only write an info log line under the tag GGSMD. Each method logs its
 * event name followed by its arguments, for example isSdkJump=true.
 */
package com.dalsalor.common.utils;

import app.utils.Logger;

/**
 * 登录页事件上报：统计服务不在本项目中，事件只写入日志
 */
public class GGSMD {

    public static final String TAG = "GGSMD";

    /** 注册页访问次数 */
    public static void loginAccountRegisterPageViewCount() {
        Logger.info(TAG, "login_account_register_page_view");
    }

    /** 一键登录认证请求次数 */
    public static void loginAuthenticationRequestCount(boolean isSdkJump) {
        Logger.info(TAG, "login_authentication_request isSdkJump=" + isSdkJump);
    }

    /** 一键登录认证超时次数 */
    public static void loginAuthenticationTimeoutCount(String isTimeout, String appName) {
        // The arguments are joined with spaces, so a null isTimeout or appName appears as the text
        // null.
        Logger.info(TAG, "login_authentication_timeout " + isTimeout + " " + appName);
    }
}
