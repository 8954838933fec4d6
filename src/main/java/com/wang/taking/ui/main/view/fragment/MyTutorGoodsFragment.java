/*
 * Shows a two-column grid of goods that four tabs re-sort: recommended, sales, upload time and
 * price. Every load here passes an empty string in place of a user id. The first load in initView
 * passes false as its last argument, while tab taps and re-showing pass true. Each tap stores
 * sortType and sortOrder, repaints the tabs through updateSortTabs and asks the presenter to load.
 * The result arrives in onSuccess, which replaces goodsList, the list that item taps index into.
 * The hosting TutorActivity, captured in onAttach, is the context for views, drawables and
 * navigation.
 */
package com.wang.taking.ui.main.view.fragment;

import contract.TutorGoodsContract;

import presenter.TutorGoodsPresenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentTutorGoodsBinding;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.TutorStoreData;
import com.wang.taking.ui.main.view.adapter.TutorGoodsAdapter;
import com.wang.taking.utils.MyGrideItemDecoration;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

public class MyTutorGoodsFragment extends BaseFragment<TutorGoodsPresenter> implements TutorGoodsContract.ViewCallback, View.OnClickListener {
    private FragmentTutorGoodsBinding binding;
    private TutorActivity tutorActivity;
    private TutorGoodsAdapter goodsAdapter;
    private List<TutorStoreData.TutorGoodsBean> goodsList;
    /**
     * Passed to every load and to the adapter in onSuccess; only onClick changes it.
     */
    private String sortType = "recom"; // recom,sales,price,up_time
    /**
     * Stays empty for all tabs but price, where onClick alternates it between asc and desc.
     */
    private String sortOrder = "";// asc,desc

    @Override
    protected void initView(View view) {
        binding = (FragmentTutorGoodsBinding) getBinding();
        binding.setPresenter(getPresenter());
        // Two columns; the decoration below is given the same span count of 2 plus two 4dp sizes
        // converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(tutorActivity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new MyGrideItemDecoration(2, DensityUtils.dp2px(tutorActivity, 4.0F),
                DensityUtils.dp2px(tutorActivity, 4.0F)));
        goodsAdapter = new TutorGoodsAdapter(tutorActivity);
        binding.recyclerView.setAdapter(goodsAdapter);
        // Taps are routed to openGoodsDetail, which reads the item from goodsList by position.
        goodsAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            openGoodsDetail(adapter, view1, position);
        }));
        binding.tvRecom.setOnClickListener(this);
        binding.tvSales.setOnClickListener(this);
        binding.tvUpTime.setOnClickListener(this);
        binding.tvPrice.setOnClickListener(this);
        // Starts with recommended highlighted and, since sortOrder is empty, the neutral icon on
        // the price tab.
        updateSortTabs(binding.tvRecom, binding.tvSales, binding.tvUpTime, binding.tvPrice);
        // The only load that passes false as the last argument; all later loads pass true.
        getPresenter().loadGoods("", sortType, sortOrder, false);
    }

    /**
     * Starts the goods page with the row's goods id and type "main"; positions at or past the end
     * of goodsList do nothing.
     */
    private void openGoodsDetail(BaseQuickAdapter adapter, View view, int position) {
        if (position < goodsList.size()) {
            startActivity(new Intent(tutorActivity, GoodActivity.class).putExtra("goodsId",
                    goodsList.get(position).getGoods_id()).putExtra("type", "main"));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tutor_goods;
    }

    /**
     * Built lazily on the first call and reused afterwards, so setPresenter in initView and all
     * loads use one instance.
     */
    protected TutorGoodsPresenter getPresenter() {
        if (presenter == null) {
            presenter = new TutorGoodsPresenter(context, this);
        }
        return presenter;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not a TutorActivity; the field is later the
        // context for the grid, adapter, drawables and intents.
        this.tutorActivity = (TutorActivity) context;
    }

    @Override
    public void onSuccess(Object data) {
        // When the result is null, the previous list and rows stay in place.
        TutorStoreData tutorStoreData = (TutorStoreData) data;
        if (null != tutorStoreData) {
            goodsList = tutorStoreData.getList();
            // An empty result clears the adapter, so the rows always match goodsList.
            if (null != goodsAdapter) {
                // Sets the adapter's tab type before its rows so each row binds against the
                // current sort.
                goodsAdapter.setTabType(sortType);
                goodsAdapter.setList(goodsList);
            }
        }
    }

    /**
     * The first argument is drawn in red and the other three in grey, so callers put the tapped
     * tab first. The price tab's right-hand icon always reflects sortOrder: neutral when empty, an
     * arrow for asc or desc.
     */
    private void updateSortTabs(TextView v1, TextView v2, TextView v3, TextView v4) {
        Drawable drawableRight = null;
        if (TextUtils.isEmpty(sortOrder)) {
            drawableRight = ContextCompat.getDrawable(tutorActivity, 2131689829);
        } else if ("asc".equals(sortOrder)) {
            drawableRight = ContextCompat.getDrawable(tutorActivity, R.mipmap.select_asc_go);
        } else if ("desc".equals(sortOrder)) {
            drawableRight = ContextCompat.getDrawable(tutorActivity, R.mipmap.select_des_go);
        }

        // Bounds are required for setCompoundDrawables to draw anything; the minimum size is used,
        // and null clears the icon.
        if (null != drawableRight) {
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
        }
        binding.tvPrice.setCompoundDrawablePadding(4);
        binding.tvPrice.setCompoundDrawables(null, null, drawableRight, null);

        v1.setTextColor(Color.parseColor("#F23030"));
        v2.setTextColor(Color.parseColor("#999999"));
        v3.setTextColor(Color.parseColor("#999999"));
        v4.setTextColor(Color.parseColor("#999999"));
    }

    @Override
    public void onClick(View v) {
        // Choosing recommended, sales or upload time clears sortOrder, so returning to price
        // begins at desc.
        if (binding.tvRecom.equals(v)) {
            sortType = "recom";
            sortOrder = "";
            updateSortTabs(binding.tvRecom, binding.tvSales, binding.tvUpTime, binding.tvPrice);
            getPresenter().loadGoods("", sortType, sortOrder, true);
        } else if (binding.tvSales.equals(v)) {
            sortType = "sales";
            sortOrder = "";
            updateSortTabs(binding.tvSales, binding.tvRecom, binding.tvUpTime, binding.tvPrice);
            getPresenter().loadGoods("", sortType, sortOrder, true);
        } else if (binding.tvUpTime.equals(v)) {
            sortType = "up_time";
            sortOrder = "";
            updateSortTabs(binding.tvUpTime, binding.tvRecom, binding.tvSales, binding.tvPrice);
            getPresenter().loadGoods("", sortType, sortOrder, true);
        } else if (binding.tvPrice.equals(v)) {
            sortType = "price";
            // Empty or asc becomes desc, and desc becomes asc. Example: tapping price three times
            // sends desc, then asc, then desc.
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = "desc";
            } else if ("asc".equals(sortOrder)) {
                sortOrder = "desc";
            } else if ("desc".equals(sortOrder)) {
                sortOrder = "asc";
            }
            updateSortTabs(binding.tvPrice, binding.tvRecom, binding.tvSales, binding.tvUpTime);
            getPresenter().loadGoods("", sortType, sortOrder, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible again, reloads with the stored sort so the grid agrees with the
        // highlighted tab.
        if (!hidden) {
            getPresenter().loadGoods("", sortType, sortOrder, true);
        }
    }
}
