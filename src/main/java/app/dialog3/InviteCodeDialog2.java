/*
 * Lets a user enter a mentor invite code and looks it up on the server once typing pauses. On
 * success the input shows the mentor's id and name, and the confirm button is enabled to open
 * InviteCodeDialog with those details. Each edit made while the input has focus clears the stored
 * mentor and queues a check 2500 ms later through CodeCheckHandler, which submits only if the text
 * is still the latest input. submitCode shows a loading dialog and, on the main thread, updates
 * the error text, the input and the mentor fields from the reply.
 */
package app.dialog3;

import com.wang.taking.baseInterface.SubmitCallback;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.Father;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import cache.UserCache;

import app.util.AppDialogs;
import app.util.PriceUtil;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

public class InviteCodeDialog2 extends Dialog {
    EditText codeInput;
    ImageView clearButton;
    TextView errorText;
    TextView cancelButton;
    TextView confirmButton;
    LinearLayout focusContainer;
    TextView titleText;
    LinearLayout agentLayout;
    TextView tipText;
    TextView subTipText;
    private Context context;
    private SubmitCallback callback;
    private User user;
    private Message message;
    /**
     * The colour string for the confirm button background goes to Color.parseColor, so it must be
     * a form that method accepts, such as "#RRGGBB", or onCreate throws.
     */
    private String color;
    private String type;
    /**
     * masterId, masterAvatar and masterName become non-empty only after a "200" check. A "600"
     * check or a typed edit clears them again.
     */
    private String masterId = "";
    private String masterAvatar = "";
    private String masterName = "";
    private AlertDialog loadingDialog;
    /**
     * Edits count as typing only while this is true, so text set while another view holds focus
     * neither clears the mentor nor queues a check.
     */
    private boolean focused = false;
    private CodeCheckHandler handler = new CodeCheckHandler(this);
    /**
     * Holds the latest input text, written on every change; CodeCheckHandler compares a queued
     * code against it to drop stale checks.
     */
    String lastInput = "";

    public InviteCodeDialog2(Context context, String color, SubmitCallback callback, String type) {
        super(context, R.style.Dialog1);
        this.context = context;
        this.color = color;
        this.callback = callback;
        this.type = type;
    }

    private void onCancelClick(View view) {
        cancel();
    }

    private void onConfirmClick(View view) {
        // An empty masterId means no check has succeeded yet, the last one returned "600", or the
        // code was typed again since, so the click is ignored.
        if (!TextUtils.isEmpty(masterId)) {
            cancel();
            new InviteCodeDialog(context, masterName, masterAvatar, masterId, type, color, callback).show();
        }
    }

    private void onClearClick(View view) {
        codeInput.setText("");
        // Clearing the text runs the watcher too, but disabling here also covers the case where
        // the input had no focus and the watcher left the button alone.
        setConfirmEnabled(false);
    }

    private void onFocusChanged(View view, boolean b) {
        focused = b;
    }

    private void setConfirmEnabled(boolean b) {
        confirmButton.setEnabled(b);
        if (b) {
            confirmButton.setAlpha(1.0f);
        } else {
            confirmButton.setAlpha(0.5f);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_invite_code2);
        codeInput = findViewById(R.id.et_dycg_code);
        clearButton = findViewById(R.id.iv_clear);
        errorText = findViewById(R.id.tv_error);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        confirmButton = findViewById(R.id.tv_confirm);
        focusContainer = findViewById(R.id.li_focus);
        titleText = findViewById(R.id.tv_title);
        agentLayout = findViewById(R.id.li_agent);
        tipText = findViewById(R.id.tv_tips);
        subTipText = findViewById(R.id.tv_sub_tips);
        // Confirm starts disabled, at half opacity, until a check succeeds.
        setConfirmEnabled(false);
        user = (User) UserCache.get(context, User.class);
        loadingDialog = AppDialogs.createLoadingDialog(context);

        // Only type "1" shows the agent section and fills the sub tip; any other value hides the
        // section and leaves subTipText as the layout set it.
        if (type.equals("1")) {
            titleText.setText("请输入服务商导师邀请码");
            tipText.setText("服务商导师邀请码只能绑定一次，绑定之后无法修改");
            subTipText.setText("您只能绑定示例服务商或代理作为您的服务商导师");
            agentLayout.setVisibility(View.VISIBLE);
        } else {
            titleText.setText("请输入导师邀请码");
            tipText.setText("导师邀请码只能绑定一次，绑定之后无法修改");
            agentLayout.setVisibility(View.GONE);
        }
        // mutate() keeps the recolouring from spreading to other views that share this background.
        // The cast requires the layout's background to be a GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) confirmButton.getBackground().mutate();
        drawable.setColor(Color.parseColor(color));
        cancelButton.setOnClickListener(this::onCancelClick);
        confirmButton.setOnClickListener(this::onConfirmClick);
        clearButton.setOnClickListener(this::onClearClick);
        codeInput.setOnFocusChangeListener(this::onFocusChanged);
        codeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // s.length() - count + after is the length the text will have. Deleting all of
                // "123" gives 3 - 3 + 0 = 0 and hides the clear icon, while typing one character
                // into empty text gives 0 - 0 + 1 = 1 and shows it.
                if (s.length() - count + after >= 1)
                    clearButton.setVisibility(View.VISIBLE);
                else
                    clearButton.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastInput = s.toString();
                // Gating on focus keeps text set while another view holds focus from counting as
                // an edit.
                if (focused) {
                    masterId = "";
                    masterAvatar = "";
                    masterName = "";
                    setConfirmEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (focused) {
                    if (handler != null) {
                        // Empty text is never queued, so clearing the input sends no request.
                        if (!TextUtils.isEmpty(lastInput)) {
                            // The handler submits the code only if the input is unchanged after the delay
                            message = new Message();
                            message.obj = lastInput;
                            // Each change queues its own message. If "12" and then "123" are typed
                            // within 2500 ms, both are queued, but when the "12" message fires
                            // lastInput is "123", so only the "123" message submits.
                            handler.sendMessageDelayed(message, 2500);
                        }
                    }
                }
            }
        });
    }

    void submitCode(String code) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The user id and token come from the User read from UserCache in onCreate, so onCreate
        // must have run and the cache must have returned a user.
        InterfaceManager.getInstance().getApiInterface().submitTutorData(user.getId(), user.getToken(), code, "1", type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // A failed request leaves the button disabled without touching the mentor
                        // fields.
                        setConfirmEnabled(false);
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    public void handleResponse(ResponseEntity value) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Statuses other than "200" and "600" change neither the error text nor
                        // the mentor fields; only the focus move below still happens.
                        if (value != null) {
                            String status = value.getStatus();
                            if ("200".equals(status)) {
                                errorText.setVisibility(View.GONE);
                                codeInput.setText("");
                                // The input still has focus here, so each setText runs the
                                // watcher, which clears the mentor fields and queues a check of
                                // the new text. That is why the fields are assigned only after
                                // both calls.
                                codeInput.setText(context.getString(R.string.invite_code2, ((Father) value.getData()).getUser_id(),
                                        ((Father) value.getData()).getName()));
                                masterId = ((Father) value.getData()).getUser_id();
                                masterAvatar = ((Father) value.getData()).getAvatar();
                                masterName = ((Father) value.getData()).getName();
                                setConfirmEnabled(true);
                            } else if ("600".equals(status)){
                                errorText.setVisibility(View.VISIBLE);
                                errorText.setText(value.getInfo());
                                setConfirmEnabled(false);
                                masterId = "";
                                masterAvatar = "";
                                masterName = "";
                            }
                            // Moving focus to the container sets focused to false through the
                            // input's focus listener, so later programmatic text changes are not
                            // treated as typing.
                            focusContainer.setFocusableInTouchMode(true);
                            focusContainer.setFocusable(true);
                            focusContainer.requestFocus();
                        }
                    }
                });
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();

        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CenterDialogAnim);
            WindowManager.LayoutParams lp = window.getAttributes();
            // The width is the screen width minus dp2px(40), and the window is centred, so half of
            // that amount is left on each side.
            lp.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
            setCanceledOnTouchOutside(false);
        }
    }

    /**
     * Holds the dialog only through a WeakReference, so a queued check does not keep a closed
     * dialog in memory. Once the dialog is collected, get() returns null and the message is
     * dropped.
     */
    static class CodeCheckHandler extends Handler {
        private final WeakReference reference;

        CodeCheckHandler(InviteCodeDialog2 dialog) {
            reference = new WeakReference(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            InviteCodeDialog2 dialog = (InviteCodeDialog2) reference.get();
            String text = msg.obj.toString();
            // A check runs only if the dialog still exists and is showing, the text passes
            // PriceUtil.isValid, and no later edit has changed lastInput.
            if (dialog != null && dialog.isShowing() && PriceUtil.isValid(text)) {
                if (text.equals(dialog.lastInput)) {
                    dialog.submitCode(text);
                }
            }
        }
    }
}
