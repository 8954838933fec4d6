/*
 * Fills six view fields of TradeRecordActivity from its layout when constructed and nulls them
 * again in unbind. No listeners are attached, so the activity wires any behavior itself.
 */
package com.wang.taking.ui.heart.profit;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class TradeRecordActivity_ViewBinding implements Unbinder {
    private TradeRecordActivity target;

    @UiThread
    public TradeRecordActivity_ViewBinding(TradeRecordActivity target) {
        // Lookups start at the decor view, so the activity must have set its content view before
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TradeRecordActivity_ViewBinding(TradeRecordActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.layout_tvScreen = Utils.findRequiredViewAsType(source, R.id.layout_tvScreen, "field 'layout_tvScreen'", LinearLayout.class);
        target.layout_screen = Utils.findRequiredViewAsType(source, R.id.layout_screen, "field 'layout_screen'", LinearLayout.class);
        target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", LinearLayout.class);
        // view_tint is the only field here bound as a plain View, so no type check is made for it.
        target.view_tint = Utils.findRequiredView(source, R.id.view_tint, "field 'view_tint'");
        // refresh must be a TwinklingRefreshLayout; any other widget at that id fails the bind
        // with IllegalStateException.
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        TradeRecordActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.layout_tvScreen = null;
        target.layout_screen = null;
        target.layout_noData = null;
        target.view_tint = null;
        target.refresh = null;
    }
}
