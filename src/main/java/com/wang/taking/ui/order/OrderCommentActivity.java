/*
 * Lets the user rate and write a comment for each goods item of an order, attach photos or one
 * video per item, upload that media, then send every comment as one JSON string through the view
 * model. init builds one JudgeBean per goods item that has no refunds, and adapter callbacks write
 * text and star ratings back into those beans. The picker entry points store the item position,
 * photo slot and media type in fields, and onSelected later reads them. On publish,
 * validateAndUpload checks the input and splits the beans into media and text-only groups, and
 * each media upload reports to onUploadFinished. Once all flags are set, submitComments sends the
 * data, and onSuccess2 handles the result ids 0, 1 and 100.
 */
package com.wang.taking.ui.order;

import a3.OrderCommentViewModel;

import android.Manifest;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.adapter.JudgeGoodsAdapter;
import com.wang.taking.adapter.OrderCommentAdapter;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityOrderCommentBinding;
import com.wang.taking.entity.JudgeBean;
import com.wang.taking.entity.MediaPickBean;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.OrderInfo;
import com.wang.taking.ui.order.model.CommentResultInfo;
import com.wang.taking.utils.BaseItemDecoration;

import org.greenrobot.eventbus.EventBus;

import media.ImagePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import app.contract.BasePresenter;
import app.dialog.ResultDialog;

import app.util.PriceUtil;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.ObjectUtil;

/**
 * Serves as the image picker's selection callback through onSelected and as the result callback
 * for onSuccess2 and onError2.
 */
public class OrderCommentActivity extends BaseActivity<OrderCommentViewModel> implements ImagePicker.SelectCallback, BasePresenter.ResultCallback {

    private ActivityOrderCommentBinding binding;
    private OrderCommentViewModel viewModel;
    /**
     * One bean per goods item kept after refunded items are removed, in the same order as the
     * adapter's list, so adapter positions index straight into it.
     */
    private ArrayList<JudgeBean> judgeBeans;
    /**
     * Written by setScore with type 1; a value of 0 means not rated yet and blocks submission.
     */
    private float goodsScore = 0;
    /**
     * Written by setScore with type 2; a value of 0 blocks submission the same way.
     */
    private float serviceScore = 0;
    /**
     * Becomes true in onUploadFinished only when no entry of uploadFlags is false; a failed upload
     * sets it back to false.
     */
    private boolean allUploaded = false;
    //媒体资源类型，1，图片；2，视频；
    private int mediaType = 1;
    /**
     * Used to find an item's view by adapter position, which leads through view tags to that
     * item's nested media adapter.
     */
    private LinearLayoutManager layoutManager;
    //标识当前评论项对应的商品在列表中的位置
    private int currentPosition = 0;
    //标识当前编辑商品的媒体资源在媒体列表中的位置
    private int goodsPosition;
    private OrderCommentAdapter commentAdapter;
    /**
     * Nested media adapter of the item last opened by openImagePicker or openVideoPicker;
     * openMediaPicker reads its selected URIs as the picker's defaults.
     */
    private JudgeGoodsAdapter goodsAdapter = null;
    //上传资源的数组
    private ArrayList mediaBeans = null;
    //没有上传资源的集合
    private ArrayList textOnlyBeans = null;
    /**
     * One slot per entry of mediaBeans, set true as that item's upload succeeds.
     */
    private boolean[] uploadFlags = null;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_comment;
    }

    public OrderCommentViewModel createViewModel() {
        return new OrderCommentViewModel(activity, OrderCommentActivity.this);
    }

    @Override
    public void init() {
        // The right-hand title text becomes the red publish button with its drawables removed.
        binding = (ActivityOrderCommentBinding) getBinding();
        viewModel = createViewModel();
        binding.setViewModel(viewModel);
        viewModel.setTitle("发表评价");
        viewModel.statusBar.set(0);
        binding.titleBar.tvRight.setCompoundDrawables(null, null, null, null);
        binding.titleBar.tvRight.setText("发布");
        binding.titleBar.tvRight.setTextColor(Color.RED);
        binding.titleBar.tvRight.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        //接收传过来的数据
        Bundle data = getIntent().getExtras();
        //接收订单商品的列表
        List<OrderBean> list = (List<OrderBean>) data.getSerializable("list");
        //接收商家信息
        OrderInfo.FactoryInfo storeInfo = (OrderInfo.FactoryInfo) data.getSerializable("store");
        //初始化RecyclerView
        layoutManager = new LinearLayoutManager(OrderCommentActivity.this);
        binding.recyclerView.setLayoutManager(layoutManager);
        // Adds a divider between comment items; requireNonNull throws at once if the drawable
        // cannot be loaded.
        BaseItemDecoration baseItemDecoration = new BaseItemDecoration(OrderCommentActivity.this, 1);
        baseItemDecoration.setDrawable(Objects.requireNonNull(ContextCompat.getDrawable(OrderCommentActivity.this, R.drawable.divider_line)));
        binding.recyclerView.addItemDecoration(baseItemDecoration);
        //初始化评论列表，每个评论项，默认评5星
        if (list.size() >= 1) {
            // judgeBeans is built only when the order list has at least one item.
            judgeBeans = new ArrayList();
            //记录退完货的商品
            List<OrderBean> exit_list = new ArrayList<>();
            // Items with refund_num above 0 are removed from the list itself, so the adapter and
            // judgeBeans hold the same items in the same order. For example, A (refund 0), B
            // (refund 1), C (refund 0) becomes A, C at positions 0 and 1.
            for (int i = 0; i < list.size(); i++) {
                OrderBean orderBean = list.get(i);
                if (orderBean.getRefund_num() > 0) {
                    exit_list.add(orderBean);
                }
            }
            //如果退完货商品集合里有数据
            if (exit_list.size() > 0) {
                list.removeAll(exit_list);
            }
            for (int i = 0; i < list.size(); i++) {
                //如果商品没有退过货
                if (list.get(i).getRefund_num() == 0) {
                    // Each bean starts at 5.0 stars with empty text and an empty media list, and
                    // carries key_name and order_goods_id for the JSON built later.
                    JudgeBean judgeBean = new JudgeBean(i, 5.0f, "", new ArrayList<MediaPickBean>(), false, list.get(i).getKey_name(), list.get(i).getOrder_goods_id());
                    judgeBeans.add(judgeBean);
                }

            }
        }
        // The filtered list and judgeBeans go in together so that positions match between them.
        commentAdapter = new OrderCommentAdapter(this, list, judgeBeans, "normal", storeInfo);
        binding.recyclerView.setAdapter(commentAdapter);
        // Text edits and rating changes from the items are routed back into judgeBeans by
        // position.
        commentAdapter.setContentListener((position, content) -> updateContent(position, content));

        commentAdapter.setRatingListener((position, describeLevel) -> updateDescribeLevel(position, describeLevel));

        binding.titleBar.tvRight.setOnClickListener((v) -> onSubmitClick(v));

    }

    //给评论文字赋值
    private void updateContent(int position, String content) {
        ((JudgeBean) judgeBeans.get(position)).setEtContent(content);
    }

    //对商品的评分
    private void updateDescribeLevel(int position, float describeLevel) {
        ((JudgeBean) judgeBeans.get(position)).setGoodsDescribeStart(describeLevel);
        // Redraws the item so it shows the new rating.
        commentAdapter.notifyItemChanged(position);
    }

    //提交按钮
    private void onSubmitClick(View v) {
        validateAndUpload();
    }

    private void onAllUploaded() {
        // Submits only after every media upload has been marked done.
        if (allUploaded) {
            submitComments();
        }
    }

    private void onUploadFinished(int position, String[] urls, String error) {
        // A null URL array means the upload failed: re-enable the button, show a toast and return
        // without submitting.
        if (urls == null) {
            //上传失败
            allUploaded = false;
            binding.titleBar.tvRight.setClickable(true);
            Toast.makeText(OrderCommentActivity.this, R.string.tishi_50, Toast.LENGTH_SHORT).show();
            return;
        }

        uploadFlags[position] = true;
        // Removes the image host prefix from each returned URL, trims it and joins the results
        // with "|||". For example, host+p1 and host+p2 become "p1|||p2", which is stored as the
        // bean's online path.
        StringBuilder stringBuilder = new StringBuilder(urls[0].replace(com.wang.taking.api.InterfaceManager.imageHost("https://images.example"), "").trim());
        for (int i = 1; i < urls.length; i++) {
            stringBuilder.append("|||")
                    .append(urls[i].replace(com.wang.taking.api.InterfaceManager.imageHost("https://images.example"), "").trim());
        }
        ((JudgeBean) mediaBeans.get(position)).setOnlineImgPath(stringBuilder.toString());

        // Any slot still false means another item's upload is pending, so submission waits for a
        // later callback.
        boolean finished = true;
        for (boolean uploadFlag : uploadFlags) {
            if (!uploadFlag) {
                finished = false;
                break;
            }
        }
        if (finished) {
            allUploaded = true;
            // Posts to the UI thread so that submission and the UI work it triggers run on the
            // main thread.
            runOnUiThread(this::onAllUploaded);
        }
    }

    private void finishWithPayment() {
        // Posts PaymentResultEvent(-1, "item") on EventBus before closing, so subscribers hear
        // about the result.
        EventBus.getDefault().post(new PaymentActivity.PaymentResultEvent(-1, "item"));
        finish();
    }

    private void openMediaPicker() {
        // 开始自定义图片筛选器和 拍照功能
        if (mediaType == 1 && goodsAdapter != null) {
            ImagePicker.initBuilder(activity)
                    .setShowCamera(true)
                    .setMaxSelectCount(5)
                    .setSelectMode(1)
                    .setDefaultList(goodsAdapter.getPhotoUris())//传入已选中的数据
                    .setListener(this)
                    .start();

        } else {
            ImagePicker.initBuilder(activity)
                    .setShowCamera(true)
                    .setMaxSelectCount(1)
                    .setMediaType(2)
                    .setDefaultList(goodsAdapter.getVideoUris())//传入已选中的数据
                    .setListener(this)
                    .start();

        }
    }

    //提交评论
    private void submitComments() {
        // Stops the progress indicator that validateAndUpload started.
        ToastUtil.cancelProgressAnimation();
        String data = buildCommentJson();
        viewModel.submitComment(goodsScore, serviceScore, data);
    }


    /**
     * Builds a JSON array with one map per bean, media beans first and then text-only beans. Each
     * map has order_goods_id, content, describe_level as the float's string (5.0f gives "5.0"),
     * pic and key_name taken from getAttribute. pic is empty when no uploaded path exists.
     */
    private String buildCommentJson() {
        List<Map<String, String>> param = new ArrayList<>();
        if (mediaBeans != null && mediaBeans.size() > 0) {
            for (int i = 0; i < mediaBeans.size(); i++) {
                Map<String, String> info = new HashMap<>();
                JudgeBean comment = (JudgeBean) mediaBeans.get(i);
                info.put("order_goods_id", comment.getOrder_goods_id());
                info.put("content", comment.getEtContent());
                info.put("describe_level", String.valueOf(comment.getGoodsDescribeStart()));
                if (comment.getOnlineImgPath() != null && !TextUtils.isEmpty(comment.getOnlineImgPath())) {
                    info.put("pic", comment.getOnlineImgPath());
                } else {
                    info.put("pic", "");
                }
                info.put("key_name", comment.getAttribute());
                param.add(info);
            }
        }
        if (textOnlyBeans != null && textOnlyBeans.size() > 0) {
            for (int i = 0; i < textOnlyBeans.size(); i++) {
                Map<String, String> info = new HashMap<>();
                JudgeBean comment = (JudgeBean) textOnlyBeans.get(i);
                info.put("order_goods_id", comment.getOrder_goods_id());
                info.put("content", comment.getEtContent());
                info.put("describe_level", String.valueOf(comment.getGoodsDescribeStart()));
                info.put("pic", "");
                info.put("key_name", comment.getAttribute());
                param.add(info);
            }
        }
        Gson gson = new Gson();
        return gson.toJson(param);
    }

    //提交审核
    private void validateAndUpload() {
        // The button is disabled while validation and upload run, and every early return
        // re-enables it.
        binding.titleBar.tvRight.setClickable(false);
        for (int i = 0; i < judgeBeans.size(); i++) {
            // Any item with empty comment text stops submission.
            if (judgeBeans.get(i).getEtContent().isEmpty()) {
                ToastUtil.show(activity, "评论内容不能为空");
                binding.titleBar.tvRight.setClickable(true);
                return;
            }
        }

        // Both scores must be set through setScore before anything is uploaded.
        if (goodsScore == 0) {
            ToastUtil.show(activity, "请给物流做个评价吧");
            binding.titleBar.tvRight.setClickable(true);
            return;
        }
        if (serviceScore == 0) {
            ToastUtil.show(activity, "请给我们的服务做个评价吧");
            binding.titleBar.tvRight.setClickable(true);
            return;
        }
        //提交评论
        ToastUtil.showProgress(OrderCommentActivity.this);
        //先整理哪些商品需要上传图片或者视频，哪些是只评论就行了
        mediaBeans = new ArrayList();
        textOnlyBeans = new ArrayList();
        // Splits the beans into two groups. If a video is chosen, it is added to the photo list
        // (once only), so a single upload carries the photos and the video. A bean with any media
        // goes to mediaBeans, and a bean with none goes to textOnlyBeans. For example, 2 photos
        // plus a video gives an upload list of 3.
        for (int i = 0; i < judgeBeans.size(); i++) {
            MediaPickBean video = judgeBeans.get(i).getVidioBean();
            List<MediaPickBean> list = judgeBeans.get(i).getGoodsPaths();
            if (video != null) {
                if (list.size() > 0) {
                    if (!list.contains(video)) list.add(video);
                    mediaBeans.add(judgeBeans.get(i));
                } else {
                    list.add(video);
                    mediaBeans.add(judgeBeans.get(i));
                }
            } else {
                //如果没有选择视频，图片列表大于零
                if (list.size() > 0) {
                    mediaBeans.add(judgeBeans.get(i));
                } else {
                    textOnlyBeans.add(judgeBeans.get(i));
                }
            }
        }
        if (mediaBeans != null && mediaBeans.size() > 0) {
            ArrayList<JudgeBean> uploads = null;
            // Starts one upload per media bean; index i ties the callback to that bean and to its
            // uploadFlags slot.
            for (int i = 0; i < mediaBeans.size(); i++) {
                if (uploads == null) {
                    uploads = new ArrayList<>();
                }
                List<MediaPickBean> list = ((JudgeBean) mediaBeans.get(i)).getGoodsPaths();
                if (list != null && list.size() > 0) {
                    uploadGoodsMedia(list, i);
                }
            }
        } else {
            // With no media at all, the comments are sent straight away.
            submitComments();
        }

    }

    /**
     * Sizes uploadFlags to mediaBeans and uploads the files to the "uploads/goods_comment/"
     * folder; the callback passes the position on to onUploadFinished.
     */
    private synchronized void uploadGoodsMedia(List<MediaPickBean> list, int position) {
        uploadFlags = new boolean[mediaBeans.size()];
        CosUpload.getInstance().uploadImageAndMp4(this, (urls, error) -> onUploadFinished(position, urls, error), "uploads/goods_comment/", list);
    }

    @Override
    public void onSelected(List list) {
        // 监听多选图片回调
        if (list.size() > 0) {
            // In photo mode, the item's photo list is replaced by the new picks and its nested
            // adapter is refreshed at goodsPosition.
            if (mediaType == 1) {
                //先清空原来的数据
                judgeBeans.get(currentPosition).getGoodsPaths().clear();
                for (String s : (List<String>) list) {
                    MediaPickBean mediaPickBean = new MediaPickBean();
                    mediaPickBean.setUri(s);
                    mediaPickBean.setType(mediaType);
                    judgeBeans.get(currentPosition).getGoodsPaths().add(mediaPickBean);
                }
                // The item view's tag holds the nested RecyclerView, whose own tag holds its
                // adapter; requireNonNull throws if the item has no laid-out view.
                RecyclerView itemRecyclerView = (RecyclerView) Objects.requireNonNull(layoutManager.findViewByPosition(currentPosition)).getTag();
                JudgeGoodsAdapter goodsAdapter = (JudgeGoodsAdapter) itemRecyclerView.getTag();
                goodsAdapter.setPhotosAndRefreshHead(judgeBeans.get(currentPosition).getGoodsPaths(), goodsPosition);
            } else {
                // In video mode only the first picked URI is kept, as the item's video, and the
                // comment adapter is refreshed.
                for (String s : (List<String>) list) {
                    MediaPickBean mediaPickBean = new MediaPickBean();
                    mediaPickBean.setUri(s);
                    mediaPickBean.setType(mediaType);
                    judgeBeans.get(currentPosition).setVidioBean(mediaPickBean);
                    commentAdapter.updateJudgeList(judgeBeans, currentPosition);
                    break;
                }
            }
        }
    }

    //照片编辑接口
    public void openImagePicker(int position, int photoPosition, int type) {
        // Stores the target item, photo slot and media type for onSelected. It then asks for the
        // camera and image-read permissions, using READ_MEDIA_IMAGES from API 33 on, and passes
        // openMediaPicker as the action to run.
        currentPosition = position;
        goodsPosition = photoPosition;
        mediaType = type;
        RecyclerView itemRecyclerView = (RecyclerView) layoutManager.findViewByPosition(position).getTag();
        if (itemRecyclerView != null)
            goodsAdapter = (JudgeGoodsAdapter) itemRecyclerView.getTag();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(() -> openMediaPicker(), Manifest.permission.CAMERA,
                    Manifest.permission.READ_MEDIA_IMAGES);
        } else {
            requestPermissions(() -> openMediaPicker(), Manifest.permission.CAMERA,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    //保存点击对象的位置
    public void openVideoPicker(int position, int type) {
        // Works like openImagePicker but leaves goodsPosition unchanged and asks for
        // READ_MEDIA_VIDEO from API 33 on.
        currentPosition = position;
        mediaType = type;
        RecyclerView itemRecyclerView = (RecyclerView) Objects.requireNonNull(layoutManager.findViewByPosition(position)).getTag();
        if (itemRecyclerView != null) {
            goodsAdapter = (JudgeGoodsAdapter) itemRecyclerView.getTag();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestPermissions(() -> openMediaPicker(), Manifest.permission.CAMERA, Manifest.permission.READ_MEDIA_VIDEO);
        } else {
            requestPermissions(() -> openMediaPicker(), Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
    }

    /**
     * Removes this activity from EventBus when it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //对商品删除接口
    public void deletePhoto(int position, int photoPosition) {
        // Removes the photo at photoPosition only if that index exists, sets select to false on
        // every other bean and refreshes this item's nested adapter.
        currentPosition = position;
        goodsPosition = photoPosition;
        for (int i = 0; i < judgeBeans.size(); i++) {
            if (i == currentPosition) {
                if (photoPosition < judgeBeans.get(i).getGoodsPaths().size()) {
                    judgeBeans.get(i).getGoodsPaths().remove(photoPosition);
                }
            } else {
                judgeBeans.get(i).setSelect(false);
            }
        }
        RecyclerView itemRecyclerView = (RecyclerView) layoutManager.findViewByPosition(position).getTag();
        JudgeGoodsAdapter goodsAdapter = (JudgeGoodsAdapter) itemRecyclerView.getTag();
        goodsAdapter.setPhotosAndRefreshHead(judgeBeans.get(currentPosition).getGoodsPaths(), photoPosition);
    }


    public void setScore(float mark, int type) {
        // Type 1 sets goodsScore, type 2 sets serviceScore, and any other type is ignored.
        if (1 == type) {
            goodsScore = mark;
        } else if (2 == type) {
            serviceScore = mark;
        }
    }

    public void clearVideo(){
        // Acts on currentPosition, the item last opened through a picker.
        judgeBeans.get(currentPosition).setVidioBean(null);
        commentAdapter.updateJudgeList(judgeBeans,currentPosition);
    }

    @Override
    public void onSuccess2(Object obj, int id) {
        // 接口回调
        switch (id) {
            // Id 0 carries the created review results. Their review ids are joined with commas and
            // the trailing comma dropped, so 12 and 15 give "12,15". A string with keys in
            // alphabetical order and rtime in epoch seconds is then signed and reported through
            // the view model.
            case 0:
                binding.titleBar.tvRight.setClickable(true);
                if (obj != null) {
                    List<CommentResultInfo> list = ObjectUtil.castList(obj, CommentResultInfo.class);
                    if (list.size() > 0) {
                        StringBuilder stringBuilder = new StringBuilder();
                        for (CommentResultInfo resultInfo : list) {
                            stringBuilder.append(resultInfo.getReview_id()).append(",");
                        }
                        // Drops the trailing comma left by the loop.
                        String id1 = stringBuilder.substring(0, stringBuilder.length() - 1);
                        String rtime = (new Date().getTime() / 1000) + "";
                        StringBuilder signString = new StringBuilder();
                        signString.append("id=" + id1);
                        signString.append("&rtime=" + rtime);
                        signString.append("&token=" + user.getToken());
                        signString.append("&type=viewGoods");
                        signString.append("&user_id=" + user.getId());
                        String sign = PriceUtil.sign(signString.toString());
                        viewModel.reportView(id1, rtime, sign);
                    }
                }
                break;
            case 1:
                final ResultDialog dialog = new ResultDialog(activity, PriceUtil.formatPrice(obj.toString()));
                dialog.show();
                // Shows the formatted value for 2000 ms, then dismisses the dialog and finishes.
                // Timer runs its task on its own thread, so the UI work goes through
                // runOnUiThread.
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {

                        runOnUiThread(() -> {
                            dialog.dismiss();
                            finishWithPayment();
                        });

                    }
                }, 2000);
                break;

            case 100:
                // Id 100 only re-enables the publish button.
                binding.titleBar.tvRight.setClickable(true);
                break;

        }
    }


    @Override
    public void onError2(ExceptionHandle.ERROR error) {
        // Any error re-enables the publish button so the user can try again.
        binding.titleBar.tvRight.setClickable(true);
    }
}
