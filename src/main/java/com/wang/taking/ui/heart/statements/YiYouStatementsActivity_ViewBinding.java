/*
 * Connects the statements screen's labels, tab views, two summary panels and list to the
 * activity's fields and sends every click on ten views to the activity's single onClick(View)
 * method. The constructor looks each view up in the given root and keeps the ten clickable views
 * in this binder's own fields. Later, unbind nulls the activity's fields and then walks those same
 * ten to detach their listeners. Because one handler receives all ten clicks, onClick has to tell
 * them apart from the view it is passed.
 */
package com.wang.taking.ui.heart.statements;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class YiYouStatementsActivity_ViewBinding implements Unbinder {
  private YiYouStatementsActivity target;

  /**
   * Each of the ten View fields below holds a view that got a click listener, and is kept only so
   * unbind can remove that listener; each is set once in the constructor.
   */
  private View todayView;

  private View yesterdayView;

  private View thisMonthView;

  private View lastMonthView;

  private View leftLayoutView;

  private View rightLayoutView;

  private View problemView;

  private View problem2View;

  private View syDetailView;

  private View becomeHyView;

  @UiThread
  public YiYouStatementsActivity_ViewBinding(YiYouStatementsActivity target) {
    // Uses the window's decor view as the search root, so this form is valid only after the
    // activity has set its content view; otherwise the first required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YiYouStatementsActivity_ViewBinding(final YiYouStatementsActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: the view is fetched untyped, cast into the activity field,
    // saved into the matching binder field and then given a listener.
    View view;
    // A view missing from source, or of another type, makes the lookup throw IllegalStateException
    // naming the quoted field, so the layout and these ids have to stay in step.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", TextView.class);
    target.tvTotalSy = Utils.findRequiredViewAsType(source, R.id.tv_TotalSy, "field 'tvTotalSy'", TextView.class);
    target.tvTotalHy = Utils.findRequiredViewAsType(source, R.id.tv_TotalHy, "field 'tvTotalHy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_today, "field 'tvToday' and method 'onClick'");
    target.tvToday = Utils.castView(view, R.id.tv_today, "field 'tvToday'", TextView.class);
    todayView = view;
    // The debouncing listener drops a click that arrives before an earlier click has finished
    // dispatching, so a fast double tap on a tab reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view, which is how the shared handler learns which of the ten views
        // fired.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yesterday, "field 'tvYesterday' and method 'onClick'");
    target.tvYesterday = Utils.castView(view, R.id.tv_yesterday, "field 'tvYesterday'", TextView.class);
    yesterdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thisMonth, "field 'tvThisMonth' and method 'onClick'");
    target.tvThisMonth = Utils.castView(view, R.id.tv_thisMonth, "field 'tvThisMonth'", TextView.class);
    thisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lastMonth, "field 'tvLastMonth' and method 'onClick'");
    target.tvLastMonth = Utils.castView(view, R.id.tv_lastMonth, "field 'tvLastMonth'", TextView.class);
    lastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvValue1, tvYgsy and, further down, tvValue2 are display-only lookups with no listener.
    target.tvValue1 = Utils.findRequiredViewAsType(source, R.id.tv_value1, "field 'tvValue1'", TextView.class);
    target.tvYgsy = Utils.findRequiredViewAsType(source, R.id.tv_ygsy, "field 'tvYgsy'", TextView.class);
    // Both panels are cast to ConstraintLayout; declaring another layout type for these ids makes
    // castView throw.
    view = Utils.findRequiredView(source, R.id.layout_left, "field 'layoutLeft' and method 'onClick'");
    target.layoutLeft = Utils.castView(view, R.id.layout_left, "field 'layoutLeft'", ConstraintLayout.class);
    leftLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvValue2 = Utils.findRequiredViewAsType(source, R.id.tv_value2, "field 'tvValue2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_right, "field 'layoutRight' and method 'onClick'");
    target.layoutRight = Utils.castView(view, R.id.layout_right, "field 'layoutRight'", ConstraintLayout.class);
    rightLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // These six plain View fields need no cast, since findRequiredView already returns View, and
    // none of them gets a listener.
    target.viewToday = Utils.findRequiredView(source, R.id.view_today, "field 'viewToday'");
    target.viewYesterday = Utils.findRequiredView(source, R.id.view_yesterday, "field 'viewYesterday'");
    target.viewThisMonth = Utils.findRequiredView(source, R.id.view_thisMonth, "field 'viewThisMonth'");
    target.viewLastMonth = Utils.findRequiredView(source, R.id.view_lastMonth, "field 'viewLastMonth'");
    target.viewLeft = Utils.findRequiredView(source, R.id.view_left, "field 'viewLeft'");
    target.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    view = Utils.findRequiredView(source, R.id.img_problem, "field 'imgProblem' and method 'onClick'");
    target.imgProblem = Utils.castView(view, R.id.img_problem, "field 'imgProblem'", ImageView.class);
    problemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_problem2, "field 'imgProblem2' and method 'onClick'");
    target.imgProblem2 = Utils.castView(view, R.id.img_problem2, "field 'imgProblem2'", ImageView.class);
    problem2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_syDetail and tv_becomeHy take clicks but have no activity field, so the binder fields are
    // the only references kept to them, and unbind needs those references to detach the listeners.
    view = Utils.findRequiredView(source, R.id.tv_syDetail, "method 'onClick'");
    syDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_becomeHy, "method 'onClick'");
    becomeHyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YiYouStatementsActivity target = this.target;
    // Clearing this.target before the rest of the work means a second unbind fails at this check
    // instead of repeating it.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets it drop its references to views of a finished layout;
    // touching them after unbind gives a NullPointerException.
    target.tvLevel = null;
    target.tvTotalSy = null;
    target.tvTotalHy = null;
    target.tvToday = null;
    target.tvYesterday = null;
    target.tvThisMonth = null;
    target.tvLastMonth = null;
    target.tvValue1 = null;
    target.tvYgsy = null;
    target.layoutLeft = null;
    target.tvValue2 = null;
    target.layoutRight = null;
    target.recyclerView = null;
    target.viewToday = null;
    target.viewYesterday = null;
    target.viewThisMonth = null;
    target.viewLastMonth = null;
    target.viewLeft = null;
    target.viewRight = null;
    target.imgProblem = null;
    target.imgProblem2 = null;

    // Each listener captures the activity, so detaching it stops a view that outlives this binding
    // from keeping the activity reachable; the binder field is then nulled as well.
    todayView.setOnClickListener(null);
    todayView = null;
    yesterdayView.setOnClickListener(null);
    yesterdayView = null;
    thisMonthView.setOnClickListener(null);
    thisMonthView = null;
    lastMonthView.setOnClickListener(null);
    lastMonthView = null;
    leftLayoutView.setOnClickListener(null);
    leftLayoutView = null;
    rightLayoutView.setOnClickListener(null);
    rightLayoutView = null;
    problemView.setOnClickListener(null);
    problemView = null;
    problem2View.setOnClickListener(null);
    problem2View = null;
    syDetailView.setOnClickListener(null);
    syDetailView = null;
    becomeHyView.setOnClickListener(null);
    becomeHyView = null;
  }
}
