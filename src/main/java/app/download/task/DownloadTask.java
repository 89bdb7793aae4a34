/*
 * Downloads one file on an AsyncTask background thread into DownloadCore.downloadDir, resuming
 * from the existing file's length with a Range request, and reports results through a
 * DownloadCore.DownloadCallback. doInBackground repeats downloadFile and, when an MD5 is given,
 * compares the file's MD5 after each pass until it matches or retryCount reaches maxRetries.
 * Progress is published at most every 500 ms to onProgressUpdate, which forwards it to the
 * callback or reports a cancel. onPostExecute reports completion only for a non-null file. The
 * stats object gathers response details along the way and is handed over on completion.
 */
package app.download.task;

import android.os.AsyncTask;

import com.dalsalor.zero.main.download.DownloadManager;

import app.utils.FileUtils;
import app.utils.Logger;
import app.utils.StringUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @Description Treatment of single download task
 */
public class DownloadTask extends AsyncTask<String, Long, File> {
    public DownloadCore.DownloadCallback callback;  // 回调接口
    /**
     * Filled by downloadFile with the URL, start offset, response code, last read count and cancel
     * flag, then passed to onComplete.
     */
    public DownloadStats stats; // 下载状态管理类
    public String url;
    /**
     * Starts at 0, so the first chunk read always publishes progress.
     */
    public long lastPublishTime = 0;
    /**
     * The resume offset plus the body's content length; resuming at 1000 with a 4000-byte body
     * gives 5000.
     */
    public long totalLength = 0;
    public String md5;

    public int retryCount = 0; // 重试次数

    /**
     * This is not a connection timeout: a pass running past it only uses up one retry.
     */
    public final long timeoutMillis = 60 * 1000; // 60s ,超时时间
    public final long maxRetries = 3; // 最大重试次数

    public DownloadTask(String url, DownloadCore.DownloadCallback callback, String md5) {
        super();
        this.url = url;
        this.callback = callback;
        this.stats = new DownloadStats();
        this.md5 = md5;
    }

    @Override
    public File doInBackground(String... fileName) {
        // The name of the target file is fileName[0]; later entries are ignored.
        File file;
        //MD5不一致时重新下载，文件大小已足够时从头下载
        while (true) {
            file = downloadFile(url, fileName);
            // Without an expected MD5, the first pass's result is returned unchecked; a null or
            // cancelled result also ends the loop as is.
            if (StringUtils.isEmpty(md5) || file == null || isCancelled()) {
                return file;
            }
            String fileMD5 = FileUtils.getFileMd5(file.getAbsolutePath());
            if (md5.equalsIgnoreCase(fileMD5)) {
                break;
            }
            // retryCount counts MD5 mismatches and passes over 60 s. Once it reaches maxRetries (3),
            // the bad file is deleted, reported invalid and null is returned.
            if (retryCount >= maxRetries) {
                FileUtils.deleteFile(file);
                if (callback != null) {
                    callback.onFileInvalid(url, totalLength);
                }
                return null;
            }
            // A full-size file with the wrong MD5 is deleted so the next pass starts from zero,
            // while a shorter file is kept so the next pass resumes from its end. With a total of
            // 5000 and 5000 bytes on disk, the file is deleted.
            if (totalLength > 0 && FileUtils.getFileSize(file) >= totalLength) {
                FileUtils.deleteFile(file);
            }
            incrementRetryCount();
        }
        return file;
    }


    /**
     * 下载文件，已有部分时断点续传
     */
    public final File downloadFile(String url, String... fileName){
        Logger.error("DownloadAsyncTask", "downloading");

        if(url==null){
            return null;
        }
        // Uses the shared OkHttpClient from DownloadManager rather than building one per task.
        OkHttpClient client = DownloadManager.Companion.getInstance().getOkHttpClient();
        int bytesRead = 0;
        InputStream inputStream = null;
        OutputStream outputStream = null;

        ProgressCalculator progressCalculator=new ProgressCalculator();
        try {
            // The directory is created before the file, because createNewFile fails if the parent
            // is missing.
            File outFile=new File(DownloadCore.downloadDir);
            if (!outFile.exists()) {
                outFile.mkdirs();
            }
            outFile = new File(DownloadCore.downloadDir + File.separator + fileName[0]);

            if(!outFile.exists()){
                outFile.createNewFile();
            }
            // The bytes already on disk become the resume offset; 0 means a fresh download without
            // a Range header.
            long alreadyDownloadLength = outFile.length();
            long nowLength = alreadyDownloadLength;
            boolean isRecovery = false;
            if (alreadyDownloadLength != 0) {
                isRecovery = true;  // 断点续传
            }
            stats.setUrl(url);
            stats.setStartOffset(alreadyDownloadLength);

            // Append mode when resuming, so new bytes follow the existing ones; otherwise the file
            // is truncated.
            outputStream = new FileOutputStream(outFile, isRecovery);
            Request request = null;
            if (isRecovery) {
                request = new Request.Builder().addHeader("RANGE", "bytes=" + alreadyDownloadLength + "-").url(url).build();
            } else {
                request = new Request.Builder().url(url).build();
            }
            Response response = client.newCall(request).execute();
            if (isRecovery && response.code() == HttpURLConnection.HTTP_OK) {
                // 服务器不支持 Range，返回的是整个文件：从头覆盖写
                outputStream.close();
                // A full-body 200 reply to a range request is written from the start, and the
                // offset is reset so totalLength and progress count from zero.
                outputStream = new FileOutputStream(outFile, false);
                alreadyDownloadLength = nowLength = 0;
                stats.setStartOffset(0);
            }
            inputStream = response.body().byteStream();
            byte[] buffer = new byte[1024];

            // If the server gives no length, OkHttp reports -1, making the total one less than the
            // offset.
            totalLength = alreadyDownloadLength + response.body().contentLength();
            stats.setResponseCode(response.code());
            boolean hasChangeMaxTime=false;

            long alreadyDownloadTime = System.currentTimeMillis();
            // Only a 200 or 206 body is written. Other codes write nothing; past the size check
            // below they are reported as errors, except a 416 to a range request: nothing is left
            // after the offset, so the file on disk goes on to the MD5 check.
            if(response.code()==HttpURLConnection.HTTP_OK || response.code()==HttpURLConnection.HTTP_PARTIAL ) {
                while (((bytesRead = inputStream.read(buffer)) != -1) && !isCancelled()) {
                    outputStream.write(buffer, 0, bytesRead);
                    long tempTime = System.currentTimeMillis();
                    nowLength += bytesRead;
                    // Publishing only after 500 ms keeps progress messages from flooding the UI
                    // thread on fast links.
                    if (tempTime - lastPublishTime > 500) {
                        //每隔500毫秒更新一次
                        publishProgress(progressCalculator.calculate(nowLength), totalLength);
                        lastPublishTime = System.currentTimeMillis();
                        // At most once per pass, a download running past 60 s uses up one more
                        // retry, so slow downloads whose MD5 never matches still stop.
                        if (!hasChangeMaxTime && System.currentTimeMillis() - alreadyDownloadTime > timeoutMillis) {
                            incrementRetryCount();
                            hasChangeMaxTime=true;
                        }
                    }
                }
                // This records -1 when the stream ended, or the size of the last chunk when a
                // cancel stopped the loop.
                stats.setLastRead(bytesRead);
                stats.setCancelled(isCancelled());
                publishProgress(progressCalculator.calculate(nowLength), totalLength);
                outputStream.flush();
            }

            // Both the expected total and the file on disk being under 1024 bytes marks the
            // download invalid; the file is deleted and the callback told.
            if(totalLength<1024 && outFile.length()<1024){
                callback.onFileInvalid(url, totalLength);
                FileUtils.deleteFile(outFile);
                return null;
            }else{
                // A cancel is reported only after the size check, so a cancelled tiny download is
                // reported as invalid instead.
                if(isCancelled()){
                    Logger.info("DownloadAsyncTask", "cancelTask");
                    callback.onCancel(url);
                    return null;
                }
            }
            if (response.code() != HttpURLConnection.HTTP_OK && response.code() != HttpURLConnection.HTTP_PARTIAL
                    && !(isRecovery && response.code() == 416)) {
                throw new IOException("HTTP " + response.code());
            }

            return outFile;
        }catch (Exception e){
            // The IOException for other status codes lands here too, and is reported as an error
            // unless the task was cancelled meanwhile.
            e.printStackTrace();
            if(!isCancelled()){
                callback.onError(url,e,totalLength);
            }else{
                callback.onCancel(url);
            }
            return null;
        }finally {
            // Both streams are closed whether the pass returned normally or failed; errors while
            // closing are only printed.
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }

            } catch (Exception closeException) {
                closeException.printStackTrace();
            }
        }
    }

    @Override
    public void onPostExecute(File file) {
        //下载完成
        Logger.info("DownloadAsyncTask", "download success "+file);
        // A null result gets no callback here, since downloadFile or the MD5 loop has already
        // reported the failure.
        if(callback!=null && file!=null){
            callback.onComplete(url,file,stats);

        }
    }

    @Override
    public void onProgressUpdate(Long... values) {
        super.onProgressUpdate(values);
        // values[0] is the progressCalculator result and values[1] is totalLength, in the order
        // publishProgress sends them.
        Logger.error("DownloadAsyncTask", "downloading  " + values[0] + " " + values[1]);
        // 更新下载进度
        if(callback!=null){
            if(isCancelled()){
                callback.onCancel(url);
            }else{
                callback.onProgress(url,values[0],values[1]);
            }
        }
    }

    @Override
    public void onPreExecute() {
        //开始下载
        Logger.error("DownloadAsyncTask", "download begin ");
        super.onPreExecute();
        // A task cancelled before it starts reports onCancel right away on the UI thread.
        if(callback!=null && isCancelled()){
            callback.onCancel(url);
        }

    }

    /**
     * 减少重试次数的逻辑
     */
    public final void decrementRetryCount() {
        // Keeps the count from going below zero.
        if (retryCount > 0) {
            retryCount--;
        }
    }

    /**
     * 增加重试次数的逻辑
     */
    public final void incrementRetryCount() {
        retryCount++;
    }
}
