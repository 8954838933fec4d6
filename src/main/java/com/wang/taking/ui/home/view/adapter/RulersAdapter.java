/*
 * Lists the rule lines of one gift card, one row per content entry showing its key text. A single
 * flag fixed at construction shows or hides the sign view on every row.
 */
package com.wang.taking.ui.home.view.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.NewUserHdInfo;

import java.util.List;

/**
 * 首页新人礼包 list adapter
 */
public class RulersAdapter extends BaseQuickAdapter<NewUserHdInfo.Content, BaseViewHolder> {

    /* 是否显示 tv_sign */
    private final boolean showAction;

    /**
     * A null list is accepted and passed on to the base adapter.
     */
    public RulersAdapter(@Nullable List<NewUserHdInfo.Content> data, boolean showAction) {
        super(R.layout.item_rulers, data);
        this.showAction = showAction;

    }

    @Override
    protected void convert(BaseViewHolder holder, NewUserHdInfo.Content item) {
        holder.setText(R.id.tv_desc, item.getContent_key());
        // setGone with true hides the view, so rows show the sign only when showAction is true.
        holder.setGone(R.id.tv_sign, !showAction);
    }
}
