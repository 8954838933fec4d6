/*
 * Lists one tab's dishes next to a selectable category list. initView builds both lists and asks
 * the presenter for categories. The presenter answers through showCategories, which selects the
 * first category and requests its menus, and showMenus then fills the dish list. Each later
 * category tap reloads the menus for that category, and each availability switch is passed to the
 * presenter. tabIndex, read from the fragment arguments, goes with every menu request.
 */
package com.wang.taking.activity.cookadmin.ui.menu;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.CollectionUtils;
import com.wang.taking.R;
import com.wang.taking.adapter.cook.CookMenuAdapter;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentCookMenuTabBinding;
import com.wang.taking.entity.cook.CookMenu;
import com.wang.taking.entity.enterprise.Category;
import com.wang.taking.ui.enterprise.adapter.RestaurantCategoryAdapter;
import com.wang.taking.utils.RecyclerViewUtils;

import java.util.List;

public class CookMenuTabFragment extends BaseFragment<CookMenuTabPresenter> {

    private static final String ARG_INDEX_KEY = "arg_param_index";

    private CookMenuTabPresenter presenter;

    private RestaurantCategoryAdapter categoryAdapter;

    private CookMenuAdapter menuAdapter;
    /**
     * Stays 1 when no arguments were set; otherwise it holds the type code from newInstance, which
     * CookMenuTabAdapter sets to 1 through 4.
     */
    private int tabIndex = 1;
    private String keyword = "";

    public static CookMenuTabFragment newInstance(Integer index) {
        CookMenuTabFragment fragment = new CookMenuTabFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_INDEX_KEY, index);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            tabIndex = getArguments().getInt(ARG_INDEX_KEY);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cook_menu_tab;
    }

    @Override
    protected void initView(View layout) {
        FragmentCookMenuTabBinding binding = (FragmentCookMenuTabBinding) getBinding();
        // Must be assigned before the listeners below can fire and before loadCategories runs,
        // since both use this field.
        presenter = createPresenter();

        // 分类列表
        RecyclerView recyclerView = binding.categoryList;
        RecyclerViewUtils.initLayout(recyclerView);
        categoryAdapter = new RestaurantCategoryAdapter();
        categoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Clears every other row's flag, so exactly one category stays selected.
            for (int i = 0; i < categoryAdapter.getData().size(); i++) {
                categoryAdapter.getData().get(i).setSelected(i == position);
            }
            Category category = categoryAdapter.getData().get(position);
            presenter.loadMenus(tabIndex, category.getStoreCategoryId(), keyword);
            // Redraws every row, because both the old and the new selection change.
            categoryAdapter.notifyItemRangeChanged(0, categoryAdapter.getItemCount());
        });
        recyclerView.setAdapter(categoryAdapter);

        // 菜品列表
        recyclerView = binding.menuList;
        RecyclerViewUtils.initLayout(recyclerView);
        RecyclerViewUtils.addDivider(recyclerView);
        menuAdapter = new CookMenuAdapter();
        // Only the row position and menu id are forwarded; the switch's new checked state is not
        // passed on.
        menuAdapter.setSwitchListener((buttonView, isChecked, position, menuId) -> {
            presenter.switchMenuStatus(position, menuId);
        });
        recyclerView.setAdapter(menuAdapter);

        presenter.loadCategories();
    }

    public void showCategories(List<Category> list) {
        categoryAdapter.setList(list);
        // On an empty or null list nothing is selected and no menu request is made, so the dish
        // list keeps what it showed before.
        if (CollectionUtils.isNotEmpty(list)) {
            Category category = list.get(0);
            category.setSelected(true);
            // setData replaces row 0 so the adapter redraws it with the selected flag.
            categoryAdapter.setData(0, category);
            presenter.loadMenus(tabIndex, category.getStoreCategoryId(), keyword);
        }
    }

        /**
         * Also stores the presenter in the field, so callers get the same instance whether they
         * use the field or the return value.
         */
        protected CookMenuTabPresenter createPresenter() {
        presenter = new CookMenuTabPresenter(this, getContext());
        return presenter;
    }

    public void showMenus(List<CookMenu> list) {
        menuAdapter.setList(list);
    }
}
