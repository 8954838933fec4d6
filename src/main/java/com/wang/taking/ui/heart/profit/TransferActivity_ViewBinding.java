/*
 * Binds TransferActivity's phone input and recent list, and routes taps on the next button into
 * onViewClicked; unbind clears the fields and detaches that listener.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class TransferActivity_ViewBinding implements Unbinder {
    private TransferActivity target;

    /**
     * The next button gets no activity field; this reference exists only so unbind can remove its
     * listener.
     */
    private View btnNextView;

    @UiThread
    public TransferActivity_ViewBinding(TransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;

        target.etPhone = Utils.findRequiredViewAsType(source, R.id.transfer_etPhone, "field 'etPhone'", EditText.class);
        target.recentList = Utils.findRequiredViewAsType(source, R.id.transfer_recentList, "field 'recentList'", RecyclerView.class);
        btnNextView = Utils.findRequiredView(source, R.id.btn_next, "method 'onViewClicked'");
        // The debounced listener drops a tap that arrives before clicks are re-enabled after the
        // previous one, which keeps a double tap from running onViewClicked twice.
        btnNextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        TransferActivity target = this.target;
        // Throws on a second call, since the first one nulls this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPhone = null;
        target.recentList = null;

        btnNextView.setOnClickListener(null);
        btnNextView = null;
    }
}
