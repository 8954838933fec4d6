/*
 * Lets the user pick an amount of points in steps of 10000, shows the matching value at 500 points
 * per 元, and hands the chosen amount to the caller's listener. The amount lives only in the num
 * text view: each button parses it back, and setScore writes both texts together. The starting
 * texts, 10000 and 20元, equal what setScore(10000) would write. The constructor's score is the
 * upper bound.
 */
package com.wang.taking.ui.heart.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogExchangeScoreBinding;
import com.wang.taking.utils.DensityUtils;

public class ExchangeScoreDialog extends BaseDataBindingDialog<CommonViewModel> {
    /**
     * Upper bound for the amount; the plus handler's local variable of the same name shadows it,
     * hence this.score there.
     */
    private final int score;
    private final OnClickListener listener;
    private DialogExchangeScoreBinding bind;

    public ExchangeScoreDialog(@NonNull Context context, int score, OnClickListener listener) {
        super(context);
        this.score = score;
        this.listener = listener;
    }

    @Override
    public void init() {
        bind = (DialogExchangeScoreBinding) getViewDataBinding();
        bind.num.setText("10000");
        bind.redPaket.setText("20元");
        bind.tvOk.setText("兑换");
        bind.tvCancel.setText("算了");
        // mutate gives this view its own drawable state, so recoloring does not change other views
        // that share the background resource.
        GradientDrawable b = (GradientDrawable) bind.tvOk.getBackground().mutate();
        b.setColor(Color.parseColor("#EB6100"));
        bind.tvOk.setBackground(b);
        bind.tvCancel.setOnClickListener(view -> dismiss());
        bind.minus.setOnClickListener(view -> {
            int num = Integer.parseInt(bind.num.getText().toString());
            // Steps down only while above 10000, so the amount never goes below one step.
            if (num > 10000) {
                setScore(num - 10000);
            }
        });
        bind.plus.setOnClickListener(view -> {
            int score = Integer.parseInt(bind.num.getText().toString()) + 10000;
            // The bound is inclusive. With score 30000 the amount can reach 30000.
            if (score <= this.score) {
                setScore(score);
            }
        });
        bind.tvOk.setOnClickListener(view -> {
            // The listener gets the dialog itself, and this handler does not dismiss, so closing
            // after confirm is up to the listener.
            listener.onClick(ExchangeScoreDialog.this, Integer.parseInt(bind.num.getText().toString()));
        });
    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    private void setScore(int score) {
        bind.num.setText(String.valueOf(score));
        // Integer division: 30000 gives 60元, and any remainder under 500 is dropped.
        bind.redPaket.setText(String.format("%s元", score / 500));
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show(); assigning flags replaces every
        // existing flag, leaving only dimming at half strength.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.Scale_aniamtion);
            WindowManager.LayoutParams p = window.getAttributes();
            // Width is the screen width less 45dp; at 3x density a 1080px screen less 135px gives
            // 945px.
            p.width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 45);
            p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            p.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            p.dimAmount = 0.5f;
            window.setAttributes(p);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_exchange_score;
    }
}
