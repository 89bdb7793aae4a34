package com.mobile.auth.gatewayauth;

import android.content.Context;

/**
 * Stand-in for the carrier one-key sign-in SDK's PhoneNumberAuthHelper (no registry serves it; not
 * rebuilt). Only the members the app calls. No carrier answers here, so the auth page opened by
 * getLoginToken never yields a token; loginPageOpen only records whether the page is up.
 */
public class PhoneNumberAuthHelper {

    private static PhoneNumberAuthHelper instance;

    /** 授权页是否打开 */
    public boolean loginPageOpen;

    public static synchronized PhoneNumberAuthHelper getInstance(Context context) {
        if (instance == null) {
            instance = new PhoneNumberAuthHelper();
        }
        return instance;
    }

    /** 打开授权页取号，timeout 毫秒 */
    public void getLoginToken(Context context, int timeout) {
        loginPageOpen = true;
    }

    /** 关闭授权页 */
    public void quitLoginPage() {
        loginPageOpen = false;
    }
}
