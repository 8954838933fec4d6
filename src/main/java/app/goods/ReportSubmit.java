/*
 * Runs the report form: the user picks one reason from a list chosen by the incoming type, writes
 * a description and attaches up to five images, then the images are uploaded and the report is
 * posted. On Android 13 and later images are kept as Uris from the system media picker, and on
 * older versions as file paths from ImagePicker. Every image method branches on the same SDK
 * check. updateSubmitButton runs after each change to reason, text or images. Submitting disables
 * the button, uploads, joins the returned paths and posts; failures re-enable the button, and
 * success closes the activity.
 */
package app.goods;

import com.wang.taking.baseInterface.MediaResultListener;
import com.wang.taking.baseInterface.SimpleTextWatcher;
import com.wang.taking.baseInterface.MyClickListener;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.text.Editable;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.adapter.PhotoAdapter;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.CosUpload;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityReportBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.UploadImageBean;
import com.wang.taking.ui.good.model.ReportReasonBean;
import com.wang.taking.ui.good.view.adapter.ReasonAdapter;

import media.ImagePicker;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.util.AppDialogs;
import app.contract.BaseMediaPresenter;
import com.wang.taking.api.CosUpload.UploadsCallback;

public class ReportSubmit extends BaseMediaPresenter {
    private final int reportType;
    private final String storeId;
    /**
     * Filled only by loadReasons. A list position is the index stored in selectedReasonIndex and
     * later used to read the reason text.
     */
    private final List reasons = new ArrayList<>();
    private final PhotoAdapter photoAdapter;
    /**
     * -1 means no reason is chosen yet, and updateSubmitButton keeps submit disabled in that
     * state. Otherwise it is a valid index into reasons.
     */
    private int selectedReasonIndex = -1;
    /**
     * Caps both the picker selection and the Uri list, and is shown to the photo adapter as its
     * maximum.
     */
    private final int maxImageCount = 5;
    /**
     * Shared with photoAdapter and holds two lists: Uris for Android 13 and later, path strings
     * for older versions. Only the list for the running SDK is filled or read.
     */
    private final UploadImageBean imageBean = new UploadImageBean(new ArrayList<>(), new ArrayList<>());
    /**
     * Holds the joined relative image paths built after a successful upload, the same value that
     * is passed to submitReport.
     */
    private String uploadedImageUrls;

    // Android 13+ works with picked Uris, older versions with file paths
    private void updateSubmitButton() {
        // Submit is allowed only when a reason is chosen, the text is non-empty and the image list
        // for this SDK has at least one entry. For example, with a reason and text but no images,
        // the button stays disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ((ActivityReportBinding) binding).submitText.setEnabled(
                    selectedReasonIndex != -1 &&
                            !Objects.requireNonNull(((ActivityReportBinding) binding).editText.getText()).toString().isEmpty() &&
                            !imageBean.getUriList().isEmpty());
        } else {
            ((ActivityReportBinding) binding).submitText.setEnabled(
                    selectedReasonIndex != -1 &&
                            !Objects.requireNonNull(((ActivityReportBinding) binding).editText.getText()).toString().isEmpty() &&
                            !imageBean.getUrlList().isEmpty());
        }
    }

    /**
     * Opened only below Android 13, after the permission request. It caps the selection at
     * maxImageCount, seeds the picker with the current paths and sends the result to
     * onUrlsSelected.
     */
    private void openImagePicker() {
        ImagePicker.initBuilder(activity)
                .setShowCamera(true)
                .setSelectMode(1)
                .setMaxSelectCount(maxImageCount)
                .setMediaType(1)
                .setDefaultList(imageBean.getUrlList())
                .setListener(list -> onUrlsSelected(list))
                .start();
    }

    public ReportSubmit(Context context, ActivityReportBinding binding) {
        super(context, binding);
        // Read before loadReasons runs, because loadReasons switches on this value to choose the
        // title and the reasons.
        reportType = getActivityIntent().getIntExtra("type", 0);
        storeId = getActivityIntent().getStringExtra("storeId");
        reasons.clear();
        // Must run before the ReasonAdapter is built, so the adapter starts with the filled list.
        loadReasons();
        ((ActivityReportBinding) this.binding).reasonRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        ReasonAdapter adapter = new ReasonAdapter(reasons);
        ((ActivityReportBinding) this.binding).reasonRecyclerView.setAdapter(adapter);
        ((ActivityReportBinding) this.binding).recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        // Built over the shared imageBean, so the grid shows whichever image list this SDK uses.
        // Each add or remove below also calls photoAdapter to refresh it.
        photoAdapter = new PhotoAdapter(context, imageBean);
        photoAdapter.setMaxCount(maxImageCount);
        ((ActivityReportBinding) this.binding).recyclerView.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener((view, i) -> onAddPhotoClicked(view, i));
        photoAdapter.setOnChildClickListener((view, i) -> onPhotoDeleteClicked(view, i));
        // The ReasonAdapter itself is passed along so onReasonSelected can rebind its rows.
        adapter.setOnItemClickListener((adapter2, view, i) -> onReasonSelected(adapter, adapter2, view, i));
        ((ActivityReportBinding) this.binding).editText.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                ((ActivityReportBinding) ReportSubmit.this.binding).wordCountText.setText(String.format("%s/200", editable.length()));
                updateSubmitButton();
            }
        });
        ((ActivityReportBinding) this.binding).submitText.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View view) {
                ((ActivityReportBinding) ReportSubmit.this.binding).submitText.setEnabled(false);
                uploadImagesAndSubmit();
            }
        });
        // Media-picker registration happens only on Android 13 and later, which matches
        // onAddPhotoClicked calling launchMultipleMedia only there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerMultipleMedia(new MediaResultListener() {
                @Override
                public void onUriSelected(Uri uri) {
                }

                @Override
                public void onUrisSelected(List list) {
                    // An empty result leaves the current images unchanged.
                    if (!list.isEmpty()) {
                        imageBean.getUriList().clear();
                        // A larger pick is trimmed to the first maxImageCount Uris, so picking 7
                        // keeps the first 5.
                        imageBean.setUriList((list.size() > maxImageCount) ? list.subList(0, maxImageCount) : list);
                        photoAdapter.setData(imageBean);
                        updateSubmitButton();
                    }
                }
            });
        }
    }

    /**
     * Types 0 to 5 match the types sent by ReportCenter. Each sets the title, the prompt and the
     * picture hint, and appends that type's reasons, all unselected. Any other type adds nothing,
     * so no reason can be picked and submit stays disabled.
     */
    private void loadReasons() {
        switch (reportType) {
            case 0:
                setText2("虚假宣传");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的虚假宣传类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("请提供能证明该商品属于违规商品的截图（入商品详情、聊天记录、宝贝评价、订单等，最多5张图片），如有其它信息请一并上传。");
                reasons.add(new ReportReasonBean("绝对化用语", false));
                reasons.add(new ReportReasonBean("使用/宣传驰名商标", false));
                reasons.add(new ReportReasonBean("对比贬低其它商品", false));
                reasons.add(new ReportReasonBean("专利未注册专利号", false));
                reasons.add(new ReportReasonBean("乱用功效宣传（排毒、延年益寿等）", false));
                reasons.add(new ReportReasonBean("其它虚假/夸大宣传类型", false));
                break;
            case 1:
                setText2("出售违禁品");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的出售违禁品类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("请提供能证明该商品属于违规商品的截图(如商品详情、聊天记录、宝贝评价、订单等)，如有其他信息请一并上传。");
                reasons.add(new ReportReasonBean("仿真枪、军警用品、危险武装类", false));
                reasons.add(new ReportReasonBean("易燃易爆，有毒化学品、毒品类", false));
                reasons.add(new ReportReasonBean("散布暴力、凶杀、恐怖或者教唆犯罪类", false));
                reasons.add(new ReportReasonBean("色情低俗、催情用品类", false));
                reasons.add(new ReportReasonBean("保护动植物、动物捕杀工具类", false));
                reasons.add(new ReportReasonBean("涉及盗取等非法所得及非法用途软件、工具或设备类", false));
                reasons.add(new ReportReasonBean("药品、医疗器械类", false));
                reasons.add(new ReportReasonBean("禁止网络交易的商品", false));
                reasons.add(new ReportReasonBean("非法服务及虚拟账号类", false));
                reasons.add(new ReportReasonBean("涉未成年有害信息", false));
                reasons.add(new ReportReasonBean("网络暴力及谣言", false));
                reasons.add(new ReportReasonBean("养老诈骗", false));
                reasons.add(new ReportReasonBean("互联网算法", false));
                reasons.add(new ReportReasonBean("其他", false));
                break;
            case 2:
                setText2("政治有害");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的政治有害类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("请提供能证明该商品属于违规商品的截图(如商品详情、聊天记录、宝贝评价、订单等)，如有其他信息请一并上传。");
                reasons.add(new ReportReasonBean("借国家领导人姓名、肖像营销类", false));
                reasons.add(new ReportReasonBean("历史虚无主义类", false));
                reasons.add(new ReportReasonBean("政治敏感类", false));
                reasons.add(new ReportReasonBean("民族(种族)有害信息类", false));
                reasons.add(new ReportReasonBean("宗教敏感类", false));
                reasons.add(new ReportReasonBean("宣扬邪教和封建迷信类", false));
                reasons.add(new ReportReasonBean("其他", false));
                break;
            case 3:
                setText2("骚扰辱骂");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的骚扰辱骂类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("该举报类型针对商家在沟通过程中使用任何形式的人身攻击、侮辱性等不文明的语言 (如诽谤、骚扰、跟踪、诋毁、谩骂) ，请您上传相关聊天记录。");
                reasons.add(new ReportReasonBean("商家骚扰辱骂", false));
                break;
            case 4:
                setText2("引流第三方交易");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的引流第三方交易类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("该举报类型针对商家在沟通过程中引导您私下交易(如非京东购物链接、银行账号、第三方支付账号、二维码、实体店信息等)，请您上传相关聊天记录。");
                reasons.add(new ReportReasonBean("商家引导私下交易", false));
                break;
            case 5:
                setText2("其他平台发货");
                ((ActivityReportBinding) binding).reasonTitleText.setText("请选择您认为商品存在的其他平台发货类型");
                ((ActivityReportBinding) binding).pictureTipText.setText("请提供该商家从其他平台给您发货的证据 (如聊天记录、物流信息、订单编号等) ，请您上传相关聊天记录。");
                reasons.add(new ReportReasonBean("其他平台发货", false));
                break;
        }
    }

    /**
     * Replaces the path list with the picker's result instead of appending to it, then refreshes
     * the grid and the submit state.
     */
    private void onUrlsSelected(List list) {
        imageBean.getUrlList().clear();
        imageBean.getUrlList().addAll(list);
        photoAdapter.setData(imageBean);
        updateSubmitButton();
    }

    private void onAddPhotoClicked(View view, int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            launchMultipleMedia(1);
        } else {
            // openImagePicker is the callback given to requestPermissions together with the camera
            // and storage-read permissions.
            requestPermissions(() -> openImagePicker(), new String[]{"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE"});
        }
    }

    private void onPhotoDeleteClicked(View view, int i) {
        // The grid position i is used directly as the index into the image list.
        removePhoto(i);
    }

    private void onReasonSelected(ReasonAdapter adapter, BaseQuickAdapter adapter1, View view, int position) {
        // Single choice: every row is reset and only the tapped row is marked. Then all rows are rebound so
        // the old mark clears.
        for (int i = 0; i < reasons.size(); i++) {
            ((ReportReasonBean) reasons.get(i)).setChoose(i == position);
        }
        // handleUploadResult later reads this index to get the reason text.
        selectedReasonIndex = position;
        updateSubmitButton();
        adapter.notifyItemRangeChanged(0, reasons.size());
    }

    /**
     * Uploads from the list that matches the SDK branch, under the uploads/forum/ prefix, and
     * reports back through uploadCallback.
     */
    private void uploadImagesAndSubmit() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CosUpload.getInstance().uploadImageFromUri(activity, uploadCallback, "uploads/forum/", imageBean.getUriList().toArray(new Uri[0]));
        } else {
            CosUpload.getInstance().uploadImage(activity, uploadCallback, "uploads/forum/", imageBean.getUrlList().toArray(new String[0]));
        }
    }

    public void removePhoto(int i) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Removes by position from the list for this SDK, then photoAdapter removes the same
            // position so the grid and the data stay aligned.
            imageBean.getUriList().remove(i);
        } else {
            imageBean.getUrlList().remove(i);
        }
        photoAdapter.removeItemAt(imageBean, i);
        updateSubmitButton();
    }

    private final UploadsCallback uploadCallback = new UploadsCallback() {

        @Override
        public void onResult(Object result, String error) {
            // Assumes the upload result is a String array of uploaded URLs, or null.
            handleUploadResult((String[]) result, error);
        }

        public void handleUploadResult(String[] urls, String error) {
            // Starts at 1 because the first URL is added before the loop and each later one is
            // prefixed with the separator.
            int urlLength = 1;
            if (error != null) {
                ((ActivityReportBinding) binding).submitText.setEnabled(true);
                // An error containing the federation-token message goes to AppDialogs.logout2 with
                // code "604". Any other error is shown as a toast. Both enable the button again.
                if (error.contains("Can't get a federation token")) {
                    AppDialogs.logout2(activity, "604");
                } else {
                    Toast.makeText(activity, error, Toast.LENGTH_SHORT).show();
                }
            } else if (urls == null) {
                ((ActivityReportBinding) binding).submitText.setEnabled(true);
                // A null result with no error also enables the button again and shows a fixed
                // message.
                Toast.makeText(activity, 2131887226, Toast.LENGTH_SHORT).show();
            } else {
                // Strip the storage host and join the relative paths with "#a#a"
                StringBuilder builder = new StringBuilder(urls[0].replace(com.wang.taking.api.InterfaceManager.imageHost("https://image-bucket.cos.example"), "").trim());
                // Each later URL is added after "#a#a", with the host removed and the text
                // trimmed. For example, with host prefix H and URLs Ha.jpg and Hb.jpg, the result
                // is a.jpg#a#ab.jpg.
                for (; urlLength < urls.length; urlLength++) {
                    builder.append("#a#a");
                    builder.append(urls[urlLength].replace(com.wang.taking.api.InterfaceManager.imageHost("https://image-bucket.cos.example"), "").trim());
                }
                uploadedImageUrls = builder.toString();
                // selectedReasonIndex is safe to read here, because submit can only be tapped
                // while updateSubmitButton has confirmed that a reason is chosen.
                submitReport(storeId, ((ReportReasonBean) reasons.get(selectedReasonIndex)).getReason(), Objects.requireNonNull(((ActivityReportBinding) binding).editText.getText()).toString(), uploadedImageUrls);
            }
        }
    };

    public void submitReport(String storeId, String reason, String content, String imageUrls) {
        // Sends the user id and token with the store id, the reason text, the typed content and
        // the joined image paths.
        applySchedulers(api.submitReport(
                user.getId(),
                user.getToken(),
                storeId,
                reason,
                content,
                imageUrls
        ), false)
                .subscribe(new BaseObserver(this) {

                    @Override
                    protected void onSuccess(ResponseEntity responseEntity) {
                        // On success the form is not reset; the activity is closed after the
                        // toast.
                        AppDialogs.showToast(ReportSubmit.this.context, "举报成功");
                        ReportSubmit.this.activity.finish();
                    }

                    @Override
                    protected void onFail(ExceptionHandle.ERROR error) {
                        // The screen stays open, so the button is enabled again for a retry.
                        ((ActivityReportBinding) binding).submitText.setEnabled(true);
                    }
                });
    }
}
