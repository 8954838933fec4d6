/*
 * Binds boutique goods into a grid with load-more support. Each cell gets margins that depend on
 * whether its position is even or odd. It also gets a thumbnail with two rounded corners, using
 * one transform built in the constructor and reused for every load. Below that come a title with
 * an inline icon in front, the price, the member subsidy text and a deposit marker shown only when
 * the deposit flag is 1.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.BoutiqueInfo;

import image.RoundedCornersTransform;

/**
 * 精品列表 adapter
 */
public class BoutiqueAdapter extends BaseQuickAdapter<BoutiqueInfo.BoutiqueGoods, BaseViewHolder> implements LoadMoreModule{

    private final Context context;

    /**
     * Built once per adapter with a 5 dp radius and only the first two corner flags enabled, then
     * shared by every thumbnail request.
     */
    private final RoundedCornersTransform roundCornerTransform;

    /**
     * The context must be assigned before the transform is built, because dipToPx reads the stored
     * context.
     */
    public BoutiqueAdapter(Context context) {
        super(R.layout.item_boutique);
        this.context = context;
        roundCornerTransform = new RoundedCornersTransform(context, dipToPx(5));
        roundCornerTransform.setCorners(true, true, false, false);
    }

    /**
     * Converts dp to pixels against the stored context.
     */
    private int dipToPx(int dip) {
        return DensityUtil.dip2px(context, dip);
    }

    /**
     * Supplies the load-more module that LoadMoreModule asks for, bound to the given adapter.
     */
    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(BaseViewHolder holder, BoutiqueInfo.BoutiqueGoods item) {
        // The cast to GridLayoutManager.LayoutParams means the list must be laid out by a
        // GridLayoutManager; any other manager makes this cast throw ClassCastException.
        GridLayoutManager.LayoutParams params = (GridLayoutManager.LayoutParams) holder.getView(R.id.cons_root)
                .getLayoutParams();
        // In a two-column grid, position 0 gets 10 dp left and 5 dp right, and position 1 gets 5
        // dp left and 10 dp right. Both outer edges then get 10 dp, and the gap between columns is
        // 5 + 5 = 10 dp.
        if (getItemPosition(item) % 2 == 0) {
            params.setMargins(dipToPx(10), dipToPx(5), dipToPx(5), dipToPx(5));
        } else {
            params.setMargins(dipToPx(5), dipToPx(5), dipToPx(10), dipToPx(5));
        }
        // The params are set back on the view so the changed margins take effect.
        holder.getView(R.id.cons_root).setLayoutParams(params);

        // The full URL is the image host prefix followed directly by the thumbnail path.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getThumbnail())
                .apply(RequestOptions.bitmapTransform(roundCornerTransform))
                .into((ImageView) holder.getView(R.id.iv));
        // The non-breaking space at index 0 is the character the icon span replaces, and the plain
        // space after it keeps the icon apart from the name.
        SpannableString ss = new SpannableString("\u00a0 " + item.getGoods_name());
        Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.icon_boutique);
        // An ImageSpan draws nothing sized until its drawable has bounds, so they are set to the
        // icon's intrinsic size.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        ImageSpan span = new ImageSpan(drawable);
        // The span covers only index 0, which is the non-breaking space.
        ss.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        holder.setText(R.id.tv_title, ss);
        holder.setText(R.id.tv_boutique_price, "¥" + item.getPrice());
        holder.setText(R.id.tv_bu_amount, "会员补贴：" + item.getRare_user_money() + "元");
        holder.setVisible(R.id.tv_deposit, item.getIs_deposit() == 1);
    }
}
