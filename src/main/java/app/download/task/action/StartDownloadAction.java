/*
 * Starts a download and keeps the entity's stored status in step with DownloadCore. The record is
 * saved as waiting (13) before the transfer begins. After that, each callback updates the same
 * captured entity and saves it through the shared db instance: progress sets 1 with offset and
 * total, complete sets 2 with the file path, cancel sets 7, error sets 14 and an invalid file sets
 * 15.
 */
package app.download.task.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.io.File;

import app.download.task.DownloadCore;
import app.download.task.DownloadDbManager;
import app.download.task.DownloadStats;
import app.utils.Logger;

/**
 * 开始下载：保存记录（等待中 13），下载过程中把 DownloadButtonUpdater 要显示的状态存下来
 */
public class StartDownloadAction {

    public Context context;
    public String tag = StartDownloadAction.class.getSimpleName();

    public StartDownloadAction(Context context) {
        this.context = context;
    }

    public void execute(final DownloadEntity entity) {
        final DownloadDbManager db = DownloadDbManager.getInstance(context);
        // Saving here stores the waiting state before any callback from DownloadCore can overwrite
        // it.
        entity.setStatus(13);
        db.save(entity);
        DownloadCore.start(entity.getUrl(), entity.getMd5(), new DownloadCore.DownloadCallback() {
            @Override
            public void onProgress(String url, long offset, long total) {
                // Every progress report is written, so the stored offset and total always match
                // the latest callback.
                entity.setStatus(1);
                entity.setOffset(offset);
                entity.setTotal(total);
                db.save(entity);
            }

            @Override
            public void onComplete(String url, File file, DownloadStats stats) {
                Logger.info(tag, "下载完成 " + url + " 起点 " + stats.startOffset + " 响应码 " + stats.responseCode);
                entity.setStatus(2);
                entity.setPath(file.getAbsolutePath());
                db.save(entity);
            }

            @Override
            public void onCancel(String url) {
                entity.setStatus(7);
                db.save(entity);
            }

            @Override
            public void onError(String url, Exception e, long total) {
                Logger.error(tag, "下载失败 " + url + " " + e);
                entity.setStatus(14);
                db.save(entity);
            }

            @Override
            public void onFileInvalid(String url, long total) {
                entity.setStatus(15);
                db.save(entity);
            }
        });
    }
}
