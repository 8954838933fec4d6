/*
 * Shows a tutor's avatar, name and invite code and, on confirm, submits the binding to the server,
 * then copies the returned tutor data into the user object loaded from shared preferences.
 * onCreate binds the views, reads the user, builds the loading dialog and wires the two buttons.
 * Confirm calls submitBinding, whose observer runs on the main thread. Only a "603" reply copies
 * data, fires the callback and closes the dialog. Other statuses and errors leave it open. show()
 * sizes, centres and dims the window after the base show.
 */
package com.wang.taking.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.Father;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.ToastUtil;
import app.util.DateUtils;
import com.wang.taking.utils.sharePrefrence.SharedPrefUtils;
import com.wang.taking.utils.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import callback.ResultCallback;

public class TutorConfirmDialog extends Dialog {

    private Context context;

    @BindView(R.id.user_tutor_info_ivHeader)
    ImageView ivHeader;
    @BindView(R.id.user_tutor_info_tvName)
    TextView tvName;
    @BindView(R.id.user_tutor_info_tvNo)
    TextView tvNo;
    @BindView(R.id.user_tutor_info_tvCancel)
    TextView tvCancel;
    @BindView(R.id.user_tutor_info_tvConfirm)
    TextView btnConfirm;
    @BindView(R.id.user_tutor_info_llParent)
    LinearLayout userTutorInfoLlParent;

    /**
     * Receives onSuccess once a binding is accepted; a null callback is skipped.
     */
    private ResultCallback callback;
    private String avatarUrl;
    private String name;
    private String inviteCode;

    /**
     * Colour string for the confirm button background; Color.parseColor throws
     * IllegalArgumentException if it cannot be parsed.
     */
    private String colorHex;
    private User user;

    /**
     * Sent to the server unchanged; the value "0" also makes a successful reply fill the user's
     * father fields.
     */
    private String type;

    private AlertDialog loadingDialog;

    public TutorConfirmDialog(@NonNull Context context, String name, String avatarUrl, String inviteCode, String type, String colorHex, ResultCallback callback) {
        super(context, R.style.ActionSheetDialogStyle);

        this.context = context;
        this.avatarUrl = avatarUrl;
        this.name = name;
        this.inviteCode = inviteCode;
        this.colorHex = colorHex;
        this.callback = callback;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_tutor_info_layout);
        // Must follow setContentView, since the bound views come from the inflated layout and the
        // steps below use them.
        ButterKnife.bind(this);

        // Read once here and then changed in place by submitBinding; its id and token accompany
        // the request.
        user = SharedPrefUtils.getObject(context, User.class);

        loadingDialog = ToastUtil.setLoading(context);

        ((GradientDrawable) btnConfirm.getBackground().mutate()).setColor(Color.parseColor(
            colorHex));

        // The avatar address is the host from InterfaceManager.imageHost followed by avatarUrl;
        // the image is cropped to a circle, and default_img is shown if loading fails.
        Glide.with(context)
            .load(com.wang.taking.api.InterfaceManager.imageHost("https://media.example") + avatarUrl)
            .apply(RequestOptions.bitmapTransform(new CircleCrop()))
            .error(R.mipmap.default_img)
            .into(ivHeader);

        tvName.setText(name);
        tvNo.setText("邀请码：" + inviteCode);

        tvCancel.setOnClickListener(this::onCancelClicked);
        btnConfirm.setOnClickListener(this::onConfirmClicked);
    }

    private void onCancelClicked(View view) {
        cancel();
    }

    private void onConfirmClicked(View view) {
        submitBinding(inviteCode);
    }

    /**
     * Sends inviteCode with the fixed mode "2" and the dialog's type. The loading dialog is shown
     * first and dismissed in whichever of onNext or onError arrives.
     */
    private void submitBinding(String inviteCode) {

        if (loadingDialog != null) {
            loadingDialog.show();
        }

        InterfaceManager.getInstance().getApiInterface().submitTutorData(user.getId(),
            user.getToken(),
            inviteCode,
            "2", this.type)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer<ResponseEntity<Father>>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onNext(ResponseEntity<Father> responseEntity) {

                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }

                    if (responseEntity != null) {
                        String status = responseEntity.getStatus();
                        // Only status "603" completes the binding here. Any other status goes to
                        // DateUtils and the dialog stays open.
                        if ("603".equals(status)) {
                            ToastUtil.show(context, responseEntity.getInfo());
                            Father fatherData = responseEntity.getData();
                            // Only type "0" copies the tutor into the father fields without
                            // conditions; empty values are stored as "" rather than null.
                            if (type.equals("0")) {
                                user.setFatherAvatar(TextUtils.isEmpty(fatherData.getAvatar()) ? "" : fatherData.getAvatar());
                                user.setFatherUserID(TextUtils.isEmpty(fatherData.getUser_id()) ? "" : fatherData.getUser_id());
                                user.setFatherName(TextUtils.isEmpty(fatherData.getName()) ? "" : fatherData.getName());
                                user.setFatherNickName(TextUtils.isEmpty(fatherData.getNickname()) ? "" : fatherData.getNickname());
                                user.setFatherWx(TextUtils.isEmpty(fatherData.getWx()) ? "" : fatherData.getWx());
                                user.setFatherPhone(TextUtils.isEmpty(fatherData.getPhone()) ? "" : fatherData.getPhone());
                            }
                            // merchant_level must be numeric text when present, since
                            // Integer.parseInt throws on anything else. Example: "7" passes the >
                            // 6 test and fills the YS father fields, while "6" does not.
                            if (!TextUtils.isEmpty(fatherData.getMerchant_level())) {
                                if (Integer.parseInt(fatherData.getMerchant_level()) > 6) {
                                    user.setYSFatherAvatar(TextUtils.isEmpty(fatherData.getAvatar()) ? "" : fatherData.getAvatar());
                                    user.setYSFatherUserID(TextUtils.isEmpty(fatherData.getUser_id()) ? "" : fatherData.getUser_id());
                                    user.setYSFatherName(TextUtils.isEmpty(fatherData.getName()) ? "" : fatherData.getName());
                                    user.setYSFatherNickName(TextUtils.isEmpty(fatherData.getNickname()) ? ""
                                        : fatherData.getNickname());
                                    user.setYSFatherWx(TextUtils.isEmpty(fatherData.getWx()) ? "" : fatherData.getWx());
                                    user.setYSFatherPhone(TextUtils.isEmpty(fatherData.getPhone()) ? "" : fatherData.getPhone());
                                    // Fills the father fields only if they are still empty.
                                    // Example: with type "0" and level "7" they were already set
                                    // above, so this block is skipped when the tutor has a user
                                    // id.
                                    if (TextUtils.isEmpty(user.getFatherUserID())) {
                                        user.setFatherAvatar(TextUtils.isEmpty(fatherData.getAvatar()) ? "" : fatherData.getAvatar());
                                        user.setFatherUserID(TextUtils.isEmpty(fatherData.getUser_id()) ? "" : fatherData.getUser_id());
                                        user.setFatherName(TextUtils.isEmpty(fatherData.getName()) ? "" : fatherData.getName());
                                        user.setFatherNickName(TextUtils.isEmpty(fatherData.getNickname()) ? "" : fatherData.getNickname());
                                        user.setFatherWx(TextUtils.isEmpty(fatherData.getWx()) ? "" : fatherData.getWx());
                                        user.setFatherPhone(TextUtils.isEmpty(fatherData.getPhone()) ? "" : fatherData.getPhone());
                                    }
                                }
                            }


                            // The callback fires before the dialog closes.
                            if (callback != null) {
                                callback.onSuccess();
                            }
                            cancel();
                        } else {
                            DateUtils.handleError(context, status, responseEntity.getInfo());
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                    // Shows the error message, or the throwable's toString when the message is
                    // null or empty.
                    ToastUtil.show(context, TextUtils.isEmpty(e.getMessage()) ? e.toString() : e.getMessage());
                }

                @Override
                public void onComplete() {

                }
            });
    }

    /**
     * 用于解决windows 宽高的问题
     */
    @Override
    public void show() {
        // Window attributes are changed only after super.show(); if getWindow returns null, the
        // dialog keeps its default size and position.
        super.show();
        Window window = getWindow();
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        // 设置弹出窗体动画
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        // Example for the width set below: on a 1080-pixel screen where dp2px returns 120, the
        // window is 960 pixels wide.
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Width is the screen width less DensityUtil.dp2px(context, 40), and height wraps the content.
        layoutParams.width =
            DensityUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 40);
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Assigning flags replaces every flag the window had, leaving only FLAG_DIM_BEHIND, and
        // dimAmount 0.5 darkens the backdrop by half.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        layoutParams.dimAmount = 0.5f;
        window.setAttributes(layoutParams);
        // Touches outside the window no longer cancel the dialog.
        setCanceledOnTouchOutside(false);
    }
}
