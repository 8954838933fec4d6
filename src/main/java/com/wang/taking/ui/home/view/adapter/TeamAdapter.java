/*
 * Binds team slots that are either filled by a user or empty and shown as an invite. The style
 * value picks between two sets of default avatars, invite icons and text colors. Every bind ends
 * by setting or clearing the nickname's left icon, so a crown or invite icon never carries over to
 * a recycled view.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.TeamInfo;

import com.wang.taking.utils.ResourceUtil;

public class TeamAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {
    private final Context context;
    /**
     * A value of 1 selects the first icon and color set. Any other value selects the alternate
     * set.
     */
    private final int style;

    public TeamAdapter(Context context, int style) {
        super(R.layout.adapter_home_team);
        this.context = context;
        this.style = style;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamInfo item) {
        // This stays null for a filled slot whose is_group is not "1", and the null clears the
        // nickname's left icon below.
        Drawable drawable = null;
        // A present user with a null or empty avatar is treated as an empty slot.
        if (item.getUser() == null || item.getUser().getAvatar() == null || item.getUser().getAvatar().isEmpty()) {
            // An empty slot shows invite text, the style's invite icon and its default avatar,
            // circle-cropped.
            holder.setText(R.id.nickname_tv, "邀请好友");
            drawable = ResourceUtil.getDrawableRes(context, style == 1 ? R.mipmap.home_ic_invitea_2_3x : R.mipmap.home_ic_invitea_2_3x2);
            Glide.with(context).load(style==1?R.mipmap.home_ic_avatar_default1_3x:R.mipmap.home_ic_avatar_default_3x).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv));
            ((TextView) holder.getView(R.id.nickname_tv)).setTextColor(Color.parseColor(style==1?"#FACB58":"#FF7630"));
        } else {
            // A filled slot loads the remote avatar, using the style's default avatar as the
            // placeholder. The nickname text is white under style 1 and the same color as an empty
            // slot otherwise.
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getUser().getAvatar()).placeholder(style == 1 ? R.mipmap.home_ic_avatar_default1_3x : R.mipmap.home_ic_avatar_default_3x).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.iv));
            holder.setText(R.id.nickname_tv, item.getUser().getNickname());
            // The crown icon appears only when is_group is exactly the string "1".
            if (item.getIs_group().equals("1")) {
                drawable = ResourceUtil.getDrawableRes(context, R.mipmap.home_ic_crown_3x);
            }
            ((TextView) holder.getView(R.id.nickname_tv)).setTextColor(Color.parseColor(style==1?"#ffffff":"#FF7630"));
        }
        ((TextView) holder.getView(R.id.nickname_tv)).setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }
}
