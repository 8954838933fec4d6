/*
 * Connects SalesmanDetailActivity to its layout. Eight display views are looked up and stored in
 * the activity's fields. Six more views are stored as TextViews and also wired to one shared
 * handler, target.onViewClicked. Each clickable view is kept again in a field of this class,
 * because unbind still needs it after the activity's fields are nulled. unbind clears the activity
 * fields first, then removes each listener and forgets the view. A second call throws.
 */
package com.wang.taking.ui.settings.recruit;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;
import com.wang.taking.view.RoundImageView;

public class SalesmanDetailActivity_ViewBinding implements Unbinder {
    private SalesmanDetailActivity target;

    /**
     * view2 to view6 and updateUserView hold the clickable views independently of the activity.
     * They are all set in the constructor and are read only by unbind, which uses them to detach
     * the listeners.
     */
    private View view2;

    private View view3;

    private View view4;

    private View view5;

    private View view6;

    private View updateUserView;

    @UiThread
    public SalesmanDetailActivity_ViewBinding(SalesmanDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * All six listeners call the same onViewClicked. The activity must therefore tell the clicks
     * apart by the view it receives.
     */
    @UiThread
    public SalesmanDetailActivity_ViewBinding(final SalesmanDetailActivity target, View source) {
        this.target = target;

        View view;
        target.img = Utils.findRequiredViewAsType(source, R.id.salesman_detail_img, "field 'img'", RoundImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvName, "field 'tvName'", TextView.class);
        target.tvNo = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvNo, "field 'tvNo'", TextView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvStatus, "field 'tvStatus'", TextView.class);
        target.tvRefuse = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvRefuse, "field 'tvRefuse'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvTime, "field 'tvTime'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.salesman_detail_tvPhone, "field 'tvPhone'", TextView.class);
        target.applyTitle = Utils.findRequiredViewAsType(source, R.id.tv_applyTitle, "field 'applyTitle'", TextView.class);
        // The lookup is split from castView because the view plays two roles. The typed reference
        // goes into btnApply, and the untyped one is kept in view2 for cleanup.
        view = Utils.findRequiredView(source, R.id.salesman_detail_btnApply, "field 'btnApply' and method 'onViewClicked'");
        target.btnApply = Utils.castView(view, R.id.salesman_detail_btnApply, "field 'btnApply'", TextView.class);
        view2 = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread
        // re-enables it after the current one. A quick double tap therefore reaches onViewClicked
        // once.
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
        // Follows the same find, cast, keep and listen pattern as the five views above. Its
        // holder, updateUserView, is cleared last in unbind.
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
        SalesmanDetailActivity target = this.target;
        // Reading target into a local before nulling the field lets the rest of unbind still reach
        // the activity's fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these releases the activity's references to views from the layout being torn
        // down.
        target.img = null;
        target.tvName = null;
        target.tvNo = null;
        target.tvStatus = null;
        target.tvRefuse = null;
        target.tvTime = null;
        target.tvPhone = null;
        target.applyTitle = null;
        target.btnApply = null;
        target.tvAllFactory = null;
        target.tvValidFactory = null;
        target.tvAllUser = null;
        target.tvValidUser = null;
        target.tvUpdateUser = null;

        // Listeners are removed through the holder fields, since the activity's own fields were
        // just nulled. Setting null also drops each anonymous listener, and with it the listener's
        // captured reference to target.
        view2.setOnClickListener(null);
        view2 = null;
        view3.setOnClickListener(null);
        view3 = null;
        view4.setOnClickListener(null);
        view4 = null;
        view5.setOnClickListener(null);
        view5 = null;
        view6.setOnClickListener(null);
        view6 = null;
        updateUserView.setOnClickListener(null);
        updateUserView = null;
    }


}
