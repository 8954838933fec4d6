/*
 * Runs a screen that moves part of an available amount out to a balance, guarded by a payment
 * password. The constructor reads a cap and a type code from the launching intent, adds a record
 * link to the title bar and ties the confirm button to whether the amount field holds text.
 * checkAmount checks the typed value against the cap and then opens a bottom password sheet. Once
 * the password reaches its full length, the sheet closes and transfer calls one of two endpoints
 * chosen by the type code. On success a message dialog appears, and its button finishes the
 * activity.
 */
package app.income;

import app.contract.BaseMediaPresenter;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.wang.taking.R;
import com.wang.taking.api.BaseObserver;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.databinding.ActivityAgentCashBinding;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.view.AgentCashAllRecordActivity;
import com.wang.taking.view.PasswordInputView;

import app.dialog3.TextDialog;

import com.wang.taking.utils.MoneyValueFilter;
import app.util.AppDialogs;
import app.util.PriceUtil;

import java.math.BigDecimal;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 用途:转出到余额
 */
public class AgentCashPresenter extends BaseMediaPresenter {

    /**
     * Float copy of the typed amount, used only for the range checks in checkAmount; the exact
     * decimal text that is sent and displayed is kept in amountText.
     */
    private float amount;

    private String amountText;

    /**
     * Cap read from the "maxMoney" extra and parsed again on every checkAmount call;
     * AgentHomePresenter fills it with the text of its balance view.
     */
    private final String maxMoney;

    /**
     * Type code from the intent: "2" and "3" each pick an endpoint in transfer, and any other
     * value sends no request; it is also forwarded to the record screen.
     */
    private final String type;

    public AgentCashPresenter(Context context, ActivityAgentCashBinding binding) {
        super(context, binding);
        setText2("转出");
        maxMoney = getActivityIntent().getStringExtra("maxMoney");
        type = getActivityIntent().getStringExtra("type");

        // The record link opens the record activity with the same type code, so the list matches
        // this screen's transfer kind.
        TextView tvRecord = createLinkView("转出记录", view -> openRecord(context, view));
        binding.titleBar.llRight.addView(tvRecord);
        binding.tvMaxMoney.setText(String.format("可转出金额￥：%s", maxMoney));
        binding.etMoney.setFilters(new InputFilter[]{new MoneyValueFilter()});
        binding.etMoney.addTextChangedListener(new TextWatcher() {
                              @Override
                              public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                              }

                              @Override
                              public void onTextChanged(CharSequence s, int start, int before, int count) {
                                  // The confirm button is enabled only while the field holds text;
                                  // the font drops to 14sp when the field is empty and grows to
                                  // 33sp once a digit is typed.
                                  if (s.toString().isEmpty()) {
                                      binding.tvConfirm.setEnabled(false);
                                      binding.etMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                                  } else {
                                      binding.tvConfirm.setEnabled(true);
                                      binding.etMoney.setTextSize(TypedValue.COMPLEX_UNIT_SP, 33);
                                  }

                              }

                              @Override
                              public void afterTextChanged(Editable s) {
                              }
                          }
        );
    }

    public void checkAmount() {
        String text = ((ActivityAgentCashBinding) binding).etMoney.getText().toString();
        // Both values are taken from the same text: the float drives comparisons, while
        // BigDecimal.toPlainString keeps the typed digits and scale without float rounding, e.g.
        // "12.50" stays "12.50" rather than becoming 12.5.
        amount = Float.parseFloat(text);
        amountText = new BigDecimal(text).toPlainString();
        // With maxMoney "100", typing 150 shows the over-limit tip, 0 shows the correct-amount
        // tip, and 50 opens the password sheet.
        if (amount > Float.parseFloat(maxMoney)) {
            AppDialogs.showTipDialog(context, "输入的金额大于可转出金额");
        } else if (amount <= 0) {
            AppDialogs.showTipDialog(context, context.getString(R.string.input_correct_amount));
        } else {
            showPasswordDialog();
        }
    }

    private void showPasswordDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.CustomDialog);
        AlertDialog show = builder.create();

        View root = View.inflate(context, R.layout.dialog_pay_password, null);
        Window window = show.getWindow();
        // All setup sits inside the null check, so if the dialog has no window nothing is shown
        // and no transfer can start.
        if (null != window) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.CustomSheetDialogAnim);
            show.setCanceledOnTouchOutside(false);
            // show() runs before setContentView because AlertDialog installs its own layout when
            // first shown; setting the content afterwards replaces it with the password layout.
            show.show();
            window.setContentView(root);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // Assigning flags replaces any existing window flags with dim-behind alone; with
            // dimAmount 0.5 the screen behind is half darkened.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            lp.dimAmount = 0.5f;
            window.setAttributes(lp);

            PasswordInputView passwordInput = root.findViewById(R.id.id_password_input_view);
            ImageView ivClose = root.findViewById(R.id.id_payment_close);
            TextView tvFee = root.findViewById(R.id.id_order_price_title);
            TextView tvTitle = root.findViewById(R.id.id_payment_type);

            tvTitle.setText("转出到余额");
            ivClose.setOnClickListener(v -> cancelDialog(show, v));

            // The prefix "¥ " is two characters (symbol and space), so symbolLength 2 draws them
            // at 20dp and the formatted price after them at 40dp.
            String priceText = "¥ " + PriceUtil.formatPrice(amountText);
            Spannable span = new SpannableString(priceText);
            int symbolLength = 2;
            span.setSpan(new AbsoluteSizeSpan(20, true), 0, symbolLength, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(40, true), symbolLength, priceText.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            tvFee.setText(span);

            // The finish listener is the only path from this sheet to a transfer; the close icon
            // just cancels.
            passwordInput.setOnFinishListener(() -> onPasswordFinished(passwordInput, show));
            passwordInput.setFocusable(true);
            passwordInput.setFocusableInTouchMode(true);
            passwordInput.requestFocus();

            // 延迟弹出软键盘
            Timer timer = new Timer();
            // The keyboard is requested 200 ms later so the focused input is attached first; the
            // TimerTask runs off the main thread, hence runOnUiThread, and it cancels its own
            // Timer so the timer thread ends after one run.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    timer.cancel();
                    activity.runOnUiThread(() -> {
                        InputMethodManager inputManager = (InputMethodManager) activity.getApplication()
                                .getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputManager.showSoftInput(passwordInput, 0);
                        // The cursor is moved to the end of any text already present.
                        passwordInput.setSelection(String.valueOf(passwordInput.getText()).length());
                    });
                }
            }, 200);
        }

    }

    /**
     * A transfer fires only when the typed length equals the view's maximum; a shorter entry
     * leaves the sheet open.
     */
    private void onPasswordFinished(PasswordInputView passwordInput, AlertDialog show) {
        int length = passwordInput.getOriginText().length();

        if (length == passwordInput.getMaxPasswordLength()) {
            // The sheet is dismissed before the request starts, so a retry needs a new checkAmount
            // call.
            show.dismiss();
            transfer(passwordInput.getOriginText());
        }
    }

    private void transfer(String ywPassword) {
        // A timestamp and a signature built from it and the user id go with each request,
        // alongside the session token.
        String sjc = PriceUtil.getTimestamp();
        String token = PriceUtil.getSign(sjc, user.getId());

        // "2" calls agentTransferTo and "3" calls tshopBalance with the same arguments; both lead
        // to the same success dialog.
        if (type.equals("2")) {
            applySchedulers(
                    ApiService.agentTransferTo(user.getId(), user.getToken(), amountText, ywPassword, token, sjc),
                    true
            ).subscribe(new BaseObserver(this) {
                @Override
                protected void onFail(ExceptionHandle.ERROR e) {
                }

                @Override
                protected void onSuccess(ResponseEntity response) {
                    showTransferSuccess();
                }
            });
        } else if (type.equals("3")) {
            applySchedulers(
                    ApiService.tshopBalance(user.getId(), user.getToken(), amountText, ywPassword, token, sjc),
                    true
            ).subscribe(new BaseObserver(this) {
                @Override
                protected void onFail(ExceptionHandle.ERROR e) {
                }

                @Override
                protected void onSuccess(ResponseEntity response) {
                    showTransferSuccess();
                }
            });
        }

    }

    /**
     * Cancelling only closes the sheet; amount and amountText stay set until the next checkAmount.
     */
    private static void cancelDialog(AlertDialog show, View v) {
        show.cancel();
    }

    private void openRecord(Context v, View view) {
        v.startActivity(new Intent(v, AgentCashAllRecordActivity.class)
                .putExtra("type", type));
    }

    private void showTransferSuccess() {
        TextDialog textDialog = new TextDialog(context, R.style.CustomDialog);
        textDialog.hideTitle().setMessage("转出成功").setCancelText("确定").setGravity(Gravity.CENTER).setCancelClickListener(view -> dismissSuccess(textDialog, view)).show();
    }

    /**
     * Finishing returns to the previous screen, where AgentHomePresenter reloads the balance in
     * onResume.
     */
    private void dismissSuccess(TextDialog v, View view) {
        v.dismiss();
        activity.finish();
    }
}
