package com.wang.taking.ui.good.view.adapter;

import display.DensityUtil2;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import org.jetbrains.annotations.NotNull;

import app.util.PermissionUtils;

/**
 * Preview cell for the four-column review grid, with a 3dp corner radius.
 */
public class GoodCommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public GoodCommentImgAdapter(Context context) {
        super(R.layout.good_detail_comment_pic_item);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {

        ((CardView)helper.getView(R.id.card_view)).setRadius(DensityUtil2.dip2px(context, 3));

        Glide.with(context).load(item).U(R.mipmap.user_ic_default_head).into((ImageView) helper.getView(R.id.pic_img));
        // The play overlay shows only when the URL's MIME type contains "video".
        helper.setGone(R.id.iv_play, !PermissionUtils.getMimeType(item).contains("video"));

    }
}
