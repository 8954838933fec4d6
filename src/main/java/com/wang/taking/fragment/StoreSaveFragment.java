/*
 * Lists the stores the user has collected, page by page, inside MyCollectActivity, and lets the
 * user open a store or remove it through a menu on the item's right side. onCreateView reads the
 * cached User, then initViews resets state, wires the list, swipe menu and load-more footer, and
 * requests page 0 through loadCollectList. Each page is merged into the shared collects list,
 * which the adapter, item clicks and removeCollect all index by position. Every network callback
 * dismisses the loading dialog and switches between the list and the empty layout, based on the
 * status and on whether any item remains.
 */
package com.wang.taking.fragment;

import com.yanzhenjie.recyclerview.OnItemClickListener;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.adapter.StoreSaveAdapter;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CollectBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.view.MainActivity;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import cache.UserCache;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StoreSaveFragment extends EditorFragment {

    TwinklingRefreshLayout refreshLayout;
    SwipeRecyclerView recyclerView;
    ConstraintLayout emptyLayout;
    TextView homeButton;

    private StoreSaveAdapter adapter;
    /**
     * Zero-based page requested by loadCollectList. Only onLoadMore raises it, and a failed or
     * null-body later-page request steps it back so the next load-more asks for the same page
     * again.
     */
    private int pageIndex = 0;
    /**
     * Backing list for the screen. Each change is followed by handing it to adapter.setItems, and
     * item clicks, the swipe menu and removeCollect all read it by position, so its order must
     * match what the adapter shows.
     */
    private List collects = new ArrayList<CollectBean>();
    private AlertDialog loadingDialog;
    /**
     * Cleared by the first network callback, so the loading dialog is shown only for the first
     * load of this fragment instance, not when initViews runs again.
     */
    private boolean showLoading = true ;
    private User user;
    private MyCollectActivity activity;
    private View rootView;

    /**
     * Builds the swipe menu for each view type: a single right-side text item whose width comes
     * from a dimension resource and whose height fills the row.
     */
    private SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // With an empty collects list this test fails for every viewType, so no menu item is
            // added.
            if (viewType < collects.size()) {
                int width = getResources().getDimensionPixelSize(2131165992);
                swipeRightMenu.addMenuItem(new SwipeMenuItem(activity)
                        .setBackground(2131100418)
                        .setText("取消关注")
                        .setTextColor(Color.WHITE)
                        .setTextSize(16)
                        .setWidth(width)
                        .setHeight(LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
    };

    private OnItemMenuClickListener menuClickListener = new OnItemMenuClickListener() {
        @Override
        public void onItemClick(SwipeMenuBridge menuBridge, int position) {
            // 先关闭菜单
            menuBridge.closeMenu();
            // In this swipe library -1 marks the right-side menu, which is the only side
            // swipeMenuCreator fills. The position is then used directly as an index into
            // collects.
            if (menuBridge.getDirection() == -1) {
                //取消关注
                removeCollect(position);
            }
        }
    };

    /**
     * Resets to page 0 and shows the loading dialog if this is the first load. It then wires the
     * click, swipe-menu and load-more listeners, builds a new adapter with the cached user, and
     * finally requests the first page.
     */
    private void initViews() {
        // Clearing here and resetting pageIndex keeps a recreated view from appending page 0 onto
        // items left from a previous view.
        collects.clear();
        pageIndex = 0;
        loadingDialog = AppDialogs.createLoadingDialog(activity);
        if (showLoading) {
            loadingDialog.show();
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                //进入店铺页
                Intent intent = new Intent(activity, StoreActivity.class);
                // Position i indexes collects directly. The value sent to StoreActivity under the
                // key storeId is the collected item's factory id.
                intent.putExtra("storeId", ((CollectBean) collects.get(i)).getFactory().getFactoryId());
                activity.startActivity(intent);
            }
        });
        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(2131689938);
        refreshLayout.setHeaderView(headerView);
        LoadingView loadingView = new LoadingView(getActivity());
        refreshLayout.setBottomView(loadingView);
        // Both gestures start disabled. Load-more is enabled only after page 0 returns items, and
        // pull-to-refresh stays off, which is why onRefresh has no body.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
        recyclerView.setSwipeMenuCreator(swipeMenuCreator);
        recyclerView.setOnItemMenuClickListener(menuClickListener);
        adapter = new StoreSaveAdapter(getActivity(),new Handler(),user);
        recyclerView.setAdapter(adapter);
        homeButton.setOnClickListener(this::goHome);
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // The page counter is advanced before the request so that loadCollectList sends
                // the next page; its callbacks step it back if that request fails.
                pageIndex++;
                loadCollectList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {

            }
        });
        loadCollectList();
    }

    /**
     * 去首页
     */
    private void goHome(View view) {
        // Opens MainActivity with flag set to home, then finishes the host activity so this screen
        // is closed rather than left behind it.
        activity.startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "home"));
        activity.finish();
    }

    @Override
    public void setEditMode(boolean editMode) {

    }

    @Override
    public void save() {

    }

    @Override
    public void setReadOnly(boolean readOnly) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a MyCollectActivity; any other context throws ClassCastException here.
        // The stored reference is used for the dialog, the intents and the swipe menu items.
        activity = (MyCollectActivity) context;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(2131493305, container, false);
        refreshLayout = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recyclerView);
        emptyLayout = rootView.findViewById(R.id.empty_layout);
        homeButton = rootView.findViewById(R.id.gohome_button);
        // The user must be read before initViews, because the adapter is built with it and
        // loadCollectList reads its id and token right away.
        user = (User) UserCache.read(getActivity(),User.class);
        initViews();
        return rootView;
    }

    public void removeCollect(int index) {
        // The item is captured before the async call and later removed by identity. This keeps the
        // removal correct even if collects has shifted by the time the response arrives.
        final CollectBean bean = (CollectBean) collects.get(index);
        InterfaceManager.getInstance().getApiInterface().removeCollect(user.getId()
                , user.getToken()
                , bean.getId()).enqueue(new CommApiCallback(getActivity()) {
            @Override
            public void onResponse(ResponseEntity entity) {
                if ("200".equals(entity.getStatus())) {
                    Toast.makeText(StoreSaveFragment.this.getContext(), 2131886388, Toast.LENGTH_SHORT).show();
                    collects.remove(bean);
                    adapter.setItems(collects);
                    // Removing the last item swaps the list for the empty layout; the load-more
                    // setting is left as it was.
                    if(collects.size()==0){
                        emptyLayout.setVisibility(View.VISIBLE);
                        recyclerView.setVisibility(View.GONE);
                    }
                } else {
                    Toast.makeText(StoreSaveFragment.this.getContext(),entity.getInfo(),Toast.LENGTH_SHORT).show();
                }

            }
        });

    }

    /**
     * Requests page pageIndex of the collected list with the user's id and token and the fixed
     * argument 2, then merges the result into collects. Both callbacks first dismiss the dialog
     * and clear showLoading. They then stop whichever indicator matches the page: refresh for page
     * 0, load-more for later pages.
     */
    public void loadCollectList() {
        InterfaceManager.getInstance().getApiInterface()
                .getCollectList(user.getId(), user.getToken(), 2, pageIndex)
                .enqueue(new Callback() {
                             @Override
                             public void onFailure(Call call, Throwable t) {
                                 loadingDialog.dismiss();
                                 showLoading = false ;
                                 if (pageIndex == 0) {
                                     refreshLayout.finishRefreshing();
                                 } else {
                                     refreshLayout.finishLoadmore();
                                 }
                                 // On failure a later page is rolled back while items already
                                 // shown stay. For example, a failing page 2 returns pageIndex to
                                 // 1, so the next load-more retries page 2. A failed first page
                                 // shows the empty layout.
                                 if (pageIndex > 0) {
                                     pageIndex--;
                                 } else {
                                     emptyLayout.setVisibility(View.VISIBLE);
                                     recyclerView.setVisibility(View.GONE);
                                 }
                             }

                             @Override
                             public void onResponse(Call call, Response response) {
                                 loadingDialog.dismiss();
                                 showLoading = false ;
                                 if (pageIndex == 0) {
                                     refreshLayout.finishRefreshing();
                                 } else {
                                     refreshLayout.finishLoadmore();
                                 }
                                 ResponseEntity responseEntity = (ResponseEntity) response.body();
                                 // A missing body changes no view. Only a later page is rolled
                                 // back, so that it can be retried.
                                 if (responseEntity == null ) {
                                     if (pageIndex > 0) pageIndex--;
                                     return;
                                 }
                                 String status = responseEntity.getStatus();

                                 if ("200".equals(status)) {
                                     List data = (List) responseEntity.getData();
                                     // Status 200 splits four ways on page and data size. A first
                                     // page with items replaces the list and turns load-more on,
                                     // and a first page without items empties the screen. A later
                                     // page with items is appended, and an empty later page ends
                                     // paging.
                                     if (pageIndex == 0 && data.size() > 0) {
                                         emptyLayout.setVisibility(View.GONE);
                                         recyclerView.setVisibility(View.VISIBLE);
                                         collects.clear();
                                         collects.addAll(data);
                                         adapter.setItems(collects);
                                         refreshLayout.setEnableLoadmore(true);
                                     } else if (pageIndex == 0 && data.size() == 0) {
                                         collects.clear();
                                         refreshLayout.setEnableLoadmore(false);
                                         adapter.setItems(collects);
                                         emptyLayout.setVisibility(View.VISIBLE);
                                         recyclerView.setVisibility(View.GONE);
                                     } else if (pageIndex > 0 && data.size() > 0) {
                                         collects.addAll(data);
                                         adapter.setItems(collects);
                                         refreshLayout.finishLoadmore();
                                     } else {
                                         // pageIndex is not rolled back here. Instead, load-more
                                         // is switched off and the adapter is asked to show its
                                         // end hint.
                                         refreshLayout.setEnableLoadmore(false);
                                         adapter.setShowEndHint(true);
                                         adapter.setItems(collects);
                                     }
                                 } else if ("300".equals(status)) {
                                     // For status 300, a first page clears the list and shows the
                                     // empty layout, and the two isEmpty checks repeat that same
                                     // result. On a later page only load-more is switched off, and
                                     // the loaded items stay.
                                     if(pageIndex==0){
                                         emptyLayout.setVisibility(View.VISIBLE);
                                         recyclerView.setVisibility(View.GONE);
                                         collects.clear();
                                         adapter.notifyDataSetChanged();
                                         emptyLayout.setVisibility(collects.isEmpty()?View.VISIBLE:View.GONE);
                                         recyclerView.setVisibility(collects.isEmpty()?View.GONE:View.VISIBLE);
                                     }else{
                                         refreshLayout.setEnableLoadmore(false);
                                     }
                                 } else {
                                     if (pageIndex > 0) {
                                         // A failing later page keeps whatever is already loaded,
                                         // showing the list if it holds items and the empty layout
                                         // otherwise.
                                         refreshLayout.setEnableLoadmore(false);
                                         emptyLayout.setVisibility(collects.isEmpty()?View.VISIBLE:View.GONE);
                                         recyclerView.setVisibility(collects.isEmpty()?View.GONE:View.VISIBLE);
                                     }else{
                                         emptyLayout.setVisibility(View.VISIBLE);
                                         recyclerView.setVisibility(View.GONE);
                                     }
                                     // Any other status shows the server's message. The list is
                                     // then emptied only when the first page was requested.
                                     DateUtils.showStatusMessage(getActivity(),status,((ResponseEntity) response.body()).getInfo());
                                     if (pageIndex == 0) {
                                         collects.clear();
                                         adapter.notifyDataSetChanged();
                                     }
                                 }
                             }
                         }
                );
    }
}
