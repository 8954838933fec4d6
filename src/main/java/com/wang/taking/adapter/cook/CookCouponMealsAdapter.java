/*
 * Binds purchased meal coupon rows. Title, buy notice and image come from the nested discount
 * message; the row also shows price, ticket number, amount and, when present, a formatted use
 * time. Visibility of the check view is fixed per adapter through the constructor flag.
 */
package com.wang.taking.adapter.cook;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.cook.CookCouponMeals;
import com.wang.taking.utils.ImageLoader;

public class CookCouponMealsAdapter extends BaseQuickAdapter<CookCouponMeals, BaseViewHolder> {
    /**
     * Stays false when the no-argument constructor is used.
     */
    private boolean checkVisible = false;

    public CookCouponMealsAdapter() {
        super(R.layout.item_cook_coupon_meals);
    }

    public CookCouponMealsAdapter(boolean checkVisible) {
        super(R.layout.item_cook_coupon_meals);
        this.checkVisible = checkVisible;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, CookCouponMeals item) {
        helper.setText(R.id.tv_title, item.getDiscountsMsg().getTitle())
                .setText(R.id.tv_time, item.getDiscountsMsg().getBuyNotice())
                .setText(R.id.tv_price, "¥：" + item.getOrderMoney())
                .setGone(R.id.tv_check, checkVisible)
                .setText(R.id.tv_coupon_no_desc, "券编号：" + item.getTicketNumber())
                .setText(R.id.tv_num, "数量：" + item.getAmount());
        ImageView img = helper.getView(R.id.img);
        // Loads the image with rounded corners of radius 8 through the project's image loader.
        ImageLoader.loadRoundImage(getContext(), item.getDiscountsMsg().getImage(), 8, img);
        // The use time is written only when present. It is multiplied by 1000 before formatting,
        // so a value of 60 becomes 60000 milliseconds, and it is shown as year-month-day
        // hour:minute.
        if (ObjectUtils.isNotEmpty(item.getUseTime())) {
            helper.setText(R.id.tv_date,
                    TimeUtils.millis2String(Long.parseLong(String.valueOf(item.getUseTime() * 1000L)),
                            TimeUtils.getSafeDateFormat("yyyy-MM-dd HH:mm")));
        }
    }
}
