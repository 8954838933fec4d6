/*
 * Shows the user's score and a prize's requirement, taken from the "info" extra, and lets the user
 * exchange score for the prize. `updateExchangeState` compares the two scores to set the button
 * text and enabled state. A tap disables the button and calls `exchangePrize`; each reply path
 * re-enables it. A successful reply carries the new score, which updates the text, the `PrizeInfo`
 * model and the button state again. The record button opens `PrizeRecorderConversionActivity`.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.model.PrizeInfo;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JoinPrizeActivity extends BaseActivity {
    TextView scoreText;
    TextView titleText;
    TextView noteText;
    TextView exchangeButton;
    TextView conditionText;
    TextView recordButton;
    private PrizeInfo prizeInfo;
    private JoinPrizeActivity activity;
    private AlertDialog loadingDialog;

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        loadingDialog = getLoadingDialog();
        setTitleText("参与抽奖");

        // `mutate` gives this view its own copy of the drawable, so the white fill and the alpha
        // of 150 out of 255 don't change other views that share it. The background must be a
        // `GradientDrawable` or the cast throws.
        GradientDrawable bg = (GradientDrawable) recordButton.getBackground().mutate();
        bg.setColor(Color.WHITE);
        bg.setAlpha(150);

        prizeInfo = (PrizeInfo) getIntent().getSerializableExtra("info");
        // Without the extra, the texts and button keep their layout defaults and no score check
        // runs.
        if (prizeInfo != null) {
            scoreText.setText(prizeInfo.getScore());
            titleText.setText(prizeInfo.getProjec().getTitle());
            conditionText.setText("兑换条件: " + prizeInfo.getProjec().getScore() + "\u8681\u5206");
            noteText.setText(prizeInfo.getProjec().getNote2());
            updateExchangeState(prizeInfo.getProjec().getScore(), prizeInfo.getScore());
        }
        (findViewById(R.id.exchangeButton)).setOnClickListener(v -> activity.onExchangeClicked(v));
        (findViewById(R.id.recordButton)).setOnClickListener(v -> activity.openConversionRecord(v));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recorder_layout);
        scoreText = findViewById(R.id.scoreText);
        titleText = findViewById(2131299325);
        noteText = findViewById(R.id.noteText);
        exchangeButton = findViewById(R.id.exchangeButton);
        conditionText = findViewById(R.id.conditionText);
        recordButton = findViewById(R.id.recordButton);
        initViews();
        setBackClickListener();
    }

    /**
     * Disabling the button blocks repeat taps while the request is in flight. Each callback path
     * turns it back on.
     */
    private void onExchangeClicked(View view) {
        setViewEnabled(exchangeButton, false);
        exchangePrize();
    }

    /**
     * Both scores must be integer strings. For example, user "80" against a requirement of "100"
     * disables the button, while "120" enables it with the exchange label.
     */
    private void updateExchangeState(String requiredScore, String userScore) {
        boolean canExchange = Integer.parseInt(userScore) >= Integer.parseInt(requiredScore);
        if (canExchange) {
            exchangeButton.setText("立即兑换");
        } else {
            exchangeButton.setText("\u8681\u5206\u4e0d\u8db3");
        }
        setViewEnabled(exchangeButton, canExchange);
    }

    private void exchangePrize() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The request carries only the user id and token.
        apiInterface.exchange(user.getId(), user.getToken()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                Log.e("tag", String.valueOf(t.getMessage()));
                AppDialogs.showToast(activity, "网络错误");
                setViewEnabled(exchangeButton, true);
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // A missing body re-enables the button and returns without updating anything.
                if (response == null || response.body() == null) {
                    setViewEnabled(exchangeButton, true);
                    return;
                }
                String status = ((ResponseEntity) response.body()).getStatus();
                // Re-enabled before the status check; on success, `updateExchangeState` may
                // disable it again if the new score is below the requirement.
                setViewEnabled(exchangeButton, true);
                if (status.equals("200")) {
                    AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo());
                    // The data field is the user's updated score. It is shown, stored back into
                    // `prizeInfo` and used to recheck whether another exchange is allowed.
                    scoreText.setText(((ResponseEntity) response.body()).getData().toString());
                    prizeInfo.setScore(((ResponseEntity) response.body()).getData().toString());
                    updateExchangeState(prizeInfo.getProjec().getScore(), ((ResponseEntity) response.body()).getData().toString());
                } else {
                    DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    private void openConversionRecord(View view) {
        startActivity(new Intent(activity, PrizeRecorderConversionActivity.class));
    }
}
