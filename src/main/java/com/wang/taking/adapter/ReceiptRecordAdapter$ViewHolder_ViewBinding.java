package com.wang.taking.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ReceiptRecordAdapter$ViewHolder_ViewBinding implements Unbinder {
    private ReceiptRecordAdapter.ViewHolder target;

    @UiThread
    public ReceiptRecordAdapter$ViewHolder_ViewBinding(ReceiptRecordAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // All four ids must exist in item_receipt_record with these view types. Any missing one
        // throws when the holder is built, naming the field.
        target.icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'icon'", ImageView.class);
        target.orderTime = Utils.findRequiredViewAsType(source, R.id.rest_item_time, "field 'orderTime'", TextView.class);
        target.orderName = Utils.findRequiredViewAsType(source, R.id.rest_item_name, "field 'orderName'", TextView.class);
        target.fee = Utils.findRequiredViewAsType(source, R.id.rest_item_fee, "field 'fee'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ReceiptRecordAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind throw.
        this.target = null;

        // Drops the holder's references to its views.
        target.icon = null;
        target.orderTime = null;
        target.orderName = null;
        target.fee = null;
    }
}
