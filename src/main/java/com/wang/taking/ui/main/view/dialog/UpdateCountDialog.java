/*
 * Shows a centered dialog for editing a quantity. The field starts at the given count, and the
 * plus and minus buttons step it by one. Confirm reports a changed positive value through the
 * callback. Each button reads the field's current text again, so typed input and button steps
 * share one value and the dialog keeps no counter of its own.
 */
package com.wang.taking.ui.main.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.lcodecore.tkrefreshlayout.utils.DensityUtil;
import com.wang.taking.R;
import com.wang.taking.base.BaseDataBindingDialog;
import com.wang.taking.common.CommonViewModel;
import com.wang.taking.databinding.DialogUpdateNumBinding;
import com.wang.taking.utils.KeyboardUtil;
import com.wang.taking.utils.ToastUtil;
import com.wang.taking.utils.DensityUtils;

public class UpdateCountDialog extends BaseDataBindingDialog<CommonViewModel> {

    /**
     * Starting quantity. Confirm compares the input against it to decide whether the callback runs
     * at all.
     */
    private final int oldCount;
    private final onSuccessListener listener;
    private DialogUpdateNumBinding binding;

    public UpdateCountDialog(Context context, int oldCount, onSuccessListener listener) {
        super(context);
        this.oldCount = oldCount;
        this.listener = listener;
    }

    @Override
    public void init() {

        // The binding is cast to the layout type named in getLayout, so the two must stay in sync.
        binding = (DialogUpdateNumBinding) getViewDataBinding();
        binding.etNum.setText(String.valueOf(oldCount));

        // Puts the cursor after the prefilled digits, so typing adds to the end of the number
        // instead of inserting at its start.
        binding.etNum.setSelection(binding.etNum.getText().toString().length());

        binding.cancel.setOnClickListener(v -> {
            dismiss();
        });

        binding.plus.setOnClickListener(v -> {
            if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
                ToastUtil.show(mContext, mContext.getString(R.string.please_input_num));
                return;
            }
            int num = Integer.parseInt(binding.etNum.getText().toString());
            binding.etNum.setText(String.valueOf(num + 1));
        });

        binding.minus.setOnClickListener(v -> {

            if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
                ToastUtil.show(mContext, mContext.getString(R.string.please_input_num));
                return;
            }
            int num = Integer.parseInt(binding.etNum.getText().toString());
            // Stops at 1, so the minus button alone never steps a value of 1 any lower.
            if (num == 1){
                ToastUtil.show(mContext, "商品数量必须大于1");
                return;
            }
            binding.etNum.setText(String.valueOf(num - 1));

        });

        binding.confirm.setOnClickListener(v -> {

            if (TextUtils.isEmpty(binding.etNum.getText().toString())) {
                ToastUtil.show(mContext, mContext.getString(R.string.please_input_num));
                return;
            }

            int num = Integer.parseInt(binding.etNum.getText().toString());
            // Rejects zero and negative values typed by hand; 1 is accepted.
            if (num <= 0){
                ToastUtil.show(mContext, "商品数量必须大于1");
                return;
            }

            // An unchanged value closes the dialog without calling the listener, so no update
            // follows. For example, with oldCount 3 an input of 3 just dismisses, while an input
            // of 4 calls onSuccess(4).
            if (oldCount == num) {
                dismiss();
                KeyboardUtil.hideSoftKeyboard(mContext, binding.etNum);
            } else {
                listener.onSuccess(Integer.parseInt(binding.etNum.getText().toString()));
                KeyboardUtil.hideSoftKeyboard(mContext, binding.etNum);
                dismiss();
            }

        });

    }

    @Override
    protected CommonViewModel getViewModel() {
        return new CommonViewModel(mContext);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            window.setWindowAnimations(R.style.BottomInAndOutStyle);  //添加动画
            WindowManager.LayoutParams lp = window.getAttributes();
            // Leaves a 60dp margin in total across the width. On a screen 1080px wide at density
            // 3, this gives 1080 - 180 = 900px.
            int width = DensityUtils.getScreenWidth(mContext) - DensityUtil.dp2px(mContext, 60);
            lp.width = width;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // The assignment replaces every existing flag with FLAG_DIM_BEHIND alone. A dimAmount
            // of 0.5 darkens the content behind the dialog by half.
            lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;

            lp.dimAmount = 0.5f;
            window.setAttributes(lp);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_update_num;
    }

    public interface onSuccessListener {
        void onSuccess(int num);
    }
}
