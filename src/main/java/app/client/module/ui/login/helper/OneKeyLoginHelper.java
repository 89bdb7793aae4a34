/*
 * Gets the carrier one-key login helper for an activity and starts fetching a login token with a
 * five-second timeout. The helper is kept in a static field until release clears it.
 */
package app.client.module.ui.login.helper;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * 一键登录：取得运营商 SDK 的认证助手并打开授权页
 */
public class OneKeyLoginHelper {

    /** 授权页取号时长（毫秒） */
    public static final int AUTH_TIMEOUT_MILLIS = 5000;

    /**
     * Shared static reference: each createAuthHelper call replaces it, and release sets it back to
     * null.
     */
    public static PhoneNumberAuthHelper authHelper;

    /**
     * isSdkJump 为打开登录的来源标记；授权页取不到号时由调用方按它转到手机号登录
     */
    public static PhoneNumberAuthHelper createAuthHelper(Activity activity, boolean isSdkJump) {
        authHelper = PhoneNumberAuthHelper.getInstance(activity);
        authHelper.getLoginToken(activity, AUTH_TIMEOUT_MILLIS);
        return authHelper;
    }

    /**
     * 放开认证助手
     */
    public static void release() {
        authHelper = null;
    }
}
