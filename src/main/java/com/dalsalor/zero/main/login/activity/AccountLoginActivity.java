/*
 * Starts the account login screen with a boolean flag in the intent; both lifecycle hooks it
 * overrides are empty.
 */
package com.dalsalor.zero.main.login.activity;

import android.app.Activity;
import android.content.Intent;

import com.dalsalor.zero.base.BaseActivity;

/**
 * 账号登录页：登录表单不在本项目中，sdk 标记随 intent 传入
 */
public class AccountLoginActivity extends BaseActivity {

    public static final String SDK_JUMP = "sdkjump";

    /**
     * The flag goes under SDK_JUMP, and the register test reads it back by that literal key, so
     * the two must stay equal.
     */
    public static void jump(Activity activity, boolean isSdkJump) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra(SDK_JUMP, isSdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }
}
