/*
 * Binds twelve views of DonationActivity's layout into its fields and routes clicks on four of
 * them to the activity's single onViewClicked method. Those four are the back and records icons,
 * the more-loves icon and the donate button. Each clickable view is also kept in a private field
 * of this binding, because unbind nulls the activity's fields first and still needs the views to
 * detach their listeners. Construction and unbind must run on the UI thread, in that order, and
 * unbind only once.
 */
package com.wang.taking.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class DonationActivity_ViewBinding implements Unbinder {
  private DonationActivity target;

  /**
   * Views that carry click listeners, kept so unbind can remove them; each is the same object as
   * the matching activity field.
   */
  private View ivBackView;
  private View ivRecordsView;
  private View ivMoreLovesView;
  private View btnDonationView;

  @UiThread
  public DonationActivity_ViewBinding(DonationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DonationActivity_ViewBinding(final DonationActivity target, View source) {
    this.target = target;

    View view;
    // The view is fetched untyped so it can both be cast into the field and receive a listener;
    // the description names the field and the method for the exception raised when the id is
    // missing.
    view = Utils.findRequiredView(source, R.id.donation_content_ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.donation_content_ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All four listeners call the same onViewClicked, so the activity has to tell the source apart
    // by v, for example by its id; the debouncing base class drops taps that come in quick
    // succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.donation_content_tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.donation_content_ivRecords, "field 'ivRecords' and method 'onViewClicked'");
    target.ivRecords = Utils.castView(view, R.id.donation_content_ivRecords, "field 'ivRecords'", ImageView.class);
    ivRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserFee = Utils.findRequiredViewAsType(source, R.id.donation_content_tvUserFee, "field 'tvUserFee'", TextView.class);
    target.tvUserCount = Utils.findRequiredViewAsType(source, R.id.donation_content_tvUserCount, "field 'tvUserCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.donation_content_ivMoreLoves, "field 'ivMoreLoves' and method 'onViewClicked'");
    target.ivMoreLoves = Utils.castView(view, R.id.donation_content_ivMoreLoves, "field 'ivMoreLoves'", ImageView.class);
    ivMoreLovesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.loveRangeList = Utils.findRequiredViewAsType(source, R.id.donation_content_loveRangeList, "field 'loveRangeList'", RecyclerView.class);
    target.tvSetFirm = Utils.findRequiredViewAsType(source, R.id.donation_content_tvSetFirm, "field 'tvSetFirm'", TextView.class);
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.donation_content_tvEndTime, "field 'tvEndTime'", TextView.class);
    target.webContent = Utils.findRequiredViewAsType(source, R.id.donation_content_webContent, "field 'webContent'", WebView.class);
    target.msgList = Utils.findRequiredViewAsType(source, R.id.donation_content_msgList, "field 'msgList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.donation_content_btnDonation, "field 'btnDonation' and method 'onViewClicked'");
    // The donate button is typed as a TextView, so any TextView subclass in the layout passes the
    // cast.
    target.btnDonation = Utils.castView(view, R.id.donation_content_btnDonation, "field 'btnDonation'", TextView.class);
    btnDonationView = view;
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
    DonationActivity target = this.target;
    // Throwing on a second call also keeps the listener removals below from dereferencing view
    // fields the first call already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivRecords = null;
    target.tvUserFee = null;
    target.tvUserCount = null;
    target.ivMoreLoves = null;
    target.loveRangeList = null;
    target.tvSetFirm = null;
    target.tvEndTime = null;
    target.webContent = null;
    target.msgList = null;
    target.btnDonation = null;

    // Detaching the listeners removes the anonymous classes, which reference the activity, from
    // the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivRecordsView.setOnClickListener(null);
    ivRecordsView = null;
    ivMoreLovesView.setOnClickListener(null);
    ivMoreLovesView = null;
    btnDonationView.setOnClickListener(null);
    btnDonationView = null;
  }
}
