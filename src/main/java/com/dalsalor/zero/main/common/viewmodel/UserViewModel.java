package com.dalsalor.zero.main.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dalsalor.zero.bean.base.BaseDataModel;
import com.dalsalor.zero.bean.userinfo.UserData;

import java.util.HashMap;
import java.util.Map;

import app.client.module.utils.AppUtils;
import app.zero.api.ZeroApiClient;

/**
 * 已登录用户的信息
 */
public class UserViewModel extends AndroidViewModel {

    public final MutableLiveData<BaseDataModel<UserData>> userData = new MutableLiveData<>();

    public UserViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<BaseDataModel<UserData>> getUserData() {
        return userData;
    }

    /**
     * 用保存的 token 请求用户信息，结果交给 getUserData()
     */
    public void requestUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("token", AppUtils.getToken(getApplication()));
        ZeroApiClient.enqueue(ZeroApiClient.getApi().getMemberInfo(ZeroApiClient.jsonBody(params)),
                userData, BaseDataModel::new);
    }
}
