/*
 * A withdrawal password dialog. initView shows the fee and the amount left after it. When the
 * password view finishes with its full length entered, the text goes to OnPasswordCompleteListener
 * together with the dialog, so the caller can close it.
 */
package app.dialog3;

import app.contract.BaseDataBindingDialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.wang.taking.R;
import com.wang.taking.databinding.DialogInputPayPwdBinding;

import app.util.PriceUtil;

import com.wang.taking.utils.DensityUtils;

public class PayPasswordDialog extends BaseDataBindingDialog<DialogInputPayPwdBinding> {
    private final OnPasswordCompleteListener listener;
    private final float amount;

    public PayPasswordDialog(Context context, float amount, OnPasswordCompleteListener listener) {
        super(context);
        this.amount = amount;
        this.listener = listener;
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_pay_pwd;
    }

    @Override
    public void initView() {
        // The fee is 1% of amount with a floor of 1.00. An amount of 500 gives a fee of 5 and a
        // withdrawal of 495, while 50 gives 0.5, so the 1.00 floor applies and 49 is shown.
        String temp = "1.00";
        // Fee is 1% of the amount, at least 1.00
        double fee = amount * 0.01;
        if (fee >= 1) {
            temp = PriceUtil.format(String.valueOf(fee));
        }
        binding.tvFee.setText(String.format("￥%s", temp));
        // The withdrawal is computed from temp, the fee text actually shown, so the two lines
        // agree.
        binding.tvWithdrawAmount.setText(String.format("提现金额：￥%s", PriceUtil.format(String.valueOf((double) amount - Double.parseDouble(temp)))));
        binding.ivClose.setOnClickListener(this::onCancelClick);
        binding.passwordView.setOnFinishListener(this::checkPasswordLength);
    }

    /**
     * A finish event with fewer characters than getMaxPasswordLength is ignored, so the listener
     * sees only full-length input.
     */
    private void checkPasswordLength() {
        if (binding.passwordView.getOriginText().length() == binding.passwordView.getMaxPasswordLength()) {
            listener.onPasswordComplete(this, binding.passwordView.getOriginText());
        }
    }

    /**
     * Focus is requested first because showSoftInput works on a view that has focus.
     */
    public void showKeyboard() {
        binding.passwordView.setFocusable(true);
        binding.passwordView.setFocusableInTouchMode(true);
        binding.passwordView.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(binding.passwordView, 0);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.CenterDialogAnim2);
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
     * Receives the dialog along with the password, leaving dismissal to the caller.
     */
    public interface OnPasswordCompleteListener {
        void onPasswordComplete(PayPasswordDialog dialog, String password);
    }
}
