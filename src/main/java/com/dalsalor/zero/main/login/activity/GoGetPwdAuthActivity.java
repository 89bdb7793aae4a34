/*
 * Second password-recovery step, driven by the phone and username taken from the launch intent. It
 * sends an SMS code at once and shows the masked phone in the tip text. A successful send starts
 * the countdown, whose ticks set the resend link's text, colour and clickability until the count
 * reaches zero. A voice code is requested through a dialog, and the confirm button sends phone,
 * username, SMS code and new password together. Success shows a dialog whose confirm closes the
 * screen.
 */
package com.dalsalor.zero.main.login.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.huliwan.R;
import com.dalsalor.zero.base.BaseActivity;
import com.dalsalor.zero.base.BaseModel;
import com.dalsalor.zero.dialog.FindPwdSuccDialog;
import com.dalsalor.zero.dialog.OKDialog;
import com.dalsalor.zero.dialog.VoiceSMSDialog;
import com.dalsalor.zero.enums.SMSCode;

import app.client.module.databinding.FindPasswordAuthBinding;
import app.client.module.ui.common.viewmodel.SmsCodeViewModel;
import app.client.module.ui.login.viewmodel.CountdownViewModel;
import app.client.module.ui.login.viewmodel.FindPasswordViewModel;

/**
 * Second step of password recovery. Needs the phone and username extras, sends an SMS code on
 * open, and resets the password with the SMS code and the new password.
 */
public class GoGetPwdAuthActivity extends BaseActivity {

    public FindPasswordAuthBinding binding;
    public CountdownViewModel countdownViewModel;
    public SmsCodeViewModel smsViewModel;
    public FindPasswordViewModel authViewModel;

    /**
     * Required: onCreate finishes when it is null. The username has no such check and may be null.
     */
    public String phone;
    public String username;


    private void onConfirmClick(View view) {
        String newPassword = binding.captchaCodeInput.getText().toString().trim();
        String smsCode = binding.smsCodeInput.getText().toString().trim();

        // Both inputs must be non-empty; otherwise the tap is silently ignored.
        if (!TextUtils.isEmpty(newPassword) && !TextUtils.isEmpty(smsCode)) {
            authViewModel.resetPassword(phone, username, smsCode, newPassword);
        }
    }

    private void onResendClick(View view) {
        // Runs from the voice dialog's callback and asks for a voice code of the same recovery
        // type used for the SMS sends.
        smsViewModel.requestVoiceCode(phone, SMSCode.FIND_PASSWORD.getType());
    }

    public static void jump(Activity activity, String phone, String username) {
        Intent intent = new Intent(activity, GoGetPwdAuthActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("username", username);
        activity.startActivity(intent);
    }

    private void onCountdownTick(Long second) {
        // Zero means the countdown has ended, so the link becomes clickable; any other value shows
        // the seconds left.
        resend(second, second == 0);
    }

    private void onFindPwdResult(BaseModel baseModel) {
        if (baseModel.isSuccess()) {
            // The dialog's confirm closes this screen; cancel leaves the user on the form.
            FindPwdSuccDialog findPwdSuccDialog = new FindPwdSuccDialog(this, new OKDialog.OnDialogClickListener() {
                @Override
                public void onConfirm() {
                    finish();
                }

                @Override
                public void onCancel() {
                }
            });
            findPwdSuccDialog.show();
        } else {
            showToast(baseModel.getMessage());
        }
    }

    private void onSmsSent(BaseModel baseModel) {
        if (baseModel.isSuccess()) {
            // The countdown starts only after a successful send, so after a failed send no
            // countdown runs and onSendSmsClick can retry at once.
            countdownViewModel.startCountdown();
            binding.tipText.setText(getString(R.string.verification_code_sent_phone_time, maskPhone()));
        } else {
            showToast(baseModel.getMessage());
        }
    }

    private void onCallResult(BaseModel baseModel) {
        if (baseModel.isSuccess()) {
            showToast(getString(R.string.calling_please_wait));
        } else {
            showToast(baseModel.getMessage());
        }
    }

    private void onSendSmsClick(View view) {
        // Blocks a second send while counting, on top of the link being made unclickable during
        // the countdown.
        if (countdownViewModel.isCounting()) return;

        smsViewModel.sendSmsCode(phone, SMSCode.FIND_PASSWORD.getType());
    }

    private void onVoiceClick(View view) {
        showVoiceDialog();
    }

    // ==================== 观察者 ====================

    public final void observeCountdown() {
        countdownViewModel.getCountdown().observe(this, this::onCountdownTick);
    }

    public final void observeAuth() {
        authViewModel.getResult().observe(this, this::onFindPwdResult);
    }

    public final void observeSms() {
        smsViewModel.getSmsResult().observe(this, this::onSmsSent);
    }

    public final void observeCall() {
        smsViewModel.getVoiceResult().observe(this, this::onCallResult);
    }

    public void showVoiceDialog() {
        VoiceSMSDialog voiceDialog = new VoiceSMSDialog(this, this::onResendClick);
        voiceDialog.show();
    }

    public String maskPhone() {
        // Keeps the first three characters and everything from index 7 on; for example 12345678901
        // becomes 123****8901. A phone shorter than 11 characters gives an empty string.
        if (phone.length() >= 11) {
            return phone.substring(0, 3) + "****" + phone.substring(7);
        }
        return "";
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidStartActivityAnimation(true);

        phone = getIntent().getStringExtra("phone");
        username = getIntent().getStringExtra("username");

        // Returns before the view models and binding are created, so none of the listeners or
        // observers below are set up.
        if (phone == null) {
            finish();
            return;
        }

        countdownViewModel = new ViewModelProvider(this).get(CountdownViewModel.class);
        smsViewModel = new ViewModelProvider(this).get(SmsCodeViewModel.class);
        authViewModel = new ViewModelProvider(this).get(FindPasswordViewModel.class);

        binding = FindPasswordAuthBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tipText.setText(getString(R.string.verification_code_sending_phone, maskPhone()));
        // The first code is sent at creation, without the countdown guard that onSendSmsClick
        // applies.
        smsViewModel.sendSmsCode(phone, SMSCode.FIND_PASSWORD.getType());
        binding.sendCodeText.setOnClickListener(this::onSendSmsClick);
        binding.voiceCodeText.setOnClickListener(this::onVoiceClick);
        binding.confirmButton.setOnClickListener(this::onConfirmClick);
        observeCountdown();
        observeSms();
        observeCall();
        observeAuth();
    }

    @SuppressLint("SetTextI18n")
    public void resend(long second, boolean isClickable) {
        // When clickable, the link shows no seconds; otherwise it is greyed out and shows the
        // seconds left.
        if (isClickable) {
            binding.sendCodeText.setTextColor(ContextCompat.getColor(this, R.color.app_text));
            binding.sendCodeText.setClickable(true);
            binding.sendCodeText.setText(R.string.reacquire);
        } else {
            binding.sendCodeText.setTextColor(ContextCompat.getColor(this, R.color.color_8a8a8f));
            binding.sendCodeText.setText(getString(R.string.reacquire_second, second));
            binding.sendCodeText.setClickable(false);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }

}
