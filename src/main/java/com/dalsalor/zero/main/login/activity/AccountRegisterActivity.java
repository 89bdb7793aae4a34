/*
 * Account registration screen: a username/password form with a service/privacy consent toggle that
 * must be selected before submitting. A register check is requested at creation. If the user
 * submits before that result arrives, doRegister requests it again and sets pendingSubmit, and
 * handleRegisterCheck re-runs doRegister when it lands. When the check requires it, a verification
 * dialog supplies a ticket and rand string for the register call; otherwise both are sent empty. A
 * successful register saves the login data and requests user info, and only the user-info result
 * saves the user, shows the success toast and closes the screen.
 */
package com.dalsalor.zero.main.login.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.dalsalor.common.utils.GGSMD;
import com.dalsalor.huliwan.R;
import com.dalsalor.zero.base.BaseActivity;
import com.dalsalor.zero.bean.base.BaseDataModel;
import com.dalsalor.zero.bean.login.LoginData;
import com.dalsalor.zero.bean.login.RegisterCheckBean;
import com.dalsalor.zero.bean.login.VerificationEvent;
import com.dalsalor.zero.bean.userinfo.UserData;
import com.dalsalor.zero.dialog.VerificationWebDialog;
import com.dalsalor.zero.main.common.viewmodel.UserViewModel;
import com.dalsalor.zero.main.web.WebActivity;

import app.client.module.databinding.AccountRegisterBinding;
import app.client.module.ui.login.viewmodel.AccountRegisterViewModel;
import app.client.module.utils.AppUtils;
import app.client.module.utils.PreferenceUtils;
import app.client.module.utils.ToastUtils;

import kotlin.Unit;

public class AccountRegisterActivity extends BaseActivity {

    /**
     * Intent extra key for a flag that is passed on to the login screen and to both register
     * calls; PhoneAuthActivity uses the same key string.
     */
    public static final String SDK_JUMP = "sdkjump";

    public AccountRegisterBinding binding;
    public UserViewModel userViewModel;
    public AccountRegisterViewModel registerViewModel;
    /**
     * Set when a submit tap found no check result yet. It is cleared only once a successful check
     * result re-runs doRegister, so it stays set after a failed check.
     */
    public boolean pendingSubmit = false;

    /**
     * Latest successful check result; while it is null, doRegister defers the submit instead of
     * registering.
     */
    public RegisterCheckBean registerCheck;
    public boolean isSdkJump;
    /**
     * Kept so a second tap while the dialog is showing does not open another one;
     * onVerificationResult clears it.
     */
    public VerificationWebDialog verificationDialog;


    public static void jump(Activity activity, boolean isSdkJump) {
        Intent intent = new Intent(activity, AccountRegisterActivity.class);
        intent.putExtra(SDK_JUMP, isSdkJump);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setForbidStartActivityAnimation(true);

        // Defaults to false when the extra is absent, for example when the activity is started
        // without going through jump.
        isSdkJump = getIntent().getBooleanExtra(SDK_JUMP, false);

        registerViewModel = new ViewModelProvider(this).get(AccountRegisterViewModel.class);
        userViewModel = new ViewModelProvider(this).get(UserViewModel.class);

        binding = AccountRegisterBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // 初始化协议视图
        initProtocolView();

        // 设置点击监听
        setupListeners();

        // 上报注册页访问次数
        GGSMD.loginAccountRegisterPageViewCount();

        binding.registerButton.addListenerEditTextView(binding.accountInput, binding.passwordInput);

        // Requested before the observers are attached so the result can be ready before the first
        // tap; a result that arrives later is handled through pendingSubmit.
        registerViewModel.checkRegister(); // 检查是否需要验证
        observeLogin();
        observeRegisterCheck();
        observeRegister();
    }


    public final void setupListeners() {
        binding.registerButton.setOnClickListener(this::onSubmitClick);
        binding.loginText.setOnClickListener(this::onLoginClick);
    }

    public final void initProtocolView() {
        // The initial state comes from the stored preference. Toggling below changes only the view
        // state, and nothing in this class writes the preference back.
        boolean isAccepted = PreferenceUtils.getBoolean(this, "key_login_protocol_accepted");
        binding.protocolCheck.setSelected(isAccepted);

        binding.protocolCheck.setOnClickListener(this::onProtocolToggle);
        binding.serviceText.setOnClickListener(this::onServiceClick);
        binding.privacyText.setOnClickListener(this::onPrivacyClick);
    }

    // ==================== 观察者 ====================

    public final void observeLogin() {
        // Despite the method name, this watches the register result; its success triggers the
        // user-info request that handleRegisterResult waits on.
        registerViewModel.getRegisterResult().observe(this, this::handleLoginResult);
    }

    public final void observeRegisterCheck() {
        registerViewModel.getRegisterCheck().observe(this, this::handleRegisterCheck);
    }

    public final void observeRegister() {
        // The user-info result is the last step of a registration; on success,
        // handleRegisterResult closes the screen.
        userViewModel.getUserData().observe(this, this::handleRegisterResult);
    }

    // ==================== 事件处理 ====================

    private void onSubmitClick(View view) {
        // Consent is checked before doRegister, so without it no check request, dialog or register
        // call happens.
        if (isProtocolNotAccepted()) {
            ToastUtils.show(this, getString(R.string.please_accept_service_and_privacy_protocol));
            return;
        }

        doRegister();
    }

    private void onLoginClick(View view) {
        AccountLoginActivity.jump(this, isSdkJump);
        // Finishing keeps the register screen out of the back stack after switching to login.
        finish();
    }

    // ==================== 协议处理 ====================

    public final boolean isProtocolNotAccepted() {
        // 协议未通过
        return !binding.protocolCheck.isSelected();
    }

    private void onProtocolToggle(View view) {
        boolean isAccepted = binding.protocolCheck.isSelected();
        binding.protocolCheck.setSelected(!isAccepted);
    }

    private void onServiceClick(View view) {
        WebActivity.jump(this, "https://share.sample-hub.example/protocol/services");
    }

    private void onPrivacyClick(View view) {
        WebActivity.jump(this, "https://share.sample-hub.example/protocol/privacy");
    }

    // ==================== 业务方法 ====================

    public final void doRegister() {
        // Inputs are read at call time, so when handleRegisterCheck re-runs this method it uses
        // the fields' current text, not the text from the first tap.
        String username = binding.accountInput.getText().toString().trim();
        String password = binding.passwordInput.getText().toString().trim();

        // No check result yet: ask again and remember the tap. The input just read is dropped and
        // read again later.
        if (registerCheck == null) {
            registerViewModel.checkRegister();
            pendingSubmit = true;
        } else {
            if (registerCheck.needCheck()) {
                // Network availability is checked only on the verification path; the direct
                // register path does not check it.
                if (!AppUtils.isNetworkAvailable(this)) {
                    ToastUtils.show(this, getString(R.string.please_check_network_status));
                    return;
                }
                if (verificationDialog != null && verificationDialog.isShowing()) {
                    return;
                }
                // The callback captures username and password as they were read here, so edits
                // made while the dialog is open are not sent.
                verificationDialog = new VerificationWebDialog(this,
                        event -> onVerificationResult(username, password, event));
                verificationDialog.show();
            } else {
                // No verification needed, so the ticket and rand string go out as empty strings.
                registerViewModel.register(username, password, "", "", isSdkJump);
            }
        }
    }

    // ==================== 回调处理 ====================

    private void handleLoginResult(BaseDataModel dataModel) {
        if (!dataModel.isSuccess()) {
            showToast(dataModel.getMessage());
            return;
        }
        // The cast assumes a successful register result carries LoginData. The login data is saved
        // before user info is requested.
        LoginData loginData = (LoginData) dataModel.getData();
        AppUtils.saveLoginData(this, loginData);
        userViewModel.requestUserInfo();
    }

    private void handleRegisterCheck(BaseDataModel dataModel) {
        // Any non-zero code counts as failure. The toast appears only when a tap is waiting, and
        // registerCheck keeps its previous value.
        if (dataModel.getCode() != 0) {
            if (pendingSubmit) {
                ToastUtils.show(this, dataModel.getMessage());
            }
            return;
        }
        registerCheck = (RegisterCheckBean) dataModel.getData();

        // pendingSubmit is cleared first, so later check results of repeated taps register no
        // more.
        if (pendingSubmit) {
            pendingSubmit = false;
            doRegister();
        }
    }

    private void handleRegisterResult(BaseDataModel dataModel) {
        if (!dataModel.isSuccess()) {
            showToast(dataModel.getMessage());
            return;
        }
        // The cast assumes a successful user-info result carries UserData.
        AppUtils.saveUserData(this, (UserData) dataModel.getData());
        showToast(getString(R.string.register_successfully));
        finish();
    }

    private Unit onVerificationResult(String username, String password, VerificationEvent event) {
        // On a failed verification nothing is sent. The reference is cleared either way so the
        // next tap can open a new dialog.
        if (event.isVerifySuccess()) {
            registerViewModel.register(username, password, event.getTicket(), event.getRandStr(), isSdkJump);
        }

        verificationDialog = null;
        // Returned as the Kotlin callback's Unit result.
        return null;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewProperty() {
    }
}
