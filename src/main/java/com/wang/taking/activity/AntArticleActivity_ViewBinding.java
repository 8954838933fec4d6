/*
 * Connects AntArticleActivity's back button, search field, search icon, parent layout, no-data
 * label and list to views looked up by id under a root view. Only the back button gets a click
 * listener, which passes debounced clicks to onViewClicked. The one-argument constructor uses the
 * window's decor view as the root. unbind clears every bound field and the listener, and calling
 * it twice throws IllegalStateException.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntArticleActivity_ViewBinding implements Unbinder {
  private AntArticleActivity target;

  private View imgBackView;

  @UiThread
  public AntArticleActivity_ViewBinding(AntArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntArticleActivity_ViewBinding(final AntArticleActivity target, View source) {
    this.target = target;

    View view;
    // The back button is both stored in a field and wired to onViewClicked, so it is looked up
    // once and cast separately.
    view = Utils.findRequiredView(source, R.id.ant_article_imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.ant_article_imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.ant_article_etSearch, "field 'etSearch'", EditText.class);
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.ant_article_imgSearch, "field 'imgSearch'", ImageView.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ant_article_llParent, "field 'llParent'", LinearLayout.class);
    // The no-data label uses the shared id nodata rather than an ant_article-prefixed one.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.nodata, "field 'tvNoData'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.ant_article_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.imgSearch = null;
    target.llParent = null;
    target.tvNoData = null;
    target.recyclerView = null;

    // Only this view had a listener attached, so it is the only one detached here.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
