package com.dalsalor.zero.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.dalsalor.zero.base.BaseActivity;

/**
 * 账号登录页：登录表单不在本项目中，页面只保存 sdk 标记
 */
public class AccountLoginActivity extends BaseActivity {

    public static final String SDK_JUMP = "sdkjump";

    public boolean isSdkJump;

    public static void jump(Activity activity, boolean isSdkJump) {
        Intent intent = new Intent(activity, AccountLoginActivity.class);
        intent.putExtra(SDK_JUMP, isSdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSdkJump = getIntent().getBooleanExtra(SDK_JUMP, false);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }
}
