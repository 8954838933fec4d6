/*
 * Shows the signed-in user's collected goods inside MyCollectActivity as a paged list, with
 * select-all and bulk deletion while in edit mode. onCreateView binds the views, reads the cached
 * user and builds a loading dialog, then initViews sets up the list and asks for the first page.
 * loadCollectList is the only fetch path: pageIndex decides whether a response replaces collects
 * (page 0) or appends to it, and a failed load-more rolls pageIndex back. The host activity calls
 * setReadOnly, setEditMode and save; after save confirms, removeCollects deletes the selected ids,
 * reloads page 0 and asks the activity to toggle edit mode.
 */
package com.wang.taking.ui.good.view.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.activity.MyCollectActivity;
import com.wang.taking.adapter.GoodsSaveAdapter;
import com.wang.taking.adapter.SpaceItemDecoration;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.CollectBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.fragment.EditorFragment;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.ui.main.view.MainActivity;

import app.dialog3.MessageDialog;

import java.util.ArrayList;
import java.util.List;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.BitmapUtils;

import cache.UserCache;

public class GoodsSaveFragment extends EditorFragment {

    private User user;

    private MyCollectActivity collectActivity;
    /**
     * Zero-based page number sent to the server; 0 means a response replaces the list, anything
     * higher means it is appended.
     */
    private int pageIndex = 0;
    private boolean editMode = false;
    private GoodsSaveAdapter adapter;
    /**
     * Items from every page loaded so far; it is passed to the adapter through setItems after each
     * change, and selection flags live on these beans.
     */
    private List<CollectBean> collects = new ArrayList<>();

    TwinklingRefreshLayout refreshLayout;
    RecyclerView recyclerView;
    ConstraintLayout emptyView;
    TextView goHomeButton;
    ImageView emptyImage;
    TextView emptyText;

    private View rootView;

    /**
     * Cleared by the first response or failure, so the blocking loading dialog only appears for
     * the initial load.
     */
    private boolean firstLoad = true;

    private AlertDialog loadingDialog;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if this fragment is attached to any other activity;
        // collectActivity is later used for dialogs, navigation and toggleEditMode.
        collectActivity = (com.wang.taking.activity.MyCollectActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_good_collect, container, false);
        refreshLayout = (TwinklingRefreshLayout) rootView.findViewById(R.id.refreshLayout);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.recyclerView);
        emptyView = (ConstraintLayout) rootView.findViewById(R.id.emptyView);
        goHomeButton = (TextView) rootView.findViewById(R.id.empty_go_home);
        emptyImage = (ImageView) rootView.findViewById(R.id.empty_image);
        emptyText = (TextView) rootView.findViewById(R.id.empty_text);

        // The id and token of this user go into every list and delete request.
        user = UserCache.get(getActivity(), User.class);

        loadingDialog = AppDialogs.createLoadingDialog(collectActivity);

        initViews();
        return rootView;
    }

    private void initViews() {
        // Resetting the list and page here makes each new view start again from page 0.
        collects.clear();
        pageIndex = 0;

        if (firstLoad) {
            loadingDialog.show();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new SpaceItemDecoration(BitmapUtils.dpToPx(getActivity(), 1f)));

        SinaRefreshView headerView = new SinaRefreshView(getActivity());
        headerView.setArrowResource(R.mipmap.arrow);
        refreshLayout.setHeaderView(headerView);

        LoadingView bottomView = new LoadingView(getActivity());
        refreshLayout.setBottomView(bottomView);
        // Both pulls start disabled; load-more is turned on only once page 0 returns items, and
        // refresh is never re-enabled anywhere in this class.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);

        adapter = new GoodsSaveAdapter(getActivity(), new Handler(), user);
        recyclerView.setAdapter(adapter);


        goHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the main screen with flag "home" and finishes the collection screen.
                collectActivity.startActivity(new Intent(collectActivity, MainActivity.class).putExtra("flag", "home"));
                collectActivity.finish();
            }
        });

        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                // The page is incremented before fetching so loadCollectList takes the append
                // branch; onFailure decrements it again.
                pageIndex++;
                loadCollectList();
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout refreshLayout) {

            }
        });

        loadCollectList();
    }

    /**
     * Builds a comma-separated id list, e.g. ids 3 and 7 give "3,73," minus the last comma, i.e.
     * "3,7". deleteCharAt needs at least one item, which save guarantees by returning early on an
     * empty selection.
     */
    private void removeCollects(List<CollectBean> selectedCollect) {
        StringBuilder builder = new StringBuilder();
        for (CollectBean collect : selectedCollect) {
            builder.append(collect.getId()).append(",");
        }
        builder.deleteCharAt(builder.length() - 1);

        InterfaceManager.getInstance()
                .getApiInterface()
                .removeCollect(user.getId(), user.getToken(), builder.toString())
                .enqueue(new CommApiCallback<ResponseEntity>(getActivity()) {
                    @Override
                    public void onResponse(ResponseEntity entity) {
                        // On success the list is reloaded from page 0 so deleted items disappear,
                        // then the activity is told to toggle edit mode; any other status only
                        // shows the server's info text.
                        if ("200".equals(entity.getStatus())) {
                            //成功
                            Toast.makeText(getContext(), R.string.common_delete_success, Toast.LENGTH_SHORT).show();
                            pageIndex = 0;
                            loadCollectList();

                            collectActivity.toggleEditMode();

                        } else {
                            Toast.makeText(getContext(), entity.getInfo(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

    /**
     * Asynchronous: the callback below updates collects, the adapter, the empty view and the
     * refresh layout according to the current pageIndex.
     */
    public void loadCollectList() {
        InterfaceManager.getInstance()
                .getApiInterface()
                .getCollectList(user.getId(), user.getToken(), 1, pageIndex)
                .enqueue(new Callback<ResponseEntity<List<CollectBean>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<CollectBean>>> call, Throwable t) {
                        loadingDialog.dismiss();

                        firstLoad = false;
                        // A failed first page just ends the refresh; a failed later page ends
                        // load-more and steps back, e.g. pageIndex 2 fails, becomes 1, and the
                        // next pull asks for 2 again.
                        if (pageIndex == 0) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                            pageIndex--;
                        }

                        // The empty view appears only when nothing at all has been loaded, so
                        // earlier pages stay visible after a failed load-more.
                        emptyView.setVisibility(collects.isEmpty() ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<CollectBean>>> call, Response<ResponseEntity<List<CollectBean>>> response) {
                        // If the activity is already finishing, nothing is touched, including the
                        // dialog and refresh indicators.
                        if (collectActivity.isFinishing()) {
                            return;
                        }
                        if (loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }

                        firstLoad = false;
                        // 停止刷新
                        if (pageIndex == 0) {
                            refreshLayout.finishRefreshing();
                        } else {
                            refreshLayout.finishLoadmore();
                        }

                        ResponseEntity<List<CollectBean>> entity = response.body();
                        // Retrofit gives a null body for unsuccessful HTTP responses; the method
                        // then returns with the list and empty view unchanged.
                        if (entity == null) {

                            return;
                        }

                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            emptyView.setVisibility(View.GONE);

                            //请求成功
                            if (pageIndex == 0 && entity.getData().size() > 0) {
                                collects.clear();
                                collects.addAll(entity.getData());
                                adapter.setItems(collects);
                                refreshLayout.setEnableLoadmore(true);
                            } else if (pageIndex == 0 && entity.getData().size() == 0) {
                                collects.clear();

                                // With no collections on page 0 there is nothing further to page
                                // through.
                                refreshLayout.setEnableLoadmore(false);
                                adapter.setItems(collects);
                                emptyView.setVisibility(View.VISIBLE);
                            } else if (pageIndex > 0 && entity.getData().size() > 0) {
                                //不是第一页,成功
                                collects.addAll(entity.getData());
                                adapter.setItems(collects);
                                refreshLayout.finishLoadmore();
                            } else {
                                //不是第一页,数据为空
                                refreshLayout.setEnableLoadmore(false);
                                // Reached when pageIndex is above 0 and the page came back empty,
                                // e.g. page 3 after 2 full pages.
                                adapter.setHasNoMore(true);
                                adapter.setItems(collects);
                            }
                        } else if ("300".equals(entity.getStatus())) {
                            // For status "300" page 0 clears the list and shows the empty view,
                            // while a later page keeps what is loaded and only stops paging.
                            if (pageIndex == 0) {
                                emptyView.setVisibility(View.VISIBLE);
                                collects.clear();
                                adapter.setItems(collects);
                                emptyView.setVisibility(collects.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                refreshLayout.setEnableLoadmore(false);
                            }
                        } else {
                            //其他
                            if (pageIndex > 0) {
                                refreshLayout.setEnableLoadmore(false);
                                emptyView.setVisibility(collects.isEmpty() ? View.VISIBLE : View.GONE);
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                // On page 0 any other status clears every loaded item.
                                collects.clear();
                                adapter.setItems(collects);
                            }
                            // Same object as entity. DateUtils gets the raw status and the
                            // server message.
                            DateUtils.dispatchAction(getActivity(), status, response.body().getInfo());
                        }
                    }
                });
    }


    //获取选中的收藏
    private List<CollectBean> getSelectedCollects() {
        // Keeps the order of collects, so ids reach removeCollects in list order.
        List<CollectBean> selectCollects = new ArrayList<>();
        for (CollectBean collect : collects) {
            if (collect.isSelected()) {
                selectCollects.add(collect);
            }
        }
        return selectCollects;
    }

    @Override
    public void setEditMode(boolean selectAll) {
        // Marks every loaded item selected or unselected and redraws the whole list; only pages
        // already fetched are affected.
        if (selectAll) {
            for (CollectBean bean : collects) {
                bean.setSelected(true);
            }
        } else {
            for (CollectBean bean : collects) {
                bean.setSelected(false);
            }
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void save() {

        final List<CollectBean> selectedCollect = getSelectedCollects();
        // An empty selection shows a prompt and sends no request.
        if (selectedCollect.size() == 0) {
            AppDialogs.showToast(getActivity(), getString(R.string.common_please_select));
            return;
        }
        // Equality with collects.size() picks the "delete all" wording, counting only loaded
        // items; e.g. 3 of 10 selected uses the "some" title with the count 3.
        if (selectedCollect.size() == collects.size()) {
            new MessageDialog.Builder(getActivity())
                    .disableCancel()
                    .setTitle4(R.string.dialog_delete_collect_all)
                    .setNegativeButton(R.string.dialog_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // In both dialogs delete is bound to the negative button and cancel to
                            // the positive one.
                            dialog.dismiss();
                            removeCollects(selectedCollect);
                        }
                    })
                    .setPositiveButton(R.string.dialog_cancel, null)
                    .show();
        } else {
            new MessageDialog.Builder(getActivity())
                    .disableCancel()
                    .setTitle3(R.string.dialog_delete_collect_some, selectedCollect.size())
                    .setNegativeButton(R.string.dialog_delete, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            removeCollects(selectedCollect);
                        }
                    })
                    .setPositiveButton(R.string.dialog_cancel, null)
                    .show();
        }
    }

    @Override
    public void setReadOnly(boolean readOnly) {
        // true enters edit mode in the adapter and disables both pulls so the list cannot change
        // while items are selected; false re-enables load-more only.
        this.editMode = readOnly;
        adapter.setEditMode(editMode);

        if (editMode) {
            refreshLayout.setEnableLoadmore(false);
            refreshLayout.setEnableRefresh(false);
        } else {
            refreshLayout.setEnableLoadmore(true);
        }
    }
}
