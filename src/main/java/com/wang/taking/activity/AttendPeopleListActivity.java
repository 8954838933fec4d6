/*
 * Shows the people attached to the id passed in the "id" extra as a paged list of 30 per page, and
 * lets the user search them by phone or user name into a second list fetched 300 per page. Both
 * lists use the same getAttenPeopleList request and differ only in the type and keyword they send
 * and in their own list, adapter and page index. A scroll listener on each list advances that
 * list's page index before loading the next page, and failed or empty responses move the index
 * back. The two lists and emptyView share one screen area, and each page-0 response decides which
 * of the three is visible. onCreate binds the views, then initViews builds the adapters and loads
 * the first page, then setBackClickListener attaches the listeners.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.mm.opensdk.utils.Log;
import com.wang.taking.R;
import com.wang.taking.adapter.AttenPeopleAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.KeyboardUtil;
import app.util.PriceUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Shows the attendee list and lets the user search it by phone or user name.
 */
public class AttendPeopleListActivity extends BaseActivity {

    RecyclerView peopleListView;
    RecyclerView searchResultView;
    LinearLayout emptyView;
    /**
     * Backing list for the main adapter; the adapter gets this same object at construction and
     * again through setData, so changes here show after a notify call.
     */
    private ArrayList peopleList = new ArrayList();
    private ArrayList searchList = new ArrayList();
    private String userId;
    private AttendPeopleListActivity activity;
    private AttenPeopleAdapter adapter;
    /**
     * Zero-based page numbers; the scroll listeners increase them before a request is sent, so the
     * callbacks treat them as the page just asked for.
     */
    private int pageIndex = 0, searchPageIndex = 0;
    private int pageSize = 30, searchPageSize = 300;
    private AlertDialog loadingDialog;
    private AttenPeopleAdapter searchAdapter;
    /**
     * Remembered from the last search button press so that scroll-triggered search pages repeat
     * the same query.
     */
    private String keyword, searchType;
    EditText searchEdit;
    TextView searchButton;
    LinearLayout backButton;

    /**
     * Requests page pageIndex with empty type and keyword, so the list is unfiltered; the
     * callbacks either replace the list (page 0) or append to it.
     */
    private void loadPeopleList() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getAttenPeopleList(user.getId(), user.getToken(), userId, "", "", pageIndex, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                // The scroll listener has already advanced pageIndex, so a failure moves it back
                // and the next scroll asks for the same page again; page 0 is never moved below
                // zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                // Dismissing only while the activity is not finishing keeps the dialog from being
                // closed on a window that is going away.
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("tag", throwable.getMessage());
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        List data = (List) ((ResponseEntity) response.body()).getData();
                        // Page 0 is a fresh load: old rows are dropped first, then either the list
                        // or emptyView is shown depending on whether any rows came back.
                        if (pageIndex == 0) {
                            peopleList.clear();
                            adapter.notifyDataSetChanged();
                            if (data != null && data.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                peopleListView.setVisibility(View.VISIBLE);
                                searchResultView.setVisibility(View.GONE);
                                peopleList.addAll(data);
                                adapter.setData(peopleList);
                                // On page 0 the start position is 0 * 30 = 0, so the whole batch
                                // is reported as inserted at the top.
                                adapter.notifyItemRangeInserted(pageIndex * pageSize, data.size());
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                peopleListView.setVisibility(View.GONE);
                                searchResultView.setVisibility(View.GONE);
                            }
                        } else {
                            if (data != null && data.size() > 0) {
                                peopleList.addAll(data);
                                adapter.setData(peopleList);
                                // The appended range starts at the old size, e.g. 30 existing rows
                                // plus 12 new gives a size of 42 and an insert of 12 rows at
                                // position 30.
                                adapter.notifyItemRangeInserted(peopleList.size() - data.size(), data.size());
                            } else {
                                // An empty later page means the end was reached; moving the index
                                // back lets a later scroll ask for the same page again instead of
                                // skipping ahead.
                                pageIndex--;
                                AppDialogs.showToast(activity, "没有更多啦");
                            }
                        }
                    } else {
                        if (pageIndex > 0) pageIndex--;
                        // Any status other than "200" also undoes the page advance, and the status
                        // and server message go to DateUtils.dispatchAction.
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    /**
     * Same flow as loadPeopleList but sends the search type and keyword and uses searchList,
     * searchAdapter and searchPageIndex; a non-empty page 0 hides the main list and shows the
     * search results.
     */
    private void searchPeople(String type, String keyword) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.getAttenPeopleList(user.getId(), user.getToken(), userId, type, keyword, searchPageIndex, searchPageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable throwable) {
                if (searchPageIndex > 0) {
                    searchPageIndex--;
                }
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                Log.e("tag", throwable.getMessage());
                AppDialogs.showToast(activity, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        List data = (List) ((ResponseEntity) response.body()).getData();
                        // An empty page-0 result shows emptyView and hides both lists; in this
                        // class only a page-0 response from loadPeopleList makes peopleListView
                        // visible again.
                        if (searchPageIndex == 0) {
                            searchList.clear();
                            searchAdapter.notifyDataSetChanged();
                            if (data != null && data.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                peopleListView.setVisibility(View.GONE);
                                searchResultView.setVisibility(View.VISIBLE);
                                searchList.addAll(data);
                                searchAdapter.setData(searchList);
                                searchAdapter.notifyItemRangeInserted(searchPageIndex * searchPageSize, data.size());
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                peopleListView.setVisibility(View.GONE);
                                searchResultView.setVisibility(View.GONE);
                            }
                        } else {
                            if (data != null && data.size() > 0) {
                                searchList.addAll(data);
                                searchAdapter.setData(searchList);
                                // Same append arithmetic as the main list, e.g. 300 rows plus 40
                                // new gives an insert of 40 rows at position 300.
                                searchAdapter.notifyItemRangeInserted(searchList.size() - data.size(), data.size());
                            } else {
                                searchPageIndex--;
                                AppDialogs.showToast(activity, "没有更多啦");
                            }
                        }
                    } else {
                        if (searchPageIndex > 0) searchPageIndex--;
                        DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Loads the next page when scrolling comes to rest with the last item fully visible and
        // the last movement was downward; e.g. with 30 items, a last visible position of 29 equals
        // 30 - 1, so pageIndex goes from 0 to 1.
        peopleListView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition, itemCount;
            LinearLayoutManager layoutManager;
            boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisiblePosition == itemCount - 1) {
                        if (isScrollingDown) {
                            pageIndex++;
                            loadPeopleList();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the most recent scroll delta counts, so reaching the end while dragging
                // upward, or with no movement, does not trigger a load.
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
        // Same paging rule for the search results, repeating the stored searchType and keyword
        // with the next searchPageIndex.
        searchResultView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisiblePosition, itemCount;
            LinearLayoutManager layoutManager;
            boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    if (lastVisiblePosition == itemCount - 1) {
                        if (isScrollingDown) {
                            searchPageIndex++;
                            searchPeople(searchType, keyword);
                        }
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The keyboard's search action goes through the search button's click handler so
                // both start the same search; returning true consumes the action.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    searchButton.performClick();
                    return true;
                }
                return false;
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A keyword that PriceUtil.isPhoneNumber accepts is sent as "phone"; any other
                // text, including an empty one, is sent as "user_name".
                keyword = searchEdit.getText().toString();
                if (PriceUtil.isPhoneNumber(keyword)) {
                    searchType = "phone";
                } else {
                    searchType = "user_name";
                }
                // Resetting to page 0 makes the response replace the previous search results
                // instead of appending to them.
                searchPageIndex = 0;
                searchPeople(searchType, keyword);
                KeyboardUtil.hideSoftKeyboard(activity, searchEdit);
            }
        });
    }

    @Override
    public void initViews() {
        // This id is sent as the third argument of every list and search request.
        userId = getIntent().getStringExtra("id");
        // Kept for the Retrofit callbacks, which use it for isFinishing checks and toasts.
        activity = this;
        loadingDialog = getLoadingDialog();
        peopleListView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        // The adapter wraps the same list object the callbacks later fill, so it must be created
        // before the first loadPeopleList response arrives.
        adapter = new AttenPeopleAdapter(activity, peopleList);
        peopleListView.setAdapter(adapter);
        searchResultView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        searchAdapter = new AttenPeopleAdapter(activity, searchList);
        searchResultView.setAdapter(searchAdapter);
        loadPeopleList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_atten_people_list);
        backButton = findViewById(R.id.ly_titleBack_activty_four);
        searchEdit = findViewById(R.id.et_search_content);
        searchButton = findViewById(R.id.tv_search_result);
        peopleListView = findViewById(R.id.rv_atten_people_list);
        searchResultView = findViewById(R.id.rv_atten_people_search_result);
        emptyView = findViewById(R.id.atten_people_list_empty);
        // initViews runs before setBackClickListener so the adapters and the first load exist
        // before any scroll or search listener can fire.
        initViews();
        setBackClickListener();
    }
}
