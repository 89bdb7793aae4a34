/*
 * Checks how DownloadButtonUpdater turns an entity's status into button text, view state and
 * progress. A table of codes is run through check with Position.OTHER, then single cases cover the
 * game-detail size suffix, percent progress, installed-game wording and a saved database record
 * winning over the entity passed in. The updater and button are shared by every step, so
 * setGameInstalled stays on for the later cases.
 */
package app.download.task;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import app.download.task.view.DownloadButtonView;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.zero.main.download.ADownloadAdapter.Position;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DownloadButtonUpdaterTest {
    Context app = RuntimeEnvironment.getApplication();
    DownloadButtonUpdater updater = new DownloadButtonUpdater(app);
    DownloadButtonView button = new DownloadButtonView(app);

    void check(DownloadEntity e, Position where, String text, int state) {
        updater.updateButtonState(button, e, where, "12MB");
        assertEquals(text, button.getText().toString());
        assertEquals(state, button.state);
    }

    @Test
    public void statusMapsToTextStateAndProgress() {
        DownloadEntity e = new DownloadEntity();
        e.gameId = "1";
        // Codes 0, 4 and 12 all show download with state 0, 14 and 15 fold into the retry state 5,
        // an unknown 42 shows its own number and 101 shows nothing.
        Object[][] cases = {{0, "下载", 0}, {4, "下载", 0}, {12, "下载", 0}, {13, "等待中", 13}, {6, "等待下载", 6},
                {2, "安装", 2}, {3, "打开", 3}, {5, "重试", 5}, {14, "重试", 5}, {15, "重试", 5}, {8, "直接玩", 8},
                {9, "预约", 9}, {10, "已预约", 10}, {101, "", 0}, {42, "42", 0}};
        for (Object[] c : cases) {
            e.status = (int) c[0];
            check(e, Position.OTHER, (String) c[1], (int) c[2]);
        }
        e.status = 0;
        check(e, Position.GAME_INFO_AC, "下载 12MB", 0);
        e.status = 1;
        check(e, Position.OTHER, "0.00%", 1); // 总数为 0
        // Worked case: 250 of 1000 bytes gives the text 25.00% and progress 25; after pausing at
        // 500 the progress is 50.
        e.offset = 250;
        e.total = 1000;
        check(e, Position.OTHER, "25.00%", 1);
        assertEquals(25, button.progress);
        e.status = 7;
        e.offset = 500;
        check(e, Position.OTHER, "暂停", 7);
        assertEquals(50, button.progress);
        updater.setGameInstalled(true);
        e.status = 3;
        check(e, Position.OTHER, "开始游戏", 3);
        // 已保存的记录优先于传入的
        e.status = 10;
        DownloadDbManager.getInstance(app).save(e);
        DownloadEntity passed = new DownloadEntity();
        passed.gameId = "1";
        check(passed, Position.OTHER, "已预约", 10);
    }
}
