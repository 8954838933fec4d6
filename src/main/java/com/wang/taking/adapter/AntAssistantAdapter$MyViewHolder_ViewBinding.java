/*
 * Binds the two text views of an assistant-list row to its holder and releases them again. The
 * constructor finds each required id in the row view and stores it in the holder; unbind nulls
 * both fields.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class AntAssistantAdapter$MyViewHolder_ViewBinding implements Unbinder {
  private AntAssistantAdapter.MyViewHolder target;

  @UiThread
  public AntAssistantAdapter$MyViewHolder_ViewBinding(AntAssistantAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.assistant_item_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.assistant_item_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AntAssistantAdapter.MyViewHolder target = this.target;
    // Clearing target first makes any second unbind call fail here, not silently repeat.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
  }
}
