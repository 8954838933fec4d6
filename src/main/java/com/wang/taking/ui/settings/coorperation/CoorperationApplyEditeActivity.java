/*
 * Collects a share subscription application (payment method, bank or payer details, share amount,
 * transfer time and one transfer-receipt image) and submits it. On creation it loads the price,
 * payment methods and purchase limit from the server, and each resume makes a new request number
 * and signature. Submission runs in a fixed order: onSubmitClick validates the form and disables
 * the button, uploadImage sends the single picked image, the upload callback is posted to the UI
 * thread, onImageUploaded strips the host prefix from the returned URL, and submitApply sends the
 * application. An empty upload URL, a network error, a non-200 status or an exception while
 * building the request enables the button again. On success a tip is shown, and dismissing it sets
 * result 120 and finishes.
 */
package com.wang.taking.ui.settings.coorperation;

import com.wang.taking.view.date.TimePickerView;

import com.wang.taking.view.date.TimePickerBuilder;

import com.wang.taking.baseInterface.OnItemClickListener;
import com.wang.taking.baseInterface.SimpleTextWatcher;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.PriceUtil;
import app.util.PhoneValidator;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.CosUpload;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SharesInfo;
import com.wang.taking.entity.UploadImageBean;
import com.wang.taking.view.date.wheelView.WheelView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import com.wang.taking.api.CosUpload.UploadCallback;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;

import media.ImagePicker;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

import util.date.TimeUtil;

import com.wang.taking.utils.DensityUtils;

/**
 * 入伙凭证申请
 */
public class CoorperationApplyEditeActivity extends BaseActivity {
    /**
     * Set in onCreate before setupViews runs, because initTimePicker and the dialogs, toasts and
     * Glide calls built there use it.
     */
    private CoorperationApplyEditeActivity context;

    /**
     * Filled by loadSharesData on a 200 reply. Its name becomes the screen title and its partner
     * price id is copied into partnerPriceId.
     */
    private SharesInfo.TitleBean sharesMsg; //申请份数信息

    /**
     * Raw list of SharesInfo.CountAndFee items. It stays null until the shares data loads, and
     * MySharesAdapter counts zero rows while it is null.
     */
    private List sharesNums = null; //份额列表
    /**
     * Created on the first showNotePopup call and reused after that. Only its content view is
     * replaced on later calls.
     */
    private PopupWindow notePopup;//限售份数说明弹窗
    private PopupWindow payTypePopup = null;//付款方式弹窗
    /**
     * Stays empty until loadSharesData answers. While it is empty, the amount watcher clears the
     * total instead of computing one.
     */
    private String price = "";//价格
    /**
     * Parsed as an integer when amounts are checked. Null means not yet loaded, and null or "0"
     * blocks submission.
     */
    private String maxBuyCount;//可认购上限
    private SharesInfo.LimitNote limitNote;
    /**
     * 0 means no method chosen yet, and onSubmitClick rejects it. 9 asks for bank-card fields;
     * every other code asks for payer name and phone.
     */
    private int paymentMethod = 0;
    /**
     * The input strings are read again from their fields on each submit. imageUrl is set only
     * after a successful upload, and holderName is chosen in submitApply from the bank holder or
     * the payer.
     */
    private String bankName, bankCardNumber, bankAccountHolder, payerName, payerPhone, imageUrl, holderName;//持卡人姓名
    /**
     * Read from the launching intent and sent unchanged with the application.
     */
    private String centerNo;
    /**
     * Copied from sharesMsg by updatePartnerPriceId and sent with the application.
     */
    private String partnerPriceId;//合伙单价id
    /**
     * Set by the picker, then re-read from transferTimeText on submit, so it always matches what
     * the screen shows.
     */
    private String transferTime;//时间
    /**
     * Updated on every text change. It falls back to 0 for empty text or a value that is not
     * positive, so 0 always means "no usable amount".
     */
    private Float amount = 0f;//认购数量
    /**
     * Keeps two lists. The photo picker on API 33+ fills the URI list, and the older picker fills
     * the path list. Only element 0 of the matching list is previewed and uploaded.
     */
    private UploadImageBean uploadImages = new UploadImageBean(new ArrayList<>(), new ArrayList<>());//上传图片uri列表
    /**
     * Regenerated on every onResume together with requestSign, so a screen brought back to the
     * front submits with a new pair.
     */
    private String requestNo;
    private String requestSign;
    /**
     * Read from the launching intent and passed through to the submit call.
     */
    private String inviteId; //邀请码id

    //android 13适配
    public ActivityResultLauncher<String> imagePickerLauncher;

    // 外部图片上传回调（复用同一个监听）
    private final UploadCallback uploadCallback = (url) -> forwardUploadResult(CoorperationApplyEditeActivity.this, (String) url);

    /**
     * Bound with findViewById in onCreate. They are null until then, so listeners must not be
     * attached earlier.
     */
    LinearLayout payTypeLayout;
    TextView payTypeText;
    LinearLayout bankInfoLayout;
    EditText bankNameInput;
    EditText bankCardInput;
    EditText bankAccountInput;
    LinearLayout payerInfoLayout;
    EditText payerNameInput;
    EditText payerPhoneInput;
    TextView maxBuyText;//限购说明
    LinearLayout detailLayout;
    TextView transferTimeText;
    TextView totalPriceText;
    SwipeRecyclerView sharesRecyclerView;
    TextView submitButton;
    RelativeLayout uploadPlaceholder;//上传占位
    FrameLayout uploadedImageLayout;//已上传图片容器布局
    ImageView deleteImageButton;//删除图片按钮
    ImageView previewImage;//显示上传图片
    EditText amountInput;//认购数量输入框
    TextView errorText;

    Handler handler = new Handler();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coorperation_apply_edite_layout);
        payTypeLayout = (LinearLayout) findViewById(R.id.layout_pay_type);
        payTypeText = (TextView) findViewById(R.id.tv_pay_type);
        bankInfoLayout = (LinearLayout) findViewById(R.id.layout_bank_info);
        bankNameInput = (EditText) findViewById(R.id.et_bank_name);
        bankCardInput = (EditText) findViewById(R.id.et_bank_card);
        bankAccountInput = (EditText) findViewById(R.id.et_bank_account_holder);
        payerInfoLayout = (LinearLayout) findViewById(R.id.layout_payer_info);
        payerNameInput = (EditText) findViewById(R.id.et_payer_name);
        payerPhoneInput = (EditText) findViewById(R.id.et_payer_phone);
        maxBuyText = (TextView) findViewById(R.id.tv_max_buy);
        detailLayout = (LinearLayout) findViewById(R.id.layout_detail);
        transferTimeText = (TextView) findViewById(R.id.tv_time);
        totalPriceText = (TextView) findViewById(R.id.tv_total_price);
        sharesRecyclerView = (SwipeRecyclerView) findViewById(R.id.recv_shares);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        uploadPlaceholder = (RelativeLayout) findViewById(R.id.ll_upload);
        uploadedImageLayout = (FrameLayout) findViewById(R.id.layout_uploaded_image);
        deleteImageButton = (ImageView) findViewById(R.id.iv_delete_image);
        previewImage = (ImageView) findViewById(R.id.iv_uploaded_image);
        amountInput = (EditText) findViewById(R.id.et_num);
        errorText = (TextView) findViewById(R.id.tv_error);
        // Must come before setupViews, which builds the time picker and image loaders with this
        // reference.
        context = CoorperationApplyEditeActivity.this;
        setupViews();
        setBackClickListener();

        // The launcher is registered only on API 33 and up, and it stays null on older devices.
        // onUploadClick uses the same version test, so it never launches a null launcher.
        // Registration has to happen during creation, before the activity is started.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            imagePickerLauncher = registerForActivityResult(
                    new ActivityResultContracts.GetContent(),
                    uri -> onImagePicked(uri)
            );
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new request number and signature are made on each resume, not once per screen, so a
        // submission after returning to this screen does not reuse the previous pair.
        refreshRequestNo();
        // Enables the button again in case an earlier submit left it disabled when the user left
        // the screen.
        submitButton.setEnabled(true);
    }

    /**
     * Wires every input listener and starts the asynchronous shares load. Price, limit and payment
     * methods stay unset until that reply arrives, and the handlers check for this.
     */
    private void setupViews() {
        super.initViews();
        // Starts with both image lists empty, so the submit check requires a newly picked image.
        uploadImages.clearList();
        // Moves the initial focus onto the time label.
        transferTimeText.setFocusable(true);
        transferTimeText.requestFocus();

        Intent intent = getIntent();
        centerNo = intent.getStringExtra("centerNo");
        inviteId = intent.getStringExtra("inviteId");
        // Asynchronous: the reply lands later in handleSharesResponse, which fills price,
        // maxBuyCount, paymentMethods and the title.
        loadSharesData();

        initTimePicker();
        // Recomputes the total on each keystroke. For example, text "3000" with price "1.5" gives
        // 3000 × 1.5 = 4500.0, which is passed as "4500.0" to PriceUtil.formatPrice. Empty text, a
        // zero amount or a missing price clears the total and resets amount to 0.
        amountInput.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.toString().isEmpty()) {
                    amount = Float.valueOf(s.toString());
                    if (amount > 0 && !TextUtils.isEmpty(price)) {
                        float total = amount * Float.parseFloat(price);
                        totalPriceText.setText(PriceUtil.formatPrice(String.valueOf(total)));
                    } else {
                        amount = 0f;
                        totalPriceText.setText("");
                    }
                } else {
                    amount = 0f;
                    totalPriceText.setText("");
                }
            }
        });

        // Checks the amount only when the field loses focus. The tests run in order: over the
        // limit, then zero, then not a multiple of 1000, so only the first failing message shows.
        amountInput.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Float remainder. For example, 2500 % 1000 = 500, which gives the
                // multiple-of-1000 message, while 3000 % 1000 = 0 passes.
                float remainder = amount % 1000;
                // maxBuyCount comes from loadSharesData. Until it has loaded, the limit is not
                // checked here.
                if (maxBuyCount != null && amount > Integer.parseInt(maxBuyCount)) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("您认购的数量已超过最大认购数量");
                } else if (amount == 0) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("认购数量应大于0");
                } else if (remainder > 0) {
                    errorText.setVisibility(View.VISIBLE);
                    errorText.setText("认购数量应为1000的整数倍");
                } else {
                    errorText.setVisibility(View.GONE);
                }
            }
        });

        // Each click handler below goes through a named method, so the behaviour lives in one
        // place per control.
        payTypeLayout.setOnClickListener(v -> onPayTypeClick(v));

        transferTimeText.setOnClickListener(view -> onTimeClick(view));

        uploadPlaceholder.setOnClickListener(
                view -> onUploadClick(view));

        deleteImageButton.setOnClickListener(view -> {
            onDeleteImageClick(view);
        });

        submitButton.setOnClickListener(view -> {
            onSubmitClick(view);
        });
        findViewById(R.id.tv_limit_note).setOnClickListener(view -> {
            onLimitNoteClick(view);
        });

    }

    /**
     * Shows nothing when limitNote is still null, because showNotePopup returns early in that
     * case.
     */
    private void onLimitNoteClick(View v) {
        showNotePopup(limitNote);
    }


    /**
     * Last step of submission, called only from onImageUploaded after imageUrl has been set. The
     * button stays disabled until a response or error comes back.
     */
    private void submitApply() {
        try {
            // Converts the picked "yyyy-MM-dd HH:mm" time with TimeUtil before sending. An
            // exception here reaches the catch below, which enables the button again.
            String sTime = TimeUtil.parseMinutesToSeconds(transferTime, true);
            // Bank transfers (method 9) send the card holder as the holder name, and every other
            // method sends the payer name in the same parameter.
            if (paymentMethod == 9) {
                holderName = bankAccountHolder;
            } else {
                holderName = payerName;
            }
            // Sends the amount as String.valueOf of the Float. For example, 3000 becomes "3000.0".
            // The payment method code and the request number and signature from refreshRequestNo
            // are sent with it.
            apiInterface.submitCoorperationApplyData(user.getId(), user.getToken(), String.valueOf(amount),
                            bankName, bankCardNumber, holderName, payerPhone, imageUrl, sTime, centerNo,
                            partnerPriceId,  String.valueOf(paymentMethod), requestSign, requestNo,inviteId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new DisposableObserver() {
                        //将成功和失败抽离出来，方便管理
                        private void handleResponse(ResponseEntity responseEntity) {
                            if (responseEntity == null) {
                                return;
                            }
                            String status = responseEntity.getStatus();
                            String info = responseEntity.getInfo();
                            // Only the status string "200" counts as success. Any other status is
                            // passed to DateUtils.dispatchAction together with the server's info
                            // text.
                            if ("200".equals(status)) {
                                // Stays disabled after success, so the same application cannot be
                                // sent again while the tip dialog is open.
                                submitButton.setEnabled(false);
                                AppDialogs.showTipDialogOnDismiss(context, info, d -> closeAfterSuccess(d));

                            } else {
                                // 错误
                                submitButton.setEnabled(true);
                                // Enables the button again so the user can correct the form and
                                // retry.
                                DateUtils.dispatchAction(context, status, info);

                            }

                        }

                        // Runs when the success tip is dismissed. It returns result code 120 to
                        // the caller and closes the screen.
                        private void closeAfterSuccess(DialogInterface dialog) {
                            dialog.dismiss();
                            setResult(120);
                            finish();

                        }

                        // A network failure shows a tip and enables the button for another try.
                        @Override
                        public void onError(Throwable e) {
                            //网络异常
                            submitButton.setEnabled(true);
                            // Network failures end here rather than in handleResponse.
                            AppDialogs.showTipDialog(context, "提交失败");
                        }


                        @Override
                        public void onComplete() {

                        }


                        // Every emitted item is cast to ResponseEntity before handling. A null
                        // entity is ignored without enabling the button again.
                        @Override
                        public void onNext(Object obj) {
                            //将返回的obj，强制转为我们需要的类型ResponseEntity
                            handleResponse((ResponseEntity) obj);
                        }
                    });

        } catch (Exception e) {
            // Exceptions thrown while building the request are printed and the button is enabled
            // again.
            submitButton.setEnabled(true);
            e.printStackTrace();
        }


    }

    /**
     * Uploads only element 0. On API 33+ it sends the content URI through the activity, and on
     * older versions it sends the file path from the legacy picker. onSubmitClick returns early
     * when uploadImages.isEmpty() is true, before this runs. Both paths report to the shared
     * uploadCallback.
     */
    private void uploadImage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            CosUpload.getInstance().uploadImgFromUri(activity, "uploads/user/", uploadImages.getUriList().get(0), uploadCallback);
        } else {
            CosUpload.getInstance().uploadImg("uploads/user/", uploadImages.getUrlList().get(0), uploadCallback);
        }

    }

    /**
     * 获取价格及份额列表
     */
    private void loadSharesData() {
        // Loads price, shares, payment methods and the limit note. On a 200 reply,
        // handleSharesResponse fills the fields that the watcher, popups and submit checks depend
        // on.
        apiInterface.getSharesData(user.getId(), user.getToken()).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    // 成功回调（主线程）
                    private void handleSharesResponse(ResponseEntity responseEntity) {
                        if (responseEntity == null) {
                            return;
                        }

                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            // Each field is cast from the same data object. paymentMethods and
                            // sharesNums stay raw lists of SharesInfo.PaymentBean and
                            // SharesInfo.CountAndFee items.
                            price = ((SharesInfo) responseEntity.getData()).getPrice();
                            sharesMsg = ((SharesInfo) responseEntity.getData()).getShares_msg();
                            paymentMethods = ((SharesInfo) responseEntity.getData()).getPayment_methods();
                            sharesNums = ((SharesInfo) responseEntity.getData()).getShares_num();
                            if (sharesMsg != null) {
                                setTitleText(sharesMsg.getShares_name());
                            }
                            // Must run after sharesMsg is assigned above, because it reads
                            // partnerPriceId from it.
                            updatePartnerPriceId();

                            limitNote = ((SharesInfo) responseEntity.getData()).getLimitNote();
                            // The purchase limit comes from the limit note. Until this line runs,
                            // maxBuyCount stays null and submit shows the "no amount left" tip.
                            maxBuyCount = limitNote.getMax_buy();
                            // Shows the remaining amount the user may subscribe to, as returned by
                            // the server.
                            maxBuyText.setText("可认购：" + maxBuyCount);

                        } else {
                            // A non-200 status is handed to DateUtils.dispatchAction with its info
                            // text. The fields stay unset, so submission remains blocked.
                            DateUtils.dispatchAction(context, status, responseEntity.getInfo());
                        }
                    }

                    // 失败回调（主线程）
                    private void showNetworkError() {
                        AppDialogs.showTipDialog(context, "网络连接失败");
                    }


                    //将成功和失败抽离出来，方便管理
                    public void dispatchResponse(ResponseEntity responseEntity) {
                        // Posts the handling to the UI thread, because it updates views.
                        runOnUiThread(() -> handleSharesResponse(responseEntity));
                    }

                    // Shows a network tip. The form remains usable, but with no limit loaded,
                    // submit keeps showing the "no amount left" tip.
                    @Override
                    public void onError(Throwable e) {
                        //网络异常
                        runOnUiThread(this::showNetworkError);
                    }


                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object obj) {
                        //将返回的obj，强制转为我们需要的类型ResponseEntity
                        dispatchResponse((ResponseEntity) obj);

                    }
                });
    }

    /**
     * Makes a new request number and signs it with the current user's id through PriceUtil. The
     * pair is sent with the next submission.
     */
    private void refreshRequestNo() {
        requestNo = PriceUtil.generateRequestNo();

        // 计算签名
        requestSign = PriceUtil.signRequest(requestNo, user.getId());

    }

    /**
     * Hides the soft keyboard only when the input method is active and a focused view with a
     * window token exists. Otherwise it does nothing.
     */
    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Built once in initTimePicker and reused by every time click.
     */
    private TimePickerView timePicker;

    /**
     * Picker offers year, month, day, hour and minute (no seconds). It starts at the current time
     * and limits choices to the last six months up to now, so a future transfer time cannot be
     * picked.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // The lower bound is six calendar months before now. The upper bound is the same "now"
        // used as the default selection.
        startDate.add(Calendar.MONTH, -6);
        //时间选择器
        timePicker = new TimePickerBuilder(context, (date, view) -> onTimeSelected(date, view)).
                setLayoutRes(R.layout.custom_picker_view, view -> bindTimePickerView(view)).setCancelable(false)
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("", "", "", "", "", "")
                .setDividerColor(Color.WHITE)
                .setDividerType(WheelView.DividerType.FILL)
                .setContentTextSize(18)
                .setDate(selectedDate)
                .setRangDate(startDate, selectedDate)
                .setOutSideCancelable(false)
                .build();

        // The picker cannot be closed by back or by an outside touch. Only the custom buttons
        // bound in bindTimePickerView close it.
        timePicker.setBackCancelable(false);

    }

    /**
     * Formats the chosen date as "yyyy-MM-dd HH:mm", stores it in transferTime and shows it on the
     * label. onSubmitClick reads it back from the label.
     */
    private void onTimeSelected(Date date, View v) {//选中事件回调
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        transferTime = sdf.format(date).toString();
        transferTimeText.setText(transferTime);

    }

    /**
     * Binds the custom layout's confirm and cancel buttons, which replace the picker's default
     * controls.
     */
    private void bindTimePickerView(View view) {//自定义按钮
        Button imgSubmit = (Button) view.findViewById(R.id.btnSubmit);
        Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
        imgSubmit.setOnClickListener((v) -> onTimePickerConfirm(v));
        btnCancel.setOnClickListener((v) -> onTimePickerCancel(v));
    }

    /**
     * Confirms the wheel selection first, then closes. Dismissing first would lose the choice.
     */
    private void onTimePickerConfirm(View v) {
        timePicker.confirmSelection();
        timePicker.dismiss();
    }

    /**
     * Closes without confirming, so transferTime keeps its previous value.
     */
    private void onTimePickerCancel(View v) {
        timePicker.dismiss();
    }

    // CosUpload 回调（后台线程）
    private void onImageUploaded(String url) {
        // An empty URL means the upload failed. The button is enabled again and the application is
        // not sent.
        if (TextUtils.isEmpty(url)) {
            submitButton.setEnabled(true);
            Toast.makeText(context, R.string.upload_failed, Toast.LENGTH_SHORT).show();
            return;
        }

        // Removes the prefix returned by InterfaceManager.imageHost from the uploaded URL and
        // trims it. Only the remaining path is stored in imageUrl and submitted.
        imageUrl = url.replace(com.wang.taking.api.InterfaceManager.imageHost("https://images.example"), "").trim();
        // The application is sent only after a successful upload, so imageUrl is always set when
        // submitApply runs.
        submitApply();
    }

    /**
     * The upload callback may arrive off the main thread. This posts the result to the UI thread,
     * because onImageUploaded changes views.
     */
    private void onUploadResult(String url) {
        runOnUiThread(() -> onImageUploaded(url));
    }

    /**
     * Result of the API 33+ photo picker. A null URI means the user closed it without choosing,
     * and only a log line is written.
     */
    private void onImagePicked(Uri uri) {
        // Callback is invoked after the user selects a media item
        // or closes the photo picker.
        if (uri != null) {
            // Appends the URI and previews element 0. After a delete, clearList empties the list,
            // so the new pick becomes element 0.
            uploadImages.getUriList().add(uri);
            uploadedImageLayout.setVisibility(View.VISIBLE);
            uploadPlaceholder.setVisibility(View.GONE);
            Glide.with(context).load(uploadImages.getUriList().get(0)).into(previewImage);
        } else {
            Log.e("tag", "No media selected (single)");
        }
    }

    /**
     * Result of the pre-API 33 picker. The paths are appended, and the preview or the placeholder
     * is shown depending on whether the path list is empty.
     */
    private void onImagesSelected(List<String> imagePaths) {
        if (imagePaths != null && !imagePaths.isEmpty()) {
            uploadImages.getUrlList().addAll(imagePaths);
        }
        if (!uploadImages.getUrlList().isEmpty()) {
            uploadedImageLayout.setVisibility(View.VISIBLE);
            uploadPlaceholder.setVisibility(View.GONE);

            Glide.with(context).load(uploadImages.getUrlList().get(0)).into(previewImage);

        } else {
            uploadedImageLayout.setVisibility(View.GONE);
            uploadPlaceholder.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the legacy picker with the camera allowed, mode 0 and at most one image, so one
     * receipt at a time fills the path list.
     */
    private void showImagePicker() {
        ImagePicker.initBuilder(context)
                .setShowCamera(true)
                .setSelectMode(0)
                .setMaxSelectCount(1)
                .setListener(imagePaths -> onImagesSelected(imagePaths))
                .start();
    }

    /**
     * 显示限售说明弹窗。
     */
    private void showNotePopup(SharesInfo.LimitNote limitNote) {
        // Shows nothing until loadSharesData has set limitNote.
        if (limitNote == null) {
            return;
        }
        // A new view is inflated on every call and set as the content of the reused popup. Texts
        // and listeners are therefore bound fresh each time.
        View popupView = getLayoutInflater().inflate(R.layout.popup_coorperation_note_layout, null, false);
        if (notePopup == null) {
            notePopup = new PopupWindow(popupView, DensityUtils.dpToPx(context, 330f), ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        TextView limitContentTv = popupView.findViewById(R.id.tv_limit_content);
        TextView notesTv = popupView.findViewById(R.id.tv_notes);
        ImageView closeIv = popupView.findViewById(R.id.iv_close);
        // Changes the colour of the notes view's existing GradientDrawable background in place.
        // This needs the layout to give tv_notes a shape background.
        GradientDrawable drawable = (GradientDrawable) notesTv.getBackground();
        drawable.setColor(ContextCompat.getColor(context, R.color.fonts_2));//设置背景颜色
        // Puts each content string on its own line. For example, ["a","b"] becomes "a\nb\n". Empty
        // or null content leaves the layout's text.
        if (limitNote.getContent() != null && !limitNote.getContent().isEmpty()) {
            StringBuffer limitContent = new StringBuffer();
            for (String contentStr : limitNote.getContent()) {
                limitContent.append(contentStr);
                limitContent.append("\n");
            }
            limitContentTv.setText(limitContent.toString());
        }

        if (limitNote.getNotes() != null && !limitNote.getNotes().isEmpty()) {
            StringBuffer notesStr = new StringBuffer();
            for (String noteStr : limitNote.getNotes()) {
                notesStr.append(noteStr);
                notesStr.append("\n");
            }
            notesTv.setText(notesStr.toString());
        } else {
            // With no notes, a placeholder hint is shown instead of text.
            notesTv.setHint("暂无说明信息");
        }
        closeIv.setOnClickListener((v) -> onNotePopupClose(v));
        notePopup.setBackgroundDrawable(new ColorDrawable(0));
        // Not focusable and not closed by outside touches. Only the close icon dismisses it, which
        // also runs the dismiss listener that restores the window.
        notePopup.setFocusable(false);
        notePopup.setOutsideTouchable(false);
        notePopup.setOnDismissListener(() -> onNotePopupDismiss());

        notePopup.setContentView(popupView);
        // Anchored to payTypeLayout only to get a window token, and centred horizontally.
        notePopup.showAtLocation(payTypeLayout, Gravity.CENTER_HORIZONTAL, 0, 0);


        // Dims the activity window to alpha 0.3 while the popup is open. onNotePopupDismiss sets
        // it back to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    private void onNotePopupClose(View v) {
        notePopup.dismiss();
    }

    /**
     * Restores full alpha and clears the dim flag. Without it the screen would stay dimmed after
     * the popup closes.
     */
    private void onNotePopupDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Raw list of SharesInfo.PaymentBean from the shares reply. It is null until loaded, and
     * onPayTypeClick ignores clicks while it is null or empty.
     */
    private List paymentMethods;

    /**
     * 显示付款方式弹窗
     */
    private void showPayTypePopup() {
        // Rebuilds the list view and adapter on every call and reuses one PopupWindow, so changes
        // to paymentMethods show on the next open.
        View popupView = getLayoutInflater().inflate(R.layout.popup_pay_tpye_list_layout, null, false);
        if (payTypePopup == null) {
            payTypePopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        RecyclerView payTypeRecv = popupView.findViewById(R.id.recv_pay_type);
        LinearLayoutManager payTypelayoutManager = new LinearLayoutManager(this);
        payTypelayoutManager.setOrientation(RecyclerView.VERTICAL);
        payTypeRecv.setLayoutManager(payTypelayoutManager);
        payTypeRecv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // The adapter holds the same list object as paymentMethods, so positions in
        // onPayTypeSelected match its rows.
        MyPayTypeAdapter adapter = new MyPayTypeAdapter(paymentMethods);
        payTypeRecv.setAdapter(adapter);
        payTypePopup.setBackgroundDrawable(new ColorDrawable(0));
        payTypePopup.setOutsideTouchable(true);
        payTypePopup.setOutsideTouchable(true);
        payTypePopup.setOnDismissListener(() -> onPayTypePopupDismiss());
        // The listener must be set before the list creates its holders, because each holder
        // captures the listener at creation. The list lays out only after the popup is shown
        // below.
        adapter.setOnItemClickListener((view, position) -> onPayTypeSelected(view, position));
        payTypePopup.setContentView(popupView);

        // Dims the window before showing. onPayTypePopupDismiss restores it, including when an
        // outside touch closes the popup.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
        payTypePopup.showAsDropDown(payTypeText, 0, 0, Gravity.LEFT);
    }

    private void onPayTypePopupDismiss() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        getWindow().setAttributes(lp);
    }

    /**
     * Positions past the end are ignored, and the popup is still dismissed. Method 9 shows the
     * bank fields, codes 1, 2, 10 and 11 show the payer fields, and any other code leaves both
     * sections as they were while the detail section appears.
     */
    private void onPayTypeSelected(View view, int position) {
        if (position <= paymentMethods.size() - 1) {
            payTypeText.setText(((SharesInfo.PaymentBean) paymentMethods.get(position)).getName());
            int payment_method = ((SharesInfo.PaymentBean) paymentMethods.get(position)).getPayment_method();
            // Stored for submit. onSubmitClick validates bank fields for 9 and payer fields for
            // every other non-zero code.
            paymentMethod = payment_method;
            if (payment_method == 9) {
                bankInfoLayout.setVisibility(View.VISIBLE);
                payerInfoLayout.setVisibility(View.GONE);
            } else if (payment_method == 1
                    || payment_method == 2
                    || payment_method == 10
                    || payment_method == 11) {
                bankInfoLayout.setVisibility(View.GONE);
                payerInfoLayout.setVisibility(View.VISIBLE);
            }
            // The detail section appears only after a valid selection.
            detailLayout.setVisibility(View.VISIBLE);
        }
        // Runs for every click, valid or not, so the popup and its dimming always end.
        payTypePopup.dismiss();

    }

    /**
     * Shows each payment method's name. Clicks report the adapter position back through the
     * listener given in setOnItemClickListener.
     */
    public class MyPayTypeAdapter extends RecyclerView.Adapter {
        private List payTypes;
        private OnItemClickListener itemClickListener;

        public MyPayTypeAdapter(List payTypes) {
            this.payTypes = payTypes;
        }

        /**
         * Gets the listener when created and calls it with the holder's current adapter position
         * on each click.
         */
        class PayTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView nameText;
            private OnItemClickListener itemClickListener;

            public PayTypeViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
                super(itemView);
                nameText = itemView.findViewById(R.id.tv_pay_name);
                this.itemClickListener = itemClickListener;
                nameText.setTextColor(getCompatColor(R.color.main_text_color));
                itemView.setOnClickListener(PayTypeViewHolder.this);
            }

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        public void setOnItemClickListener(OnItemClickListener listener) {
            itemClickListener = listener;
        }

        @Override
        public int getItemCount() {
            // A null list shows zero rows.
            return payTypes == null ? 0 : payTypes.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            PayTypeViewHolder payTypeViewHolder = (PayTypeViewHolder) holder;
            payTypeViewHolder.nameText.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            payTypeViewHolder.nameText.setText(String.valueOf(((SharesInfo.PaymentBean) payTypes.get(position)).getName()));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated without a parent, so onBindViewHolder sets the text's layout params itself.
            View view = getLayoutInflater().inflate(R.layout.item_pay_tpye_layout, null, false);
            return new PayTypeViewHolder(view, itemClickListener);
        }
    }


    /**
     * Lists the share numbers from the activity's sharesNums, using its activity field for the
     * data, the colour and the inflater.
     */
    public class MySharesAdapter extends RecyclerView.Adapter {
        private OnItemClickListener itemClickListener;
        CoorperationApplyEditeActivity activity;

        /**
         * Same click forwarding as the payment holder: the listener is captured at creation and
         * called with the adapter position.
         */
        class SharesViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
            TextView numberText;
            private OnItemClickListener itemClickListener;

            public SharesViewHolder(@NonNull View itemView, OnItemClickListener itemClickListener) {
                super(itemView);
                numberText = itemView.findViewById(R.id.tv_pay_name);
                this.itemClickListener = itemClickListener;
                numberText.setTextColor(activity.getCompatColor(R.color.main_text_color));
                itemView.setOnClickListener(SharesViewHolder.this);
            }

            @Override
            public void onClick(View v) {
                itemClickListener.onItemClick(v, getAdapterPosition());
            }
        }

        @Override
        public int getItemCount() {
            // Reads the count live from sharesNums and shows zero rows while it is null.
            return activity.sharesNums == null ? 0 : activity.sharesNums.size();
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            SharesViewHolder sharesViewHolder = (SharesViewHolder) holder;
            sharesViewHolder.numberText.setLayoutParams(new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.MATCH_PARENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT));
            // Each row shows the share number of the CountAndFee item at that position.
            sharesViewHolder.numberText.setText(String.valueOf(((SharesInfo.CountAndFee) activity.sharesNums.get(position)).getShares_number()));

        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = activity.getLayoutInflater().inflate(R.layout.item_pay_tpye_layout, null, false);
            return new SharesViewHolder(view, itemClickListener);
        }
    }

    /**
     * 更新合伙单价id
     */
    private void updatePartnerPriceId() {
        // Reads the partner price id from sharesMsg. It must run after sharesMsg is assigned.
        partnerPriceId = sharesMsg.getPartner_price_id();
    }

    /**
     * Clicks are ignored until payment methods load. An open popup is dismissed before a fresh one
     * is built.
     */
    private void onPayTypeClick(View view) {
        if (paymentMethods != null && !paymentMethods.isEmpty()) {
            if (payTypePopup != null && payTypePopup.isShowing()) {
                payTypePopup.dismiss();
            }
            showPayTypePopup();
        }
    }

    /**
     * Hides the keyboard first so it does not cover the picker, and does not show the picker a
     * second time while it is already open.
     */
    private void onTimeClick(View view) {
        hideKeyboard();
        if (timePicker != null && !timePicker.isShowing()) {
            timePicker.show();
        }

    }

    /**
     * On API 33+ it uses the registered launcher limited to images. On older versions it passes
     * showImagePicker to runWithPermissions with the storage-read and camera permissions.
     */
    private void onUploadClick(View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Launch the photo picker and let the user choose only images.
            imagePickerLauncher.launch("image/*");
        } else {
            runWithPermissions(this::showImagePicker, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        }

    }

    /**
     * Static bridge used by uploadCallback to reach this activity's onUploadResult.
     */
    public static void forwardUploadResult(CoorperationApplyEditeActivity activity, String url) {
        activity.onUploadResult(url);
    }

    /**
     * Empties both image lists and brings back the placeholder, so a new pick starts again at
     * element 0.
     */
    private void onDeleteImageClick(View view) {
        uploadedImageLayout.setVisibility(View.GONE);
        uploadPlaceholder.setVisibility(View.VISIBLE);
        uploadImages.clearList();
    }

    /**
     * Checks run in a fixed order and each failure returns with a tip: limit, payment method,
     * method-specific fields, amount, transfer time, image. Only when all pass is the button
     * disabled and the upload started.
     */
    private void onSubmitClick(View view) {
        // A limit of "0", or none loaded yet, stops submission before any field is read.
        if (maxBuyCount == null || maxBuyCount.equals("0")) {
            AppDialogs.showTipDialog(context, "您当前已无可认购数量");
            return;
        }
        // Field values are read again on each attempt and trimmed, so spaces alone count as empty.
        bankName = bankNameInput.getText().toString().trim();
        bankCardNumber = bankCardInput.getText().toString().trim();
        bankAccountHolder = bankAccountInput.getText().toString().trim();
        payerName = payerNameInput.getText().toString().trim();
        payerPhone = payerPhoneInput.getText().toString().trim();
        // Read from the label rather than trusting the field, so this is exactly the text the
        // picker wrote there.
        transferTime = transferTimeText.getText().toString();

        if (paymentMethod == 0) {
            AppDialogs.showTipDialog(context, "请选择支付类型");
            return;
        } else if (paymentMethod == 9) {//银行卡支付
            if (TextUtils.isEmpty(bankName)) {
                AppDialogs.showTipDialog(context, "请输入转账银行");
                return;
            } else if (!PhoneValidator.isValidLuhn(bankCardNumber)) {
                AppDialogs.showTipDialog(context, "请输入正确的银行卡卡号");
                return;
            } else if (TextUtils.isEmpty(bankAccountHolder)) {
                AppDialogs.showTipDialog(context, "请输入转账银行卡持卡人姓名");
                return;
            }
        } else {//其他支付
            if (TextUtils.isEmpty(payerName)) {
                AppDialogs.showTipDialog(context, "请输入付款人姓名");
                return;
            } else if (!PhoneValidator.isPhoneNumber(payerPhone)) {
                AppDialogs.showTipDialog(context, "请输正确的付款人电话号码");
                return;
            }
        }
        // The watcher has already reduced empty or non-positive input to 0, so this catches a
        // missing amount.
        if (amount == 0) {
            AppDialogs.showTipDialog(context, "请输入认购数量");
            return;
        } else {
            // For example, with maxBuyCount "5000", 6000 fails the limit, 2500 fails with
            // remainder 500, and 3000 passes and hides the error.
            float remainder = amount % 1000;
            if (amount > Integer.valueOf(maxBuyCount)) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("您认购的数量已超过最大认购数量");
                return;
            } else if (amount == 0) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("认购数量应大于0");
                return;
            } else if (remainder > 0) {
                errorText.setVisibility(View.VISIBLE);
                errorText.setText("认购数量应为1000的整数倍");
                return;
            } else {
                errorText.setVisibility(View.GONE);
            }
        }
        // Empty only when no time has been picked, because the label is filled by onTimeSelected
        // alone.
        if (TextUtils.isEmpty(transferTime)) {
            AppDialogs.showTipDialog(context, "请选择转账时间");
            return;
        }
        // Requires a picked receipt, because uploadImage reads element 0 of a list.
        if (uploadImages.isEmpty()) {
            AppDialogs.showTipDialog(context, "请上传转账凭证");
            return;
        }
        // Disabled before the upload starts so repeated taps cannot send it twice. The failure
        // paths in onImageUploaded and submitApply enable it again.
        submitButton.setEnabled(false);
        uploadImage();
    }


}
