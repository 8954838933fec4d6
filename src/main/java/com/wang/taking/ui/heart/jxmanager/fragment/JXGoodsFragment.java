/*
 * Shows a goods list that grows one page at a time from getJXGoodData. A scroll listener
 * increments pageIndex and calls loadGoods when a downward scroll comes to rest on the last fully
 * visible item. Each successful page is appended to goodsList, which the adapter shows. Failures,
 * error statuses and empty pages step pageIndex back so that the next scroll asks for the same
 * page again. The fragment sends no request on creation: requests come from the public loadGoods,
 * and replaceGoods swaps the whole list from outside.
 */
package com.wang.taking.ui.heart.jxmanager.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.JXGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.jxmanager.JXManagerActivity;
import com.wang.taking.ui.heart.jxmanager.adapter.JXGoodsAdapter;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

import cache.UserCache;

public class JXGoodsFragment extends Fragment {
    RecyclerView recyclerView;

    private JXManagerActivity activity;
    private User user;
    /**
     * Copied from the host activity's listType when the fragment is attached, and handed to the
     * adapter.
     */
    private String shopId;
    private AlertDialog loadingDialog;

    private JXGoodsAdapter adapter;
    private List goodsList = new ArrayList<>();
    /**
     * Starts at 0 and is raised before each scroll-triggered request; the callbacks lower it again
     * when a page brings nothing, so it never goes below 0.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (JXManagerActivity) context;
        shopId = activity.listType;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        user = UserCache.read(getActivity(), User.class);

        View view = inflater.inflate(R.layout.fragment_jx_goods, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);

        initView();

        return view;
    }

    private void initView() {
        loadingDialog = activity.getLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new JXGoodsAdapter(activity, shopId);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SpacesItemDecoration(0,0,0, DensityUtils.dp2px(activity, 15.0F)));
        // Load the next page once the list is scrolled down to its last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Holds whether the latest scroll step moved down (dy > 0); an upward or zero step at
            // the bottom does not trigger a load.
            boolean scrolledDown = false;
            LinearLayoutManager layoutManager;
            int lastVisibleItem;
            int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // The position only counts if the item is fully visible. With 10 items, a load
                    // starts when position 9 equals itemCount - 1 and the last step was downward.
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisibleItem == itemCount-1 && scrolledDown) {
                        // The index is raised before the request, so the failure and empty-page
                        // paths must undo it to keep it on the last page actually loaded.
                        pageIndex++;
                        loadGoods();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) scrolledDown = true;
                else scrolledDown = false;
            }
        });
    }

    public void loadGoods() {
        if (loadingDialog != null) loadingDialog.show();

        InterfaceManager.getInstance().getApiInterface()
                .getJXGoodData(user.getId(), user.getToken(), pageIndex, pageSize)
                .enqueue(new Callback<ResponseEntity<JXGoodsInfo>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<JXGoodsInfo>> call, Throwable t) {
                        // Rolled back before the finishing check, so the index is corrected even
                        // when the screen is closing.
                        if (pageIndex > 0) pageIndex--;
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<JXGoodsInfo>> call,
                                           Response<ResponseEntity<JXGoodsInfo>> response) {
                        if (activity.isFinishing()) return;
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();

                        if (response == null || response.body() == null) return;
                        String status = response.body().getStatus();
                        if (status.equals("200")) {
                            List<JXGoodsInfo.Good> tmp = response.body().getData().getGoodsList();
                            if (tmp.size() > 0) {
                                // With 10 items already shown and a page of 10 arriving, goodsList
                                // grows to 20 and the insert notice covers positions 10 to 19.
                                goodsList.addAll(tmp);
                                adapter.setGoods(goodsList);
                                // The new items start right after those already in the list.
                                adapter.notifyItemRangeInserted(goodsList.size() - tmp.size(), tmp.size());
                            } else {
                                // An empty page leaves the list unchanged, steps pageIndex back
                                // and shows a toast.
                                if (pageIndex > 0) pageIndex--;
                                AppDialogs.showToast(activity, "没有更多数据了");
                            }
                        } else {
                            // An error status also rolls the page back before
                            // DateUtils.dispatchAction handles the status and the server's info
                            // text.
                            if (pageIndex > 0) pageIndex--;
                            DateUtils.dispatchAction(activity, status, response.body().getInfo());
                        }
                    }
                });
    }

    /**
     * Replaces the contents and redraws the whole list. pageIndex is left unchanged, so the next
     * scroll load continues from the previous page count.
     */
    public void replaceGoods(List tmp) {
        goodsList.clear();
        goodsList.addAll(tmp);
        adapter.setGoods(goodsList);
        adapter.notifyDataSetChanged();
    }
}
