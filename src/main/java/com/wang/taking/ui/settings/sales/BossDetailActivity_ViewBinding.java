/*
 * Binds BossDetailActivity to a layout that uses the same R.id.salesman_detail_* and tv_applyTitle
 * ids as SalesmanDetailActivity's binding, minus tvRefuse. Renaming an id therefore affects both
 * screens. Seven display views go into the activity's fields. Six TextViews are also stored and
 * routed to target.onViewClicked through debounced listeners. Each of these six is kept in a field
 * here so that unbind can detach its listener after nulling the activity's fields. unbind may run
 * only once.
 */
package com.wang.taking.ui.settings.sales;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

public class BossDetailActivity_ViewBinding implements Unbinder {
    @UiThread
    public BossDetailActivity_ViewBinding(BossDetailActivity target) {
        // Uses the decor view as the search root, so setContentView must have run before this
        // constructor.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BossDetailActivity_ViewBinding(final BossDetailActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent under source or the view is not of the
        // requested class.
        target.img = Utils.findRequiredViewAsType(source, R.id.salesman_detail_img, "field 'img'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvName, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvNo, "field 'tvNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvStatus, "field 'tvStatus'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvTime, "field 'tvTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvPhone, "field 'tvPhone'", TextView.class);
        target.applyTitle = Utils.findRequiredViewAsType(source, R.id.tv_applyTitle, "field 'applyTitle'", TextView.class);
        // The same view object is both assigned to btnApply and remembered in view2. The second
        // reference survives the nulling of target.btnApply in unbind.
        view = Utils.findRequiredView(source, R.id.salesman_detail_btnApply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.salesman_detail_btnApply, "field 'btnApply'", TextView.class);
        view2 = view;
        // Clicks are debounced by ButterKnife: further clicks are dropped until the main thread
        // re-enables the listener after the current one.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salesman_detail_tvAllFactory, "field 'tvAllFactory' and method 'onViewClicked'");
        target.tvAllFactory = Utils.castView(view, R.id.salesman_detail_tvAllFactory, "field 'tvAllFactory'", TextView.class);
        view3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salesman_detail_tvValidFactory, "field 'tvValidFactory' and method 'onViewClicked'");
        target.tvValidFactory = Utils.castView(view, R.id.salesman_detail_tvValidFactory, "field 'tvValidFactory'", TextView.class);
        view4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salesman_detail_tvAllUser, "field 'tvAllUser' and method 'onViewClicked'");
        target.tvAllUser = Utils.castView(view, R.id.salesman_detail_tvAllUser, "field 'tvAllUser'", TextView.class);
        view5 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.salesman_detail_tvValidUser, "field 'tvValidUser' and method 'onViewClicked'");
        target.tvValidUser = Utils.castView(view, R.id.salesman_detail_tvValidUser, "field 'tvValidUser'", TextView.class);
        view6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Like the five before it. The activity receives this view as p0 and has to tell it apart
        // from the other five itself.
        view = Utils.findRequiredView(source, R.id.salesman_detail_tvUpdateUser, "field 'tvUpdateUser' and method 'onViewClicked'");
        target.tvUpdateUser = Utils.castView(view, R.id.salesman_detail_tvUpdateUser, "field 'tvUpdateUser'", TextView.class);
        updateUserView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BossDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first means a repeated unbind throws at the check above instead of
        // repeating the cleanup.
        this.target = null;

        target.img = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvStatus = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.applyTitle = null;
        target.btnApply = null;
        target.tvAllFactory = null;
        target.tvValidFactory = null;
        target.tvAllUser = null;
        target.tvValidUser = null;
        target.tvUpdateUser = null;

        // The holder fields are used here because the activity fields were already nulled above.
        // Clearing each listener also releases its captured reference to the activity.
        this.view2.setOnClickListener(null);
        this.view2 = null;
        this.view3.setOnClickListener(null);
        this.view3 = null;
        this.view4.setOnClickListener(null);
        this.view4 = null;
        this.view5.setOnClickListener(null);
        this.view5 = null;
        this.view6.setOnClickListener(null);
        this.view6 = null;
        this.updateUserView.setOnClickListener(null);
        this.updateUserView = null;
    }

    private BossDetailActivity target;

    /**
     * view2 to view6 and updateUserView are set once in the constructor and read only by unbind.
     */
    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View updateUserView;
}
