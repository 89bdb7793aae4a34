/*
 * Runs one download task per URL and tracks it in two shared maps: infos holds the current
 * DownloadInfo and tasks the running DownloadTask. start cancels any earlier work for the URL,
 * registers a new info and calls run. run wraps the caller's callback so that completion, invalid
 * files and final errors remove the entry, while errors first try the info's next retry stage
 * after its delay. Retry and error decisions run on the main-thread handler and check that the
 * info is still the registered one, so a cancel or restart drops stale work.
 */
package app.download.task;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 下载核心：每个地址一个 DownloadTask，文件名与重试阶段由 DownloadInfo 给出；
 * 出错后按阶段延迟重试，阶段用完才报告错误
 */
public class DownloadCore {

    public static String downloadDir; // BTApp 设置
    public static final Map<String, DownloadInfo> infos = new ConcurrentHashMap<>();
    public static final Map<String, DownloadTask> tasks = new ConcurrentHashMap<>();
    public static final Handler handler = new Handler(Looper.getMainLooper());

    public interface DownloadCallback {
        void onProgress(String url, long offset, long total);

        void onComplete(String url, File file, DownloadStats stats);

        void onCancel(String url);

        void onError(String url, Exception e, long total);

        void onFileInvalid(String url, long total);
    }

    /**
     * 开始下载，已有部分文件时从它的末尾续传；需在主线程调用
     */
    public static void start(String url, String md5, DownloadCallback callback) {
        // Removing the old entry first means callbacks from the old task find a different info and
        // are ignored.
        cancel(url); // 每个地址只留一个任务
        DownloadInfo info = new DownloadInfo(url, downloadDir, 0, 0, md5);
        infos.put(url, info);
        run(info, callback);
    }

    public static void cancel(String url) {
        // Removing the info from the map makes pending retries and error handling for it stop at
        // their identity checks.
        DownloadInfo info = infos.remove(url);
        if (info != null) {
            info.setCancelled(true);
        }
        DownloadTask task = tasks.remove(url);
        if (task != null) {
            task.cancel(true);
        }
    }

    static void run(final DownloadInfo info, final DownloadCallback callback) {
        final String url = info.getUrl();
        DownloadTask task = new DownloadTask(url, new DownloadCallback() {
            @Override
            public void onProgress(String url, long offset, long total) {
                callback.onProgress(url, offset, total);
            }

            @Override
            public void onComplete(String url, File file, DownloadStats stats) {
                // Unlike the other outcomes, completion is handled on whatever thread the task
                // reports from, without going through the handler.
                finish(info);
                callback.onComplete(url, file, stats);
            }

            @Override
            public void onCancel(String url) {
                handler.post(() -> callback.onCancel(url)); // 排在已发布的进度之后
            }

            @Override
            public void onError(final String url, final Exception e, final long total) {
                // 在主线程决定：还有阶段就延迟重试，否则报告错误
                handler.post(() -> {
                    if (infos.get(url) != info) {
                        return; // 已取消或已重新开始
                    }
                    // Example: if tryAdvanceStage returns true and getRetryDelay returns 5, run is
                    // called again after 5000 ms, as long as the info was not replaced in the
                    // meantime.
                    if (info.tryAdvanceStage()) {
                        handler.postDelayed(() -> {
                            // Checked again because a cancel or restart can happen during the
                            // delay.
                            if (infos.get(url) == info) {
                                run(info, callback);
                            }
                        }, info.getRetryDelay() * 1000);
                    } else {
                        finish(info);
                        callback.onError(url, e, total);
                    }
                });
            }

            @Override
            public void onFileInvalid(String url, long total) {
                handler.post(() -> {
                    finish(info);
                    callback.onFileInvalid(url, total);
                });
            }
        }, info.getSignature());
        // Stores the new task for this URL, replacing any earlier one from a previous retry stage.
        tasks.put(url, task);
        task.execute(info.getApkFileName());
    }

    static void finish(DownloadInfo info) {
        // The two-argument remove only succeeds while the map still holds this same info, so an
        // older download that finishes cannot remove a newer task for the same URL.
        if (infos.remove(info.getUrl(), info)) {
            tasks.remove(info.getUrl());
        }
    }
}
