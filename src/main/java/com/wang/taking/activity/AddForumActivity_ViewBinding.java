/*
 * Connects AddForumActivity's submit button, text field and grid to views looked up by id under a
 * root view, and routes submit clicks to onViewClicked through a debouncing click listener. The
 * one-argument constructor uses the window's decor view as the root. unbind nulls the fields and
 * detaches the listener, and a second call throws.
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

import com.wang.taking.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AddForumActivity_ViewBinding implements Unbinder {
  private AddForumActivity target;

  private View submitView;

  @UiThread
  public AddForumActivity_ViewBinding(AddForumActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddForumActivity_ViewBinding(final AddForumActivity target, View source) {
    this.target = target;

    View view;
    // The view must exist, and the description text names the field and method in the error raised
    // when the id is missing.
    view = Utils.findRequiredView(source, R.id.add_forum_tvSubmit, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.add_forum_tvSubmit, "field 'tvSend'", TextView.class);
    // The view is kept so that unbind can remove its click listener after the field on the target
    // has been cleared.
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.add_forum_etContent, "field 'etContent'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddForumActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSend = null;
    target.etContent = null;
    target.recyclerView = null;

    submitView.setOnClickListener(null);
    submitView = null;
  }
}
