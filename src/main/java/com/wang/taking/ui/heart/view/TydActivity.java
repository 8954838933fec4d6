/*
 * Shows a store earnings screen: a header with profile, balance and target progress, plus month
 * and year panels with order counts and totals. init sets monthStr and yearStr to the current
 * month and year, wires click listeners and requests everything with empty filters. onSuccess2
 * fills the header and both panels for type 0, only the month panel for type 1 and only the year
 * panel for type 2. A date picker replaces monthStr or yearStr and requests with only that filter.
 * Clicks open month or year lists, withdrawal, the agreement page or the ranking, using values
 * kept from the picker or the last header response.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.view.date.TimePickerView;

import app.income.TydPresenter;

import com.wang.taking.view.date.TimePickerBuilder;

import app.contract.BasePresenter;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.Button;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityTydBinding;
import com.wang.taking.ui.heart.model.JxInformationBean;
import com.wang.taking.ui.heart.model.JxShopInfo;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.date.wheelView.WheelView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import util.date.TimeUtil;

//体验店收益
@SuppressLint("SimpleDateFormat")
public class TydActivity extends BaseActivity<TydPresenter> implements BasePresenter.ResultCallback, View.OnClickListener {

    private ActivityTydBinding binding;
    private TimePickerView pickerView;
    /**
     * yearStr is "yyyy" and monthStr is "yyyy-MM". They start at the current date, are changed
     * only by the picker, and are passed on to TydYearActivity and TydMonthActivity.
     */
    private String yearStr;
    private String monthStr;

    /**
     * Both stay null until a type-0 reply with head_msg arrives. Withdraw and agreement clicks
     * before that pass null along.
     */
    private String agreementUrl;
    private String usableMoney;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tyd;
    }

    public TydPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TydPresenter(activity, this);
        }
        return presenter;
    }

    @Override
    public void init() {
        binding = (ActivityTydBinding) getBinding();
        binding.setPresenter(getPresenter());
        setupStatusBar(false);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM");
        SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy");
        Date date = new Date();
        yearStr = sdf2.format(date);
        monthStr = sdf.format(date);
        binding.monthDate.setOnClickListener(this);
        binding.yearDate.setOnClickListener(this);
        binding.tvFullMonth.setOnClickListener(this);
        binding.tvFullYear.setOnClickListener(this);
        binding.withdraw.setOnClickListener(this);
        binding.agreement.setOnClickListener(this);
        binding.ranking.setOnClickListener(this);
        // Empty strings for all three filters request the full screen data.
        getPresenter().loadTydInfo("", "", "");
    }

    /**
     * type 1 shows year and month wheels; any other value shows only the year wheel.
     */
    private void showDatePicker(int type) {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // The picker range runs from 36 months back up to now, so later dates cannot be picked.
        startDate.add(Calendar.MONTH, -36);
        boolean[] type_1 = {true, true, false, false, false, false};//显示 年月
        boolean[] type_2 = {true, false, false, false, false, false};//显示 年
        // On selection, only the matching field and title change, and the request carries that one
        // filter with the others empty.
        pickerView = new TimePickerBuilder(activity, (date, v1) -> {//选中事件回调
            if(type == 1){
                monthStr = new SimpleDateFormat("yyyy-MM").format(date);
                binding.tvMonthTitle.setText(String.format("本月数据(%s)", monthStr));
                getPresenter().loadTydInfo("", monthStr, "");
            }else{
                yearStr = new SimpleDateFormat("yyyy").format(date);
                binding.tvYearTitle.setText(String.format("今年数据(%s)", yearStr));
                getPresenter().loadTydInfo("", "", yearStr);
            }


        })
                .setLayoutRes(R.layout.pickerview_custom_time, this::bindPickerButtons)
                .setCyclic(false)
                .setType(type == 1 ? type_1 : type_2)
                .setOutSideCancelable(true)
                .setLabel("", "", "", "", "", "")
                .setTitleColor(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(14)
                .setDate(selectedDate)
                .setRangeDate(startDate, selectedDate)
                .setDialog(false)
                .build();
        // The back key does not close the picker; an outside tap does, through
        // setOutSideCancelable(true).
        pickerView.setKeyBackCancelable(false);
        pickerView.show();
    }

    //绑定控件
    private void bindPickerButtons(View v) {
        Button btnSubmit = (Button) v.findViewById(R.id.btnSubmit);
        Button ivCancel = (Button) v.findViewById(R.id.btnCancel);
        btnSubmit.setOnClickListener(this::onPickerConfirm);
        ivCancel.setOnClickListener(this::onPickerCancel);
    }

    private void onPickerConfirm(View v) {
        // returnData fires the selection callback set above before the picker closes. Cancel only
        // closes it, so nothing is requested.
        pickerView.returnData();
        pickerView.dismiss();
    }

    private void onPickerCancel(View v) {
        pickerView.dismiss();
    }

    @Override
    public void onSuccess2(Object databean, int type) {
        // Type 0 is the full refresh: header and both panels.
        if (type == 0) {
            JxShopInfo shopInfo = (JxShopInfo) databean;
            if (shopInfo != null) {
                //head
                if (shopInfo.getHead_msg() != null) {
                    JxShopInfo.HeadMsg headMsg = shopInfo.getHead_msg();
                    binding.tvShopName.setText(headMsg.getShop_name());
                    binding.monthData.tvShopName.setText(headMsg.getShop_name());
                    binding.yearData.tvShopName.setText(headMsg.getShop_name());
                    agreementUrl = headMsg.getAgreement_url();
                    // The avatar path from the reply is appended to the image host, and the image
                    // is cropped to a circle.
                    Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + headMsg.getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(binding.ivAvatar);
                    binding.tvNickname.setText(headMsg.getNickname());
                    binding.tvInviteCode.setText(String.format("邀请码:%s", headMsg.getUser_id()));
                    binding.tvServiceSn.setText(String.format("体验店编号:%s", headMsg.getService_sn()));

                    usableMoney = headMsg.getUsable_money();
                    binding.tvUsableMoney.setText(usableMoney);
                    // is_agreement "0" hides the agreement button and any other value shows it. A
                    // null value would throw.
                    binding.agreement.setVisibility(headMsg.getIs_agreement().equals("0") ? View.GONE : View.VISIBLE);
                    binding.tvTargetCompleteMoney.setText(headMsg.getTarget_complete_money());
                    binding.tvTargetMoney.setText(String.format("%s万", headMsg.getTarget_money()));
                    // Example: "45" sets progress 45 and shows "45%". A non-integer such as "45.5"
                    // would throw NumberFormatException.
                    binding.progressBar.setProgress(Integer.parseInt(headMsg.getTarget_complete_bl()));
                    binding.tvCompleteRate.setText(headMsg.getTarget_complete_bl() + "%");
                    // start_time and end_time must be numeric timestamps, or Long.parseLong
                    // throws.
                    binding.tvStartTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(headMsg.getStart_time())));
                    binding.tvEndTime.setText(TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(headMsg.getEnd_time())));
                    // The ranking entry is shown only for "1".
                    binding.ranking.setVisibility(headMsg.getIs_shop_ranking().equals("1") ? View.VISIBLE : View.GONE);
                }
                //month
                if (shopInfo.getMonth() != null) {
                    JxInformationBean month = shopInfo.getMonth();
                    binding.monthData.tvOrderNumber.setText(month.getOrder_number());
                    binding.monthData.tvTotalMoney.setText(month.getTotal_money());
                }
                //year
                if (shopInfo.getYear() != null) {
                    JxInformationBean year = shopInfo.getYear();
                    binding.yearData.tvOrderNumber.setText(year.getOrder_number());
                    binding.yearData.tvTotalMoney.setText(year.getTotal_money());
                }
            }
        } else if (type == 1) {
            JxShopInfo shopInfo = (JxShopInfo) databean;
            if (shopInfo != null) {
                //month
                if (shopInfo.getMonth() != null) {
                    JxInformationBean month = shopInfo.getMonth();
                    binding.monthData.tvOrderNumber.setText(month.getOrder_number());
                    binding.monthData.tvTotalMoney.setText(month.getTotal_money());
                }
            }
        } else if (type == 2) {
            JxShopInfo shopInfo = (JxShopInfo) databean;
            if (shopInfo != null) {
                //year
                if (shopInfo.getYear() != null) {
                    JxInformationBean year = shopInfo.getYear();
                    binding.yearData.tvOrderNumber.setText(year.getOrder_number());
                    binding.yearData.tvTotalMoney.setText(year.getTotal_money());
                }
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    /**
     * Routes every view that init registered with this listener.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.month_date) {
            showDatePicker(1);
        } else if (v.getId() == R.id.year_date) {
            showDatePicker(2);
        } else if (v.getId() == R.id.tv_full_month) {
            //本月数据
            startActivity(new Intent(activity, TydMonthActivity.class)
                    .putExtra("month", monthStr));
        } else if (v.getId() == R.id.tv_full_year) {
            //今年数据
            startActivity(new Intent(activity, TydYearActivity.class)
                    .putExtra("year", yearStr));
        } else if(v.getId() == R.id.withdraw){
            //提现
            activity.startActivity(new Intent(activity, AgentCashActivity.class)
                    .putExtra("maxMoney", usableMoney).putExtra("type", "3"));
        } else if(v.getId() == R.id.agreement){
            //查看协议
            startActivity(new Intent(activity, MyWebViewActivity.class)
                    .putExtra("title", "体验店协议").putExtra("url", "https://api.example/" + agreementUrl));
        } else if(v.getId() == R.id.ranking){
            //体验店排行
            startActivity(new Intent(activity, TydRankingActivity.class));
        }
    }
}
