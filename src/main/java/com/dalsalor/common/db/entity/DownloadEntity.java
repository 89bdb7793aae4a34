/*
 * Mutable download record for one game, passed to the download actions, which change status,
 * offset, total and path and then save it through DownloadDbManager. The status values those
 * actions set are 1 while downloading, 2 when complete, 7 when paused or cancelled, 10 when
 * reserved, 13 while waiting, 14 on error and 15 for an invalid file.
 */
package com.dalsalor.common.db.entity;

/**
 * 一个游戏的下载记录
 */
public class DownloadEntity {
    public String gameId;
    public int platformId;
    public String url;         // 下载地址
    public String md5;         // 安装包 MD5
    public String packageName; // 游戏包名
    public String path;        // 下载完成的文件
    /**
     * Uses the same numbers as DownloadButtonView.state, where only 1 and 7 draw a progress bar.
     */
    public int status;         // 下载按钮状态
    public long offset;        // 已下载字节数
    public long total;         // 总字节数
    public int isGame;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public int getPlatformId() {
        return platformId;
    }

    public void setPlatformId(int platformId) {
        this.platformId = platformId;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public long getOffset() {
        return offset;
    }

    public void setOffset(long offset) {
        this.offset = offset;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }

    public int getIsGame() {
        return isGame;
    }

    public void setIsGame(int isGame) {
        this.isGame = isGame;
    }
}
