/*
 * Wires the four text views of one sub-salesman row into a MyViewHolder and later clears them. The
 * constructor looks each view up by id in the row and stores it on the holder; unbind drops the
 * holder reference and nulls the fields, so a second unbind finds no holder and throws.
 */
package com.wang.taking.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wang.taking.R;

public class SubSalesmanAdapter$MyViewHolder_ViewBinding implements Unbinder {
   private SubSalesmanAdapter.MyViewHolder target;

   @UiThread
   public SubSalesmanAdapter$MyViewHolder_ViewBinding(SubSalesmanAdapter.MyViewHolder target, View source) {
      this.target = target;
      // Each lookup fails with an error naming the field if the id is absent, so the row layout
      // must carry all four ids.
      target.num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'num'", TextView.class);
      target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
      target.phone = Utils.findRequiredViewAsType(source, R.id.tv_phoneNumber, "field 'phone'", TextView.class);
      target.time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'time'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      SubSalesmanAdapter.MyViewHolder target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.num = null;
         target.name = null;
         target.phone = null;
         target.time = null;
      }
   }
}
