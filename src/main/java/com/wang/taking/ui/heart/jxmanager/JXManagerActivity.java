/*
 * Loads the first goods page and builds the tabs from the list_type it returns. "ys" gives one
 * goods tab with the tab strip hidden. "tshop" adds a JXExDataFragment data tab, and any other
 * value adds a JXFlagshipDataFragment. The pager adapter is then set up, and the goods fragment
 * receives the loaded list.
 */
package com.wang.taking.ui.heart.jxmanager;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.common.adapter.TabNewAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.JXGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.jxmanager.fragment.JXExDataFragment;
import com.wang.taking.ui.heart.jxmanager.fragment.JXFlagshipDataFragment;
import com.wang.taking.ui.heart.jxmanager.fragment.JXGoodsFragment;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class JXManagerActivity extends BaseActivity {
    TabLayout tabLayout;
    ViewPager viewPager;
    private TabNewAdapter tabAdapter;
    private List<String> titles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private AlertDialog loadingDialog;
    /**
     * Starts as "ys" and is replaced by the server's list_type once the first load succeeds.
     */
    public String listType = "ys";

    private JXGoodsFragment goodsFragment;

    private JXManagerActivity activity;
    @Override
    public void initViews() {
        super.initViews();
        setTitleText(getString(R.string.jx_manager));

        loadingDialog = getLoadingDialog();
        activity = this;
        // The load starts here and runs once per onCreate, since initViews is called only from
        // onCreate in this class.
        loadGoodsData();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    private void loadGoodsData() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getJXGoodData(user.getId(), user.getToken(),0,10).enqueue(new Callback<ResponseEntity<JXGoodsInfo>>() {
            @Override
            public void onFailure(Call<ResponseEntity<JXGoodsInfo>> call, Throwable t) {
                if (activity.isFinishing()) {
                    return;
                }
                // Dismissal is guarded by isShowing so a dialog that is already closed is left
                // alone.
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                AppDialogs.showToast(activity, "网络错误");
            }
            @Override
            public void onResponse(Call<ResponseEntity<JXGoodsInfo>> call, Response<ResponseEntity<JXGoodsInfo>> response) {
                if (activity.isFinishing()){
                    return;
                }
                if (loadingDialog != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response == null || response.body() == null) {
                    return;
                }
                String status = response.body().getStatus();
                if (status.equals("200")) {
                    JXGoodsInfo jxGoodsInfo = response.body().getData();
                    listType = jxGoodsInfo.getList_type();
                    // Titles and fragments are added in step so each title matches the fragment at
                    // the same index: goods at 0, data at 1.
                    titles.add("商品福利");
                    goodsFragment = new JXGoodsFragment();
                    fragments.add(goodsFragment);
                    if(listType.equals("ys")){
                        tabLayout.setVisibility(View.GONE);
                    }else{
                        tabLayout.setVisibility(View.VISIBLE);
                        titles.add("收益数据");
                        if(listType.equals("tshop")){
                            fragments.add(new JXExDataFragment());
                        }else{
                            fragments.add(new JXFlagshipDataFragment());
                        }
                    }



                    // The adapter is built only after both lists are filled, because it receives
                    // them as they are at this point.
                    tabAdapter = new TabNewAdapter(getSupportFragmentManager(), fragments, titles, 0);
                    viewPager.setAdapter(tabAdapter);
                    tabLayout.setupWithViewPager(viewPager);
                    // The goods list is handed to the fragment after the pager has been set up
                    // with it.
                    goodsFragment.replaceGoods(jxGoodsInfo.getGoodsList());
                } else {
                    DateUtils.dispatchAction(activity, status, response.body().getInfo());
                }
            }
        });
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jx_manager);

        // Views must be found before initViews, because the load it starts writes to tabLayout and
        // viewPager in its callback.
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);

        initViews();
        setBackClickListener();
    }
}
