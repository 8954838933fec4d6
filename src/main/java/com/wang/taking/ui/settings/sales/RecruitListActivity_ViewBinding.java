/*
 * Binds RecruitListActivity's views and clicks. Six views are stored in the activity's fields.
 * Three of them (llSearch, tvTitleAll, tvTitleValid) also get debounced listeners that all call
 * target.onViewClicked. These three are kept in fields here as well, so unbind can still detach
 * their listeners after the activity's fields are nulled. unbind clears fields, then listeners,
 * and can run only once.
 */
package com.wang.taking.ui.settings.sales;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RecruitListActivity_ViewBinding implements Unbinder {
    @UiThread
    public RecruitListActivity_ViewBinding(RecruitListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * The target is final because the anonymous listeners capture it. Until unbind clears the
     * listeners, they keep the activity reachable.
     */
    @UiThread
    public RecruitListActivity_ViewBinding(final RecruitListActivity target, View source) {
        this.target = target;

        View view;
        // The search row is looked up once and used twice: cast to LinearLayout for the activity,
        // and kept untyped in llSearchView for cleanup.
        view = Utils.findRequiredView(source, R.id.recuit_list_llSearch, "field 'llSearch' and method 'onViewClicked'");
        target.llSearch = Utils.castView(view, R.id.recuit_list_llSearch, "field 'llSearch'", LinearLayout.class);
        llSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // tvSearch only receives a reference. Taps on it reach the handler only if they fall
        // through to the clickable llSearch.
        target.tvSearch = Utils.findRequiredViewAsType(source, R.id.recuit_list_tvSearch, "field 'tvSearch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.recuit_list_tvTitleAll, "field 'tvTitleAll' and method 'onViewClicked'");
        target.tvTitleAll = Utils.castView(view, R.id.recuit_list_tvTitleAll, "field 'tvTitleAll'", TextView.class);
        allTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.recuit_list_tvTitleValid, "field 'tvTitleValid' and method 'onViewClicked'");
        target.tvTitleValid = Utils.castView(view, R.id.recuit_list_tvTitleValid, "field 'tvTitleValid'", TextView.class);
        validTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The last two views take no clicks, so they are found with the typed lookup alone and
        // need no holder field.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recuit_list_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.tvNoData = Utils.findRequiredViewAsType(source, R.id.recuit_list_tvNoData, "field 'tvNoData'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // target is read into a local and the field nulled first. A second unbind therefore throws
        // before any listener is touched.
        RecruitListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llSearch = null;
        target.tvSearch = null;
        target.tvTitleAll = null;
        target.tvTitleValid = null;
        target.recyclerView = null;
        target.tvNoData = null;

        // Listeners are detached through this class's holders because target.llSearch and the
        // title fields were just set to null.
        this.llSearchView.setOnClickListener(null);
        this.llSearchView = null;
        this.allTitleView.setOnClickListener(null);
        this.allTitleView = null;
        this.validTitleView.setOnClickListener(null);
        this.validTitleView = null;
    }

    private RecruitListActivity target;

    /**
     * llSearchView, allTitleView and validTitleView are set in the constructor and used only by
     * unbind. They must stay non-null until then.
     */
    private View llSearchView;

    private View allTitleView;

    private View validTitleView;
}
