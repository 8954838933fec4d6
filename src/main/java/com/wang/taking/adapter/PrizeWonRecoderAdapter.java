/*
 * Lists draw winners (OpenPrizeInfo.LuckyDraw) with a circular avatar, a rounded prize picture, a
 * nickname, the prize level and name, and a ticket number; rows take no clicks. Both images load
 * from the host given by InterfaceManager.imageHost and show app_logo as a placeholder while
 * loading. The last row hides its divider.
 */
package com.wang.taking.adapter;

import com.wang.taking.utils.DensityUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.entity.OpenPrizeInfo;

import java.util.List;

import image.RoundedCornersTransform;

public class PrizeWonRecoderAdapter extends RecyclerView.Adapter<PrizeWonRecoderAdapter.PrizeWonRecoderViewHolder> {
    private Context context;
    private List<OpenPrizeInfo.LuckyDraw> winners;
    private PrizeWonRecoderViewHolder holder;
    /**
     * Built once in the constructor and shared by every prize-image bind, unlike the per-bind
     * transforms in the other adapters.
     */
    private RoundedCornersTransform roundedTransform;

    public PrizeWonRecoderAdapter(Context context){
        this.context=context;
        // The radius is 3dp converted to pixels for this context's density. The next line turns on
        // all four corners.
        roundedTransform= new RoundedCornersTransform(context, DensityUtils.dp2px(context,3));
        roundedTransform.setCorners(true,true,true,true);
    }


    @NonNull
    @Override
    public PrizeWonRecoderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_prize_won_recorder, parent, false);
        holder=new PrizeWonRecoderViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PrizeWonRecoderViewHolder holder, int position) {
        // The avatar path is appended to the image host and cropped to a circle. Each row needs a
        // non-null user and prize, since both are dereferenced here and below.
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+winners.get(position).getUser().getAvatar()).placeholder(R.mipmap.app_logo)  //占位符展示图片
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(holder.avatar);
        Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+winners.get(position).getPrize().getPic()).placeholder(R.mipmap.app_logo)  //占位符展示图片
                .apply(RequestOptions.bitmapTransform(roundedTransform))
                .into(holder.prizeImage);
        holder.nickname.setText(winners.get(position).getUser().getNickname());
        // Renders as "level: prize".
        holder.prizeLevel.setText(winners.get(position).getPrize().getLevel()+": "+winners.get(position).getPrize().getPrize());
        holder.prizeSn.setText("中奖券号码: "+winners.get(position).getPrize().getSn());
        // Both branches are needed because holders are recycled. A row that was last before more
        // winners arrived would otherwise keep its hidden divider.
        if(position==winners.size()-1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }
    }


    @SuppressLint("NotifyDataSetChanged")
    public void setWinners(List<OpenPrizeInfo.LuckyDraw> winners) {
        this.winners = winners;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list means no rows.
        return winners==null?0:winners.size();
    }

    class PrizeWonRecoderViewHolder extends RecyclerView.ViewHolder {

        ImageView avatar,prizeImage;
        TextView nickname,prizeLevel,prizeSn;
        View divider;

        public PrizeWonRecoderViewHolder(@NonNull View itemView) {
            super(itemView);
            avatar=itemView.findViewById(R.id.itemPrizeWonAvatar);
            nickname=itemView.findViewById(R.id.itemPrizeWonNickName);
            prizeLevel=itemView.findViewById(R.id.itemPrizeWonPrize);
            prizeSn=itemView.findViewById(R.id.itemPrizeRcConvSn);
            prizeImage=itemView.findViewById(R.id.itemPrizeWonPrizePic);
            divider=itemView.findViewById(R.id.itemPrizeWonDivider);
        }
    }
}
