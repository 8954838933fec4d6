/*
 * Shows the user's current subsidy summary from a SubsidyBean passed as the "data" extra and links
 * to the detail, rules and history screens. init stores the bean and calls refreshView, which
 * renders its front_subsidy part. The three open methods forward parts of that same bean, so they
 * rely on subsidyBean being set. In onSuccess2, type 2 swaps in a fresh bean and re-renders, while
 * type 0 takes an order string and starts PaymentActivity for result 1011. A successful payment
 * result calls loadSubsidyData, whose reply returns here as type 2.
 */
package com.wang.taking.ui.heart.view;

import app.contract.BasePresenter;

import app.income.SubsidyPresenter;

import android.content.Intent;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.hyphenate.util.DensityUtil;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySubsidyMyDataBinding;
import com.wang.taking.ui.heart.model.SubsidyBean;

import java.io.Serializable;

import app.util.TextHelper;

import util.date.TimeUtil;

public class SubsidyMyDataActivity extends BaseActivity<SubsidyPresenter> implements BasePresenter.ResultCallback {

    private ActivitySubsidyMyDataBinding binding;
    /**
     * Set from the intent in init and replaced on each type-2 reply. refreshView checks it for
     * null; the open methods and the payment branch do not.
     */
    private SubsidyBean subsidyBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_subsidy_my_data;
    }

    public SubsidyPresenter getPresenter() {
        if (presenter == null) {
            presenter = new SubsidyPresenter(activity, this);
        }
        return presenter;
    }

    //打开查看明细
    public void openDataDetail(){
        // Sends the same "cycle" and "money" extras that a history row sends, taken from the
        // current front_subsidy.
        startActivity(new Intent(activity, SubsidyDataDetailActivity.class)
                .putExtra("cycle", subsidyBean.getFront_subsidy().getCycle())
                .putExtra("money", subsidyBean.getFront_subsidy().getAlready_money()));
    }

    //打开补贴规则
    public void openRulers(){
        // SubsidyRulersActivity reads this list under the same "list" key.
        startActivity(new Intent(activity, SubsidyRulersActivity.class)
                .putExtra("list", (Serializable) subsidyBean.getBuy_agreement_explain()));
    }

    //打开历史补贴
    public void openHistory(){
        // SubsidyHistoryActivity reads this list under "list"; refreshView hides the history entry
        // when it is empty.
        startActivity(new Intent(activity, SubsidyHistoryActivity.class)
                .putExtra("list", (Serializable) subsidyBean.getHistory_subsidy_list()));
    }

    @Override
    public void init() {
        binding = (ActivitySubsidyMyDataBinding) getBinding();
        binding.setPresenter(getPresenter());
        setupStatusBar(false);
        subsidyBean = (SubsidyBean) getIntent().getSerializableExtra("data");
        refreshView();
    }

    @Override
    public void onSuccess2(Object databean, int type) {
        if (type == 2) {
            subsidyBean = (SubsidyBean) databean;
            refreshView();
        } else if (type == 0) {
            Intent intent = new Intent(activity, PaymentActivity.class);
            intent.putExtra("order", (String) databean);
            intent.putExtra("mode", "subsidy");
            intent.putExtra("type", "ant");
            // The last character of the buy_explain money string is dropped. For example, a
            // five-character string keeps its first four characters. An empty string would make
            // substring throw.
            intent.putExtra("order_price", subsidyBean.getBuy_explain().getMoney().substring(0, subsidyBean.getBuy_explain().getMoney().length() - 1));
            startActivityForResult(intent, 1011);
        }
    }

    @Override
    protected void onActivityResult(int request, int result, Intent data) {
        super.onActivityResult(request, result, data);
        // 1011 is the request code used above. Only a successful payment
        // triggers the reload, which returns through onSuccess2.
        if (request == 1011 && result == RESULT_OK) {
            getPresenter().loadSubsidyData();
        }
    }

    private void refreshView() {
        if (subsidyBean != null) {
            if (subsidyBean.getFront_subsidy() != null) {
                SubsidyBean.Data dataBean = subsidyBean.getFront_subsidy();
                // Status "3" shows the status views and makes the front-subsidy block INVISIBLE,
                // so it keeps its space. Any other status shows the amounts and the price. A null
                // status would throw here.
                if (dataBean.getStatus().equals("3")) {
                    binding.statusLayout.setVisibility(View.VISIBLE);
                    binding.frontSubsidyLayout.setVisibility(View.INVISIBLE);
                    binding.statusView.setVisibility(View.VISIBLE);
                } else {
                    binding.statusLayout.setVisibility(View.GONE);
                    //showFrontSubsidy
                    binding.frontSubsidyLayout.setVisibility(View.VISIBLE);
                    binding.statusView.setVisibility(View.GONE);
                    binding.tvLeftMoney.setText(TextHelper.buildPriceSpan(activity, dataBean.getLeft_money(), 14, 22));
                    //有效数据费
                    String text = "¥" + dataBean.getPrice();
                    SpannableString spannableString = new SpannableString(text + "/有效数据");
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 14)), 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(activity, 22)), 1, text.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#E83228")), 0, text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), text.length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    binding.tvPrice.setText(spannableString);
                }

                // The received and already-received amounts are filled in for every status,
                // including "3".
                binding.tvGetMoney.setText(String.format("%s元", dataBean.getGet_money()));

                // The shares title, line and value are hidden together when get_shares is empty.
                setViewHidden(binding.sharesTitle, TextUtils.isEmpty(dataBean.getGet_shares()));
                setViewHidden(binding.sharesLine, TextUtils.isEmpty(dataBean.getGet_shares()));

                setViewHidden(binding.tvShares, TextUtils.isEmpty(dataBean.getGet_shares()));
                // The text is set even when shares is empty; the view is hidden in that case.
                binding.tvShares.setText(String.format("%s股", dataBean.getGet_shares()));
                //服务开始时间
                setViewHidden(binding.startTimeTitle, TextUtils.isEmpty(dataBean.getStart_time()));
                setViewHidden(binding.startTimeLine, TextUtils.isEmpty(dataBean.getStart_time()));

                setViewHidden(binding.tvStartTime, TextUtils.isEmpty(dataBean.getStart_time()));
                // The start time text is set only when start_time is present.
                if (!TextUtils.isEmpty(dataBean.getStart_time())) {
                    // start_time is parsed as a numeric timestamp; a non-numeric value would throw
                    // NumberFormatException.
                    binding.tvStartTime.setText(TimeUtil.formatTimestamp("yyyy年MM月dd日", Long.parseLong(dataBean.getStart_time())));
                }
                //已领取补贴
                binding.tvAlreadyMoney.setText(String.format("%s元", dataBean.getAlready_money()));
                //历史补贴
                binding.historyLayout.setVisibility(subsidyBean.getHistory_subsidy_list().size() == 0 ? View.GONE : View.VISIBLE);
                binding.historyEntry.setVisibility(subsidyBean.getHistory_subsidy_list().size() == 0 ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
