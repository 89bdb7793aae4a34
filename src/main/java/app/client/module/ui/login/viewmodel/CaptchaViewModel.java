/*
 * Checks a user's image captcha answer against the server and publishes the reply in verifyResult.
 */
package app.client.module.ui.login.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsalor.zero.bean.login.VerifyIMGCodeBean;

import java.util.HashMap;
import java.util.Map;

import app.zero.api.ZeroApiClient;

/**
 * 图形验证码校验：结果中的 mobile 为该用户绑定的手机号
 */
public class CaptchaViewModel extends ViewModel {

    private final MutableLiveData<VerifyIMGCodeBean> verifyResult = new MutableLiveData<>();

    public void verifyCode(String username, String code, String commitKey) {
        // commitKey goes in the query, while username and the typed code go in the JSON body.
        Map<String, Object> query = new HashMap<>();
        query.put("commitKey", commitKey);
        Map<String, Object> body = new HashMap<>();
        body.put("username", username);
        body.put("code", code);
        ZeroApiClient.enqueue(ZeroApiClient.getApi().verifyImageCaptcha(query, ZeroApiClient.jsonBody(body)),
                verifyResult, VerifyIMGCodeBean::new);
    }

    public LiveData<VerifyIMGCodeBean> getVerifyResult() {
        return verifyResult;
    }
}
