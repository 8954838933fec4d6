/*
 * Lists users recruited by a boss or staff member, fetched from the server 40 per page. The list
 * is filtered by one of three tabs (all, real-name verified, upgraded) and optionally by a picked
 * date. onCreate reads staffId, flag and tag from the intent, and init maps them to role and
 * filterType, sets up the RecyclerView and starts the first loadUsers. Tab clicks and date results
 * reset page, users and the adapter and then reload, while scrolling to the bottom increments page
 * and appends. loadGeneration tags each request so that replies for an outdated filter are
 * dropped.
 */
package com.wang.taking.ui.settings.sales;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.schedulers.Schedulers;

import com.wang.taking.R;
import com.wang.taking.adapter.RecuitUserAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.dialog.DatePickerDialog;
import com.wang.taking.entity.CrcuitUserInfo;
import com.wang.taking.entity.ResponseEntity;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.wang.taking.api.ResponseObserver;

import app.util.DateUtils;
import com.wang.taking.utils.ToastUtil;

/**
 * 招募的用户列表，升级的用户列表，都一样
 */
public class RecruitUserListActivity extends BaseActivity {
    /**
     * Kept in step with users: both are cleared and appended together, so an adapter position from
     * an item click indexes users directly.
     */
    private RecuitUserAdapter adapter;
    private String staffId, flag, tag;
    private String role;
    /**
     * Zero-based page index sent to the server; 0 means a fresh load that replaces the list, and
     * any higher value appends.
     */
    private int page = 0;
    /**
     * Incremented on every page-0 load; a reply whose captured generation no longer matches
     * belongs to an earlier filter and is ignored.
     */
    private int loadGeneration = 0;
    /**
     * Every bean loaded so far, used by onUserClick to find the tapped row.
     */
    private ArrayList<CrcuitUserInfo.CrcuitUserBean> users = new ArrayList<>();
    /**
     * An empty string means no date filter; otherwise it holds the date string returned by the
     * picker.
     */
    private String dateFilter = "";
    /**
     * One of "all", "auth" or "upgrade", sent to the server as the filter.
     */
    private String filterType;
    private LinearLayoutManager layoutManager;
    LinearLayout datePickerLayout;
    TextView filterText;
    TextView allButton;
    TextView authButton;
    TextView upgradeButton;
    RecyclerView userRecyclerView;
    TextView emptyView;
    private RecruitUserListActivity activity;

    /**
     * Requests page `page` (size 40) for the current role, staffId, date and filterType on the io
     * scheduler and handles the reply on the main thread. Example: a page-1 request goes out under
     * generation 2, then a tab click sends page 0 and raises the generation to 3. When the late
     * page-1 reply arrives, 2 != 3, so it is discarded.
     */
    private void loadUsers() {
        if (page == 0) {
            loadGeneration++;
        }
        // Captured per request so the callbacks can compare it with the latest generation.
        final int generation = loadGeneration;
        apiInterface.getRecuitUserData(user.getId(), user.getToken(), role, staffId, dateFilter, filterType, page, 40)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        // The tabs are re-enabled before the staleness check, so even a dropped
                        // reply unlocks the tab that its click disabled.
                        allButton.setClickable(true);
                        authButton.setClickable(true);
                        upgradeButton.setClickable(true);
                        if (generation != loadGeneration) {
                            return;
                        }
                        if (null != t) {
                            String status = t.getStatus();
                            if ("200".equals(status)) {
                                CrcuitUserInfo crcuitUserInfo = (CrcuitUserInfo) t.getData();
                                if (null != crcuitUserInfo) {
                                    showUserInfo(crcuitUserInfo);
                                }
                            } else {
                                // A non-200 status is passed with the server's message to
                                // DateUtils.dispatchAction instead of updating the list.
                                DateUtils.dispatchAction(activity, status, t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable t) {
                        allButton.setClickable(true);
                        authButton.setClickable(true);
                        upgradeButton.setClickable(true);
                        // Only a failed append from the current generation rolls page back, so the
                        // next scroll to the bottom asks for the same page again. A page-0 failure
                        // leaves page at 0.
                        if (generation == loadGeneration && page > 0) {
                            page--;
                        }
                        ToastUtil.show(activity, "连接失败");
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    private void onUserClick(View view, int position) {
        // The position is checked against users before indexing, so an index beyond the loaded
        // list is ignored.
        if (position < users.size()) {
            CrcuitUserInfo.CrcuitUserBean bean = users.get(position);
            startActivity(new Intent(activity, RecruitUserDetailActivity.class)
                    .putExtra("data", bean));
        }
    }

    /**
     * Resets to page 0 with no date and the "all" filter, clears both lists and highlights this
     * tab. The tab stays disabled until the reply or error callback re-enables it, so repeat taps
     * cannot start duplicate loads.
     */
    private void onAllClick(View view) {
        page = 0;
        filterText.setText("全部");
        dateFilter = "";
        filterType = "all";
        users.clear();
        adapter.clear();
        selectAllTab();
        allButton.setClickable(false);
        loadUsers();
    }

    /**
     * Same reset as onAllClick, but with the "auth" filter and the verified tab.
     */
    private void onAuthClick(View view) {
        page = 0;
        filterText.setText("全部");
        dateFilter = "";
        filterType = "auth";
        users.clear();
        adapter.clear();
        selectAuthTab();
        authButton.setClickable(false);
        loadUsers();
    }

    /**
     * Same reset as onAllClick, but with the "upgrade" filter and the upgraded tab.
     */
    private void onUpgradeClick(View view) {
        page = 0;
        filterText.setText("全部");
        dateFilter = "";
        filterType = "upgrade";
        users.clear();
        adapter.clear();
        selectUpgradeTab();
        upgradeButton.setClickable(false);
        loadUsers();
    }

    private void onDateClick(View view) {
        // Request code 101 is the one onActivityResult checks for.
        startActivityForResult(new Intent(activity, DatePickerDialog.class), 101);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 is treated as a picked date; any other result leaves the list
        // untouched.
        if (101 == requestCode && 102 == resultCode) {
            String date = data.getStringExtra("date");
            // An empty date is ignored. Unlike the tab handlers, this keeps the current
            // filterType, so the date narrows whichever tab is selected.
            if (!TextUtils.isEmpty(date)) {
                page = 0;
                users.clear();
                dateFilter = date;
                adapter.clear();
                filterText.setText(dateFilter);
                loadUsers();
            }
        }
    }

    /**
     * Updates all three tab counts from every successful reply, then appends the returned users.
     * An empty or missing list on page > 0 means no more data: page steps back (e.g. 3 to 2) so
     * the next scroll retries it, and a toast is shown. On page 0 the empty view replaces the
     * list.
     */
    private void showUserInfo(CrcuitUserInfo info) {
        allButton.setText(String.format("全部用户(%s)", String.valueOf(info.getAll_total())));
        authButton.setText(String.format("已实名用户(%s)", String.valueOf(info.getAuth_total())));
        upgradeButton.setText(String.format("已升级用户(%s)", String.valueOf(info.getUpgrade_total())));
        ArrayList<CrcuitUserInfo.CrcuitUserBean> userList = info.getUserList();
        if (null != userList && userList.size() >= 1) {
            emptyView.setVisibility(View.GONE);
            userRecyclerView.setVisibility(View.VISIBLE);
            users.addAll(userList);
            adapter.appendItems(userList);
        } else {
            if (page > 0) {
                page--;
                ToastUtil.show(activity, "没有更多数据");
            } else if (0 == page) {
                emptyView.setVisibility(View.VISIBLE);
                userRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the "all" tab as white on red and resets the other two to black12 on white; the next
     * two methods do the same for their own tabs.
     */
    private void selectAllTab() {
        allButton.setTextColor(getColor(R.color.colorWhite));
        allButton.setBackgroundColor(getColor(R.color.red));
        authButton.setTextColor(getColor(R.color.black12));
        authButton.setBackgroundColor(getColor(R.color.colorWhite));
        upgradeButton.setTextColor(getColor(R.color.black12));
        upgradeButton.setBackgroundColor(getColor(R.color.colorWhite));
    }

    private void selectAuthTab() {
        allButton.setTextColor(getColor(R.color.black12));
        allButton.setBackgroundColor(getColor(R.color.colorWhite));
        authButton.setTextColor(getColor(R.color.colorWhite));
        authButton.setBackgroundColor(getColor(R.color.red));
        upgradeButton.setTextColor(getColor(R.color.black12));
        upgradeButton.setBackgroundColor(getColor(R.color.colorWhite));
    }

    private void selectUpgradeTab() {
        allButton.setTextColor(getColor(R.color.black12));
        allButton.setBackgroundColor(getColor(R.color.colorWhite));
        authButton.setTextColor(getColor(R.color.black12));
        authButton.setBackgroundColor(getColor(R.color.colorWhite));
        upgradeButton.setTextColor(getColor(R.color.colorWhite));
        upgradeButton.setBackgroundColor(getColor(R.color.red));
    }

    private void init() {
        super.initViews();
        setTitleText("用户列表");
        // A tag other than "boss" or "staff" leaves role null for the request.
        if ("boss".equals(tag)) {
            role = "boss";
        } else if ("staff".equals(tag)) {
            role = "staff";
        }
        upgradeButton.setVisibility(View.VISIBLE);
        // flag "all" maps to "all" and "valid" maps to "auth"; any other value, including a
        // missing extra, selects "upgrade".
        if ("all".equals(flag)) {
            filterType = "all";
            selectAllTab();
        } else if ("valid".equals(flag)) {
            filterType = "auth";
            selectAuthTab();
        } else {
            filterType = "upgrade";
            selectUpgradeTab();
        }
        userRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL);
        userRecyclerView.addItemDecoration(itemDecoration);
        adapter = new RecuitUserAdapter(activity);
        userRecyclerView.setAdapter(adapter);
        // The first load runs with page 0, which raises loadGeneration from 0 to 1.
        loadUsers();
        userRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            private int lastVisiblePosition;
            private int itemCount;
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (RecyclerView.SCROLL_STATE_IDLE == newState) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // The next page loads only when scrolling settles with the last item fully
                    // visible and the latest movement was downward. Example: with 40 items loaded,
                    // a last visible index of 39 equals 40 - 1, so page goes from 0 to 1.
                    if (lastVisiblePosition == (itemCount - 1) && scrolledDown) {
//                            加载更多数据
                        page++;
                        loadUsers();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Records the direction of the latest scroll delta; a positive dy moves toward the
                // end of the list.
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });
        adapter.setOnItemClickListener((view, position) -> onUserClick(view, position));
        findViewById(R.id.tv_all).setOnClickListener(view -> onAllClick(view));
        findViewById(R.id.tv_authed).setOnClickListener(view -> onAuthClick(view));
        findViewById(R.id.tv_upgrade).setOnClickListener(view -> onUpgradeClick(view));
        findViewById(R.id.lay_filter).setOnClickListener(view -> onDateClick(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_recruit_user_list);
        super.onCreate(savedInstanceState);
        datePickerLayout = (LinearLayout) findViewById(R.id.lay_filter);
        filterText = (TextView) findViewById(R.id.tv_filter);
        allButton = (TextView) findViewById(R.id.tv_all);
        authButton = (TextView) findViewById(R.id.tv_authed);
        upgradeButton = (TextView) findViewById(R.id.tv_upgrade);
        userRecyclerView = (RecyclerView) findViewById(R.id.rv_user);
        emptyView = (TextView) findViewById(R.id.tv_empty);
        activity = this;
        staffId = getIntent().getStringExtra("staffId");
        flag = getIntent().getStringExtra("flag");
        tag = getIntent().getStringExtra("tag");
        // The extras are read first because init uses tag and flag.
        init();
        setBackClickListener();
    }
}
