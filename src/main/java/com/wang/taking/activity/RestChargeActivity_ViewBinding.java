/*
 * Connects seven clickable TextViews of a RestChargeActivity, six fee options and a submit button,
 * to the activity's fields and sends every click on them to one method, onViewClicked. Since all
 * seven share that handler, the clicked view passed as its argument is the only thing telling them
 * apart. Each view is held twice: once in the activity's field and once in a private field here.
 * That lets unbind both null the activity's references and detach the listeners. unbind can run
 * once; a second call throws.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class RestChargeActivity_ViewBinding implements Unbinder {
  private RestChargeActivity target;

  /**
   * Private copies of the bound views; unbind uses them to remove listeners after the activity's
   * own fields have been nulled.
   */
  private View fee01View;

  private View fee02View;

  private View fee03View;

  private View fee04View;

  private View fee05View;

  private View fee06View;

  private View submitView;

  @UiThread
  public RestChargeActivity_ViewBinding(RestChargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RestChargeActivity_ViewBinding(final RestChargeActivity target, View source) {
    this.target = target;

    // view is reused for each of the seven lookups in turn; each listener closes over the final
    // target, not over this local.
    View view;
    // Each button follows the same steps: find the view (throws if absent), cast it to TextView
    // for the field, remember it here, then attach the listener.
    view = Utils.findRequiredView(source, R.id.recharge_tvFee01, "field 'tvFee01' and method 'onViewClicked'");
    target.tvFee01 = Utils.castView(view, R.id.recharge_tvFee01, "field 'tvFee01'", TextView.class);
    fee01View = view;
    // Rapid repeat taps are dropped by the debouncing listener, so a double tap on a fee reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tvFee02, "field 'tvFee02' and method 'onViewClicked'");
    target.tvFee02 = Utils.castView(view, R.id.recharge_tvFee02, "field 'tvFee02'", TextView.class);
    fee02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tvFee03, "field 'tvFee03' and method 'onViewClicked'");
    target.tvFee03 = Utils.castView(view, R.id.recharge_tvFee03, "field 'tvFee03'", TextView.class);
    fee03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tvFee04, "field 'tvFee04' and method 'onViewClicked'");
    target.tvFee04 = Utils.castView(view, R.id.recharge_tvFee04, "field 'tvFee04'", TextView.class);
    fee04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tvFee05, "field 'tvFee05' and method 'onViewClicked'");
    target.tvFee05 = Utils.castView(view, R.id.recharge_tvFee05, "field 'tvFee05'", TextView.class);
    fee05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    view = Utils.findRequiredView(source, R.id.recharge_tvFee06, "field 'tvFee06' and method 'onViewClicked'");
    target.tvFee06 = Utils.castView(view, R.id.recharge_tvFee06, "field 'tvFee06'", TextView.class);
    fee06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
    // tvSubmit is wired the same way as the fees, so fee selection and submit both arrive at the
    // same onViewClicked.
    view = Utils.findRequiredView(source, R.id.recharge_tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.recharge_tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onViewClicked(view);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RestChargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a repeat unbind throws at the check above rather than reaching
    // the listener code below.
    this.target = null;

    // Activity fields are cleared first; the listeners are then removed through the private
    // copies, because the activity's fields are already null at that point.
    target.tvFee01 = null;
    target.tvFee02 = null;
    target.tvFee03 = null;
    target.tvFee04 = null;
    target.tvFee05 = null;
    target.tvFee06 = null;
    target.tvSubmit = null;

    // Removing each listener drops the anonymous class that captures the activity, so the seven
    // views no longer keep it reachable.
    fee01View.setOnClickListener(null);
    fee01View = null;
    fee02View.setOnClickListener(null);
    fee02View = null;
    fee03View.setOnClickListener(null);
    fee03View = null;
    fee04View.setOnClickListener(null);
    fee04View = null;
    fee05View.setOnClickListener(null);
    fee05View = null;
    fee06View.setOnClickListener(null);
    fee06View = null;
    submitView.setOnClickListener(null);
    submitView = null;
  }
}
