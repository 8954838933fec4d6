/*
 * Checkout screen for a table: a main list of pending dishes with plus and minus buttons and, in
 * its footer, a second list of dishes already ordered. Button taps go to the view model with the
 * row position; addDish and subtractDish change that row's count locally and recompute the total
 * count and price. Submitting sends the remark, and submitSuccess opens the order detail for the
 * same table.
 */
package com.wang.taking.activity.cookadmin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookConfirmDishBinding;
import com.wang.taking.entity.cook.CookDishConfirmEntity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.ui.cook.viewmodel.CookConfirmDishViewModel;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesCheckoutAdapter;
import com.wang.taking.utils.RecyclerViewUtils;

public class CookConfirmDishActivity extends BaseActivity<CookConfirmDishViewModel> {

    private static final String ORDER_TABLE_ID_KEY = "key_order_table_id";

    private ActivityCookConfirmDishBinding binding;
    private CookConfirmDishViewModel viewModel;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_confirm_dish;
    }

        /**
         * Creates a view model bound to this activity, stores it in the field and returns it.
         */
        public CookConfirmDishViewModel getViewModel() {
        return viewModel = new CookConfirmDishViewModel(this, this);
    }

    private RestaurantDishesCheckoutAdapter stayAdapter, hasAdapter;

    private Integer tableId;

    @Override
    public void init() {
        binding = (ActivityCookConfirmDishBinding) getBinding();
        viewModel = getViewModel();

        // A missing extra gives table id 0.
        tableId = getIntent().getIntExtra(ORDER_TABLE_ID_KEY, 0);

        initView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    private void initView() {
        ((TextView)findViewById(R.id.tv_title)).setText("结算");
        findViewById(R.id.img_back).setOnClickListener(this::onBackClick);

        RecyclerView recyclerView = binding.recyclerView;
        RecyclerViewUtils.setOrientation(recyclerView, 1);
        stayAdapter = new RestaurantDishesCheckoutAdapter();
        stayAdapter.addChildClickViewIds(R.id.tv_subtract, R.id.tv_add);
        // The row is looked up by position and the same position is passed on, so a later addDish
        // or subtractDish updates that row.
        stayAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            Dishes explain = stayAdapter.getData().get(position);
            if(view.getId() == R.id.tv_add) {
                viewModel.addDish(explain, tableId, position);
            } else if(view.getId() == R.id.tv_subtract) {
                viewModel.subtractDish(explain, tableId, position);
            }
        });

        // The already-ordered list lives inside this footer, so it scrolls as part of the main
        // list.
        View footerView = LayoutInflater.from(this).inflate(R.layout.layout_cook_confirm_dish_footer, null, false);
        RecyclerView recyclerView2 = footerView.findViewById(R.id.recycler_view);
        RecyclerViewUtils.setVertical(recyclerView2);
        hasAdapter = new RestaurantDishesCheckoutAdapter(false);

        recyclerView.setAdapter(stayAdapter);
        stayAdapter.setFooterView(footerView);
        recyclerView2.setAdapter(hasAdapter);

        binding.btnSubmit.setOnClickListener(this::onSubmitClick);
        binding.btnAddDish.setOnClickListener(this::onAddDishClick);

        viewModel.loadDishes(tableId);
    }

    private void calculatePrice() {
        // Sums price times count over the pending rows; e.g. prices "12.5" and "8" with counts 2
        // and 1 give 33.0. An empty list leaves the label as it was, and a price that is not
        // numeric makes parseDouble throw.
        stayAdapter.getData().stream()
                .map(CookConfirmDishActivity::dishSubtotal)
                .reduce(Double::sum)
                .ifPresent(this::showTotalPrice);
    }

    private static Double dishSubtotal(Dishes dish) {
        return Double.parseDouble(dish.getPrice()) * dish.getNum();
    }

    private void calculateNum() {
        // Same pattern for counts; an empty list leaves the label untouched.
        stayAdapter.getData().stream()
                .map(Dishes::getNum)
                .reduce(Integer::sum)
                .ifPresent(this::showTotalNum);
    }

    private void refreshTotals() {
        calculatePrice();
        calculateNum();
    }

    private void showTotalNum(Integer num) {
        binding.tvTotalNum.setText(String.valueOf(num));
    }

    private void showTotalPrice(Double price) {
        binding.tvTotalPrice.setText(String.valueOf(price));
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onSubmitClick(View view) {
        viewModel.submit(tableId, binding.etRemark.getText().toString());
    }

    private void onAddDishClick(View view) {
        CookAddDishActivity.start(this, tableId);
    }

    public void subtractDish(int position) {
        Dishes explain = stayAdapter.getItem(position);
        // The count never goes below 0: 1 becomes 0 and 0 stays 0.
        explain.setNum(Math.max(0, explain.getNum() - 1));
        // Setting the same item back at its position redraws that row.
        stayAdapter.setData(position, explain);

        refreshTotals();
    }

    public void addDish(int position) {
        Dishes explain = stayAdapter.getItem(position);
        explain.setNum(explain.getNum() + 1);
        stayAdapter.setData(position, explain);

        refreshTotals();
    }

    public void showDishes(CookDishConfirmEntity entity) {
        // Totals are not recomputed here; they change only through addDish and subtractDish.
        stayAdapter.setList(entity.getStayList());
        hasAdapter.setList(entity.getHasList());
    }

    public static void start(Context context, Integer tableId) {
        Intent intent = new Intent(context, CookConfirmDishActivity.class);
        intent.putExtra(ORDER_TABLE_ID_KEY, tableId);
        ActivityUtils.startActivity(intent);
    }

    public void submitSuccess() {
        // Opens the order detail for the same table.
        CookOrderDetailActivity.start(this, tableId);
    }
}
