/*
 * Passed to MediaScannerConnection.scanFile by the video player activity; onScanCompleted has an
 * empty body, so a finished scan triggers nothing here.
 */
package com.wang.taking.activity;

import android.media.MediaScannerConnection;
import android.net.Uri;

class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {

    ScanCompletedListener(DailyRecordVideoPlayerActivity dailyRecordVideoPlayerActivity) {
        this.activity=dailyRecordVideoPlayerActivity;
    }

    private final DailyRecordVideoPlayerActivity activity;

    @Override
    public void onScanCompleted(String path, Uri uri) {
    }
}
