/*
 * Wires ChoiceDataTypeDialog's annotated fields and click handler to views in the dialog window.
 * The constructor looks up each id and casts the four label views to TextView. It attaches a
 * DebouncingOnClickListener that forwards to target.onClick for the four labels, the back area and
 * the confirm button. unbind reverses this by nulling the dialog's view fields and detaching every
 * listener. A binding can be cleared only once.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceDataTypeDialog_ViewBinding implements Unbinder {
    /**
     * Non-null while bound; unbind uses null here to detect a repeated call.
     */
    private ChoiceDataTypeDialog target;

    /**
     * Click views are kept here because layout_back and tv_sure have no field in the dialog, yet
     * unbind still needs them to remove their listeners.
     */
    private View viewLayoutBack;
    private View viewTvFkNum;
    private View viewTvPayMoney;
    private View viewTvMjNum;
    private View viewTvOrderNum;
    private View viewTvSure;

    @UiThread
    public ChoiceDataTypeDialog_ViewBinding(ChoiceDataTypeDialog target) {
        // Uses the window's decor view, so it must run after the dialog's content view has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ChoiceDataTypeDialog_ViewBinding(final ChoiceDataTypeDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws with the quoted description if the id is absent, so a layout
        // missing any of these ids fails at bind time instead of on first use.
        target.viewPayMoney = Utils.findRequiredView(source, R.id.view_payMoney, "field 'viewPayMoney'");
        target.viewMjNum = Utils.findRequiredView(source, R.id.view_mjNum, "field 'viewMjNum'");
        target.viewFkNum = Utils.findRequiredView(source, R.id.view_fkNum, "field 'viewFkNum'");
        target.viewOrderNum = Utils.findRequiredView(source, R.id.view_orderNum, "field 'viewOrderNum'");
        // One lookup serves both the field and the click handler: the view is cast to TextView for
        // the dialog and kept in viewTvPayMoney for unbind.
        view = Utils.findRequiredView(source, R.id.tv_payMoney, "field 'tvPayMoney' and method 'onClick'");
        target.tvPayMoney = Utils.castView(view, R.id.tv_payMoney, "field 'tvPayMoney'", TextView.class);
        viewTvPayMoney = view;
        // The debouncing listener drops further taps until the current one has been handled; all
        // six handlers funnel into the same onClick switch keyed by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_mjNum, "field 'tvMjNum' and method 'onClick'");
        target.tvMjNum = Utils.castView(view, R.id.tv_mjNum, "field 'tvMjNum'", TextView.class);
        viewTvMjNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_fkNum, "field 'tvFkNum' and method 'onClick'");
        target.tvFkNum = Utils.castView(view, R.id.tv_fkNum, "field 'tvFkNum'", TextView.class);
        viewTvFkNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_orderNum, "field 'tvOrderNum' and method 'onClick'");
        target.tvOrderNum = Utils.castView(view, R.id.tv_orderNum, "field 'tvOrderNum'", TextView.class);
        viewTvOrderNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // layout_back and tv_sure are bound only for clicks; the dialog never reads them as
        // fields.
        view = Utils.findRequiredView(source, R.id.layout_back, "method 'onClick'");
        viewLayoutBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
        viewTvSure = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChoiceDataTypeDialog target = this.target;
        // Prevents a second unbind from running on already-cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the dialog's view fields are null, so its onClick and setSelected paths
        // would fail if reached.
        target.viewPayMoney = null;
        target.viewMjNum = null;
        target.viewFkNum = null;
        target.viewOrderNum = null;
        target.tvPayMoney = null;
        target.tvMjNum = null;
        target.tvFkNum = null;
        target.tvOrderNum = null;

        // Listeners are detached before the references are dropped, because each anonymous
        // listener holds the dialog.
        viewTvPayMoney.setOnClickListener(null);
        viewTvPayMoney = null;
        viewTvMjNum.setOnClickListener(null);
        viewTvMjNum = null;
        viewTvFkNum.setOnClickListener(null);
        viewTvFkNum = null;
        viewTvOrderNum.setOnClickListener(null);
        viewTvOrderNum = null;
        viewLayoutBack.setOnClickListener(null);
        viewLayoutBack = null;
        viewTvSure.setOnClickListener(null);
        viewTvSure = null;
    }
}
