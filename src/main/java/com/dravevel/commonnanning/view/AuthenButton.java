/*
 * SMS code button. startCountDown disables the button and runs a 60 s timer that relabels it each
 * second, then re-enables it; detaching the view cancels any running timer.
 */
package com.dravevel.commonnanning.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

/**
 * 获取短信验证码按钮, 发送后60秒倒计时, 期间不可点击
 */
public class AuthenButton extends AppCompatButton {
    private CountDownTimer timer;

    public AuthenButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getText().length() == 0) {
            setText("获取验证码");
        }
    }

    public void startCountDown() {
        setEnabled(false);
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // This rounds up: 59,990 ms left gives (59990 + 999) / 1000 = 60, so the count
                // starts at 60 rather than 59.
                setText((millisUntilFinished + 999) / 1000 + "秒后重发");
            }

            @Override
            public void onFinish() {
                setEnabled(true);
                setText("重新获取");
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDetachedFromWindow();
    }
}
