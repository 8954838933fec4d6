/*
 * Binds a donation form to fields of an OfferDonationActivity: six fee text views, an other-amount
 * input, a labels view, a custom message input and a submit view. The six fee views and the submit
 * view also send clicks to the activity's onViewClicked. Each of those seven is kept in a private
 * field so unbind can remove its listener. unbind nulls the ten fields, detaches the seven
 * listeners, and may run only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.donkingliang.labels.LabelsView;
import com.wang.taking.R;

public class OfferDonationActivity_ViewBinding implements Unbinder {
  private OfferDonationActivity target;

  /**
   * The raw view for the first fee choice, held only to detach its listener; fee02View to
   * fee06View and submitView do the same.
   */
  private View fee01View;

  private View fee02View;

  private View fee03View;

  private View fee04View;

  private View fee05View;

  private View fee06View;

  private View submitView;

  @UiThread
  public OfferDonationActivity_ViewBinding(OfferDonationActivity target) {
    // Binds against the decor view, so every id must be present in the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OfferDonationActivity_ViewBinding(final OfferDonationActivity target, View source) {
    this.target = target;

    View view;
    // One lookup provides both the typed tvFee01 field and the view that gets the listener. The
    // description names both, so a failure says which one was missing.
    view = Utils.findRequiredView(source, R.id.offer_tvFee01, "field 'tvFee01' and method 'onViewClicked'");
    target.tvFee01 = Utils.castView(view, R.id.offer_tvFee01, "field 'tvFee01'", TextView.class);
    fee01View = view;
    // All seven listeners call the same onViewClicked, which must branch on v's id. The debouncing
    // base class ignores a click that comes before clicks are re-enabled after the last one, so a
    // fast double tap on submit reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_tvFee02, "field 'tvFee02' and method 'onViewClicked'");
    target.tvFee02 = Utils.castView(view, R.id.offer_tvFee02, "field 'tvFee02'", TextView.class);
    fee02View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_tvFee03, "field 'tvFee03' and method 'onViewClicked'");
    target.tvFee03 = Utils.castView(view, R.id.offer_tvFee03, "field 'tvFee03'", TextView.class);
    fee03View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_tvFee04, "field 'tvFee04' and method 'onViewClicked'");
    target.tvFee04 = Utils.castView(view, R.id.offer_tvFee04, "field 'tvFee04'", TextView.class);
    fee04View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_tvFee05, "field 'tvFee05' and method 'onViewClicked'");
    target.tvFee05 = Utils.castView(view, R.id.offer_tvFee05, "field 'tvFee05'", TextView.class);
    fee05View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.offer_tvFee06, "field 'tvFee06' and method 'onViewClicked'");
    target.tvFee06 = Utils.castView(view, R.id.offer_tvFee06, "field 'tvFee06'", TextView.class);
    fee06View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etOtherFee = Utils.findRequiredViewAsType(source, R.id.offer_donation_etOtherFee, "field 'etOtherFee'", EditText.class);
    // LabelsView comes from an external library; the lookup throws unless the view with this id is
    // of that class.
    target.labelsView = Utils.findRequiredViewAsType(source, R.id.offer_donation_lineMsg, "field 'labelsView'", LabelsView.class);
    target.etCustomMsg = Utils.findRequiredViewAsType(source, R.id.offer_donation_etCustomMsg, "field 'etCustomMsg'", EditText.class);
    view = Utils.findRequiredView(source, R.id.offer_donation_tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.offer_donation_tvSubmit, "field 'tvSubmit'", TextView.class);
    submitView = view;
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
    OfferDonationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // With target cleared first, a second unbind throws before touching the already-null view
    // fields.
    this.target = null;

    target.tvFee01 = null;
    target.tvFee02 = null;
    target.tvFee03 = null;
    target.tvFee04 = null;
    target.tvFee05 = null;
    target.tvFee06 = null;
    target.etOtherFee = null;
    target.labelsView = null;
    target.etCustomMsg = null;
    target.tvSubmit = null;

    // Each listener holds the activity, so detaching it lets the activity be freed even if a view
    // lives on.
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
