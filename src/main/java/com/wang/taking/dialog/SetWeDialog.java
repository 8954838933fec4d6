/*
 * Shows a centered dialog for editing the user's WeChat id. onCreate fills the field from the
 * user, starts with confirm disabled, and keeps confirm in step with the text: four or more
 * characters enable it, and two or more show the clear icon. Confirm sends the text as "wx"
 * through modifyUserProfile. On the success status the user object is updated, the callback runs
 * and the dialog closes; any other answer, or an error, only shows a toast.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class SetWeDialog extends Dialog {

    @BindView(R.id.user_wx_input_tvCancel)
    TextView tvCancel;//取消
    @BindView(R.id.user_wx_input_tvConfirm)
    TextView tvConfirm;//确定
    @BindView(R.id.user_wx_input_etWx)
    EditText edtWe;
    @BindView(R.id.user_wx_input_ivDelete)
    ImageView imgDel;

    private Context context;
    /**
     * This is the same User object the caller passed in; a successful save writes the new value
     * into it.
     */
    private User user;

    /**
     * Called once for each successful save, after the user object already holds the new value.
     */
    private final SuccessCallback listener;

    public SetWeDialog(@NonNull Context context, User user, SuccessCallback listener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.user = user;
        this.listener = listener;

    }

    /**
     * Carries no data; the caller reads the new value back from the user object it passed in.
     */
    public interface SuccessCallback {
        void onSuccess();
    }

    @OnClick({R.id.user_wx_input_tvCancel, R.id.user_wx_input_tvConfirm, R.id.user_wx_input_ivDelete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.user_wx_input_tvCancel:
                cancel();
                break;
            case R.id.user_wx_input_tvConfirm:
                String we = edtWe.getText().toString();
                // Only the empty string is rejected here; the four-character minimum comes from
                // enabling the button in afterTextChanged.
                if (TextUtils.isEmpty(we)) {
                    ToastUtil.show(context, "请输入正确的微信号");
                } else {
                    // 上传到服务器
                    updateWeChat(we);
                }
                break;
            case R.id.user_wx_input_ivDelete:
                // Clearing the text also runs the watcher, which hides the clear icon and disables
                // confirm.
                edtWe.setText("");
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_wx_input_layout);
        ButterKnife.bind(this);
        // mutate gives this button its own copy of the background, so turning it red does not
        // recolour other views that share the drawable. The background must be a GradientDrawable,
        // or the cast fails.
        GradientDrawable drawable = (GradientDrawable) tvConfirm.getBackground().mutate();
        drawable.setColor(Color.RED);
        tvConfirm.setBackground(drawable);
        // The saved value is filled in before the watcher is attached, so it does not change the
        // confirm state or the clear icon.
        setConfirmEnabled(false);
        if (!TextUtils.isEmpty(user.getWX()))
            edtWe.setText(user.getWX());
        // Because every editor action is consumed, the keyboard's action key does nothing here;
        // saving goes only through the confirm button.
        edtWe.setOnEditorActionListener((v, actionId, event) -> handleEditorAction(v, actionId, event));
        edtWe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Runs before the edit, so it works out the length after the edit. Typing "a"
                // into "" hides the icon, and typing "b" after "a" shows it.
                if (s.length() - count + after >= 2) {
                    imgDel.setVisibility(View.VISIBLE);
                } else {
                    imgDel.setVisibility(View.GONE);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 不需要实现此方法
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Example: "abc" keeps confirm off and "abcd" turns it on; deleting back to three
                // characters turns it off again.
                if (s.toString().length() >= 4) {
                    setConfirmEnabled(true);
                } else {
                    setConfirmEnabled(false);
                }
            }
        });
    }

    @Override
    public void show() {
        super.show();
        Window window = this.getWindow();
        if (null != window) {
            // Centered, with width equal to the screen width minus 40 dp. For example, a 1080 px
            // screen at density 3 gives 1080 − 120 = 960 px, leaving 20 dp on each side.
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);
            WindowManager.LayoutParams lp = window.getAttributes();
            // 调整对话框宽度以适应屏幕宽度
            int padding = DensityUtil.dp2px(context, 40.0F);
            int screenWidth = DensityUtils.getScreenWidth(context);
            lp.width = screenWidth - padding;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }

    private void updateWeChat(String we) {
        // The map holds only the "wx" key, so only that profile field is sent.
        HashMap<String, Object> parHash = new HashMap<>();
        parHash.put("wx", we);
        // The request runs on the io scheduler and its result comes back on the main thread, so
        // the observer can show toasts and close the dialog.
        InterfaceManager.getInstance().getApiInterface().modifyUserProfile(user.getId(), user.getToken(), parHash).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ResponseEntity<Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(ResponseEntity<Object> m) {
                        // A null emission is ignored. A failed request closes nothing and shows a
                        // failure message.
                        if (null != m) {
                            // Only status "603" counts as success; any other status shows the
                            // server's info text.
                            if ("603".equals(m.getStatus())) {
                                Toast.makeText(context, "修改成功！", Toast.LENGTH_SHORT).show();
                                // The user object is updated before the callback runs, so the
                                // listener sees the new value.
                                user.setWX(we);
                                listener.onSuccess();
                                cancel();
                            } else {
                                Toast.makeText(context, m.getInfo(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error leaves the typed text and the user object unchanged.
                        Toast.makeText(context, "修改失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void setConfirmEnabled(boolean enabled) {
        // A disabled TextView receives no clicks, so confirm cannot fire below four characters;
        // the alpha only shows the state.
        tvConfirm.setEnabled(enabled);
        if (enabled) {
            tvConfirm.setAlpha(1.0f); // 可用时完全不透明
        } else {
            tvConfirm.setAlpha(0.5f); // 不可用时部分透明
        }
    }

    // 消费输入框的所有编辑器动作
    private static boolean handleEditorAction(TextView v, int actionId, KeyEvent event) {
        return true;
    }
}
