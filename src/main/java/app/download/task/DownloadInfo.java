/*
 * Holds one download request: its URL, save and cache paths, type, priority, signature and resume
 * byte offset, together with a staged retry schedule. The stage starts at 1, and tryAdvanceStage
 * raises it up to maxStage unless the request is cancelled. getRetryDelay maps the current stage
 * to a delay value. md5Hex derives the APK file name from the URL, so the same URL always yields
 * the same name.
 */
package app.download.task;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DownloadInfo {
    public String url;         //下载url
    public String cachePath;
    public String savePath;
    public int type;
    public int priority;
    public long byteOffset = 0;
    public String signature;
    /**
     * With stage starting at 1 and this limit at 5, tryAdvanceStage can succeed four times.
     */
    public int maxStage = 5;
    public int stage = 1;
    public boolean cancelled = false;
    public String tag = DownloadInfo.class.getSimpleName();

    public DownloadInfo(String url, String savePath, int type, int priority, String signature) {
        this.url = url;
        this.savePath = savePath;
        this.type = type;
        this.priority = priority;
        this.signature = signature;
    }

    /**
     * 计算md5
     */
    public static String md5Hex(String src) {
        // Hashes the UTF-8 bytes of src and writes each digest byte as two lowercase hex digits,
        // giving 32 characters. It returns null if MD5 or UTF-8 is unavailable; a null src throws
        // NullPointerException at getBytes.
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bs = src.getBytes("UTF-8");
            bs = md.digest(bs);
            StringBuilder sb = new StringBuilder(bs.length << 1);
            for (byte b : bs) {
                int bt = b & 0xff;
                // Pads single-digit bytes so that each byte takes two characters; 0x0a becomes
                // "0a" rather than "a".
                if (bt < 0x10) {
                    sb.append("0");
                }
                sb.append(Integer.toHexString(bt));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 获取当前阶段重试延迟
     */
    public long getRetryDelay() {
        // Stages 1 through 5 give 0, 5, 10, 20 and 40, doubling after stage 2. Any other stage
        // value also gives 0.
        switch (stage) {
            case 1:
                return 0;
            case 2:
                return 5;
            case 3:
                return 10;
            case 4:
                return 20;
            case 5:
                return 40;
        }
        return 0;
    }

    /**
     * 检测是否达到停止下载条件,并推进阶段
     * 达到返回false 没达到返回true
     */
    public boolean tryAdvanceStage(){
        // A cancelled request returns false without changing the stage. So does a request at stage
        // 5, while stage 3 moves to 4 and returns true.
        boolean result = false;
        if(!this.cancelled){
            if(this.stage<this.maxStage){
                this.stage++;
                result = true;
            }
        }
        return result;
    }

    public String getApkFileName() {
        // The name depends only on the URL, so two requests for the same URL map to the same file.
        return md5Hex(this.url) + ".apk";
    }

    public int getStage() {
        return stage;
    }

    public long getByteOffset() {
        return byteOffset;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getSignature() {
        return signature;
    }

    public int getPriority() {
        return priority;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setCachePath(String cachePath) {
        this.cachePath = cachePath;
    }

    public void setCancelled(boolean cancelled) {
        this.cancelled = cancelled;
    }

    public void setByteOffset(long byteOffset) {
        this.byteOffset = byteOffset;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setType(int type) {
        this.type = type;
    }
}
