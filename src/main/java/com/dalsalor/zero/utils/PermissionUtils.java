/*
 * Checks and requests the storage write permission that downloads need, using the app-wide context
 * for the check and the caller's activity for the request.
 */
package com.dalsalor.zero.utils;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.dalsalor.zero.app.BTApp;

/**
 * 下载要用的存储权限
 */
public class PermissionUtils {

    public static final String[] PERMISSIONS = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final int REQUEST_CODE = 100;

    /**
     * Returns false at the first permission not granted; it reads BTApp's context, so it needs no
     * activity.
     */
    public static boolean hasPermissions() {
        for (String permission : PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(BTApp.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * A null activity makes this do nothing; otherwise the answer reaches that activity's
     * permission callback with code 100.
     */
    public static void requestPermissions(Activity activity) {
        if (activity != null) {
            ActivityCompat.requestPermissions(activity, PERMISSIONS, REQUEST_CODE);
        }
    }
}
