/*
 * Lists the shops found for a search keyword, page by page, in a vertical list with an empty view.
 * onCreateView looks up the views and calls initView, which clears shopList and loads the first
 * page, and a scroll listener asks for later pages. loadShops shows the host activity's loading
 * dialog and appends each non-empty page to shopList, which both the adapter and the item click
 * handler read. onAttach must run first, since it sets the activity and dialog used everywhere
 * else.
 */
package com.wang.taking.fragment;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.SearchResultActivity;
import com.wang.taking.adapter.ShopAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StoreInfo;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.login.model.User;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SearchShopsFragment extends BaseFragment {
    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    /**
     * Host activity, cast in onAttach; requests, the dialog and item clicks all go through it.
     */
    private SearchResultActivity activity;
    private View rootView;
    private User user;
    private AlertDialog loadingDialog;
    private String keyword;
    private ShopAdapter shopAdapter;
    /**
     * Next page to request, starting at 0.
     */
    private int pageIndex = 0;
    /**
     * Ten shops per page, so the third page is pageIndex 2 covering shops 21 to 30.
     */
    private int pageSize = 10;
    /**
     * Cleared by the first empty page, after which reaching the end of the list sends no further
     * requests.
     */
    private boolean hasMore = true;
    /**
     * Accumulates every page received; item click positions index into it.
     */
    private List shopList = new ArrayList();

    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false));
        shopAdapter = new ShopAdapter(activity);
        recyclerView.setAdapter(shopAdapter);
        // A scroll that stops at the end of the list asks for the next page while hasMore holds.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // canScrollVertically(1) is false once the list cannot move further down, so the
                // request is sent when scrolling stops at the last item.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && hasMore && !recyclerView.canScrollVertically(1)) {
                    loadShops();
                }
            }
        });
        // Cleared before the first request so the first page is not appended to earlier entries.
        shopList.clear();
        loadShops();
    }

    public static SearchShopsFragment newInstance(String keyword) {
        SearchShopsFragment fragment = new SearchShopsFragment();
        fragment.keyword = keyword;
        return fragment;
    }

    private void loadShops() {
        // Shown before every request, including ones started by scrolling.
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        Call<ResponseEntity<List<StoreInfo>>> call = InterfaceManager.getInstance().getApiInterface().searchShopsData(user.getId(),user.getToken(),keyword,pageIndex,pageSize,"1");
        call.enqueue(new Callback<ResponseEntity<List<StoreInfo>>>() {
            @Override
            public void onResponse(Call<ResponseEntity<List<StoreInfo>>> call, Response<ResponseEntity<List<StoreInfo>>> response) {
                // A response that arrives after the activity starts finishing is dropped without
                // touching any view, including the dialog.
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response != null && response.body() != null) {
                        String status = response.body().getStatus();
                        // A status other than 200 is passed to DateUtils.dispatchAction with the
                        // server's info.
                        if (status.equals("200")) {
                            List<StoreInfo> list = response.body().getData();
                            if (list != null && list.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Appends the page and passes the whole accumulated list to the
                                // adapter. pageIndex advances only here, so a failed page is
                                // asked for again.
                                shopList.addAll(list);
                                shopAdapter.setStores(shopList);
                                shopAdapter.notifyDataSetChanged();
                                pageIndex++;
                            } else {
                                // An empty page clears hasMore; only an empty first page shows the
                                // empty view.
                                if (pageIndex == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }
                                hasMore = false;
                            }
                        } else {
                            DateUtils.dispatchAction(activity, status, response.body().getInfo());
                        }
                    } else {
                        // A null response or body shows the same toast as a failed call.
                        AppDialogs.showToast(activity, "网络错误");
                    }
                }
            }

            // A failure closes the dialog and reports a network error.
            @Override
            public void onFailure(Call<ResponseEntity<List<StoreInfo>>> call, Throwable t) {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (!activity.isFinishing()) {
                    AppDialogs.showToast(activity, "网络错误");
                }
            }
        });
    }

    private void bindItemClick() {
        shopAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Opens the store page with the shop's factory id as storeId and an empty goodsId.
                activity.startActivity(new Intent(activity, StoreActivity.class).putExtra("storeId",
                        ((StoreInfo) shopList.get(position)).getFactory_id()).putExtra("goodsId",""));
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (SearchResultActivity) context;
        loadingDialog = activity.getLoadingDialog();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated only once and reused, while the lookups, initView and bindItemClick
        // run on every call.
        if (rootView == null) {
            rootView = inflater.inflate(2131493316, container, false);
        }
        user = activity.getUser2();
        recyclerView = rootView.findViewById(R.id.good_cate_sub_recycle);
        emptyLayout = rootView.findViewById(R.id.ll_empty);
        initView();
        bindItemClick();
        return rootView;
    }
}
