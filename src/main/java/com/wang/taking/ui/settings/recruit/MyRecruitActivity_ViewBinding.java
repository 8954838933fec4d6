/*
 * Binds MyRecruitActivity's layoff view to the activity's click handler using ButterKnife helpers.
 * The constructor finds the view, keeps it in layoffView and installs a debounced listener that
 * forwards clicks to target.onViewClicked. unbind detaches that listener and drops both
 * references, and it can succeed only once.
 */
package com.wang.taking.ui.settings.recruit;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class MyRecruitActivity_ViewBinding implements Unbinder {
    @UiThread
    public MyRecruitActivity_ViewBinding(MyRecruitActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookup below fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MyRecruitActivity_ViewBinding(final MyRecruitActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.my_recruit_tvLayoff, "method 'onViewClicked'");
        layoffView = view;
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
        MyRecruitActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        this.layoffView.setOnClickListener(null);
        this.layoffView = null;
    }

    private MyRecruitActivity target;

    private View layoffView;
}
