/*
 * Closes the activity after five minutes without a restartTimer call. Each restart cancels the
 * pending finish and schedules a new one on a single daemon thread. shutdown cancels the pending
 * finish and stops the executor, after which restarts schedule nothing.
 */
package com.wang.taking.zxing.decoding;

import android.app.Activity;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * 扫码页闲置 5 分钟未识别到结果时关闭页面，省电
 */
public final class InactivityTimer {

    private static final int INACTIVITY_DELAY_SECONDS = 5 * 60;

    /**
     * A daemon thread, so the pending task never keeps the process alive.
     */
    private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable);
        thread.setDaemon(true);
        return thread;
    });
    private final Activity activity;
    private ScheduledFuture<?> future;

    public InactivityTimer(Activity activity) {
        this.activity = activity;
        restartTimer();
    }

    public void restartTimer() {
        cancel();
        // After shutdown the executor would reject new tasks, so scheduling is skipped.
        if (!executor.isShutdown()) {
            future = executor.schedule(activity::finish, INACTIVITY_DELAY_SECONDS, TimeUnit.SECONDS);
        }
    }

    private void cancel() {
        if (future != null) {
            // Passing true interrupts the task if it is already running.
            future.cancel(true);
            future = null;
        }
    }

    public void shutdown() {
        cancel();
        executor.shutdown();
    }
}
