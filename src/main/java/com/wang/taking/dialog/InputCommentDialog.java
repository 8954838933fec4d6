/*
 * Shows a bottom sheet for writing a comment on targetId, with a counter of characters left out of
 * 200. onCreate binds the views, loads the saved user, opens the soft keyboard after a short
 * delay, and wires up the counter and the send button. sendComment posts the text with the user's
 * id and token and shows a loading dialog while waiting. On success it passes the server's data to
 * the host activity, hides the keyboard and closes the sheet. The context must be an
 * AppCompatActivity; for sending it must be an AntFameDetailActivity when sourceType is "famous"
 * and a CollegeVideoPlayActivity otherwise.
 */
package com.wang.taking.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.activity.AntFameDetailActivity;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.sharePrefrence.SharedPrefUtils;

import java.util.Timer;
import java.util.TimerTask;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InputCommentDialog extends Dialog {

    @BindView(R.id.edt_content)
    EditText edtContent;//内容
    @BindView(R.id.tv_count)
    TextView tvCount;//计数
    @BindView(R.id.tv_send)
    TextView tvSend;//发送

    private Context context;
    /**
     * Built in onCreate from the host activity and null-checked before each use.
     */
    private AlertDialog loadingDialog;
    private String targetId;//目标id
    private String sourceType;//指定哪个界面的评论  famous：名人介绍详情

    /**
     * Read from shared preferences in onCreate; sending needs it to be non-null, because its id
     * and token go into the request.
     */
    private User user;

    public InputCommentDialog(@NonNull Context context, String targetId, String sourceType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.targetId = targetId;
        this.sourceType = sourceType;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_comment);
        ButterKnife.bind(this);
        user = SharedPrefUtils.getObject(context, User.class);
        // This cast fails unless the dialog was created with an AppCompatActivity as its context.
        loadingDialog = ToastUtil.setLoading(((AppCompatActivity) context));
        edtContent.setText("");
        edtContent.setFocusable(true);
        edtContent.setFocusableInTouchMode(true);
        edtContent.requestFocus();
        // The one-shot timer waits 200 ms before asking for the keyboard, then cancels itself so
        // the timer thread ends.
        final Timer timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) edtContent.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Runs on the timer's thread, not the UI thread; toggleSoftInput flips the
                // keyboard's state rather than forcing it open.
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                timer.cancel();
            }
        }, 200);

        //内容监听
        edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the characters left; for example, 150 typed shows "50". The colour is grey
                // below 200 and red at exactly 200. Past 200 the colour stays as it was and the
                // count goes negative.
                tvCount.setText(200 - editable.length() + "");
                if (editable.length() < 200)
                    tvCount.setTextColor(Color.parseColor("#999999"));
                else if (editable.length() == 200)
                    tvCount.setTextColor(Color.parseColor("#FF3A31"));
            }
        });

        //发送
        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String content = edtContent.getText().toString();
                // Only the exact empty string is rejected; text made only of spaces is still sent.
                if (content.equals("")) {
                    ToastUtil.show(context, "请输入评论内容");
                    return;
                }
                sendComment(content);
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        // Full width at the bottom with the background dimmed by half; unlike the coupon sheet, a
        // touch outside closes this one.
        this.setCanceledOnTouchOutside(true);
    }

    private void sendComment(String content) {// source  famous 名人介绍
        // Both callbacks dismiss this loading dialog, whether the request succeeds or fails.
        if (loadingDialog != null)
            loadingDialog.show();

        // Retrofit delivers these callbacks on the main thread on Android, so views and toasts can
        // be used directly.
        InterfaceManager.getInstance().getApiInterface().addNewComment(user.getId(), user.getToken()
                , targetId, content, sourceType).enqueue(new Callback<ResponseEntity>() {

            @Override
            public void onFailure(Call<ResponseEntity> call, Throwable t) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
                ToastUtil.show(context, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity> call, Response<ResponseEntity> response) {
                if (loadingDialog != null)
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }

                // A missing response or body ends here without any message, after the loading
                // dialog is already gone.
                if (null == response || null == response.body()) {
                    return;
                }
                String status = response.body().getStatus();

                // Only status "200" counts as success. Any other status goes to DateUtils
                // with the server's info text.
                if (status.equals("200")) {
                    edtContent.setText("");
                    ToastUtil.show(context, "评论成功");
                    // Any sourceType other than "famous" is treated as the video page, so the
                    // context must match the cast chosen. getData is passed on as text through
                    // toString, so it must not be null on success.
                    if (sourceType.equals("famous")) {
                        ((AntFameDetailActivity) context).onCommentSent("" + response.body().getData().toString());
                        hideKeyboard(((AntFameDetailActivity) context));
                    } else {
                        ((CollegeVideoPlayActivity) context).onCommentSent("" + response.body().getData().toString());
                        hideKeyboard(((CollegeVideoPlayActivity) context));
                    }
                    // cancel runs after the host has been told, so the host already has the new
                    // comment when the sheet closes.
                    cancel();
                } else {
                    DateUtils.handleStatus(context, status, response.body().getInfo());
                }
            }
        });
    }

    private void hideKeyboard(AppCompatActivity activity) {
        // Posted to the UI thread; the window token comes from the comment field, which is still
        // attached because cancel runs only after this call.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) context
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(edtContent.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }
}
