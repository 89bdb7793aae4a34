/*
 * File helpers that handle missing input quietly: the MD5 method returns null, delete returns
 * false and size returns 0.
 */
package app.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

public class FileUtils {

    /**
     * 文件的 MD5，32 位小写十六进制；读不到时为 null
     */
    public static String getFileMd5(String path) {
        try (InputStream in = new FileInputStream(path)) {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks, so large packages are hashed without being loaded whole.
            while ((read = in.read(buffer)) != -1) {
                md.update(buffer, 0, read);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : md.digest()) {
                // The b & 0xff mask keeps each byte between 0 and 255, so %02x prints exactly two
                // digits; byte -1 becomes ff rather than ffffffff.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean deleteFile(File file) {
        return file != null && file.exists() && file.delete();
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }
}
