/*
 * Connects the choice list and the cancel text of an ActiveChoiceDialog to its fields and later
 * clears them. The one-argument constructor searches the dialog window's decor view, so the
 * content view must already be set; unbind nulls both fields and throws if run twice.
 */
package com.wang.taking.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ActiveChoiceDialog_ViewBinding implements Unbinder {
   private ActiveChoiceDialog target;

   @UiThread
   public ActiveChoiceDialog_ViewBinding(ActiveChoiceDialog target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ActiveChoiceDialog_ViewBinding(ActiveChoiceDialog target, View source) {
      this.target = target;
      // A missing id throws with a message naming the field, so the layout must define both.
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      ActiveChoiceDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recyclerView = null;
         target.tvCancel = null;
      }
   }
}
