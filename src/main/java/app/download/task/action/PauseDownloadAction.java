/*
 * Pauses a download by cancelling the DownloadCore transfer for the entity's URL. It then saves
 * status 7, which DownloadButtonView still draws with a progress bar.
 */
package app.download.task.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import app.download.task.DownloadCore;
import app.download.task.DownloadDbManager;

/**
 * 暂停：取消正在进行的下载，已下载的部分留着续传
 */
public class PauseDownloadAction {

    public Context context;

    public PauseDownloadAction(Context context) {
        this.context = context;
    }

    public void execute(DownloadEntity entity) {
        DownloadCore.cancel(entity.getUrl());
        entity.setStatus(7);
        DownloadDbManager.getInstance(context).save(entity);
    }
}
