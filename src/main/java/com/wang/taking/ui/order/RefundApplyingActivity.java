/*
 * Runs the screen for asking a refund on one ordered item: it shows the item passed in the "order"
 * intent extra, loads refund reasons and the price breakdown from the server, and lets the user
 * pick a reason, add up to six photos and write a remark. The photo paths live in selectedPhotos,
 * which the picker callback, the drag listener, the delete handler and the upload step all read or
 * change, and photoBean rebuilds the grid data from it. onCreate must bind every view and create
 * loadingDialog before init runs, and the reason popup exists only after the reasons request
 * succeeds. Submitting checks that a reason was chosen, uploads any photos, joins their addresses
 * into uploadedImages, and sends the refund request. On a "200" answer it posts a
 * PaymentResultEvent on EventBus and closes.
 */
package com.wang.taking.ui.order;

import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import com.yanzhenjie.recyclerview.touch.OnItemStateChangedListener;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.adapter.PhotoAdapter;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.ReasonBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.UploadImageBean;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.greenrobot.eventbus.EventBus;

import media.ImagePicker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.util.PriceUtil;
import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.RoundedCornersTransform;

/**
 * 申请退货页面
 */
@SuppressLint("NonConstantResourceId")
public class RefundApplyingActivity extends BaseActivity implements ImagePicker.SelectCallback {

    /**
     * Set to this in onCreate before init; the listeners and Glide use it as their context, so it
     * must be set before any of them run.
     */
    private RefundApplyingActivity activity;

    /**
     * Raw list whose items are cast to ReasonBean.ReasonInfo; it stays null until the reasons
     * request succeeds, and ReasonAdapter reports zero rows while it is null.
     */
    private List reasonList;

    private TranslateAnimation slideInAnimation;

    /**
     * Empty until a reason row is tapped; validateAndSubmit refuses to submit while it is empty.
     */
    private String reasonCode = "";

    private AlertDialog loadingDialog;

    NestedScrollView scrollView;

    protected ImageView goodsImage;

    protected TextView goodsName;

    protected TextView keyName;

    protected TextView priceText;

    protected TextView numText;

    private OrderBean orderBean;

    private PhotoAdapter photoAdapter;

    /**
     * Local paths of the picked photos, in display order; the grid, the drag swaps and the upload
     * all read this one list.
     */
    private final ArrayList selectedPhotos = new ArrayList<>();

    protected SwipeRecyclerView photoRecycler;

    protected TextView selectedReasonText;

    TextView originalPriceText;

    TextView postagePriceText;

    TextView couponText;

    TextView redpackText;

    TextView totalText;

    EditText remarkInput;

    Button submitButton;

    LinearLayout popupAnchor;

    private View popupView;

    private PopupWindow popupWindow;


    /**
     * 打开图片选择器
     */
    private void openImagePicker() {
        // Caps the picker at six, the same limit given to the photo adapter, and passes the
        // current selection so the picker opens with it chosen.
        ImagePicker.initBuilder(activity)
                .setMaxSelectCount(6)
                .setSelectMode(1)
                .setDefaultList(selectedPhotos)
                .setListener(this)
                .start();
    }

    private final OnItemStateChangedListener itemStateListener = (holder, actionState) -> {
        // Red background while a row is dragged, back to the default selector once the drag ends;
        // other states leave the row unchanged.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) {
            // 拖拽时改变背景颜色
            holder.itemView.setBackgroundColor(ContextCompat.getColor(activity, R.color.red));
        } else if (actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            // 拖拽结束后恢复背景
            ViewCompat.setBackground(holder.itemView,
                    ContextCompat.getDrawable(activity, R.drawable.selector_default));
        }
    };

    private final OnItemMoveListener itemMoveListener = new OnItemMoveListener() {
        @Override
        public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
            // Returning false refuses the move, so a photo cannot be dropped on a row of another
            // view type.
            if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) return false;

            // 得到当拖拽的viewHolder的Position
            int fromPosition = srcHolder.getAdapterPosition();
            // 拿到目标item的Position
            int toPosition = targetHolder.getAdapterPosition();

            // Swapping the list first keeps selectedPhotos in the same order as the grid; for
            // example, a drag from position 1 onto 2 swaps those two paths and then moves the row
            // to match.
            Collections.swap(selectedPhotos, fromPosition, toPosition);
            photoAdapter.notifyItemMoved(fromPosition, toPosition);
            return true;
        }

        @Override
        public void onItemDismiss(RecyclerView.ViewHolder srcHolder) {
        }
    };

    /**
     * 点击添加图片按钮
     */
    private void onAddPhotoClick(View view, int position) {
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE. Both also request CAMERA and hand openImagePicker to
        // checkPermissions as the follow-up action.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            checkPermissions(this::openImagePicker, Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA);
        } else {
            checkPermissions(this::openImagePicker, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    /**
     * 点击删除图片按钮
     */
    private void onPhotoDeleteClick(View view, int position) {
        removePhoto(position);
    }

    /**
     * 删除图片
     */
    public void removePhoto(int position) {
        // Removes the path first, so the bean that photoBean builds next already lacks that photo
        // when the adapter drops the row.
        selectedPhotos.remove(position);
        photoAdapter.removeItemAt(photoBean(), position);
    }

    /**
     * 显示原因选择弹框
     */
    private void showReasonPopup(View view) {
        // popupWindow is built only after reasons load, so a tap before then does nothing. The
        // screen is dimmed to 30% alpha, and the dismiss listener set in initReasonPopup brings it
        // back to 1.
        if (popupWindow != null) {
            setWindowAlpha(0.3f);
            popupWindow.showAtLocation(popupAnchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            popupView.startAnimation(slideInAnimation);
        }
    }

    /**
     * 点击提交按钮
     */
    private void onSubmitClick(View view) {
        validateAndSubmit();
    }

    /**
     * 更改窗口透明度
     */
    private void setWindowAlpha(float alpha) {
        // Changes the alpha of the whole activity window, which dims everything behind the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = alpha;
        getWindow().setAttributes(lp);
    }

    /**
     * 恢复窗口透明度
     */
    private void restoreWindowAlpha() {
        setWindowAlpha(1f);
    }

    /**
     * 初始化原因选择弹框
     */
    private void initReasonPopup() {
        // Reuses the inflated view and the PopupWindow if this runs again, and attaches a fresh
        // ReasonAdapter over the current reasonList.
        if (popupView == null) {
            popupView = getLayoutInflater().inflate(R.layout.popup_refund_reason, null, false);
        }
        RecyclerView recyclerView = popupView.findViewById(R.id.reasonRecyclerView);
        TextView closeText = popupView.findViewById(R.id.closeText);

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new ReasonAdapter());

        if (popupWindow == null) {
            popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.setOnDismissListener(this::restoreWindowAlpha);
        // A background drawable is set together with outside-touchable and focusable so that a tap
        // outside or the back key can close the popup, which then fires the alpha restore.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        closeText.setOnClickListener(this::dismissReasonPopup);

        // The Y delta runs from 1 to 0 of the parent's height, so the panel slides up from below
        // into place over 200 ms, speeding up as it goes.
        slideInAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 1f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        slideInAnimation.setDuration(200);
    }

    /**
     * 隐藏原因选择弹框
     */
    private void dismissReasonPopup(View view) {
        popupWindow.dismiss();
    }

    private void init() {
        super.initViews();
        setTitleText("申请退货");
        // The loading dialog stays up until the reasons request calls back; both the success and
        // failure paths dismiss it.
        loadingDialog.show();
        // 清空已选图片
        selectedPhotos.clear();
        // Everything below depends on this extra. price must parse as a float and goods_num as an
        // int, or parsing throws NumberFormatException.
        orderBean = (OrderBean) getIntent().getSerializableExtra("order");
        RoundedCornersTransform transform = new RoundedCornersTransform(activity, 4.0f);
        transform.setCorners(true, true, true, true);
        Glide.with(activity)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + orderBean.getThumbnail())
                .apply(RequestOptions.bitmapTransform(transform))
                .into(goodsImage);
        goodsName.setText(orderBean.getGoods_name());
        keyName.setText(orderBean.getKey_name());
        priceText.setText(getString(R.string.unit_money, Float.parseFloat(orderBean.getPrice())));
        numText.setText(getString(R.string.item_number, Integer.parseInt(orderBean.getGoods_num())));
        // Makes the image focusable and gives it focus, so it holds the first focus on the screen
        // rather than another focusable view.
        goodsImage.setFocusableInTouchMode(true);
        goodsImage.setFocusable(true);
        goodsImage.requestFocus();
        // Turning off nested scrolling lets the two-column grid scroll together with the outer
        // NestedScrollView.
        photoRecycler.setNestedScrollingEnabled(false);
        photoRecycler.setLayoutManager(new GridLayoutManager(activity, 2));
        photoAdapter = new PhotoAdapter(activity, photoBean());
        photoRecycler.setAdapter(photoAdapter);
        photoAdapter.setMaxCount(6);
        // Item clicks open the picker flow and child clicks delete a photo; which views raise each
        // kind of click is up to PhotoAdapter.
        photoAdapter.setOnItemClickListener(this::onAddPhotoClick);
        photoAdapter.setOnChildClickListener(this::onPhotoDeleteClick);
        // 设置是否可以长按拖拽
        photoRecycler.setLongPressDragEnabled(true);
        photoRecycler.setOnItemMoveListener(itemMoveListener);
        photoRecycler.setOnItemStateChangedListener(itemStateListener);
        loadRefundReasons();
        findViewById(R.id.selectedReasonText).setOnClickListener(this::showReasonPopup);
        findViewById(R.id.submit_button).setOnClickListener(this::onSubmitClick);
    }

    /**
     * Fetches the reasons and the money figures for this order item, then builds the reason popup
     * and fills in the price rows.
     */
    private void loadRefundReasons() {
        // This Retrofit Callback is invoked by hand from the Rx subscription with a null Call, so
        // neither method may use its call argument.
        Callback<ResponseEntity<ReasonBean>> callback = new Callback<ResponseEntity<ReasonBean>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<ReasonBean>> call, Throwable t) {
                        loadingDialog.dismiss();
                        ToastUtil.show(getContext(), "网络请求失败");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<ReasonBean>> call, Response<ResponseEntity<ReasonBean>> response) {
                        loadingDialog.dismiss();
                        // The status is compared as the string "200"; any other status goes with
                        // the info text to DateUtils.dispatchAction.
                        String status = response.body().getStatus();
                        if ("200".equals(status)) {
                            ReasonBean reasonBean = response.body().getData();
                            if (reasonBean != null) {
                                reasonList = response.body().getData().getList();
                                initReasonPopup();
                                originalPriceText.setText(getString(
                                        R.string.unit_money_0, PriceUtil.formatPrice(reasonBean.getOriginal_price())));
                                postagePriceText.setText(getString(
                                        R.string.unit_money_0, PriceUtil.formatPrice(reasonBean.getPostage_price())));
                                couponText.setText(getString(
                                        R.string.unit_money_preferential, PriceUtil.formatPrice(reasonBean.getCoupon_decr())));
                                redpackText.setText(getString(
                                        R.string.unit_money_preferential, PriceUtil.formatPrice(reasonBean.getRedpack_decr())));
                                // The total is original price plus postage minus coupon minus red
                                // packet; for example 100 + 10 - 5 - 3 gives 102.0, and that
                                // string is passed to PriceUtil.formatPrice. Each field must parse
                                // as a float.
                                float total = Float.parseFloat(reasonBean.getOriginal_price())
                                        + Float.parseFloat(reasonBean.getPostage_price())
                                        - Float.parseFloat(reasonBean.getCoupon_decr())
                                        - Float.parseFloat(reasonBean.getRedpack_decr());
                                totalText.setText(String.format("¥%s",
                                        PriceUtil.formatPrice(String.valueOf(total))));
                            }
                        } else {
                            DateUtils.dispatchAction(getContext(), status, response.body().getInfo());
                        }
                    }
                };
        // The request is an Observable; its answer goes to the callback as a Response.
        disposables.add(InterfaceManager.getInstance().getApiInterface()
                .getRefundReason(user.getId(), user.getToken(),
                        orderBean.getOrder_goods_id())
                .map(Response::success).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> callback.onResponse(null, r), t -> callback.onFailure(null, t)));
    }

    /**
     * Needs a chosen reason. With no photos it sends an empty image string straight away;
     * otherwise it uploads the photos first, and submission goes on in onImagesUploaded.
     */
    private synchronized void validateAndSubmit() {
        if (TextUtils.isEmpty(reasonCode)) {
            ToastUtil.show(RefundApplyingActivity.this, "请选择退款原因");
            return;
        }
        if (selectedPhotos.size() < 1) {
            uploadedImages = "";
            submitRefund();
        } else {
            uploadPhotosThenSubmit();
        }
    }

    /**
     * 图片上传并提交退款申请
     */
    private void uploadPhotosThenSubmit() {
        // The button is disabled while the upload runs, and onImagesUploaded enables it again
        // whether or not the upload worked.
        if (selectedPhotos.size() == 0) {
            uploadedImages = "";
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
            CosUpload.getInstance().uploadImage(getContext(),
                    (urls, callback) -> onImagesUploaded(urls, callback),
                    "uploads/goods_refund/", (String[]) selectedPhotos.toArray(new String[0]));
        }
    }

    /**
     * Uploaded photo addresses joined by "|||" with the image host prefix removed, or an empty
     * string when there are no photos; sent as the images field of the refund request.
     */
    String uploadedImages;

    /**
     * A null url array means the upload failed: a toast is shown and nothing is submitted.
     * Otherwise the addresses are joined and submitRefund runs.
     */
    private void onImagesUploaded(String[] url, String callback) {
        submitButton.setEnabled(true);
        if (url == null) {
            Toast.makeText(RefundApplyingActivity.this, R.string.upload_fail, Toast.LENGTH_SHORT).show();
        } else {
            // For example, "a", "b" and "c" become "a|||b|||c"; String.replace then removes every
            // occurrence of the host prefix, leaving relative paths.
            StringBuilder images = new StringBuilder(url[0]);
            for (int i = 1; i < url.length; i++) {
                images.append("|||");
                images.append(url[i]);
            }
            uploadedImages = images.toString().replace(
                    com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example"),
                    "").trim();
            submitRefund();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views and the loading dialog are bound before init, because init reads them at once.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund_goods);
        scrollView = findViewById(R.id.scrollView);
        goodsImage = findViewById(R.id.goodsImage);
        goodsName = findViewById(R.id.goodsName);
        keyName = findViewById(R.id.keyName);
        priceText = findViewById(R.id.priceText);
        numText = findViewById(R.id.numText);
        photoRecycler = findViewById(R.id.photo_list);
        selectedReasonText = findViewById(R.id.selectedReasonText);
        originalPriceText = findViewById(R.id.originalPriceText);
        postagePriceText = findViewById(R.id.postagePriceText);
        couponText = findViewById(R.id.couponText);
        redpackText = findViewById(R.id.redpackText);
        totalText = findViewById(R.id.totalText);
        remarkInput = findViewById(R.id.remarkInput);
        submitButton = findViewById(R.id.submit_button);
        popupAnchor = findViewById(R.id.popup_anchor);
        loadingDialog = createLoadingDialog();
        activity = this;
        init();
        initStatusBar();
    }

    @Override
    public void onSelected(List lst) {
        selectedPhotos.clear();
        selectedPhotos.addAll(lst);
        this.photoAdapter.setData(photoBean());
    }

    /**
     * The photo grid reads its pictures from an UploadImageBean: the picked paths, and the same
     * paths as uris for Android 13 and later.
     */
    private UploadImageBean photoBean() {
        // Each stored path goes through Uri.parse, giving one uri per path in the same order.
        List<Uri> uris = new ArrayList<>();
        for (Object path : selectedPhotos) {
            uris.add(Uri.parse((String) path));
        }
        return new UploadImageBean(uris, selectedPhotos);
    }

    /**
     * Sends the refund with the chosen reason code, the trimmed remark and uploadedImages, and
     * keeps the button disabled until an answer arrives.
     */
    private void submitRefund() {
        setViewEnabled(submitButton, false);
        String remark = remarkInput.getText().toString().trim();
        if (TextUtils.isEmpty(remark)) remark = "";
        CommApiCallback callback = new CommApiCallback(this) {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        super.onFailure(call, t);
                        setViewEnabled(submitButton, true);
                        ToastUtil.cancelProgressAnimation();
                    }

                    @Override
                    public void onResponse(ResponseEntity responseEntity) {
                        ToastUtil.cancelProgressAnimation();
                        submitButton.setEnabled(true);
                        String status = responseEntity.getStatus();
                        String info = responseEntity.getInfo();
                        if ("200".equals(status)) {
                            ToastUtil.show(getContext(), info);
                            // Subscribers to PaymentResultEvent get it with -1 and "200" before
                            // this screen finishes.
                            PaymentActivity.PaymentResultEvent event = new PaymentActivity.PaymentResultEvent(-1, "200");
                            EventBus.getDefault().post(event);
                            finish();
                        } else {
                            DateUtils.dispatchAction(getContext(), status, info);
                        }
                    }
                };
        // Like the reasons request, the Observable result is wrapped with Response.success and
        // passed by hand to the callback on the main thread.
        api.refundGoods(user.getId(), user.getToken(),
                orderBean.getOrder_goods_id(), reasonCode, remark, uploadedImages)
                .map(Response::success).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(r -> callback.onResponse(null, r), t -> callback.onFailure(null, t));
    }

    /**
     * Lists the reasons in the popup; a tap on a row stores its code and shows its text in
     * selectedReasonText.
     */
    class ReasonAdapter extends RecyclerView.Adapter {

        @Override
        public ReasonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View v = getLayoutInflater().inflate(R.layout.item_refund_reason, parent, false);
            return new ReasonViewHolder(v);
        }

        /**
         * Dismissing the popup also triggers its dismiss listener, which restores the window
         * alpha. The stored reasonCode is what validateAndSubmit checks.
         */
        private void onReasonClick(int position, View view) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                selectedReasonText.setText(((ReasonBean.ReasonInfo) reasonList.get(position))
                        .getReason_explain());
                reasonCode = ((ReasonBean.ReasonInfo) reasonList.get(position))
                        .getReason_code();
            }
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindReasonItem((ReasonViewHolder) holder, position);
        }

        public void bindReasonItem(ReasonViewHolder holder, int position) {
            holder.reasonText.setText(((ReasonBean.ReasonInfo) reasonList.get(position)).getReason_explain());
            // The position is captured when the row is bound; the listener is set again on each
            // rebind, so it always matches the row's current position.
            holder.reasonText.setOnClickListener(v -> {
                onReasonClick(position, v);
            });
        }

        @Override
        public int getItemCount() {
            return reasonList == null ? 0 : reasonList.size();
        }

        class ReasonViewHolder extends RecyclerView.ViewHolder {

            TextView reasonText;

            public ReasonViewHolder(View itemView) {
                super(itemView);
                this.reasonText = itemView.findViewById(R.id.reasonText);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Cancels any progress animation ToastUtil still shows, before the activity is torn down.
        ToastUtil.cancelProgressAnimation();
        super.onDestroy();
    }
}
