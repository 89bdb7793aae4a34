/*
 * Plays a game without installing it by opening the entity's download URL in WebActivity. No
 * download record is changed or saved.
 */
package app.download.task.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.zero.main.web.WebActivity;

/**
 * 直接玩：在网页里打开游戏地址
 */
public class PlayDirectlyAction {

    public Context context;

    public PlayDirectlyAction(Context context) {
        this.context = context;
    }

    public void execute(DownloadEntity entity) {
        WebActivity.jump(context, entity.getUrl());
    }
}
