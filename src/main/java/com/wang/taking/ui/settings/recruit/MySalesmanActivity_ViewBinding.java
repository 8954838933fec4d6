/*
 * Looks up five views of MySalesmanActivity and writes each one straight into the activity's
 * fields: an EditText, a TextView, a RecyclerView, a TwinklingRefreshLayout and a LinearLayout. No
 * listeners are attached, so unbind only has to null those same five fields. The first unbind
 * clears target, so a second call throws before any field is touched.
 */
package com.wang.taking.ui.settings.recruit;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class MySalesmanActivity_ViewBinding implements Unbinder {
    @UiThread
    public MySalesmanActivity_ViewBinding(MySalesmanActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MySalesmanActivity_ViewBinding(MySalesmanActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType checks both that the id exists under source and that the view has
        // the given class. A missing or mistyped view stops construction with an exception that
        // names the field.
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
        target.salesManNoData = Utils.findRequiredViewAsType(source, R.id.salesManNoData, "field 'salesManNoData'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MySalesmanActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.edtName = null;
        target.tvSearch = null;
        target.recyclerView = null;
        target.refresh = null;
        target.salesManNoData = null;
    }

    private MySalesmanActivity target;
}
