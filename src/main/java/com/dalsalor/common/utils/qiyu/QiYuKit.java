/*
 * Opens the customer-service session screen through the Unicorn SDK, passing the activity and
 * title straight through.
 */
package com.dalsalor.common.utils.qiyu;

import android.app.Activity;

import com.qiyukf.unicorn.api.Unicorn;

/**
 * 七鱼客服入口
 */
public class QiYuKit {

    /**
     * 未登录时（登录、找回密码等页面）打开客服会话，title 为会话页标题
     */
    public static void loginJump(Activity activity, String title) {
        Unicorn.openServiceActivity(activity, title);
    }
}
