/*
 * Shows forum posts in a RecyclerView, with one extra footer row after the last post. getItemCount
 * adds one for the footer once a list is set, and getItemViewType marks the last position as the
 * footer. onCreateViewHolder inflates either the post layout or the footer layout, and
 * onBindViewHolder fills a post row or shows or hides the footer's end text according to
 * endReached. Taps and long presses on posts go to the OnItemClickListener given to
 * setItemClickListener.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.ForumListBean;

import codec.ContentEncoder;

import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class AntForumAdapter extends RecyclerView.Adapter {

    private Context context;
    private int screenWidth;

    private static final int TYPE_ITEM = 0;//普通Item View
    private static final int TYPE_FOOT = 1;//底部View
    private LayoutInflater inflater;
    private List<ForumListBean> beans;
    /**
     * Holds only the image adapter of the most recently bound post row, because every bind creates
     * a new one.
     */
    private AntForumImgAdapter imgAdapter;
    //为 true 时底部显示“没有更多了”，为 false 时底部不显示文字
    private boolean endReached = false;
    /**
     * onCreateViewHolder hands the current value to each new holder for taps, so set it before
     * rows are created. The long-press handler reads this field at press time instead.
     */
    private OnItemClickListener itemClickListener;

    public AntForumAdapter(Context context, int screenWidth) {
        this.context = context;
        this.screenWidth = screenWidth;
        inflater = LayoutInflater.from(context);
    }

    public void setBeans(List<ForumListBean> beans) {
        this.beans = beans;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        // The last position is the footer. With 3 beans, getItemCount is 4, position 3 is the
        // footer and positions 0 to 2 are posts.
        if (position == getItemCount() - 1) {
            if (endReached) {
                viewHolder.footerText.setText("没有更多了");
                viewHolder.footerText.setTextSize(16);
                viewHolder.footerText.setPadding(0, 10, 0, 10);
            } else {
                // Text and padding are reset because a recycled footer holder may still show the
                // end message.
                viewHolder.footerText.setText("");
                viewHolder.footerText.setPadding(0, 0, 0, 0);
            }
        } else {
            // Here position is below beans.size(), since only the footer takes the extra last
            // position.
            final ForumListBean listBean = beans.get(position);
            String content = listBean.getContent();
            if (content != null) {
                viewHolder.tvContent.setVisibility(View.VISIBLE);
                // Content passes through ContentEncoder.encode before display; a null content
                // hides the view instead.
                String s = ContentEncoder.encode(content);
                viewHolder.tvContent.setText(s);
                viewHolder.tvContent.setTextIsSelectable(false);
            } else {
                viewHolder.tvContent.setVisibility(View.GONE);
            }
            //图片
            List<ForumListBean.PostImgBean> postImg = listBean.getPostImgs();
            // Each bind builds a fresh 3-column grid and image adapter, so a recycled row never
            // keeps the previous post's images.
            viewHolder.imgRecycleView.setLayoutManager(new GridLayoutManager(context, 3));
            imgAdapter = new AntForumImgAdapter(context, screenWidth, inflater);
            viewHolder.imgRecycleView.setAdapter(imgAdapter);
            // With a null or empty image list, the new adapter stays empty and the grid shows
            // nothing.
            if (postImg != null && postImg.size() >= 1) {
                imgAdapter.setPostImgs(postImg);
            }

            //是否置顶
            String is_top = listBean.getIs_top();
            // Only the exact string "1" shows the pinned marker; null or any other value hides it.
            if ("1".equals(is_top)) {
                viewHolder.tvIsUp.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvIsUp.setVisibility(View.GONE);
            }
            //发帖人昵称
            ForumListBean.PosterBean posterBean = listBean.getPoster();
            // A null or empty nickname clears the view's text.
            if (!TextUtils.isEmpty(posterBean.getNickname())) {
                viewHolder.tvNickname.setText(String.format("%s", posterBean.getNickname()));
            } else {
                viewHolder.tvNickname.setText("");
            }
            String comments_count = listBean.getComments_count();
            // Any value other than "0" is shown raw: "5" becomes "5评论", while "0" becomes "暂无评论".
            if (!"0".equals(comments_count)) {
                viewHolder.tvConmentsCount.setText(String.format("%s评论", comments_count));
            } else {
                viewHolder.tvConmentsCount.setText(String.format("%s评论", "暂无"));
            }

            viewHolder.tvDate.setText(listBean.getAdd_time());

            // The handler passes the position captured at bind time to onItemDelete.
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    itemClickListener.onItemDelete(position);
                    return true;
                }
            });


        }


    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // TYPE_ITEM comes from getItemViewType for every row except the last, which gets the
        // footer layout.
        if (viewType == TYPE_ITEM) {
            View view = inflater.inflate(R.layout.ant_forum_item_layout, parent, false);
            return new MyViewHolder(view, itemClickListener, viewType);
        } else {
            View foot_view = inflater.inflate(R.layout.item_foot_view, parent, false);
            return new MyViewHolder(foot_view, itemClickListener, viewType);
        }
    }


    //是否已没有更多数据
    public void setEndReached(boolean isEnd) {
        // No notify call is made here, so the footer text changes only when the footer row is next
        // bound.
        endReached = isEnd;
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives no rows at all, not even the footer. An empty list gives exactly one
        // row, the footer.
        return beans == null ? 0 : beans.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == getItemCount() - 1) {
            return TYPE_FOOT;
        } else {
            return TYPE_ITEM;
        }
    }

    /**
     * One holder class serves both row types. Post holders leave footerText null, and footer
     * holders leave every post view null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @BindView(R.id.forum_item_tvContent)
        TextView tvContent;//内容
        @BindView(R.id.forum_item_imgRecycleView)
        RecyclerView imgRecycleView;
        @BindView(R.id.forum_item_tvIsUp)
        TextView tvIsUp;//是否置顶
        @BindView(R.id.forum_item_tvNickname)
        TextView tvNickname;//发帖人昵称
        @BindView(R.id.forum_item_tvConmentsCount)
        TextView tvConmentsCount;//评论数量
        @BindView(R.id.forum_item_tvDate)
        TextView tvDate;//发帖日期
        TextView footerText;//底部提示文字
        private OnItemClickListener clickListener;

        public MyViewHolder(@NonNull View itemView, OnItemClickListener clickListener, int viewType) {
            super(itemView);
            if (viewType == TYPE_ITEM) {
                // Binding runs only for post rows, because the footer layout lacks the required
                // post ids.
                ButterKnife.bind(this, itemView);
                this.clickListener = clickListener;
                itemView.setOnClickListener(this);
            } else {
                footerText = itemView.findViewById(R.id.tv_bottom);
            }

        }
        @Override
        public void onClick(View v) {
            // getAdapterPosition gives the row's current position at tap time, not the one it had
            // when bound.
            clickListener.onItemClick(v, getAdapterPosition());
        }
    }
}
