/*
 * Shows a list of titled sections, each with three goods side by side that show an image, a name,
 * a progress bar driven by comments, and a comment count. setItems replaces the section list and
 * redraws it. onBindViewHolder reads the section's LifeSubListInfo and fills the holder's three
 * fixed slots only when the goods list has exactly three entries. In that case it also makes each
 * slot open GoodActivity with that goods id. The holder looks up all slot views once when it is
 * created, and binding reuses them.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.LifeSubListInfo;
import com.wang.taking.entity.SaleProgressView;
import com.wang.taking.ui.good.view.GoodActivity;

import java.util.List;

public class LifeSubGoodsAdapter extends RecyclerView.Adapter {

    /**
     * List of LifeSubListInfo sections, kept by reference; null means no rows.
     */
    private List items;
    private Context context;
    private LayoutInflater inflater;

    public LifeSubGoodsAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        LifeSubListInfo subListInfo = (LifeSubListInfo) items.get(position);
        SubGoodsViewHolder subGoodsHolder = (SubGoodsViewHolder) holder;

        // The title is set for every row, even when the goods slots below are not filled.
        subGoodsHolder.title.setText(subListInfo.getTitle());

        List<LifeSubListInfo.LifeSubListGoods> goodsList = subListInfo.getGoodsList();
        // the item layout shows exactly three goods
        if (goodsList != null && goodsList.size() == 3) {
            LifeSubListInfo.LifeSubListGoods goods0 = goodsList.get(0);
            // A null thumbnail skips the load, so the slot keeps whatever image it showed before.
            if (goods0.getThumbnail() != null) {
                // Thumbnail URL is the host prefix returned by InterfaceManager.imageHost followed
                // by the goods thumbnail path.
                String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");

                Glide.with(context).load(BASE_URL + goods0.getThumbnail())
                        .into(subGoodsHolder.goods1Image);
            }
            subGoodsHolder.goods1Name.setText(goods0.getGoods_name());
            // The comment total is compared as text, so only the exact string "0" takes the
            // no-comment branch.
            if (!goods0.getComment_total().equals("0")) {
                int count = Integer.valueOf(goods0.getComment_total());
                int score = Integer.valueOf(goods0.getDescribe_score());
                // The bar's total is five times the comment count and its filled part is the
                // describe score; for example, comment_total "4" and describe_score "18" give 18
                // of 20. Both strings must be plain integers, or Integer.valueOf throws
                // NumberFormatException.
                subGoodsHolder.goods1Progress.setTotalAndCurrentCount(count * 5, score);
                subGoodsHolder.goods1Comments.setText(String.format("%s热评", goods0.getComment_total()));
            }
            else {
                // With no comments the bar is set to 0 of 100, so it shows empty, and the label
                // reads that there are no hot comments.
                subGoodsHolder.goods1Progress.setTotalAndCurrentCount(100, 0);
                subGoodsHolder.goods1Comments.setText("无热评");
            }

            // The second slot repeats the first slot's steps for the goods at index 1.
            LifeSubListInfo.LifeSubListGoods goods1 = goodsList.get(1);
            if (goods1.getThumbnail() != null) {
                String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");

                Glide.with(context).load(BASE_URL + goods1.getThumbnail())
                        .into(subGoodsHolder.goods2Image);
            }
            subGoodsHolder.goods2Name.setText(goods1.getGoods_name());
            if (!goods1.getComment_total().equals("0")) {
                int count = Integer.valueOf(goods1.getComment_total());
                int score = Integer.valueOf(goods1.getDescribe_score());
                subGoodsHolder.goods2Progress.setTotalAndCurrentCount(count * 5, score);
                subGoodsHolder.goods2Comments.setText(String.format("%s热评", goods1.getComment_total()));
            }
            else {
                subGoodsHolder.goods2Progress.setTotalAndCurrentCount(100, 0);
                subGoodsHolder.goods2Comments.setText("无热评");
            }

            // The third slot repeats the same steps for the goods at index 2.
            LifeSubListInfo.LifeSubListGoods goods2 = goodsList.get(2);
            if (goods2.getThumbnail() != null) {
                String BASE_URL = com.wang.taking.api.InterfaceManager.imageHost("https://images.example");

                Glide.with(context).load(BASE_URL + goods2.getThumbnail())
                        .into(subGoodsHolder.goods3Image);
            }
            subGoodsHolder.goods3Name.setText(goods2.getGoods_name());
            if (!goods2.getComment_total().equals("0")) {
                int count = Integer.valueOf(goods2.getComment_total());
                int score = Integer.valueOf(goods2.getDescribe_score());
                subGoodsHolder.goods3Progress.setTotalAndCurrentCount(count * 5, score);
                subGoodsHolder.goods3Comments.setText(String.format("%s热评", goods2.getComment_total()));
            }
            else {
                subGoodsHolder.goods3Progress.setTotalAndCurrentCount(100, 0);
                subGoodsHolder.goods3Comments.setText("无热评");
            }

            // Listeners are set again on every bind, so a reused holder opens the goods of the row
            // it now shows rather than the row it showed before.
            subGoodsHolder.goods1Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The goods id travels as the "goodsId" extra and the activity is started from
                    // the adapter's context.
                    context.startActivity(new Intent(context, GoodActivity.class)
                        .putExtra("goodsId", goods0.getGoods_id()));
                }
            });

            subGoodsHolder.goods2Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first slot, using the goods at index 1.
                    context.startActivity(new Intent(context, GoodActivity.class)
                        .putExtra("goodsId", goods1.getGoods_id()));
                }
            });

            subGoodsHolder.goods3Container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same as the first slot, using the goods at index 2.
                    context.startActivity(new Intent(context, GoodActivity.class)
                        .putExtra("goodsId", goods2.getGoods_id()));
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.list_life_subgoods_item, parent, false);
        return new SubGoodsViewHolder(view);
    }

    /**
     * Holds one section's views: the title plus three slots numbered 1 to 3, which show the goods
     * at list indexes 0 to 2.
     */
    static class SubGoodsViewHolder extends RecyclerView.ViewHolder {

        TextView title;

        RelativeLayout goods1Container;
        ImageView goods1Image;
        TextView goods1Name;
        SaleProgressView goods1Progress;
        TextView goods1Comments;

        RelativeLayout goods2Container;
        ImageView goods2Image;
        TextView goods2Name;
        SaleProgressView goods2Progress;
        TextView goods2Comments;

        RelativeLayout goods3Container;
        ImageView goods3Image;
        TextView goods3Name;
        SaleProgressView goods3Progress;
        TextView goods3Comments;

        public SubGoodsViewHolder(@NonNull View itemView) {
            super(itemView);

            title = itemView.findViewById(R.id.life_sub_title);

            goods1Container = itemView.findViewById(R.id.life_subgoods_1);
            goods1Image = itemView.findViewById(R.id.life_goods_one_image);
            goods1Name = itemView.findViewById(R.id.life_goods_one_name);
            goods1Progress = itemView.findViewById(R.id.life_sale_progress_1);
            goods1Comments = itemView.findViewById(R.id.life_hotcomment_1);

            goods2Container = itemView.findViewById(R.id.life_subgoods_2);
            goods2Image = itemView.findViewById(R.id.life_goods_two_image);
            goods2Name = itemView.findViewById(R.id.life_goods_two_name);
            goods2Progress = itemView.findViewById(R.id.life_sale_progress_2);
            goods2Comments = itemView.findViewById(R.id.life_hotcomment_2);

            goods3Container = itemView.findViewById(R.id.life_subgoods_3);
            goods3Image = itemView.findViewById(R.id.life_goods_three_image);
            goods3Name = itemView.findViewById(R.id.life_goods_three_name);
            goods3Progress = itemView.findViewById(R.id.life_sale_progress_3);
            goods3Comments = itemView.findViewById(R.id.life_hotcomment_3);
        }
    }
}
