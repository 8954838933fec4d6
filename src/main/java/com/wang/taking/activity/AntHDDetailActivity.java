/*
 * Shows one event's details and drives the user's actions on it: signing up, paying for or
 * cancelling an unpaid sign-up, on-site sign-in by QR scan, write-off, sharing and the attendee
 * list. The event id comes from a deep-link query parameter or an "id" extra in initView. Every
 * onResume then calls getSignUp, which fills the views and stores activityInfo, signUpInfo,
 * shareUrl and choiceList. If an unpaid order comes back, it also opens a pay-or-cancel dialog.
 * Sign-up and share read activityInfo and do nothing until a fetch has filled it. Results come
 * back through onActivityResult for the scan and join pages and through an EventBus subscription
 * for payment.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.wang.taking.utils.DensityUtils;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ActivityBean;
import com.wang.taking.entity.ActivitySignInBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.SignUpBean;
import com.wang.taking.ui.college.model.ActivityInfo;
import com.wang.taking.ui.heart.model.SignUpInfo;
import com.wang.taking.ui.settings.others.EnterRealNameActivity;

import app.dialog3.MessageDialog;
import app.dialog3.ConfirmDialog2;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;
import app.util.WeChatShare;

import image.RoundedCornersTransform;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

public class AntHDDetailActivity extends BaseActivity {
    /**
     * Copied from activityInfo.isIs_sign() on each successful fetch. When true, the sign-in button
     * calls signIn directly; otherwise it asks for a QR scan first.
     */
    private boolean isSigned = false;
    /**
     * Starts as an empty list and is replaced on each successful fetch. It is passed to the join
     * page as a Serializable extra.
     */
    private List<?> choiceList = new ArrayList<>();
    /**
     * These views are bound in onCreate before initView and initListener run, because both of
     * those use them.
     */
    ImageView ivCover;
    TextView tvTitle;
    TextView tvEndTime;
    TextView tvStartTime;
    TextView tvActiveEndTime;
    TextView tvAddress;
    TextView tvTakeNote;
    TextView tvSpec;
    TextView tvSpecLabel;
    TextView tvTakeNoteLabel;
    TextView tvCopyAddress;
    WebView webView;
    TextView tvSubmit;
    ImageView ivSignIn;
    ImageView ivWriteOff;
    NestedScrollView scrollView;

    private String activityId;
    private String shareUrl;
    /**
     * Set to this in initView. The network callbacks use it for toasts, dialogs and the
     * isFinishing/isDestroyed checks.
     */
    private AntHDDetailActivity context;
    /**
     * Shown before each request. Both callbacks dismiss it, but only while the activity is not
     * finishing and the dialog is showing.
     */
    private AlertDialog loadingDialog;
    private ActivityInfo activityInfo;
    private SignUpInfo signUpInfo;
    /**
     * Built from the unpaid list by joining names with "、", so ["A","B"] gives "A、B". It is used
     * in the unpaid dialog message and as the content of the success dialog after payment.
     */
    private String unpaidNames;
    /**
     * Guards against stacking unpaid dialogs, since getSignUp runs on every onResume. It is reset
     * to false when the user picks pay or cancel.
     */
    private boolean unpaidDialogShowing = false;
    /**
     * Created during activity construction, so it uses that thread's looper. Any message it
     * receives refetches the detail. cancelSignUp posts one with a one-second delay, and onDestroy
     * removes pending ones.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            getSignUp();
        }
    };

    @Override
    public void initView() {
        super.initView();
        // The header icon is sized to 15×17 dp, centered vertically, with a 25 dp right margin;
        // dp2px converts each dp value by screen density.
        setTitleText("活动详情");
        setIconResource(R.drawable.share);
        // The click targets are wired in initListener: rightText shares, and iconView opens the
        // attendee list.
        rightText.setVisibility(View.VISIBLE);
        LinearLayout.LayoutParams iconVLp = (LinearLayout.LayoutParams) iconView.getLayoutParams();
        iconVLp.width = DensityUtils.dp2px(this, 15);
        iconVLp.height = DensityUtils.dp2px(this, 17);
        iconVLp.gravity = Gravity.CENTER_VERTICAL;
        iconVLp.setMargins(0, 0, DensityUtils.dp2px(this, 25), 0);
        iconView.setLayoutParams(iconVLp);

        context = this;
        loadingDialog = getLoadingDialog();
        // Registration lets payResultEventBus receive payment results. It must stay paired with
        // the unregister in onDestroy.
        EventBus.getDefault().register(this); // 注册事件

        // A deep-link URI takes precedence over the extra. For example, a URI ending in "?id=12"
        // gives activityId "12". Either source may yield null.
        Uri uri = getIntent().getData();
        if (uri != null) {
            activityId = uri.getQueryParameter("id");
        } else {
            activityId = getIntent().getStringExtra("id");
        }
        // The WebView renders the event's HTML content with JavaScript and DOM storage enabled. It
        // is set to always allow mixed http/https content.
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
    }

    @Override
    public void initListener() {
        super.initListener();
        iconView.setOnClickListener(this::onAttendListClick);
        ivSignIn.setOnClickListener(this::onSignInClick);
        ivWriteOff.setOnClickListener(this::onWriteOffClick);
        tvCopyAddress.setOnClickListener(this::onCopyAddressClick);
        tvSubmit.setOnClickListener(this::onSignUpClick);
        rightText.setOnClickListener(this::onShareClick);
        // onScrollTouch returns false, so the scroll view still receives and handles every touch.
        scrollView.setOnTouchListener(this::onScrollTouch);
    }

    // 获取活动详情及报名信息
    private void getSignUp() {
        // Called from onResume and from the handler after a cancel. It sends the user id, token
        // and activityId to fetch the event detail plus the user's sign-up state.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Call<ResponseEntity<SignUpInfo>> call = apiService.getActivityDetail(user.getId(), user.getToken(), activityId);
        call.enqueue(new Callback<ResponseEntity<SignUpInfo>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SignUpInfo>> call, Response<ResponseEntity<SignUpInfo>> response) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                // Views are only updated while the activity is alive and the body is non-null.
                // Retrofit gives a null body for non-2xx HTTP replies, and those are ignored here.
                if (response.body() != null && !context.isFinishing() && !context.isDestroyed()) {
                    String code = response.body().getStatus();
                    // The status is a string. Only "200" counts as success; any other code goes to
                    // DateUtils.handleError along with the server's info text.
                    if (code.equals("200")) {
                        signUpInfo = response.body().getData();
                        // activityInfo, shareUrl and choiceList are all read from the same
                        // active_msg object of the response.
                        activityInfo = signUpInfo.getActive_msg().getActivityInfo();
                        shareUrl = signUpInfo.getActive_msg().getShare_url();
                        choiceList = signUpInfo.getActive_msg().getChoiceList();
                        // The cover image gets a 17 dp radius on all four corners.
                        RoundedCornersTransform transform = new RoundedCornersTransform(AntHDDetailActivity.this,
                                DensityUtils.dp2px(AntHDDetailActivity.this, 17));
                        transform.setCorners(true, true, true, true);
                        if (activityInfo != null) {
                            // The cover URL is the image host prefix joined to the event's
                            // pic_url, with a placeholder drawable shown while it loads.
                            com.bumptech.glide.Glide.with(context)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + activityInfo.getPic_url())
                                    .placeholder(R.drawable.icon_geren_bg)
                                    .apply(com.bumptech.glide.request.RequestOptions.bitmapTransform(transform))
                                    .into(ivCover);
                            tvTitle.setText(activityInfo.getActivity_name());
                            tvStartTime.setText(activityInfo.getActive_start_time());
                            // Only the activity end time is reformatted, using the pattern
                            // "yyyy年MM月dd日 HH:mm"; the other times are shown as the server sent
                            // them.
                            tvActiveEndTime.setText(DateUtils.formatTime(activityInfo.getActive_end_time(), "yyyy年MM月dd日 HH:mm"));
                            tvEndTime.setText(activityInfo.getEndtime());
                            tvTakeNote.setText(activityInfo.getTake_note());
                            tvSpec.setText(activityInfo.getSpec());
                            // Each label is hidden together with its value when the text is null
                            // or empty, so no empty section shows. The same applies to the
                            // take-note pair below.
                            tvSpecLabel.setVisibility(TextUtils.isEmpty(activityInfo.getSpec()) ? View.GONE : View.VISIBLE);
                            tvSpec.setVisibility(TextUtils.isEmpty(activityInfo.getSpec()) ? View.GONE : View.VISIBLE);
                            tvTakeNoteLabel.setVisibility(TextUtils.isEmpty(activityInfo.getTake_note()) ? View.GONE : View.VISIBLE);
                            tvTakeNote.setVisibility(TextUtils.isEmpty(activityInfo.getTake_note()) ? View.GONE : View.VISIBLE);
                            tvAddress.setText(activityInfo.getActivity_address());
                            webView.loadDataWithBaseURL(null, activityInfo.getContent(),
                                    "text/html", "utf-8", null);
                            isSigned = activityInfo.isIs_sign();
                            // The sign-up button is enabled only when status equals "1".
                            setViewEnabled(tvSubmit, activityInfo.getStatus().equals("1"));
                            // The attendee-list icon follows show_attlist, and the write-off
                            // button follows verity_role.
                            if (signUpInfo.getActive_msg().isShow_attlist()) {
                                iconView.setVisibility(View.VISIBLE);
                            } else {
                                iconView.setVisibility(View.GONE);
                            }
                            if (activityInfo.isVerity_role()) {
                                ivWriteOff.setVisibility(View.VISIBLE);
                            } else {
                                ivWriteOff.setVisibility(View.GONE);
                            }
                        }
                        // A non-null res_order means the user has an unpaid sign-up. This block
                        // runs even when activityInfo is null.
                        ActivityBean.ResOrder ro = signUpInfo.getActive_msg().getRes_order();
                        if (ro != null) {
                            StringBuilder stringBuilder = new StringBuilder();
                            // A separator is added before every name except the first, so a single
                            // name gives no "、".
                            for (int i = 0; i < ro.getUnPayList().size(); i++) {
                                if (i > 0) {
                                    stringBuilder.append("、");
                                }
                                stringBuilder.append(ro.getUnPayList().get(i).getUser_name());
                            }

                            unpaidNames = stringBuilder.toString();
                            showUnpaidDialog(ro);
                        }
                    } else {
                        DateUtils.handleError(context, code, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SignUpInfo>> call, Throwable t) {
                // On a network failure only the toast is shown; the existing views and stored
                // fields keep their previous values.
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(context, "网络错误");
            }
        });
    }

    /**
     * Records the on-site sign-in. On "200" it opens JoinSignInActivity with the result; other
     * statuses show the server's info as a toast.
     */
    private void signIn() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Call<ResponseEntity<ActivitySignInBean>> call = apiService.getSignIn(user.getId(), user.getToken(), activityId);
        call.enqueue(new Callback<ResponseEntity<ActivitySignInBean>>() {
            @Override
            public void onResponse(Call<ResponseEntity<ActivitySignInBean>> call, Response<ResponseEntity<ActivitySignInBean>> response) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                if (response.body() != null) {
                    String code = response.body().getStatus();
                    if (code.equals("200")) {
                        ActivitySignInBean data = response.body().getData();
                        Intent intent = new Intent(AntHDDetailActivity.this, JoinSignInActivity.class);
                        // Lateness is sent as a string: "1" means late and "2" means on time.
                        if (data.isIs_late()) {
                            intent.putExtra("late", "1");
                        } else {
                            intent.putExtra("late", "2");
                        }
                        intent.putExtra("rs", data.getRs());
                        intent.putExtra("time", data.getSign_time());
                        // The QR code and gift picture are passed only when rs is not "no_gifts";
                        // in that case empty strings are sent instead.
                        if (!data.getRs().equals("no_gifts")) {
                            intent.putExtra("qr_code", data.getQr_code());
                            intent.putExtra("gifts_pic", data.getGifts_pic());
                        } else {
                            intent.putExtra("qr_code", "");
                            intent.putExtra("gifts_pic", "");
                        }
                        startActivity(intent);
                    } else {
                        AppDialogs.showToast(context, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<ActivitySignInBean>> call, Throwable t) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                // This Log is the WeChat SDK's logging utility, not android.util.Log.
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(context, "网络错误");
            }
        });
    }

    // 取消报名
    private void cancelSignUp(String order_sn) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // order_sn comes from the unpaid order shown in the unpaid dialog.
        Call<ResponseEntity<String>> call = apiService.delActivityOrder(user.getId(), user.getToken(), activityId, order_sn);
        call.enqueue(new Callback<ResponseEntity<String>>() {
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                if (response.body() != null) {
                    String code = response.body().getStatus();
                    if (code.equals("200")) {
                        AppDialogs.showToast(context, "取消报名成功");
                        // After one second the handler calls getSignUp. The refetch shows the new
                        // state, and the unpaid dialog returns only if the server still sends
                        // res_order.
                        handler.sendEmptyMessageDelayed(0, 1000);
                    } else {
                        DateUtils.handleError(context, code, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                Log.e("tag", t.getMessage());
                AppDialogs.showToast(context, "网络错误");
            }
        });
    }

    // 报名
    private void openJoinPage() {
        // Uses request code 1001. A result code of 1002 with a "name" extra leads to the success
        // dialog in onActivityResult. activityInfo must be non-null here, and both callers are
        // reached only after onSignUpClick checks it.
        startActivityForResult(new Intent(context, JoinAntHDActivity.class)
                .putExtra("id", activityId)
                .putExtra("isPay", activityInfo.getIs_pay()) // 是否收费
                .putExtra("price", activityInfo.getTicket_price()) // 收费就把金额带过去
                .putExtra("pic_url", activityInfo.getPic_url())
                .putExtra("choiceList", (Serializable) choiceList)
                .putExtra("free_level_rule", activityInfo.getFree_level_rule())
                , 1001);
    }

    // 发起扫码页面
    private void startScan() {
        // Uses request code 1; onActivityResult validates the scanned text.
        startActivityForResult(new Intent(this, CaptureActivity.class), 1);
    }

    // 到场签到
    private void onSignInClick(View v) {
        // When isSigned is false, startScan runs through runWithPermissions with the CAMERA
        // permission.
        if (isSigned) {
            signIn();
        } else {
            runWithPermissions(() -> startScan(), Manifest.permission.CAMERA);
        }
    }

    // 核销
    private void onWriteOffClick(View v) {
        Intent intent = new Intent(this, WriterOffActivity.class);
        intent.putExtra("id", activityId);
        startActivity(intent);
    }

    // 复制地址
    private void onCopyAddressClick(View v) {
        TextHelper.copyToClipboard(context, tvAddress.getText().toString());
    }

    // 去报名
    private void onSignUpClick(View v) {
        // A null or empty user name leads to the real-name dialog. Otherwise, once activityInfo
        // exists: a closed registration shows a toast; role "6" first passes a server check with
        // the phone and status "1"; any other role goes straight to signUp.
        if (TextUtils.isEmpty(user.getName())) {
            new AlertDialog.Builder(context)
                    .setTitle("认证提示!")
                    .setMessage("您当前尚未完成实名认证，请在进行此操作前完成实名认证")
                    .setPositiveButton("前往认证", (dialog, which) -> onGoVerifyClick(dialog, which))
                    .setNegativeButton("取消", (dialog, which) -> onDialogCancel(dialog, which))
                    .create().show();
        } else if (activityInfo != null) {
            if (activityInfo.isBm_end()) {
                AppDialogs.showToast(context, "活动报名已结束");
            } else if (user.getRole().equals("6")) {
                checkUserInformation(user.getPhone(), "1");
            } else {
                signUp();
            }
        }
    }

    // 分享
    private void onShareClick(View v) {
        if (activityInfo != null) {
            showShareDialog();
        }
    }

    /**
     * The floating sign-in and write-off buttons drop to half opacity while a finger is down or
     * moving, and return to full opacity on release.
     */
    private boolean onScrollTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            ivSignIn.setAlpha(0.5f);
            ivWriteOff.setAlpha(0.5f);
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            // The alpha is set again on a move only when it differs from 0.5, which avoids
            // repeated calls on every move event.
            if (ivSignIn.getAlpha() != 0.5f) {
                ivSignIn.setAlpha(0.5f);
                ivWriteOff.setAlpha(0.5f);
            }
        } else if (event.getAction() == MotionEvent.ACTION_UP) {
            ivSignIn.setAlpha(1f);
            ivWriteOff.setAlpha(1f);
        }
        return false;
    }

    private void onGoVerifyClick(DialogInterface d, int i) {
        d.dismiss();
        context.startActivity(new Intent(context, EnterRealNameActivity.class));
    }

    private static void onDialogCancel(DialogInterface d, int i) {
        d.dismiss();
    }

    private void onAttendListClick(View v) {
        Intent intent = new Intent(this, AttendPeopleListActivity.class);
        intent.putExtra("id", activityId);
        startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // qr is the text after the first "=". For ".../H5/phone_vva.html?id=12" it is "12". With
        // no "=", indexOf gives -1, so the whole string is used. Sign-in proceeds only if the text
        // contains the page path and qr equals activityId.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String qr = data.getStringExtra("result").substring(data.getStringExtra("result").indexOf("=") + 1);
            if (data.getStringExtra("result").contains("/H5/phone_vva.html") && activityId.equals(qr)) {
                signIn();
            } else {
                AppDialogs.showToast(context, "活动不符");
            }
        } else if (requestCode == 1001 && resultCode == 1002) {
            showSignUpSuccess(data.getStringExtra("name"));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before initView and initListener, since both dereference them.
        setContentView(R.layout.activity_ant_hd_detail);
        ivCover = findViewById(R.id.ac_ivHead);
        tvTitle = findViewById(R.id.ac_tvTitle);
        tvEndTime = findViewById(R.id.ac_tvShangJia);
        tvStartTime = findViewById(R.id.ac_tvKaiShi);
        tvActiveEndTime = findViewById(R.id.ac_tvJiZhi);
        tvAddress = findViewById(R.id.ac_tvAdress);
        tvTakeNote = findViewById(R.id.ac_tvZhuYi);
        tvSpec = findViewById(R.id.ac_tvShuoMing);
        tvSpecLabel = findViewById(R.id.tv_shuoming);
        tvTakeNoteLabel = findViewById(R.id.tv_zhuyi);
        tvCopyAddress = findViewById(R.id.ac_tvCancle);
        webView = findViewById(R.id.ac_webView);
        tvSubmit = findViewById(R.id.ac_tvSubmit);
        ivSignIn = findViewById(R.id.ac_ivScan);
        ivWriteOff = findViewById(R.id.ac_ivSaoMa);
        scrollView = findViewById(R.id.sv);
        initView();
        initListener();
    }

    @Override
    protected void onDestroy() {
        // Unregistering and clearing pending handler messages stops payment events and delayed
        // refetches from reaching a destroyed activity.
        EventBus.getDefault().unregister(this); // 取消注册
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetching on every resume refreshes the page after returning from the join, payment,
        // sign-in or verification pages.
        getSignUp();
    }

    private void signUp() {
        openJoinPage();
    }

    /**
     * The dialog cannot be dismissed without a choice. Its message includes unpaidNames and
     * order_money. The positive button cancels the sign-up and the negative button pays.
     */
    private void showUnpaidDialog(ActivityBean.ResOrder res_order) {
        if (unpaidDialogShowing) {
            return;
        }
        unpaidDialogShowing = true;
        // 提示信息
        String msg = "您当前有未支付的已报名信息(" + unpaidNames + "),请问是否继续支付(金额:¥" + res_order.getOrder_money() + ")";
        new MessageDialog.Builder(context)
                .disableCancel()
                .setMessage(msg)
                .setCancelable(false) // 是否能关闭
                .setPositiveButton("取消报名", (dialog, which) -> onCancelOrderClick(res_order, dialog, which))
                .setNegativeButton("支付", (dialog, which) -> onPayClick(res_order, dialog, which))
                .show();
    }

    /**
     * A pre-check for role "6" users that sends phone, activityId and status. A "200" reply opens
     * the join page; other codes go to handleError.
     */
    public void checkUserInformation(String phone, String status) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Call<ResponseEntity<SignUpBean>> call = apiService.getUserInformation(user.getId(), user.getToken(), phone, activityId, status);
        call.enqueue(new Callback<ResponseEntity<SignUpBean>>() {
            @Override
            public void onResponse(Call<ResponseEntity<SignUpBean>> call, Response<ResponseEntity<SignUpBean>> response) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                if (response.body() != null) {
                    String code = response.body().getStatus();
                    if (code.equals("200")) {
                        signUp();
                    } else {
                        DateUtils.handleError(context, code, response.body().getInfo());
                    }
                }
            }

            @Override
            public void onFailure(Call<ResponseEntity<SignUpBean>> call, Throwable t) {
                if ((!context.isFinishing()) && (loadingDialog != null && loadingDialog.isShowing())) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(context, "网络错误");
            }
        });
    }

    // 成功返回监听
    private void showSignUpSuccess(String name) {
        // The title falls back to "" when activityInfo is null. The dialog closes itself after
        // 2000 ms via a main-thread Handler.
        ConfirmDialog2 dialog = new ConfirmDialog2(this, R.style.my_order_dialog);
        dialog.setContent(name);
        dialog.setTitle(activityInfo != null ? activityInfo.getActivity_name() : "");
        dialog.show();
        new Handler().postDelayed(dialog::dismiss, 2000);
    }

    //分享
    private void showShareDialog() {
        // The result of actionNum == 1 is passed as shareWebpage's boolean flag, along with
        // shareUrl, the fixed title "蚁商活动" and the event name.
        new ShareDialog(context, (dialog, actionNum) -> {
            WeChatShare.shareWebpage(context, actionNum == 1, shareUrl, "蚁商活动", activityInfo.getActivity_name(), null);
            dialog.dismiss();
        }).show();
    }

    /**
     * The flag is cleared first so a later fetch can show the dialog again if the order still
     * exists.
     */
    private void onCancelOrderClick(ActivityBean.ResOrder res_order, DialogInterface dialog, int which) {
        unpaidDialogShowing = false;
        cancelSignUp(res_order.getOrder_sn());
        dialog.cancel();
    }

    private void onPayClick(ActivityBean.ResOrder res_order, DialogInterface dialog, int which) {
        unpaidDialogShowing = false;
        toPay(res_order.getOrder_sn(), res_order.getOrder_money());
        dialog.cancel();
    }

    /**
     * Opens the payment page with the order number and fee. Its result returns through the
     * PayResultEvent handled in payResultEventBus.
     */
    private void toPay(String sn, String fee) {
        startActivity(new Intent(context, RedPaymentActivity.class)
                .putExtra("orderSn", sn)
                .putExtra("flag", "activity_detail")
                .putExtra("mode", "activity")
                .putExtra("fee", fee)
        );
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResultEventBus(RedPaymentActivity.PayResultEvent event) {
        // Runs on the main thread. Only code 1002 triggers a reaction: the success dialog lists
        // unpaidNames, then the detail is refetched so the unpaid order disappears.
        if (event.getCode() == 1002) {
            showSignUpSuccess(unpaidNames);
            getSignUp();
        }
    }
}
