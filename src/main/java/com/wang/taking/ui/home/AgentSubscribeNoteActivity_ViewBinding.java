/*
 * Binds the note text and the next button of the subscribe-note screen to the activity and clears
 * both in unbind, which throws if it runs a second time.
 */
package com.wang.taking.ui.home;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AgentSubscribeNoteActivity_ViewBinding implements Unbinder {
  private AgentSubscribeNoteActivity target;

  @UiThread
  public AgentSubscribeNoteActivity_ViewBinding(AgentSubscribeNoteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AgentSubscribeNoteActivity_ViewBinding(AgentSubscribeNoteActivity target, View source) {
    this.target = target;

    target.tvNote = Utils.findRequiredViewAsType(source, R.id.agent_buy_tvNote, "field 'tvNote'", TextView.class);
    // The next control is cast to Button although its id is agent_buy_tvNext, so the layout has to
    // declare a Button or a subclass under that id.
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.agent_buy_tvNext, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AgentSubscribeNoteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNote = null;
    target.btnNext = null;
  }
}
