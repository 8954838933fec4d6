/*
 * The send inputs are saved in the fields amount, receiverPhone and blessing when Send is pressed.
 * accountInfo is filled once the receiver is verified, and the order request and payment intent
 * read all of them later, after the async calls. A TextWatcher on the amount field reshapes typed
 * text to at most two decimals with no stray leading zero and mirrors the value, rounded, in
 * amountDisplay. Both server calls run on the io scheduler and deliver on the main thread.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.utils.KeyboardUtil;
import com.wang.taking.entity.RedpacketReceiverInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;

import io.reactivex.android.schedulers.AndroidSchedulers;

import org.greenrobot.eventbus.ThreadMode;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;

/**
 * Send flow: validate the input, verify the receiver on the server, confirm in a popup, create the
 * order, then open the payment screen. It is registered on EventBus for payment results from
 * onCreate until onDestroy.
 */
public class SendRedPacketActivity extends BaseActivity {
    LinearLayout rootLayout;
    EditText receiverInput;
    EditText amountInput;
    EditText blessingInput;
    TextView amountDisplay;
    TextView sendButton;
    /**
     * Used where an anonymous inner class needs the activity as a Context.
     */
    private SendRedPacketActivity self;

    /**
     * A copy of the trimmed input taken when Send is pressed. Later edits to the field do not
     * change the order until Send is pressed again.
     */
    private String amount;
    private String receiverPhone;
    private String blessing;
    /**
     * Set only when verifyReceiver succeeds. The payment intent reads the balance and red packet
     * values from it.
     */
    private RedpacketReceiverInfo.AccountInfo accountInfo;

    /**
     * 发红包
     */
    private void onSendClick(View view){
        // The keyboard is hidden before validating. Checks run in order: receiver, then a
        // non-empty amount, then a nonzero amount, so "0.00" parses to 0 and stops here. An empty
        // blessing falls back to the field's hint text.
        KeyboardUtil.hideSoftKeyboard(self, amountInput);
        receiverPhone = receiverInput.getText().toString().trim();
        amount = amountInput.getText().toString().trim();
        String tempBlessing = blessingInput.getText().toString().trim();

        if(TextUtils.isEmpty(receiverPhone)){
            AppDialogs.showToast(self, "请输入接收人手机号或编号");
            return;
        }
        if(TextUtils.isEmpty(amount)){
            AppDialogs.showToast(self, "请输入红包金额");
            return;
        }
        if(Float.valueOf(amount) == 0){
            AppDialogs.showToast(self, "红包金额不能为0元");
            return;
        }
        blessing = TextUtils.isEmpty(tempBlessing) ? blessingInput.getHint().toString():tempBlessing;
        verifyReceiver(receiverPhone);
    }

    /**
     * 生成红包订单
     */
    private void createRedPacketOrder(String receiverId){
        // The order serial and signature are built locally from the user id. On status "200" the
        // blessing is cleared and the payment screen opens with the balances, the amount as "fee",
        // flag "red" and an empty mode. Any other status shows the server's info text, and a null
        // response is ignored.
        String orderSn = PriceUtil.createOrderSn();
        String sign = PriceUtil.createSign(orderSn, user.getId());
        BaseActivity.apiInterface.createRedPacketOrder(
                this.user.getId(),
                this.user.getToken(),
                receiverId,
                this.amount,
                this.blessing,
                sign,
                orderSn)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver(){
            public void handleResponse(ResponseEntity response) {
                if(response != null){
                    if("200".equals(response.getStatus())){
                        blessingInput.setText("");
                        // This local hides the generated serial, so the payment screen receives
                        // the serial the server returned.
                        String orderSn=(String) response.getData();
                        startActivity(new Intent(self, RedPaymentActivity.class)
                                .putExtra("orderSn",orderSn)
                                .putExtra("userRest",accountInfo.getBalance())
                                .putExtra("redRest",accountInfo.getRedpack())
                                .putExtra("fee",amount)
                                .putExtra("flag","red")
                                .putExtra("mode",""));
                        return;
                    }
                    AppDialogs.showToast(self, response.getInfo());
                }
            }
            @Override
            public void onComplete(){
            }
            @Override
            public void onError(Throwable throwable){
                AppDialogs.showToast(self, "网络异常，请稍后重试");
            }
            @Override
            public void onNext(Object value){
                handleResponse((ResponseEntity)value);
            }
            @Override
            public void onSubscribe(Disposable disposable){
            }
        });
    }

    /**
     * Changes only the window alpha, with no dim flag: 0.5 while the receiver popup is open and 1
     * after it closes.
     */
    private void setWindowAlpha(float alpha){
        WindowManager.LayoutParams params=self.getWindow().getAttributes();
        params.alpha=alpha;
        this.getWindow().setAttributes(params);
    }

    /**
     * The popup is screenWidth minus 120 wide, wraps its content in height, and is made focusable
     * by the constructor's last argument. The amount text is shown as a float string, so "5"
     * appears as "5.0" and "12.30" as "12.3". Confirm closes the popup, then creates the order for
     * the receiver's user id.
     */
    private void showReceiverPopup(RedpacketReceiverInfo.ReceiverBase receiver) {
        View view = getLayoutInflater().inflate(R.layout.dialog_receive_red_packet, null, false);
        PopupWindow popupWindow = new PopupWindow(view, screenWidth - 120, -2, true);
        ImageView cancelImgView = (ImageView) view.findViewById(R.id.slect_store_img_cancel);
        ImageView receiverAvatar = (ImageView) view.findViewById(R.id.iv_receiver_avatar);
        TextView nameTextView = (TextView) view.findViewById(R.id.tv_name);
        TextView amountTextView = (TextView) view.findViewById(R.id.tv_money);
        TextView confirmButton = (TextView) view.findViewById(R.id.tv_confirm);
        popupWindow.setContentView(view);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        setWindowAlpha(0.5f);
        cancelImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alpha is restored here and again by the dismiss listener below, which covers
                // outside taps too.
                setWindowAlpha(1f);
                popupWindow.dismiss();
            }
        });
        Glide.with(self).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + receiver.getAvatar()).transform(new CircleCrop()).into(receiverAvatar);
        nameTextView.setText(receiver.getNameBean().getName());
        amountTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        amountTextView.setText(String.valueOf(Float.valueOf(amount)));
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                createRedPacketOrder(receiver.getNameBean().getUser_id());
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });
        popupWindow.showAsDropDown(rootLayout, 60, 400, Gravity.CENTER);
    }

    /**
     * On status "200", accountInfo is stored before the popup opens, so the confirm path can read
     * it. Any other status goes to DateUtils.dispatchAction with the server's info text.
     */
    private void verifyReceiver(String receiverPhone) {
        BaseActivity.apiInterface.verification(
                this.user.getId(),
                this.user.getToken(),
                receiverPhone)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver(){
            public void handleResponse(ResponseEntity response) {
                String status = response.getStatus();
                if("200".equals(status)){
                    accountInfo = ((RedpacketReceiverInfo)response.getData()).getAccountInfo();
                    showReceiverPopup(((RedpacketReceiverInfo)response.getData()).getBaseInfo());
                    return;
                }
                DateUtils.dispatchAction(self,status,response.getInfo());
            }
            @Override
            public void onComplete(){
            }
            @Override
            public void onError(Throwable throwable){
                AppDialogs.showToast(self, "网络异常，请稍后重试");
            }
            @Override
            public void onNext(Object value){
                handleResponse((ResponseEntity)value);
            }
            @Override
            public void onSubscribe(Disposable disposable){
            }
        });
    }

    /**
     * Only a code of -1 clears the amount; other codes are ignored. Clearing triggers the watcher,
     * which disables Send and resets the display to ¥0.00.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEventBus(RedPaymentActivity.PayResultEvent event) {
        if (event.getCode() == -1) {
            amountInput.setText("");
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_send_red_packet);
        rootLayout = (LinearLayout)findViewById(R.id.rl_red_root);
        receiverInput = (EditText)findViewById(R.id.red_input_phone);
        amountInput = (EditText)findViewById(R.id.red_input_money);
        blessingInput = (EditText)findViewById(R.id.red_input_content);
        amountDisplay = (TextView)findViewById(R.id.red_tv_money);
        sendButton = (TextView)findViewById(R.id.red_btn);
        this.self = this;
        // Paired with the unregister call in onDestroy, so events are received only while the
        // activity exists.
        EventBus.getDefault().register(this);
        init();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * The base class setup runs first, then the title is set and the amount watcher and send click
     * are attached.
     */
    private void init() {
        super.initViews();
        this.setTitleText("发红包");
        this.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Send is enabled only while the amount field holds some text.
                if (s.toString().length() > 0) {
                    SendRedPacketActivity.this.sendButton.setEnabled(true);
                } else {
                    SendRedPacketActivity.this.sendButton.setEnabled(false);
                }

                String inputAmount = SendRedPacketActivity.this.amountInput.getText().toString().trim();
                if (TextUtils.isEmpty(inputAmount)) {
                    SendRedPacketActivity.this.amountDisplay.setText("\u00a50.00");
                } else {
                    // The float is rounded half-up to two places and printed as a double. For
                    // example, "12" shows "¥12.0" and "0.1" shows "¥0.1".
                    BigDecimal bg = new BigDecimal(Float.valueOf(inputAmount).floatValue());
                    double df = bg.setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
                    SendRedPacketActivity.this.amountDisplay.setText("\u00a5" + String.valueOf(df));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Text with more than two digits after the dot is cut back, so "1.234" becomes
                // "1.23" with the cursor at the end. Calling setText runs the watcher again on the
                // shortened text.
                if (s.toString().contains(".") && s.length() - 1 - s.toString().indexOf(".") > 2) {
                    s = s.toString().subSequence(0, s.toString().indexOf(".") + 3);
                    SendRedPacketActivity.this.amountInput.setText(s);
                    SendRedPacketActivity.this.amountInput.setSelection(s.length());
                }

                // When the whole trimmed text is a lone ".", it becomes "0." and the cursor goes
                // after the dot.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    SendRedPacketActivity.this.amountInput.setText(s);
                    SendRedPacketActivity.this.amountInput.setSelection(2);
                }

                // A leading zero followed by anything other than a dot is cut back to "0", so
                // typing "05" leaves "0".
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        SendRedPacketActivity.this.amountInput.setText(s.subSequence(0, 1));
                        SendRedPacketActivity.this.amountInput.setSelection(1);
                        return;
                    }
                }

            }
        });
        findViewById(R.id.red_btn).setOnClickListener((View view)->onSendClick(view));

    }
}
