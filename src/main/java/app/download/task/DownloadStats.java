/*
 * Plain holder for facts about one download, filled in through setters and passed to onComplete.
 */
package app.download.task;

/**
 * 一次下载的情况，随 onComplete 交出
 */
public class DownloadStats {
    public String url;
    public long startOffset;   // 本次开始时文件已有的字节数（断点续传的起点）
    public int responseCode;   // 服务器的响应码，续传时为 206
    public int lastRead;       // 最后一次读到的字节数，读完为 -1
    public boolean cancelled;

    /**
     * The setters only assign fields; the fields are also public and can be written directly.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public void setStartOffset(long startOffset) {
        this.startOffset = startOffset;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setLastRead(int lastRead) {
        this.lastRead = lastRead;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }
}
