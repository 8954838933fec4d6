/*
 * Shows an inviter's avatar, nickname and invite code in a centered dialog and, on confirm,
 * submits that code through the API for the cached user. onCreate reads the User from UserCache
 * and builds the loading dialog. submitInvite depends on both, and only the submit button, wired
 * in onCreate, calls it. The response is handled on the main thread: a "603" status copies the
 * returned Father data into the User's father and YS-father fields, runs the SubmitCallback and
 * closes the dialog, while any other status goes to DateUtils.dispatchAction and the dialog stays
 * open. show() sizes and dims the window after the base show.
 */
package app.dialog3;

import com.wang.taking.baseInterface.SubmitCallback;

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

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.Father;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import cache.UserCache;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

public class InviteCodeDialog extends Dialog {
    private Context context;
    private User user;
    /**
     * Created in onCreate, so it is null until the dialog has been created. It is shown when a
     * submit starts and dismissed on every response or error.
     */
    private AlertDialog loadingDialog;

    /**
     * Display values passed to the constructor. levelColor tints the submit button, and
     * relationType is sent with the request and decides whether the plain father fields are
     * overwritten.
     */
    private String avatarPath, nickname, inviteCode, levelColor, relationType;

    private SubmitCallback callback;

    ImageView avatarView;
    TextView nameView;
    TextView inviteCodeView;
    TextView cancelButton;
    TextView submitButton;
    LinearLayout container;

    /**
     * Only stores arguments; the views, the User and the loading dialog are not ready until
     * onCreate runs, which the first show() triggers.
     */
    public InviteCodeDialog(Context context, String nickname, String avatar, String inviteCode, String relationType, String levelColor, SubmitCallback callback) {
        super(context, R.style.SimpleDialog);
        this.context = context;
        this.avatarPath = avatar;
        this.nickname = nickname;
        this.inviteCode = inviteCode;
        this.levelColor = levelColor;
        this.callback = callback;
        this.relationType = relationType;
    }

    private void onCancelClick(View view) {
        this.cancel();
    }

    private void onSubmitClick(View view) {
        submitInvite(this.inviteCode);
    }

    private void submitInvite(String inviteCode) {
        if (this.loadingDialog != null) {
            this.loadingDialog.show();
        }
        // Sends the user id, the token, the code, a fixed "2" and relationType. The call runs on
        // the io scheduler and the observer runs on the main thread, which the view and toast
        // calls below need.
        InterfaceManager.getInstance().getApiInterface().submitTutorData(this.user.getId(), this.user.getToken(), inviteCode, "2", this.relationType)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            // Receives each response through onNext. A null entity only dismisses the spinner and
            // shows nothing.
            public void a(ResponseEntity entity) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }

                if (entity != null) {
                    String status = entity.getStatus();
                    if ("603".equals(status)) {
                        AppDialogs.showToast(InviteCodeDialog.this.context, entity.getInfo());
                        // The payload is cast to Father without a check, so a success response is
                        // expected to carry a Father object.
                        Father data = (Father) entity.getData();
                        // Only relation type "0" overwrites the plain father fields
                        // unconditionally, and each empty value is stored as "" rather than null.
                        if (relationType.equals("0")) {
                            user.setFatherAvatar(TextUtils.isEmpty(data.getAvatar()) ? "" : data.getAvatar());
                            user.setFatherUserID(TextUtils.isEmpty(data.getUser_id()) ? "" : data.getUser_id());
                            user.setFatherName(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                            user.setFatherNickName(TextUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
                            user.setFatherWx(TextUtils.isEmpty(data.getWx()) ? "" : data.getWx());
                            user.setFatherPhone(TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
                        }
                        // A non-empty merchant level above 6 also fills the YS-father fields.
                        // Example: with relationType "1", merchant level "7" and no father user id
                        // yet, both sets get the same data; level "6" leaves them untouched.
                        if (!TextUtils.isEmpty(data.getMerchant_level()) && Integer.parseInt(data.getMerchant_level()) > 6) {
                            user.setYSFatherAvatar(TextUtils.isEmpty(data.getAvatar()) ? "" : data.getAvatar());
                            user.setYSFatherUserID(TextUtils.isEmpty(data.getUser_id()) ? "" : data.getUser_id());
                            user.setYSFatherName(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                            user.setYSFatherNickName(TextUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
                            user.setYSFatherWx(TextUtils.isEmpty(data.getWx()) ? "" : data.getWx());
                            user.setYSFatherPhone(TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
                            // Fills the plain father fields only when the user has no father id
                            // yet, so an existing father, from the "0" branch or from earlier, is
                            // kept.
                            if (TextUtils.isEmpty(user.getFatherUserID())) {
                                user.setFatherAvatar(TextUtils.isEmpty(data.getAvatar()) ? "" : data.getAvatar());
                                user.setFatherUserID(TextUtils.isEmpty(data.getUser_id()) ? "" : data.getUser_id());
                                user.setFatherName(TextUtils.isEmpty(data.getName()) ? "" : data.getName());
                                user.setFatherNickName(TextUtils.isEmpty(data.getNickname()) ? "" : data.getNickname());
                                user.setFatherWx(TextUtils.isEmpty(data.getWx()) ? "" : data.getWx());
                                user.setFatherPhone(TextUtils.isEmpty(data.getPhone()) ? "" : data.getPhone());
                            }
                        }
                        if (callback != null){
                            callback.onSubmitted();
                        }
                        // Closes only after the User has been updated and the callback has run.
                        InviteCodeDialog.this.cancel();
                    } else {
                        // Non-success statuses are handed over with the server message, and the
                        // dialog remains open for another try.
                        DateUtils.dispatchAction(InviteCodeDialog.this.context, status, entity.getInfo());
                    }
                }

            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors close the spinner and show a message. The dialog stays open.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // Falls back to the throwable's toString when it has no message, so the toast text
                // is never empty.
                AppDialogs.showToast(InviteCodeDialog.this.context, TextUtils.isEmpty(throwable.getMessage()) ? throwable.toString() : throwable.getMessage());
            }

            @Override
            public void onNext(Object o) {
                // Casts each emitted item to ResponseEntity before handling it.
                this.a((ResponseEntity) o);
            }

            @Override
            public void onSubscribe(Disposable disposable) {
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code);
        avatarView = findViewById(R.id.iv_avatar);
        nameView = findViewById(R.id.tv_level_name);
        inviteCodeView = findViewById(R.id.tv_invite_code);
        cancelButton = findViewById(R.id.tv_cancel);
        submitButton = findViewById(R.id.tv_submit);
        container = findViewById(R.id.ll_container);

        // The user must be cached before this dialog opens, since submitInvite reads its id and
        // token without a null check.
        user = UserCache.read(context, User.class);
        loadingDialog = AppDialogs.createLoadingDialog(context);

        // mutate() gives this button its own drawable copy, so tinting it does not change other
        // views that share the same background. Color.parseColor throws if levelColor is not a
        // valid color string such as "#RRGGBB".
        GradientDrawable drawable = (GradientDrawable) submitButton.getBackground().mutate();
        drawable.setColor(Color.parseColor(levelColor));

        // The avatar path is appended to the image host and loaded as a circle. If loading fails,
        // the default head image replaces it.
        RequestBuilder requestBuilder = com.bumptech.glide.Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + avatarPath)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()));
        ((RequestBuilder) requestBuilder.error(R.mipmap.ic_head_portrait)).into(avatarView);
        nameView.setText(nickname);
        inviteCodeView.setText("邀请码：" + inviteCode);
        cancelButton.setOnClickListener(view -> InviteCodeDialog.this.onCancelClick(view));
        submitButton.setOnClickListener(view -> InviteCodeDialog.this.onSubmitClick(view));
    }

    @Override
    public void show() {
        // Window attributes are applied after super.show() so that they act on the created window.
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonPopupAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Leaves 40dp of total margin. For example, on a 1080px-wide screen where 40dp is
            // 120px, the dialog is 960px wide.
            layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Replaces all window flags with this single value and sets a 50% dim amount.
            layoutParams.flags = 2;
            layoutParams.dimAmount = 0.5F;
            window.setAttributes(layoutParams);
            // Outside taps no longer cancel the dialog, so it closes only through cancel, a
            // successful submit or the back key.
            this.setCanceledOnTouchOutside(false);
        }
    }
}
