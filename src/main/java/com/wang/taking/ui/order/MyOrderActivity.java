/*
 * Shows the user's orders in five tabs, each backed by a new OrderListFragment built with a status
 * key: "all", "waitPayment", "waitShipping", "waitHarvest" or "waitComment". The field currentTab,
 * a one-based position held as a string, links the tab bar, the "flag" extra read on create and on
 * a new intent, and showTabFragment, which swaps the fragment and moves the tab selection to
 * match. The activity also takes an address-picker result, posts the new address for an order to
 * the server, and opens that order's detail when the server answers "200". Tapping the title opens
 * order search.
 */
package com.wang.taking.ui.order;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.fragment.OrderListFragment;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.order.view.OrderDetailActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;

import io.reactivex.schedulers.Schedulers;

public class MyOrderActivity extends BaseActivity {

    /**
     * One-based tab key from "1" to "5": showTabFragment maps it to a fragment status and to tab
     * index currentTab - 1, so "3" gives "waitShipping" and tab index 2.
     */
    String currentTab = "1";
    private OrderListFragment orderListFragment;
    private AlertDialog loadingDialog;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    /**
     * Assigned in onCreate before initViews, because initViews adds the listener and
     * showTabFragment selects a tab through it.
     */
    TabLayout tabLayout;

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("");
        loadingDialog = getLoadingDialog();
        // The caller's "flag" extra picks the tab shown first, replacing the default "1".
        currentTab = getIntent().getStringExtra("flag");
        showTabFragment(getSupportFragmentManager().beginTransaction());
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // TabLayout positions start at zero, so adding one gives the key the switch
                // expects: position 0 becomes "1", which loads "all".
                currentTab = String.valueOf(tab.getPosition() + 1);
                showTabFragment(getSupportFragmentManager().beginTransaction());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        titleText.setOnClickListener(this::openOrderSearch);

    }

    private void openOrderSearch(View view) {
        startActivity(new Intent(this, OrderSearchActivity.class));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1023 answered with result 1024 is handled; the sent address is town_address
        // followed directly by address, with no separator.
        if (requestCode == 1023 && resultCode == 1024 && data != null) {
            AddressBean bean = (AddressBean) data.getSerializableExtra("address");
            updateAddress(data.getStringExtra("sn"), bean.getTown_address() + bean.getAddress(), bean.getPhone(), bean.getConsignee(), bean.getAddress_id());
        }
    }

    /**
     * Shows the loading dialog, runs the request on the io scheduler and delivers the outcome on
     * the main thread, where success and error both dismiss the dialog.
     */
    private void updateAddress(final String sn, String address, String mobile, String consignee, String address_id) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.updateAddress(user.getId(), user.getToken(), sn, address, mobile, consignee, address_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity entity) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(MyOrderActivity.this, entity.getInfo());
                        // The server's info text is toasted for every response, but only status
                        // "200" opens OrderDetailActivity for the same order number under
                        // "orderSn".
                        if (entity.getStatus().equals("200")) {
                            startActivity(new Intent(MyOrderActivity.this, OrderDetailActivity.class).putExtra("orderSn", sn));
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showTipDialog(MyOrderActivity.this, "网络错误");
                    }

                    // Each emission is cast to ResponseEntity and handled like a direct response.
                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout and tabLayout must exist before initViews runs, since it registers the tab
        // listener and shows the first fragment.
        setContentView(R.layout.my_order_activity);
        tabLayout = (TabLayout) findViewById(R.id.tab_layout);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Re-reads "flag" so an intent delivered to this running activity switches the tab.
        currentTab = intent.getStringExtra("flag");
        showTabFragment(getSupportFragmentManager().beginTransaction());
    }

    /**
     * Every call removes the current fragment and puts a new instance into ll_children, so even
     * the same tab reloads its list from scratch.
     */
    public void showTabFragment(FragmentTransaction transaction) {
        switch (currentTab) {
            case "1":
                if (orderListFragment != null) {
                    transaction.remove(orderListFragment);
                }
                orderListFragment = OrderListFragment.newInstance("all");
                transaction.replace(R.id.ll_children, orderListFragment);
                break;
            case "2":
                if (orderListFragment != null) {
                    transaction.remove(orderListFragment);
                }
                orderListFragment = OrderListFragment.newInstance("waitPayment");
                transaction.replace(R.id.ll_children, orderListFragment);

                break;
            case "3":
                if (orderListFragment != null) {
                    transaction.remove(orderListFragment);
                }
                orderListFragment = OrderListFragment.newInstance("waitShipping");
                transaction.replace(R.id.ll_children, orderListFragment);

                break;
            case "4":
                if (orderListFragment != null) {
                    transaction.remove(orderListFragment);
                }
                orderListFragment = OrderListFragment.newInstance("waitHarvest");
                transaction.replace(R.id.ll_children, orderListFragment);
                break;
            case "5":
                if (orderListFragment != null) {
                    transaction.remove(orderListFragment);
                }
                orderListFragment = OrderListFragment.newInstance("waitComment");
                transaction.replace(R.id.ll_children, orderListFragment);
                break;
        }
        // Commits even when state has already been saved; such a change can be lost when the
        // activity is restored.
        transaction.commitAllowingStateLoss();
        // Selecting the tab that is already selected fires onTabReselected, which does nothing, so
        // this call does not loop back through onTabSelected.
        TabLayout.Tab tabAt = tabLayout.getTabAt(Integer.valueOf(currentTab) - 1);
        if (tabAt != null) {
            tabAt.select();
        }
    }
}
