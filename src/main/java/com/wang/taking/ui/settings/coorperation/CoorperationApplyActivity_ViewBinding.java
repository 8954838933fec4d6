/*
 * Connects CoorperationApplyActivity's layout views to its fields through ButterKnife and sends
 * taps on three copy views to the activity's single onViewClicked method. The two-argument
 * constructor looks up each view under a root view, casts it and stores it on the activity. It
 * also keeps its own reference to each clickable view, so that unbind can later null the
 * activity's fields and detach those listeners. Bind once, after the content view is set, and
 * unbind exactly once.
 */
package com.wang.taking.ui.settings.coorperation;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class CoorperationApplyActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CoorperationApplyActivity target;

  /**
   * The plain view behind the copy-firm-name tap, kept only so unbind can remove its listener; the
   * next two fields do the same for the account and bank copy views.
   */
  private View tvCopyFirmNameView;

  private View tvCopyFirmAccountView;

  private View tvCopyBankView;

  @UiThread
  public CoorperationApplyActivity_ViewBinding(CoorperationApplyActivity target) {
    // Searches from the window's decor view, so the layout must already be set; otherwise each
    // required lookup throws IllegalStateException.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoorperationApplyActivity_ViewBinding(final CoorperationApplyActivity target,
      View source) {
    this.target = target;

    target.tvFirmName = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvFirmName, "field 'tvFirmName'", TextView.class);
    View view;
    // findRequiredView throws IllegalStateException naming this description if the id is missing
    // from the layout; castView throws the same way if the view is not a TextView.
    view = Utils.findRequiredView(source, R.id.coor_apply_tvCopyFirmName, "field 'tvCopyFirmName' and method 'onViewClicked'");
    target.tvCopyFirmName = Utils.castView(view, R.id.coor_apply_tvCopyFirmName, "field 'tvCopyFirmName'", TextView.class);
    tvCopyFirmNameView = view;
    // The debouncing listener drops rapid repeated taps, and the anonymous class captures target.
    // All three clickable views share onViewClicked, so that method must tell them apart by
    // v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFirmAccount = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvFirmAccount, "field 'tvFirmAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.coor_apply_tvCopyFirmAccount, "field 'tvCopyFirmAccount' and method 'onViewClicked'");
    target.tvCopyFirmAccount = Utils.castView(view, R.id.coor_apply_tvCopyFirmAccount, "field 'tvCopyFirmAccount'", TextView.class);
    tvCopyFirmAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvBank, "field 'tvBank'", TextView.class);
    target.tvNotify = Utils.findRequiredViewAsType(source, R.id.coor_apply_tvNotify, "field 'tvNotify'", TextView.class);
    // A RecyclerView is bound here, but no adapter or layout manager is set; the activity must
    // supply both.
    target.listView = Utils.findRequiredViewAsType(source, R.id.coor_apply_listView, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.coor_apply_tvCopyBank, "field 'tvCopyBank' and method 'onViewClicked'");
    target.tvCopyBank = Utils.castView(view, R.id.coor_apply_tvCopyBank, "field 'tvCopyBank'", TextView.class);
    tvCopyBankView = view;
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
    CoorperationApplyActivity target = this.target;
    // Calling unbind a second time fails at once instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFirmName = null;
    target.tvCopyFirmName = null;
    target.tvFirmAccount = null;
    target.tvCopyFirmAccount = null;
    target.tvBank = null;
    target.tvNotify = null;
    target.listView = null;
    target.tvCopyBank = null;

    // Removing each listener drops the reference it holds to the activity, so the views no longer
    // keep the activity alive.
    tvCopyFirmNameView.setOnClickListener(null);
    tvCopyFirmNameView = null;
    tvCopyFirmAccountView.setOnClickListener(null);
    tvCopyFirmAccountView = null;
    tvCopyBankView.setOnClickListener(null);
    tvCopyBankView = null;
  }
}
