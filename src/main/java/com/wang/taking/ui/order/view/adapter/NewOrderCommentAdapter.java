/*
 * Builds one review row per ordered item: thumbnail, name, spec, a star rating with a text label,
 * a comment box, at most one video, and a horizontal image list limited to 5 cells. User edits go
 * straight into the row's OrderBean: comment text, rating, and the image and video lists. Adding a
 * photo or video is passed to an OnMediaActionListener with the bean's position, while deleting
 * media is handled here. On API 33 and above the media lists hold Uris, and below that String
 * paths.
 */
package com.wang.taking.ui.order.view.adapter;

import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.mitenia.medialib.PhotoPreviewActivity;
import com.wang.taking.R;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.view.ratingbar.AndRatingBar;

import image.RoundedCornersTransform;

import media.FileUtils;

public class NewOrderCommentAdapter extends BaseQuickAdapter<OrderBean, BaseViewHolder> {

    /**
     * tv1 is shown only when "normal" ends with this value, for example when orderType is
     * "normal".
     */
    private final String orderType;
    private OnMediaActionListener photoAddListener;
    private OnMediaActionListener videoAddListener;

    public NewOrderCommentAdapter(String orderType) {
        super(R.layout.item_order_comment3);
        this.orderType = orderType;
    }

    /**
     * Only the exact whole values 1 to 5 have a label. Anything else, such as 0 or 3.5, gives an
     * empty string.
     */
    private String getRatingText(float rating) {
        String ratingText = "";
        if (rating == 1) ratingText = "非常差";
        else if (rating == 2) ratingText = "差";
        else if (rating == 3) ratingText = "一般";
        else if (rating == 4) ratingText = "好";
        else if (rating == 5) ratingText = "非常好";
        return ratingText;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderBean bean) {
        RoundedCornersTransform transform = new RoundedCornersTransform(getContext(), 4);
        transform.setCornersEnabled(true, true, true, true);

        // 加载图片
        Glide.with(getContext())
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + bean.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into((ImageView) holder.getView(R.id.iv_activity_img)); // 获取缩略图

        holder.setGone(R.id.tv1, !"normal".endsWith(orderType)) // 是否是普通订单
                .setText(R.id.tv_product_name, bean.getGoods_name()) // 商品名称
                .setText(R.id.tv_tip, bean.getKey_name()) // 商品规格
                .setText(R.id.tv_score_tips, getRatingText(bean.getGoodsDescribeStart())) // 商品描述评分
                .setGone(R.id.iv_video_icon, !bean.getVideoBean().isEmpty()) // 无视频时显示
                .setGone(R.id.iv_video_img, bean.getVideoBean().isEmpty()) // 有视频时显示
                .setGone(R.id.iv_delete, bean.getVideoBean().isEmpty()) // 有视频时显示
                .setGone(R.id.iv_video_play, bean.getVideoBean().isEmpty()); // 有视频时显示

        // 商品评论内容
        EditText etContent = holder.getView(R.id.et_content);
        // The watcher is swapped in the same way as in ConfirmOrderAdapter. Here the new watcher
        // captures the bean directly.
        Object oldWatcher = etContent.getTag(R.id.et_content);
        if (oldWatcher instanceof SimpleTextWatcher) {
            etContent.removeTextChangedListener((SimpleTextWatcher) oldWatcher);
        }
        etContent.setText(bean.getEtContent());
        SimpleTextWatcher contentWatcher = new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                bean.setEtContent(s.toString());
            }
        };
        etContent.addTextChangedListener(contentWatcher);
        etContent.setTag(R.id.et_content, contentWatcher);

        AndRatingBar ratingBar = holder.getView(R.id.rating_bar);
        ratingBar.setRating(bean.getGoodsDescribeStart()); // 默认评分
        // The listener is replaced on every bind. onRatingChanged ignores changes that do not come
        // from the user.
        ratingBar.setOnRatingBarChangeListener((ratingBar1, rating, fromUser) -> onRatingChanged(bean, holder, etContent, ratingBar1, rating, fromUser));

        // 视频子模块
        if (!bean.getVideoBean().isEmpty()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                Glide.with(getContext())
                        .load(bean.getVideoBean().getUriList().get(0))
                        .into((ImageView) holder.getView(R.id.iv_video_img));
            } else {
                // 绑定视频封面图
                holder.setImageBitmap(R.id.iv_video_img, FileUtils.getVideoThumbnail(bean.getVideoBean().getUrlList().get(0)));
            }
        }

        // Without a video listener, this bind attaches no click handler to the add button.
        if (videoAddListener != null) {
            holder.getView(R.id.videoAddButton).setOnClickListener(v -> onVideoAddClick(etContent, bean, v)); // 添加视频按钮
        }

        holder.getView(R.id.iv_delete).setOnClickListener(v -> onVideoClearClick(etContent, bean, v)); // 清除视频/删除按钮
        // Preview is wired only below API 33, because it passes a String path taken from the URL
        // list.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            holder.getView(R.id.iv_video_play).setOnClickListener(v -> onVideoPreviewClick(etContent, bean, v)); // 打开视频
        }

        // 图片评论
        RecyclerView recyclerView = holder.getView(R.id.tfl_container); // 图片列表
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false)); // 水平 Layout

        // A new image adapter is built on each bind over the bean's own image lists. The cap is
        // set before the adapter is attached.
        CommentImageAdapter imageAdapter = new CommentImageAdapter(getContext(), bean.getImageBean());
        imageAdapter.setMaxCount(5); // 最多5张
        recyclerView.setAdapter(imageAdapter);

        if (photoAddListener != null) {
            imageAdapter.setAddListener((v, position) -> onPhotoAddClick(etContent, bean, v, position));
        }
        imageAdapter.setDeleteListener((v, position) -> onImageRemoved(etContent, bean, imageAdapter, v, position));
    }

    // 评分变化
    private void onRatingChanged(OrderBean bean, BaseViewHolder holder, EditText etContent, RatingBar ratingBar, float rating, boolean fromUser) {
        if (fromUser) {
            bean.setGoodsDescribeStart(rating); // 更新商品描述评分
            holder.setText(R.id.tv_score_tips, getRatingText(rating)); // 更新评分描述
            etContent.clearFocus(); // 清除焦点
        }
    }

    private void onVideoAddClick(EditText etContent, OrderBean bean, View v) {
        etContent.clearFocus(); // 清除焦点
        // Video adds send 0 as the second value, while photo adds send the tapped cell's position.
        // The row is found by looking up the bean, not by a holder position.
        videoAddListener.onMediaAction(getItemPosition(bean), 0); // 通过回调处理添加视频
    }

    private void onVideoClearClick(EditText etContent, OrderBean bean, View v) {
        etContent.clearFocus(); // 清除焦点
        bean.getVideoBean().clearList(); // 清空视频列表
        // After the list is cleared, the row is rebound so the visibility rules above switch it
        // back to the empty-video state.
        notifyItemChanged(getItemPosition(bean)); // 刷新视图
    }

    private void onVideoPreviewClick(EditText etContent, OrderBean bean, View v) {
        etContent.clearFocus(); // 清除焦点
        Intent intent = new Intent(getContext(), PhotoPreviewActivity.class); // 打开视频预览
        intent.putExtra("url", bean.getVideoBean().getUrlList().get(0)); // 视频 URL
        intent.putExtra("type", 2); // 类型：视频
        getContext().startActivity(intent); // 启动预览
    }

    private void onPhotoAddClick(EditText etContent, OrderBean bean, View v, int position) {
        etContent.clearFocus(); // 清除焦点
        // position is the tapped cell: the add cell's index equals the current image count, and a
        // photo's index is that image's place in the list.
        photoAddListener.onMediaAction(getItemPosition(bean), position); // 通过回调处理添加图片
    }

    /**
     * The entry is removed from the list that matches the SDK version before the image adapter is
     * notified. The adapter re-reads the list and decides from the new size whether the add cell
     * comes back.
     */
    private static void onImageRemoved(EditText etContent, OrderBean bean, CommentImageAdapter imageAdapter, View v, int position) {
        etContent.clearFocus(); // 清除焦点
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bean.getImageBean().getUriList().remove(position);
        } else {
            bean.getImageBean().getUrlList().remove(position);
        }
        imageAdapter.onImageRemoved(bean.getImageBean(), position);
    }

    // 定义一个回调接口
    public interface OnMediaActionListener {
        /**
         * orderPosition is the bean's index in this adapter's data. The second value is 0 for a
         * video add, or the image cell position for a photo add.
         */
        void onMediaAction(int orderPosition, int actionType);
    }

    // 设置图片添加接口回调
    public void setPhotoAddListener(OnMediaActionListener listener) {
        this.photoAddListener = listener;
    }

    // 设置视频添加接口回调
    public void setVideoAddListener(OnMediaActionListener listener) {
        this.videoAddListener = listener;
    }

}
