/*
 * Shows each AntAgentDeclare.Qy as an icon with text in item_qy. The icon is loaded by Glide from
 * the image host prefix plus the ico path, falls back to icon_qy1 if loading fails, and is forced
 * to a 33dp square.
 */
package com.wang.taking.ui.heart.view.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.AntAgentDeclare;

import com.wang.taking.utils.DensityUtils;

public class QyAdapter extends BaseQuickAdapter<AntAgentDeclare.Qy, BaseViewHolder> {
    private final Context context;

    public QyAdapter(Context context) {
        super(R.layout.item_qy);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AntAgentDeclare.Qy qy) {
        ((RequestBuilder) Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + qy.getIco()).error(R.mipmap.icon_qy1)).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_text, qy.getContent());
        // The cast requires iv_avatar's parent to be a LinearLayout. The size is set again on
        // every bind, so recycled rows always end up at 33dp.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.iv_avatar).getLayoutParams();
        layoutParams.width = DensityUtils.dpToPx(context, 33.0F);
        layoutParams.height = DensityUtils.dpToPx(context, 33.0F);
        // Setting the params back on the view is what makes the new width and height take effect
        // in the next layout pass.
        helper.getView(R.id.iv_avatar).setLayoutParams(layoutParams);
    }
}
