/*
 * Shows a paged list of income entries for one date and one type, both passed in as extras.
 * loadDetails requests page number page with pageSize rows and either replaces, appends to or
 * empties the shared items list that backs the adapter. The scroll listener added in
 * setBackClickListener increases page and calls loadDetails again when a downward scroll settles
 * on the last fully visible row. Failed calls, non-200 statuses and empty later pages step page
 * back, so the next scroll to the end asks for the same page again. onCreate binds the views
 * before initViews, installs the listener, then loads page 0.
 */
package com.wang.taking.ui.heart.servicecenter;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TotalMoneyOfDayInfo;
import com.wang.taking.ui.heart.servicecenter.adapter.TotalMoneyOfDayAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfitDetailActivity extends BaseActivity {

    RecyclerView recordList;
    LinearLayout emptyLayout;
    TextView totalText;
    View divider;

    /**
     * Reassigned from the RecyclerView each time the scroll state changes; it is not read anywhere
     * else.
     */
    private LinearLayoutManager layoutManager;
    private AlertDialog loadingDialog;
    private String date, money, type;
    private TotalMoneyOfDayAdapter adapter;
    private ProfitDetailActivity activity;
    /**
     * Zero-based page index. It is increased before each follow-up load and decreased when that
     * load brings nothing back, which keeps it pointing at the last page actually shown.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Holds the rows of every page loaded so far; a page-0 response clears it before refilling it.
     */
    private List items = new ArrayList();

    @Override
    public void initViews() {
        super.initViews();
        activity = this;
        // Creates the dialog only once, so repeated calls to initViews reuse the same dialog.
        if (loadingDialog == null)
            loadingDialog = AppDialogs.createLoadingDialog(this);
        date = getIntent().getStringExtra("date");
        money = getIntent().getStringExtra("money");
        type = getIntent().getStringExtra("type");
        // Type selects the title and the header wording. A value other than "1", "2" or "all"
        // leaves both unset, but it is still sent to the API.
        switch (type) {
            case "1":
                setTitleText("运营产出明细");
                totalText.setText(date + "运营产出总额:¥" + money);
                break;
            case "2":
                setTitleText("运营补贴明细");
                totalText.setText(date + "运营补贴总额:¥" + money);
                break;
            case "all":
                setTitleText("收益明细");
                totalText.setText(date + "收益统计:¥" + money);
                break;
        }
        recordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new TotalMoneyOfDayAdapter(this, "money");
        recordList.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        recordList=findViewById(R.id.record_list);
        emptyLayout=findViewById(R.id.empty_layout);
        totalText=findViewById(R.id.total_text);
        divider=findViewById(R.id.divider);
        initViews();
        setBackClickListener();
        loadDetails();
    }

    private void loadDetails() {
        if (loadingDialog != null)
            loadingDialog.show();
        // Each call sends the current page and pageSize together with the date and type extras.
        // The callbacks then decide whether the rows replace the list or are appended to it.
        apiInterface.getMoneyDetail(user.getId(), user.getToken(), date, page, pageSize, type)
                .enqueue(new Callback<ResponseEntity<List<TotalMoneyOfDayInfo>>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<List<TotalMoneyOfDayInfo>>> call, Throwable t) {
                        // Steps page back before any view work, so that a failed page 2 leaves
                        // page at 1 and the next scroll to the end sets it to 2 again.
                        if (page > 0)
                            page--;
                        if (!activity.isFinishing() && loadingDialog != null) {
                            loadingDialog.dismiss();
                            AppDialogs.showToast(activity, "网络错误");
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<List<TotalMoneyOfDayInfo>>> call, Response<ResponseEntity<List<TotalMoneyOfDayInfo>>> response) {
                        // The dialog is dismissed only when the activity is still alive and a
                        // response exists; view changes below depend on the same guard.
                        if (!activity.isFinishing() && response != null && loadingDialog != null) {
                            loadingDialog.dismiss();
                            if (response.body() != null) {
                                if (response.body().getStatus().equals("200")) {
                                    // A null data list takes the else branch below. It clears the
                                    // list and shows the empty layout whatever the page is, and
                                    // page is not stepped back.
                                    if (response.body().getData() != null) {
                                        // Page 0 with rows shows the list, and page 0 without rows
                                        // shows the empty layout. A later page with rows appends,
                                        // and a later page without rows steps page back and toasts.
                                        if (page == 0 && response.body().getData().size() > 0) {
                                            emptyLayout.setVisibility(View.GONE);
                                            recordList.setVisibility(View.VISIBLE);
                                            totalText.setVisibility(View.VISIBLE);
                                            divider.setVisibility(View.VISIBLE);
                                            items.clear();
                                            items.addAll(response.body().getData());
                                            adapter.setItems(items);
                                            adapter.notifyDataSetChanged();
                                        } else if (page == 0 && response.body().getData().size() == 0) {
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            recordList.setVisibility(View.GONE);
                                            totalText.setVisibility(View.GONE);
                                            divider.setVisibility(View.GONE);
                                            items.clear();
                                            adapter.setItems(items);
                                            adapter.notifyDataSetChanged();
                                        } else if (page > 0 && response.body().getData().size() > 0) {
                                            // With 10 rows on screen and a page of 10 arriving,
                                            // items grows to 20 and the inserted range starts at
                                            // 10 with a count of 10.
                                            items.addAll(response.body().getData());
                                            adapter.setItems(items);
                                            // The insert position is the list size before this
                                            // page was appended.
                                            adapter.notifyItemRangeInserted(items.size() - response.body().getData().size(), response.body().getData().size());
                                        } else {
                                            page--;
                                            AppDialogs.showToast(activity, "没有更多数据了");
                                        }
                                    } else {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        recordList.setVisibility(View.GONE);
                                        totalText.setVisibility(View.GONE);
                                        divider.setVisibility(View.GONE);
                                        items.clear();
                                        adapter.setItems(items);
                                        adapter.notifyDataSetChanged();
                                    }
                                } else {
                                    // A non-200 status on a later page rolls page back, and the
                                    // server's info text is shown as a toast.
                                    if (page > 0) {
                                        page--;
                                    }
                                    AppDialogs.showToast(activity, response.body().getInfo());
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        recordList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Records whether the most recent scroll step moved toward the end of the list;
            // onScrolled keeps it up to date.
            boolean isScrollingDown = false;
            int itemCount;
            int lastVisiblePosition;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // The end-of-list check runs only once scrolling has stopped, so a single fling
                // triggers at most one load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // With 10 rows loaded, a load fires only when row 9 is fully visible and the
                    // last scroll step went downward. An upward drag that stops at the bottom does
                    // not fetch again.
                    if (lastVisiblePosition == (itemCount - 1) && isScrollingDown) {
                        page++;
                        loadDetails();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content moved toward its end. A zero or negative step
                // clears the flag.
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
    }
}
