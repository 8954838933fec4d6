/*
 * Lists college search results for one keyword, page by page, sending "1" as the fifth
 * getCollegeList argument. onAttach requires a CollegeSearchResultActivity and borrows its loading
 * dialog. onCreateView then takes the user from that activity and restores the keyword, initView
 * builds the adapter and fetches page 0, and setListeners adds tap and scroll handling. Each
 * non-empty page is appended to items, and the adapter is told where the new rows start. Scrolling
 * down to the last row while idle and not loading advances pageIndex and fetches again; failures
 * and empty later pages move pageIndex back.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.CollegeSearchResultActivity;
import com.wang.taking.activity.MarqueeWebActivity;
import com.wang.taking.adapter.CollegeSearchResultAdapter2;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.login.model.User;

import app.util.AppDialogs;
import app.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeSearchArticleResultFragment extends Fragment {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    private View rootView;

    private User user;
    private CollegeSearchResultActivity activity;
    private AlertDialog loadingDialog;
    private CollegeSearchResultAdapter2 adapter;
    private String keyword;

    /**
     * Zero-based page number sent to the server; the scroll listener raises it before each fetch,
     * and the callbacks lower it when that page brings nothing.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * True from the start of loadData until either callback runs, so the scroll listener cannot
     * start a second request while one is pending.
     */
    private boolean isLoading = false;

    /**
     * Holds every row loaded so far, in server order; the tap handler reads the tapped row here by
     * adapter position.
     */
    private List<ClassEntity.ClassInfo> items = new ArrayList<>();

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new CollegeSearchResultAdapter2(activity);
        recyclerView.setAdapter(adapter);
        loadData();
    }


    /**
     * The keyword goes into a plain field and into the arguments bundle.
     */
    public static CollegeSearchArticleResultFragment newInstance(String keyword) {
        CollegeSearchArticleResultFragment f = new CollegeSearchArticleResultFragment();
        // The field serves the instance just built; when the system recreates the fragment only
        // the arguments survive, and onCreateView reads the keyword back from them.
        f.keyword = keyword;
        Bundle args = new Bundle();
        args.putString("keyword", keyword);
        f.setArguments(args);

        return f;

    }


    private void loadData() {

        isLoading = true;
        if (loadingDialog != null) {
            loadingDialog.show();
        }


        // Page number and size are sent as strings, so page 2 sends "2" and "10"; the fourth
        // argument is empty and the fifth is "1", where the class result list sends an empty
        // string.
        InterfaceManager.getInstance().getApiInterface().getCollegeList(user.getId(), user.getToken(), keyword, "", "1", pageIndex + "", pageSize + "")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        isLoading = false;
                        // Undoing the increment lets the next scroll to the bottom ask for the
                        // same page again; page 0 stays at 0.
                        if (pageIndex > 0) {
                            pageIndex--;
                        }
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {

                        isLoading = false;
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        // Retrofit leaves the body null for a non-2xx reply; the page counter is
                        // rolled back as on a network failure, but no toast is shown.
                        if (response == null || response.body() == null) {
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            return;
                        }

                        // Only the status string "200" counts as success; any other status goes,
                        // with its info message, to DateUtils.dispatchAction.
                        String status = ((ResponseEntity) response.body()).getStatus();
                        if (status.equals("200")) {

                            List<ClassEntity.ClassInfo> list = (List<ClassEntity.ClassInfo>) ((ResponseEntity) response.body()).getData();
                            if (list != null) {

                                if (list.size() > 0) {
                                    items.addAll(list);

                                    // New rows start at pageIndex*pageSize: page 2 with 10 rows
                                    // grows items from 20 to 30 and passes start 20, count 10.
                                    // This matches the size of items only while every earlier page
                                    // returned exactly pageSize rows.
                                    adapter.updateItems(items, pageIndex * pageSize, list.size());
                                } else {
                                    // An empty first page means there are no results, so the empty
                                    // layout replaces the list. An empty later page steps
                                    // pageIndex back and shows a "no more" toast.
                                    if (pageIndex == 0) {

                                        emptyLayout.setVisibility(View.VISIBLE);
                                        recyclerView.setVisibility(View.GONE);
                                    } else {
                                        pageIndex--;
                                        AppDialogs.showToast(activity, "没有更多了");
                                    }

                                }
                            }
                        } else {
                            DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());

                        }
                    }
                });

    }


    private void setListeners() {

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(activity, MarqueeWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("shareTitle", items.get(position).getTitle());
                intent.putExtra("url", items.get(position).getUrl());
                intent.putExtra("indro", items.get(position).getIntroduction());
                intent.putExtra("logo", items.get(position).getCover());
                intent.putExtra("permission", items.get(position).getShare_power());
                CollegeSearchArticleResultFragment.this.startActivity(intent);
            }
        });


        // Clearing first keeps a repeated onCreateView from stacking listeners, each of which
        // would raise pageIndex on its own.
        recyclerView.clearOnScrollListeners();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            // Set from the latest onScrolled delta: a positive dy means the list moved toward its
            // end, and zero or a negative dy clears the flag, so only a downward scroll that stops
            // at the last row fetches more.
            boolean scrolledDown = false;

            LinearLayoutManager layoutManager;
            int lastVisibleItem;
            int itemCount;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();


                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisibleItem = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Example: with 10 rows, the last fully visible position is 9, which equals
                    // itemCount minus 1. If the last move was downward and no request is running,
                    // pageIndex goes from 0 to 1 and page 1 is fetched.
                    if (!isLoading && lastVisibleItem == itemCount - 1 && scrolledDown) {


                        pageIndex++;
                        loadData();
                    }
                }


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }

            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // The host must be a CollegeSearchResultActivity or this cast throws; its loading dialog
        // may be null, which each use checks.
        activity = (CollegeSearchResultActivity) context;
        loadingDialog = activity.getLoadingDialog();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_college_search_result, container, false);

        }

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_layout);

        user = activity.getUser2();
        if (keyword == null && getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }
        // initView must run first because it creates the adapter that setListeners attaches the
        // tap handler to.
        initView();
        setListeners();


        return rootView;
    }

}
