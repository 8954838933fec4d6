/*
 * Receives the reply to a Retrofit brand request and parses it on the UI thread. On status "200"
 * it stores the brand list on the owning FlcpActivity. On any other status it passes the status
 * and info text to DateUtils.dispatchAction. Failures and empty bodies change nothing.
 */
package com.wang.taking.activity;

import com.wang.taking.entity.BrandInfo;
import com.wang.taking.entity.ResponseEntity;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

// 活动引用：用于 runOnUiThread 和错误处理
class BrandCallback implements Callback {
    private final FlcpActivity activity;

    BrandCallback(FlcpActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFailure(Call call, Throwable t) {
        // 失败不处理
    }

    @Override
    public void onResponse(Call call, Response response) {
        // Parsing is posted to the UI thread because it writes activity.brands, which the
        // activity's click handlers read there.
        activity.runOnUiThread(() -> parseBrands(response));
    }

    private void parseBrands(Response response) {
        if (response.body() == null) {
            return;
        }
        String status = ((ResponseEntity) response.body()).getStatus();
        if ("200".equals(status)) {
            activity.brands = ((BrandInfo) ((ResponseEntity) response.body()).getData()).getBrands();
        } else {
            DateUtils.dispatchAction(activity, status,
                    ((ResponseEntity) response.body()).getInfo());
        }
    }
}
