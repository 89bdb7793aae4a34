/*
 * Stores the application for getContext, registers ActivityStack and points DownloadCore at a
 * download folder under app-specific external storage.
 */
package com.dalsalor.zero.app;

import android.app.Application;
import android.content.Context;

import java.io.File;

import app.download.task.DownloadCore;
import app.utils.ActivityStack;

/**
 * 应用入口：保存全局 Context，登记 Activity 栈，设置下载目录
 */
public class BTApp extends Application {

    public static BTApp instance;

    public static Context getContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Registered before any activity is created, so ActivityStack also sees the first
        // activity.
        registerActivityLifecycleCallbacks(new ActivityStack());
        DownloadCore.downloadDir = new File(getExternalFilesDir(null), "download").getAbsolutePath();
    }
}
