/*
 * Binds the footprint screen's list, refresh layout, editing bar, empty-state views and two
 * controls, and routes those controls to the activity. The select-all checkbox calls onChooseAll
 * with its new checked state, and the delete button calls onDelete. The binding keeps both control
 * views so unbind can remove their listeners after nulling the activity fields.
 */
package com.wang.taking.ui.heart;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class MyFootprintActivity_ViewBinding implements Unbinder {
  private MyFootprintActivity target;

  private View chooseAllView;
  private View deleteView;

  @UiThread
  public MyFootprintActivity_ViewBinding(MyFootprintActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFootprintActivity_ViewBinding(final MyFootprintActivity target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.editingLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'editingLayout'", ConstraintLayout.class);
    // The raw view is needed both for the field cast and for attaching the checked-change
    // listener, which is set on a CompoundButton.
    View chooseAllView = Utils.findRequiredView(source, R.id.cb_choose_all, "field 'chooseAll' and method 'onChooseAll'");
    target.chooseAll = Utils.castView(chooseAllView, R.id.cb_choose_all, "field 'chooseAll'", CheckBox.class);
    this.chooseAllView = chooseAllView;
    ((CompoundButton) chooseAllView).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // This fires on every checked change, including setChecked calls made from code, not only
        // taps; castParam casts the button to CheckBox and names the method and parameter
        // positions if the cast fails.
        target.onChooseAll(Utils.castParam(button, "onCheckedChanged", 0, "onChooseAll", 0, CheckBox.class), checked);
      }
    });
    View deleteView = Utils.findRequiredView(source, R.id.btn_delete, "field 'delete' and method 'onDelete'");
    target.delete = Utils.castView(deleteView, R.id.btn_delete, "field 'delete'", TextView.class);
    this.deleteView = deleteView;
    // Unlike the checkbox, delete uses the debouncing click listener, so a rapid second tap is
    // dropped.
    deleteView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onDelete(view);
      }
    });
    target.layout_noData = Utils.findRequiredViewAsType(source, R.id.layout_noData, "field 'layout_noData'", ConstraintLayout.class);
    target.tv_goFirstPage = Utils.findRequiredViewAsType(source, R.id.tv_goFirstPage, "field 'tv_goFirstPage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFootprintActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Activity fields are nulled first. The listeners are then removed through this binding's own
    // references, and the checkbox is cleared with setOnCheckedChangeListener(null) because it
    // never had a click listener.
    target.recyclerView = null;
    target.refresh = null;
    target.editingLayout = null;
    target.chooseAll = null;
    target.delete = null;
    target.layout_noData = null;
    target.tv_goFirstPage = null;

    ((CompoundButton) chooseAllView).setOnCheckedChangeListener(null);
    chooseAllView = null;
    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
