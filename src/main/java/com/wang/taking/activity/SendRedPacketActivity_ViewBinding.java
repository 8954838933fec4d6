/*
 * Binds the form views of a SendRedPacketActivity layout to the activity's fields: a parent
 * LinearLayout, three EditTexts, tvMoney and a submit TextView. Taps on the submit view go to
 * onViewClicked. Only the submit view gets a listener, so it alone is kept privately for unbind to
 * detach.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SendRedPacketActivity_ViewBinding implements Unbinder {
  private SendRedPacketActivity target;

  private View viewTvSubmit;

  @UiThread
  public SendRedPacketActivity_ViewBinding(SendRedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendRedPacketActivity_ViewBinding(final SendRedPacketActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType finds and casts in one step for fields that need no listener; a
    // missing id or a wrong view type throws here.
    target.parent = Utils.findRequiredViewAsType(source, R.id.red_parent, "field 'parent'", LinearLayout.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.send_redpacket_etName, "field 'etName'", EditText.class);
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.send_redpacket_etMoney, "field 'etMoney'", EditText.class);
    target.etMessage = Utils.findRequiredViewAsType(source, R.id.send_redpacket_etMessage, "field 'etMessage'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.send_redpacket_tvMoney, "field 'tvMoney'", TextView.class);
    // The submit view is found and cast in two steps, so the same untyped View can also take the
    // click listener and be kept in viewTvSubmit.
    view = Utils.findRequiredView(source, R.id.send_redpacket_tvSubmit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.send_redpacket_tvSubmit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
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
    SendRedPacketActivity target = this.target;
    // The same once-only rule applies: the first call nulled target, so a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.parent = null;
    target.etName = null;
    target.etMoney = null;
    target.etMessage = null;
    target.tvMoney = null;
    target.tvSubmit = null;

    // This is the only listener to remove; the other six fields never had one.
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}
