/*
 * Shows a list of recommended stores inside a RecomendStoreActivity. initView reads the cached
 * user and the "subId" and "storeId" arguments, shows a loading dialog and calls loadStores. A
 * "200" reply fills the adapter, and tapping a store opens StoreActivity with that store's id and
 * range type. Other statuses go to DateUtils.dispatchAction. The fragment reuses the goods
 * fragment's layout and its recycler view id.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.RecomendStoreActivity;
import com.wang.taking.adapter.RecordStoreAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseFragment;
import com.wang.taking.entity.RecommendStoreBean;
import com.wang.taking.entity.RecommendStoreInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.login.model.User;

import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class RecordStoreFragment extends BaseFragment {
    private View rootView;
    private RecomendStoreActivity activity;
    private RecordStoreAdapter adapter;
    private User user;
    private AlertDialog loadingDialog;


    RecyclerView recyclerView;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a RecomendStoreActivity; the reference is used to build the dialog and
        // to post work to the UI thread.
        activity = (RecomendStoreActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_record_goods, container,
                false);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.record_goods_listview);
        initView();

        return rootView;
    }

    @Override
    public void onDestroy() {
        // The dialog only exists once initView has run, so it is checked for null and for being
        // shown before dismissing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }

    private void loadStores(final String subId, final String typeId) {

            // The background thread does nothing but enqueue the asynchronous call.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    InterfaceManager.getInstance().getApiInterface().getRecommendStoreListData(user.getId(),user.getToken(),subId,typeId).enqueue(new Callback() {
                        @Override
                        public void onResponse(Call call, final Response response) {
                            // The reply handling is posted with runOnUiThread because it touches
                            // the dialog and the adapter.
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadingDialog.dismiss();
                                    // With an empty body the dialog is already closed and nothing
                                    // else changes.
                                    if (response.body() == null)
                                        return;
                                    String status = ((ResponseEntity) response.body()).getStatus();
                                    if ("200".equals(status)) {
                                        RecommendStoreBean data = (RecommendStoreBean) ((ResponseEntity) response.body()).getData();
                                        showStores(data);
                                    } else {
                                        DateUtils.dispatchAction(getActivity(), status, ((ResponseEntity) response.body()).getInfo());
                                    }
                                }
                            });

                        }

                        @Override
                        public void onFailure(Call call, Throwable t) {
                            // A failed request closes the dialog and shows a network-failure
                            // toast.
                            loadingDialog.dismiss();
                            AppDialogs.showToast(getActivity(),"网络连接失败");
                        }
                    });
                }
            }).start();
    }


    private void initView() {
        user = UserCache.read(getActivity(), User.class);
        loadingDialog = AppDialogs.createLoadingDialog(activity);
        loadingDialog.show();
        String subId = getArguments().getString("subId");
        // The "storeId" argument is passed to loadStores as its typeId parameter.
        String storeId = getArguments().getString("storeId");
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        adapter = new RecordStoreAdapter(getActivity(), getActivity().getLayoutInflater());
        // Clears any child views before the new adapter is attached.
        recyclerView.removeAllViews();
        recyclerView.setAdapter(adapter);
        loadStores(subId, storeId);
    }

    private void showStores(RecommendStoreBean data) {
        final List<RecommendStoreInfo> stores = data.getStoreList();
        // An empty store list leaves the adapter empty and attaches no listener.
        if (stores.size() < 1)
            return;
        adapter.setStores(stores);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The tapped store's id and range type go to StoreActivity as the "storeId" and
                // "rangeType" extras; the position must be within stores.
                activity.startActivity(new Intent(getActivity(), StoreActivity.class)
                        .putExtra("storeId", stores.get(position).getStoreId())
                        .putExtra("rangeType", stores.get(position).getRangeType()));
            }
        });
    }
}
