/*
 * Drives the order review screen: it reads the intent's type and order list, shows one adapter row
 * per reviewable order item, and lets the user attach up to five images and one video per row,
 * plus store ratings on a first review. On submit, validateAndUpload checks the text and ratings,
 * builds each row's media list and uploads it through CosUpload. onUploadComplete stores each
 * row's joined paths and marks its flag in uploadStatus, and once every flag is set
 * submitAfterUpload posts either judgeGoods or submitNewReview. currentPosition and pickType carry
 * the row being edited from the click handlers to the picker callbacks.
 */
package app.order;

import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;

import com.wang.taking.baseInterface.MediaResultListener;
import com.wang.taking.api.CosUpload.MediaCallback;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.mitenia.medialib.PhotoPreviewActivity;
import com.google.gson.Gson;
import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityNewOrderCommentBinding;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.order.model.CommentResultInfo;
import com.wang.taking.ui.order.view.adapter.NewOrderCommentAdapter;
import com.wang.taking.utils.BaseItemDecoration;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.dialog.ResultDialog;

import app.util.AppDialogs;
import app.util.PriceUtil;
import app.util.PriceUtil;

import media.ImagePicker;

/**
 * 订单评论处理器
 */
public class OrderCommentPresenter extends BaseMediaPresenter {

    /**
     * Limits image picks: it is the picker's maximum selection, and on Android 13 and later a
     * larger multi-pick result is cut to this many URIs.
     */
    private final int maxMediaCount = 5;
    
    /**
     * Read from the intent extra "type", which defaults to 1. A value of 1 means a first review
     * with store and service ratings; any other value means a follow-up review that hides the
     * store container and skips the rating checks.
     */
    private int commentType;
    private NewOrderCommentAdapter adapter;
    private float goodsScore = 0;
    private float serviceScore = 0;
    /**
     * Adapter index of the row whose add-photo or add-video item was tapped last. The picker
     * callbacks write into this row, so it must be set before any picker is launched.
     */
    private int currentPosition;
    private int pickType = 1; // 1: 图片, 2: 视频
    /**
     * Number of rows with at least one media file in the current submit. Zero means no upload is
     * needed and the review is posted at once.
     */
    private int mediaGroupCount = 0;
    /**
     * One flag per adapter row, created again at each submit. Rows without media start as true,
     * and the other rows turn true as their uploads succeed.
     */
    private boolean[] uploadStatus = null;
    private final MediaCallback uploadCallback;
    /**
     * Cleared and refilled on every buildJudgeJson call with one string map per row, then
     * serialised by Gson.
     */
    private final List judgeMaps;

    public OrderCommentPresenter(Context context, ActivityNewOrderCommentBinding binding) {
        super(context, binding);

        // Shared by every upload call. CosUpload passes back the row position, so onUploadComplete
        // knows which row the URLs belong to.
        uploadCallback = ((urls, cosType, position) -> {
            onUploadComplete(urls, cosType, position);
        });
        judgeMaps = new ArrayList<>();
        commentType = getActivityIntent().getIntExtra("type", 1);
        ActivityNewOrderCommentBinding commentBinding = binding;

        setText2(commentType == 1 ? "发表评价" : "发表追评");
        commentBinding.container.setVisibility(commentType == 1 ? View.VISIBLE : View.GONE);
        visibility.set(View.VISIBLE);
        commentBinding.baseBinding.rightText.setCompoundDrawables(null, null, null, null);
        commentBinding.baseBinding.rightText.setText(commentType == 1 ? "发布" : "发布追评");
        commentBinding.baseBinding.rightText.setTextColor(Color.RED);
        commentBinding.baseBinding.rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, commentType == 1 ? 18 : 14);
        
        Bundle bundle = getActivityIntent().getExtras();
        // Without extras the title bar is still set up, but no list, adapter, rating or submit
        // listeners are attached.
        if (bundle == null) return;
        List<OrderBean> orderList = (List<OrderBean>) bundle.getSerializable("list");
        OrderInfo.FactoryInfo storeInfo = (OrderInfo.FactoryInfo) bundle.getSerializable("store");
        commentBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        BaseItemDecoration itemDecoration = new BaseItemDecoration(context, LinearLayoutManager.VERTICAL);
        Drawable dividerHorizontal = ContextCompat.getDrawable(context, R.drawable.divider_gray_line);
        Objects.requireNonNull(dividerHorizontal);
        itemDecoration.setDrawable(dividerHorizontal);
        commentBinding.recyclerView.addItemDecoration(itemDecoration);
        
        // Items with a refund count above zero get no review row. They are collected first and
        // removed afterwards, because removing by index inside the loop would skip the item that
        // follows.
        if (orderList != null && !orderList.isEmpty()) {
            List<OrderBean> refundList = new ArrayList<>();
            for (int i = 0; i < orderList.size(); i++) {
                OrderBean orderBean = orderList.get(i);
                if (orderBean.getRefund_num() > 0) {
                    refundList.add(orderBean);
                }
            }
            if (!refundList.isEmpty()) {
                orderList.removeAll(refundList);
            }
        }
        
        // The adapter mode is "normal" for a first review and "add" for a follow-up.
        adapter = new NewOrderCommentAdapter(commentType == 1 ? "normal" : "add");
        commentBinding.recyclerView.setAdapter(adapter);
        adapter.setPhotoAddListener((orderPosition, position) -> {
            OrderCommentPresenter.this.onImageItemClick(context, orderPosition, position);
        });
        adapter.setVideoAddListener((orderPosition, position) -> {
            OrderCommentPresenter.this.onVideoItemClick(orderPosition, position);
        });
        adapter.setList(orderList);

        // The store logo, name and both rating bars are wired only for first reviews, matching the
        // container that is visible only in that mode.
        if (storeInfo != null && commentType == 1) {
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://media-store.example") + storeInfo.getFactory_logo_pic()).into(commentBinding.imageView);
            commentBinding.tvStoreName.setText(storeInfo.getNickname());
            commentBinding.ratingBar.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                OrderCommentPresenter.this.onGoodsRatingChanged(ratingBar, rating, fromUser);
            });
            commentBinding.rbService.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
                OrderCommentPresenter.this.onServiceRatingChanged(ratingBar, rating, fromUser);
            });
        }

        // On Android 13 and later, picks go through the media launchers registered here. Older
        // versions request permissions and then use ImagePicker, so each row keeps URIs and path
        // strings in separate lists.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerMultipleMedia(new MediaResultListener() {
                @Override
                public void onUriSelected(Uri uri) {

                }

                @Override
                public void onUrisSelected(List<Uri> uris) {
                    // An empty result leaves the row's earlier images untouched. A larger pick
                    // keeps only the first five, so 7 URIs become indices 0 to 4.
                    if (!uris.isEmpty()) {
                        adapter.getData().get(currentPosition).getImageBean().getUriList().clear();
                        adapter.getData().get(currentPosition).getImageBean().setUriList(uris.size() > maxMediaCount ? uris.subList(0, maxMediaCount) : uris);
                        adapter.notifyItemRangeChanged(0, adapter.getData().size());
                    }
                }
            });

            registerSingleMedia(new MediaResultListener() {
                @Override
                public void onUriSelected(Uri uri) {
                    // The single chosen video is wrapped in a one-element list and replaces any
                    // earlier video for the row.
                    List<Uri> uris = new ArrayList<>();
                    uris.add(uri);
                    adapter.getData().get(currentPosition).getVideoBean().getUriList().clear();
                    adapter.getData().get(currentPosition).getVideoBean().setUriList(uris);
                    adapter.notifyItemRangeChanged(0, adapter.getData().size());
                }

                @Override
                public void onUrisSelected(List<Uri> uris) {

                }
            });
        }

        // Submit goes through validateAndUpload, which makes this button unclickable until a
        // failed check, a failed upload or a response makes it clickable again.
        commentBinding.baseBinding.rightText.setOnClickListener(view -> {
            OrderCommentPresenter.this.onSubmitClick(view);
        });
    }
    
    /**
     * Only whole-star ratings from 1 to 5 change the label on tvExpressStar, so 0 or a half star
     * keeps the old label. goodsScore is updated in every case, and a score of 0 blocks a first
     * review at submit.
     */
    private void onGoodsRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating == 1) {
            ((ActivityNewOrderCommentBinding) binding).tvExpressStar.setText("非常差");
        } else if (rating == 2) {
            ((ActivityNewOrderCommentBinding) binding).tvExpressStar.setText("差");
        } else if (rating == 3) {
            ((ActivityNewOrderCommentBinding) binding).tvExpressStar.setText("一般");
        } else if (rating == 4) {
            ((ActivityNewOrderCommentBinding) binding).tvExpressStar.setText("好");
        } else if (rating == 5) {
            ((ActivityNewOrderCommentBinding) binding).tvExpressStar.setText("非常好");
        }
        goodsScore = rating;
    }
    
    /**
     * Same mapping as the goods rating, applied to tvServiceStar and serviceScore.
     */
    private void onServiceRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        if (rating == 1) {
            ((ActivityNewOrderCommentBinding) binding).tvServiceStar.setText("非常差");
        } else if (rating == 2) {
            ((ActivityNewOrderCommentBinding) binding).tvServiceStar.setText("差");
        } else if (rating == 3) {
            ((ActivityNewOrderCommentBinding) binding).tvServiceStar.setText("一般");
        } else if (rating == 4) {
            ((ActivityNewOrderCommentBinding) binding).tvServiceStar.setText("好");
        } else if (rating == 5) {
            ((ActivityNewOrderCommentBinding) binding).tvServiceStar.setText("非常好");
        }
        serviceScore = rating;
    }
    
    private void onSubmitClick(View view) {
        validateAndUpload();
    }
    
    /**
     * Below Android 13, tapping in a row that already has images opens a preview of the tapped
     * path. Otherwise, and always on Android 13 and later, it starts picking images for that row.
     */
    private void onImageItemClick(Context context, int orderPosition, int position) {
        if (!adapter.getData().get(orderPosition).getImageBean().isEmpty() && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            Intent intent = new Intent(context, PhotoPreviewActivity.class);
            intent.putExtra("url", adapter.getData().get(orderPosition).getImageBean().getUrlList().get(position));
            intent.putExtra("type", 1);
            context.startActivity(intent);
        } else {
            currentPosition = orderPosition;
            pickType = 1;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                launchMultipleMedia(pickType);
            } else {
                // Camera and storage permissions are requested first, and pickImages is passed as
                // the callback for that request.
                requestPermissions(() -> OrderCommentPresenter.this.pickImages(), 
                    Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        }
    }
    
    /**
     * Videos are always picked, never previewed, with the same platform split as images.
     */
    private void onVideoItemClick(int orderPosition, int position) {
        currentPosition = orderPosition;
        pickType = 2;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchSingleMedia(pickType);
        } else {
            requestPermissions(() -> OrderCommentPresenter.this.pickVideo(), 
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }
    
    /**
     * Validation runs in a fixed order: every row's text first, then, for first reviews only, the
     * goods score and then the service score. The first failure shows a toast, makes the button
     * clickable again and stops.
     */
    private void validateAndUpload() {
        ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(false);
        mediaGroupCount = 0;
        
        for (int i = 0; i < adapter.getData().size(); i++) {
            String content = adapter.getData().get(i).getEtContent();
            // getEtContent is null until the field is first edited, which counts as empty. Content
            // made only of spaces passes.
            if (TextUtils.isEmpty(content)) {
                AppDialogs.showToast(context, "评论内容不能为空");
                ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
                return;
            }
        }
        
        if (commentType == 1 && goodsScore == 0) {
            AppDialogs.showToast(context, "请给物流做个评价吧");
            ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
            return;
        }
        
        if (commentType == 1 && serviceScore == 0) {
            AppDialogs.showToast(context, "请给我们的服务做个评价吧");
            ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
            return;
        }
        
        AppDialogs.showLoading(context);
        // One flag per item; items without media count as already uploaded
        uploadStatus = new boolean[adapter.getData().size()];
        
        // Each row's media list puts the video first as type 2, followed by its images as type 1.
        // It uses URIs on Android 13 and later and file paths below that, and the list is stored
        // on the row for the upload loop.
        for (int i = 0; i < adapter.getData().size(); i++) {
            List<MediaPickBean> mediaList = new ArrayList<>();
            if (!adapter.getData().get(i).getVideoBean().isEmpty()) {
                MediaPickBean mediaBean = new MediaPickBean();
                mediaBean.setType(2);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    mediaBean.setMediaUri(adapter.getData().get(i).getVideoBean().getUriList().get(0));
                } else {
                    mediaBean.setUri(adapter.getData().get(i).getVideoBean().getUrlList().get(0));
                }
                mediaList.add(mediaBean);
            }
            
            if (!adapter.getData().get(i).getImageBean().isEmpty()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    adapter.getData().get(i).getImageBean().getUriList().forEach(uri -> addUriMedia(mediaList, uri));
                } else {
                    adapter.getData().get(i).getImageBean().getUrlList().forEach(url -> addUrlMedia(mediaList, url));
                }
            }
            
            // For example, with three rows where only row 1 has media, mediaGroupCount becomes 1
            // and uploadStatus is {true, false, true}.
            if (!mediaList.isEmpty()) {
                mediaGroupCount++;
            } else {
                uploadStatus[i] = true;
            }
            adapter.getData().get(i).setMediaList(mediaList);
        }
        
        // Uploads start only after the first loop has set every row's flag and media list, so
        // completion checks see the final array. With no media at all, the review is sent straight
        // away.
        if (mediaGroupCount > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                List<MediaPickBean> mediaList = adapter.getData().get(i).getMediaList();
                if (!mediaList.isEmpty()) {
                    uploadMedia(mediaList, i);
                }
            }
        } else {
            submitAfterUpload();
        }
    }
    
    /**
     * Picks the CosUpload entry point by platform, URI-based on Android 13 and later and
     * path-based below, both under the uploads/goods_comment/ prefix with the row index as
     * position.
     */
    private synchronized void uploadMedia(List mediaList, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CosUpload.getInstance().uploadMediaForUri(activity, uploadCallback, "uploads/goods_comment/", 
                (List<MediaPickBean>) mediaList, position);
        } else {
            CosUpload.getInstance().uploadMediasFromPath(activity, uploadCallback, "uploads/goods_comment/", 
                (List<MediaPickBean>) mediaList, position);
        }
    }
    
    /**
     * Runs once per uploaded row. Successful rows and the final submit are handled on the success
     * path below.
     */
    private void onUploadComplete(String[] urls, String cosType, int position) {
        // A non-null array counts as success for that row. A null array dismisses loading, makes
        // the button clickable again and shows a toast; flags already set stay until the next
        // submit recreates the array.
        if (urls != null) {
            uploadStatus[position] = true;
            // The image host prefix is stripped from each URL and the results are joined with
            // "|||", so HOST+"x" and HOST+"y" become "x|||y".
            StringBuilder pathBuilder = new StringBuilder(urls[0].replace(com.wang.taking.api.InterfaceManager.imageHost("https://media-store.example"), "").trim());
            for (int i = 1; i < urls.length; i++) {
                pathBuilder.append("|||").append(urls[i].replace(com.wang.taking.api.InterfaceManager.imageHost("https://media-store.example"), "").trim());
            }
            adapter.getData().get(position).setOnlinePath(pathBuilder.toString());
            
            // Any row still false means other uploads are pending. The callback that sets the last
            // flag posts submitAfterUpload to the UI thread.
            for (boolean status : uploadStatus) {
                if (!status) return;
            }
            
            activity.runOnUiThread(() -> {
                OrderCommentPresenter.this.submitAfterUpload();
            });
        } else {
            ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
            AppDialogs.dismissLoading();
            Toast.makeText(activity, 2131887644, Toast.LENGTH_SHORT).show();
        }
    }
    
    /**
     * Wraps an Android 13+ image URI as a type-1 media entry.
     */
    private static void addUriMedia(List list, Uri uri) {
        MediaPickBean mediaBean = new MediaPickBean();
        mediaBean.setType(1);
        mediaBean.setMediaUri(uri);
        list.add(mediaBean);
    }
    
    /**
     * Same as addUriMedia, but for a file path used below Android 13.
     */
    private static void addUrlMedia(List list, String url) {
        MediaPickBean mediaBean = new MediaPickBean();
        mediaBean.setType(1);
        mediaBean.setUri(url);
        list.add(mediaBean);
    }
    
    /**
     * Opens the picker with the row's current image paths preselected. onImagesPicked then
     * replaces that list with the result.
     */
    private void pickImages() {
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(maxMediaCount)
                .setMediaType(1)
                .setDefaultList(adapter.getData().get(currentPosition).getImageBean().getUrlList())
                .setListener(paths -> OrderCommentPresenter.this.onImagesPicked(paths))
                .start();
    }
    
    /**
     * Same as pickImages but for videos: a single selection with the row's current video path
     * preselected.
     */
    private void pickVideo() {
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setMediaType(2)
                .setDefaultList(adapter.getData().get(currentPosition).getVideoBean().getUrlList())
                .setListener(paths -> OrderCommentPresenter.this.onVideosPicked(paths))
                .start();
    }
    
    /**
     * Replaces rather than appends to the row's path list, so deselected images are dropped. Only
     * the current row is redrawn.
     */
    private void onImagesPicked(List paths) {
        adapter.getData().get(currentPosition).getImageBean().getUrlList().clear();
        adapter.getData().get(currentPosition).getImageBean().getUrlList().addAll(paths);
        adapter.notifyItemChanged(currentPosition);
    }
    
    private void onVideosPicked(List paths) {
        adapter.getData().get(currentPosition).getVideoBean().getUrlList().clear();
        adapter.getData().get(currentPosition).getVideoBean().getUrlList().addAll(paths);
        adapter.notifyItemChanged(currentPosition);
    }
    
    /**
     * Posts a follow-up review with only the per-row JSON and no scores. On success it shows the
     * server message and closes the screen.
     */
    private void submitNewReview() {
        applySchedulers(BasePresenter.apiService.addJudgeGoods(user.getId(), user.getToken(), buildJudgeJson()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR errorInfo) {
                        ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
                    }
                    
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        AppDialogs.showToast(context, entity.getInfo());
                        activity.finish();
                    }
                });
    }
    
    /**
     * Dismisses the loading dialog shown at submit, then branches on commentType.
     */
    private void submitAfterUpload() {
        AppDialogs.dismissLoading();
        if (commentType == 1) {
            judgeGoods();
        } else {
            submitNewReview();
        }
    }
    
    /**
     * Each row becomes a map of order_goods_id, content, describe_level, pic and key_name. pic
     * holds the "|||"-joined upload path, or an empty string when the row had no media.
     */
    private String buildJudgeJson() {
        judgeMaps.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            Map<String, String> map = new HashMap<>();
            OrderBean orderBean = adapter.getData().get(i);
            map.put("order_goods_id", orderBean.getOrder_goods_id());
            map.put("content", orderBean.getEtContent());
            map.put("describe_level", String.valueOf(orderBean.getGoodsDescribeStart()));
            map.put("pic", TextUtils.isEmpty(orderBean.getOnlinePath()) ? "" : orderBean.getOnlinePath());
            map.put("key_name", orderBean.getKey_name());
            judgeMaps.add(map);
        }
        return new Gson().toJson(judgeMaps);
    }
    
    /**
     * Posts a first review with both scores. On success the returned review ids are joined and
     * signed, then passed to submitReviewScore, which closes the screen later.
     */
    private void judgeGoods() {
        applySchedulers(BasePresenter.apiService.judgeGoods(user.getId(), user.getToken(), goodsScore, serviceScore, buildJudgeJson()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onFail(ExceptionHandle.ERROR errorInfo) {
                        ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
                    }
                    
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        ((ActivityNewOrderCommentBinding) binding).baseBinding.rightText.setClickable(true);
                        List<CommentResultInfo> resultList = (List<CommentResultInfo>) entity.getData();
                        // An empty result list makes the button clickable again but leaves the
                        // screen open, with no score request.
                        if (!resultList.isEmpty()) {
                            // Each id is followed by a comma and the last comma is cut, so ids 12
                            // and 15 give "12,15". rtime is the current time in whole seconds.
                            StringBuilder idBuilder = new StringBuilder();
                            for (CommentResultInfo resultInfo : resultList) {
                                idBuilder.append(resultInfo.getReview_id()).append(",");
                            }
                            String reviewIds = idBuilder.substring(0, idBuilder.length() - 1);
                            String rtime = "" + new Date().getTime() / 1000;
                            // The signed string lists its keys in alphabetical order: id, rtime,
                            // token, type, user_id.
                            String sign = PriceUtil.sign("id=" + reviewIds + "&rtime=" + rtime + "&token=" + 
                                user.getToken() + "&type=viewGoods&user_id=" + user.getId());
                            submitReviewScore(reviewIds, rtime, sign);
                        }
                    }
                });
    }
    
    /**
     * On success, shows a ResultDialog with the formatted amount from the response.
     */
    private void submitReviewScore(String ids, String time, String sign) {
        applySchedulers(BasePresenter.apiService.addScore(user.getId(), user.getToken(), "reviewGoods", ids, time, sign), false)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        ResultDialog resultDialog = new ResultDialog(context, PriceUtil.formatPrice(entity.getData().toString()));
                        resultDialog.show();
                        // After 2000 ms the Timer thread posts to the UI thread, which dismisses
                        // the dialog and finishes the activity.
                        new Timer().schedule(new TimerTask() {
                            private void closeDialog(ResultDialog dialog) {
                                dialog.dismiss();
                                activity.finish();
                            }
                            
                            @Override
                            public void run() {
                                activity.runOnUiThread(() -> this.closeDialog(resultDialog));
                            }
                        }, 2000);
                    }
                });
    }
}
