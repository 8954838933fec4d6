/*
 * Shows one post's images as square cells in a grid. onCreateViewHolder sizes each cell from the
 * screen width given to the constructor. onBindViewHolder loads the picture with Glide and, on
 * tap, opens the post detail screen with the post id. setPostImgs replaces the image list and
 * redraws.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.AntForumDetailActivity;
import com.wang.taking.entity.ForumListBean;

import java.util.List;

public class AntForumImgAdapter extends RecyclerView.Adapter {

    private List<ForumListBean.PostImgBean> postImgs;
    private Context context;
    private int screenWidth;
    /**
     * Recomputed each time a holder is created; the value depends only on screenWidth.
     */
    private int itemSize;
    private LayoutInflater inflater;



    public AntForumImgAdapter(Context context,int screenWidth,LayoutInflater inflater) {
        this.context=context;
        this.screenWidth=screenWidth;
        this.inflater=inflater;

    }

    public void setPostImgs(List<ForumListBean.PostImgBean> postImgs) {
        this.postImgs = postImgs;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        MyViewHolder viewHolder= (MyViewHolder) holder;
        // CENTER_CROP fills the square cell whatever the picture's aspect ratio is.
        viewHolder.img.setScaleType(ImageView.ScaleType.CENTER_CROP);
        String pic = postImgs.get(position).getPic();
        // The URL is the image host from InterfaceManager.imageHost followed by the picture path;
        // default_img shows until loading finishes.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://oss.example")+pic)
                .placeholder(R.mipmap.default_img)
                .into(viewHolder.img);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id is sent as a string extra named "postId".
                context.startActivity(new Intent(context, AntForumDetailActivity.class)
                        .putExtra("postId",String.valueOf(postImgs.get(position).getPost_id())));
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view=inflater.inflate(R.layout.item_comment_img, parent, false);
        //根据屏幕宽度调整item大小
        itemSize=(screenWidth-20)/3;
        view.getLayoutParams().height=itemSize;
        view.getLayoutParams().width=itemSize;
        // The new size is set before the holder is returned, so every cell the grid lays out is
        // already square.
        view.requestLayout();
        return new MyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives no cells, so onBindViewHolder never indexes postImgs before
        // setPostImgs.
        return postImgs==null?0:postImgs.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.img)
        ImageView img;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

    }


}
