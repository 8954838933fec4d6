/*
 * Shows a ranked list of TydInfo shops in rv_tyd_ranking rows, taking each row's rank from its
 * layout position rather than from the item. The first three positions replace the rank text with
 * an image drawable on the right of tvRank. Later positions clear the drawable and show the
 * one-based rank number. The shop name, monthly total and subsidy task money follow on every row.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.TydInfo;

import com.wang.taking.utils.ResourceUtil;

public class TydRankingAdapter extends BaseQuickAdapter<TydInfo, BaseViewHolder> {

    /**
     * Used only to load the three rank drawables through ResourceUtil.
     */
    private final Context context;

    public TydRankingAdapter(Context context) {
        super(R.layout.rv_tyd_ranking);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, TydInfo item) {
        // Position 0 gets the first image, 1 the second and 2 the third.
        if (helper.getLayoutPosition() == 0){
            Drawable oneDrawable = ResourceUtil.getDrawableRes(context,R.mipmap.rv_tyd_ranking_one);
            // Each branch sets both the text and the drawable, because a recycled view may still
            // carry the other state from its previous position.
            helper.setText(R.id.tvRank,"");
            ((TextView)helper.getView(R.id.tvRank)).setCompoundDrawablesWithIntrinsicBounds(null,null,oneDrawable,null);
        } else if (helper.getLayoutPosition() == 1){
            Drawable twoDrawable = ResourceUtil.getDrawableRes(context,R.mipmap.rv_tyd_ranking_two);
            helper.setText(R.id.tvRank,"");
            ((TextView)helper.getView(R.id.tvRank)).setCompoundDrawablesWithIntrinsicBounds(null,null,twoDrawable,null);
        } else if (helper.getLayoutPosition() == 2){
            Drawable threeDrawable = ResourceUtil.getDrawableRes(context,R.mipmap.rv_tyd_ranking_three);
            helper.setText(R.id.tvRank,"");
            ((TextView)helper.getView(R.id.tvRank)).setCompoundDrawablesWithIntrinsicBounds(null,null,threeDrawable,null);
        }else {
            ((TextView)helper.getView(R.id.tvRank)).setCompoundDrawablesWithIntrinsicBounds(null,null,null,null);
            // Layout positions start at 0, so position 3 shows "4".
            helper.setText(R.id.tvRank, helper.getLayoutPosition() + 1 + "");
        }
        helper.setText(R.id.tvShopName, item.getShop_name());
        helper.setText(R.id.tvMonthTotal,"¥" + item.getTotal_money());
        helper.setText(R.id.tvShareTotal,item.getSubsidy_task_money());
    }
}
