/*
 * A TextView that paints a download progress bar behind its text. setState and setProgress store
 * their value and call invalidate, and onDraw then redraws from the two fields.
 */
package app.download.task.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalsalor.huliwan.R;

/**
 * 游戏下载按钮：显示文字，下载中和暂停时在文字后面画出进度
 */
public class DownloadButtonView extends TextView {

    public int state;      // 按钮状态（与下载状态同号）
    public long progress;  // 进度，整百分数
    public final Paint progressPaint = new Paint();

    public DownloadButtonView(Context context) {
        this(context, null);
    }

    public DownloadButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        progressPaint.setColor(ContextCompat.getColor(context, R.color.download_progress));
    }

    public void setCurrentText(String text) {
        setText(text);
    }

    public void setState(int state) {
        this.state = state;
        invalidate();
    }

    public void setProgress(long percent) {
        this.progress = percent;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Only states 1 and 7 draw the bar. For example, a width of 300 with progress 40 gives a
        // rectangle 120 wide. Drawing before super.onDraw keeps the text on top of the bar.
        if (state == 1 || state == 7) {
            canvas.drawRect(0, 0, getWidth() * progress / 100f, getHeight(), progressPaint);
        }
        super.onDraw(canvas);
    }
}
