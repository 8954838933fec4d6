/*
 * Invalid-goods header that lists cart items that can no longer be bought, shows their count, and
 * offers two actions through MainActivity. One action passes the goods ids with the action
 * "invalid". The other asks for confirmation, then passes the cart ids. Each setData rebuilds the
 * whole view, and a null or empty list hides the container.
 */
package com.wang.taking.ui.main.view.head;

import com.wang.taking.baseInterface.MyClickListener;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.databinding.TopShoppingCar02Binding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.ShoppingCart;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.InvalidAdapter;

import app.dialog3.MessageDialog;

import java.util.List;

public class CartHead02 extends ConstraintLayout {

  private final Context context;

  public CartHead02(Context context) {
    super(context);
    this.context = context;
  }

  private void onItemClick(List d, BaseQuickAdapter adapter, View view, int position) {
    context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId",
        ((ShoppingCart.CartItem) d.get(position)).getGoodsId()));
  }

  /**
   * Joins goods ids when type is 1 and cart ids otherwise, comma-separated with the trailing comma
   * removed; ids 7 and 9 give "7,9". The list must be non-empty, because the final deleteCharAt
   * needs a character, and both callers check size first.
   */
  private StringBuilder joinIds(List d, int type) {
    StringBuilder builder = new StringBuilder();
    for (ShoppingCart.CartItem item : (List<ShoppingCart.CartItem>) d) {
      if (type == 1) {
        builder.append(item.getGoodsId());
      } else {
        builder.append(item.getCartId());
      }
      builder.append(",");
    }
    builder.deleteCharAt(builder.length() - 1);
    return builder;
  }

  private static void onCancelClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }

  private void onConfirmClick(StringBuilder builder, DialogInterface dialog, int which) {
    ((MainActivity) context).appendCart(builder);
    dialog.dismiss();
  }

  private void showClearDialog(StringBuilder s) {
    // Confirming hands the joined cart ids to MainActivity.appendCart; cancelling only dismisses
    // the dialog.
    new MessageDialog.Builder(context).disableCancel().setMessage("是否要清空无效商品").setNegativeButton("取消", (dialog, which) -> onCancelClick(dialog, which))
        .setPositiveButton("确定", (dialog, which) -> onConfirmClick(s, dialog, which)).show();
  }

  private void initView(Context context, List d) {
    // drop the view of an earlier refresh so stale invalid goods are not left behind
    removeAllViews();
    View view = LayoutInflater.from(context).inflate(R.layout.top_shopping_car_02, this, false);
    TopShoppingCar02Binding binding = DataBindingUtil.bind(view);
    this.addView(view);

    // Without a binding nothing is shown or wired.
    if (binding != null) {
      if (d != null && d.size() > 0) {
        binding.container.setVisibility(View.VISIBLE);
        InvalidAdapter invalidAdapter = new InvalidAdapter(this.context);
        invalidAdapter.setList(d);
        invalidAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(d, adapter, view1, position));

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
        binding.recyclerView.setAdapter(invalidAdapter);
        // The second line shows the number of invalid items through a formatted string resource.
        binding.textSecond.setText(this.context.getString(R.string.invalid_goods, d.size()));
        binding.textThird.setOnClickListener(new MyClickListener() {
          @Override
          public void onMyClick(View view) {
            if (d.size() > 0) {
              ((MainActivity) CartHead02.this.context).appendCartText(joinIds(d, 1), "invalid");
            }
          }
        });
        binding.textFirst.setOnClickListener(new MyClickListener() {
          @Override
          public void onMyClick(View view) {
            if (d.size() > 0) {
              StringBuilder builder = joinIds(d, 0);
              showClearDialog(builder);
            }
          }
        });
      } else {
        binding.container.setVisibility(View.GONE);
      }
    }
  }

  public void setData(List<ShoppingCart.CartItem> datas) {
    initView(context, datas);
  }
}
