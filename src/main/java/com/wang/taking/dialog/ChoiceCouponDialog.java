/*
 * Shows a bottom sheet of coupons to choose from, with a link to usage instructions and two
 * controls that close it. The list and adapter are built in onCreate, which runs on the first
 * show, with the adapter starting on this dialog's own coupon list; setCoupons then hands it a
 * copy of the caller's list and switches between the list and a no-coupon message. Item taps go to
 * whatever listener setItemListener passes to the adapter.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.wang.taking.R;
import com.wang.taking.adapter.ChoiceUseCouponAdapter;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.ArrayList;
import java.util.List;

import com.wang.taking.baseInterface.OnItemClickListener;

public class ChoiceCouponDialog extends Dialog {

       @BindView(R.id.img_cancel)
       ImageView imgCancel;
       @BindView(R.id.recyclerView)
       RecyclerView recyclerView;
       @BindView(R.id.tv_instructions)
       TextView tvInstructions;
       @BindView(R.id.tv_ok)
       TextView tvOk;
       @BindView(R.id.tv_noCoupon)
       TextView tvNoCoupon;

       private Context context;
       /**
        * Starts empty, and the adapter is built on this list in onCreate.
        */
       private List<CouponInfo> coupons = new ArrayList<>();
       private ChoiceUseCouponAdapter adapter;
       private String instructions;

       public ChoiceCouponDialog(@NonNull Context context) {
              super(context, R.style.ActionSheetDialogStyle);
              this.context = context;
       }

       /**
        * Uses the bound views and the adapter, so it must be called after the first show.
        */
       public void setCoupons(List<CouponInfo> coupons, String instructions) {
              // Clearing first empties the list held here; on the first call that is the list the
              // adapter was built with.
              this.coupons.clear();
              this.instructions = instructions;
              // A non-null input is copied, so later changes to the caller's list do not reach
              // this dialog; a list of two coupons becomes a new two-item list that is passed to
              // the adapter below.
              this.coupons = coupons != null ? new ArrayList<>(coupons) : null;
              if (coupons != null && coupons.size() > 0) {
                     tvNoCoupon.setVisibility(View.INVISIBLE);
                     recyclerView.setVisibility(View.VISIBLE);
                     tvOk.setVisibility(View.VISIBLE);
                     adapter.setCoupons(this.coupons);
              } else {
                     tvNoCoupon.setVisibility(View.VISIBLE);
                     recyclerView.setVisibility(View.INVISIBLE);
                     tvOk.setVisibility(View.INVISIBLE);
              }
       }

       @Override
       protected void onCreate(Bundle savedInstanceState) {
              super.onCreate(savedInstanceState);
              setContentView(R.layout.dialog_coupon);
              ButterKnife.bind(this);
              recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
              adapter = new ChoiceUseCouponAdapter(context, coupons);
              recyclerView.setAdapter(adapter);
              tvOk.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            cancel();
                     }
              });
              imgCancel.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            cancel();
                     }
              });
              tvInstructions.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View v) {
                            // Each tap opens a new instructions dialog with the text from the
                            // latest setCoupons call, or null before any call.
                            CouponInstructionsDialog dialog = new CouponInstructionsDialog(context, R.style.ActionSheetDialogStyle, instructions);
                            dialog.show();
                     }
              });
       }

       @Override
       public void show() {
              // Once showing, the window takes the full width at the bottom with a half dim behind
              // it, and taps outside do not close it.
              super.show();
              Window window = getWindow();
              window.setGravity(Gravity.BOTTOM);
              window.setWindowAnimations(R.style.BottomInAndOutStyle);
              WindowManager.LayoutParams params = window.getAttributes();
              params.width = WindowManager.LayoutParams.MATCH_PARENT;
              params.height = WindowManager.LayoutParams.WRAP_CONTENT;
              params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
              params.dimAmount = 0.5f;
              window.setAttributes(params);
              setCanceledOnTouchOutside(false);
       }

       /**
        * Delegates to the adapter created in onCreate, so this also needs the dialog to have been
        * shown first.
        */
       public void setItemListener(OnItemClickListener listener) {
              adapter.setClickListener(listener);
       }
}
