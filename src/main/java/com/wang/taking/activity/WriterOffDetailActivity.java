/*
 * Shows one scanned sign record from intent extras and lets the user confirm its verification.
 * verifyStatus, read from the "rs" extra, decides both the button's look and what a tap does. Only
 * "uncheck" submits a confirmation, using writerId and the scanned code. After a "200" reply, the
 * status is set to "checked" locally and the button is redrawn, so later taps only show a toast.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WriterOffDetailActivity extends BaseActivity {

    private WriterOffDetailActivity activity;
    private AlertDialog loadingDialog;
    private String writerId = "";
    private String resultUrl = "";
    /**
     * Expected values are "checked", "expired" and "uncheck". Any other non-empty value leaves the
     * button as laid out, and taps do nothing.
     */
    private String verifyStatus = "";
    TextView nameText;
    TextView phoneText;
    TextView signTimeText;
    TextView verifyButton;


    /**
     * An empty status changes nothing. "checked" and "expired" share the same drawable and differ
     * only in their label.
     */
    private void updateVerifyButton(){
        if (!TextUtils.isEmpty(verifyStatus)){
            if (verifyStatus.equals("checked")){
                verifyButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirmwriter_off_uncheck));
                verifyButton.setText("已核销");
            }else if (verifyStatus.equals("expired")){
                verifyButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirmwriter_off_uncheck));
                verifyButton.setText("已过期");
            }else if (verifyStatus.equals("uncheck")){
                verifyButton.setBackground(getResources().getDrawable(R.drawable.bg_btn_confirmwriter_off));
                verifyButton.setText("确认核销");
            }
        }
    }

    /**
     * Calls the base handler first to keep its back behaviour, then adds the confirm tap.
     */
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        verifyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (verifyStatus.equals("uncheck")){
                    loadingDialog.show();
                    //提交核销确认
                    apiInterface.getcomfirmWriterOff(user.getId(),
                            user.getToken(),
                            writerId,
                            resultUrl
                    ).enqueue(new Callback() {
                        @Override
                        public void onFailure(Call call, Throwable throwable) {
                            if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                            Log.e("tag", throwable.getMessage());
                            AppDialogs.showToast(activity, "网络错误");
                        }

                        @Override
                        public void onResponse(Call call, Response response) {
                            if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }

                            if (response != null && response.body() != null) {
                                String status = ((ResponseEntity) response.body()).getStatus();
                                if (status.equals("200")){
                                    AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo().toString());
                                    // Marking the status locally after the server accepts turns
                                    // later taps into a toast instead of a second submission.
                                    verifyStatus = "checked";
                                    updateVerifyButton();
                                }else {
                                    AppDialogs.showToast(activity, ((ResponseEntity) response.body()).getInfo().toString());
                                }
                            }
                        }
                    });
                }else if (verifyStatus.equals("checked")){
                    AppDialogs.showToast(activity, "已经核销了");
                }else if (verifyStatus.equals("expired")){
                    AppDialogs.showToast(activity, "已经过期了");
                }
            }
        });
    }

    /**
     * Copies the extras into fields and labels, then draws the button from the "rs" status. All of
     * this is done before any tap can read these fields.
     */
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("核销确认");
        activity = this;
        loadingDialog = getLoadingDialog();
        writerId = getIntent().getStringExtra("id");
        verifyStatus = getIntent().getStringExtra("rs");
        nameText.setText("姓名:" + getIntent().getStringExtra("name"));
        phoneText.setText("手机号:" + getIntent().getStringExtra("phone"));
        signTimeText.setText("签到时间:" + getIntent().getStringExtra("time"));
        updateVerifyButton();
        resultUrl = getIntent().getStringExtra("url");
    }

    /**
     * Views are bound before initViews, because it writes the labels and the button.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_writer_off_detail);

        nameText = (TextView)findViewById(R.id.tv_name);
        phoneText = (TextView)findViewById(R.id.tv_phone);
        signTimeText = (TextView)findViewById(R.id.tv_sign_time);
        verifyButton = (TextView)findViewById(R.id.tv_confirm_verify);

        initViews();
        setBackClickListener();
    }
}
