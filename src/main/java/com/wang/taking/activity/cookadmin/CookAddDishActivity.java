/*
 * Lets a cook add dishes to an order table, with categories on the left, dishes on the right and
 * totals at the bottom. init wires both lists and asks the view model to load data. The view model
 * then calls back showDishTypeInfo with the order's existing dish count, money and categories,
 * showDishes with a category's dishes, and addCartSuccess after each dish is added. Picking a
 * category reloads its dishes, and tapping a dish's add icon sends that dish with the table id.
 */
package com.wang.taking.activity.cookadmin;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityCookAddDishBinding;
import com.wang.taking.entity.cook.CookDishTypeEntity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.entity.enterprise.vo.DishesVo;
import com.wang.taking.ui.cook.viewmodel.CookAddDishViewModel;
import com.wang.taking.ui.enterprise.adapter.RestaurantCategoryAdapter;
import com.wang.taking.ui.enterprise.adapter.RestaurantDishesMoreAdapter;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

public class CookAddDishActivity extends BaseActivity<CookAddDishViewModel> {

    /**
     * Extra key shared by start and init.
     */
    private static final String orderTableIdKey = "key_order_table_id";
    private ActivityCookAddDishBinding binding;
    private CookAddDishViewModel viewModel;
    private RestaurantCategoryAdapter categoryAdapter;
    private RestaurantDishesMoreAdapter dishesAdapter;
    private Integer tableId;
    /**
     * Dishes added while this screen is open; their count and prices are added on top of the
     * figures held in dishTypeEntity.
     */
    private List<DishesVo> selectedDishes = new ArrayList<>();
    private String searchKeyword = "";
    /**
     * Set by showDishTypeInfo and read by addCartSuccess, so it must arrive before any dish is
     * added.
     */
    private CookDishTypeEntity dishTypeEntity;

    @Override
    public void init() {
        binding = (ActivityCookAddDishBinding) getBinding();
        viewModel = getViewModel();
        // Falls back to 0 when the extra is missing.
        tableId = getIntent().getIntExtra(orderTableIdKey, 0);


        findViewById(R.id.img_back).setOnClickListener(v -> onBackPressed());


        RecyclerView rvCategories = binding.recycleViewCategory;
        RecyclerViewUtils.applyLayout(rvCategories);
        // 设置左侧菜单数据
        categoryAdapter = new RestaurantCategoryAdapter();
        categoryAdapter.setOnItemClickListener(this::onCategorySelected);
        rvCategories.setAdapter(categoryAdapter);

        // 设置右侧菜品列表数据
        RecyclerView rvDishes = binding.recycleViewDishes;
        RecyclerViewUtils.applyLayoutOption(rvDishes, 1);
        RecyclerViewUtils.applyDecoration(rvDishes);
        dishesAdapter = new RestaurantDishesMoreAdapter();
        // On each full data change, recomputes the total from dishes flagged as added, e.g. prices
        // "12.5" and "7" give "¥ 19.5". With none flagged, the reduce is empty and the text keeps
        // its previous value.
        dishesAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onChanged() {
                dishesAdapter.getData()
                        .stream()
                        .filter(Dishes::isAdd)
                        .map(dishes -> Double.valueOf(dishes.getPrice()))
                        .reduce(Double::sum)
                        .ifPresent(total -> {
                            binding.tvTotalPrice.setText("¥ " + total);
                        });
            }
        });
        // All four views report clicks to onDishChildClick, but only img_add triggers an action
        // there; the others are ignored.
        dishesAdapter.addChildClickViewIds(R.id.img_add, R.id.tv_pick, R.id.tv_share, R.id.tv_like);
        dishesAdapter.setOnItemChildClickListener(this::onDishChildClick);
        dishesAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        rvDishes.setAdapter(dishesAdapter);

        viewModel.loadData();
    }

    private void onDishChildClick(BaseQuickAdapter adapter, View view, int i) {
        if (view.getId() == R.id.img_add) {
            Dishes dish = dishesAdapter.getItem(i);
            viewModel.addDish(dish, tableId);
        }
    }

    /**
     * Marks only the tapped category as selected and reloads dishes for its id with the current
     * search keyword. It then redraws every row so the old highlight clears.
     */
    private void onCategorySelected(BaseQuickAdapter adapter, View view, int position) {
        for (int i = 0; i < categoryAdapter.getData().size(); i++) {
            categoryAdapter.getData().get(i).setSelected(i == position);
        }
        String cateId = String.valueOf(categoryAdapter.getData().get(position).getStoreCategoryId());
        viewModel.loadDishes(cateId, searchKeyword);

        categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.getItemCount());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupStatusBarColor();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cook_add_dish;
    }

        public CookAddDishViewModel getViewModel() {
        // Also stores the instance in the field, so the field and init's assignment refer to the
        // same object.
        return viewModel = new CookAddDishViewModel(this, this);
    }

    public void showDishes(List<Dishes> allDishList) {
        dishesAdapter.setList(allDishList);
    }

    @SuppressLint("SetTextI18n")
    public void showDishTypeInfo(CookDishTypeEntity bean) {
        dishTypeEntity = bean;
        binding.tvTotalNum.setText(String.valueOf(bean.getDishesNum()));
        binding.tvTotalPrice.setText("¥：" + bean.getDishesTotalMoney());
        categoryAdapter.setList(bean.getCateList());
    }

    public static void start(Context context, Integer tableId) {
        Intent intent = new Intent(context, CookAddDishActivity.class);
        intent.putExtra(orderTableIdKey, tableId);
        ActivityUtils.startActivity(intent);
    }

    @SuppressLint("SetTextI18n")
    public void addCartSuccess(DishesVo dishesVo) {
        // The count shown is added dishes plus the order's existing count, e.g. 2 added with 5
        // already ordered shows 7.
        selectedDishes.add(dishesVo);
        selectedDishes.stream()
                .map(new Function<DishesVo, Double>() {
                    @Override
                    public Double apply(DishesVo dishesVo) {
                        return Double.valueOf(dishesVo.getPrice());
                    }
                })
                .reduce(Double::sum)
                .ifPresent(this::updateTotalMoney);
        binding.tvTotalNum.setText(String.valueOf(selectedDishes.size() + dishTypeEntity.getDishesNum()));
    }

    private void updateTotalMoney(Double v) {
        // The existing order money is cut to an integer before adding, so 30.8 existing plus 12.5
        // selected shows "¥ 42.5".
        binding.tvTotalPrice.setText("¥ " + (v.doubleValue() + dishTypeEntity.getDishesTotalMoney().intValue()));
    }
}
