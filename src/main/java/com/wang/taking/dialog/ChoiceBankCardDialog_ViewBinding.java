/*
 * Attaches ChoiceBankCardDialog's list field and routes clicks on the add-card row and the return
 * icon to its onClick. Both go through a debouncing listener, which drops a click that arrives
 * right after another. The clicked views are kept so unbind can remove their listeners; unbind
 * also nulls the list field and throws if run a second time.
 */
package com.wang.taking.dialog;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class ChoiceBankCardDialog_ViewBinding implements Unbinder {
   private ChoiceBankCardDialog target;
   private View viewReturn;
   private View viewAddCard;

   @UiThread
   public ChoiceBankCardDialog_ViewBinding(ChoiceBankCardDialog target) {
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public ChoiceBankCardDialog_ViewBinding(final ChoiceBankCardDialog target, View source) {
      this.target = target;
      target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
      // The description names the handler method, so a missing id reports which click could not be
      // bound.
      View view = Utils.findRequiredView(source, R.id.layout_addCard, "method 'onClick'");
      this.viewAddCard = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
      view = Utils.findRequiredView(source, R.id.img_return, "method 'onClick'");
      this.viewReturn = view;
      view.setOnClickListener(new DebouncingOnClickListener() {
         @Override
         public void doClick(View v) {
            target.onClick(v);
         }
      });
   }

   @Override
   @CallSuper
   public void unbind() {
      ChoiceBankCardDialog target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.recyclerView = null;
         // Removing the listeners stops later clicks from reaching a dialog whose bindings are
         // cleared.
         this.viewAddCard.setOnClickListener(null);
         this.viewAddCard = null;
         this.viewReturn.setOnClickListener(null);
         this.viewReturn = null;
      }
   }
}
