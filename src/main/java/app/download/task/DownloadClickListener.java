/*
 * Handles a tap on a game's download button by branching on the entity's current status. Before
 * any branch it checks permissions; if they are missing, it requests them from the current
 * activity and drops the tap. Most branches first tell the optional DownloadStateListener which
 * label applies, then run the matching action object, then refresh the optional adapter. Statuses
 * 0, 5, 14 and 15 go through startDownload, which writes status 13 to the database before
 * StartDownloadAction runs.
 */
package app.download.task;

import android.content.Context;
import android.util.Log;
import android.view.View;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.huliwan.R;
import com.dalsalor.zero.app.BTApp;
import com.dalsalor.zero.main.download.ADownloadAdapter;
import com.dalsalor.zero.utils.PermissionUtils;

import app.download.task.action.InstallAction;
import app.download.task.action.OpenGameAction;
import app.download.task.action.PauseDownloadAction;
import app.download.task.action.PlayDirectlyAction;
import app.download.task.action.ReserveGameAction;
import app.download.task.action.ResumeDownloadAction;
import app.download.task.action.StartDownloadAction;
import app.download.task.view.DownloadStateListener;
import app.utils.ActivityStack;
import app.utils.Logger;
import app.utils.ToastUtils;

import org.simple.eventbus.EventBus;

/**
 * @Description 游戏下载按钮监听处理
 */

public class DownloadClickListener implements View.OnClickListener {

    public Context context;
    /**
     * The status is read from this object on every tap, so changes made to it between taps decide
     * the next branch.
     */
    public DownloadEntity entity;
    public boolean clickable = true;
    public ADownloadAdapter adapter;
    public DownloadStateListener listener;
    public String tag = DownloadClickListener.class.getSimpleName();
    /**
     * Passed unchanged to the listener so it can tell which row was tapped; -1 stays if the caller
     * gives no row.
     */
    public int position = -1;
    public ADownloadAdapter.Position positionKind;

    public DownloadClickListener(Context context, DownloadEntity entity, DownloadStateListener listener, int position, ADownloadAdapter adapter, ADownloadAdapter.Position positionKind) {
        this.context = context;
        this.entity = entity;
        this.listener = listener;
        this.position = position;
        this.adapter = adapter;
        this.positionKind = positionKind;
    }

    @Override
    public void onClick(View view) {
        // The status is read once here for the switch; startDownload reads it again from the
        // entity to pick its label.
        int status = entity.getStatus();
        Log.e("DDSMG", "OnClickListener: onClick status " + status);
        // The permission check comes before the switch, so even the do-nothing statuses 10 and 16
        // trigger a permission request when permissions are missing.
        if (!PermissionUtils.hasPermissions()) {
            PermissionUtils.requestPermissions(ActivityStack.getCurrentActivity());
            return;
        }
        switch (status) {
            case 0:
            case 5:
            case 14:
            case 15: {
                startDownload();
            }
            break;
            case 1: {
                if (listener != null) {
                    // The listener gets the pause label before PauseDownloadAction runs and the
                    // adapter is redrawn.
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.pause));
                }
                new PauseDownloadAction(context).execute(entity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 7: {
                if (listener != null) {
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.resume));
                }
                new ResumeDownloadAction(context).execute(entity);
                // Only the resume branch posts this event, an empty string tagged
                // "refresh_download" on the default EventBus.
                EventBus.getDefault().post("", "refresh_download");
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 2: {
                if (listener != null) {
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.install));
                }
                new InstallAction(context).execute(entity);
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
            break;
            case 3: {
                if (listener != null) {
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.open));
                }
                // The open, play-directly and reserve branches do not call notifyDataSetChanged.
                new OpenGameAction(context).execute(entity);
            }
            break;
            case 10: {
                //不做任何操作
                Logger.info("RecommendListAdapter", "不做任何操作");
            }
            break;
            case 16: {
                //不做任何操作
            }
            break;
            case 12: {
                // The button updater labels status 12 as download, but a tap here only shows a
                // toast and starts nothing.
                ToastUtils.show(context.getApplicationContext(), BTApp.getContext().getString(R.string.cant_download_temporarily));
            }
            break;
            case 8: {
                if (listener != null) {
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.play_directly));
                }
                new PlayDirectlyAction(context).execute(entity);
            }
            break;
            case 9: { //立即预约
                if (listener != null) {
                    listener.onStateChanged(entity, position, BTApp.getContext().getString(R.string.reservation));
                }
                new ReserveGameAction(context).execute(entity);
            }
            break;
            default: {
                // Besides truly unknown values, this also catches statuses 4, 6 and 13, which the
                // button updater does label.
                Logger.info(tag, "点击了不知道状态的下载按钮 " + entity.getStatus());
            }
            break;
        }
    }

    /**
     * 开始下载
     **/
    public void startDownload() {
        // Both the label choice and the network toasts sit inside this check, so without a
        // listener no toast is shown for statuses 14 and 15.
        if (listener != null) {
            // Status 0 keeps the download label, 5 gets retry, and 14 or 15 get retry plus a toast
            // asking the user to check the network.
            String text = BTApp.getContext().getString(R.string.download);
            if (entity.getStatus() == 5) {
                text = BTApp.getContext().getString(R.string.retry);
            } else if (entity.getStatus() == 14) {
                text = BTApp.getContext().getString(R.string.retry);
                ToastUtils.show(context, BTApp.getContext().getString(R.string.please_check_network_status));
            } else if (entity.getStatus() == 15) {
                text = BTApp.getContext().getString(R.string.retry);
                ToastUtils.show(context, BTApp.getContext().getString(R.string.please_check_network_status));
            }
            listener.onStateChanged(entity, position, text);
        }
        // Status 13 is stored under the platform id and game id before the action starts, so the
        // next button refresh shows the waiting label; the listener has already received the label
        // chosen from the old status.
        DownloadDbManager.getInstance(context).updateStatus(entity.getPlatformId(), entity.getGameId(), 13);
        new StartDownloadAction(context).execute(entity);

        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
