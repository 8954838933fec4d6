/*
 * Renders one row per spec group, each with a title and a wrapping set of tappable option
 * TextViews built in code. Options marked selected get the selected background and white text, and
 * options flagged as not shown are disabled and greyed. A tap is reported to at most one listener:
 * the OnRuleSelectListener if set, otherwise the dialog's SpecItemSelectListener.
 */
package com.wang.taking.ui.good.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.good.model.GoodsRuleBean;
import com.wang.taking.ui.good.model.RulesItem;
import com.wang.taking.ui.good.view.GoodsSpecDialog;
import com.wang.taking.view.AutoNewLineLayout;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.wang.taking.utils.ResourceUtil;

public class GoodsRulesAdapter extends BaseQuickAdapter<GoodsRuleBean, BaseViewHolder> {

    private final Context context;
    /**
     * These are two alternative callbacks; onRuleItemClick prefers selectListener and uses
     * itemClickListener only when the former is null.
     */
    private GoodsSpecDialog.SpecItemSelectListener itemClickListener;
    private OnRuleSelectListener selectListener;

    public GoodsRulesAdapter(Context context) {
        super(R.layout.goods_rules_item);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, GoodsRuleBean item) {
        helper.setText(R.id.specName, item.getName());
        final List<RulesItem> itemList = item.getSpec_item();
        if (itemList.size() > 0) {
            for (RulesItem rulesItem : itemList) {
                // Stamps each option with this row's position so an OnRuleSelectListener can tell
                // which group was tapped.
                rulesItem.setGroupPosition(helper.getLayoutPosition());
            }
            ((AutoNewLineLayout) helper.getView(R.id.itemTabLayout)).removeAllViews();
            for (int i = 0; i < itemList.size(); i++) {
                TextView specItem = new TextView(context);
                RulesItem rulesItem = itemList.get(i);
                specItem.setPadding(DensityUtils.dip2px(context, 27), DensityUtils.dip2px(context, 8), DensityUtils.dip2px(context, 27), DensityUtils.dip2px(context, 8));
                specItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                specItem.setText(rulesItem.getItem());

                // getIs_select must not be null, since equals is called on it; only "1" counts as
                // selected.
                specItem.setBackground(rulesItem.getIs_select().equals("1") ?
                        ResourceUtil.getDrawableRes(context, R.drawable.good_item_value_selected_bg)
                        : ResourceUtil.getDrawableRes(context, R.drawable.good_item_value_normal_bg));
                specItem.setTextColor(rulesItem.getIs_select().equals("1") ? context.getColor(R.color.white) : context.getColor(R.color.color_333333));

                // A disabled option does not respond to taps, and its grey text overrides the
                // selected or normal color set above.
                if ("0".equals(rulesItem.getIs_show())) {
                    specItem.setEnabled(false);
                    specItem.setTextColor(context.getColor(R.color.color_d0d0d0));
                }
                // The lambda needs an effectively final copy of the loop index.
                int finalI = i;
                specItem.setOnClickListener(v -> onRuleItemClick(itemList, finalI, helper, v));
                ((AutoNewLineLayout) helper.getView(R.id.itemTabLayout)).addView(specItem);
            }
        }
    }

    private void onRuleItemClick(List<RulesItem> itemList, int position, BaseViewHolder helper, View v) {
        if (selectListener != null) {
            selectListener.onSelect(itemList.get(position).getItem_id(), itemList.get(position).getItem(), itemList.get(position).getGroupPosition());
        } else if (itemClickListener != null){
            // The dialog listener gets the group's current layout position and the option's index
            // within it.
            itemClickListener.onSpecItemSelect(this, v, helper.getLayoutPosition(), position);
        }

    }

    public void setItemClickListener(GoodsSpecDialog.SpecItemSelectListener selectListener) {
        this.itemClickListener = selectListener;
    }

    public void setSelectListener(OnRuleSelectListener selectListener) {
        this.selectListener = selectListener;
    }

    public interface OnRuleSelectListener {
        void onSelect(String id, String item, int groupPosition);
    }
}
