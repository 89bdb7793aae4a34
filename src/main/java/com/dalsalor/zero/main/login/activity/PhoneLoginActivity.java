/*
 * Starts the phone login screen with a boolean flag in the intent; both lifecycle hooks it
 * overrides are empty.
 */
package com.dalsalor.zero.main.login.activity;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.zero.base.BaseActivity;

/**
 * 手机号登录页：登录表单不在本项目中，sdk 标记随 intent 传入
 */
public class PhoneLoginActivity extends BaseActivity {

    /**
     * Same key string as AccountLoginActivity.SDK_JUMP, so both login screens read the flag the
     * same way.
     */
    public static final String SDK_JUMP = "sdkjump";

    public static void jump(Context context, boolean isSdkJump) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        intent.putExtra(SDK_JUMP, isSdkJump);
        context.startActivity(intent);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }
}
