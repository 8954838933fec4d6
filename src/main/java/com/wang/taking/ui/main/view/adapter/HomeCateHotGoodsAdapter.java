/*
 * Binds a home category's hot goods into three-column grid cards with a thumbnail, name, a
 * two-size "惊喜价¥" price and member-subsidy text. Margins are chosen per column from the layout
 * position. When the thumbnail path is missing, the card shows a placeholder instead.
 */
package com.wang.taking.ui.main.view.adapter;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

public class HomeCateHotGoodsAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {
    /**
     * Set once by the constructor and used for image loads, dp conversion and the transform.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, final GoodsBean item) {
        final int position = helper.getLayoutPosition();

        // A new transform is created on every bind, with a 5 dp radius and the first two corner
        // flags set.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, DensityUtils.dpToPx(context, 5));
        transform.setRoundedCorners(true, true, false, false);
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) helper.getView(R.id.cv_item_rv_home_cate_good).getLayoutParams();
        // Three-column grid: outer columns get the wider margin on their edge side
        int i = position % 3;
        if (i == 1) {
            params.setMargins(dpToPx(5), dpToPx(10), dpToPx(5), 0);
        } else if (i == 2) {
            params.setMargins(dpToPx(5), dpToPx(10), dpToPx(10), 0);
        } else {
            params.setMargins(dpToPx(10), dpToPx(10), dpToPx(5), 0);
        }
        helper.getView(R.id.cv_item_rv_home_cate_good).setLayoutParams(params);


        String thumbnail = item.getThumbnail();
        // With no thumbnail the request is skipped and the view shows the placeholder.
        if (thumbnail != null && !thumbnail.equals("")) {
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail()).placeholder(R.mipmap.image_placeholder).apply(RequestOptions.bitmapTransform(transform)).into((ImageView) helper.getView(R.id.iv_goods_thumbnail));
        } else {
            // Clearing cancels any load still running for this recycled view, so an earlier item's
            // image cannot arrive over the placeholder.
            Glide.with(context).clear((ImageView) helper.getView(R.id.iv_goods_thumbnail));
            helper.setImageResource(R.id.iv_goods_thumbnail, R.mipmap.image_placeholder);
        }
        TextView name = helper.getView(R.id.tv_item_rv_home_cate_good_name);
        name.setText(item.getGoods_name());

        // Smaller text for the "惊喜价¥" prefix, larger for the amount
        Spannable span = new SpannableString("惊喜价¥" + item.getPrice());
        // Indexes 0 to 4 cover the four prefix characters. Example: price 9.90 gives "惊喜价¥9.90",
        // with 12 sp on indexes 0 to 3 and 16 sp on 4 to 7.
        span.setSpan(new AbsoluteSizeSpan(12, true), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new AbsoluteSizeSpan(16, true), 4, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        final TextView price = helper.getView(R.id.tv_item_rv_home_cate_good_price);
        price.setText(span);

        helper.setText(R.id.tv_goods_money, String.format("会员补贴：%s元", item.getRare_user_money()));
    }

    public HomeCateHotGoodsAdapter(Context context) {
        super(R.layout.item_rv_home_cate_good);
        this.context = context;
    }

    private int dpToPx(int dp) {
        return DensityUtils.dpToPx(context, dp);
    }
}
