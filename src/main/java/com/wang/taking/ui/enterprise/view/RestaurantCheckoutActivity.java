/*
 * Runs checkout for one table: the upper list holds dishes not yet submitted, with add and
 * subtract buttons, and the lower list shows dishes already ordered, read-only. Data comes from
 * intent extras first, then from the view model through loadDishes, which delivers results to
 * setData. Add and subtract taps go through the view model, which later calls addDish or
 * subtractDish with the same row position. After every change, the total count and price are
 * recomputed from both lists. The checkout button submits when pending dishes exist; submitSuccess
 * then opens the order detail and closes this screen and the menu screen.
 */
package com.wang.taking.ui.enterprise.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityRestaurantCheckoutBinding;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.entity.enterprise.PickMenuActivity;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesCheckoutAdapter;
import com.wang.taking.ui.enterprise.viewmodel.CheckoutViewModel;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class RestaurantCheckoutActivity extends BaseActivity<CheckoutViewModel> {
    private CheckoutViewModel viewModel;
    private ActivityRestaurantCheckoutBinding binding;
    private static final String KEY_LIST_DISH = "key_list_dish";
    private static final String KEY_ORDER_TABLE_ID = "key_order_table_id";
    private static final String KEY_ORDER_ID = "key_order_id";
    private static final String KEY_MER_ID = "key_mer_id";
    private static final String KEY_STORE_NAME = "key_store_name";
    private RestaurantDishesCheckoutAdapter dishAdapter;
    private RestaurantDishesCheckoutAdapter ordersAdapter;
    private Integer tableId;
    private List<Dishes> dishes;
    private Integer merId;
    private Integer orderId;
    /**
     * Starts at creation time, so add or subtract taps in the first 800 ms after opening are
     * ignored too.
     */
    private long lastClickTime = System.currentTimeMillis();
    /**
     * price and totalNum are zeroed and rebuilt from both lists on every recalculation.
     */
    double price = 0;
    int totalNum = 0;

    public static void startCheckout(Context context, ArrayList<Dishes> dishes, Integer tabelId, Integer merId, Integer orderId, String merName) {
        Intent intent = new Intent(context, RestaurantCheckoutActivity.class);
        intent.putParcelableArrayListExtra(KEY_LIST_DISH, dishes);
        intent.putExtra(KEY_ORDER_TABLE_ID, tabelId);
        intent.putExtra(KEY_MER_ID, merId);
        intent.putExtra(KEY_ORDER_ID, orderId);
        intent.putExtra(KEY_STORE_NAME, merName);
        ActivityUtils.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads the table's dishes on every resume so both lists match the server.
        viewModel.loadDishes(tableId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_restaurant_checkout;
    }

    @Override
    public void init() {
        binding = (ActivityRestaurantCheckoutBinding) getBinding();
        binding.setViewModel(getViewModel());

        // Each id falls back to -1 when its extra is missing.
        tableId = getIntent().getIntExtra(KEY_ORDER_TABLE_ID, -1);
        dishes = getIntent().getParcelableArrayListExtra(KEY_LIST_DISH);
        merId = getIntent().getIntExtra(KEY_MER_ID, -1);
        orderId = getIntent().getIntExtra(KEY_ORDER_ID, -1);

        initView();
    }

        /**
         * Each call builds a new view model and replaces the field; init binds the one created by
         * its own call.
         */
        public CheckoutViewModel getViewModel() {
        viewModel = new CheckoutViewModel(this, this);
        return viewModel;
    }

    private void initView() {

        findViewById(R.id.img_back).setOnClickListener(v -> onBackClick(v));
        ((TextView) findViewById(R.id.tv_title)).setText("结算");

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setupListWithMode(recyclerView, 1);


        dishAdapter = new RestaurantDishesCheckoutAdapter();
        dishAdapter.addChildClickViewIds(R.id.tv_subtract, R.id.tv_add);
        dishAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Drops any tap within 800 ms of the last accepted tap. Dropped taps do not move
            // lastClickTime: with the last accepted tap at 1000, a tap at 1500 is ignored and one
            // at 1900 is accepted.
            long clickTime = System.currentTimeMillis();
            if (clickTime - lastClickTime < 800) return;
            else lastClickTime = clickTime;
            Dishes dish = dishAdapter.getData().get(position);
            if (view.getId() == R.id.tv_add) {
                // The row position is passed along so the view model's callback updates the same
                // row.
                viewModel.addDish(dish, tableId, position);
            } else if (view.getId() == R.id.tv_subtract) viewModel.subtractDish(dish, tableId, position);
        });
        recyclerView.setAdapter(dishAdapter);


        RecyclerView orderRecyclerView = binding.recyclerViewOrder;
        RecyclerViewUtils.setupListWithMode(orderRecyclerView, 1);
        // Holds the already submitted dishes; no child click listener is set on it.
        ordersAdapter = new RestaurantDishesCheckoutAdapter(false);
        orderRecyclerView.setAdapter(ordersAdapter);

        // Shows the dishes passed in the intent until loadDishes returns fresh data.
        if (CollectionUtils.isNotEmpty(dishes))
        {
            dishAdapter.setList(dishes);
        }

        binding.tvCheckOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty pending list means there is nothing to submit, so the screen closes
                // together with the menu screen.
                if (dishAdapter.getData().size() > 0)
                    viewModel.submitOrder(tableId,binding.editRemark.getText().toString());
                else {
                    ActivityUtils.finishActivity(PickMenuActivity.class);
                    finish();
                }
            }
        });

        binding.tvBack.setOnClickListener(v -> onPickMenuClick(v));
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void onPickMenuClick(View v) {
        ActivityUtils.finishActivity(PickMenuActivity.class);
        finish();
    }

    public void setData(List<Dishes> dishes, List<Dishes> orders) {
        //菜
        dishAdapter.setList(dishes);
        //提交订单
        ordersAdapter.setList(orders);
        // The submitted-orders section is hidden when there are none.
        binding.layoutOrder.setVisibility(orders.size() > 0 ? View.VISIBLE : View.GONE);
        calculatePrice();
        calculateNum();
    }


    private void calculateNum() {
        totalNum = 0;
        // Adds num only for items with status 1 in both lists. For example, pending [status 1 num
        // 2, status 0 num 5] and orders [status 1 num 1] give 3. On an empty list, reduce yields
        // an empty Optional and adds nothing.
        Optional<Integer> num = dishAdapter.getData().stream().map(e -> e.getStatus() == 1 ? e.getNum() : 0).reduce(Integer::sum);
        num.ifPresent(integer -> addOrderNum(integer));
        num = ordersAdapter.getData().stream().map(e -> e.getStatus() == 1 ? e.getNum() : 0).reduce(Integer::sum);
        num.ifPresent(integer -> addOrderNum(integer));
        binding.tvTotalNum.setText(String.valueOf(totalNum));
    }

    private void addOrderNum(Integer num) { totalNum += num; }

    private void calculatePrice() {
        price = 0;
        // Each status-1 item adds its parsed price string times num. For example, "12.5" × 2 plus
        // "8" × 1 gives 33.0, shown as "￥33.0". parseDouble throws NumberFormatException on a
        // non-numeric price.
        Optional<Double> p = dishAdapter.getData().stream().map(e -> e.getStatus() == 1 ? Double.parseDouble(e.getProductMsg().getPrice()) * e.getNum() : 0).reduce(Double::sum);
        p.ifPresent(integer -> addOrderPrice(integer));
        p = ordersAdapter.getData().stream().map(e -> e.getStatus() == 1 ? Double.parseDouble(e.getProductMsg().getPrice()) * e.getNum() : 0).reduce(Double::sum);
        p.ifPresent(integer -> addOrderPrice(integer));
        binding.tvTotalPrice.setText("￥" + String.valueOf(price));
    }

    private void addOrderPrice(Double p) { price += p; }


    /**
     * Updates the local row count by one and recomputes totals instead of reloading the whole
     * list.
     */
    public void addDish(int pos) {
        ToastUtils.showShort("添加成功");
        Dishes dish = dishAdapter.getItem(pos);
        dish.setNum(dish.getNum() + 1);
        dishAdapter.setData(pos, dish);

        calculatePrice();
        calculateNum();
    }

    public void submitSuccess() {
        RestaurantOrderDetailActivity.start(this, merId, orderId);
        ActivityUtils.finishActivity(PickMenuActivity.class);
        finish();
    }

    /**
     * A dish whose count would drop to 0 is removed from the list. For example, num 1 gives n 0,
     * so the row is removed.
     */
    public void subtractDish(int pos) {
        ToastUtils.showShort("移除成功");
        Dishes dish = dishAdapter.getItem(pos);
        int n = dish.getNum() - 1;
        if (n > 0) {
            dish.setNum(n);
            dishAdapter.setData(pos, dish);
        } else {
            dishAdapter.remove(dish);
        }

        calculatePrice();
        calculateNum();
    }
}
