/*
 * Lists SubMember rows in item_my_data, with paging through the load-more module. A phone
 * containing '*' hides the phone and WeChat fields, and member type "2" hides the check view. The
 * id, phone and WeChat views are child-click views for the host to handle.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.SubMember;

import util.date.TimeUtil;

public class MyDataAdapter extends BaseQuickAdapter<SubMember, BaseViewHolder> implements LoadMoreModule {
    private final String memberType;

    public MyDataAdapter(String memberType) {
        super(R.layout.item_my_data);
        this.memberType = memberType;
        addChildClickViewIds(R.id.tv_id, R.id.tv_phone, R.id.tv_wx);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder helper, SubMember item) {
        helper.setText(R.id.tv_id, item.getUser_id());
        helper.setText(R.id.tv_sex_age, item.getName());
        helper.setText(R.id.tv_phone, item.getPhone());
        helper.setText(R.id.tv_wx, item.getWx());
        helper.setText(R.id.tv_address, item.getUser_alias());
        // Going through String.valueOf before parsing accepts add_time whether it is stored as a
        // number or as a numeric string.
        helper.setText(R.id.tv_add_time, TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(String.valueOf(item.getAdd_time()))));
        // Any '*' in the phone hides both the phone text and its copy view.
        helper.setGone(R.id.tv_copy_phone, item.getPhone().contains("*"));
        helper.setGone(R.id.tv_phone, item.getPhone().contains("*"));

        // Member type "2" hides tv_check; any other type shows it.
        helper.setGone(R.id.tv_check, memberType.equals("2"));

        // WeChat and its copy view show only when the phone has no '*' and wx is not empty;
        // otherwise both are hidden.
        if (!item.getPhone().contains("*")) {
            helper.setGone(R.id.tv_copy_wx, TextUtils.isEmpty(item.getWx()));
            helper.setGone(R.id.tv_wx, TextUtils.isEmpty(item.getWx()));
        } else {
            helper.setGone(R.id.tv_copy_wx, true);
            helper.setGone(R.id.tv_wx, true);
        }
    }

}
