/*
 * Opens the one-key phone-number auth page through OneKeyLoginHelper and arms a timeout in
 * OneLoginTimeViewModel. When the timeout's data emits, the auth page is closed and the helper
 * released. The user is then sent to PhoneLoginActivity with the same flag, and this screen
 * finishes.
 */
package com.dalsalor.zero.main.login.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.zero.base.BaseBindingActivity;
import com.dalsalor.zero.main.login.viewmodel.OneLoginTimeViewModel;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

import app.client.module.databinding.PhoneAuthBinding;
import app.client.module.ui.login.helper.OneKeyLoginHelper;

import org.jetbrains.annotations.NotNull;

public class PhoneAuthActivity extends BaseBindingActivity<PhoneAuthBinding> {
    /**
     * Same key string as AccountRegisterActivity.SDK_JUMP; onCreate reads it with a default of
     * false.
     */
    public static final String SDK_JUMP = "sdkjump";

    /**
     * Any emission triggers the fallback; timedOut is not read. A null helper skips quit and
     * release but still switches to phone login.
     */
    private void onAuthFinished(PhoneNumberAuthHelper phoneNumberAuthHelper, boolean isSdkJump, Boolean timedOut) {
        if (phoneNumberAuthHelper != null) {
            phoneNumberAuthHelper.quitLoginPage();
            OneKeyLoginHelper.release();
        }

        GGSMD.loginAuthenticationTimeoutCount("是", "0氪");

        PhoneLoginActivity.jump(this, isSdkJump);
        finish();
    }

    public static void jump(Context context) {
        // Callers that pass no flag get false.
        jump(context, false);
    }

    public static void jump(Context context, boolean isSdkJump) {
        Intent intent = new Intent(context, PhoneAuthActivity.class);
        intent.putExtra(SDK_JUMP, isSdkJump);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidStartActivityAnimation(true);

        boolean isSdkJump = getIntent().getBooleanExtra(SDK_JUMP, false);

        // May be null; onAuthFinished checks for that before quitting or releasing.
        PhoneNumberAuthHelper phoneNumberAuthHelper = OneKeyLoginHelper.createAuthHelper(this, isSdkJump);

        // 认证超时后退出一键登录页，改用手机号登录
        OneLoginTimeViewModel oneLoginTimeViewModel = new ViewModelProvider(this).get(OneLoginTimeViewModel.class);
        // The helper and flag are captured here, so the callback uses the values from creation.
        oneLoginTimeViewModel.getData().observe(this, timedOut -> onAuthFinished(phoneNumberAuthHelper, isSdkJump, timedOut));
        // Started after the observer is attached, so it is already watching when the timeout
        // fires.
        oneLoginTimeViewModel.startTimeout();

        GGSMD.loginAuthenticationRequestCount(isSdkJump);
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @NotNull
    @Override
    public PhoneAuthBinding createBinding() {
        return PhoneAuthBinding.inflate(getLayoutInflater());
    }
}
