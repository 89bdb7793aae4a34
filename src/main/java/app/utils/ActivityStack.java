/*
 * Tracks live activities in creation order through lifecycle callbacks. Each created activity is
 * appended and each destroyed one is removed, so getCurrentActivity returns the most recently
 * created activity that is still alive, or null when none remain. The list is static and shared by
 * every instance.
 */
package app.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录已打开的页面，最后打开且未销毁的为当前页面
 */
public class ActivityStack implements Application.ActivityLifecycleCallbacks {

    public static final List<Activity> activities = new ArrayList<>();

    public static Activity getCurrentActivity() {
        // Resume and pause never reorder the list, so "current" means the latest created activity,
        // not necessarily the one in the foreground.
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }
}
