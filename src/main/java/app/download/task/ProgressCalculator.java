/*
 * Returns the byte count unchanged as the progress value.
 */
package app.download.task;

/**
 * 下载进度：发布的值是已下载的字节数（含续传前已有的部分），与总字节数一同交给 onProgress
 */
public class ProgressCalculator {

    public long calculate(long bytesSoFar) {
        return bytesSoFar;
    }
}
