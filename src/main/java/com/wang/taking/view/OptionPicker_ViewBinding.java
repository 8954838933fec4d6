/*
 * Assigns OptionPicker's five package-private @BindView fields by looking up each id in a source
 * view, and clears them in unbind. The one-argument constructor uses the dialog's decor view, so
 * the content view must already be set. findRequiredViewAsType throws an exception naming the
 * field when an id is missing or has the wrong view type.
 */
package com.wang.taking.view;

import android.view.View;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class OptionPicker_ViewBinding implements Unbinder {
  private OptionPicker target;

  @UiThread
  public OptionPicker_ViewBinding(OptionPicker target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OptionPicker_ViewBinding(OptionPicker target, View source) {
    this.target = target;

    target.datePicker = Utils.findRequiredViewAsType(source, R.id.date_picker, "field 'datePicker'", NumberPicker.class);
    target.firstPicker = Utils.findRequiredViewAsType(source, R.id.first_number_picker, "field 'firstPicker'", NumberPicker.class);
    target.secondPicker = Utils.findRequiredViewAsType(source, R.id.second_number_picker, "field 'secondPicker'", NumberPicker.class);
    target.tv_cancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    target.tv_confirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tv_confirm'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OptionPicker target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.datePicker = null;
    target.firstPicker = null;
    target.secondPicker = null;
    target.tv_cancel = null;
    target.tv_confirm = null;
    
  }
}
