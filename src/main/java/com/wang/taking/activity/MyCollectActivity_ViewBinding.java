/*
 * Wires a MyCollectActivity's editing controls. It stores five views in the activity's fields,
 * sends check changes on the select-all box to onCheckedEvent and sends clicks on three views to
 * onViewClicked. Two clickable views, tv_delete and img_return, are not stored on the activity;
 * the binding keeps them only so their listeners can be removed. unbind nulls the fields, detaches
 * every listener and may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.entity.widget.NoScrollViewPager;

public class MyCollectActivity_ViewBinding implements Unbinder {
  private MyCollectActivity target;

  /**
   * Holds the select-all checkbox as a plain View; unbind casts it back to CompoundButton to clear
   * its check listener.
   */
  private View chooseAllView;

  private View tvEditView;

  private View tvDeleteView;

  private View imgReturnView;

  @UiThread
  public MyCollectActivity_ViewBinding(MyCollectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectActivity_ViewBinding(final MyCollectActivity target, View source) {
    this.target = target;

    View view;
    target.editControl = Utils.findRequiredViewAsType(source, R.id.ll_control, "field 'editControl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.cb_choose_all, "field 'chooseAll' and method 'onCheckedEvent'");
    target.chooseAll = Utils.castView(view, R.id.cb_choose_all, "field 'chooseAll'", CheckBox.class);
    chooseAllView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Passes both the button and its new state, so the activity can act on select-all being
        // turned on or off.
        target.onCheckedEvent(buttonView, isChecked);
      }
    });
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoScrollViewPager.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tv_edit' and method 'onViewClicked'");
    target.tv_edit = Utils.castView(view, R.id.tv_edit, "field 'tv_edit'", TextView.class);
    tvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound only for its click, so the activity has no field for this view.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onViewClicked'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_return, "method 'onViewClicked'");
    imgReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.editControl = null;
    target.chooseAll = null;
    target.viewPager = null;
    target.tabLayout = null;
    target.tv_edit = null;

    ((CompoundButton) chooseAllView).setOnCheckedChangeListener(null);
    chooseAllView = null;
    tvEditView.setOnClickListener(null);
    tvEditView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    imgReturnView.setOnClickListener(null);
    imgReturnView = null;
  }
}
