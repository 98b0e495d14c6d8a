/*
 * Button that runs a CountDownTimer, stays disabled while it runs and shows prefix, remaining
 * count and suffix; when the timer finishes or is stopped it restores the given text and enables
 * itself again.
 */
package com.brilelin.traveller.utils;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * 倒计时按钮：倒计时期间不可点击，显示 前缀+剩余数+后缀，结束后恢复原文字
 */
public class DecrementButton extends Button {

    private CountDownTimer timer;
    private String originalText;

    public DecrementButton(Context context) {
        super(context);
    }

    public DecrementButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecrementButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * @param count    倒计时次数
     * @param interval 每次间隔（毫秒）
     */
    public void startDecrement(long count, final long interval, String text, String prefix, String suffix) {
        // Cancels any running countdown first so two timers never write the text at once.
        stopDecrement();
        originalText = text;
        final String pre = prefix == null ? "" : prefix;
        final String suf = suffix == null ? "" : suffix;
        setEnabled(false);
        setText(pre + count + suf);
        // Total time is count times interval, e.g. 60 × 1000 ms = 60000 ms.
        timer = new CountDownTimer(count * interval, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds the remaining time up to whole intervals: 58700 ms left with 1000 ms
                // steps gives (58700 + 999) / 1000 = 59.
                setText(pre + (millisUntilFinished + interval - 1) / interval + suf);
            }

            @Override
            public void onFinish() {
                stopDecrement();
            }
        };
        timer.start();
    }

    public void stopDecrement() {
        // Does nothing when no timer is running, so text and enabled state stay as they are.
        if (timer != null) {
            timer.cancel();
            timer = null;
            setText(originalText);
            setEnabled(true);
        }
    }
}
