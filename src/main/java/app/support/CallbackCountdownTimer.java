/*
 * Runs a countdown that does nothing on each tick and calls the supplied callback once the full
 * duration has passed.
 */
package app.support;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;

import callback.TimerCallback;

public class CallbackCountdownTimer extends CountDownTimer {
    private TimerCallback callback;

    public CallbackCountdownTimer(long millisInFuture, long countDownInterval, TimerCallback callback) {
        super(millisInFuture, countDownInterval);
        this.callback = callback;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTick(long millisUntilFinished) {
    }

    /**
     * The callback must not be null by the time the countdown ends, because it is called without a
     * check.
     */
    @Override
    public void onFinish() {
        callback.onFinish();
    }
}
