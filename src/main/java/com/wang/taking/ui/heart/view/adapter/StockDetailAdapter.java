/*
 * Binds StockBuyRecordInfo rows into list items whose layout the caller chooses, and fills
 * different views depending on a type string fixed at construction. Types "3" and "4" fill the
 * user, money, level and a full timestamp. Types "5" and "6" fill only a year-month and an amount.
 * Any other type fills the date, level, id and amount from string resources, and hides tvPhoneEnd.
 */
package com.wang.taking.ui.heart.view.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.heart.model.StockBuyRecordInfo;

import app.util.DateUtils;

import util.date.TimeUtil;

public class StockDetailAdapter extends BaseQuickAdapter<StockBuyRecordInfo, BaseViewHolder> {
    /**
     * Selects the binding branch in convert. It must be non-null, because convert calls equals on
     * it.
     */
    private final String type;

    public StockDetailAdapter(int layoutResId, String type) {
        super(layoutResId);
        this.type = type;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, StockBuyRecordInfo item) {
        if (type.equals("3") || type.equals("4")) {
            helper.setText(R.id.tv_user, item.getPayment_user_id());
            helper.setText(R.id.tv_money, "¥:" + item.getOrder_money());
            helper.setText(R.id.tv_level, item.getLevel());
            // payment_time must be a numeric string, or Long.parseLong throws
            // NumberFormatException.
            helper.setText(R.id.tv_date, TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.parseLong(item.getPayment_time())));
        } else if (type.equals("5") || type.equals("6")) {
            // String.format substitutes only the %s placeholder. The rest of the pattern,
            // including the #-prefixed text, is emitted exactly as written.
            helper.setText(R.id.tvDate, String.format("年月 #000000%s", DateUtils.formatYearMonth(item.getPayment_time())));
            helper.setText(R.id.tvConsumeMoney, String.format("消费额(元) #f23030%s", item.getOrder_money()));
        } else {
            helper.setText(R.id.tvDate, getContext().getString(R.string.stock_pro_side_four_date, DateUtils.formatDateTime(item.getPayment_time())));
            if (type.equals("8")) {
                helper.setText(R.id.tvLevel, getContext().getString(R.string.stock_pro_side_four_level, item.getLevel()));
            } else {
                helper.setText(R.id.tvLevel, item.getLevel());
            }
            helper.setText(R.id.tvPhoneNumber, getContext().getString(R.string.stock_pro_side_four_phone, item.getId()));
            helper.setGone(R.id.tvPhoneEnd, true);
            helper.setText(R.id.tvMoneyDesc, "消费额(元)");
            // Float.valueOf parses order_money so that the string resource receives a Float
            // argument. A non-numeric or empty amount throws NumberFormatException.
            helper.setText(R.id.tvMoney, getContext().getString(R.string.stock_pro_side_four_money, Float.valueOf(item.getOrder_money())));
        }
    }
}
