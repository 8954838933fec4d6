/*
 * Inflates a layout into this view and shows or hides its inner linearLayout according to a flag.
 * Each display call adds another inflated child, and binding refers to the newest one.
 */
package com.wang.taking.ui.good.view.head;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.wang.taking.R;
import com.wang.taking.databinding.ItemGoodsPart4Binding;

public class GoodsHead04 extends ConstraintLayout {
  private ItemGoodsPart4Binding binding;

  public GoodsHead04(Context context) {
    super(context);
  }

  private void initView(Context context, boolean isShow) {
    View view = LayoutInflater.from(context).inflate(R.layout.item_goods_part_4, this, false);
    binding = DataBindingUtil.bind(view);

    addView(view);
    setContentVisible(isShow);
  }

  private void setContentVisible(boolean flag) {
    binding.linearLayout.setVisibility(flag ? View.VISIBLE: View.GONE);
  }

  public void display(Context context, boolean isShow) {
    initView(context, isShow);
  }
}
