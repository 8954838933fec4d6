/*
 * Shows share purchase figures and gates the purchase flow. init styles two gradients and asks the
 * presenter to load stock data, and onResume asks again each time the activity resumes. A flag 0
 * result in onSuccess2 stores the StockInfo and fills six text views. buyStock,
 * openStockInformation and showRules all read that stored StockInfo and do nothing while it is
 * null.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.utils.DensityUtils;

import dialogs.NotMemberDialog;
import dialogs.StockLimitDialog;

import app.income.StockBuyPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityStockBuyBinding;
import com.wang.taking.ui.heart.model.StockInfo;
import com.wang.taking.ui.heart.model.TaskInfo;
import com.wang.taking.ui.settings.coorperation.VerificationActivity;

public class StockBuyActivity extends BaseActivity<StockBuyPresenter> implements BasePresenter.ResultCallback {
    private ActivityStockBuyBinding binding;
    private StockInfo stockInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_stock_buy;
    }

    /**
     * When is_buy is anything other than "1", a NotMemberDialog shows is_buy_title, and a title
     * longer than 10 characters is split after its sixth, so a 12-character title shows as 6, a
     * line break, then 6. Otherwise a can_buy value under 10 ("9", say) shows the limit dialog,
     * and "10" or more opens verification with type stockBuy.
     */
    public void buyStock() {
        if (stockInfo == null) {
            return;
        }
        if (!stockInfo.getIs_buy().equals("1")) {
            String text = stockInfo.getIs_buy_title().length() > 10 ?
                    stockInfo.getIs_buy_title().substring(0, 6) +
                            "\n" + stockInfo.getIs_buy_title().substring(6) : stockInfo.getIs_buy_title();
            NotMemberDialog dialog = new NotMemberDialog(activity, text);
            dialog.show();
        } else {
            if (Integer.parseInt(stockInfo.getCan_buy()) < 10) {
                new StockLimitDialog(activity).show();
                return;
            }
            startActivity(new Intent(activity, VerificationActivity.class)
                    .putExtra("type", "stockBuy")
                    .putExtra("flag", "验证服务单位信息"));
        }
    }

    public StockBuyPresenter getPresenter() {
        // Created lazily with this activity as the callback, so init and onResume share one
        // instance.
        if (presenter == null) presenter = new StockBuyPresenter(activity, this);
        return presenter;
    }

    public void openStockInformation() {
        if (stockInfo != null) {
            // Passes the lines value under the "number" extra.
            startActivity(new Intent(activity, StockGetInformationActivity.class).putExtra("number", stockInfo.getLines()));
        }
    }

    public void showRules() {
        if (stockInfo != null) {
            StringBuilder sb = new StringBuilder();
            // Each rule becomes grey font-wrapped text followed by two line breaks, and the
            // assembled HTML goes to StockRulersActivity.
            for (TaskInfo.TaskContent item : stockInfo.getRulers()) {
                sb.append("<font color='#999999'>")
                        .append(item.getContent())
                        .append("</font>")
                        .append("<br><br>");
            }
            startActivity(new Intent(activity, StockRulersActivity.class).putExtra("content", sb.toString()));
        }
    }

    @Override
    public void init() {
        binding = (ActivityStockBuyBinding) getBinding();
        StockBuyPresenter stockBuyPresenter = getPresenter();
        binding.setViewModel(stockBuyPresenter);
        setupStatusBar(false);

        // One color pair is shared by both gradients: b's square top-to-bottom fill and n's 30 dp
        // rounded left-to-right fill.
        int[] colors = {Color.parseColor("#FF9602"), Color.parseColor("#F2372D")};
        GradientDrawable shape = (GradientDrawable) binding.b.getBackground().mutate();
        shape.setCornerRadius(0);
        shape.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        shape.setColors(colors);

        GradientDrawable shape2 = (GradientDrawable) binding.n.getBackground().mutate();
        shape2.setCornerRadius(DensityUtils.dp2px(activity, 30));
        shape2.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        shape2.setColors(colors);
        stockBuyPresenter.loadStockData();
    }

    @Override
    public void onSuccess2(Object o, int flag) {
        // Only flag 0 is handled, and the stored StockInfo feeds the buy gate as well as the
        // labels. Five labels get a 股 suffix, so lines "500" shows as "500股", while can_buy is
        // shown bare.
        if (flag == 0) {
            this.stockInfo = (StockInfo) o;
            if (stockInfo != null) {
                binding.s.setText(stockInfo.getCan_buy());
                binding.t.setText(String.format("%s股", stockInfo.getLines()));
                binding.o.setText(String.format("%s股", stockInfo.getHave_to_buy()));
                binding.r.setText(String.format("%s股", stockInfo.getTotal_share_number()));
                binding.p.setText(String.format("%s股", stockInfo.getTotal_have_to_buy()));
                binding.q.setText(String.format("%s股", stockInfo.getTotal_can_buy()));
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    @Override
    protected void onResume() {
        // Reloading here refreshes the figures whenever the activity resumes, for example after
        // coming back from verification.
        super.onResume();
        getPresenter().loadStockData();
    }
}
