/*
 * Sends a password reset request with the phone, username, SMS code and new password, and
 * publishes the server's reply in result.
 */
package app.client.module.ui.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsalor.zero.base.BaseModel;

import java.util.HashMap;
import java.util.Map;

import app.zero.api.ZeroApiClient;

/**
 * 找回密码：用短信验证码把该手机号绑定的账号的密码改为新密码
 */
public class FindPasswordViewModel extends ViewModel {

    private final MutableLiveData<BaseModel> result = new MutableLiveData<>();

    public void resetPassword(String phone, String username, String smsCode, String newPassword) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        body.put("username", username);
        body.put("code", smsCode);
        body.put("password", newPassword);
        // The query map is empty; all four fields go in the JSON body.
        ZeroApiClient.enqueue(ZeroApiClient.getApi().updatePassword(new HashMap<>(), ZeroApiClient.jsonBody(body)),
                result, BaseModel::new);
    }

    public LiveData<BaseModel> getResult() {
        return result;
    }
}
