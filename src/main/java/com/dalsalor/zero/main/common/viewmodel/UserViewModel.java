/*
 * Holds the logged-in user's info as LiveData. requestUserInfo sends the saved token to
 * getMemberInfo through ZeroApiClient.enqueue. The answer, or a code -1 failure model, is posted
 * to userData, which getUserData exposes read-only.
 */
package com.dalsalor.zero.main.common.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dalsalor.zero.app.BTApp;
import com.dalsalor.zero.bean.base.BaseDataModel;
import com.dalsalor.zero.bean.userinfo.UserData;

import java.util.HashMap;
import java.util.Map;

import app.client.module.utils.AppUtils;
import app.zero.api.ZeroApiClient;

/**
 * 已登录用户的信息
 */
public class UserViewModel extends ViewModel {

    public final MutableLiveData<BaseDataModel<UserData>> userData = new MutableLiveData<>();

    public LiveData<BaseDataModel<UserData>> getUserData() {
        return userData;
    }

    /**
     * 用保存的 token 请求用户信息，结果交给 getUserData()
     */
    public void requestUserInfo() {
        Map<String, Object> params = new HashMap<>();
        // Takes the token using the application Context from BTApp, so the view model keeps no
        // activity reference.
        params.put("token", AppUtils.getToken(BTApp.getContext()));
        ZeroApiClient.enqueue(ZeroApiClient.getApi().getMemberInfo(ZeroApiClient.jsonBody(params)),
                userData, BaseDataModel::new);
    }
}
