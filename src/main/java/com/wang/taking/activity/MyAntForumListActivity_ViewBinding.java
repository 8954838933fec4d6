/*
 * Binds the three views a MyAntForumListActivity uses, the refresh layout, the post list and the
 * empty-state text, to its fields by id, and sets them back to null in unbind. The activity calls
 * ButterKnife.bind(this) right after setContentView, so the decor view already holds these ids
 * when the lookups run.
 */
package com.wang.taking.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.wang.taking.R;

public class MyAntForumListActivity_ViewBinding implements Unbinder {
  private MyAntForumListActivity target;

  @UiThread
  public MyAntForumListActivity_ViewBinding(MyAntForumListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyAntForumListActivity_ViewBinding(MyAntForumListActivity target, View source) {
    this.target = target;

    target.refresh = Utils.findRequiredViewAsType(source, R.id.my_forum_refresh, "field 'refresh'", TwinklingRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.my_forum_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvShow = Utils.findRequiredViewAsType(source, R.id.ant_myforum_tvLast, "field 'tvShow'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAntForumListActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.refresh = null;
    target.recyclerView = null;
    target.tvShow = null;
  }
}
