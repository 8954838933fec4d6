/*
 * Reports the outcome of the application request that SubscribeTransferActivity.submitApply sends.
 * Status 200 shows a success toast and closes that activity. Any other status shows the server's
 * info text and turns back on the submit button that onConfirm disabled.
 */
package com.wang.taking.ui.settings.coorperation;

import android.widget.Toast;

import com.wang.taking.entity.ResponseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class SubmitCallback implements Callback {
    final SubscribeTransferActivity activity;

    SubmitCallback(SubscribeTransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        activity.submitButton.setEnabled(true);
        activity.submitButton.setSelected(true);
        Toast.makeText(activity, "申请提交失败！", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResponse(Call call, Response response) {
        ResponseEntity responseEntity = ((ResponseEntity) response.body());
        // A missing body takes the failure path, so the button comes back and the failure toast is
        // shown.
        if (responseEntity == null) {
            onFailure(call, null);
            return;
        }
        if ("200".equals(responseEntity.getStatus())) {
            Toast.makeText(activity, "申请已提交！", Toast.LENGTH_SHORT).show();
            activity.finish();
        } else {
            activity.submitButton.setEnabled(true);
            activity.submitButton.setSelected(true);
            Toast.makeText(activity, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
        }
    }
}
