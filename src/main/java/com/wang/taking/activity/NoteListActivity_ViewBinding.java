package com.wang.taking.activity;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

/**
 * Binds one ListView from id noti_list_listView. unbind() nulls it and throws on a second call.
 */
public class NoteListActivity_ViewBinding implements Unbinder {
  private NoteListActivity target;

  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target) {
    // Must follow setContentView, since the lookup starts at the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoteListActivity_ViewBinding(NoteListActivity target, View source) {
    this.target = target;

    target.listView = Utils.findRequiredViewAsType(source, R.id.noti_list_listView, "field 'listView'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoteListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;
  }
}
