/*
 * Binds one product review per row, where each row's data is a list of CommentInfo holding the
 * main comment and, when present, a follow-up. convert fills the reviewer's round avatar,
 * nickname, date, spec text and content. It then lays out the main comment's pictures and videos
 * with a CommentImgAdapter, and does the same for the follow-up section when a second entry
 * exists. Tapping a thumbnail starts ShowPicturesActivity with that comment's URL list and the
 * tapped index. Load-more paging is enabled through LoadMoreModule.
 */
package com.wang.taking.ui.good.view.adapter;

import static com.bumptech.glide.request.RequestOptions.bitmapTransform;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.GoodsJudgeImg;
import com.wang.taking.ui.good.model.CommentInfo;
import com.wang.taking.ui.good.view.ShowPicturesActivity;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.utils.MediaUtil;
import util.date.TimeUtil;

public class CommentAdapter extends BaseQuickAdapter<List<CommentInfo>, BaseViewHolder> implements LoadMoreModule {

    private final Context context;
    /**
     * Both lists are built during the most recent convert call, one for the main comment and one
     * for the follow-up. One adapter binds many rows, so each bind overwrites them, and the click
     * handlers only check that they are non-empty before rebuilding URLs from the tapped row.
     */
    private ArrayList firstCommentUrls;
    private ArrayList secondCommentUrls;

    public CommentAdapter(Context context) {
        super(R.layout.good_detail_comment_item);
        this.context = context;

    }

    /**
     * Supplies the library's stock load-more module for this adapter, as the LoadMoreModule
     * interface requires.
     */
    @NotNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NotNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, List data) {

        // Works on a copy so the reordering below does not change the list held by the adapter.
        List rows = new ArrayList(data);
        // 两条评论时交换顺序
        if (rows.size() == 2) {
            // With two entries, inserting the second at the front and dropping the last swaps
            // them: [A, B] becomes [B, A, B], then [B, A]. Afterwards index 0 is shown as the main
            // comment and index 1 as the follow-up.
            rows.add(0, rows.get(1));
            rows.remove(rows.size() - 1);
        }

        // 第一条评论
        CommentInfo rootInfo = (CommentInfo) rows.get(0);
        CommentInfo.UserMsg userMsg = rootInfo.getUser_basic_msg();

        ImageView head = helper.getView(R.id.head);

        // The avatar path is prefixed with the image host; the placeholder shows until loading
        // finishes, and CircleCrop makes the image round.
        String headUrl = com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + userMsg.getAvatar();
        Glide.with(context).
                load(headUrl).
                placeholder(R.mipmap.user_ic_default_head).
                apply(bitmapTransform(new CircleCrop())).into(head);

        // When the nickname is null or empty, the name view is left as it is.
        if (!TextUtils.isEmpty(userMsg.getNickname()))
            helper.setText(R.id.name, userMsg.getNickname());

        // add_time must be a numeric string, or Long.parseLong throws NumberFormatException.
        helper.setText(R.id.time, TimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(rootInfo.getAdd_time())));
        helper.setText(R.id.goods_style, rootInfo.getKey_name());
        helper.setText(R.id.content, rootInfo.getContent());


        List<GoodsJudgeImg> imgList = rootInfo.getComment_pic();

        // Column count follows the picture count: one item gets a vertical list, two get a
        // two-column grid, and zero or three or more get three columns.
        if (imgList.size() == 1) {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
            helper.<RecyclerView>getView(R.id.recycler_view).setLayoutManager(linearLayoutManager);
        } else if (imgList.size() == 2) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
            helper.<RecyclerView>getView(R.id.recycler_view).setLayoutManager(gridLayoutManager);
        } else {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
            helper.<RecyclerView>getView(R.id.recycler_view).setLayoutManager(gridLayoutManager);
        }

        // 视频放在第一位
        GoodsJudgeImg transImg = null;
        // Moves only the first entry whose path's MIME type contains "video" to the front, keeping
        // the rest in order, e.g. [p1, v, p2] becomes [v, p1, p2].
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

        // With an empty list, no new adapter is set on this row's picture list here.
        if (imgList.size() >= 1) {
            ArrayList img = new ArrayList();
            for (GoodsJudgeImg i : imgList) {
                img.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + i.getPath());
            }
            CommentImgAdapter commentImgAdapter = new CommentImgAdapter(context, img);
            helper.<RecyclerView>getView(R.id.recycler_view).setAdapter(commentImgAdapter);
            firstCommentUrls = img;
            // The listener captures this row's copy of the entries, so a tap opens the pictures of
            // the row that was tapped.
            commentImgAdapter.setOnItemClickListener((adapter, view, position) -> openFirstCommentPictures(rows, adapter, view, position));
        }

        boolean isShowComment;
        // isShowComment is true only when there is a single entry, and then the three follow-up
        // views are hidden; with two or more they are shown and filled from index 1.
        if (rows.size() == 1) {
            isShowComment = true;
        } else {
            isShowComment = false;
        }

        helper.getView(R.id.additional_review_content).setVisibility(isShowComment ? View.GONE : View.VISIBLE);
        helper.getView(R.id.tv_additional_review_content).setVisibility(isShowComment ? View.GONE : View.VISIBLE);
        helper.getView(R.id.additional_review_recycler_view).setVisibility(isShowComment ? View.GONE : View.VISIBLE);

        // 第二条评论
        if (!isShowComment) {
            CommentInfo additionalComment = (CommentInfo) rows.get(1);

            // The label uses the difference of the two add_time values, both parsed as int,
            // divided by 86400 with integer truncation. A gap of 259200 gives "用户3天后追评", and a gap
            // under one day gives 0.
            helper.setText(R.id.additional_review_content, "用户" + (Integer.parseInt(additionalComment.getAdd_time()) - Integer.parseInt(rootInfo.getAdd_time())) / (24 * 60 * 60) + "天后追评");
            helper.setText(R.id.tv_additional_review_content, additionalComment.getContent());

            List<GoodsJudgeImg> additionalImgList = additionalComment.getComment_pic();
            if (additionalImgList.size() == 1) {
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, RecyclerView.VERTICAL, false);
                helper.<RecyclerView>getView(R.id.additional_review_recycler_view).setLayoutManager(linearLayoutManager);
            } else if (additionalImgList.size() == 2) {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 2);
                helper.<RecyclerView>getView(R.id.additional_review_recycler_view).setLayoutManager(gridLayoutManager);
            } else {
                GridLayoutManager gridLayoutManager = new GridLayoutManager(context, 3);
                helper.<RecyclerView>getView(R.id.additional_review_recycler_view).setLayoutManager(gridLayoutManager);
            }

            // Same video-first reordering, applied to the follow-up's pictures.
            transImg = null;
            for (GoodsJudgeImg img : additionalImgList) {
                if (MediaUtil.getMimeType(img.getPath()).contains("video")) {
                    transImg = img;
                    break;
                }
            }
            if (transImg != null) {
                additionalImgList.remove(transImg);
                additionalImgList.add(0, transImg);
            }

            if (additionalImgList.size() >= 1) {
                ArrayList img = new ArrayList();
                for (GoodsJudgeImg i : additionalImgList) {
                    img.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + i.getPath());
                }
                CommentImgAdapter commentImgAdapter = new CommentImgAdapter(context, img);
                helper.<RecyclerView>getView(R.id.additional_review_recycler_view).setAdapter(commentImgAdapter);
                secondCommentUrls = img;
                commentImgAdapter.setOnItemClickListener((adapter, view, position) -> openSecondCommentPictures(rows, adapter, view, position));
            }
        }

    }
    private void openFirstCommentPictures(List data, BaseQuickAdapter adapter, View view, int position) {
        // Nothing opens unless the last list built for this section held at least one URL.
        if (firstCommentUrls == null|| firstCommentUrls.size() < 1) 
            return;
        CommentInfo comment = (CommentInfo)data.get(0);
        // The URL list passed on is rebuilt from the tapped row's comment. "pos" is the tapped
        // index in the thumbnail grid, and ShowPicturesActivity receives both as extras.
        List<GoodsJudgeImg> imageList = comment.getComment_pic();
        ArrayList img = new ArrayList();
        for (GoodsJudgeImg i : imageList) {
            img.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + i.getPath());
        }
        Intent intent = new Intent(context, ShowPicturesActivity.class);
        intent.putStringArrayListExtra("urls", img);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }

    private void openSecondCommentPictures(List data, BaseQuickAdapter adapter, View view, int position) {
        if (secondCommentUrls == null|| secondCommentUrls.size() < 1) 
            return;
        // Same as the main-comment handler, but reads the follow-up at index 1.
        CommentInfo comment = (CommentInfo)data.get(1);
        List<GoodsJudgeImg> imageList = comment.getComment_pic();
        ArrayList img = new ArrayList();
        for (GoodsJudgeImg i : imageList) {
            img.add(com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + i.getPath());
        }
        Intent intent = new Intent(context, ShowPicturesActivity.class);
        intent.putStringArrayListExtra("urls", img);
        intent.putExtra("pos", position);
        context.startActivity(intent);
    }
}
