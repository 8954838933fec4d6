/*
 * Binds invoices to item_invoice rows with the invoice title and number, and ticks the row's check
 * box for the default invoice.
 */
package com.wang.taking.ui.enterprise.adapter;

import android.widget.CheckBox;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Invoice;

public class InvoiceAdapter extends BaseQuickAdapter<Invoice, BaseViewHolder> {
    public InvoiceAdapter() {
        super(R.layout.item_invoice);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, Invoice s) {
        holder.setText(R.id.tv_title,s.getInvoiceTitle())
        .setText(R.id.tv_no,s.getInvoiceNumber());
        CheckBox checkBox = holder.getView(R.id.check_box);
        // Checked only when isDefault is exactly 1. Any other value clears the box, which also
        // resets a recycled row's earlier state.
        checkBox.setChecked(s.getIsDefault()==1);

    }
}
