/*
 * Cart list header that shows the flat store and item sections in a vertical list, or an
 * empty-cart view when there are none. Taps become navigation, quantity requests, spec changes or
 * check-box updates. Quantity changes go through MainActivity, and the row index is remembered in
 * position so a later updateGoodsNum applies the returned count to that row. Changes end by
 * recomputing the total of checked items and pushing it to MainActivity. setData must run first,
 * because it builds the binding and adapter that setList and the total rely on.
 */
package com.wang.taking.ui.main.view.head;

import app.ui.dialog.SpecSelectDialog;
import app.ui.dialog.UpdateNumDialog;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.databinding.TopShoppingCarBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.CartGoodsAdapter;

import java.util.List;

import app.util.AppDialogs;

public class CartHead01 extends ConstraintLayout {

  private final Context context;
  private TopShoppingCarBinding binding;
  private List<ShoppingCartSection> sections;
  private CartGoodsAdapter goodsAdapter;
  /**
   * Index of the row whose quantity was last changed; set by the minus, num and plus clicks and
   * read by updateGoodsNum.
   */
  private int position;

  public CartHead01(Context context) {
    super(context);
    this.context = context;
  }

  /**
   * True when every section is checked, and also for an empty list.
   */
  private boolean isAllChecked(List d) {
    for (ShoppingCartSection item : (List<ShoppingCartSection>) d) {
      if (!item.isChecked()) {
        return false;
      }
    }
    return true;
  }

  /**
   * Store headers open the store page by factory id; item rows open the goods page.
   */
  private void onItemClick(List d, BaseQuickAdapter adapter, View view, int position) {
    if (d != null && position < d.size()) {
      ShoppingCartSection item = ((ShoppingCartSection) d.get(position));
      if (item.isHeader()) {
        context.startActivity(new Intent(context, StoreActivity.class).putExtra("storeId", item.getFactoryId()));
      } else {
        context.startActivity(new Intent(context, GoodActivity.class).putExtra("goodsId", item.getCart().getGoodsId()));
      }
    }
  }

  private void updateSpec(List d, int position, BaseQuickAdapter adapter, ShoppingCartSection s) {
    ((ShoppingCartSection) d.get(position)).setCart(s.getCart());
    adapter.notifyItemChanged(position);
    updateTotalPrice();
  }

  /**
   * Sends the difference between the old and the newly chosen quantity. Going from 3 to 5 sends
   * add 2, going from 5 to 3 sends delete_num 2, and an unchanged value sends delete_num 0.
   */
  private void changeGoodsNum(int goodsNum, ShoppingCartSection item, int num) {
    if (goodsNum < num) {
      ((MainActivity) context).updateCartSection(item, "add", num - goodsNum);
    } else {
      ((MainActivity) context).updateCartSection(item, "delete_num", goodsNum - num);
    }
  }

  private void onChildClick(List d, Context context, BaseQuickAdapter adapter, View view, int position) {
    if (d != null && position < d.size()) {
      ShoppingCartSection item = ((ShoppingCartSection) d.get(position));
      switch (view.getTag().toString()) {
        case "minus":
          // The quantity may not drop below 1; nothing is sent and the total is not recomputed.
          if (item.getCart().getGoodsNum() == 1) {
            AppDialogs.showToast(this.context, "商品数量必须大于1");
            return;
          }
          this.position = position;
          ((MainActivity) this.context).updateCartSection(item, "delete_num", 1);
          break;
        case "num":
          this.position = position;
          int goodsNum = item.getCart().getGoodsNum();
          UpdateNumDialog numDialog = new UpdateNumDialog(context, goodsNum, i -> changeGoodsNum(goodsNum, item, i));
          numDialog.show();
          break;
        case "plus":
          this.position = position;
          ((MainActivity) this.context).updateCartSection(item, "add", 1);
          break;
        case "spec":
          // position is not stored here; the dialog callback replaces the row's cart item and
          // refreshes that row directly.
          SpecSelectDialog specSelectDialog = new SpecSelectDialog(context, item, s -> updateSpec(d, position, adapter, s));
          specSelectDialog.show();
          break;
        case "check_child":
          item.setChecked(!item.isChecked());
          // Sibling items run from just after the header for count rows, clipped to the list size.
          // The header is checked only if all of them are.
          List subData = d.subList(item.getStartPosition() + 1, Math.min(item.getStartPosition() + 1 + item.getCount(), d.size()));
          ((ShoppingCartSection) d.get(item.getStartPosition())).setChecked(isAllChecked(subData));
          adapter.notifyItemChanged(item.getStartPosition());
          adapter.notifyItemChanged(position);
          ((MainActivity) this.context).setCartAllChecked(isAllChecked(d));
          break;
        case "check_all":
          item.setChecked(!item.isChecked());
          // The header and its count following items are set to the same state; the refresh covers
          // the header plus those rows.
          for (int i = position + 1; i <= item.getCount() + position; ++i) {
            ((ShoppingCartSection) d.get(i)).setChecked(item.isChecked());
          }
          adapter.notifyItemRangeChanged(position, item.getCount() + 1);
          ((MainActivity) this.context).setCartAllChecked(isAllChecked(d));
          break;
        default:
          break;
      }
      // Runs for every tag, including unknown ones.
      updateTotalPrice();
    }
  }

  /**
   * The empty-cart image switches the main activity to tab 0.
   */
  private void onShopClick(View view) {
    ((MainActivity) context).selectTab(0);
  }

  private void initView(Context context, List datas) {
    // The view is inflated without attaching and then added by hand. bind can return null, in
    // which case no list or listeners are set up.
    View view = LayoutInflater.from(context).inflate(R.layout.top_shopping_car, this, false);
    binding = DataBindingUtil.bind(view);
    this.addView(view);

    if (binding != null) {
      binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.context));
      goodsAdapter = new CartGoodsAdapter(datas);
      binding.recyclerView.setAdapter(goodsAdapter);

      if (datas != null && datas.size() > 0) {
        binding.recyclerView.setVisibility(View.VISIBLE);
        binding.container.setVisibility(View.GONE);
      } else {
        binding.recyclerView.setVisibility(View.GONE);
        binding.container.setVisibility(View.VISIBLE);
      }
      setList(datas);

      // Both listeners capture the list given to setData and index it by the clicked position.
      goodsAdapter.setOnItemClickListener((adapter, view1, position) -> onItemClick(datas, adapter, view1, position));
      goodsAdapter.setOnItemChildClickListener((adapter, view1, position) ->
          onChildClick(datas, context, adapter, view1, position));

      binding.imageView.setOnClickListener(v -> onShopClick(v));
    }
  }

  public List<ShoppingCartSection> getList() {
    return sections;
  }

  /**
   * Requires setData to have run, since it uses the binding and adapter built there.
   */
  public void setList(List datas) {
    binding.container.setVisibility(datas == null || datas.size() == 0 ? View.VISIBLE : View.GONE);
    binding.recyclerView.setVisibility(datas == null || datas.size() == 0 ? View.GONE : View.VISIBLE);
    goodsAdapter.setList(datas);
    updateTotalPrice();
  }

  /**
   * Applies a returned count to the remembered row: type 3 adds it and any other type subtracts
   * it.
   */
  public void updateGoodsNum(int num, int type) {
    if (type == 3) {
      sections.get(position).getCart().setGoodsNum(sections.get(position).getCart().getGoodsNum() + num);
    } else {
      sections.get(position).getCart().setGoodsNum(sections.get(position).getCart().getGoodsNum() - num);
    }
    goodsAdapter.notifyItemChanged(position);
    updateTotalPrice();
  }

  /**
   * Sums quantity times price over checked item rows, with the price string parsed as a float.
   * Example: 2 × "12.50" plus 1 × "3" gives 28.0.
   */
  public void updateTotalPrice() {
    float totalPrice = 0f;
    for (ShoppingCartSection item : sections) {
      if (!item.isHeader() && item.isChecked()) {
        totalPrice += item.getCart().getGoodsNum() * Float.parseFloat(item.getCart().getPrice());
      }
    }
    ((MainActivity) context).setCartTotalPrice(totalPrice);
  }

  /**
   * Sets every row in the adapter, headers included, to the same state and redraws them all.
   */
  public void setAllCheck(boolean checked) {
    for (ShoppingCartSection item : goodsAdapter.getData()) {
      item.setChecked(checked);
    }
    goodsAdapter.notifyItemRangeChanged(0, goodsAdapter.getData().size());
  }

  public void setData(List<ShoppingCartSection> sections) {
    this.sections = sections;
    initView(context, sections);
  }
}
