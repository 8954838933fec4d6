/*
 * Red-packet screen that shows the user's red-packet amount and opens the send, pay-record,
 * recharge and rules screens. onCreate binds the views, then init reads the "type" intent extra
 * and styles the page, and setBackClickListener wires the buttons. onResume chooses the action:
 * with no type it loads stage "3"; "success" or "receiving" loads stage "3" with the passed id;
 * "received" shows a popup after 500 ms. Each load replaces the amount, the packet list and the
 * rules, and closing the popup triggers another stage-"3" load. Subscriptions are added to the
 * base class's disposables.
 */
package com.wang.taking.ui.heart.profit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.taking.R;
import com.wang.taking.activity.RedPacketPayRecordActivity;
import com.wang.taking.activity.RedPacketRechargeActivity;
import com.wang.taking.activity.SendRedPacketActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.NewRedPacketInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;
import util.date.TimeUtil;

@SuppressLint({"NonConstantResourceId", "InflateParams"})
public class RedPacketActivity extends BaseActivity {
    TextView redPacketAmountText;
    View anchorView;
    ConstraintLayout backgroundLayout;
    TextView rechargeButton;
    ConstraintLayout friendLayout;
    private RedPacketActivity self;

    // Packet list from the last response, set together with openCount in setRedPacketInfo.
    private List list;
    // Reset to 0 each time new data arrives; the non-"3" branch of loadRedPacket compares it with
    // maxOpenCount.
    private int openCount = 0;
    private List redPacketList;
    private int maxOpenCount;
    // Rules from the last stage-"3" response; null until then, and passed on as is to
    // RedPacketRulersActivity.
    private List rulers;

    // Created lazily on the first "received" resume and reused after that.
    Handler handler;

    private void loadRedPacket(String stage, String note) {
        // stage selects the request mode and note carries the extra value, such as the scanned
        // packet id or "".
        apiInterface.getUserNewRedPacket(user.getId(), user.getToken(), stage, note)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(self, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object value) {
                        handleResponse((ResponseEntity) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the base class's disposables container.
                        disposables.add(d);
                    }

                    public void handleResponse(ResponseEntity responseEntity) {
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            NewRedPacketInfo data = (NewRedPacketInfo) responseEntity.getData();
                            // Only a stage-"3" reply updates redPacketList and rulers; other
                            // stages update only the amount and the list.
                            if ("3".equals(stage) && data != null) {
                                redPacketAmountText.setText(data.getRedpack());
                                redPacketList = data.getRedpackList();
                                rulers = data.getRulers();
                                setRedPacketInfo(data);
                            } else if (data != null) {
                                // For other stages the amount changes only while 1 <= maxOpenCount
                                // and openCount < maxOpenCount; otherwise the reply is dropped.
                                if (maxOpenCount < 1) {
                                    return;
                                }
                                if (openCount >= maxOpenCount) {
                                    return;
                                }
                                redPacketAmountText.setText(data.getRedpack());
                                setRedPacketInfo(data);
                            }
                        } else {
                            // Non-"200" statuses go to DateUtils.dispatchAction with the server's
                            // status and info.
                            DateUtils.dispatchAction(self, status, responseEntity.getInfo());
                        }
                    }
                });
    }

    /**
     * 支付记录
     *
     * @param view 控件
     */
    private void onPayRecordClick(View view) {
        startActivity(new Intent(this, RedPacketPayRecordActivity.class));
    }

    /**
     * 充值按钮
     *
     * @param view 控件
     */
    private void onRechargeClick(View view) {
        if (user.getAuthStatus() != 3) {
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
            return;
        }

        startActivity(new Intent(this, RedPacketRechargeActivity.class));
    }

    /**
     * 红包规则
     *
     * @param view 控件
     */

    private void onRulesClick(View view){
        // Passes the rules as a Serializable "list" extra, which RedPacketRulersActivity reads
        // back under the same key.
        startActivity(new Intent(this, RedPacketRulersActivity.class).putExtra("list", (Serializable) rulers));
    }

    private void init(){
        super.initViews();

        setTitleText("红包");
        // May be null when the extra is absent; onResume uses TextUtils.isEmpty, which treats null
        // the same as "".
        type = getIntent().getStringExtra("type");

        // The recharge button is shown only when show_redpack_recharge is exactly "1".
        if(!TextUtils.isEmpty(user.getShow_redpack_recharge()) && user.getShow_redpack_recharge().equals("1")){
            rechargeButton.setVisibility(View.VISIBLE);
        }else{
            rechargeButton.setVisibility(View.GONE);
        }

        // mutate() gives this view its own copy of the background, so recoloring it does not
        // change other views that share the drawable.
        GradientDrawable drawable = (GradientDrawable) backgroundLayout.getBackground().mutate();
        drawable.setColor(Color.parseColor("#EB6100"));
        backgroundLayout.setBackground(drawable);
        // The send-packet area is hidden when is_ant_friend is "1" and shown for any other value.
        friendLayout.setVisibility(user.getIs_ant_friend().equals("1")?View.GONE:View.VISIBLE);
    }

    public void showPopup(String logo,String title,String money,String msg,String paymentTime){

        @SuppressLint("InflateParams") View popupView = getLayoutInflater().inflate(R.layout.popup_red_packet_received, null, false);

        // The popup is screenWidth minus 80 pixels wide and focusable, so it receives touches and
        // back presses.
        PopupWindow popupWindow = new PopupWindow(popupView, screenWidth - 80, LinearLayout.LayoutParams.WRAP_CONTENT, true);

        /*布局中的控件*/
        ImageView logoImag = popupView.findViewById(R.id.logo);
        TextView titleText = popupView.findViewById(R.id.title);
        TextView moneyText = popupView.findViewById(R.id.money);
        TextView msgText = popupView.findViewById(R.id.msg);
        TextView payTotalText = popupView.findViewById(R.id.pay_total);
        LinearLayout myMoneyLayout = popupView.findViewById(R.id.my_money_group);
        TextView receivedTimeText = popupView.findViewById(R.id.received_time);
        ImageView closeImg = popupView.findViewById(R.id.close);

        myMoneyLayout.setVisibility(View.GONE);
        // The received popup hides the user's-money group and the pay-total row.
        payTotalText.setVisibility(View.GONE);
        ((RequestBuilder) ((RequestBuilder) Glide.with(self).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + logo)
                .error(R.mipmap.ring_red))
                .transform(new CircleCrop()))
                .into(logoImag);
        titleText.setText(title);
        moneyText.setText(getString(R.string.rmb, money));
        msgText.setText(msg);
        // paymentTime must be a numeric timestamp string, because Long.parseLong throws on null or
        // non-digit text before the popup appears.
        receivedTimeText.setText(getString(R.string.red_packet_chai_time,
                TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm", Long.parseLong(paymentTime))));
        /*控件点击事件*/
        closeImg.setOnClickListener(v -> onPopupCloseClick(popupWindow, v));

        popupWindow.setContentView(popupView);

        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Dismissal by any route (close button, outside touch or back) restores alpha and reloads
        // stage "3".
        popupWindow.setOnDismissListener(() -> onPopupDismiss());
        // Dims the activity to 30% opacity while the popup is up.
        setWindowAlpha(0.3f);
        /*展示popupwindow*/
        if (!isFinishing()) {
            popupWindow.showAsDropDown(anchorView,40,20, Gravity.CENTER);
        }
    }

    // Plain forwarder to showPopup that the delayed Handler post uses.
    private void showReceivedPopupDelayed(String logo, String title, String money, String msg, String paymentTime) {

        showPopup(logo,title,money,msg,paymentTime);
    }

    private void onPopupCloseClick(PopupWindow popupWindow, View v) {
        setWindowAlpha(1f);
        popupWindow.dismiss();
    }

    private void onPopupDismiss() {
        setWindowAlpha(1f);
        loadRedPacket("3", "");
    }

    /**
     * 设置红包信息
     *
     * @param data info
     */
    private void setRedPacketInfo(NewRedPacketInfo data) {
        list = data.getList();
        openCount = 0;

    }

    // Sets the alpha of the whole activity window and adds FLAG_DIM_BEHIND; passing 1f undoes the
    // dimming from showPopup.
    private void setWindowAlpha(float alpha) {
        self.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        WindowManager.LayoutParams lp = self.getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    private void onSendRedPacketClick(View view){
        if (user.getAuthStatus() != 3) {
            DateUtils.dispatchAction(this, "602", "您当前尚未完成实名认证");
            return;
        }
        startActivity(new Intent(this, SendRedPacketActivity.class));
    }

    // Holds the intent's action type until onResume handles it once and clears it.
    String type = "";

    private String mode = "normal";

    // Extends the base back-button setup with the four page click listeners.
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        findViewById(R.id.send_view_red).setOnClickListener(view -> onSendRedPacketClick(view));
        findViewById(R.id.pay_record_view).setOnClickListener(view -> onPayRecordClick(view));
        findViewById(R.id.recharge_button).setOnClickListener(view -> onRechargeClick(view));
        findViewById(R.id.rule_view_red).setOnClickListener(view -> onRulesClick(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet);

        redPacketAmountText = findViewById(R.id.red_packet_amount_text);
        anchorView = findViewById(R.id.anchor_view);
        backgroundLayout = findViewById(R.id.red_packet_layout);
        rechargeButton = findViewById(R.id.recharge_button);
        friendLayout = findViewById(R.id.send_view_red);
        self = this;

        init();
        setBackClickListener();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clearing type after handling means the next resume takes the plain branch; for example,
        // a "received" launch shows the popup once and later resumes just reload stage "3".
        if (!TextUtils.isEmpty(type)) {
            mode = "activity";
            if ("success".equals(type) || "receiving".equals(type)) {
                // The scanner passes the packet's "id" as text.
                String id = getIntent().getStringExtra("id");
                type = "";
                loadRedPacket("3", id);
            } else if ("received".equals(type)) {
                String logo = getIntent().getStringExtra("logo");
                String title = getIntent().getStringExtra("title");
                String money = getIntent().getStringExtra("money");
                String msg = getIntent().getStringExtra("msg");
                String paymentTime = getIntent().getStringExtra("payment_time");

                type = "";

                // 使用Handler来延迟显示PopupWindow
                if (handler == null) {
                    handler = new Handler();
                }
                // The 500 ms delay defers the popup until after the activity has resumed; the
                // popup itself needs anchorView.
                handler.postDelayed(() ->
                                showReceivedPopupDelayed(logo, title, money, msg, paymentTime),
                        500L);
            }
        } else {
            mode = "normal";
            loadRedPacket("3", "");
        }
    }

}
