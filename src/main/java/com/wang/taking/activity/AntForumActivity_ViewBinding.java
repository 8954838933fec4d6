/*
 * Binds views of the AntForumActivity layout to its fields and routes clicks on the back image,
 * the posters row and the add row to the activity's onViewClicked. The constructor looks up each
 * view by id and fails at once if one is missing or has another type. unbind reverses this only
 * once: it nulls the activity's fields and detaches the three click listeners through view
 * references kept in this class.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

/**
 * Provides unbinding from instances of {@link AntForumActivity}
 */
public class AntForumActivity_ViewBinding implements Unbinder {
  private AntForumActivity target;

  /**
   * Kept so unbind can still reach the back image after the activity's imgBack field has been set
   * to null.
   */
  private View imgBackView;

  private View llpostersView;

  private View llAddView;

  @UiThread
  public AntForumActivity_ViewBinding(AntForumActivity target) {
    // The window's decor view is the search root, so setContentView must already have run when
    // this constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AntForumActivity_ViewBinding(final AntForumActivity target, View view) {
    this.target = target;

    View backView = Utils.findRequiredView(view, R.id.ant_forum_imgBack, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(backView, R.id.ant_forum_imgBack, "field 'imgBack'", ImageView.class);
    imgBackView = backView;
    // ButterKnife's debouncing listener ignores further taps until the main thread has handled the
    // current one, so a quick double tap on these views calls onViewClicked once.
    backView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etSearch = Utils.findRequiredViewAsType(view, R.id.ant_forum_etSearch, "field 'etSearch'", EditText.class);
    View postersView = Utils.findRequiredView(view, R.id.ant_forum_llposters, "field 'llposters' and method 'onViewClicked'");
    target.llposters = Utils.castView(postersView, R.id.ant_forum_llposters, "field 'llposters'", LinearLayout.class);
    llpostersView = postersView;
    postersView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other two clickable views, the add row is also stored in a field here for unbind.
    View addView = Utils.findRequiredView(view, R.id.ant_forum_llAdd, "field 'llAdd' and method 'onViewClicked'");
    target.llAdd = Utils.castView(addView, R.id.ant_forum_llAdd, "field 'llAdd'", LinearLayout.class);
    llAddView = addView;
    addView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(view, R.id.ant_forum_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(view, R.id.ant_forum_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(view, R.id.ant_forum_tvLast, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntForumActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.imgBack = null;
    target.etSearch = null;
    target.llposters = null;
    target.llAdd = null;
    target.refresh = null;
    target.recyclerView = null;
    target.tvShow = null;

    // Listeners are removed through the stored views because the activity's matching fields were
    // cleared just above.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    llpostersView.setOnClickListener(null);
    llpostersView = null;
    llAddView.setOnClickListener(null);
    llAddView = null;
  }
}
