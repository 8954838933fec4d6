/*
 * Shows the user's browsing footprints as grouped, paged lists, with an edit mode for deleting
 * selected entries. loadFootprints(page) fetches one page: page 0 replaces the adapter's groups,
 * and a higher page appends to them. currentPage records the last page that returned data.
 * Selection lives both in selectedItems and in each Footprint's selected flag. onItemChecked,
 * onSelectAllChanged and toggleEditMode keep the two in step, and suppressCallback lets one
 * programmatic checkbox change skip its listener. A confirmed delete sends the comma-joined
 * history ids, leaves edit mode, and reloads page 0 on success.
 */
package com.wang.taking.ui.heart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.SinaRefreshView;
import com.wang.taking.R;
import com.wang.taking.adapter.FootprintAdapter;
import com.wang.taking.adapter.SpaceItemDecoration;
import com.wang.taking.api.CommApiCallback;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FootprintGroup;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.main.view.MainActivity;

import app.dialog3.MessageDialog;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.BitmapUtils;

public class MyFootprintActivity extends BaseActivity {

    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;
    protected ConstraintLayout editBar;
    protected CheckBox selectAllBox;
    protected TextView deleteButton;
    ConstraintLayout emptyView;
    private TextView editButton;
    /**
     * True while the edit bar is shown and the refresh gestures are disabled. It is flipped only
     * by toggleEditMode.
     */
    public boolean editMode = false;
    FootprintAdapter adapter;
    /**
     * A one-shot flag: the next onItemChecked or onSelectAllChanged call that sees it set clears
     * it and returns without changing the selection.
     */
    private boolean suppressCallback = false;
    TextView homeButton;
    /**
     * The Footprint objects currently ticked. It is cleared on every exit from edit mode and
     * rebuilt in full by select-all.
     */
    private HashSet<FootprintGroup.Footprint> selectedItems = new HashSet<>();
    /**
     * Advances only when a load returns data, so load-more always asks for the page after the last
     * non-empty one.
     */
    private int currentPage = 0;
    /**
     * Still true when onCreate runs, so the loading dialog shows on entry. Each load callback sets
     * it to false.
     */
    private boolean firstLoad = true;
    private AlertDialog loadingDialog;

    /**
     * Requires a non-empty set: the ids are joined with a trailing comma that is then removed, so
     * ids 7 and 9 become "7,9,", then "7,9". onDeleteClick returns early on an empty selection.
     */
    private void deleteFootprints(Set<FootprintGroup.Footprint> footprints) {
        StringBuilder sb = new StringBuilder();
        for (FootprintGroup.Footprint footprint : footprints) {
            sb.append(footprint.getHistoryId()).append(",");
        }

        // 去掉最后一个逗号
        sb.deleteCharAt(sb.length() - 1);

        InterfaceManager.getInstance().getApiInterface().deleteMyFootprint(user.getId(), user.getToken(), sb.toString()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                AppDialogs.showToast(MyFootprintActivity.this, throwable.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                ResponseEntity entity = (ResponseEntity) response.body();
                // An empty body is ignored with no message and no reload.
                if (entity == null) return;

                if (entity.getStatus().equals("200")) {
                    invalidateOptionsMenu();
                    // A successful delete reloads the first page, which replaces the adapter's
                    // groups.
                    loadFootprints(0);

                } else {
                    AppDialogs.showTipDialog(MyFootprintActivity.this, entity.getInfo());
                }
            }
        });
    }

    private synchronized void loadFootprints(int page) {
        // Every outcome dismisses the loading dialog and stops the indicator that matches the
        // page: refresh for page 0, load-more otherwise.
        InterfaceManager.getInstance().getApiInterface().getMyFootprint(user.getId(), user.getToken(), page).enqueue(new CommApiCallback(this) {

            @Override
            public void onFailure(Call call, Throwable throwable) {
                loadingDialog.dismiss();

                firstLoad = false;
                AppDialogs.showTipDialog(MyFootprintActivity.this, getString(R.string.network_error));
                invalidateOptionsMenu();
                if (page == 0) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
            }

            @Override
            public void onResponse(ResponseEntity entity) {
                loadingDialog.dismiss();
                firstLoad = false;
                if (page == 0) {
                    refreshLayout.finishRefreshing();
                } else {
                    refreshLayout.finishLoadmore();
                }
                if (entity.getStatus().equals("200")) {
                    // An empty first page shows the empty view and clears the adapter but keeps
                    // it, so the edit button can still enter edit mode.
                    if (((List<FootprintGroup>) entity.getData()).size() == 0 && page == 0) {
                        emptyView.setVisibility(View.VISIBLE);
                        if (adapter != null) {
                            adapter.clearGroups();
                            adapter.notifyDataSetChanged();
                        }
                    } else {
                        if (page == 0) {
                            emptyView.setVisibility(View.GONE);
                            // The adapter and its layout manager are created once, on the first
                            // non-empty first page. Later first-page loads refill the same
                            // adapter.
                            if (adapter == null) {
                                adapter = new FootprintAdapter(getBaseActivity(), ((List<FootprintGroup>) entity.getData()));
                                recyclerView.setLayoutManager(adapter.createLayoutManager(getBaseActivity()));
                                recyclerView.setAdapter(adapter);
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.clearGroups();
                                adapter.addGroups((List<FootprintGroup>) entity.getData());
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            List<FootprintGroup> groups;
                            groups = (List<FootprintGroup>) entity.getData();
                            // An empty later page turns off load-more and marks the adapter as
                            // having reached the end. The empty list is still appended, which adds
                            // nothing.
                            if (groups.size() == 0) {
                                refreshLayout.setEnableLoadmore(false);
                                if (adapter != null) adapter.setReachedEnd(true);
                            }

                            if (adapter != null) {
                                adapter.addGroups(groups);
                                adapter.notifyDataSetChanged();
                            }
                        }
                    }
                    // If a request for page 3 comes back empty, currentPage stays 2, so a later
                    // load-more asks for page 3 again.
                    if (!((List) entity.getData()).isEmpty()) {
                        currentPage = page;
                    }

                } else if (entity.getStatus().equals("300")) {
                    // Status "300" on the first page detaches the adapter and drops it. After that
                    // the edit button only shows its "nothing to edit" toast.
                    if (page == 0) {
                        recyclerView.setAdapter(null);
                        adapter = null;
                    }
                } else {
                    AppDialogs.showTipDialog(MyFootprintActivity.this, entity.getInfo());
                }

                invalidateOptionsMenu();
            }
        });
    }

    /**
     * 对话框的取消点击
     *
     * @param dialog 对话框接口
     * @param which  按钮ID
     */
    private static void dismissDialog(DialogInterface dialog, int which) {
        dialog.dismiss();
    }

    /**
     * 对话框的确定点击，删除所选足迹并退出编辑模式
     *
     * @param dialog 对话框接口
     * @param which  按钮ID
     */
    private void confirmDelete(DialogInterface dialog, int which) {
        dialog.dismiss();

        // deleteFootprints builds its id string from selectedItems synchronously, before
        // toggleEditMode clears that set. In the reverse order it would receive an empty set.
        deleteFootprints(selectedItems);
        toggleEditMode();
    }

    /**
     * 删除按钮点击，弹出确认对话框
     */
    private void onDeleteClick(View view) {

        if (selectedItems.isEmpty()) {
            AppDialogs.showTipDialog(this, getString(R.string.check_items));
            return;
        }

        // The positive button only dismisses; the deletion runs from the negative button through
        // confirmDelete.
        MessageDialog.Builder builder = new MessageDialog.Builder(this).disableCancel();

        String msg;
        if (selectAllBox.isChecked()) {
            msg = getString(R.string.confirm_delete_all);
        } else {
            // With 3 items ticked, the count 3 is formatted into the confirm_delete_items string.
            // A checked select-all box uses the delete-all wording instead.
            msg = getString(R.string.confirm_delete_items, selectedItems.size());
        }

        builder.setMessage(msg).setPositiveButton(getString(R.string.sure), MyFootprintActivity::dismissDialog).setNegativeButton(getString(R.string.re_login), this::confirmDelete).show();
    }

    private void onSelectAllChanged(CompoundButton buttonView, boolean isChecked) {
        // This skips one programmatic change made by toggleEditMode or onItemChecked, so
        // unchecking the box there does not wipe the selection again.
        if (suppressCallback) {
            suppressCallback = false;
            return;
        }
        // Both branches rebuild selectedItems from every footprint in every adapter group, setting
        // each item's flag to match the box. The adapter must be non-null, which holds whenever
        // the edit bar is visible.
        if (isChecked) {
            selectedItems.clear();
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                for (FootprintGroup.Footprint footprint : adapter.getGroupAt(i).getList()) {
                    footprint.setSelected(true);
                    selectedItems.add(footprint);
                }
            }
        } else {
            selectedItems.clear();
            for (int i = 0; i < adapter.getGroupCount(); i++) {
                for (FootprintGroup.Footprint footprint : adapter.getGroupAt(i).getList()) {
                    footprint.setSelected(false);
                    selectedItems.remove(footprint);
                }
            }
        }

        // While the refresh is requested, any onItemChecked or onSelectAllChanged call made
        // synchronously returns early instead of changing the selection. The flag is lowered
        // afterwards.
        suppressCallback = true;
        if (recyclerView.isComputingLayout()) {
            // Notifying the adapter while the RecyclerView is computing layout is deferred to a
            // posted NotifyAdapterRunnable.
            recyclerView.post(new NotifyAdapterRunnable(this));
        } else {
            adapter.notifyDataSetChanged();
        }

        suppressCallback = false;
    }

    private void onHomeClick(View v) {
        // 返回到主页面
        Intent intent = new Intent(this, MainActivity.class).putExtra("flag", "home");
        startActivity(intent);
        finish();
    }

    public void toggleEditMode() {
        if (editMode) {
            editBar.setVisibility(View.GONE);
            // Item flags are reset before the set is cleared, otherwise the same objects would
            // stay ticked the next time edit mode opens.
            for (FootprintGroup.Footprint footprint : selectedItems) {
                footprint.setSelected(false);
            }
            selectedItems.clear();
            if (selectAllBox.isChecked()) {
                // This marks the box change as programmatic, so onSelectAllChanged returns without
                // looping over the groups; the selection has already been cleared above.
                suppressCallback = true;
                selectAllBox.setChecked(false);
            }
            refreshLayout.setEnableRefresh(true);
            refreshLayout.setEnableLoadmore(true);
            editButton.setText("编辑");
            if (adapter != null) adapter.setEditMode(false);
        } else {
            editBar.setVisibility(View.VISIBLE);
            refreshLayout.setEnableRefresh(false);
            refreshLayout.setEnableLoadmore(false);
            editButton.setText("完成");
            if (adapter != null) adapter.setEditMode(true);
        }
        // The flag flips after the views change. The final notify needs a non-null adapter, which
        // the edit button checks before calling here.
        editMode = !editMode;
        adapter.notifyDataSetChanged();
    }

    public void onItemChecked(FootprintGroup.Footprint footprint, Boolean checked) {
        if (suppressCallback) {
            suppressCallback = false;
            return;
        }
        if (checked) {
            selectedItems.add(footprint);
        } else {
            selectedItems.remove(footprint);
        }
        // Unchecking one item while select-all is on unticks the box without the listener clearing
        // the remaining selections.
        if (selectAllBox.isChecked() && !checked) {
            suppressCallback = true;
            selectAllBox.setChecked(false);
        }
        // When the last unticked item is checked (say the 5th of 5), the box is ticked. Its
        // listener then rebuilds selectedItems with all 5 items.
        if (selectedItems.size() == adapter.getTotalCount()) {
            selectAllBox.setChecked(true);
        }
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        homeButton.setOnClickListener(this::onHomeClick);
        // The delete listener is found by id here; it is the same view that is held in
        // deleteButton.
        findViewById(R.id.button_delete).setOnClickListener(this::onDeleteClick);
        selectAllBox.setOnCheckedChangeListener(this::onSelectAllChanged);


    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("我的足迹");

        showTitleRightLayout();
        editButton = new TextView(this);
        editButton.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        editButton.setText("编辑");
        editButton.setTextColor(getResources().getColor(R.color.GRAY));
        editButton.setGravity(Gravity.CENTER);
        editButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // The edit text view is placed in the title's right-hand container, which the base class
        // exposes as contentLayout.
        contentLayout.addView(editButton);

        editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an adapter, which happens before the first data or after a "300" status,
                // edit mode cannot start, because toggleEditMode and the selection code use the
                // adapter directly.
                if (adapter != null) {
                    toggleEditMode();
                } else {
                    AppDialogs.showToast(MyFootprintActivity.this, "暂无足迹可编辑");
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_footprint);
        // Every view must be looked up before initViews and setBackClickListener, because both use
        // these fields.
        recyclerView = findViewById(R.id.rv_footprints);
        refreshLayout = findViewById(R.id.refreshLayout);
        editBar = findViewById(R.id.edit_bar);
        selectAllBox = findViewById(R.id.select_all_box);
        deleteButton = findViewById(R.id.button_delete);
        emptyView = findViewById(R.id.empty_view);
        homeButton = findViewById(R.id.button_home);

        initViews();

        setBackClickListener();
        AlertDialog dialog = getLoadingDialog();
        loadingDialog = dialog;
        if (firstLoad) {
            dialog.show();
        }

        recyclerView.addItemDecoration(new SpaceItemDecoration(BitmapUtils.dpToPx(getBaseActivity(), 1)));
        // currentPage is 0 at this point, so the first request loads the first page.
        loadFootprints(currentPage);
        SinaRefreshView sinaRefreshView = new SinaRefreshView(this);
        //设置下拉刷新图片
        sinaRefreshView.setArrowResource(R.drawable.img_loading);
        //设置头部
        refreshLayout.setHeaderView(sinaRefreshView);
        //设置是否可以上拉加载
        refreshLayout.setEnableLoadmore(true);
        //设置是否可以下拉刷新
        refreshLayout.setEnableRefresh(false);
        //设置监听
        refreshLayout.setOnRefreshListener(new RefreshListenerAdapter() {
            @Override
            public void onLoadMore(TwinklingRefreshLayout layout) {
                //加载下一页
                loadFootprints(currentPage + 1);
            }

            @Override
            public void onRefresh(TwinklingRefreshLayout layout) {
                loadFootprints(0);
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In edit mode the back key only leaves edit mode. The event is not passed to the
        // superclass, so the screen stays open.
        if (editMode && keyCode == KeyEvent.KEYCODE_BACK) {
            toggleEditMode();
            invalidateOptionsMenu();

            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
