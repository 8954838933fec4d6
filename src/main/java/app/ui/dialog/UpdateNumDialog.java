/*
 * Edits a quantity in a centered dialog. A text field starts at the given number, the plus and
 * minus buttons step it by one, and confirm reports a changed value to the listener. Each button
 * action first checks that the field is not empty and shows a toast instead of acting when it is.
 * On a valid confirm the dialog closes and the soft keyboard is hidden. The listener is called
 * only when the number differs from the one the dialog was opened with.
 */
package app.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.wang.taking.R;
import com.wang.taking.databinding.DialogUpdateNumBinding;

import app.contract.BaseDataBindingDialog;
import app.util.AppDialogs;
import com.wang.taking.utils.KeyboardUtil;
import com.wang.taking.utils.DensityUtils;
import com.wang.taking.utils.DensityUtils;

public class UpdateNumDialog extends BaseDataBindingDialog {

    private final int initialNum;
    private final NumChangeListener listener;

    public UpdateNumDialog(Context context, int initialNum, NumChangeListener listener) {
        super(context);
        this.initialNum = initialNum;
        this.listener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_update_num;
    }

    /**
     * Fills the field with the starting number and moves the cursor to the end of it, so typing
     * appends digits instead of inserting them at the front.
     */
    @Override
    public void initView() {
        ((DialogUpdateNumBinding) binding).numberEdit.setText(String.valueOf(initialNum));
        ((DialogUpdateNumBinding) binding).numberEdit.setSelection(((DialogUpdateNumBinding) binding).numberEdit.getText().toString().length());
        ((DialogUpdateNumBinding) binding).closeButton.setOnClickListener(this::onCloseClick);
        ((DialogUpdateNumBinding) binding).increaseButton.setOnClickListener(this::increaseNum);
        ((DialogUpdateNumBinding) binding).decreaseButton.setOnClickListener(this::decreaseNum);
        ((DialogUpdateNumBinding) binding).confirmButton.setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(2131951929);

            WindowManager.LayoutParams params = window.getAttributes();

            // Screen width minus 60 dp, leaving a margin on each side; the height wraps the
            // content.
            params.width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 60f);
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            params.dimAmount = 0.5f;

            window.setAttributes(params);
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    /**
     * Reads the current text, adds one and writes it back; no upper limit is applied here.
     */
    private void increaseNum(View view) {
        if (TextUtils.isEmpty(((DialogUpdateNumBinding) binding).numberEdit.getText().toString())) {
            AppDialogs.showToast(context, context.getString(2131887237));
            return;
        }
        ((DialogUpdateNumBinding) binding).numberEdit.setText(
                String.valueOf(Integer.parseInt(((DialogUpdateNumBinding) binding).numberEdit.getText().toString()) + 1));
    }

    private void decreaseNum(View view) {
        if (TextUtils.isEmpty(((DialogUpdateNumBinding) binding).numberEdit.getText().toString())) {
            AppDialogs.showToast(context, context.getString(2131887237));
            return;
        }
        int num = Integer.parseInt(((DialogUpdateNumBinding) binding).numberEdit.getText().toString());
        // Stepping down from 1 is refused with a toast, so the minus button alone cannot take the
        // count below 1.
        if (num == 1) {
            AppDialogs.showToast(context, "商品数量必须大于1");
            return;
        }
        num = num - 1;
        ((DialogUpdateNumBinding) binding).numberEdit.setText(String.valueOf(num));
    }

    private void onConfirmClick(View view) {
        if (TextUtils.isEmpty(((DialogUpdateNumBinding) binding).numberEdit.getText().toString())) {
            AppDialogs.showToast(context, context.getString(2131887237));
            return;
        }
        // Rejects zero or negative values typed directly into the field, which the buttons cannot
        // produce by stepping from 1.
        if (Integer.parseInt(((DialogUpdateNumBinding) binding).numberEdit.getText().toString()) <= 0) {
            AppDialogs.showToast(context, "商品数量必须大于1");
            return;
        }
        // An unchanged number just closes the dialog. For example, opened with 3 and confirmed
        // with 3, the listener is not called.
        if (initialNum == Integer.parseInt(((DialogUpdateNumBinding) binding).numberEdit.getText().toString())) {
            dismiss();
            KeyboardUtil.hideSoftKeyboard(context, ((DialogUpdateNumBinding) binding).numberEdit);
        } else {
            // The listener gets the parsed number before the dialog closes. For example, changing
            // 3 to 5 reports 5.
            listener.onNumChanged(Integer.parseInt(((DialogUpdateNumBinding) binding).numberEdit.getText().toString()));
            KeyboardUtil.hideSoftKeyboard(context, ((DialogUpdateNumBinding) binding).numberEdit);
            dismiss();
        }
    }

    /**
     * Receives the new quantity only when it is above zero and differs from the initial one.
     */
    public interface NumChangeListener {
        void onNumChanged(int num);
    }
}
