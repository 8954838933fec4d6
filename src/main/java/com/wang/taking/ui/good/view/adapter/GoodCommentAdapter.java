/*
 * Binds single CommentInfo rows for a compact review list: avatar, nickname, date and content. Up
 * to four media thumbnails follow in one four-column row through GoodCommentImgAdapter, with a
 * video moved to the front.
 */
package com.wang.taking.ui.good.view.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.GoodsJudgeImg;
import com.wang.taking.ui.good.model.CommentInfo;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.MediaUtil;
import util.date.TimeUtil;

public class GoodCommentAdapter extends BaseQuickAdapter<CommentInfo, BaseViewHolder> {

    private final Context context;

    public GoodCommentAdapter(Context context) {
        super(R.layout.item_pj_rv);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, CommentInfo item) {
        CommentInfo.UserMsg userMsg = item.getUser_basic_msg();

        ImageView head = helper.getView(R.id.head);

        // The avatar path is prefixed with the image host and circle-cropped, with the default
        // head as placeholder.
        String headUrl = com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + userMsg.getAvatar();
        Glide.with(context).
                load(headUrl).
                placeholder(R.mipmap.user_ic_default_head).
                apply(bitmapTransform(new CircleCrop())).into(head);

        helper.setText(R.id.name, userMsg.getNickname());
        // add_time must parse as a long; a non-numeric value throws NumberFormatException.
        helper.setText(R.id.time, TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(item.getAdd_time())));
        helper.setText(R.id.content, item.getContent());

        helper.<RecyclerView>getView(R.id.recycler_view).setLayoutManager(new GridLayoutManager(context, 4));

        // 视频放在第一位
        List<GoodsJudgeImg> imgList = item.getComment_pic();
        GoodsJudgeImg transImg = null;
        // Only the first entry whose MIME type contains "video" moves to index 0; the other
        // entries keep their order.
        for (GoodsJudgeImg img : imgList) {
            if (MediaUtil.getMimeType(img.getPath()).contains("video")) {
                transImg = img;
                break;
            }
        }

        if (transImg != null) {
            imgList.remove(transImg);
            imgList.add(0, transImg);
        }

        // A fresh image adapter is set on every bind, so a comment with no pictures shows an empty
        // grid instead of another row's thumbnails.
        GoodCommentImgAdapter pjImgAdapter = new GoodCommentImgAdapter(context);
        helper.<RecyclerView>getView(R.id.recycler_view).setAdapter(pjImgAdapter);

        if (imgList.size() >= 1) {
            ArrayList img = new ArrayList();
            int num = imgList.size();
            // Caps the thumbnails at four to fill one grid row. With six pictures and a video at
            // index 5, the video and the first three pictures are shown.
            if (imgList.size() > 4) {
                num = 4;
            }
            for (int i = 0; i < num; i++) {
                img.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + imgList.get(i).getPath());
            }
            pjImgAdapter.setList(img);
        }

    }
}
