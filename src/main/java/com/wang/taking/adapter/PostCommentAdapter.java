/*
 * Lists the comments of a post in a RecyclerView. setComments replaces the whole list and redraws
 * it. onBindViewHolder fills each row with the commenter's avatar loaded by Glide, the nickname,
 * and a grade label chosen from the merchant level. It also sets the comment text, passed through
 * ContentEncoder.decode, and the date string exactly as received.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.entity.PostDtailBean;
import com.wang.taking.view.RoundImageView;

import codec.ContentEncoder;

import java.util.List;

public class PostCommentAdapter extends RecyclerView.Adapter{

    private LayoutInflater inflater;
    private Context context;
    /**
     * Null until setComments is first called, which getItemCount treats as zero rows.
     */
    private List<PostDtailBean.PostCommentBean> comments;
    public PostCommentAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setComments(List<PostDtailBean.PostCommentBean> comments) {
        // The list is stored by reference, so changing it later without another setComments or
        // notify call leaves the displayed rows out of date.
        this.comments = comments;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        MyViewHolder viewHolder = (MyViewHolder) holder;
        PostDtailBean.PostCommentBean bean = comments.get(position);

        // bean.getUser() must not be null, since it is dereferenced here and again for the
        // nickname and level. The URL is the imageHost string followed directly by the avatar
        // path, with no separator added between them.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example")+bean.getUser().getAvatar())
                .placeholder(R.mipmap.default_img)
                .into(viewHolder.img);

        viewHolder.tvNickName.setText(bean.getUser().getNickname());

        // The level is compared as text, so a value such as "06" or " 6" matches none of the cases
        // and clears the label.
        String merchantLevel = bean.getUser().getMerchant_level();
        // Only levels "6" through "13" set a grade label. Any other value, including null, clears
        // tvGrade.
        if ("6".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("蚁友");
        } else if ("7".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("蚁商");
        } else if ("8".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("初代");
        } else if ("9".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("中代");
        } else if ("10".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("蚁代");
        } else if ("11".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("初总");
        } else if ("12".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("中总");
        } else if ("13".equals(merchantLevel)) {
            viewHolder.tvGrade.setText("蚁总");
        } else {
            // Clearing is needed because a recycled holder may still show the grade label of the
            // row it displayed before.
            viewHolder.tvGrade.setText("");
        }


        // Null or empty content clears tvContent. Any other text passes through
        // ContentEncoder.decode before display.
        if (!TextUtils.isEmpty(bean.getContent())) {
            viewHolder.tvContent.setText(ContentEncoder.decode(bean.getContent()));
        } else {
            viewHolder.tvContent.setText("");
        }

        // add_time is shown as the server's string, without any date formatting.
        viewHolder.tvDate.setText(bean.getAdd_time());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.post_comment_item_layout, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return comments == null ? 0:comments.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{

        @BindView(R.id.post_comment_item_posterIcon)
        RoundImageView img;
        @BindView(R.id.post_comment_item_tvNickName)
        TextView tvNickName;
        @BindView(R.id.post_comment_item_tvGrade)
        TextView tvGrade;
        @BindView(R.id.post_comment_item_tvContent)
        TextView tvContent;
        @BindView(R.id.post_comment_item_tvDate)
        TextView tvDate;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
        }
    }
}
