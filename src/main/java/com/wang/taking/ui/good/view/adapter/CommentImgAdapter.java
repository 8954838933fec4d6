/*
 * Shows one comment's thumbnails from a list of full URLs, marking videos with a play icon; a lone
 * item is shown enlarged.
 */
package com.wang.taking.ui.good.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import org.jetbrains.annotations.NotNull;

import java.util.List;

import com.wang.taking.utils.MediaUtil;

public class CommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;
    /**
     * Kept so convert can check how many items this comment has.
     */
    private final List imageUrls;

    public CommentImgAdapter(Context context, List data) {
        super(R.layout.good_detail_comment_pic_item, data);
        this.context = context;
        this.imageUrls = data;
    }

    private int dipToPx(int dp) {
        return DensityUtils.dip2px(context, dp);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {

        // A single item gets a 220dp square cell with 10dp corners; two or more keep the layout's
        // size and get 6dp corners.
        if (imageUrls.size() == 1) {
            ViewGroup.LayoutParams parmes = helper.getView(R.id.pic_layout).getLayoutParams();
            parmes.width = dipToPx(220);
            parmes.height = dipToPx(220);
            helper.getView(R.id.pic_layout).setLayoutParams(parmes);
            helper.getView(R.id.pic_layout).requestLayout();
            ((CardView) helper.getView(R.id.card_view)).setRadius(dipToPx(10));
        } else {
            ((CardView) helper.getView(R.id.card_view)).setRadius(dipToPx(6));
        }

        Glide.with(context).load(item).into((ImageView) helper.getView(R.id.pic_img));
        // setGone with true hides the play icon, so it stays visible only when the URL's MIME type
        // contains "video".
        helper.setGone(R.id.iv_play, !MediaUtil.getMimeType(item).contains("video"));
    }
}
