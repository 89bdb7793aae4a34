/*
 * Opens a downloaded APK with the system package installer.
 */
package app.download.task.action;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.dalsalor.common.db.entity.DownloadEntity;

import java.io.File;

/**
 * 安装：用系统安装器打开下载好的安装包
 */
public class InstallAction {

    public Context context;

    public InstallAction(Context context) {
        this.context = context;
    }

    public void execute(DownloadEntity entity) {
        // The authority is the package name plus .fileprovider and must match a declared
        // FileProvider; a path outside its configured roots makes getUriForFile throw
        // IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", new File(entity.getPath()));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // NEW_TASK allows starting the activity from a non-activity context, and the read grant
        // lets the installer open the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
