/*
 * Shows compact comment thumbnails from full URLs with 3dp corners, using the default avatar image
 * as placeholder while loading.
 */
package com.wang.taking.ui.good.view.adapter;

import com.wang.taking.utils.DensityUtils;

import android.content.Context;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;

import org.jetbrains.annotations.NotNull;

import com.wang.taking.utils.MediaUtil;

public class GoodCommentImgAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private final Context context;

    public GoodCommentImgAdapter(Context context) {
        // Starts with no data; GoodCommentAdapter fills it through setList.
        super(R.layout.good_detail_comment_pic_item);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, String item) {

        ((CardView)helper.getView(R.id.card_view)).setRadius(DensityUtils.dip2px(context, 3));

        Glide.with(context).load(item).placeholder(R.mipmap.user_ic_default_head).into((ImageView) helper.getView(R.id.pic_img));
        // The play icon is hidden unless the URL's MIME type contains "video".
        helper.setGone(R.id.iv_play, !MediaUtil.getMimeType(item).contains("video"));

    }
}
