/*
 * Sends SMS or voice verification codes for a phone number through the shared API client. Each
 * reply is published in its own LiveData, so SMS and voice results can be observed separately.
 * Both requests build the same query, holding type, and the same JSON body, holding the phone.
 */
package app.client.module.ui.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsalor.zero.base.BaseModel;

import java.util.HashMap;
import java.util.Map;

import app.zero.api.ZeroApiClient;

/**
 * 短信验证码与语音验证码的发送，type 为验证码用途（见 SMSCode）
 */
public class SmsCodeViewModel extends ViewModel {

    private final MutableLiveData<BaseModel> smsResult = new MutableLiveData<>();
    private final MutableLiveData<BaseModel> voiceResult = new MutableLiveData<>();

    public void sendSmsCode(String phone, int type) {
        // type goes in the query map and the phone in a JSON body, both built by the helpers
        // below; the reply lands in smsResult.
        ZeroApiClient.enqueue(ZeroApiClient.getApi().getSmsCode(query(type), body(phone)), smsResult, BaseModel::new);
    }

    public void requestVoiceCode(String phone, int type) {
        ZeroApiClient.enqueue(ZeroApiClient.getApi().sendVoiceVerifyCode(query(type), body(phone)), voiceResult,
                BaseModel::new);
    }

    public LiveData<BaseModel> getSmsResult() {
        return smsResult;
    }

    public LiveData<BaseModel> getVoiceResult() {
        return voiceResult;
    }

    /**
     * A new map is built for each call because the map is handed over to the API request.
     */
    private static Map<String, Object> query(int type) {
        Map<String, Object> query = new HashMap<>();
        query.put("type", type);
        return query;
    }

    /**
     * The phone number is sent under the body key mobile.
     */
    private static okhttp3.RequestBody body(String phone) {
        Map<String, Object> body = new HashMap<>();
        body.put("mobile", phone);
        return ZeroApiClient.jsonBody(body);
    }
}
