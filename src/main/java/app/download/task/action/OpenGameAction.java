/*
 * Launches an installed game through the package manager's launch intent for the entity's package
 * name. A null intent means no launchable package, so only an info log is written and nothing
 * starts.
 */
package app.download.task.action;

import android.content.Context;
import android.content.Intent;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.utils.Logger;

/**
 * 打开已安装的游戏
 */
public class OpenGameAction {

    public Context context;

    public OpenGameAction(Context context) {
        this.context = context;
    }

    public void execute(DownloadEntity entity) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(entity.getPackageName());
        if (intent == null) {
            Logger.info(OpenGameAction.class.getSimpleName(), "游戏未安装 " + entity.getPackageName());
            return;
        }
        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the stored Context is not an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
