/*
 * Posts a five-second timer on the main looper and then sets true in LiveData, which observers of
 * getData react to.
 */
package com.dalsalor.zero.main.login.viewmodel;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 一键登录计时：到时后经 getData() 发出，页面改用手机号登录
 */
public class OneLoginTimeViewModel extends ViewModel {

    /** 一键登录等待时长（毫秒） */
    public static final long TIMEOUT_MILLIS = 5000;

    public final MutableLiveData<Boolean> data = new MutableLiveData<>();
    public final Handler handler = new Handler(Looper.getMainLooper());

    public LiveData<Boolean> getData() {
        return data;
    }

    public void startTimeout() {
        // Each call queues its own callback, so two calls emit true twice, 5000 ms after each; the
        // main-looper handler keeps setValue on the main thread, where LiveData requires it.
        handler.postDelayed(() -> data.setValue(true), TIMEOUT_MILLIS);
    }
}
