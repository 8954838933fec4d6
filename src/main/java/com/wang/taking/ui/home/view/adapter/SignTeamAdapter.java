/*
 * Fills team-member avatar cells. A missing user or an empty avatar path shows a bundled default
 * image. Otherwise the remote avatar is loaded and circle-cropped, with the same default shown
 * while it loads.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.TeamInfo;

import com.wang.taking.utils.ResourceUtil;

public class SignTeamAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    private final Context context;

    public SignTeamAdapter(Context context) {
        super(R.layout.adapter_home_sign_team);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamInfo item) {
        // TextUtils.isEmpty covers both a null and an empty avatar, so neither case reaches the
        // URL concatenation.
        if (item.getUser() == null || TextUtils.isEmpty(item.getUser().getAvatar())) {
            holder.setImageDrawable(R.id.iv, ResourceUtil.getDrawableRes(context, R.mipmap.img_1_2x));
        } else {
            // The avatar path is appended to the image host prefix. The placeholder matches the
            // fallback image, so a loading cell looks the same as an empty one.
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).placeholder(R.mipmap.img_1_2x).into((ImageView) holder.getView(R.id.iv));
        }
    }
}
