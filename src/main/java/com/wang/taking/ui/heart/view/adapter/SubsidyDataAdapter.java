/*
 * Binds SubsidyData rows into rv_subsidy_data items. A changeable type string decides which fields
 * show and what the first-order line holds, and the item's status decides whether the row looks
 * greyed out. convert hides four subsidy-related views for type "1", fills text and dates from
 * numeric timestamp strings, then colors every label and value grey when status is "2". The WeChat
 * and phone text views are registered as child-click targets. Paging comes from the load-more
 * module returned by addLoadMoreModule.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.SubsidyData;

import util.date.TimeUtil;

public class SubsidyDataAdapter extends BaseQuickAdapter<SubsidyData, BaseViewHolder> implements LoadMoreModule {
    /**
     * Not final, because setType replaces it after construction. Rows that are already bound keep
     * their old look until RecyclerView rebinds them.
     */
    private String type;

    public SubsidyDataAdapter(String type) {
        super(R.layout.rv_subsidy_data);
        this.type = type;
        // Routes taps on the tvWx and tvPhone text views to whatever child-click listener the
        // caller sets on this adapter.
        addChildClickViewIds(R.id.tvWx, R.id.tvPhone);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, @Nullable SubsidyData item) {
        // setGone(view, true) hides the view. Type "1" therefore hides these four views, and any
        // other type shows them.
        holder.setGone(R.id.tvSubsidy, type.equals("1"));
        holder.setGone(R.id.tvSubsidyMoney, type.equals("1"));
        holder.setGone(R.id.tvStartTitle, type.equals("1"));
        holder.setGone(R.id.tvFinishDate, type.equals("1"));

        // Every list entry must be non-null despite the annotation, since each of these reads
        // dereferences item.
        holder.setText(R.id.tvSubsidyMoney, item.getSubsidy_money());
        holder.setText(R.id.tvUserId, item.getUser_id());
        holder.setText(R.id.tvName, item.getName());
        holder.setText(R.id.tvPhone, item.getPhone());
        holder.setText(R.id.tvWx, item.getWx());
        // add_time must be a numeric string. An empty or non-numeric value makes Long.parseLong
        // throw.
        holder.setText(R.id.tvSubsidyDate, TimeUtil.formatTimestamp("yyyy.MM.dd", Long.parseLong(item.getAdd_time())));
        // An empty payment_time clears tvFinishDate; a non-empty one must be numeric.
        if (!TextUtils.isEmpty(item.getPayment_time())) {
            holder.setText(R.id.tvFinishDate, TimeUtil.formatTimestamp("yyyy.MM.dd", Long.parseLong(item.getPayment_time())));
        } else {
            holder.setText(R.id.tvFinishDate, "");
        }
        // Type "2" shows the order number under the "首购订单:" title. Every other type shows reg_time
        // under the countdown title set on the next line.
        holder.setText(R.id.tvFirstOrderTime, type.equals("2") ? item.getOrder_sn() : item.getReg_time());
        holder.setText(R.id.tvTodoPeopleTitle, type.equals("2") ? "首购订单:" : "首购有效倒计时:");

        // Status "2" marks the row disabled. Status must be non-null, since equals is called on
        // it. Example: with status "2", tvSubsidyMoney turns from #E83228 to #888888.
        boolean disable = item.getStatus().equals("2");

        // Labels toggle between #666666 and #888888. Values toggle between their own color and the
        // same grey, so a disabled row shows labels and values in a single grey.
        holder.setTextColor(R.id.tvSubsidy, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvConsumeTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvNeedSubsidyTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvSubsidyPriceTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoMoneyTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoShareTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvStartTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));
        holder.setTextColor(R.id.tvTodoPeopleTitle, disable ? Color.parseColor("#888888") : Color.parseColor("#666666"));

        holder.setTextColor(R.id.tvSubsidyMoney, disable ? Color.parseColor("#888888") : Color.parseColor("#E83228"));
        holder.setTextColor(R.id.tvUserId, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvName, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvPhone, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvWx, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvSubsidyDate, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvFinishDate, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));
        holder.setTextColor(R.id.tvFirstOrderTime, disable ? Color.parseColor("#888888") : Color.parseColor("#000000"));

        // Disabled rows switch to the di_ icons and disable both icon views. The child-click ids
        // registered in the constructor are the text views tvWx and tvPhone, not these icons.
        holder.setImageResource(R.id.ivWxIcon, disable ? R.mipmap.di_wx : R.mipmap.li_wx);
        holder.setImageResource(R.id.ivPhoneIcon, disable ? R.mipmap.di_phone : R.mipmap.li_phone);
        holder.setEnabled(R.id.ivWxIcon, !disable);
        holder.setEnabled(R.id.ivPhoneIcon, !disable);
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Returns a new BaseLoadMoreModule bound to the given adapter. The library calls this
        // method because the class implements LoadMoreModule.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Affects only later convert calls. The caller must trigger a rebind, for example
     * notifyDataSetChanged, for rows already on screen to reflect the new type.
     */
    public void setType(String type) {
        this.type = type;
    }
}
