/*
 * Shows the caller's invoice titles in a RecyclerView under a heading, inside a bottom sheet that
 * grows with its content. SelectInvoiceAdapter gets the list and the position checked at the
 * start. A row click checks that row, closes the dialog and reports the position, which indexes
 * the same list the caller passed in.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.entity.enterprise.Invoice;
import com.wang.taking.ui.enterprise.adapter.SelectInvoiceAdapter;

import java.util.List;

/**
 * 选择发票抬头：单选列表，点一行即选中它并关闭
 */
public class InvoiceListDialog extends Dialog {

    public interface OnInvoiceChangeListener {
        void onInvoiceSelected(int pos);
    }

    private final OnInvoiceChangeListener listener;
    /**
     * Handed as it is to the adapter, which draws one row per entry.
     */
    private final List<Invoice> invoices;
    /**
     * The position checked when the sheet opens; it is applied to the adapter after the list.
     */
    private final int selectedPos;

    public InvoiceListDialog(Context context, OnInvoiceChangeListener listener, List<Invoice> invoices, int selectedPos) {
        super(context);
        this.listener = listener;
        this.invoices = invoices;
        this.selectedPos = selectedPos;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        TextView title = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        title.setPadding(padding, padding, padding, padding);
        title.setGravity(Gravity.CENTER);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTextColor(Color.parseColor("#333333"));
        title.setText("选择发票抬头");
        root.addView(title);

        RecyclerView recyclerView = new RecyclerView(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        SelectInvoiceAdapter adapter = new SelectInvoiceAdapter();
        // Checks the row, closes, and only then reports its position to the listener.
        adapter.setOnItemClickListener((a, view, position) -> {
            adapter.setCheckedPosition(position);
            dismiss();
            listener.onInvoiceSelected(position);
        });
        recyclerView.setAdapter(adapter);
        adapter.setList(invoices);
        adapter.setCheckedPosition(selectedPos);
        // Wrap-content height lets the list, and with it the sheet, grow with the number of
        // titles.
        root.addView(recyclerView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
