/*
 * Shows a two-column grid of goods for the user taken from the hosting TutorActivity, with four
 * tabs that re-sort it: recommended, sales, upload time and price. Each tab tap stores sortType
 * and sortOrder, repaints the tabs through updateSortTabs, then asks the presenter to load goods
 * with the user id and those two values. The presenter answers through onSuccess, which replaces
 * goodsList and the adapter rows. Item taps index into goodsList, so it must stay the same list
 * the adapter shows. The activity and user are captured in onAttach and read by every later load.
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
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.model.TutorStoreData;
import com.wang.taking.ui.main.view.adapter.TutorGoodsAdapter;
import com.wang.taking.utils.MyGrideItemDecoration;

import java.util.List;

import com.wang.taking.utils.DensityUtils;

public class MyStoreGoodsFragment extends BaseFragment<TutorGoodsPresenter> implements TutorGoodsContract.ViewCallback, View.OnClickListener {
    private FragmentTutorGoodsBinding binding;
    private TutorActivity tutorActivity;
    private TutorGoodsAdapter goodsAdapter;
    private List<TutorStoreData.TutorGoodsBean> goodsList;
    /**
     * Sent as-is to the presenter and also handed to the adapter in onSuccess; onClick sets it to
     * one of the four values listed here.
     */
    private String sortType = "recom"; // recom,sales,price,up_time
    /**
     * Empty means no direction and is reset on every non-price tab; only the price tab sets asc or
     * desc.
     */
    private String sortOrder = ""; // asc,desc
    /**
     * Read from the activity in onAttach; initView, onClick and onHiddenChanged all call getId on
     * it, so it must be set before any of them run.
     */
    private User user;

    @Override
    protected void initView(View view) {
        binding = (FragmentTutorGoodsBinding) getBinding();
        binding.setPresenter(getPresenter());
        // Two columns; the item decoration below gets the same span count of 2 along with two 4dp
        // sizes converted to pixels.
        GridLayoutManager layoutManager = new GridLayoutManager(tutorActivity, 2);
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.addItemDecoration(new MyGrideItemDecoration(2, DensityUtils.dp2px(tutorActivity, 4.0F),
                DensityUtils.dp2px(tutorActivity, 4.0F)));
        goodsAdapter = new TutorGoodsAdapter(tutorActivity);
        binding.recyclerView.setAdapter(goodsAdapter);
        // Taps go through openGoodsDetail, which looks the position up in goodsList rather than
        // asking the adapter for the item.
        goodsAdapter.setOnItemClickListener((adapter, view1, position) -> {
            openGoodsDetail(adapter, view1, position);
        });
        binding.tvRecom.setOnClickListener(this);
        binding.tvSales.setOnClickListener(this);
        binding.tvUpTime.setOnClickListener(this);
        binding.tvPrice.setOnClickListener(this);
        // Paints the default state before the first load: recommended is highlighted and, with
        // sortOrder empty, the price tab gets its neutral icon.
        updateSortTabs(binding.tvRecom, binding.tvSales, binding.tvUpTime, binding.tvPrice);
        getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
    }

    /**
     * Opens the goods page for the tapped row with its goods id and type "main"; a position at or
     * past the end of goodsList is ignored.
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
     * Creates the presenter on the first call and returns the same instance afterwards, so the
     * binding and every load share one presenter.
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
        // The cast requires the host to be a TutorActivity; any other host throws
        // ClassCastException here.
        this.tutorActivity = (TutorActivity) context;
        // Fetched at attach time so the user is ready before initView issues the first load with
        // its id.
        user = tutorActivity.getUser2();
    }

    @Override
    public void onSuccess(Object data) {
        // A null result skips the update, leaving goodsList and the shown rows as they were.
        TutorStoreData storeData = (TutorStoreData) data;
        if (null != storeData) {
            goodsList = storeData.getList();
            // An empty result clears the adapter, so the rows always match goodsList.
            if (null != goodsAdapter) {
                // The tab type goes to the adapter before the rows, so they are bound with the
                // sort currently selected.
                goodsAdapter.setTabType(sortType);
                goodsAdapter.setList(goodsList);
            }
        }
    }

    /**
     * Highlights v1 in red and greys v2 to v4, so callers pass the tapped tab first. Whichever tab
     * is active, the icon right of the price tab follows sortOrder: empty gives the neutral icon,
     * asc and desc give their arrows.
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

        // setCompoundDrawables draws nothing without bounds, so the drawable's minimum size is
        // used; a null drawable simply removes the icon.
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
        // Each non-price tab resets sortOrder to empty, so the price icon returns to neutral and a
        // later price tap starts again at desc.
        if (binding.tvRecom.equals(v)) {
            sortType = "recom";
            sortOrder = "";
            updateSortTabs(binding.tvRecom, binding.tvSales, binding.tvUpTime, binding.tvPrice);
            getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
        } else if (binding.tvSales.equals(v)) {
            sortType = "sales";
            sortOrder = "";
            updateSortTabs(binding.tvSales, binding.tvRecom, binding.tvUpTime, binding.tvPrice);
            getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
        } else if (binding.tvUpTime.equals(v)) {
            sortType = "up_time";
            sortOrder = "";
            updateSortTabs(binding.tvUpTime, binding.tvRecom, binding.tvSales, binding.tvPrice);
            getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
        } else if (binding.tvPrice.equals(v)) {
            sortType = "price";
            // Price taps cycle the order: from empty or asc it becomes desc, from desc it becomes
            // asc. Example: three price taps in a row send desc, asc, desc.
            if (TextUtils.isEmpty(sortOrder)) {
                sortOrder = "desc";
            } else if ("asc".equals(sortOrder)) {
                sortOrder = "desc";
            } else if ("desc".equals(sortOrder)) {
                sortOrder = "asc";
            }
            updateSortTabs(binding.tvPrice, binding.tvRecom, binding.tvSales, binding.tvUpTime);
            getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads with the saved sortType and sortOrder when the fragment is shown again, so the
        // list matches the tab still highlighted.
        if (!hidden) {
            getPresenter().loadGoods(user.getId(), sortType, sortOrder, true);
        }
    }
}
