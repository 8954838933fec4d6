/*
 * Binds GoodsBean items into a grid cell. Each cell plays the item's GIF through Sketch, loads its
 * thumbnail through Glide, and shows a struck-through market price above the activity price. Each
 * cell's horizontal margins depend on its position.
 */
package com.wang.taking.adapter;

import me.panpf.sketch.SketchView;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.GoodsBean;

import java.util.List;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;

import image.RoundedCornersTransform;
import com.wang.taking.utils.DensityUtils;

public class HomeHDGifAdapter extends BaseQuickAdapter<GoodsBean, BaseViewHolder> {


    private final Context context;
    /**
     * Built once and shared by every row, with two of its four corner flags set.
     */
    private final RoundedCornersTransform cornersTransform;

    public HomeHDGifAdapter(Context context, List<GoodsBean> data) {
        super(R.layout.cell_home_hd_gif, data);
        this.context = context;
        cornersTransform = new RoundedCornersTransform(context, DensityUtils.
                dpToPx(context, 3));
        cornersTransform.setCorners(true, true, false, false);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBean item) {
        // The cast holds only when the RecyclerView uses a GridLayoutManager. Position 0 gets 5dp
        // on the right, position 1 gets 2.5dp on each side, and later positions get 5dp on the
        // left, so the first three cells sit 7.5dp apart.
        GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) helper.
                getView(R.id.fl_pager_display).getLayoutParams();
        if (helper.getLayoutPosition() == 0) {
            layoutParams.setMargins(0, 0, DensityUtils.dpToPx(context, 5), 0);
        } else if (helper.getLayoutPosition() == 1) {
            layoutParams.setMargins(DensityUtils.dpToPx(context, 2.5f), 0, DensityUtils.dpToPx(context, 2.5f), 0);
        } else {
            layoutParams.setMargins(DensityUtils.dpToPx(context, 5), 0, 0, 0);
        }
        SketchImageView gifImage = ((SketchImageView) helper.getView(R.id.iv_goods));
        // GIF decoding is switched on both in the view's options and on the display request.
        gifImage.getOptions().setDecodeGifImage(true);
        Sketch.with(context).display(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getGifPic(),
                (SketchView) helper.getView(R.id.iv_goods)).decodeGifImage().commit();

        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + item.getThumbnail())
                .placeholder(R.mipmap.ic_dis_goods)
                .apply(RequestOptions.bitmapTransform(cornersTransform)).into((ImageView) helper.getView(R.id.iv_thumbnail));

        SpannableString spannableString = new SpannableString("市场价:¥" + item.getMarket_price());
        StrikethroughSpan strikethroughSpan = new StrikethroughSpan(); //删除线
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.2f); //大小
        // The strikethrough covers the whole text, label included. The 1.2x size applies only
        // after the label, so a market price of 99 enlarges just the currency sign and 99.
        spannableString.setSpan(strikethroughSpan, 0, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan, "市场价:".length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_market_price, spannableString);
        spannableString = new SpannableString("活动价:¥" + item.getPrice());
        // The same size span object is applied to the activity price, again starting after its
        // label.
        spannableString.setSpan(relativeSizeSpan, "活动价:".length(), spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        helper.setText(R.id.tv_activity_price, spannableString);
        // The top overlay view is drawn at 60% opacity.
        helper.getView(R.id.iv_top_aspect).setAlpha(0.6f);
    }

}
