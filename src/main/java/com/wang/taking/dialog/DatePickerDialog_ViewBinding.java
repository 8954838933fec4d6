/*
 * Ties DatePickerDialog to its layout. The constructor fills eight view fields by id and gives
 * seven views a debounced click listener that calls the dialog's single onClick with the tapped
 * view. The tappable views are kept in private fields so unbind can remove their listeners and
 * clear them along with the dialog's fields. unbind works once and throws on a second call.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class DatePickerDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private DatePickerDialog target;

  /**
   * Kept only so unbind can remove its listener; the same holds for the other View fields below.
   */
  private View tvThreeDayView;

  private View llStartDateView;

  private View llEndDateView;

  private View tvThisMonthView;

  private View tvLastMonthView;

  private View tvOkView;

  private View imgCloseView;

  @UiThread
  public DatePickerDialog_ViewBinding(DatePickerDialog target) {
    // Uses the window's decor view as the root, so binding must happen after the dialog's content
    // view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DatePickerDialog_ViewBinding(final DatePickerDialog target, View source) {
    this.target = target;

    View view;
    target.chooseView1 = Utils.findRequiredView(source, R.id.choose_view1, "field 'chooseView1'");
    target.tvStartDate = Utils.findRequiredViewAsType(source, R.id.tv_startDate, "field 'tvStartDate'", TextView.class);
    target.chooseView2 = Utils.findRequiredView(source, R.id.choose_view2, "field 'chooseView2'");
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_endDate, "field 'tvEndDate'", TextView.class);
    target.ll_datePicker = Utils.findRequiredViewAsType(source, R.id.ll_datePicker, "field 'll_datePicker'", LinearLayout.class);
    // This view is both a field and a click source; the description names both uses so a failed
    // lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.tv_threeDay, "field 'tv_threeDay' and method 'onClick'");
    // castView checks that the found view is a TextView and fails with the field name if it is
    // not.
    target.tv_threeDay = Utils.castView(view, R.id.tv_threeDay, "field 'tv_threeDay'", TextView.class);
    tvThreeDayView = view;
    // Debounced, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    target.tv_end = Utils.findRequiredViewAsType(source, R.id.tv_end, "field 'tv_end'", TextView.class);
    // The start and end date rows get no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.ll_startDate, "method 'onClick'");
    llStartDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endDate, "method 'onClick'");
    llEndDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_thisMonth, "method 'onClick'");
    tvThisMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_lastMonth, "method 'onClick'");
    tvLastMonthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ok, "method 'onClick'");
    tvOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_close, "method 'onClick'");
    imgCloseView = view;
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
    DatePickerDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseView1 = null;
    target.tvStartDate = null;
    target.chooseView2 = null;
    target.tvEndDate = null;
    target.ll_datePicker = null;
    target.tv_threeDay = null;
    target.tv_start = null;
    target.tv_end = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // listeners, which capture the dialog.
    tvThreeDayView.setOnClickListener(null);
    tvThreeDayView = null;
    llStartDateView.setOnClickListener(null);
    llStartDateView = null;
    llEndDateView.setOnClickListener(null);
    llEndDateView = null;
    tvThisMonthView.setOnClickListener(null);
    tvThisMonthView = null;
    tvLastMonthView.setOnClickListener(null);
    tvLastMonthView = null;
    tvOkView.setOnClickListener(null);
    tvOkView = null;
    imgCloseView.setOnClickListener(null);
    imgCloseView = null;
  }
}
