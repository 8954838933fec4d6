/*
 * Binds the income screen: an image and eight TextViews that only show values, seven TextViews
 * that are both stored in fields and clickable, and two more views that are only clickable. All
 * nine click listeners pass the clicked view to the single onViewClicked method, so that method
 * has to tell the views apart itself. The binding keeps its own references to the clickable views
 * because unbind must remove their listeners after the activity fields are nulled.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class IncomeActivity_ViewBinding implements Unbinder {
    private IncomeActivity target;

    /**
     * These nine references exist so unbind can reach each clickable view and remove its listener;
     * totalIncomeTvCheck01View and totalIncomePointView have no matching field on the activity.
     */
    private View tvCheck01View;
    private View tvCheck02View;
    private View tvCheck03View;
    private View tvCheck04View;
    private View rulesButtonView;
    private View tvCheck07View;
    private View tvCheck08View;
    private View totalIncomeTvCheck01View;
    private View totalIncomePointView;

    @UiThread
    public IncomeActivity_ViewBinding(IncomeActivity target) {
        // The decor view is the window root, so this form only works after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IncomeActivity_ViewBinding(final IncomeActivity target, View source) {
        this.target = target;

        target.adImg = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'adImg'", ImageView.class);
        target.totalFee = Utils.findRequiredViewAsType(source, R.id.total_income_feeMoney, "field 'totalFee'", TextView.class);
        target.totalPoint = Utils.findRequiredViewAsType(source, R.id.total_income_pointMoney, "field 'totalPoint'", TextView.class);
        target.monthFee = Utils.findRequiredViewAsType(source, R.id.month_incoms_feeMoney, "field 'monthFee'", TextView.class);
        // findRequiredView only checks that the id exists; castView then checks the TextView type
        // separately, because the raw view is also needed to attach the listener.
        View tvCheck01View = Utils.findRequiredView(source, R.id.month_incoms_tvcheck01, "field 'tvcheck01' and method 'onViewClicked'");
        target.tvcheck01 = Utils.castView(tvCheck01View, R.id.month_incoms_tvcheck01, "field 'tvcheck01'", TextView.class);
        this.tvCheck01View = tvCheck01View;
        // DebouncingOnClickListener drops a click that arrives before the main thread has
        // re-enabled clicks after the previous one. That block is shared by all such listeners, so
        // a fast double tap, even across two of these views, reaches onViewClicked once.
        tvCheck01View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.monthPoint = Utils.findRequiredViewAsType(source, R.id.month_incoms_pointMoney, "field 'monthPoint'", TextView.class);
        View tvCheck02View = Utils.findRequiredView(source, R.id.month_incoms_posintCheck02, "field 'tvcheck02' and method 'onViewClicked'");
        target.tvcheck02 = Utils.castView(tvCheck02View, R.id.month_incoms_posintCheck02, "field 'tvcheck02'", TextView.class);
        this.tvCheck02View = tvCheck02View;
        tvCheck02View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.quarterFee = Utils.findRequiredViewAsType(source, R.id.month_incoms_quarterMoney, "field 'quarterFee'", TextView.class);
        View tvCheck03View = Utils.findRequiredView(source, R.id.month_incoms_tvcheck03, "field 'tvcheck03' and method 'onViewClicked'");
        target.tvcheck03 = Utils.castView(tvCheck03View, R.id.month_incoms_tvcheck03, "field 'tvcheck03'", TextView.class);
        this.tvCheck03View = tvCheck03View;
        tvCheck03View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.qaurterPoint = Utils.findRequiredViewAsType(source, R.id.month_incoms_qaurterCountMoney, "field 'qaurterPoint'", TextView.class);
        View tvCheck04View = Utils.findRequiredView(source, R.id.month_incoms_tvcheck04, "field 'tvcheck04' and method 'onViewClicked'");
        target.tvcheck04 = Utils.castView(tvCheck04View, R.id.month_incoms_tvcheck04, "field 'tvcheck04'", TextView.class);
        this.tvCheck04View = tvCheck04View;
        tvCheck04View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // The rules button follows the same pattern but stores into the field tvRelues; the
        // description strings passed to the lookup appear only in error messages.
        View rulesButtonView = Utils.findRequiredView(source, R.id.btn_rules, "field 'tvRelues' and method 'onViewClicked'");
        target.tvRelues = Utils.castView(rulesButtonView, R.id.btn_rules, "field 'tvRelues'", TextView.class);
        this.rulesButtonView = rulesButtonView;
        rulesButtonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.addCountMoney03 = Utils.findRequiredViewAsType(source, R.id.month_incoms_addCountMoney03, "field 'addCountMoney03'", TextView.class);
        View tvCheck07View = Utils.findRequiredView(source, R.id.month_incoms_tvcheck07, "field 'tvcheck07' and method 'onViewClicked'");
        target.tvcheck07 = Utils.castView(tvCheck07View, R.id.month_incoms_tvcheck07, "field 'tvcheck07'", TextView.class);
        this.tvCheck07View = tvCheck07View;
        tvCheck07View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        target.addCountMoney04 = Utils.findRequiredViewAsType(source, R.id.month_incoms_addCountMoney04, "field 'addCountMoney04'", TextView.class);
        View tvCheck08View = Utils.findRequiredView(source, R.id.month_incoms_tvcheck08, "field 'tvcheck08' and method 'onViewClicked'");
        target.tvcheck08 = Utils.castView(tvCheck08View, R.id.month_incoms_tvcheck08, "field 'tvcheck08'", TextView.class);
        this.tvCheck08View = tvCheck08View;
        tvCheck08View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        // This view and the next are bound for clicks only; the description says just "method
        // 'onViewClicked'" because no activity field receives them.
        View totalIncomeTvCheck01View = Utils.findRequiredView(source, R.id.total_income_tvcheck01, "method 'onViewClicked'");
        this.totalIncomeTvCheck01View = totalIncomeTvCheck01View;
        totalIncomeTvCheck01View.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        View totalIncomePointView = Utils.findRequiredView(source, R.id.total_income_point, "method 'onViewClicked'");
        this.totalIncomePointView = totalIncomePointView;
        totalIncomePointView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IncomeActivity target = this.target;
        // Throws on a second call, so unbind must be called once per binding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity's view fields are cleared first. The listener views are reached through
        // this binding's own fields, not the activity's, so clearing those fields does not cut off
        // the listener removal below.
        target.adImg = null;
        target.totalFee = null;
        target.totalPoint = null;
        target.monthFee = null;
        target.tvcheck01 = null;
        target.monthPoint = null;
        target.tvcheck02 = null;
        target.quarterFee = null;
        target.tvcheck03 = null;
        target.qaurterPoint = null;
        target.tvcheck04 = null;
        target.tvRelues = null;
        target.addCountMoney03 = null;
        target.tvcheck07 = null;
        target.addCountMoney04 = null;
        target.tvcheck08 = null;

        // Each listener captures the activity through target, so removing it from the view drops
        // that reference; the binding's field is then nulled as well.
        tvCheck01View.setOnClickListener(null);
        tvCheck01View = null;
        tvCheck02View.setOnClickListener(null);
        tvCheck02View = null;
        tvCheck03View.setOnClickListener(null);
        tvCheck03View = null;
        tvCheck04View.setOnClickListener(null);
        tvCheck04View = null;
        rulesButtonView.setOnClickListener(null);
        rulesButtonView = null;
        tvCheck07View.setOnClickListener(null);
        tvCheck07View = null;
        tvCheck08View.setOnClickListener(null);
        tvCheck08View = null;
        // The two click-only views are detached in the same way even though the activity never
        // held them.
        totalIncomeTvCheck01View.setOnClickListener(null);
        totalIncomeTvCheck01View = null;
        totalIncomePointView.setOnClickListener(null);
        totalIncomePointView = null;
    }
}
