/*
 * Posted by the video player activity 2 s after a download completes; it closes the progress
 * dialog, sets idle to allow downloads again, and toasts the path only if the file still exists.
 */
package com.wang.taking.activity;

import java.io.File;

import app.util.AppDialogs;

class DismissAndShowPathTask implements Runnable {
    private final DailyRecordVideoPlayerActivity activity;
    private final String path;

    DismissAndShowPathTask(DailyRecordVideoPlayerActivity activity, String path) {
        this.activity=activity;
        this.path=path;
    }

    @Override
    public void run() {
        activity.progressDialog.dismiss();
        activity.idle=true;
        File file=new File(path);
        if (file.exists()){
            AppDialogs.showToast(activity,"文件路径："+path);
        }
    }
}
