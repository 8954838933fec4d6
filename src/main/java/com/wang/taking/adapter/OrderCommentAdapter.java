/*
 * Drives the order-review list: one row per ordered goods item, then one footer row that rates the
 * seller and its service. Each goods row is filled from two parallel sources: the item in items
 * and the JudgeBean at the same index in judgeList. The JudgeBean holds the typed text, star
 * rating, photo paths and optional video. User edits leave through OnRatingChangeListener,
 * OnContentChangeListener and direct calls on the host activity chosen by mode, and the host hands
 * back a new list through updateJudgeList. Video thumbnails are built off the main thread and
 * stored on the JudgeBean, and a successful load rebinds every row so the bitmap appears.
 */
package com.wang.taking.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mitenia.medialib.PhotoPreviewActivity;
import com.wang.taking.R;
import com.wang.taking.entity.JudgeBean;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.ui.order.OrderAddCommentActivity;
import com.wang.taking.ui.order.OrderCommentActivity;
import com.wang.taking.view.ratingbar.AndRatingBar;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import image.RoundedCornersTransform;

import media.FileUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderCommentAdapter extends RecyclerView.Adapter {

    private final Context context;
    /**
     * Goods rows, read as OrderBean; its size fixes where the footer sits. judgeList needs at
     * least as many entries, since each goods position indexes both lists.
     */
    private final List items;
    private final LayoutInflater inflater;
    /**
     * View type of a goods row. onCreateViewHolder tests against it, so every other type,
     * including the footer's 89, inflates the footer layout.
     */
    private final int itemViewType = 88;
    LinearLayoutManager layoutManager;
    private OnRatingChangeListener ratingListener;
    private OnContentChangeListener contentListener;
    /**
     * Holder of whichever goods row was bound last; it is overwritten on every goods bind, so it
     * names no particular row once binding is over.
     */
    ViewHolder currentHolder;
    private ArrayList judgeList;
    /**
     * Picks which host activity receives clicks and scores: the "normal" branches cast context to
     * OrderCommentActivity and the "add" branches to OrderAddCommentActivity, so context must
     * match that cast.
     */
    private final String mode;
    /**
     * When null the footer is hidden; otherwise it supplies the logo and name shown there.
     */
    private final OrderInfo.FactoryInfo factoryInfo;
    /**
     * Pending thumbnail load per JudgeBean, so a rebind can dispose the earlier load for the same
     * bean before starting another.
     */
    private final Map<JudgeBean, Disposable> disposables = new HashMap<>();

    public OrderCommentAdapter(Context context, List items, ArrayList judgeList, String mode, OrderInfo.FactoryInfo factoryInfo) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
        this.judgeList = judgeList;
        this.mode = mode;
        this.factoryInfo = factoryInfo;
    }

    @Override
    public int getItemCount() {
        // One extra row for the footer: with 3 goods items there are 4 rows, and position 3 is the
        // footer.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == items.size()) {
            return 89;
        } else {
            return 88;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Footer branch; the other branch handles goods rows at positions 0 to items.size() - 1.
        if (position == items.size()) {
            FooterView footerView = (FooterView) holder;
            if (factoryInfo == null) {
                footerView.container.setVisibility(View.GONE);
            } else {
                footerView.container.setVisibility(View.VISIBLE);
                Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + factoryInfo.getFactory_logo_pic()).into(footerView.factoryLogo);
                footerView.factoryName.setText(factoryInfo.getNickname());
                // Maps whole-star ratings 1 to 5 onto the five grade labels; any other value, such
                // as 0 or a half star, leaves the label as it was. This listener does not check
                // fromUser, so any rating change reaches setScore, with 1 marking the description
                // score.
                footerView.descriptionBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    if (rating == 1) {
                        footerView.descriptionText.setText("非常差");
                    } else if (rating == 2) {
                        footerView.descriptionText.setText("差");
                    } else if (rating == 3) {
                        footerView.descriptionText.setText("一般");
                    } else if (rating == 4) {
                        footerView.descriptionText.setText("好");
                    } else if (rating == 5) {
                        footerView.descriptionText.setText("非常好");
                    }
                    if ("normal".endsWith(mode)) {
                        ((OrderCommentActivity) context).setScore(rating, 1);
                    }
                });
                // Same labelling as the description bar; the score goes to setScore with 2 marking
                // the service score.
                footerView.serviceBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                    if (rating == 1) {
                        footerView.serviceText.setText("非常差");
                    } else if (rating == 2) {
                        footerView.serviceText.setText("差");
                    } else if (rating == 3) {
                        footerView.serviceText.setText("一般");
                    } else if (rating == 4) {
                        footerView.serviceText.setText("好");
                    } else if (rating == 5) {
                        footerView.serviceText.setText("非常好");
                    }
                    if ("normal".endsWith(mode)) {
                        ((OrderCommentActivity) context).setScore(rating, 2);
                    }
                });
            }
        } else {
            currentHolder = (ViewHolder) holder;
            OrderBean orderBean = (OrderBean) items.get(position);
            // Rounds all four corners of the goods thumbnail by 4.
            RoundedCornersTransform options = new RoundedCornersTransform(context, 4f);
            options.setCorners(true, true, true, true);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.cdn.example") + orderBean.getThumbnail()).apply(RequestOptions.bitmapTransform(options)).into(currentHolder.goodsImage);

            if ("normal".endsWith(mode)) {
                currentHolder.editLayout.setVisibility(View.VISIBLE);
            } else if ("add".equals(mode)) {
                currentHolder.editLayout.setVisibility(View.GONE);
            }
            currentHolder.goodsName.setText(orderBean.getGoods_name());
            currentHolder.keyName.setText(orderBean.getKey_name());
            //商品照片列表
            layoutManager = new LinearLayoutManager(context);
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            currentHolder.goodsRecycler.setLayoutManager(layoutManager);
            // A new photo adapter is built on every bind, carrying the row position and mode.
            JudgeGoodsAdapter adapter = new JudgeGoodsAdapter(context, position, mode);
            currentHolder.goodsRecycler.setAdapter(adapter);
            JudgeBean judgeBean = (JudgeBean) judgeList.get(position);
            // Photos come from the JudgeBean at this bean's selectIndex, which may be another
            // entry than the one at position. Text, rating and video below come from the entry at
            // position.
            JudgeBean judgeBean1 = (JudgeBean) judgeList.get(judgeBean.getSelectIndex());

            adapter.setPhotos(judgeBean1.getGoodsPaths());
            currentHolder.goodsRecycler.setTag(adapter);

            // Both branches are needed because a recycled holder still shows the previous row's
            // text, so an empty entry must clear it. The watcher is attached only while the field
            // has focus, so this setText on an unfocused field is not reported to contentListener.
            if (!TextUtils.isEmpty(judgeBean.getEtContent())) {
                currentHolder.contentEdit.setText(judgeBean.getEtContent());
            } else {
                currentHolder.contentEdit.setText("");
            }

            float goodsStart = ((JudgeBean) judgeList.get(position)).getGoodsDescribeStart();
            // Set before the new listener is attached; a listener left from a recycled bind
            // ignores it because fromUser is false.
            currentHolder.ratingBar.setRating(goodsStart);
            // Same five labels as the footer; a value outside 1 to 5 leaves whatever label this
            // holder showed last.
            if (goodsStart == 1) {
                currentHolder.describeText.setText("非常差");
            } else if (goodsStart == 2) {
                currentHolder.describeText.setText("差");
            } else if (goodsStart == 3) {
                currentHolder.describeText.setText("一般");
            } else if (goodsStart == 4) {
                currentHolder.describeText.setText("好");
            } else if (goodsStart == 5) {
                currentHolder.describeText.setText("非常好");
            }
            currentHolder.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                // Only user touches are reported, so restoring the stored rating during bind does
                // not echo back to the host.
                if (fromUser){
                    ratingListener.onRatingChanged(position, rating);
                }
            });
            JudgeBean judgeBean2 = (JudgeBean) judgeList.get(position);
            // Starts the thumbnail load for this row's video, or does nothing if the bitmap
            // already exists. When the load succeeds every row is rebound and this branch then
            // finds the bitmap.
            loadVideoThumbnail(judgeBean2);
            if (judgeBean2 !=null && judgeBean2.getVidioBean() !=null){
                // Only a type-2 media item switches the row to the thumbnail views; while its
                // bitmap is still loading, the placeholder resource is shown until the rebind.
                if (judgeBean2.getVidioBean().getType() ==2 ) {
                    currentHolder.addVideoButton.setVisibility(View.GONE);
                    currentHolder.videoImage.setVisibility(View.VISIBLE);
                    currentHolder.videoPlayIcon.setVisibility(View.VISIBLE);
                    currentHolder.videoDeleteIcon.setVisibility(View.VISIBLE);
                    if (judgeBean2.getVidioBean().getBitmap() != null){
                        currentHolder.videoImage.setImageBitmap(judgeBean2.getVidioBean().getBitmap());
                    }else {
                        currentHolder.videoImage.setImageResource(2131099760);
                    }
                }
            }else {
                // No video: show the add button and hide the thumbnail, play and delete views,
                // which a recycled holder may still show.
                currentHolder.addVideoButton.setVisibility(View.VISIBLE);
                currentHolder.videoImage.setVisibility(View.GONE);
                currentHolder.videoPlayIcon.setVisibility(View.GONE);
                currentHolder.videoDeleteIcon.setVisibility(View.GONE);
            }
            // Each click handler reports the position captured at this bind.
            currentHolder.addVideoButton.setOnClickListener(v->onEditClick(position, v));
            currentHolder.videoDeleteIcon.setOnClickListener(v->onDeleteClick(position,v));
            currentHolder.frame.setOnClickListener(v->onVideoClick(position,v));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only type 88 builds a goods row; any other type gets the footer holder.
        if (viewType == itemViewType) {
            View view = inflater.inflate(2131493611, parent, false);
            return new ViewHolder(view);
        } else {
            View view = inflater.inflate(2131493610, parent, false);
            return new FooterView(view);
        }
    }

    /**
     * Footer holder: seller logo and name with two star bars and their grade labels, all wired in
     * onBindViewHolder.
     */
    public static class FooterView extends RecyclerView.ViewHolder {
        LinearLayout container;
        ImageView factoryLogo;
        TextView factoryName;
        AndRatingBar descriptionBar;
        TextView descriptionText;
        AndRatingBar serviceBar;
        TextView serviceText;


        public FooterView(@NonNull View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.ll_container);
            factoryLogo = itemView.findViewById(R.id.iv_icon);
            factoryName = itemView.findViewById(R.id.tv_factory_name);
            descriptionBar = itemView.findViewById(R.id.ratingBar_describe);
            descriptionText = itemView.findViewById(R.id.tv_describe);
            serviceBar = itemView.findViewById(R.id.ratingBar_service);
            serviceText = itemView.findViewById(R.id.tv_service);
        }
    }

    /**
     * Non-static so its text watcher can reach the adapter's contentListener.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView keyName;
        RatingBar ratingBar;
        TextView describeText;
        EditText contentEdit;
        RecyclerView goodsRecycler;
        FrameLayout frame;
        ImageView videoImage;
        ImageView videoPlayIcon;
        ImageView videoDeleteIcon;
        TextView addVideoButton;
        LinearLayout editLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.iv_goodsImage_comment_item);
            goodsName = itemView.findViewById(R.id.tv_goodsName_comment_item);
            keyName = itemView.findViewById(R.id.tv_keyName_comment_item);
            ratingBar = itemView.findViewById(R.id.rb_comment_item);
            describeText = itemView.findViewById(R.id.goods_detail_text_order);
            contentEdit = itemView.findViewById(R.id.et_content_comment_item);
            goodsRecycler = itemView.findViewById(R.id.rv_photos);
            // The row view's tag is its photo list, and bind sets the photo list's tag to its
            // JudgeGoodsAdapter, so code holding only the row view can reach that row's photo
            // adapter.
            itemView.setTag(goodsRecycler);
            frame = itemView.findViewById(R.id.select_view);
            videoImage = itemView.findViewById(R.id.iv_image_item);
            videoPlayIcon = itemView.findViewById(R.id.iv_play_item);
            videoDeleteIcon = itemView.findViewById(R.id.iv_delete_item);
            addVideoButton = itemView.findViewById(R.id.tv_add_goods_video);
            editLayout = itemView.findViewById(R.id.ll_edit_layout);

            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Reports only edits made while the field has focus, passing the holder's
                    // current layout position rather than one captured at bind.
                    if (contentEdit.hasFocus()) {
                        contentListener.onContentChanged(getLayoutPosition(), contentEdit.getText().toString());
                    }
                }
            };
            // The watcher lives only while the field is focused, so text set by onBindViewHolder
            // on an unfocused recycled field never reaches contentListener.
            contentEdit.setOnFocusChangeListener((v, hasFocus) -> onFocusChanged(watcher,v, hasFocus));
        }

        /**
         * Attaches the holder's single watcher when the field gains focus and detaches it when
         * focus leaves.
         */
        private void onFocusChanged(TextWatcher watcher, View v, boolean hasFocus) {
            if (hasFocus) {
                contentEdit.addTextChangedListener(watcher);
            } else {
                contentEdit.removeTextChangedListener(watcher);
            }
        }
    }

    private static boolean isBitmapMissing(MediaPickBean item) {
        // Filter step: beans that already carry a thumbnail are skipped, so repeated binds do not
        // rebuild them.
        return item.getBitmap() == null;
    }

    @WorkerThread
    private static Boolean loadBitmap(MediaPickBean item) {
        String uri = TextUtils.isEmpty(item.getUri()) ? item.getUrl() : item.getUri();
        Bitmap bitmap = FileUtils.getVideoThumbnail(uri);
        item.setBitmap(bitmap);
        return bitmap != null;
    }

    @UiThread
    private void onBitmapsLoaded(Boolean isFinish) {
        if (isFinish) {
            OrderCommentAdapter.this.notifyItemRangeChanged(0, getItemCount());
        }
    }

    /**
     * One load is kept alive per row: each call disposes that row's previous one. A row whose load
     * was dropped retries on its next bind, because its bitmap is still null.
     */
    public void loadVideoThumbnail(final JudgeBean judgeBean) {
        // An empty judgeList serves no rows, so nothing is loaded.
        if (judgeList.size() == 0) {
            return;
        }
        if (judgeBean.getVidioBean() == null) {
            return;
        }
        // Cancels this bean's earlier load, if any, before its map entry is replaced.
        FileUtils.dispose(disposables.get(judgeBean));
        MediaPickBean pickBean = judgeBean.getVidioBean();
        List<MediaPickBean> list = null;
        if (pickBean != null){
            list = new ArrayList<>();
            list.add(pickBean);
        }
        // The list holds just this one bean, so at most one Boolean is emitted; the stored
        // Disposable is what the next call for the same bean cancels.
        disposables.put(judgeBean, Observable.fromIterable(list)
                .subscribeOn(Schedulers.io())
                .filter(OrderCommentAdapter::isBitmapMissing)
                .map(OrderCommentAdapter::loadBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(this::onBitmapsLoaded)
                .subscribe());
    }


    /**
     * Must be set before the user can change a goods rating, because the bar listener calls it
     * without a null check.
     */
    public void setRatingListener(OnRatingChangeListener onRatingListener) {
        ratingListener = onRatingListener;
    }

    /**
     * Must be set before the user types in a comment field, because the watcher calls it without a
     * null check.
     */
    public void setContentListener(OnContentChangeListener onContentListener) {
        contentListener = onContentListener;
    }

    /**
     * 点击上传视频
     *
     * @param position 位置
     * @param v        控件
     */
    private void onEditClick(int position, View v) {
        // "normal" mode sends the request to OrderCommentActivity and "add" mode to
        // OrderAddCommentActivity, each with the row position and the value 2.
        if ("normal".endsWith(mode)) {
            ((OrderCommentActivity) context).openVideoPicker(position, 2);
        } else if ("add".equals(mode)) {
            ((OrderAddCommentActivity) context).pickMedia(position, 2);
        }
    }

    /**
     * 删除视频
     *
     * @param position 位置
     * @param v        控件
     */
    private void onDeleteClick(int position, View v) {
            // "normal" mode clears through OrderCommentActivity without a position, while "add"
            // mode removes the video of this row.
            if ("normal".endsWith(mode)) {
                ((OrderCommentActivity) context).clearVideo();
            } else if ("add".equals(mode)) {
                ((OrderAddCommentActivity) context).removeVideo(position);
            }
    }

    /**
     * 点击观看视频
     *
     * @param position 位置
     * @param v        控件
     */
    private void onVideoClick(int position, View v) {
        // Reached by tapping the video frame, and expects the row's JudgeBean to hold a video.
        JudgeBean judgeBean = (JudgeBean) judgeList.get(position);
        MediaPickBean pickBean = judgeBean.getVidioBean();
        Intent intent = new Intent(context, PhotoPreviewActivity.class);
        // Prefers the local uri and falls back to the remote url, the same order as the thumbnail
        // loader, then passes the path and media type to the preview screen.
        String path = TextUtils.isEmpty(pickBean.getUri()) ? pickBean.getUrl() : pickBean.getUri();
        intent.putExtra("url", path);
        intent.putExtra("type", pickBean.getType());
        context.startActivity(intent);
    }

    public interface OnRatingChangeListener {
        void onRatingChanged(int pos, float rating);
    }

    public interface OnContentChangeListener {
        void onContentChanged(int pos, String comment);
    }

    /**
     * Replaces the whole list reference but refreshes only the given row; other rows keep their
     * old display until they are rebound.
     */
    public void updateJudgeList(ArrayList judgeList, int position) {
        this.judgeList = judgeList;
        notifyItemChanged(position);
    }
}
