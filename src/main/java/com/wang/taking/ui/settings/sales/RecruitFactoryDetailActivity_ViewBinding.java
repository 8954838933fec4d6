/*
 * Finds five TextViews of RecruitFactoryDetailActivity under a root view and assigns them to the
 * activity's fields, then clears those fields on unbind. The screen binds no listeners, so
 * unbinding only releases references. The first unbind nulls target, so any later call throws
 * instead of touching the activity.
 */
package com.wang.taking.ui.settings.sales;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RecruitFactoryDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public RecruitFactoryDetailActivity_ViewBinding(RecruitFactoryDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecruitFactoryDetailActivity_ViewBinding(RecruitFactoryDetailActivity target, View source) {
        this.target = target;

        // Each call resolves the id under source and checks the class. A missing or wrongly typed
        // view aborts construction, leaving the activity's fields partly set.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.recruit_factory_tvName, "field 'tvName'", TextView.class);
        target.tvContacter = Utils.findRequiredViewAsType(source, R.id.recruit_factory_tvContacter, "field 'tvContacter'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.recruit_factory_tvPhone, "field 'tvPhone'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.recruit_factory_tvTime, "field 'tvTime'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.recruit_factory_tvStatus, "field 'tvStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecruitFactoryDetailActivity target = this.target;
        // Guard against repeated unbinding: after the first call target is null and this throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.tvContacter = null;
        target.tvPhone = null;
        target.tvTime = null;
        target.tvStatus = null;
    }

    private RecruitFactoryDetailActivity target;
}
