/*
 * Lets the user edit their WeChat id and saves it through the profile API. onCreate prefills the
 * field from the passed User and wires a watcher that enables confirm only from four characters
 * and shows the clear icon from two. Confirm sends the text to submitWeChat, whose success path
 * writes it back into the same User object and calls SuccessCallback. show() centers, sizes and
 * dims the window.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.utils.DensityUtils;

public class WeChatEditDialog extends Dialog {
    private Context context;
    /**
     * The caller's User instance. A successful save calls setWX on it, so the caller sees the new
     * value without reloading.
     */
    private User user;

    EditText inputField;
    ImageView clearButton;
    TextView cancelButton;
    TextView confirmButton;
    /**
     * Called on success without a null check, so it must be non-null.
     */
    private final SuccessCallback callback;

    public WeChatEditDialog(Context context, User user, SuccessCallback callback) {
        super(context, R.style.SimpleDialog);
        this.context = context;
        this.user = user;
        this.callback = callback;
    }

    /**
     * Returning true marks every editor action as handled, so the keyboard's action key does
     * nothing further in this field.
     */
    private static boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return true;
    }

    private void onClearClick(View view) {
        // Setting empty text fires the watcher, which disables confirm and hides this clear icon.
        inputField.setText("");
    }

    private void onCancelClick(View view) {
        this.cancel();
    }

    private void onConfirmClick(View view) {
        String input = inputField.getText().toString();
        // Rejects empty text with a prompt. Other short values cannot arrive here, because confirm
        // stays disabled below four characters.
        if (TextUtils.isEmpty(input)) {
            AppDialogs.showToast(context, "请输入正确的微信号");
            return;
        }
        submitWeChat(input);
    }

    /**
     * Disabled confirm is drawn at half opacity and enabled confirm at full opacity.
     */
    private void setConfirmEnabled(boolean enabled) {
        confirmButton.setEnabled(enabled);
        if (enabled) {
            confirmButton.setAlpha(1.0F);
        } else {
            confirmButton.setAlpha(0.5F);
        }
    }

    /**
     * Only status "603" counts as success: the local User is updated, the callback runs, and the
     * dialog closes. Other statuses show the server's info and leave the dialog open. A null
     * response is dropped without a message; an error shows a failure message.
     */
    private void submitWeChat(final String wechat) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("wx", wechat);
        // Only the wx key is sent. The call runs on io and is observed on the main thread, which
        // the toasts and cancel need.
        InterfaceManager.getInstance().getApiInterface().modifyUserProfile(user.getId(), user.getToken(), params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
            public void a(ResponseEntity responseEntity) {
                if (responseEntity != null) {
                    String status = responseEntity.getStatus();
                    if ("603".equals(status)) {
                        Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show();
                        // The local value changes only after the server reports success.
                        user.setWX(wechat);
                        callback.onSuccess();
                        WeChatEditDialog.this.cancel();
                    } else {
                        Toast.makeText(context, responseEntity.getInfo(), Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable throwable) {
                // Any error, whatever its cause, shows the same fixed retry message and keeps the
                // dialog open.
                Toast.makeText(context, "修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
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
        setContentView(R.layout.dialog_wx_input);
        inputField = findViewById(R.id.et_wx_input);
        clearButton = findViewById(R.id.iv_wx_clear);
        cancelButton = findViewById(R.id.tv_wx_cancel);
        confirmButton = findViewById(R.id.tv_wx_confirm);
        // Mutated so the fixed color set here goes only to this button's own drawable copy.
        GradientDrawable drawable = (GradientDrawable)confirmButton.getBackground().mutate();
        drawable.setColor(-65536);
        confirmButton.setBackground(drawable);
        // Starts disabled. The watcher below is added after the prefill, so a prefilled id leaves
        // confirm disabled and the clear icon's visibility unchanged until the user edits.
        this.setConfirmEnabled(false);
        if (!TextUtils.isEmpty(user.getWX())) {
            this.inputField.setText(this.user.getWX());
        }

        inputField.setOnEditorActionListener((view, actionId, event) -> WeChatEditDialog.onEditorAction(view, actionId, event));
        inputField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
                // Example: "abc" keeps confirm disabled, and the fourth character enables it.
                if (editable.toString().length() >= 4) {
                    WeChatEditDialog.this.setConfirmEnabled(true);
                } else {
                    WeChatEditDialog.this.setConfirmEnabled(false);
                }

            }

            public void beforeTextChanged(CharSequence text, int start, int count, int after) {
                // This runs before the edit, so it works out the length after the edit.
                if (text.length() - count + after >= 2) {
                    WeChatEditDialog.this.clearButton.setVisibility(View.VISIBLE);
                } else {
                    WeChatEditDialog.this.clearButton.setVisibility(View.GONE);
                }

            }

            public void onTextChanged(CharSequence text, int start, int before, int count) {
            }
        });

        clearButton.setOnClickListener(view -> WeChatEditDialog.this.onClearClick(view));
        cancelButton.setOnClickListener(view -> WeChatEditDialog.this.onCancelClick(view));
        confirmButton.setOnClickListener(view -> WeChatEditDialog.this.onConfirmClick(view));
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CommonPopupAnim);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // Leaves 40dp of total margin across the screen width, and the height wraps the
            // content.
            layoutParams.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 40.0F);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Replaces all window flags with this value and dims behind at 50%.
            layoutParams.flags = 2;
            layoutParams.dimAmount = 0.5F;
            window.setAttributes(layoutParams);
        }

    }

    /**
     * Implemented by callers to react after the new id has been saved.
     */
    public interface SuccessCallback {
        void onSuccess();
    }
}
