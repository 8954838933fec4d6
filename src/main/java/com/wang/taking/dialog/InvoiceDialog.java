/*
 * Builds in code a bottom sheet with a heading, three information lines and two actions.
 * setInvoiceInfo fills the lines behind fixed labels. Changing the title and submitting each close
 * the sheet first and then call onChange or submitInvoice.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 开发票弹窗：显示选中的发票抬头、税号和开票金额，可换一个抬头，或提交开票
 */
public class InvoiceDialog extends Dialog {

    public interface OnInvoiceSelectListener {
        /** 提交开票 */
        void submitInvoice();

        /** 更换抬头 */
        void onChange();
    }

    private final OnInvoiceSelectListener listener;
    /**
     * These three lines start empty and stay empty until setInvoiceInfo fills them.
     */
    private TextView titleView;
    private TextView numberView;
    private TextView moneyView;

    public InvoiceDialog(Context context, OnInvoiceSelectListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createText("申请发票", 17, Color.parseColor("#333333"), Gravity.CENTER));
        titleView = createText("", 15, Color.parseColor("#333333"), Gravity.START);
        numberView = createText("", 14, Color.parseColor("#666666"), Gravity.START);
        moneyView = createText("", 15, Color.parseColor("#E8380D"), Gravity.START);
        root.addView(titleView);
        root.addView(numberView);
        root.addView(moneyView);
        TextView change = createText("更换抬头", 15, Color.parseColor("#1677FF"), Gravity.CENTER);
        // Closes before calling the listener, so the sheet is already gone when onChange runs.
        change.setOnClickListener(v -> {
            dismiss();
            listener.onChange();
        });
        root.addView(change);
        TextView submit = createText("提交", 16, Color.WHITE, Gravity.CENTER);
        submit.setBackgroundColor(Color.parseColor("#E8380D"));
        // Also closes first; the submit action itself is entirely up to the listener.
        submit.setOnClickListener(v -> {
            dismiss();
            listener.submitInvoice();
        });
        root.addView(submit);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Call after show(): the views are made when the dialog is first shown.
     */
    public void setInvoiceInfo(String title, String number, String money) {
        // Arguments are joined as they are, so a null shows up as the text null.
        titleView.setText("发票抬头：" + title);
        numberView.setText("税号：" + number);
        moneyView.setText("开票金额：" + money);
    }

    /**
     * Vertical padding is half the horizontal padding: 12 dp on the sides and 6 dp at top and
     * bottom.
     */
    private TextView createText(String text, int sp, int color, int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(gravity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
