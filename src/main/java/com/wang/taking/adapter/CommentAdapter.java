/*
 * Shows a comment list below a single header row. Position 0 is always the header: a title, a
 * subtitle, an empty-state text and, when the adapter's type is "family", a horizontal list of
 * recommended entries. Positions from 1 up show comments, where position n binds comment n - 1.
 * setHeaderInfo fills the header fields and rebinds row 0, while insertItems swaps in the comment
 * list and reports new rows. onBindViewHolder reads these shared fields whenever either kind of
 * row is bound.
 */
package com.wang.taking.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.wang.taking.R;
import com.wang.taking.activity.AntFameDetailActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ClassInfo;
import com.wang.taking.ui.good.model.CommentInfo;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter {

    private Context context;
    /**
     * equals is called on this in binding and in the header holder, so it must be non-null. Only
     * "family" turns on the recommend section.
     */
    private String type;

    private String title;
    private String subtitle;

    private List<CommentInfo> comments;
    private List<ClassInfo> recommendList;

    private OnItemClickListener listener;

    private CommentAdapter.CommentItemViewHolder lastItemViewHolder;

    public CommentAdapter(Context context, String type) {
        this.context = context;
        this.type = type;
    }

    @Override
    public int getItemCount() {
        // One extra row is counted for the header, so a null or empty list still yields one row,
        // and 5 comments give 6 rows.
        return comments != null ? comments.size() + 1 :  1;
    }

    @Override
    public int getItemViewType(int position) {
        // View type 0 is the header and 1 is a comment row. onCreateViewHolder switches on the
        // same values.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (position == 0) {
            CommentHeaderViewHolder headerViewHolder = (CommentHeaderViewHolder) holder;
            headerViewHolder.subtitleText.setText(subtitle);
            headerViewHolder.titleText.setText(title);

            if (type.equals("family")) {
                // A new recommend adapter is built on every header bind, so each bind after
                // setHeaderInfo shows the current recommendList.
                AntFameRecommendAdapter recommendAdapter = new AntFameRecommendAdapter(context);
                recommendAdapter.setItems(recommendList);
                headerViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                headerViewHolder.recyclerView.setAdapter(recommendAdapter);
                recommendAdapter.setListener(listener);
                // This listener is set after the one above. It opens AntFameDetailActivity with
                // the tapped entry's id as the "id" extra, then finishes the host, so the context
                // must be a BaseActivity and recommendList must hold the tapped position.
                recommendAdapter.setListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position) {
                        context.startActivity(new Intent(context, AntFameDetailActivity.class).putExtra("id", recommendList.get(position).getId()));
                        ((BaseActivity) context).finish();
                    }
                });
            }

            // The empty text shows for a null or empty comment list and hides otherwise. It is
            // only set when row 0 binds, for example after setHeaderInfo.
            if (comments != null && comments.size() != 0) {
                headerViewHolder.emptyText.setVisibility(View.GONE);
            } else {
                headerViewHolder.emptyText.setVisibility(View.VISIBLE);
            }
        } else {
            // Comment rows are offset by the header, so position 3 shows comments.get(2). Avatars
            // come from the image host plus the avatar path, cropped to a circle, with a
            // placeholder while loading.
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + comments.get(position - 1).getAvatar())
                    .placeholder(R.mipmap.home_icon_placeholder)
                    .apply(bitmapTransform(new CircleCrop()))
                    .into(((CommentItemViewHolder) holder).avatarImage);
            ((CommentItemViewHolder) holder).nicknameText.setText(comments.get(position - 1).getNickname());
            ((CommentItemViewHolder) holder).contentText.setText(comments.get(position - 1).getContent());
            ((CommentItemViewHolder) holder).createTimeText.setText(comments.get(position - 1).getCreate_time());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The header holder receives the type so it can show or hide the family section once, at
        // creation.
        if (viewType == 0) {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_header_item, parent, false);
            return new CommentHeaderViewHolder(view, type);
        } else {
            View view = LayoutInflater.from(context).inflate(R.layout.layout_comment_item, parent, false);
            lastItemViewHolder = new CommentItemViewHolder(view);
            return lastItemViewHolder;
        }
    }

    /**
     * 把数据放进去.
     */
    public void insertItems(List<CommentInfo> newItems, int i, int size) {
        // Keeps the list by reference and reports size rows inserted at adapter position i. That
        // position counts the header, so comment n sits at position n + 1.
        comments = newItems;
        notifyItemRangeInserted(i, size);
    }

    /**
     * Replaces the header data and requests a rebind of row 0 only. Comment rows are not rebound.
     */
    public void setHeaderInfo(String title, String subtitle, List<ClassInfo> recommendList) {
        this.title = title;
        this.subtitle = subtitle;
        this.recommendList = recommendList;
        //  Header刷新.
        notifyItemChanged(0);
    }

    class CommentHeaderViewHolder extends RecyclerView.ViewHolder {

        TextView subtitleText;
        TextView titleText;
        RecyclerView recyclerView;
        LinearLayout familyLayout;
        TextView emptyText;

        public CommentHeaderViewHolder(@NonNull View itemView, String type) {
            super(itemView);

            titleText = itemView.findViewById(R.id.tv_title);
            subtitleText = itemView.findViewById(R.id.tv_subtitle);
            recyclerView = itemView.findViewById(R.id.rv);
            familyLayout = itemView.findViewById(R.id.ll_family);
            emptyText = itemView.findViewById(R.id.tv_empty);

            // The family section is shown or hidden once here, from the type. Later binds only
            // fill its list.
            if (type.equals("family")) {
                familyLayout.setVisibility(View.VISIBLE);
            } else {
                familyLayout.setVisibility(View.GONE);
            }
        }
    }

    class CommentItemViewHolder extends RecyclerView.ViewHolder {

        ImageView avatarImage;
        TextView nicknameText;
        TextView createTimeText;
        TextView contentText;

        public CommentItemViewHolder(@NonNull View itemView) {
            super(itemView);

            avatarImage = itemView.findViewById(R.id.iv_cover);
            nicknameText = itemView.findViewById(R.id.tv_name);
            createTimeText = itemView.findViewById(R.id.tv_date);
            contentText = itemView.findViewById(R.id.tv_content);
        }
    }
}
