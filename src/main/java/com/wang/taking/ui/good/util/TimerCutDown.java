/*
 * Counts whole seconds on a Handler and calls the finish listener when time reaches total, which
 * is 10 by default. start() resets time to 0 and posts run() one second later. Each run() adds one
 * to time and posts itself again. When time reaches total, stop() removes the pending post before
 * onFinish fires. The Handler is created on the first start() and uses the calling thread's
 * Looper.
 */
package com.wang.taking.ui.good.util;

import android.os.Handler;

public class TimerCutDown implements Runnable {
    private TimerCutDown timer = null;
    private Handler mHandler = null;
    private boolean isRunning = false;//是否正在计时
    private int time = 0;//计时器从0开始到结束
    private int total = 10;//定时器总时长
    private onCutDownFinishListener listener;

    @Override
    public void run() {
        if (isRunning) {
            time++;
            mHandler.postDelayed(this, 1000);
            // With total 3, runs at about 1, 2 and 3 seconds give time 1, 2 and 3. The third run
            // removes the post it has just made, so onFinish fires once.
            if (time == total) {
                stop();
                listener.onFinish();
            }
        }
    }

    public void start() {
        if (mHandler == null) {
            mHandler = new Handler();
        }
        if (timer == null) {
            timer = new TimerCutDown();
        }
        // A start() call while the timer runs is ignored and does not restart the count.
        if (!isRunning) {
            isRunning = true;
            time = 0;
            mHandler.removeCallbacks(this);
            mHandler.postDelayed(this, 1000);
        }
    }

    public void stop() {
        if (timer != null && isRunning) {
            mHandler.removeCallbacks(this);
            isRunning = false;
        }
    }

    /**
     * 倒计时的监听接口
     */
    public interface onCutDownFinishListener {
        void onFinish();
    }

    /**
     * 设置倒计时结束监听
     */
    public void setOnFinishListener(onCutDownFinishListener listener) {
        this.listener = listener;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
