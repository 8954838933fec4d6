/*
 * Shows the user's ant-score balance with a paged score history tab and an exchange tab, both
 * sharing one RecyclerView. The presenter is created lazily with this activity as its result
 * callback. All results arrive in onSuccess2, which tells them apart by code: 0 is a score history
 * page, 1 is the exchange list, and 3 is a finished exchange. page and type track which tab is
 * shown and how much history has loaded. switchTab and onSuccess2 also swap the RecyclerView's
 * adapter between the two lists.
 */
package com.wang.taking.ui.heart.view;

import dialogs.ExchangeScoreDialog;
import dialogs.ExchangeSuccessDialog;

import app.income.PrizePresenter;

import app.contract.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityAntScoreIncomeBinding;
import com.wang.taking.ui.heart.model.YiFenBean;
import com.wang.taking.ui.heart.view.adapter.ExchangeAdapter;
import com.wang.taking.ui.heart.view.adapter.YiFenAdapter;

import app.dialog3.MessageDialog;

import java.util.List;
import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;
import app.util.AppDialogs;

public class AntScoreIncomeActivity extends BaseActivity<PrizePresenter> implements BasePresenter.ResultCallback {

    private ActivityAntScoreIncomeBinding binding;
    private YiFenAdapter yiFenAdapter;
    private ExchangeAdapter exchangeAdapter;
    /**
     * Index of the next score history page to request. It starts at 0, goes up after each page
     * that arrives, and goes back to 0 when the user returns from the exchange tab.
     */
    private int page = 0;
    private final int pageSize = 20;
    /**
     * Either "score" or "exchange"; switchTab uses it to tell whether returning to the score tab
     * needs a fresh first page.
     */
    private String type = "score";

    private void loadData() {
        // Load-more belongs to the score adapter, so it always asks for the "score" history
        // whatever the current tab is.
        getPresenter().loadYiFenData(page, pageSize, "score");
    }

    private void onScoreChosen(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The option index picked in the score dialog is sent to the presenter as text.
        getPresenter().exchangeScore(String.valueOf(which));
    }

    private void onExchangeChosen(DialogInterface dialog, int which) {
        dialog.dismiss();
        // The displayed balance must be a plain integer, as parseInt requires. The exchange dialog
        // gets that balance, and its selection goes on to onScoreChosen.
        new ExchangeScoreDialog(activity, Integer.parseInt(binding.tvScore.getText().toString()), (dialog1, which1) -> onScoreChosen(dialog1, which1)).show();
    }

    private void onLotteryChosen(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent(activity, PrizeActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_ant_score_income;
    }

    public PrizePresenter getPresenter() {
        if (presenter == null)
            presenter = new PrizePresenter(activity, this);
        return presenter;
    }

    public void switchTab(boolean left) {
        binding.tvScoreTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, left ? 16 : 14);
        binding.tvScoreTab.setTypeface(Typeface.defaultFromStyle(left ? Typeface.BOLD : Typeface.NORMAL));
        binding.tvScoreTab.setTextColor(Color.parseColor(left ? "#4b4b4b" : "#999999"));
        binding.scoreLine.setVisibility(left ? View.VISIBLE : View.GONE);

        binding.tvExchangeTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, left ? 14 : 16);
        binding.tvExchangeTab.setTypeface(Typeface.defaultFromStyle(left ? Typeface.NORMAL : Typeface.BOLD));
        binding.tvExchangeTab.setTextColor(Color.parseColor(left ? "#999999" : "#4b4b4b"));
        binding.exchangeLine.setVisibility(left ? View.GONE : View.VISIBLE);

        // Returning from the exchange tab resets page to 0 and reloads the first page; that
        // page==0 result also puts the score adapter back. Tapping the score tab while already on
        // it, for example with page at 2, sends no request and keeps the loaded rows.
        if (left) {
            if (type.equals("exchange"))
                page = 0;
            type = "score";
            if (page == 0)
                getPresenter().loadYiFenData(page, pageSize, type);
        } else {
            type = "exchange";
            getPresenter().loadExchangeList();
        }
    }

    public void showExchangeDialog() {
        // The check is strict: a balance of exactly 10000 gets the tip instead of the choice
        // dialog.
        if (Integer.parseInt(binding.tvScore.getText().toString()) > 10000) {
            Drawable drawable = ResourceUtil.getDrawableRes(activity, 2131230926);
            Objects.requireNonNull(drawable);
            // mutate gives this drawable its own state, so recolouring it for the dialog icon does
            // not change other users of the same resource.
            GradientDrawable background = (GradientDrawable) drawable.mutate();
            background.setColor(Color.parseColor("#EB6100"));
            new MessageDialog.Builder(activity)
                    .setTitle2("提示")
                    .setMessage("请选择蚁分的使用方式")
                    .setNegativeButton("去兑换红包", (dialog, which) -> onExchangeChosen(dialog, which))
                    .setIconBackground(background)
                    .setPositiveButton("去抽奖", (dialog, which) -> onLotteryChosen(dialog, which))
                    .setIconVisibility(View.VISIBLE)
                    .create()
                    .show();
        } else {
            AppDialogs.showTipDialog(activity, "您的蚁分不足10000，不能进行兑换！");
        }
    }

    @Override
    public void init() {
        binding = (ActivityAntScoreIncomeBinding) getBinding();
        binding.setViewModel(getPresenter());

        setupStatusBar(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        yiFenAdapter = new YiFenAdapter();
        binding.recyclerView.setAdapter(yiFenAdapter);

        exchangeAdapter = new ExchangeAdapter();

        // With auto load-more on and not-full pages excluded, scrolling to the end of a full first
        // page asks loadData for the next page.
        BaseLoadMoreModule loadMoreModule = yiFenAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(() -> loadData());
        loadMoreModule.setAutoLoadMore(true);
        loadMoreModule.setEnableLoadMoreIfNotFullPage(false);

        getPresenter().loadYiFenData(page, pageSize, type);
    }


    @Override
    public void onSuccess2(Object data, int code) {
        YiFenBean fenBean = (YiFenBean) data;
        if (code == 0) {
            if (fenBean != null) {
                List<YiFenBean.YiFenListBean> list = fenBean.getList();
                // A first page restores the list view and the score adapter, and updates the
                // balance; later pages are appended.
                if (page == 0) {
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);

                    binding.recyclerView.setAdapter(yiFenAdapter);
                    binding.tvScore.setText(fenBean.getScore());
                    yiFenAdapter.setList(list);
                } else {
                    yiFenAdapter.addData(list);
                }
                // A page shorter than pageSize ends paging. For example, 7 rows call loadMoreEnd
                // and show the toast, while 20 rows call loadMoreComplete and allow another
                // request.
                if (list.size() < pageSize) {
                    yiFenAdapter.getLoadMoreModule().loadMoreEnd(true);
                    AppDialogs.showToast(activity, "没有更多数据了");
                } else {
                    yiFenAdapter.getLoadMoreModule().loadMoreComplete();
                }
                page++;
            }
        } else if (code == 3) {
            if (fenBean != null) {
                binding.tvScore.setText(fenBean.getScore());
                new ExchangeSuccessDialog(activity, fenBean.getRed_money(), fenBean.getBackground_img()).show();
            }
        } else if (code == 1) {
            if (fenBean != null) {
                // A non-empty exchange list moves the RecyclerView onto the exchange adapter; an
                // empty or null list shows emptyView instead.
                if (fenBean.getList() != null && fenBean.getList().size() > 0) {
                    List<YiFenBean.YiFenListBean> list = fenBean.getList();
                    exchangeAdapter.setList(list);

                    binding.recyclerView.setAdapter(exchangeAdapter);
                    binding.recyclerView.setVisibility(View.VISIBLE);
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.recyclerView.setVisibility(View.GONE);
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }
}
