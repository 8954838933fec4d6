/*
 * Receives the reply to the gift transfer that GiftActivity sends, and works through that
 * activity's passwordDialog field and its activity reference.
 */
package com.wang.taking.ui.heart;

import android.content.DialogInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Status "200" shows a success tip. Dismissing it finishes GiftCheckActivity and the transfer
 * screen. Any other status goes to DateUtils.dispatchAction with the server message, and
 * the password dialog closes.
 */
class TransferCallback implements Callback {

    final GiftActivity giftActivity;

    TransferCallback(GiftActivity _giftActivity) {
        giftActivity = _giftActivity;
    }

    @Override
    public void onResponse(Call call, Response response) {
        // An empty body only closes the password sheet, with no message.
        if (response.body() == null) {
            giftActivity.passwordDialog.dismiss();
            return;
        }
        String status = ((ResponseEntity) response.body()).getStatus();
        if ("200".equals(status)) {
            // On success the password sheet stays open; closing the screens waits until the tip
            // dialog is dismissed.
            AppDialogs.showTipDialogOnDismiss(giftActivity.activity, "转赠成功", this::navigateToCheck);
            return;
        }

        DateUtils.dispatchAction(giftActivity.activity, status, ((ResponseEntity) response.body()).getInfo());

        giftActivity.passwordDialog.dismiss();
    }

    private void navigateToCheck(DialogInterface dialog) {

        // GiftCheckActivity is finished by class, so both gift screens close together.
        ActivityUtils.finishActivity(GiftCheckActivity.class);
        giftActivity.finish();
    }

    @Override
    public void onFailure(Call call, Throwable throwable) {
        // A network failure closes the transfer screen without showing any message.
        giftActivity.finish();
    }
}
