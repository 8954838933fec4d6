/*
 * Binds nine view fields of the activity and attaches debounced click listeners to four views, all
 * of which call target.onClick(v). It also loads the user_levels string array into the activity.
 * The four extra View fields keep the clicked views so that unbind can detach their listeners.
 * Unbind then nulls both the activity's fields and these references.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class JoinAntHDActivity_ViewBinding implements Unbinder {

  private JoinAntHDActivity target;
  /**
   * These hold the clickable views themselves, so unbind can remove their listeners even when the
   * activity has no field for the view.
   */
  private View tvJoinView;
  private View tvDelView;
  private View layoutSelectView;
  private View llTitleRightView;

  @UiThread
  public JoinAntHDActivity_ViewBinding(JoinAntHDActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JoinAntHDActivity_ViewBinding(JoinAntHDActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    // The view is found untyped first and cast afterwards, so the same reference serves both the
    // typed field and the listener. The description string names both the field and the method,
    // for the error message if the view is missing.
    view = Utils.findRequiredView(source, R.id.tv_join, "field 'tvJoin' and method 'onClick'");
    target.tvJoin = Utils.castView(view, R.id.tv_join, "field 'tvJoin'", TextView.class);
    this.tvJoinView = view;
    // The listener calls the target captured from the constructor parameter, not this.target, so
    // it still works after the binder nulls its own copy; unbind therefore has to remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four listeners call the same onClick, so the view passed in is the only thing that
        // tells the clicks apart.
        target.onClick(v);
      }
    });
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.tvTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_totalPrice, "field 'tvTotalPrice'", TextView.class);
    target.layout_price = Utils.findRequiredViewAsType(source, R.id.layout_price, "field 'layout_price'", ConstraintLayout.class);
    target.imgSelectAll = Utils.findRequiredViewAsType(source, R.id.img_select_all, "field 'imgSelectAll'", ImageView.class);
    target.layoutSelectAll = Utils.findRequiredViewAsType(source, R.id.layout_select_all, "field 'layoutSelectAll'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_del, "field 'tvDel' and method 'onClick'");
    target.tvDel = Utils.castView(view, R.id.tv_del, "field 'tvDel'", TextView.class);
    this.tvDelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_select, "field 'layout_select' and method 'onClick'");
    target.layout_select = Utils.castView(view, R.id.layout_select, "field 'layout_select'", LinearLayout.class);
    this.layoutSelectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // ll_title_right gets a listener but no field in the activity, so only its View reference is
    // kept here.
    view = Utils.findRequiredView(source, R.id.ll_title_right, "method 'onClick'");
    this.llTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // userLevels is a resource array rather than a view, so unbind leaves it alone.
    target.userLevels = source.getContext().getResources().getStringArray(R.array.user_levels);
  }

  @Override
  @CallSuper
  public void unbind() {
    JoinAntHDActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this.target before the fields means that a repeated call stops at the check above.
    this.target = null;

    target.recyclerView = null;
    target.tvJoin = null;
    target.imgBg = null;
    target.tvTotalPrice = null;
    target.layout_price = null;
    target.imgSelectAll = null;
    target.layoutSelectAll = null;
    target.tvDel = null;
    target.layout_select = null;

    // Removing the listeners drops the anonymous objects that still reference the activity.
    // Without this, the views would keep the activity reachable.
    tvJoinView.setOnClickListener(null);
    tvJoinView = null;
    tvDelView.setOnClickListener(null);
    tvDelView = null;
    layoutSelectView.setOnClickListener(null);
    layoutSelectView = null;
    llTitleRightView.setOnClickListener(null);
    llTitleRightView = null;
  }
}
