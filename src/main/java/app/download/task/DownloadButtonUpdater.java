/*
 * Turns a download record's numeric status into the text and state code of a DownloadButtonView.
 * It prefers the record stored in DownloadDbManager under the same game id and falls back to the
 * passed entity. A switch on the status then picks a string resource and a state. The
 * isGameInstalled flag, set through setGameInstalled before the update, chooses between labels for
 * statuses 2 and 3. Status 101 returns early with empty text, and any status the switch does not
 * list shows its raw number.
 */
package app.download.task;

import android.content.Context;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.huliwan.R;
import com.dalsalor.zero.main.download.ADownloadAdapter;

import app.download.task.view.DownloadButtonView;
import app.utils.Logger;
import app.utils.StringUtils;

import java.text.DecimalFormat;

public class DownloadButtonUpdater {

    /**
     * Read only in the status 2 and 3 branches, so it must be set before updateButtonState runs
     * for the label to reflect it.
     */
    public boolean isGameInstalled = false; // 是否已安装游戏
    public Context context;
    public String tag = DownloadButtonUpdater.class.getSimpleName();

    public DownloadButtonUpdater(Context context) {
        this.context = context;
    }

    /**
     * A null button or a null record leaves the button untouched. contentSize is only shown when
     * positionKind is GAME_INFO_AC and the size is not empty.
     */
    public void updateButtonState(DownloadButtonView downloadButton, DownloadEntity downloadInfo, ADownloadAdapter.Position positionKind, String contentSize) {
        if (downloadButton == null || downloadInfo == null) {
            return;
        }
        // When a stored row exists, its status, offset and total drive the button instead of the
        // caller's copy.
        DownloadEntity entity = DownloadDbManager.getInstance(context).getByGameId(downloadInfo.getGameId());
        if (entity == null) {
            entity = downloadInfo;
        }
        int status = entity.getStatus();
        long currentOffset = entity.getOffset();
        long totalSize = entity.getTotal();
        // This is checked before the switch, so status 101 never reaches the default branch that
        // would print the number.
        if (status == 101) {
            // 不显示文字
            downloadButton.setCurrentText("");
            downloadButton.setState(0);
            return;
        }
        switch (status) {
            case 0:
            case 4:
            case 12: {
                // Statuses 0, 4 and 12 mark the entity's isGame as 1, while status 8 below marks
                // it 3. The mark goes on whichever object was chosen above, the stored row or the
                // passed record.
                entity.setIsGame(1);
                // For example, a contentSize of "25M" on the game info screen is formatted into
                // the download_size string; elsewhere the plain download label is used.
                if (positionKind == ADownloadAdapter.Position.GAME_INFO_AC && !StringUtils.isEmpty(contentSize)) {
                    downloadButton.setState(0);
                    downloadButton.setCurrentText(context.getString(R.string.download_size, contentSize));
                } else {
                    downloadButton.setCurrentText(context.getString(R.string.download));
                    downloadButton.setState(0);
                }
            }
            break;
            case 13: {
                downloadButton.setState(13);
                downloadButton.setCurrentText(context.getString(R.string.waiting));
            }
            break;
            case 7: { // 暂停
                // Skipping a zero total avoids division by zero, so the progress keeps its
                // previous value. An offset of 30 with a total of 120 sets progress to 25.
                if (totalSize != 0) {
                    downloadButton.setProgress(currentOffset * 100 / totalSize);
                }
                downloadButton.setCurrentText(context.getString(R.string.pause));
                downloadButton.setState(7);
            }
            break;
            case 6: { // 等待下载
                downloadButton.setCurrentText(context.getString(R.string.wait));
                downloadButton.setState(6);
            }
            break;
            case 1: {
                // Progress uses truncating long division while the text uses a float ratio. An
                // offset of 1 and a total of 3 give progress 33 and the text "33.33%".
                if (totalSize != 0) {
                    // 更新进度
                    long percent = currentOffset * 100 / totalSize;
                    DecimalFormat format = new DecimalFormat("0.00%");
                    downloadButton.setProgress(percent);
                    downloadButton.setCurrentText(format.format(currentOffset * 1f / totalSize));
                } else {
                    Logger.debug(tag, "download-->" + totalSize);
                    // With an unknown total, the text reads "0.00%" and the progress is left as it
                    // was.
                    downloadButton.setCurrentText("0.00%");
                }
                downloadButton.setState(1);
            }
            break;
            case 2: {
                if (isGameInstalled) {
                    downloadButton.setCurrentText(context.getString(R.string.start_the_game));
                } else {
                    downloadButton.setCurrentText(context.getString(R.string.install));
                }
                // This passes status itself, which is always 2 in this branch.
                downloadButton.setState(status);
            }
            break;
            case 3: {
                if (isGameInstalled) {
                    downloadButton.setCurrentText(context.getString(R.string.start_the_game));
                } else {
                    downloadButton.setCurrentText(context.getString(R.string.open));
                }
                downloadButton.setState(3);
            }
            break;
            case 5:
            case 14:
            case 15: {
                // Statuses 5, 14 and 15 share state 5 and the retry label; the click listener
                // starts a download for all three.
                downloadButton.setState(5);
                downloadButton.setCurrentText(context.getString(R.string.retry));
            }
            break;
            case 8: {
                entity.setIsGame(3);
                downloadButton.setState(8);
                downloadButton.setCurrentText(context.getString(R.string.play_directly));
            }
            break;
            case 9: { // 预约游戏
                downloadButton.setState(9);
                downloadButton.setCurrentText(context.getString(R.string.book_game));
            }
            break;
            case 10: {
                downloadButton.setState(10);
                downloadButton.setCurrentText(context.getString(R.string.booked));
            }
            break;

            default: {
                // Unlisted statuses show their number as text; status 16, for example, shows "16"
                // with state 0.
                downloadButton.setCurrentText("" + entity.getStatus());
                downloadButton.setState(0);
                break;
            }
        }
    }

    public void setGameInstalled(boolean gameInstalled) {
        isGameInstalled = gameInstalled;
    }
}
