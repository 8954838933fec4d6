/*
 * Runs the score lottery screen. init styles the backgrounds, configures the web view, asks the
 * presenter to load prize info and fills a twelve-slot wheel. Results come back through
 * onSuccess2: flag 0 stores the PrizeInfo and shows its image and score, and any other flag is
 * read as an exchange result. drawPrize, showDrawDialog and showScoreRules read the stored
 * prizeInfo and refuse to act while it is missing.
 */
package com.wang.taking.ui.heart.view;

import com.wang.taking.utils.DensityUtils;

import dialogs.ExchangeScoreDialog;
import dialogs.ExchangeSuccessDialog;

import app.income.PrizePresenter;

import app.contract.BasePresenter;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.webkit.WebSettings;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityPrizeBinding;
import com.wang.taking.ui.heart.model.PrizeInfo;
import com.wang.taking.ui.heart.model.YiFenBean;
import com.wang.taking.ui.home.view.RuleActivity;
import com.wang.taking.view.WheelOfFortuneView;

import app.dialog3.TextDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;
import app.util.AppDialogs;

public class PrizeActivity extends BaseActivity<PrizePresenter> implements BasePresenter.ResultCallback {
    private ActivityPrizeBinding binding;
    /**
     * Set by onSuccess2 with flag 0; it stays null until then, and each method that reads it
     * checks for null first.
     */
    private PrizeInfo prizeInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_prize;
    }

    /**
     * Registered as the wheel's prize-draw listener; it shows a centered message dialog with the
     * chosen item's text and no title.
     */
    private void showWinDialog(WheelOfFortuneView.PrizeItem prize) {
        TextDialog dialog2Button = new TextDialog(activity, R.style.TextDialog);
        dialog2Button.hideTitle().setMessage("恭喜您！\n获得了" + prize.getText() + "!").setCancelText("确定").setGravity(Gravity.CENTER).show();
    }

    @Override
    public void init() {
        binding = (ActivityPrizeBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("蚁分抽奖");
        // requireNonNull fails fast if the resource lookup returns null, before the cast. The
        // drawable is mutated so its new colors and square corners apply to view i only.
        Drawable drawable = Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.shape_gd_f74c6f_f01c95));
        GradientDrawable drawable1 = (GradientDrawable) drawable.mutate();
        drawable1.setCornerRadius(0);
        drawable1.setColors(new int[]{Color.parseColor("#FD8708"), Color.parseColor("#F54A24")});
        drawable1.setOrientation(GradientDrawable.Orientation.TOP_BOTTOM);
        binding.i.setBackground(drawable1);
        // A white fill at alpha 60 out of 255 leaves j mostly see-through; l gets the same
        // treatment below.
        GradientDrawable drawable2 = (GradientDrawable) binding.j.getBackground().mutate();
        drawable2.setColor(Color.WHITE);
        drawable2.setAlpha(60);

        GradientDrawable drawable3 = (GradientDrawable) binding.l.getBackground().mutate();
        drawable3.setColor(Color.WHITE);
        drawable3.setAlpha(60);

        GradientDrawable drawable4 = (GradientDrawable) binding.k.getBackground().mutate();
        drawable4.setColors(new int[]{Color.parseColor("#FACB58"), Color.parseColor("#FAA83F")});
        drawable4.setCornerRadius(DensityUtils.dp2px(activity, 30));
        drawable4.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        binding.k.setBackground(drawable4);

        GradientDrawable drawable5 = (GradientDrawable) binding.c.getBackground().mutate();
        drawable5.setCornerRadius(DensityUtils.dp2px(activity, 30));
        drawable5.setColors(new int[]{Color.parseColor("#FACB58"), Color.parseColor("#FAA83F")});
        drawable5.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);

        // The web view allows JavaScript and DOM storage but never loads insecure content into a
        // secure page.
        WebSettings settings = binding.n.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        getPresenter().loadPrize();

        // The wheel items are fixed here and do not depend on the loaded PrizeInfo.
        List<WheelOfFortuneView.PrizeItem> items = new ArrayList<>();
        items.add(new WheelOfFortuneView.PrizeItem("1元红包", Color.parseColor("#6db3e7")));
        items.add(new WheelOfFortuneView.PrizeItem("55元红包", Color.parseColor("#e997a5")));
        items.add(new WheelOfFortuneView.PrizeItem("22元红包", Color.parseColor("#e94c5d")));
        items.add(new WheelOfFortuneView.PrizeItem("5元红包", Color.parseColor("#77bd43")));
        items.add(new WheelOfFortuneView.PrizeItem("66元红包", Color.parseColor("#f27bb3")));
        items.add(new WheelOfFortuneView.PrizeItem("44元红包", Color.parseColor("#65d161")));
        items.add(new WheelOfFortuneView.PrizeItem("3元红包", Color.parseColor("#e9b81d")));
        items.add(new WheelOfFortuneView.PrizeItem("88元红包", Color.parseColor("#f19c59")));
        items.add(new WheelOfFortuneView.PrizeItem("11元红包", Color.parseColor("#30c1b4")));
        items.add(new WheelOfFortuneView.PrizeItem("2元红包", Color.parseColor("#ed8230")));
        items.add(new WheelOfFortuneView.PrizeItem("77元红包", Color.parseColor("#acd88d")));
        items.add(new WheelOfFortuneView.PrizeItem("33元红包", Color.parseColor("#da86dc")));
        binding.h.setPrizeList(items);
        binding.h.setCenterText("");
        binding.h.setOnPrizeDrawListener(this::showWinDialog);
    }

    /**
     * Turns the score description list into one HTML paragraph: a fixed styled prefix, then each
     * entry's content followed by <br/>. With entries "A" and "B" the body ends in
     * "A<br/>B<br/></p>". It returns without doing anything if prizeInfo or its list is null or
     * empty; otherwise the HTML goes to RuleActivity with type "2".
     */
    public void showScoreRules() {
        if (prizeInfo == null) {
            return;
        }
        if (prizeInfo.getScoreDesc() == null) {
            return;
        }
        if (prizeInfo.getScoreDesc().size() <= 0) {
            return;
        }
        StringBuilder sb = new StringBuilder();
        sb.append("<p><span style=\\\"color:#ce9178\\\">" +
                "<span style=\\\"color: rgb(0, 0, 0);\\\">" +
                "</span></span>");
        for (int a = 0; a < prizeInfo.getScoreDesc().size(); a++) {
            sb.append(prizeInfo.getScoreDesc().get(a).getContent()).append("<br/>");
        }
        sb.append("</p>");
        startActivity(new Intent(activity, RuleActivity.class).putExtra("title", "如何获得蚁分")
                .putExtra("content", sb.toString())
                .putExtra("type", "2"));
    }

    @Override
    public void onSuccess2(Object o, int flag) {
        // Flag 0 is the prize-info load. Any other flag is cast to a YiFenBean exchange result.
        if (flag == 0) {
            prizeInfo = (PrizeInfo) o;
            if (prizeInfo != null) {
                Glide.with(activity).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + prizeInfo.getBg_pic()).placeholder(R.mipmap.placeholder).into(binding.b);
                binding.m.setText(prizeInfo.getScore());
            }
        } else {
            YiFenBean yiFenBean = (YiFenBean) o;
            if (yiFenBean != null) {
                // The exchange response carries the new score, so the shown balance is replaced
                // before the success dialog opens with the bean's red_money and background image.
                binding.m.setText(yiFenBean.getScore());
                ExchangeSuccessDialog dialog = new ExchangeSuccessDialog(activity, yiFenBean.getRed_money(), yiFenBean.getBackground_img());
                dialog.show();
            }
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {

    }

    /**
     * Creates the presenter on first use, with this activity as its result callback, so later
     * calls reuse the same instance.
     */
    public PrizePresenter getPresenter() {
        if (presenter == null) {
            presenter = new PrizePresenter(activity, this);
        }
        return presenter;
    }


    /**
     * Draws only when the loaded score parses to more than 10000. For example, "10000" shows the
     * tip dialog and returns, while "10001" goes on to raffle. A missing prizeInfo or an empty
     * score gives the same tip.
     */
    public void drawPrize() {
        if (prizeInfo == null || TextUtils.isEmpty(prizeInfo.getScore()) || Integer.parseInt(prizeInfo.getScore()) <= 10000) {
            AppDialogs.showTipDialog(activity, "您的蚁分不足10000，无法参与抽奖！");
            return;
        }
        getPresenter().raffle(binding);
    }

    /**
     * Uses the same more-than-10000 gate as drawPrize, then opens the exchange dialog with the
     * parsed score and routes the choice to onDrawCountSelected.
     */
    public void showDrawDialog() {
        if (prizeInfo == null || TextUtils.isEmpty(prizeInfo.getScore()) || Integer.parseInt(prizeInfo.getScore()) <= 10000) {
            AppDialogs.showTipDialog(activity, "您的蚁分不足10000，无法参与抽奖！");
            return;
        }
        new ExchangeScoreDialog(activity, Integer.parseInt(prizeInfo.getScore()),
                (dialog, which) -> onDrawCountSelected(dialog, which)).show();
    }

    /**
     * Dismisses the dialog first, then sends the which value as a decimal string, so 3 becomes
     * "3".
     */
    private void onDrawCountSelected(DialogInterface dialog, int which) {
        dialog.dismiss();
        getPresenter().exchangeScore(String.valueOf(which));
    }
}
