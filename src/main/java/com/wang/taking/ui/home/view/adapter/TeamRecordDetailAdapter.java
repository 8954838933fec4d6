/*
 * Renders a ranked member list. The first three positions show rank images and the rest show a
 * numeric rank, and each row has an avatar, nickname, optional badge, invite count and score. The
 * rank comes from the row's layout position, not from any field of the item.
 */
package com.wang.taking.ui.home.view.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.TeamInfo;

import java.util.List;

public class TeamRecordDetailAdapter extends BaseQuickAdapter<TeamInfo, BaseViewHolder> {

    private final Context context;

    public TeamRecordDetailAdapter(Context context, List<TeamInfo> data) {
        super(R.layout.adapter_home_team_record_detail, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamInfo item) {
        // Positions 0 to 2 get the three rank images in order. From position 3 on, the label shows
        // position + 1: position 4 reads "5".
        if (holder.getLayoutPosition() < 3) {
            // Clearing the label and re-showing the image undo what a recycled numbered row left
            // behind.
            holder.setText(R.id.lv_tv, "");
            holder.setGone(R.id.iv,false);
            if (holder.getLayoutPosition() == 0){
                Glide.with(context).load(R.mipmap.home_ic_rank1_2x).into((ImageView) holder.getView(R.id.iv));
            }
            if (holder.getLayoutPosition() == 1){
                Glide.with(context).load(R.mipmap.home_ic_rank2_2x).into((ImageView) holder.getView(R.id.iv));
            }
            if (holder.getLayoutPosition() == 2){
                Glide.with(context).load(R.mipmap.home_ic_rank3_2x).into((ImageView) holder.getView(R.id.iv));
            }
        } else {
            holder.setText(R.id.lv_tv, String.valueOf(holder.getLayoutPosition() + 1));
            holder.setGone(R.id.iv,true);
        }
        // The avatar path is appended to the image host prefix and circle-cropped.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + item.getUser().getAvatar()).apply(RequestOptions.bitmapTransform(new CircleCrop())).into((ImageView) holder.getView(R.id.avatar_iv));
        holder.setText(R.id.name_tv, item.getUser().getNickname());
        // The badge shows only when is_group equals "1".
        holder.setGone(R.id.svip_tv, !item.getIs_group().equals("1"));
        holder.setText(R.id.num_tv, item.getInvite_number());
        holder.setText(R.id.score_tv, item.getGet_score());
        // The divider is hidden, with its space kept, on the last row only.
        holder.setVisible(R.id.line, holder.getLayoutPosition() != getData().size() - 1);
    }
}
