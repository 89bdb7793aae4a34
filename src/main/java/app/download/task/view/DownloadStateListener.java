/*
 * Lets the hosting page receive, in one call, the entity, its position and the new button text.
 */
package app.download.task.view;

import com.dalsalor.common.db.entity.DownloadEntity;

/**
 * 下载按钮点击后，告诉所在页面新的按钮文字
 */
public interface DownloadStateListener {
    void onStateChanged(DownloadEntity entity, int position, String text);
}
