/*
 * Wires BalanceActivity to its layout. The constructor fills two text fields and two row fields
 * from the view tree and routes clicks on four rows into the activity's single onViewClicked
 * handler. That handler receives the tapped view, so it can tell the rows apart by id. The four
 * row views are kept here so unbind can detach their listeners; unbind may run only once, and
 * afterwards the activity's bound fields are null.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class BalanceActivity_ViewBinding implements Unbinder {
    private BalanceActivity target;

    /**
     * Kept only for unbind; balan2 and balan4 have no field on the activity, so these are the only
     * references to them here.
     */
    private View balan3View;
    private View balan5View;
    private View balan2View;
    private View balan4View;

    @UiThread
    public BalanceActivity_ViewBinding(BalanceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BalanceActivity_ViewBinding(final BalanceActivity target, View source) {
        this.target = target;

        target.myBalance = Utils.findRequiredViewAsType(source, R.id.rest_tvRest, "field 'myBalance'", TextView.class);
        target.tvFrozen = Utils.findRequiredViewAsType(source, R.id.rest_tvFrozen, "field 'tvFrozen'", TextView.class);
        // findRequiredView throws IllegalStateException with this description if the id is absent,
        // so a layout missing any of these rows fails when binding rather than on first click.
        balan3View = Utils.findRequiredView(source, R.id.ll_balan3, "field 'balan3' and method 'onViewClicked'");
        target.balan3 = Utils.castView(balan3View, R.id.ll_balan3, "field 'balan3'", RelativeLayout.class);
        // DebouncingOnClickListener drops a click that arrives before clicks are re-enabled after
        // the previous one, so a fast double tap calls onViewClicked once.
        balan3View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        balan5View = Utils.findRequiredView(source, R.id.ll_balan5, "field 'balan5' and method 'onViewClicked'");
        target.balan5 = Utils.castView(balan5View, R.id.ll_balan5, "field 'balan5'", RelativeLayout.class);
        balan5View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        balan2View = Utils.findRequiredView(source, R.id.ll_balan2, "method 'onViewClicked'");
        balan2View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
        balan4View = Utils.findRequiredView(source, R.id.ll_balan4, "method 'onViewClicked'");
        balan4View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onViewClicked(source);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        BalanceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.myBalance = null;
        target.tvFrozen = null;
        target.balan3 = null;
        target.balan5 = null;

        // Each anonymous listener holds the activity, so removing them stops a surviving view from
        // keeping it reachable.
        balan3View.setOnClickListener(null);
        balan3View = null;
        balan5View.setOnClickListener(null);
        balan5View = null;
        balan2View.setOnClickListener(null);
        balan2View = null;
        balan4View.setOnClickListener(null);
        balan4View = null;
    }
}
