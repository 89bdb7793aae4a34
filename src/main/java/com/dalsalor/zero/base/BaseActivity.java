/*
 * Base activity whose onCreate runs framework setup, then initViewProperty, then initData. An
 * opt-in flag removes transition animations on both open and close.
 */
package com.dalsalor.zero.base;

import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.utils.ToastUtils;

/**
 * 页面基类：可关闭进出场动画，提供 Toast，onCreate 中调用 initViewProperty 与 initData
 */
public abstract class BaseActivity extends ComponentActivity {

    public boolean forbidStartActivityAnimation = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViewProperty();
        initData();
    }

    /**
     * 设置后，本页面的打开与关闭都不带过渡动画
     */
    public void setForbidStartActivityAnimation(boolean forbid) {
        forbidStartActivityAnimation = forbid;
        if (forbid) {
            // overridePendingTransition(0, 0) affects only the transition just started or
            // finished, so this call belongs right after the activity starts, for example in
            // onCreate.
            overridePendingTransition(0, 0);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so that the zero animation replaces the closing transition.
        if (forbidStartActivityAnimation) {
            overridePendingTransition(0, 0);
        }
    }

    public void showToast(String message) {
        ToastUtils.show(this, message);
    }

    public abstract void initData();

    public abstract void initViewProperty();
}
