/*
 * Wires TransferAmountActivity to its layout. Seven views land in activity fields, and two of
 * them, the verify text and the confirm button, both forward clicks to onConfirm. That handler
 * receives the tapped view and must branch on it to tell the two apart. unbind nulls the fields
 * and detaches both listeners, and may run only once.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TransferAmountActivity_ViewBinding implements Unbinder {
    private TransferAmountActivity target;

    /**
     * Held for unbind, which nulls the matching activity fields before it removes the listeners,
     * so it cannot reach these views through them.
     */
    private View verifyView;
    private View confirmView;

    @UiThread
    public TransferAmountActivity_ViewBinding(TransferAmountActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferAmountActivity_ViewBinding(final TransferAmountActivity target, View source) {
        this.target = target;

        target.avatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'avatar'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'tvName'", TextView.class);
        // The verify label is clickable too and shares onConfirm with the confirm button rather
        // than having its own handler.
        verifyView = Utils.findRequiredView(source, R.id.transfer_amount_tvVerify, "field 'tvVerify' and method 'onConfirm'");
        target.tvVerify = Utils.castView(verifyView, R.id.transfer_amount_tvVerify, "field 'tvVerify'", TextView.class);
        verifyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onConfirm(source);
            }
        });
        target.phone = Utils.findRequiredViewAsType(source, R.id.txt_phone, "field 'phone'", TextView.class);
        target.amount = Utils.findRequiredViewAsType(source, R.id.input_amount, "field 'amount'", EditText.class);
        target.note = Utils.findRequiredViewAsType(source, R.id.transfer_input_note, "field 'note'", EditText.class);
        // castView throws if btn_confirm is not a Button, so changing that widget type in the
        // layout also needs the field type changed.
        confirmView = Utils.findRequiredView(source, R.id.btn_confirm, "field 'confirm' and method 'onConfirm'");
        target.confirm = Utils.castView(confirmView, R.id.btn_confirm, "field 'confirm'", Button.class);
        confirmView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onConfirm(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferAmountActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.avatar = null;
        target.tvName = null;
        target.tvVerify = null;
        target.phone = null;
        target.amount = null;
        target.note = null;
        target.confirm = null;

        verifyView.setOnClickListener(null);
        verifyView = null;
        confirmView.setOnClickListener(null);
        confirmView = null;
    }
}
