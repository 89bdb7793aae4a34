/*
 * Opens the app's one private preferences file by name and reads booleans from it, returning false
 * for missing keys.
 */
package app.client.module.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 应用偏好设置
 */
public class PreferenceUtils {

    public static final String PREFERENCES_NAME = "app_preferences";

    public static SharedPreferences getPreferences(Context context) {
        // The same name is used on every call, so every caller shares one file.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getBoolean(Context context, String key) {
        return getPreferences(context).getBoolean(key, false);
    }
}
