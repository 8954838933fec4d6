/*
 * Shows the shopping cart tab: a two-column grid of recommended goods, topped by two header views.
 * The first header lists the user's cart grouped by store, and the second lists goods that are no
 * longer valid. Cart data arrives through the presenter callback onSuccess2, whose type code picks
 * the branch: a full load rebuilds both headers, and other results reload the list or adjust one
 * row's quantity. The host must be a MainActivity, cached in onAttach, and the user, layout margin
 * and reloads all depend on it. Checked sections are gathered per store into an order and passed
 * to the order screen.
 */
package com.wang.taking.ui.main.view.fragment;

import app.contract.BasePresenter;

import ixneria.CartPresenter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentShoppingCartBinding;
import com.wang.taking.entity.CartCountBean;
import com.wang.taking.entity.CartOrder;
import com.wang.taking.entity.Goods;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.CartInfo;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.model.ShoppingCart;
import com.wang.taking.ui.main.model.ShoppingCartSection;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.main.view.adapter.CartReAdapter;
import com.wang.taking.ui.main.view.head.CartHead01;
import com.wang.taking.ui.main.view.head.CartHead02;
import com.wang.taking.ui.order.view.OrderActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import app.util.AppDialogs;

import com.wang.taking.utils.DensityUtils;

public class ShoppingCartFragment extends BaseFragment<CartPresenter> implements BasePresenter.ResultCallback {

  /**
   * Grid adapter for recommended goods; the two cart headers are attached to it as header views.
   */
  private CartReAdapter adapter;
  /**
   * Last full cart load; null until the first type 0 result. It is read by recommended-goods
   * clicks and by the invalid-goods branch.
   */
  private CartInfo cartInfo;
  public CartHead01 cartHeader01;
  public CartHead02 cartHeader02;
  private MainActivity activity;
  private FragmentShoppingCartBinding binding;
  public User user;
  /**
   * Action given to the last deleteCartItems call; only the type 2 result branch reads it, to tell
   * an "invalid" clear from other deletions.
   */
  private String actionType = "";

  /**
   * Puts a 50dp bottom margin on the bottom panel when the activity reports itself themed, and
   * none otherwise. It does nothing before the binding exists and relies on activity having been
   * set in onAttach.
   */
  private void updateLayoutMargin() {
    if (binding != null) {
      ConstraintLayout.LayoutParams viewParams = (ConstraintLayout.LayoutParams) binding.llThird.getLayoutParams();
      if (activity.isThemed()) {
        viewParams.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 50));
      } else {
        viewParams.setMargins(0, 0, 0, DensityUtils.dp2px(activity, 00));
      }
      binding.llThird.setLayoutParams(viewParams);
    }
  }

  /**
   * The click position indexes straight into the recommended goods list of the last cart load.
   */
  private void openGoodDetail(BaseQuickAdapter adapter, View view, int position) {
    activity.startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId",
        ((GoodsBean) cartInfo.getRecommendGoodsList().get(position)).getGoods_id()));
  }

  /**
   * Flattens stores into one list: a header section for each store, followed by one section for
   * each cart item. Each section carries the store's item count and the header's flat index.
   * Example: stores with 2 and 3 items give a header at 0, items at 1–2, a header at 3 and items
   * at 4–6. Null or empty input gives an empty list.
   */
  private List buildSections(List d) {
    List sections = new ArrayList();
    if (d != null && d.size() > 0) {
      int index = 0;
      Iterator cartIterator = d.iterator();

      while (cartIterator.hasNext()) {
        ShoppingCart item = (ShoppingCart) cartIterator.next();
        List goods = item.getCartList();
        int count = goods.size();
        sections.add(new ShoppingCartSection(true, item.getFactoryId(), item.getStoreName(), item.getStoreUrl(), (ShoppingCart.CartItem) null, count, index, false));
        Iterator itemIterator = item.getCartList().iterator();
        int next = index + 1;

        // every child section keeps the position of its store header as start position
        while (itemIterator.hasNext()) {
          ShoppingCart.CartItem goodsBean = (ShoppingCart.CartItem) itemIterator.next();
          sections.add(new ShoppingCartSection(false, item.getFactoryId(), item.getStoreName(), item.getStoreUrl(), goodsBean, count, index, false));
          ++next;
        }

        // The next header lands after this header and its count items, so index grows by 1 +
        // count.
        index = next;
      }
    }

    return sections;
  }

  @Override
  protected void initView(View view) {
    binding = (FragmentShoppingCartBinding) getBinding();
    binding.setListener(getPresenter());
    // The select-all box is cleared and the total reset to 0.00 before any data arrives.
    binding.cbSelectAll.setChecked(false);
    binding.tvTotal.setText(String.format(Locale.US, "合计：¥%.2f", 0f));
    activity.reloadConversations();
    binding.recyclerView.setLayoutManager(new GridLayoutManager(activity, 2));
    adapter = new CartReAdapter(context);
    binding.recyclerView.setAdapter(adapter);
    adapter.setOnItemClickListener((adapter1, view1, position) -> openGoodDetail(adapter1, view1, position));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_shopping_cart;
  }

  public void setAllChecked(boolean isChecked) {
    binding.cbSelectAll.setChecked(isChecked);
  }

  public void setTotalPrice(float price) {
    binding.tvTotal.setText(String.format(Locale.US, "合计：¥%.2f", price));
  }

  public void changeCartItem(ShoppingCartSection sectionPosition, String actionType, int changeSize) {
    getPresenter().updateCartCount(user, sectionPosition, actionType, changeSize);
  }

  public void deleteCartItems(StringBuilder builder, String actionType) {
    // Stored before the request so that the type 2 result can check which action it answers.
    this.actionType = actionType;
    getPresenter().collectGoods(user, builder.toString());
  }

  public void deleteInvalidItems(StringBuilder builder) {
    getPresenter().deleteGoods(user, builder.toString());
  }

  @Override
  public void onSuccess2(Object t, int type) {
    // Type 0 is a full cart load. The first one creates each header and attaches it to the
    // adapter; later ones refresh the existing headers in place.
    if (type == 0) {
      cartInfo = (CartInfo) t;
      if (cartHeader01 == null) {
        cartHeader01 = new CartHead01(context);
        cartHeader01.setData(buildSections(cartInfo.getCartList()));
        adapter.addHeaderView(cartHeader01);
      } else {
        cartHeader01.setList(buildSections(cartInfo.getCartList()));
      }

      if (cartHeader02 == null) {
        cartHeader02 = new CartHead02(context);
        cartHeader02.setData(cartInfo.getInvalid_goods_msg());
        adapter.addHeaderView(cartHeader02);
      } else {
        cartHeader02.setData(cartInfo.getInvalid_goods_msg());
      }

      adapter.setList(cartInfo.getRecommendGoodsList());
    } else if (type == 1) {
      getPresenter().loadCartList(user);
      if (activity != null && !activity.isFinishing()) {
        activity.reloadConversations();
      }
    } else if (type == 2) {
      AppDialogs.showToast(activity, (String) t);
      if (actionType.equals("invalid") && cartInfo != null) {
        cartInfo.setInvalid_goods_msg(null);
        getPresenter().loadCartList(user);
      }
    } else if (type == 3 || type == 4) {
      if (cartHeader01 != null) {
        cartHeader01.updateGoodsNum(((CartCountBean) t).getCount(), type);
      }
    }
  }

  /**
   * Walks the flat section list and, for each store with any checked section, emits one Goods
   * holding the store and its checked items. The header comes first in each store's slice, so
   * goods is set before any item is added. Example: header 0 has items 1 and 2, with only 2
   * checked; the slice 0..2 gives one Goods holding item 2, then i jumps to 2 and the loop moves
   * on to 3, the next header.
   */
  public List buildCheckedGoods(List sections) {
    List orderItems = new ArrayList();
    if (sections != null && sections.size() >= 1) {
      Goods goods = null;
      for (int i = 0; i < sections.size(); ++i) {
        if (((ShoppingCartSection) sections.get(i)).isChecked()) {
          int position = ((ShoppingCartSection) sections.get(i)).getStartPosition();
          int count = ((ShoppingCartSection) sections.get(i)).getCount();
          Iterator iterator = sections.subList(position, position + 1 + count).iterator();

          while (iterator.hasNext()) {
            ShoppingCartSection section = (ShoppingCartSection) iterator.next();
            if (section.isHeader()) {
              goods = new Goods();
              goods.setFactoryId(section.getFactoryId());
              goods.setStoreName(section.getStoreName());
              goods.setCartList(new ArrayList());
              orderItems.add(goods);
            } else if (section.isChecked()) {
              List<Goods.CartList> cartList = goods.getCartList();
              Goods.CartList item = new Goods.CartList();
              item.setCartId(section.getCart().getCartId());
              item.setGoods_id(section.getCart().getGoodsId());
              item.setSpecKey(section.getCart().getSpecKey());
              item.setGoodsNum(section.getCart().getGoodsNum());
              item.setPrice(section.getCart().getPrice());
              cartList.add(item);
            }
          }

          // Skips past the store's last item so each store is emitted at most once.
          i = position + 1 + count - 1;
        }
      }
    }

    return orderItems;
  }

  /**
   * The presenter is created lazily, so it is never null once this returns.
   */
  protected CartPresenter getPresenter() {
    if (presenter == null) {
      presenter = new CartPresenter(context, this, this);
    }
    return presenter;
  }

  /**
   * Does nothing until the cart header exists; an empty selection shows a toast instead of opening
   * the order screen.
   */
  public void submitOrder() {
    if (cartHeader01 != null) {
      List checkedGoods = buildCheckedGoods(cartHeader01.getList());
      if (checkedGoods.isEmpty()) {
        Toast.makeText(getActivity(), "请选择要购物的物品！", Toast.LENGTH_SHORT).show();
        return;
      }
      Intent intent = new Intent(getActivity(), OrderActivity.class);
      intent.putExtra("flag", "cart");
      CartOrder cartOrder = new CartOrder(checkedGoods);
      intent.putExtra("order", cartOrder);
      startActivity(intent);
    }
  }

  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    updateLayoutMargin();
  }


  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The cast fails unless the host is a MainActivity. The user comes from it, and the later
    // loads check user for null.
    activity = (MainActivity) context;
    user = activity.getUser2();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    // Coming back into view reapplies the margin and reloads the cart.
    if (!hidden && isAdded()) {
      updateLayoutMargin();
      if (getPresenter() != null && user != null) {
        getPresenter().loadCartList(user);
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Only reloads when the activity's active tab tag equals this class's simple name, so a hidden
    // cart does not fetch on resume.
    if (((MainActivity) context).getActiveFragmentTag().equals(ShoppingCartFragment.class.getSimpleName()) && isAdded()) {
      updateLayoutMargin();
      if (getPresenter() != null && user != null) {
        getPresenter().loadCartList(user);
      }
    }
  }

  @Override
  public void onError2(ExceptionHandle.ERROR error) {

  }

  /**
   * The submit button's text doubles as the mode flag: order text switches to the second panel,
   * and delete text switches back to the first. Any other text leaves both panels as they are.
   */
  public void toggleEditMode() {
    if (binding.tvSubmit.getText().toString().equals(getString(R.string.order))) {
      binding.llFirst.setVisibility(View.GONE);
      binding.tvSubmit.setText(getString(R.string.delete));
      binding.llSecond.setVisibility(View.VISIBLE);
    } else if (binding.tvSubmit.getText().toString().equals(getString(R.string.delete))) {
      binding.llFirst.setVisibility(View.VISIBLE);
      binding.tvSubmit.setText(getString(R.string.order));
      binding.llSecond.setVisibility(View.GONE);
    }
  }
}
