/*
 * Binds new-user gift cards. Each card shows an image and a nested vertical list of rule lines
 * drawn by RulersAdapter. The card's layout position, from 0 to 4, picks which buttons show, their
 * labels, the card background colour and the image size. Background drawables are mutated before
 * they are recoloured, so the change stays on this card and is not shared with others that use the
 * same drawable resource. Clicks on the two buttons reach the host through the adapter's
 * child-click listener.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.hyphenate.util.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.ui.main.model.NewUserHdInfo;
import com.wang.taking.utils.RecyclerViewDivider;

/**
 * 首页新人礼包adapter
 */
public class NewUserHdAdapter extends BaseQuickAdapter<NewUserHdInfo, BaseViewHolder> {

    private final Context context;

    public NewUserHdAdapter(Context context) {
        super(R.layout.item_new_user);
        this.context = context;
        // Registers both buttons for child clicks; the host must set an item-child-click listener
        // to react to them.
        addChildClickViewIds(R.id.tv_look, R.id.tv_fx);
    }

    @Override
    protected void convert(BaseViewHolder holder, NewUserHdInfo item) {
        //设置图片
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getImg_url())
                .into((ImageView) holder.getView(R.id.iv));
        //设置列表标尺
        ((RecyclerView) holder.getView(R.id.rlv)).setLayoutManager(new LinearLayoutManager(context));
        // Holders are recycled, so the divider is added only when none exists yet; otherwise each
        // rebind would stack another 13 dp light grey divider.
        if (((RecyclerView) holder.getView(R.id.rlv)).getItemDecorationCount() == 0) {
            ((RecyclerView) holder.getView(R.id.rlv))
                    .addItemDecoration(new RecyclerViewDivider(context, LinearLayoutManager.VERTICAL, DensityUtil.dip2px(context, 13), Color.parseColor("#f5f5f5")));
        }
        // A new rules adapter is built on each bind with showAction set to true, so every rule row
        // shows its sign view.
        RulersAdapter adapter = new RulersAdapter(item.getContent(), true);
        ((RecyclerView) holder.getView(R.id.rlv)).setAdapter(adapter);

        // The card background is mutated and then recoloured below in each branch.
        GradientDrawable gd = (GradientDrawable) holder.getView(R.id.cons_root).getBackground().mutate();
        //iv大小
        ConstraintLayout.LayoutParams ctParams = (ConstraintLayout.LayoutParams) holder.getView(R.id.iv)
                .getLayoutParams();
        //fx bg
        GradientDrawable tvFxBG = (GradientDrawable) holder.getView(R.id.tv_fx).getBackground().mutate();
        // The share button is recoloured orange on every bind, in every branch.
        tvFxBG.setColor(Color.parseColor("#EB6100"));
        holder.getView(R.id.tv_fx).setBackground(tvFxBG);
        // Only positions 0 to 4 have a case. At any other position the button visibility, labels,
        // background colour and image size stay as the recycled holder last had them.
        switch (holder.getLayoutPosition()) {
            case 0:
                holder.getView(R.id.tv_look).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_fx).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_look)).setText("查看");
                ((TextView) holder.getView(R.id.tv_fx)).setText("分享给好友");
                gd.setColor(Color.parseColor("#ffffff"));
                // In a ConstraintLayout a width of 0 fills the space between the view's
                // constraints, while the height wraps its content.
                ctParams.width = 0;
                ctParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                break;
            case 1:
                holder.getView(R.id.tv_look).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_fx).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_look)).setText("马上升级");
                ((TextView) holder.getView(R.id.tv_fx)).setText("分享给好友");
                gd.setColor(Color.parseColor("#ffffff"));
                ctParams.width = 0;
                ctParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                break;
            // Positions 2 and 3 share one look: the view button is hidden and only the invite
            // button shows.
            case 2:
            case 3:
                holder.getView(R.id.tv_look).setVisibility(View.GONE);
                holder.getView(R.id.tv_fx).setVisibility(View.VISIBLE);
                ((TextView) holder.getView(R.id.tv_fx)).setText("邀请新朋友");
                gd.setColor(Color.parseColor("#ffffff"));
                ctParams.width = 0;
                ctParams.height = ConstraintLayout.LayoutParams.WRAP_CONTENT;
                break;
            case 4:
                holder.getView(R.id.tv_look).setVisibility(View.GONE);
                holder.getView(R.id.tv_fx).setVisibility(View.GONE);
                // The leading 40 in this ARGB colour makes the orange partly transparent, which
                // only position 4 uses.
                gd.setColor(Color.parseColor("#40EB6100"));
                // These sizes are raw pixels set straight on the params, not converted from dp
                // like the other sizes in this file.
                ctParams.width = 459;
                ctParams.height = 75;
                break;
        }
        // The params are set back on the image so that its changed size takes effect.
        holder.getView(R.id.iv).setLayoutParams(ctParams);
        holder.getView(R.id.cons_root).setBackground(gd);
    }
}
