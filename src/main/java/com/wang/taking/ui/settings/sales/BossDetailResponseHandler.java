/*
 * Receives the result of the layoff request from BossDetailActivity.applyLayoff. For any non-null
 * response it toasts the server's info message and finishes the activity on status "200". A failed
 * request gets a network-error toast instead.
 */
package com.wang.taking.ui.settings.sales;

import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import app.util.AppDialogs;

/**
 * Handles the layoff response for BossDetailActivity. It shares the activity's loading dialog and
 * cancels it once the request ends.
 */
class BossDetailResponseHandler implements ResponseObserver {

    /**
     * Used for the shared dialog, for toasts and for finishing the screen.
     */
    final BossDetailActivity activity;

    BossDetailResponseHandler(BossDetailActivity activity) {
        this.activity = activity;
    }

    public void handleResponse(ResponseEntity response) {
        activity.loadingDialog.cancel();
        if (response != null) {
            String status = response.getStatus();
            // The info message is shown for success and failure alike, before the status is
            // checked.
            AppDialogs.showToast(activity, response.getInfo());
            if ("200".equals(status)) {
                activity.finish();
            }
        }
    }

    @Override
    public void onComplete() {
        activity.loadingDialog.cancel();
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.cancel();
        AppDialogs.showToast(activity, "网络异常，请稍后重试");
    }

    @Override
    public void onNext(Object o) {
        handleResponse((ResponseEntity) o);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
    }
}
