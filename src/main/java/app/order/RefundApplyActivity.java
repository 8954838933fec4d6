/*
 * Runs the goods refund application screen on top of a data-binding layout. The constructor fills
 * in the goods summary from the "order" intent extra, sets up a two-column photo grid with drag
 * reordering and delete, and loads the refund reasons; those reasons then build the reason popup
 * and the price breakdown. Photos live in uploadImageBean, as URIs from the system media picker on
 * Android 13 (TIRAMISU) and later, and as paths from ImagePicker on earlier versions after a
 * storage and camera permission request. Submitting requires a chosen reason code. It uploads any
 * photos through CosUpload, joins the returned URLs, sends the refund request, and on success
 * posts a PaymentResultEvent and finishes the activity.
 */
package app.order;

import com.wang.taking.baseInterface.MediaResultListener;
import app.contract.BaseMediaPresenter;
import app.contract.BasePresenter;
import org.greenrobot.eventbus.EventBus;
import media.ImagePicker;
import com.wang.taking.api.CosUpload.UploadsCallback;
import com.yanzhenjie.recyclerview.touch.OnItemMoveListener;
import app.util.AppDialogs;
import app.util.PriceUtil;
import image.RoundedCornersTransform;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.PaymentActivity;
import com.wang.taking.R;
import com.wang.taking.adapter.PhotoAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.CosUpload;
import com.wang.taking.databinding.ActivityRefundApplyingBinding;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.entity.ReasonBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.UploadImageBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RefundApplyActivity extends BaseMediaPresenter {
    /**
     * Caps how many URIs from the media picker are kept; ImagePicker is given this value plus one,
     * and the adapter's own maximum is set to 6.
     */
    private static final int MAX_IMAGE_COUNT = 5;
    private final ActivityRefundApplyingBinding binding;
    private final OrderBean orderBean;
    /**
     * Holds both the path list and the URI list, but only one is live: the URI list on TIRAMISU
     * and later, the path list below that. The adapter is handed this same object.
     */
    private final UploadImageBean uploadImageBean = new UploadImageBean(new ArrayList<>(), new ArrayList<>());
    private final PhotoAdapter photoAdapter;
    /**
     * Stays empty until a reason is tapped in the popup; submitting is refused while it is empty.
     */
    private String reasonCode = "";
    private PopupWindow popupWindow;
    private View contentView;
    private TranslateAnimation translateAnimation;
    private List<ReasonBean.ReasonInfo> reasons;

    /**
     * Replaces the path list with the picker's whole selection rather than appending to it;
     * openImagePicker seeds the picker with the current list as its default selection.
     */
    private final ImagePicker.SelectCallback imageSelectListener = new ImagePicker.SelectCallback() {
        @Override
        public void onSelected(List selectList) {
            uploadImageBean.getUrlList().clear();
            uploadImageBean.getUrlList().addAll(selectList);
            photoAdapter.setData(uploadImageBean);
        }
    };

    /**
     * The uploaded photo URLs joined with "|||" with the image host removed, or empty when there
     * are no photos; submitRefund sends it as is.
     */
    String imgs;

    private final UploadsCallback uploadCallback = new UploadsCallback() {
        @Override
        public void onResult(Object uploadImages, String bucketPathPrefix) {

           // The upload result must be a String array, or null on failure, for this cast to
           // succeed.
           handleUploadResult((String[])uploadImages, bucketPathPrefix);
        }
        public void handleUploadResult(String[] urls, String bucketPathPrefix) {
            // Re-enables submit before looking at the result, so a failed upload leaves the button
            // usable for another try.
            setViewEnabled(binding.l,true);

            // A null result means the upload failed: a toast is shown and no refund request is
            // sent.
            if (urls == null) {
                showToast(getStringById(R.string.upload_image_failed));
                return;
            }
            // 合并图片URL
            StringBuilder builder = new StringBuilder(urls[0]);
            // Joins the URLs with "|||", so ["a","b","c"] becomes "a|||b|||c".
            for (int i = 1; i < urls.length; i++) {
                builder.append("|||").append(urls[i]);
            }
            // Every occurrence of the image host string is removed, so the server receives paths
            // relative to the same host the thumbnail is loaded from.
            imgs = builder.toString();

            // 清理URL前缀并提交
            imgs = imgs.replace(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example"), "").trim();
            submitRefund();
        }
    };

    public RefundApplyActivity(Context context, ActivityRefundApplyingBinding binding) {
        super(context, binding);
        this.binding = binding;

        setText2("申请退货");
        // The grid starts empty whenever the screen is built.
        uploadImageBean.getUrlList().clear();
        // Null when the "order" extra is missing, in which case the summary block below is
        // skipped.
        orderBean = (OrderBean) getActivityIntent().getSerializableExtra("order");

        // Rounds all four corners of the thumbnail with a radius of 4.
        RoundedCornersTransform transform = new RoundedCornersTransform(context, 4.0f);
        transform.setCorners(true, true, true, true);

        // Makes the thumbnail focusable and requests focus for it, so it holds focus when the
        // screen opens.
        binding.b.setFocusableInTouchMode(true);
        binding.b.setFocusable(true);
        binding.b.requestFocus();

        if (orderBean != null) {
            Glide.with(context)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + orderBean.getThumbnail())
                    .apply(RequestOptions.bitmapTransform(transform))
                    .into(binding.b);
            binding.w.setText(orderBean.getGoods_name());
            binding.B.setText(orderBean.getKey_name());
            // Price is parsed as a float and quantity as an int before formatting; a non-numeric
            // value throws NumberFormatException.
            binding.y.setText(getStringFormatted(R.string.text_price, Float.parseFloat(orderBean.getPrice())));
            binding.u.setText(getStringFormatted(R.string.goods_num, Integer.parseInt(orderBean.getGoods_num())));
        }
        // Nested scrolling is turned off so the two-column grid scrolls with its parent instead of
        // by itself.
        binding.j.setNestedScrollingEnabled(false);
        binding.j.setLayoutManager(new GridLayoutManager(context, 2));
        photoAdapter = new PhotoAdapter(context, uploadImageBean);
        binding.j.setAdapter(photoAdapter);
        photoAdapter.setMaxCount(6);


        photoAdapter.setOnItemClickListener(this::onAddImageClick);
        photoAdapter.setOnChildClickListener(this::onDeleteImageClick);
        binding.j.setLongPressDragEnabled(true);
        binding.j.setOnItemMoveListener(new OnItemMoveListener() {
            @Override
            public boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder) {
                // Only items of the same view type may swap; for a mixed pair the method returns
                // false and nothing moves.
                if (srcHolder.getItemViewType() != targetHolder.getItemViewType()) {
                    return false;
                }
                int fromPosition = srcHolder.getLayoutPosition();
                int toPosition = targetHolder.getLayoutPosition();
                // Swaps entries in whichever list is live for this SDK level, keeping the data
                // order in step with the grid's layout positions.
                Collections.swap(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ? uploadImageBean.getUriList() : uploadImageBean.getUrlList(), fromPosition, toPosition);
                photoAdapter.notifyItemMoved(fromPosition, toPosition);
                return true;
            }

            @Override
            public void onItemDismiss(RecyclerView.ViewHolder viewHolder) {

            }
        });
        // Changes a row's background while it is dragged and restores it afterwards; see
        // onItemStateChanged.
        binding.j.setOnItemStateChangedListener((viewHolder, actionState) -> onItemStateChanged(context, viewHolder, actionState));
        binding.i.setOnClickListener(this::showPopup);
        binding.l.setOnClickListener(this::onSubmitClick);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // The system media picker is registered only on TIRAMISU and later; older versions go
            // through ImagePicker instead.
            registerMultipleMedia(new MediaResultListener() {
                @Override
                public void onUriSelected(Uri uri) {
                    // 单选媒体处理
                }

                @Override
                public void onUrisSelected(List<Uri> uriList) {
                    // 多选媒体处理（最多5张）
                    if (!uriList.isEmpty()) {
                        uploadImageBean.getUriList().clear();
                        // Keeps at most the first MAX_IMAGE_COUNT URIs, so 7 selected become 5. An
                        // empty selection leaves the previous photos unchanged.
                        List<Uri> uris = uriList.size() > MAX_IMAGE_COUNT ? uriList.subList(0, MAX_IMAGE_COUNT) : uriList;
                        uploadImageBean.setUriList(uris);
                        photoAdapter.setData(uploadImageBean);
                    }
                }
            });
        }
        loadRefundReason();
    }

    /**
     * Removes the entry from the live list for this SDK level, then tells the adapter; the index
     * must lie within that list.
     */
    public void removeImage(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            uploadImageBean.getUriList().remove(i);
        } else {
            uploadImageBean.getUrlList().remove(i);
        }
        photoAdapter.removeItemAt(uploadImageBean, i);
    }


    /**
     * 加载申请退款原因列表数据
     */
    private void loadRefundReason() {
        // Reasons are fetched for the order's goods id; the answer also carries the prices shown
        // in the breakdown.
        applySchedulers(BasePresenter.apiService.getRefundReason(user.getId(), user.getToken(), orderBean.getOrder_goods_id()), true)
                .subscribe(new BaseObserver(this) {
                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        ReasonBean reasonBean = (ReasonBean) entity.getData();
                        // 设置总计信息
                        if (reasonBean != null) {
                            // The popup is built only once reasons arrive, so showPopup does
                            // nothing before then or when the data is null.
                            reasons = reasonBean.getList();
                            initPopup();
                            binding.C.setText(getStringFormatted(R.string.refund_price_format, PriceUtil.formatPrice(reasonBean.getOriginal_price())));
                            binding.x.setText(getStringFormatted(R.string.refund_price_format, PriceUtil.formatPrice(reasonBean.getPostage_price())));
                            binding.v.setText(getStringFormatted(R.string.refund_discount_format, PriceUtil.formatPrice(reasonBean.getCoupon_decr())));
                            binding.z.setText(getStringFormatted(R.string.refund_discount_format, PriceUtil.formatPrice(reasonBean.getRedpack_decr())));
                            // Total is original plus postage minus the coupon and red-pack
                            // reductions, so 100 + 10 - 5 - 2 gives "¥" followed by 103 formatted
                            // by PriceUtil. Any non-numeric price string throws.
                            float total = Float.parseFloat(reasonBean.getOriginal_price()) + Float.parseFloat(reasonBean.getPostage_price());
                            total = total - Float.parseFloat(reasonBean.getCoupon_decr()) - Float.parseFloat(reasonBean.getRedpack_decr());
                            binding.A.setText(String.format("¥%s", PriceUtil.formatPrice(String.valueOf(total))));
                        }
                    }
                });
    }

    private void onAddImageClick(View view, int position) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // On TIRAMISU and later no runtime permission is requested; the registered media
            // picker is launched directly.
            launchMultipleMedia(1);
        } else {
            // openImagePicker runs only through the permission callback, after storage and camera
            // access are requested.
            requestPermissions(this::openImagePicker, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }
    }

    private void openImagePicker() {
        // Opens the picker with the camera shown, room for MAX_IMAGE_COUNT + 1 images, and the
        // current paths preselected; the result replaces the list through imageSelectListener.
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(MAX_IMAGE_COUNT + 1)
                .setDefaultList(uploadImageBean.getUrlList())
                .setListener(imageSelectListener)
                .start();
    }

    private void onDeleteImageClick(View view, int position) {
        removeImage(position);
    }

    /**
     * State 2 gives the dragged row a gray background and state 0 restores the card selector; any
     * other state leaves the background as it is.
     */
    private static void onItemStateChanged(Context context, RecyclerView.ViewHolder viewHolder, int actionState) {
        // 状态变化回调
        if (actionState == 2) {
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(context, R.color.bg_gray_50));
        } else if (actionState == 0) {
            ViewCompat.setBackground(viewHolder.itemView, ContextCompat.getDrawable(context, R.drawable.selector_theme_bg_card_8));
        }
    }

    /**
     * Dims the whole window to the given alpha; showPopup sets it to 0.3 and dismissing the popup
     * sets it back to 1.0.
     */
    private void setWindowAlpha(float alpha) {
        // 设置窗口透明度
        WindowManager.LayoutParams params = activity.getWindow().getAttributes();
        params.alpha = alpha;
        activity.getWindow().setAttributes(params);
    }

    /**
     * Reuses the inflated layout and the PopupWindow if they already exist, then attaches a fresh
     * ReasonAdapter2 that reads the shared reasons list.
     */
    private void initPopup() {
        if (contentView == null) {
            contentView = activity.getLayoutInflater().inflate(R.layout.refund_reason, null, false);
        }

        RecyclerView recyclerView = contentView.findViewById(R.id.refund_list);
        TextView cancelButton = contentView.findViewById(R.id.tv_cancel);

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        recyclerView.setAdapter(new ReasonAdapter2());

        if (popupWindow == null) {
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        popupWindow.setOnDismissListener(this::onPopupDismiss);
        // A background drawable together with focusable and outside-touchable settings lets a
        // touch outside the popup, or the back key, close it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);

        cancelButton.setOnClickListener(this::dismissPopup);
        // Slides the content up from one parent height below to its resting place over 200 ms,
        // speeding up as it goes.
        translateAnimation = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f, TranslateAnimation.RELATIVE_TO_PARENT, 1.0f, TranslateAnimation.RELATIVE_TO_PARENT, 0.0f);
        translateAnimation.setInterpolator(new AccelerateInterpolator());
        translateAnimation.setDuration(200);
    }

    private void showPopup(View view) {
        if (popupWindow != null) {
            setWindowAlpha(0.3f);
            // Shown at the bottom, centred horizontally, with binding.h as the parent window
            // token.
            popupWindow.showAtLocation(binding.h, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
            contentView.startAnimation(translateAnimation);
        }
    }

    private void onPopupDismiss() {
        setWindowAlpha(1.0f);
    }

    private void dismissPopup(View view) {
        popupWindow.dismiss();
    }

    class ReasonAdapter2 extends RecyclerView.Adapter {

        @NonNull
        @Override
        public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = activity.getLayoutInflater().inflate(R.layout.priview_order_info_item, parent, false);
            return new ReasonViewHolder(itemView);
        }

        public void bindReason(ReasonViewHolder holder, int position) {
            holder.reasonText.setText(reasons.get(position).getReason_explain());
            // The position is captured at bind time and used to look up the reason when it is
            // tapped.
            holder.reasonText.setOnClickListener(view -> onReasonClick(position, view));
        }

        @Override
        public int getItemCount() {
            // Reports zero items until the reasons have loaded.
            return reasons == null ? 0 : reasons.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindReason((ReasonViewHolder) holder, position);
        }

        class ReasonViewHolder extends RecyclerView.ViewHolder {
            TextView reasonText;

            public ReasonViewHolder(@NonNull View itemView) {
                super(itemView);
                reasonText = itemView.findViewById(R.id.tv_number);
            }
        }

        /**
         * Dismisses the popup, then shows the reason text on binding.i and stores its code for
         * submission.
         */
        private void onReasonClick(int position, View view) {
            if (popupWindow != null) {
                popupWindow.dismiss();
                binding.i.setText(reasons.get(position).getReason_explain());
                reasonCode = reasons.get(position).getReason_code();
            }
        }
    }

    private void onSubmitClick(View view) {
        uploadImagesAndRefund();
    }

    /**
     * Synchronized and guarded by disabling the submit button, so repeated taps do not start a
     * second upload.
     */
    private synchronized void uploadImagesAndRefund() {
        // 校验退款理由
        if (TextUtils.isEmpty(reasonCode)) {
            showToast("请选择退款原因");
            return;
        }
        setViewEnabled(binding.l,false);
        // 上传图片
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU  && !uploadImageBean.getUriList().isEmpty()) {
            // Taken only on TIRAMISU and later with at least one URI; with no URIs the path-list
            // check below runs instead.
            CosUpload.getInstance().uploadImageFromUri(activity,uploadCallback,"uploads/goods_refund/", uploadImageBean.getUriList().toArray(new Uri[0]));
        } else {
            if(!uploadImageBean.getUrlList().isEmpty()){
                CosUpload.getInstance().uploadImage(activity, uploadCallback, "uploads/goods_refund/", uploadImageBean.getUrlList().toArray(new String[0]));
            } else {
                // With no photos, the upload step is skipped and the refund is sent with an empty
                // image string.
                imgs = "";
                submitRefund();
            }
        }
    }


    private void submitRefund() {
        // Disables the button again, because the upload callback re-enabled it just before calling
        // this method.
        setViewEnabled(binding.l,false);
        String orderGoodsId = orderBean.getOrder_goods_id();
        // The displayed reason text is sent along with the reason code; an empty text is sent as
        // "".
        String reason = binding.i.getText().toString().trim();
        if (TextUtils.isEmpty(reason)) {
            reason = "";
        }
        applySchedulers(BasePresenter.apiService.refundGoods(user.getId(), user.getToken(), orderGoodsId, reasonCode, reason, imgs), true)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity entity) {
                        binding.l.setEnabled(true);
                        AppDialogs.showToast(context, entity.getInfo());
                        // Notifies EventBus subscribers of this event type before the
                        // screen closes.
                        PaymentActivity.PaymentResultEvent code = new PaymentActivity.PaymentResultEvent(Activity.RESULT_OK, "200");
                        EventBus.getDefault().post(code);
                        // The activity closes only after the toast is shown and the event is
                        // posted.
                        activity.finish();
                    }
                });
    }

}
