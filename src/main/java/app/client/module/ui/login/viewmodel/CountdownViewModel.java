/*
 * Counts down the code-resend delay from 60 to 0 on the main thread and publishes each remaining
 * second through LiveData. startCountdown resets the count and restarts it, and onCleared drops
 * any pending tick.
 */
package app.client.module.ui.login.viewmodel;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * 重新获取验证码的倒计时：从 60 秒起每秒发出剩余秒数，到 0 结束
 */
public class CountdownViewModel extends ViewModel {

    /**
     * Length of the countdown in seconds; the schedule below multiplies it by 1000 to get
     * milliseconds.
     */
    private static final long SECONDS = 60;

    private final MutableLiveData<Long> countdown = new MutableLiveData<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private long left;
    private long startAt;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example: the first tick runs about 1000 ms after startAt and moves left from 60 to
            // 59. It then schedules the next tick at startAt + (60 - 59 + 1) * 1000, which is
            // startAt + 2000.
            left--;
            countdown.setValue(left);
            if (left > 0) {
                // 按开始时刻排下一秒，页面卡顿不累积误差
                handler.postAtTime(this, startAt + (SECONDS - left + 1) * 1000);
            }
        }
    };

    public void startCountdown() {
        // Removing any pending tick first keeps a restart from running two chains of ticks at
        // once.
        handler.removeCallbacks(tick);
        left = SECONDS;
        // uptimeMillis is the clock that postAtTime uses, so all tick times are measured against
        // the same base.
        startAt = SystemClock.uptimeMillis();
        countdown.setValue(left);
        handler.postAtTime(tick, startAt + 1000);
    }

    public boolean isCounting() {
        // left is 0 before any countdown, so this is false until startCountdown runs.
        return left > 0;
    }

    public LiveData<Long> getCountdown() {
        return countdown;
    }

    @Override
    protected void onCleared() {
        handler.removeCallbacks(tick);
    }
}
