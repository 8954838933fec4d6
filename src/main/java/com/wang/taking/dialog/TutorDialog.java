/*
 * Collects a tutor invite code, checks it with the server once typing pauses, and hands a verified
 * tutor to TutorConfirmDialog. Each focused edit clears the current selection, disables confirm
 * and posts a delayed message to CodeCheckHandler, which passes the code to verifyCode only if it
 * is still the latest input. A "200" reply fills the field and the selected-tutor fields and
 * enables confirm, while "600" shows the server's message. Confirm closes this dialog and opens
 * the confirmation dialog with the selected values.
 */
package com.wang.taking.dialog;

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

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.Father;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.InputChecker;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.sharePrefrence.SharedPrefUtils;
import com.wang.taking.utils.DensityUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;

import callback.ResultCallback;

public class TutorDialog extends Dialog {

  private Context context;

  @BindView(R.id.user_tutor_input_etTutorNo)
  EditText edtNo;
  @BindView(R.id.user_tutor_input_ivDelete)
  ImageView imgDel;
  @BindView(R.id.user_tutor_input_tvCancel)
  TextView tvCancel;
  @BindView(R.id.user_tutor_input_tvConfirm)
  TextView tvConfirm;
  @BindView(R.id.user_tutor_input_tvNotify)
  TextView tvNotify;
  @BindView(R.id.layout_tip)
  LinearLayout layoutTip;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_tips1)
  TextView tvTips1;
  @BindView(R.id.tv_tips2)
  TextView tvTips2;
  @BindView(R.id.user_tutor_input_llParent)
  LinearLayout llParent;

  /**
   * Not called in this dialog; it is passed on to TutorConfirmDialog.
   */
  private ResultCallback callback;
  private String colorHex;

  private User user;

  private String type;

  private AlertDialog loadingDialog;

  /**
   * Created with the dialog, so it handles messages on the looper of the thread that constructs
   * it.
   */
  private CodeCheckHandler codeHandler = new CodeCheckHandler(this);
  /**
   * Holds only the last posted message; earlier messages stay queued and are filtered by the
   * handler.
   */
  private Message delayedMessage;
  /**
   * Mirrors edtNo's focus. While it is false, text changes neither clear the selection nor
   * schedule a check.
   */
  private boolean focused = false;
  /**
   * Latest text of edtNo, written by the watcher and compared by CodeCheckHandler to drop stale
   * messages.
   */
  String inputCode = "";

  /**
   * Set only by a "200" reply and emptied by "600" or a typed edit. Confirm proceeds only when it
   * is non-empty.
   */
  private String selectedUserId = "";

  /**
   * Cleared and set together with selectedUserId.
   */
  private String selectedAvatar = "";
  private String selectedName = "";

  public TutorDialog(@NonNull Context context, String colorHex, ResultCallback callback, String type) {
    super(context, R.style.ActionSheetDialogStyle);

    this.context = context;
    this.colorHex = colorHex;
    this.callback = callback;
    this.type = type;
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.user_tutor_input_layout);
    ButterKnife.bind(this);

    // Needs tvConfirm, so it comes after ButterKnife.bind; confirm starts disabled until a code is
    // verified.
    setConfirmEnabled(false);

    user = SharedPrefUtils.getObject(context, User.class);

    loadingDialog = ToastUtil.setLoading(context);

    // Type "1" uses the first set of texts, including tvTips2, and shows layoutTip. Any other
    // value uses the second set and hides layoutTip.
    if (type.equals("1")) {
      tvTitle.setText("请输入会员导师邀请码");
      tvTips1.setText("会员导师邀请码只能绑定一次，绑定之后无法修改");
      tvTips2.setText("您只能绑定蓝橙会员或代理作为您的会员导师");
      layoutTip.setVisibility(View.VISIBLE);
    } else {
      tvTitle.setText("请输入导师邀请码");
      tvTips1.setText("导师邀请码只能绑定一次，绑定之后无法修改");
      layoutTip.setVisibility(View.GONE);
    }
    ((GradientDrawable) tvConfirm.getBackground().mutate()).setColor(Color.parseColor(
        colorHex));

    tvCancel.setOnClickListener(this::onCancelClicked);
    tvConfirm.setOnClickListener(this::onConfirmClicked);
    imgDel.setOnClickListener(this::onDeleteClicked);
    edtNo.setOnFocusChangeListener(this::onFocusChanged);

    edtNo.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // length - count + after is the length the text will have. Example: "ab" losing one
        // character gives 2 - 1 + 0 = 1, so the delete icon shows; losing both gives 0 and hides
        // it.
        if (charSequence.length() - i1 + i2 >= 1) {
          imgDel.setVisibility(View.VISIBLE);
        } else {
          imgDel.setVisibility(View.INVISIBLE);
        }
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        inputCode = charSequence.toString();
        // Edits made while edtNo has focus clear the selection and disable confirm, and this
        // includes setText calls made while it is focused.
        if (focused) {
          selectedUserId = "";
          selectedAvatar = "";
          selectedName = "";
          setConfirmEnabled(false);
        }
      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Verify the code once typing has paused; the handler drops stale input
        if (focused) {
          if (codeHandler != null) {
            if (!TextUtils.isEmpty(inputCode)) {
              delayedMessage = new Message();
              delayedMessage.obj = inputCode;
              // Each non-empty edit posts its own message 2500 ms ahead, and nothing cancels
              // earlier ones. Example: typing "AB" then "ABC" within 2.5 s queues both, and the
              // "AB" message is dropped because inputCode is now "ABC".
              codeHandler.sendMessageDelayed(delayedMessage, 2500);
            }
          }
        }
      }
    });
  }

  private void onCancelClicked(View view) {
    cancel();
  }

  /**
   * Does nothing until a "200" reply has set selectedUserId. The user id goes in the invite-code
   * position, so the next dialog shows it and submits it.
   */
  private void onConfirmClicked(View view) {
    if (!TextUtils.isEmpty(selectedUserId)) {
      cancel();
      TutorConfirmDialog dialog =
          new TutorConfirmDialog(context, selectedName, selectedAvatar, selectedUserId, type, colorHex, callback);
      dialog.show();
    }
  }

  private void onFocusChanged(View v, boolean hasFocus) {
    focused = hasFocus;
  }

  private void onDeleteClicked(View view) {
    // Runs through the text watcher: if the field is focused, the selection is cleared, and the
    // empty text schedules no check.
    edtNo.setText("");
    setConfirmEnabled(false);
  }

  /**
   * Sends the code with the fixed mode "1"; the method is package-private so CodeCheckHandler can
   * call it.
   */
  void verifyCode(String code) {

    if (loadingDialog != null) {
      loadingDialog.show();
    }

    InterfaceManager.getInstance().getApiInterface().submitTutorData(user.getId(),
        user.getToken(),
        code,
        "1", type)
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
              if ("200".equals(status)) {
                tvNotify.setVisibility(View.GONE);
                // The selected fields are assigned after both setText calls, because while edtNo
                // is focused each setText runs the watcher, which would clear them. The field ends
                // up showing the tutor's id and name through the id_and_name string resource.
                edtNo.setText("");
                edtNo.setText(context.getString(R.string.id_and_name, responseEntity.getData()
                    .getUser_id(), responseEntity.getData().getName()));
                selectedUserId = responseEntity.getData().getUser_id();
                selectedAvatar = responseEntity.getData().getAvatar();
                selectedName = responseEntity.getData().getName();
                setConfirmEnabled(true);
              } else if ("600".equals(status)) {
                tvNotify.setVisibility(View.VISIBLE);
                tvNotify.setText(responseEntity.getInfo());
                setConfirmEnabled(false);
                selectedUserId = "";
                selectedAvatar = "";
                selectedName = "";
              }
              // Moving focus to llParent takes it off edtNo, so the focus listener sets focused to
              // false and later text changes stop clearing the selection.
              llParent.setFocusableInTouchMode(true);
              llParent.setFocusable(true);
              llParent.requestFocus();
            }
          }

          @Override
          public void onError(Throwable e) {

            if (loadingDialog != null) {
              if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
              }
            }
            // Confirm is disabled, but the earlier selection values are kept.
            setConfirmEnabled(false);
          }

          @Override
          public void onComplete() {

          }
        });
  }

  /**
   * A disabled confirm is drawn at half opacity and an enabled one at full opacity.
   */
  private void setConfirmEnabled(boolean enabled) {
    tvConfirm.setEnabled(enabled);
    if (enabled) {
      tvConfirm.setAlpha(1f);
    } else {
      tvConfirm.setAlpha(0.5f);
    }
  }

  /**
   * 用于解决windows 宽高的问题
   */
  @Override
  public void show() {
    super.show();
    Window window = getWindow();
    if (window == null) {
      return;
    }
    window.setGravity(Gravity.CENTER);

    // 设置弹出窗体动画
    window.setWindowAnimations(R.style.BottomInAndOutStyle);
    WindowManager.LayoutParams layoutParams = window.getAttributes();
    // Same sizing as TutorConfirmDialog: the screen width less DensityUtil.dp2px(context, 40), with the flags
    // replaced by FLAG_DIM_BEHIND alone.
    layoutParams.width =
        DensityUtils.getScreenWidth(context) - DensityUtil.dp2px(context, 40);
    layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
    layoutParams.dimAmount = 0.5f;
    window.setAttributes(layoutParams);
    setCanceledOnTouchOutside(false);
  }

  /**
   * Holds the dialog weakly, so queued delayed messages do not keep a dismissed dialog in memory.
   */
  static class CodeCheckHandler extends Handler {

    private final WeakReference<TutorDialog> dialogRef;

    CodeCheckHandler(TutorDialog dialog) {
      dialogRef = new WeakReference<>(dialog);
    }

    @Override
    public void handleMessage(@NonNull Message msg) {
      TutorDialog dialog = dialogRef.get();
      // The message object is the input string posted by afterTextChanged.
      String inputCode = msg.obj.toString();
      if (dialog != null) {
        // A code is sent only if InputChecker accepts it, the dialog still shows, and the code
        // equals the latest input.
        if (dialog.isShowing() && InputChecker.isValid(inputCode)) {
          if (inputCode.equals(dialog.inputCode)) {
            dialog.verifyCode(inputCode);
          }
        }
      }
    }
  }
}
