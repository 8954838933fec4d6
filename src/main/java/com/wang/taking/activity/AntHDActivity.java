/*
 * Shows a paged list of activities under two tabs, where the tab's type "1" or "2" and a
 * zero-based page are sent to apiInterface.getActivityList. onResume and each tab click reset page
 * to 0 and reload. A scroll listener raises page and appends the next page when the list is idle
 * at its last item. The tab state (currentType), page and activityList are shared by the request
 * callbacks, the adapter and the scroll listener. Each callback compares its own type and page
 * with the current ones so that late answers do not touch the list.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.AntHDAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ActivityInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntHDActivity extends BaseActivity {
    View allTabLine;
    TextView allTabText;
    View signedTabLine;
    TextView signedTabText;
    RecyclerView recyclerView;

    private AntHDActivity activity;
    private AlertDialog loadingDialog;
    /**
     * Rows asked for per request; page is the zero-based page index sent with it.
     */
    private int pageSize = 10;
    private int page = 0;
    /**
     * Holds the rows of every page loaded so far for currentType, and is the list handed to the
     * adapter.
     */
    private List<ActivityInfo> activityList = new ArrayList<>();
    private AntHDAdapter adapter;
    private View joinLayout;

    /**
     * Starts at "1" to match the tab that is styled as selected on start; each tab click sets it
     * to "1" or "2".
     */
    private String currentType = "1";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anthd);
        allTabLine = findViewById(R.id.line_all_tab);
        allTabText = (TextView) findViewById(R.id.txt_all_tab);
        signedTabLine = findViewById(R.id.line_signed_tab);
        signedTabText = (TextView) findViewById(R.id.txt_signed_tab);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        // initViews must run first, because setBackClickListener uses the adapter that initViews
        // creates and would fail on a null adapter otherwise.
        initViews();
        setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        loadingDialog = getLoadingDialog();
        setTitleText("蚁商活动");

        showMessage("我报名的");
        // The contentLayout inherited from BaseActivity is read after showMessage and made the
        // entry to JoinHDInvolvedActivity.
        joinLayout = contentLayout;
        joinLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AntHDActivity.this, JoinHDInvolvedActivity.class);
                startActivity(intent);
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new AntHDAdapter(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // With page at 0, a successful answer clears the list before adding rows, so returning to
        // the screen rebuilds the list rather than appending duplicates.
        page = 0;
        loadActivities(currentType);
    }

    private void loadActivities(final String type) {
        if (null != loadingDialog)
            loadingDialog.show();
        // Records the page this request was made for, so the callbacks can tell whether a tab
        // click, resume or scroll has moved page since.
        final int requestPage = page;
        apiInterface.getActivityList(user.getId(), user.getToken(), type, page, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // A failed later page is requested again on the next scroll.
                if (type.equals(currentType) && page == requestPage && requestPage > 0) {
                    // Example: the scroll set page to 2 and that request failed, so page goes back
                    // to 1 and the next scroll asks for 2 again.
                    page = requestPage - 1;
                }
                // The dialog is dismissed only while the activity is not finishing and the dialog
                // is still showing.
                if (!activity.isFinishing() && null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Responses for a tab or page that is no longer current are ignored.
                if (!type.equals(currentType) || page != requestPage) {
                    // The loading dialog is left open here, because the newer request showed it
                    // again and its own callback dismisses it.
                    return;
                }
                if (!activity.isFinishing() && null != loadingDialog && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // A null response or body changes nothing further and leaves page as it is.
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        List<ActivityInfo> data = (List<ActivityInfo>) ((ResponseEntity) response.body()).getData();
                        if (null != data && data.size() > 0) {
                            // On page 0 the old rows are cleared first, so a reload replaces the
                            // list instead of growing it.
                            if (page == 0) {
                                activityList.clear();
                                adapter.setActivities(activityList);
                                adapter.notifyDataSetChanged();
                            }
                            // Example: with 10 rows shown and 10 new ones, the insert range starts
                            // at 20 − 10 = 10 and has a length of 10.
                            activityList.addAll(data);
                            adapter.setActivities(activityList);
                            // The new rows start right after those already in the list.
                            adapter.notifyItemRangeInserted(activityList.size() - data.size(), data.size());
                        } else {
                            // An empty first page empties the list, while an empty later page
                            // keeps the rows already shown, steps page back and shows the toast.
                            if (page == 0) {
                                activityList.clear();
                                adapter.setActivities(activityList);
                                adapter.notifyDataSetChanged();
                            } else {
                                page--;
                            }
                            AppDialogs.showToast(activity, "没有更多啦");
                        }
                    } else {
                        // A non-200 status on a later page steps page back so that page is asked
                        // for again. The status and info are then passed to
                        // DateUtils.dispatchAction.
                        if (page > 0) page--;
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    /**
     * The chosen tab gets a visible underline and bold 18sp #111111 text, while the other tab gets
     * normal 16sp #999999 text.
     */
    private void onAllTabClick(View v) {
        allTabLine.setVisibility(View.VISIBLE);
        signedTabLine.setVisibility(View.GONE);
        allTabText.setTextColor(Color.parseColor("#111111"));
        allTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        allTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        signedTabText.setTextColor(Color.parseColor("#999999"));
        signedTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        signedTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // currentType is set before loading, so the callback's check against currentType matches
        // this request and drops any that are still pending for the other tab.
        currentType = "1";
        page = 0;
        loadActivities("1");
    }

    private void onSignedTabClick(View v) {
        allTabLine.setVisibility(View.GONE);
        signedTabLine.setVisibility(View.VISIBLE);
        signedTabText.setTextColor(Color.parseColor("#111111"));
        signedTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        signedTabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        allTabText.setTextColor(Color.parseColor("#999999"));
        allTabText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        allTabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        currentType = "2";
        page = 0;
        loadActivities("2");
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // Opens the detail screen with the id of the tapped row. The bounds check skips positions
        // that are not in activityList.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(null != activityList && position < activityList.size()) {
                    startActivity(new Intent(AntHDActivity.this, AntHDDetailActivity.class)
                            .putExtra("id", activityList.get(position).getId()));
                }
            }
        });

        // Load the next page when the list was scrolled down to its last item
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // These fields persist between calls, so scrolledDown still holds the direction of the
            // last onScrolled call when the list goes idle.
            LinearLayoutManager layoutManager;
            int lastVisible;
            int totalCount;
            boolean scrolledDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisible = layoutManager.findLastCompletelyVisibleItemPosition();
                    totalCount = layoutManager.getItemCount();
                    // Example: with 20 items and item 19 fully visible after a downward scroll,
                    // page goes from 1 to 2 and page 2 is loaded. Stopping at the end after an
                    // upward scroll does not load.
                    if (lastVisible == totalCount - 1 && scrolledDown) {
                        page++;
                        loadActivities(currentType);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward its end. Only the direction of the
                // last onScrolled call before idle counts.
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });
        // The tab rows are wired here, so this method also sets up the tab switching.
        findViewById(R.id.layout_all_tab).setOnClickListener(view -> onAllTabClick(view));
        findViewById(R.id.layout_signed_tab).setOnClickListener(view -> onSignedTabClick(view));
    }
}
