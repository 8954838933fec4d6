/*
 * Presents exactly one row in a RecyclerView, inflated from the order-comment video layout. The
 * constructor stores the inflater, the activity, a maximum count and a text. setJudgeBean stores a
 * JudgeBean and, like refreshMedia, triggers a full redraw of that single row. The holder binds
 * the video frame, preview, play, delete and upload views through ButterKnife.
 */
package com.wang.taking.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.entity.JudgeBean;
import com.wang.taking.entity.MediaPickBean;

import java.util.List;

public class JudgeVidioAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Activity activity;
    private JudgeBean judgeBean = null;
    private int maxCount;
    private String text;


    public JudgeVidioAdapter(LayoutInflater inflater, Activity activity, int maxCount, String text) {
        this.inflater = inflater;
        this.activity = activity;
        this.maxCount = maxCount;
        this.text = text;
    }

    public void setJudgeBean(JudgeBean judgeBean) {
        this.judgeBean = judgeBean;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = inflater.inflate(R.layout.order_comment_judge_vidioitem_layout, viewGroup, false);
        return new ViewHolder(view);
    }


    public void refreshMedia(List<MediaPickBean> medias, int maxMediaPick) {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The row count is fixed at one, whatever judgeBean or any media list holds.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.header_flShowVidio)
        FrameLayout flShowVidio;
        @BindView(R.id.header_llUploadVidio)
        LinearLayout llUploadVidio;
        @BindView(R.id.image)
        ImageView image;
        @BindView(R.id.img_delete)
        ImageView imgDelete;
        @BindView(R.id.play)
        ImageView play;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
