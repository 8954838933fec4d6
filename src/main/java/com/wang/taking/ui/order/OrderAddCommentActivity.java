/*
 * Collects follow-up reviews for the goods of an order and posts them to the server. The intent's
 * "list" of OrderBean rows is filtered down to goods with no refund. Each remaining row gets a
 * JudgeBean, which the row listeners and media pickers fill with text, rating, photos and a video.
 * On submit every text must be non-empty; rows with media are uploaded through CosUpload first,
 * and the handler triggers submitJudgeGoods only once every upload flag is set, while text-only
 * rows are sent at once. The picker callbacks and the submit path share judgeBeans, the nested
 * JudgeGoodsAdapter found through view tags, and the selected row and media type fields.
 */
package com.wang.taking.ui.order;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.adapter.JudgeGoodsAdapter;
import com.wang.taking.adapter.OrderCommentAdapter;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.JudgeBean;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.utils.BaseItemDecoration;

import org.greenrobot.eventbus.EventBus;

import media.ImagePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as its own ImagePicker.SelectCallback, so picker results reach onSelected with
 * selectedPosition and mediaType still holding the values set by the pick call.
 */
public class OrderAddCommentActivity extends BaseActivity
        implements ImagePicker.SelectCallback {

    /**
     * Holds this activity; it is the context and select listener given to ImagePicker and the
     * context for the empty-content toast.
     */
    private OrderAddCommentActivity activity;
    RecyclerView recyclerView;
    private List pendingList = new ArrayList<>();
    private OrderCommentAdapter commentAdapter;
    private ArrayList<JudgeBean> judgeBeans;
    private boolean uploading = false;
    JudgeGoodsAdapter goodsAdapter;
    /**
     * 1 selects the photo picker and photo handling; any other value takes the video branch in
     * checkPermissionsThenPick and onSelected.
     */
    private int mediaType = 1;
    private int selectedPosition = 0;     //当前点击的是哪个订单
    /**
     * Photo index inside the selected row, passed on to setPhotosAndRefreshHead.
     */
    private int selectedGoodsIndex;
    /**
     * Built with the activity, so the no-argument Handler binds to the main looper; a message
     * submits the review only while uploading is true, which onUploadFinished sets just before
     * sending 200 and clears when an upload fails.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            if (uploading) {
                submitJudgeGoods();
            }
        }
    };
    /**
     * Filled by validateAndUpload with rows that have photos or a video; its indices match
     * uploadDone and the goodsIndex given to onUploadFinished.
     */
    private ArrayList<JudgeBean> mediaJudgeBeans = null;
    /**
     * Rows with neither photos nor a video; buildJudgeJson sends them with an empty pic.
     */
    private ArrayList<JudgeBean> textOnlyJudgeBeans = null;
    private LinearLayoutManager layoutManager;
    private LinearLayout submitLayout;
    /**
     * One flag per media row, set when that row's upload returns paths; submission waits until all
     * are true.
     */
    private boolean[] uploadDone = null;
    private int placeholderCount = 0;

    /**
     * Called from a row with its adapter position (type), a photo index and the media type; the
     * row view's tag is a RecyclerView whose own tag is that row's JudgeGoodsAdapter, from which
     * the pickers take their preselected items.
     */
    public void pickMediaForGoods(int type, int goodsIndex, int mediaType) {
        this.selectedPosition = type;
        this.selectedGoodsIndex = goodsIndex;
        this.mediaType = mediaType;
        int index = type;
        goodsAdapter = (JudgeGoodsAdapter) ((RecyclerView) layoutManager.findViewByPosition(index).getTag()).getTag();
        checkPermissionsThenPick();
    }

    /**
     * Opens a photo picker capped at five items, with the camera tile shown and the row's current
     * photos preselected; results come back to onSelected.
     */
    private void openImagePicker() {

        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(5)
                .setMediaType(1)
                .setDefaultList(goodsAdapter.getPhotoUris())
                .setListener(activity)
                .start();
    }

    /**
     * Same as the photo picker but for a single video (media type 2); the preselected list still
     * comes from the row's photo URIs.
     */
    private void openVideoPicker() {
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setMaxSelectCount(1)
                .setMediaType(2)
                .setDefaultList(goodsAdapter.getPhotoUris())
                .setListener(activity)
                .start();
    }

    /**
     * Like pickMediaForGoods without a photo index; if the row view has no tag, goodsAdapter keeps
     * its previous value, and checkPermissionsThenPick stops early if that is still null.
     */
    public void pickMedia(int type, int mediaType) {
        this.selectedPosition = type;
        this.mediaType = mediaType;
        if (layoutManager.findViewByPosition(selectedPosition).getTag() != null) {
            goodsAdapter = (JudgeGoodsAdapter) ((RecyclerView) layoutManager.findViewByPosition(selectedPosition).getTag()).getTag();
        }
        checkPermissionsThenPick();
    }

    /**
     * Builds the JSON array for addJudgeGoods with one object per row holding order_goods_id,
     * content, describe_level, pic and key_name, media rows first and then text-only rows; one
     * media row with online path "a.jpg|||b.mp4" and one text row give two objects, the second
     * with pic "".
     */
    private String buildJudgeJson() {
        List<Map<String, Object>> judgeGoods = new ArrayList<>();
        Map<String, Object> jsonList;
        JudgeBean JudgeBean;
        if (mediaJudgeBeans != null && mediaJudgeBeans.size() > 0) {
            for (int i = 0; i < mediaJudgeBeans.size(); i++) {
                jsonList = new HashMap<>();
                JudgeBean = (JudgeBean) mediaJudgeBeans.get(i);
                jsonList.put("order_goods_id", JudgeBean.getOrder_goods_id());
                jsonList.put("content", JudgeBean.getEtContent());
                jsonList.put("describe_level", JudgeBean.getGoodsDescribeStart());
                // A media row whose online path was never set sends an empty pic instead of null.
                if (JudgeBean.getOnlineImgPath() != null && !TextUtils.isEmpty(JudgeBean.getOnlineImgPath())) {
                    jsonList.put("pic", JudgeBean.getOnlineImgPath());
                } else {
                    jsonList.put("pic", "");
                }
                jsonList.put("key_name", JudgeBean.getAttribute());
                judgeGoods.add(jsonList);
            }
        }
        if (textOnlyJudgeBeans != null && textOnlyJudgeBeans.size() > 0) {
            for (int i = 0; i < textOnlyJudgeBeans.size(); i++) {
                jsonList = new HashMap<>();
                JudgeBean = (JudgeBean) textOnlyJudgeBeans.get(i);
                jsonList.put("order_goods_id", JudgeBean.getOrder_goods_id());
                jsonList.put("content", JudgeBean.getEtContent());
                jsonList.put("describe_level", JudgeBean.getGoodsDescribeStart());
                jsonList.put("pic", "");
                jsonList.put("key_name", JudgeBean.getAttribute());
                judgeGoods.add(jsonList);
            }
        }
        return new Gson().toJson(judgeGoods);
    }

    /**
     * Upload callback for one media row: non-null paths mark the row done and store its remote
     * paths, while a null array stops the spinner, makes submit clickable again and clears
     * uploading so handleMessage does nothing.
     */
    private void onUploadFinished(int goodsIndex, String[] paths, String url) {
        if (paths != null) {
            uploadDone[goodsIndex] = true;
            //拼接字符串
            StringBuilder mediaUrls = new StringBuilder(paths[0]
                .replace(com.wang.taking.api.InterfaceManager.imageHost("https://images.cos.example"), "")
                .trim());
            // Each path has the string from InterfaceManager.imageHost removed and is trimmed, and
            // the results are joined with "|||"; for H+"x.jpg" and H+"y.mp4", where H is that
            // string, the stored value is "x.jpg|||y.mp4".
            for (int j = 1; j < paths.length; j++) {
                mediaUrls.append("|||").append(paths[j]
                    .replace(com.wang.taking.api.InterfaceManager.imageHost("https://images.cos.example"), "")
                    .trim());
            }
            mediaJudgeBeans.get(goodsIndex).setOnlineImgPath(mediaUrls.toString());
            // Submission starts only when every flag in uploadDone is true; while any row is still
            // pending, this callback only records its own result.
            boolean allDone = true;
            for (int i = 0; i < uploadDone.length; i++) {
                if (!uploadDone[i]) {
                    allDone = false;
                    break;
                }
            }
            if (allDone) {
                uploading = true;
                handler.sendEmptyMessage(200);
            }
        } else {
            ToastUtil.cancelProgressAnimation();
            uploading = false;
            submitLayout.setClickable(true);
            Toast.makeText(this, R.string.upload_failed, Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * Posts a PaymentActivity.PaymentResultEvent with RESULT_OK and "item" on the default
     * EventBus, then closes the screen.
     */
    private void finishWithResult() {
        EventBus.getDefault().post(new PaymentActivity.PaymentResultEvent(RESULT_OK, "item"));
        finish();
    }

    /**
     * Acts on the row given by index.
     */
    public void removeVideo(int index) {
        // Only the video bean is cleared and the photo list is kept; the comment adapter receives
        // the whole list along with this row's index.
        judgeBeans.get(index).setVidioBean(null);
        commentAdapter.updateJudgeList(judgeBeans, index);
    }

    /**
     * Removes one photo from a row and clears the select flag on every other row; an index at or
     * past the end of the photo list removes nothing, but the nested adapter is refreshed anyway.
     */
    public void removePicture(int itemIndex, int goodsIndex) {
        selectedPosition = itemIndex;
        selectedGoodsIndex = goodsIndex;
        for (int i = 0; i < judgeBeans.size(); i++) {
            if (i == selectedPosition) {
                if(goodsIndex < judgeBeans.get(i).getGoodsPaths().size())
                    judgeBeans.get(selectedPosition).getGoodsPaths().remove(goodsIndex);
            } else {
                judgeBeans.get(i).setSelect(false);
            }
        }
        ((JudgeGoodsAdapter) ((RecyclerView) layoutManager.findViewByPosition(itemIndex).getTag()).getTag())
                .setPhotosAndRefreshHead(judgeBeans.get(selectedPosition).getGoodsPaths(),
                                         goodsIndex);
    }

    /**
     * Does nothing until a row adapter is known. From Android 13 (TIRAMISU) the granular
     * READ_MEDIA_IMAGES or READ_MEDIA_VIDEO permission is named, and before that
     * READ_EXTERNAL_STORAGE; CAMERA is passed in both cases along with the matching picker opener.
     */
    private void checkPermissionsThenPick() {
        if (goodsAdapter == null)
            return;
        if (mediaType == 1) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runWithPermissions(this::openImagePicker,
                        Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
            } else {
                runWithPermissions(this::openImagePicker,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                runWithPermissions(this::openVideoPicker,
                        Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.CAMERA);
            } else {
                runWithPermissions(this::openVideoPicker,
                        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
            }
        }
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Sends every row in one addJudgeGoods request with the user's id and token; the call argument
     * passed to the callback is always null.
     */
    private void submitJudgeGoods() {
        String json = this.buildJudgeJson();
        Callback callback = new Callback() {
            @Override
            public void onResponse(final Call call, final Response result) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // When a body is present, the button and spinner are reset either way;
                        // status "200" shows the server message and finishes, and any other status
                        // goes with its message to DateUtils.dispatchAction.
                        if (result != null && result.body() != null) {
                            submitLayout.setClickable(true);
                            ToastUtil.cancelProgressAnimation();
                            String status = ((ResponseEntity) result.body()).getStatus();
                            String message = ((ResponseEntity) result.body()).getInfo();
                            if ("200".equals(status)) {
                                ToastUtil.show(getContext(), message);
                                finishWithResult();
                            } else {
                                DateUtils.dispatchAction(getContext(), status, message);
                            }
                        }
                    }
                });

            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // Network or stream error: make submit clickable again, stop the spinner and show
                // a failure toast.
                submitLayout.setClickable(true);
                ToastUtil.cancelProgressAnimation();
                ToastUtil.show(getContext(), "追评发布失败");
            }
        };
        // The request is an Observable; its answer goes to the callback as a Response.
        InterfaceManager.getInstance().getApiInterface().addJudgeGoods(user.getId(), user.getToken(), json)
                .map(Response::success).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> callback.onResponse(null, result), t -> callback.onFailure(null, t));
    }

    @Override
    public void onSelected(List selectedPaths) {
        if (selectedPaths.size() > 0) {
            //判断是图片还是视频
            if (mediaType == 1) {
                //先把之前的清空
                judgeBeans.get(selectedPosition).getGoodsPaths().clear();
                for (String path : (List<String>) selectedPaths) {
                    MediaPickBean bean = new MediaPickBean();
                    bean.setUri(path);
                    bean.setType(mediaType);
                    judgeBeans.get(selectedPosition).getGoodsPaths().add(bean);
                }
                ((JudgeGoodsAdapter) ((RecyclerView) layoutManager.findViewByPosition(selectedPosition).getTag()).getTag())
                        .setPhotosAndRefreshHead(judgeBeans.get(selectedPosition).getGoodsPaths(),
                                                 selectedGoodsIndex);
            } else {
                MediaPickBean bean = new MediaPickBean();
                bean.setUri((String) selectedPaths.get(0));
                bean.setType(mediaType);
                judgeBeans.get(selectedPosition).setVidioBean(bean);
                commentAdapter.updateJudgeList(judgeBeans, selectedPosition);
            }
        }
    }

    /**
     * Disables submit for the whole run; a row with empty text shows a toast, re-enables the
     * button and returns before the spinner appears.
     */
    private void validateAndUpload() {
        submitLayout.setClickable(false);
        for (int i = 0; i < judgeBeans.size(); i++) {
            if (judgeBeans.get(i).getEtContent().isEmpty()) {
                ToastUtil.show(activity, "评论内容不能为空");
                submitLayout.setClickable(true);
                return;
            }
        }
        ToastUtil.showProgress(this);
        //全部非空
        //把有媒体文件和没有媒体文件的商品分开
        mediaJudgeBeans = new ArrayList<JudgeBean>();
        textOnlyJudgeBeans = new ArrayList<JudgeBean>();
        for (int i = 0; i < judgeBeans.size(); i++) {
            MediaPickBean vidio = judgeBeans.get(i).getVidioBean();
            List<MediaPickBean> goodsPaths = judgeBeans.get(i).getGoodsPaths();
            int goodsPathsSize = goodsPaths.size();
            // A row's video is appended to its photo list so one upload carries both; for example,
            // two photos plus a video upload three items. The contains check keeps a repeated
            // submit from adding the same video twice, and rows with neither go to
            // textOnlyJudgeBeans.
            if (vidio != null && goodsPaths.size() > 0) {
                if (!goodsPaths.contains(vidio))
                    goodsPaths.add(vidio);
                mediaJudgeBeans.add(judgeBeans.get(i));
            } else if (vidio != null && goodsPaths.size() == 0) {
                goodsPaths.add(vidio);
                mediaJudgeBeans.add(judgeBeans.get(i));
            } else if (vidio == null && goodsPaths.size() > 0) {
                mediaJudgeBeans.add(judgeBeans.get(i));
            } else {
                textOnlyJudgeBeans.add(judgeBeans.get(i));
            }
        }
        //前置条件
        if (mediaJudgeBeans != null && mediaJudgeBeans.size() > 0) {
            List<String> goodsList = null;
            // Starts one upload per media row and passes its index in mediaJudgeBeans so
            // onUploadFinished marks the right flag and row.
            for (int i = 0; i < mediaJudgeBeans.size(); i++) {
                if (goodsList == null)
                    goodsList = new ArrayList<>();
                List<MediaPickBean> goodsPaths = mediaJudgeBeans.get(i).getGoodsPaths();
                if (goodsPaths != null && goodsPaths.size() > 0) {
                    uploadGoodsMedia(goodsPaths, i);
                }
            }
        } else {  // 没有媒体文件直接发送
            submitJudgeGoods();
        }
    }

    /**
     * Allocates a flag array sized to the media rows and uploads the row's items under
     * "uploads/goods_comment/"; the result array and the second callback value go to
     * onUploadFinished.
     */
    private synchronized void uploadGoodsMedia(List<MediaPickBean> paths, int goodsIndex) {
        uploadDone = new boolean[mediaJudgeBeans.size()];
        CosUpload.getInstance().uploadImageAndMp4(this,
                        (urls, error) -> onUploadFinished(goodsIndex, (String[]) urls, error)
                        , "uploads/goods_comment/", paths);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 16 && resultCode == RESULT_OK) {
            List<String> paths = data.getStringArrayListExtra("SELECT_RESULT");
            for (String path : paths) {
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the layout and list view and stores this in activity, then builds rows and
        // listeners in init before initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_comment);
        recyclerView = findViewById(R.id.recyclerView);
        activity = this;
        init();
        initData();
    }

    private void init() {
        super.initViews();
        setTitleText("发表追评");
        showStyledMessage("发布追评",14,R.color.red);
        // Requires a "list" extra holding an ArrayList of OrderBean.
        Bundle extras = getIntent().getExtras();
        ArrayList<OrderBean> beans = (ArrayList<OrderBean>) extras.getSerializable("list");
        layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return true;
            }
        };
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        BaseItemDecoration decoration = new BaseItemDecoration(this, LinearLayout.VERTICAL);
        decoration.setDrawable(ContextCompat.getDrawable(this, R.drawable.bg_decoration_layer_list));
        recyclerView.addItemDecoration(decoration);
        if (beans.size() >= 1) {
            judgeBeans = new ArrayList<>();
            // Drops refunded goods in place, and i-- keeps the element shifted into slot i from
            // being skipped; with refund counts [1, 0], index 0 is removed and the former index 1
            // is checked at 0.
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getRefund_num() > 0) {
                    beans.remove(i);
                    i--;
                }
            }
            // After filtering, beans and judgeBeans share indices, so the adapter position in the
            // content and rating listeners addresses judgeBeans directly; each JudgeBean starts
            // with 5.0, an empty string, an empty media list and false.
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i).getRefund_num() == 0) {
                    JudgeBean JudgeBean = new JudgeBean(i, 5.0F, "", new ArrayList<MediaPickBean>(), false, beans.get(i).getKey_name(), beans.get(i).getOrder_goods_id());
                    judgeBeans.add(JudgeBean);
                }

            }
        }
        if (judgeBeans != null) {
            commentAdapter = new OrderCommentAdapter(this, beans, judgeBeans, "add", null);
            recyclerView.setAdapter(commentAdapter);
        }
        commentAdapter.setContentListener(new OrderCommentAdapter.OnContentChangeListener() {
            @Override
            public void onContentChanged(int position, String content) {
                judgeBeans.get(position).setEtContent(content);
            }
        });
        commentAdapter.setRatingListener(new OrderCommentAdapter.OnRatingChangeListener() {
            @Override
            public void onRatingChanged(int position, float rating) {
                // The new rating is stored and only that row is redrawn.
                judgeBeans.get(position).setGoodsDescribeStart(rating);
                commentAdapter.notifyItemChanged(position);
            }
        });
        // The base class's contentLayout serves as the submit button, and toggling its clickable
        // state guards against double submission across validation, upload and request.
        submitLayout = (LinearLayout) contentLayout;
        if (submitLayout != null) {
            submitLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateAndUpload();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters this activity from the default EventBus after the base teardown.
        EventBus.getDefault().unregister(this);
    }
}
