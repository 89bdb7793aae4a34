/*
 * Runs username registration against the API in two calls. checkRegister asks the server whether
 * extra verification is needed and publishes the reply in registerCheck. register sends the
 * credentials together with the verification values and publishes the login data in
 * registerResult. Both replies arrive through ZeroApiClient.enqueue rather than as return values.
 */
package app.client.module.ui.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsalor.zero.bean.base.BaseDataModel;
import com.dalsalor.zero.bean.login.LoginData;
import com.dalsalor.zero.bean.login.RegisterCheckBean;

import java.util.HashMap;
import java.util.Map;

import app.zero.api.ZeroApiClient;

/**
 * 账号注册：注册检测（是否需要网页验证）与用户名注册
 */
public class AccountRegisterViewModel extends ViewModel {

    /**
     * Both LiveData fields are public and writable, and the getters also expose them as read-only
     * LiveData.
     */
    public final MutableLiveData<BaseDataModel<RegisterCheckBean>> registerCheck = new MutableLiveData<>();
    public final MutableLiveData<BaseDataModel<LoginData>> registerResult = new MutableLiveData<>();

    public LiveData<BaseDataModel<RegisterCheckBean>> getRegisterCheck() {
        return registerCheck;
    }

    public LiveData<BaseDataModel<LoginData>> getRegisterResult() {
        return registerResult;
    }

    /**
     * 注册检测，结果交给 getRegisterCheck()
     */
    public void checkRegister() {
        // The check sends an empty JSON object as its body.
        ZeroApiClient.enqueue(ZeroApiClient.getApi().registerCheck(ZeroApiClient.jsonBody(new HashMap<>())),
                registerCheck, BaseDataModel::new);
    }

    /**
     * 用户名注册，无需验证时 ticket 与 randStr 为空串；结果交给 getRegisterResult()
     */
    public void register(String username, String password, String ticket, String randStr, boolean isSdkJump) {
        // All five values go into one JSON body; isSdkJump is sent as a boolean, and ticket and
        // randStr are sent even when empty.
        Map<String, Object> params = new HashMap<>();
        params.put("username", username);
        params.put("password", password);
        params.put("ticket", ticket);
        params.put("randStr", randStr);
        params.put("isSdkJump", isSdkJump);
        ZeroApiClient.enqueue(ZeroApiClient.getApi().registerByUsername(ZeroApiClient.jsonBody(params)),
                registerResult, BaseDataModel::new);
    }
}
