/*
 * Resumes by running StartDownloadAction again on the same entity, so resume and first start share
 * one status sequence.
 */
package app.download.task.action;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 继续下载：重新开始任务，DownloadTask 从已有的部分文件续传
 */
public class ResumeDownloadAction {

    public Context context;

    public ResumeDownloadAction(Context context) {
        this.context = context;
    }

    public void execute(DownloadEntity entity) {
        new StartDownloadAction(context).execute(entity);
    }
}
