/*
 * Shows one red-packet record in detail, fetched by the id passed in the intent. init sets the
 * title and calls loadDetail. loadDetail subscribes to an RxJava request on the io scheduler and
 * observes on the main thread. A 200 response with data goes to showDetail, and other statuses go
 * to DateUtils.dispatchAction. showDetail picks the amount sign and colour from status, and picks
 * which time and payment rows to show from status_type and is_open.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.RedPacketDetail;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.DateUtils;

import util.date.TimeUtil;

public class RedPacketDetailActivity extends BaseActivity {

    TextView messageView;
    TextView amountView;
    TextView statusView;
    TextView paymentTimeView;
    LinearLayout timeLayout;
    TextView timeValueView;
    TextView orderSnView;
    TextView timeLabelView;
    LinearLayout paymentMethodLayout;
    TextView paymentMethodView;

    /**
     * Activity reference used inside the anonymous observer and by showDetail.
     */
    private RedPacketDetailActivity activity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_detail);

        activity = this;

        messageView = findViewById(R.id.message);
        amountView = findViewById(R.id.amount);
        statusView = findViewById(R.id.status);
        paymentTimeView = findViewById(R.id.payment_time);
        timeLayout = findViewById(R.id.time_layout);
        timeValueView = findViewById(R.id.time_value);
        orderSnView = findViewById(R.id.order_sn);
        timeLabelView = findViewById(R.id.time_label);
        paymentMethodLayout = findViewById(R.id.payment_method_layout);
        paymentMethodView = findViewById(R.id.payment_method);


        init();

        setBackClickListener();
    }

    /**
     * Calls the base initViews directly, since this class does not override it.
     */
    private void init(){
        super.initViews();
        setTitleText("红包详情");

        // The id extra may be null; it is passed to the request unchanged.
        String id = getIntent().getStringExtra("id");
        loadDetail(id);

    }

    private void loadDetail(String id){
        BaseActivity.apiInterface.getRedPacketRecordDetail(user.getId(),user.getToken(),id).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new ResponseObserver() {
                    // A null response, or a 200 response with null data, changes nothing on
                    // screen.
                    public void handleResponse(ResponseEntity responseEntity) {
                        if(responseEntity!=null){
                            String status = responseEntity.getStatus();
                            if("200".equals(status)){
                                RedPacketDetail data = (RedPacketDetail) responseEntity.getData();
                                if(data!=null){
                                    showDetail(data);
                                }
                            }
                            else{
                                DateUtils.dispatchAction(activity,status,responseEntity.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // Errors are swallowed, and the screen stays as laid out.
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is added to the base class's disposables collection.
                        disposables.add(d);
                    }
                });
    }

    /**
     * Every timestamp goes through Long.valueOf, so each time field used must hold a decimal
     * integer string. Null or other text throws NumberFormatException.
     */
    private void showDetail(RedPacketDetail data){
        //展示:
        String status = data.getStatus();
        String status_type = data.getStatus_type();
        messageView.setText(data.getMsg());
        statusView.setText(data.getStatus_msg());
        // Status "0" is shown as an outgoing amount; any other value, including null, is shown as
        // incoming. A money of 5.00 gives "-¥5.00" or "+¥5.00".
        if("0".equals(status)){
            //-
            amountView.setTextColor(activity.getColor(R.color.money1));
            amountView.setText("-¥"+data.getMoney());
        }
        else{
            //+
            amountView.setTextColor(activity.getColor(R.color.main_bg2));
            amountView.setText("+¥"+data.getMoney());
        }
        // Type "1" shows the payment method and payment time; whether the second time row appears
        // depends on is_open below.
        if("1".equals(status_type)){
            paymentMethodLayout.setVisibility(View.VISIBLE);
            timeLayout.setVisibility(View.GONE);
            paymentMethodView.setText(data.getPayment_method());
            paymentTimeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getPayment_time())));

            String is_open = data.getIs_open();
            // Values 4, 5 and 6 show the second time row. Value 3, and any value not listed, leave
            // it hidden because it was set to GONE just above.
            if("3".equals(is_open)){
                //不显示
                timeLayout.setVisibility(View.GONE);
            }
            else if("4".equals(is_open)){
                //领取时间：
                timeLayout.setVisibility(View.VISIBLE);
                timeLabelView.setText("领取时间:");
                timeValueView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getStart_time())));
            }
            else if("5".equals(is_open)||"6".equals(is_open)){
                //退还时间:
                timeLayout.setVisibility(View.VISIBLE);
                // Values 5 and 6 share the refund-time label, and both read start_time.
                timeLabelView.setText("退还时间:");
                timeValueView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getStart_time())));
            }
        }
        else if("2".equals(status_type)){
            // Type "2" swaps the fields: the top time shows start_time, and the second row shows
            // payment_time under the claim-time label.
            timeLayout.setVisibility(View.VISIBLE);
            paymentMethodLayout.setVisibility(View.GONE);
            paymentTimeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getStart_time())));
            timeLabelView.setText("领取时间:");
            timeValueView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getPayment_time())));
        }
        else if("3".equals(status_type)){
            // Type "3" uses the same layout as type "2" but with the refund-time label.
            paymentMethodLayout.setVisibility(View.GONE);
            timeLayout.setVisibility(View.VISIBLE);
            paymentTimeView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getStart_time())));
            timeLabelView.setText("退还时间:");
            timeValueView.setText(TimeUtil.formatTimestamp("yyyy.MM.dd  HH:mm:ss",Long.valueOf(data.getPayment_time())));
        }
        // The order number is set for every status_type. A value not matched above leaves row
        // visibility as the layout had it.
        orderSnView.setText(data.getOrder_sn());
    }

}
