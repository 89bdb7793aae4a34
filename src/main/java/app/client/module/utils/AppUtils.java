/*
 * Checks network connectivity and keeps login and user data in the app's shared preferences. The
 * data objects are stored as JSON strings produced by Gson.
 */
package app.client.module.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.dalsalor.zero.bean.login.LoginData;
import com.dalsalor.zero.bean.userinfo.UserData;
import com.google.gson.Gson;

/**
 * 网络状态与登录信息
 */
public class AppUtils {

    public static final String KEY_TOKEN = "token";
    public static final String KEY_LOGIN_DATA = "login_data";
    public static final String KEY_USER_DATA = "user_data";

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and no active network both count as unavailable.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void saveLoginData(Context context, LoginData loginData) {
        // The token is also stored on its own, so getToken can read it without parsing the JSON.
        // apply writes to disk in the background.
        PreferenceUtils.getPreferences(context).edit()
                .putString(KEY_TOKEN, loginData.getToken())
                .putString(KEY_LOGIN_DATA, new Gson().toJson(loginData))
                .apply();
    }

    /**
     * 已登录用户的 token，未登录为 null
     */
    public static String getToken(Context context) {
        return PreferenceUtils.getPreferences(context).getString(KEY_TOKEN, null);
    }

    public static void saveUserData(Context context, UserData userData) {
        // Overwrites any user data saved earlier under the same key.
        PreferenceUtils.getPreferences(context).edit()
                .putString(KEY_USER_DATA, new Gson().toJson(userData))
                .apply();
    }
}
