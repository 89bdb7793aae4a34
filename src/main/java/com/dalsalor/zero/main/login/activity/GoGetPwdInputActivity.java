/*
 * First password-recovery step: the user enters a username and the code shown in a captcha image,
 * and the pair is verified together with the key that was used to fetch that image. If
 * verification succeeds and returns a mobile number, the mobile and the verified username go to
 * GoGetPwdAuthActivity and this screen closes. An empty mobile shows a dialog whose buttons both
 * close the screen. Every image load creates a new key, so a code typed for an older image is
 * checked against the newer key.
 */
package com.dalsalor.zero.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.utils.qiyu.QiYuKit;
import com.dalsalor.huliwan.R;
import com.dalsalor.zero.base.BaseBindingActivity;
import com.dalsalor.zero.bean.login.VerifyIMGCodeBean;
import com.dalsalor.zero.dialog.ContactCustomDialog;
import com.dalsalor.zero.dialog.OKDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.client.module.databinding.FindPasswordInputBinding;
import app.client.module.ui.login.viewmodel.CaptchaViewModel;
import app.zero.api.ZeroApiClient;

import org.jetbrains.annotations.NotNull;

public class GoGetPwdInputActivity extends BaseBindingActivity<FindPasswordInputBinding> {

    public CaptchaViewModel captchaViewModel;

    /**
     * Base address that the captcha key is appended to; it is resolved through ZeroApiClient
     * before loading.
     */
    public String captchaUrl = "https://api.sample-pay.example/appapi/captcha/getcode?commitKey=";
    /**
     * Set by loadCaptcha. The same value goes to verifyCode, so it only matches the image most
     * recently loaded.
     */
    public String captchaKey;
    public String nickName; // 发去校验的用户名


    private void onCodeVerified(VerifyIMGCodeBean verifyIMGCodeBean) {
        if (!verifyIMGCodeBean.isSuccess()) {
            showToast(verifyIMGCodeBean.getMessage());
            return;
        }
        // The username that was sent, not the field's text now: the mobile belongs to it.
        goToAuth(verifyIMGCodeBean, nickName);

    }

    private void onNextClick(View view) {
        String nickName = getBinding().usernameInput.getText().toString().trim();
        String graphicCode = getBinding().graphicCodeInput.getText().toString().trim();

        // An empty username or code ignores the tap without any message.
        if (TextUtils.isEmpty(nickName) || TextUtils.isEmpty(graphicCode)) {
            return;
        }

        // Stored so onCodeVerified uses the username that was verified, even if the field changes
        // while the request runs.
        this.nickName = nickName;
        captchaViewModel.verifyCode(nickName, graphicCode, captchaKey);
    }

    private void onRefreshClick(View view) {
        loadCaptcha();
    }

    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, GoGetPwdInputActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidStartActivityAnimation(true);

        captchaViewModel = new ViewModelProvider(this).get(CaptchaViewModel.class);
        captchaViewModel.getVerifyResult().observe(this, this::onCodeVerified);

        getBinding().nextButton.setOnClickListener(this::onNextClick);
        getBinding().refreshCaptchaView.setOnClickListener(this::onRefreshClick);

        loadCaptcha();
    }

    public void loadCaptcha() {
        // 以当前时间作为验证码的提交 key，并跳过缓存加载新图片
        captchaKey = System.currentTimeMillis() + "";
        Glide.with(this)
                .load(ZeroApiClient.resolveUrl(captchaUrl + captchaKey))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(getBinding().captchaImage);
    }

    /**
     * 根据返回的手机号判断，决定跳转授权页或弹框
     */
    public final void goToAuth(VerifyIMGCodeBean verifyIMGCodeBean, String username) {
        String mobile = verifyIMGCodeBean.getMobile();
        // An empty or null mobile both lead to the dialog, and this screen stays open until a
        // dialog button is pressed.
        if (TextUtils.isEmpty(mobile)) {
            // 未绑定手机号，弹出提示弹框
            showContactDialog();
        } else {
            // The mobile from the response goes in as the phone, the username that was sent as the
            // username.
            GoGetPwdAuthActivity.jump(this, mobile, username);
            finish();
        }
    }

    /**
     * 弹出联系客服找回密码的提示弹框
     */
    public final void showContactDialog() {
        ContactCustomDialog contactCustomDialog = new ContactCustomDialog(this, new OKDialog.OnDialogClickListener() {
            @Override
            public void onConfirm() {
                // Finishes before calling loginJump, which receives the find-password title.
                finish();
                QiYuKit.loginJump(GoGetPwdInputActivity.this, getString(R.string.find_password));
            }

            @Override
            public void onCancel() {
                finish();
            }
        });
        contactCustomDialog.show();
    }

    @Override
    public void initViewProperty() {

    }

    @Override
    public void initData() {

    }

    @NotNull
    @Override
    public FindPasswordInputBinding createBinding() {
        return FindPasswordInputBinding.inflate(getLayoutInflater());
    }


}
