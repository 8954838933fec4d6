/*
 * Builds the whole layout in code: a title showing the cap, a decimal field prefilled with that
 * cap, and a confirm button. On confirm it parses the trimmed text. Bad or out-of-range input
 * shows a toast and leaves the dialog open; valid input goes to the listener. Confirm never
 * dismisses the dialog, so the listener receives the instance and can close it.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;

/**
 * 使用红包消费金：输入要抵扣的金额，不超过可抵扣的最多金额
 */
public class RedFeeDialog extends Dialog {

    public interface OnRedFeeListener {
        void onRedFee(RedFeeDialog dialog, String redFee);
    }

    /**
     * Invoked only after validation passes, and called without a null check.
     */
    private final OnRedFeeListener listener;
    /**
     * Inclusive upper bound; it is also shown to two decimals in the title and the input.
     */
    private final double maxRedFee;

    public RedFeeDialog(Context context, OnRedFeeListener listener, double maxRedFee) {
        super(context);
        this.listener = listener;
        this.maxRedFee = maxRedFee;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because feature requests fail once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Converts 12dp to pixels, e.g. 24 at density 2.0; the same value pads both the root and
        // the button.
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(padding, padding, padding, padding);
        TextView title = new TextView(getContext());
        title.setText("使用红包消费金(最多" + String.format("%.2f", maxRedFee) + "元)");
        title.setTextColor(Color.parseColor("#333333"));
        root.addView(title);
        EditText input = new EditText(getContext());
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        input.setText(String.format("%.2f", maxRedFee));
        root.addView(input, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView confirm = new TextView(getContext());
        confirm.setPadding(padding, padding, padding, padding);
        confirm.setGravity(Gravity.CENTER);
        confirm.setTextColor(Color.WHITE);
        confirm.setBackgroundColor(Color.parseColor("#E8380D"));
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            String text = input.getText().toString().trim();
            double fee;
            try {
                fee = Double.parseDouble(text);
            } catch (NumberFormatException e) {
                ToastUtils.showShort("请输入正确的金额");
                return;
            }
            // Both bounds are inclusive: with a cap of 8.50, both 0 and 8.50 pass, while 8.51 and
            // -1 are rejected.
            if (fee < 0 || fee > maxRedFee) {
                ToastUtils.showShort("最多抵扣" + String.format("%.2f", maxRedFee) + "元");
                return;
            }
            // Sends the trimmed text rather than the parsed double, so "5" arrives as "5", not
            // "5.00".
            listener.onRedFee(this, text);
        });
        root.addView(confirm);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
