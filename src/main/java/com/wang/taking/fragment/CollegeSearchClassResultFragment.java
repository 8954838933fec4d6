/*
 * Lists course search results for one keyword, page by page, sending an empty fifth getCollegeList
 * argument, and opens a video player on tap. onAttach requires a CollegeSearchResultActivity and
 * keeps its loading dialog. onCreateView reuses the kept root view and takes the user and keyword.
 * Only while the list has no adapter does it run initView, which fetches page 0, and then
 * setListeners. Non-empty pages are appended to items, scrolling down to the last row while idle
 * fetches the next page, and failures or empty later pages roll pageIndex back.
 */
package com.wang.taking.fragment;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.activity.CollegeSearchResultActivity;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.adapter.CollegeSearchResultAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.login.model.User;

import app.dialog3.TextDialog;

import app.util.AppDialogs;
import app.util.DateUtils;
import com.wang.taking.utils.MediaUtil;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeSearchClassResultFragment extends Fragment {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    private View rootView;

    private User user;
    private CollegeSearchResultActivity activity;
    private AlertDialog loadingDialog;
    private CollegeSearchResultAdapter adapter;
    private String keyword;


    /**
     * Zero-based page index; the scroll listener raises it before a fetch, and it is lowered again
     * when the fetch fails or returns nothing.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private boolean isLoading = false;

    private List<ClassEntity.ClassInfo> items = new ArrayList<>();

    private void initView() {

        recyclerView.setLayoutManager(new LinearLayoutManager(activity, RecyclerView.VERTICAL, false));
        adapter = new CollegeSearchResultAdapter(activity);
        recyclerView.setAdapter(adapter);
        loadData();

    }


    /**
     * The keyword goes into a plain field and into the arguments bundle.
     */
    public static CollegeSearchClassResultFragment newInstance(String keyword) {
        CollegeSearchClassResultFragment f = new CollegeSearchClassResultFragment();
        // The field covers the fresh instance, while the arguments carry the keyword across
        // recreation by the system, when fields start empty.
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


        // Unlike the article list, this sends an empty fifth argument; page and size are sent as
        // strings such as "0" and "10".
        InterfaceManager.getInstance().getApiInterface().getCollegeList(user.getId(), user.getToken(), keyword, "", "", pageIndex + "", pageSize + "")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        isLoading = false;
                        // Undoes the scroll listener's increment so the same page is requested
                        // again next time; page 0 never goes below 0.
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

                        // A null body, which Retrofit returns for non-2xx replies, is handled like
                        // a failure except that no toast is shown.
                        if (response == null || response.body() == null) {
                            if (pageIndex > 0) {
                                pageIndex--;
                            }
                            return;
                        }

                        String status = ((ResponseEntity) response.body()).getStatus();
                        if (status.equals("200")) {

                            List<ClassEntity.ClassInfo> list = (List<ClassEntity.ClassInfo>) ((ResponseEntity) response.body()).getData();
                            if (list != null) {

                                if (list.size() > 0) {
                                    items.addAll(list);

                                    // The start position is pageIndex*pageSize: page 1 with 7 rows
                                    // grows items from 10 to 17 and passes start 10, count 7.
                                    adapter.updateItems(items, pageIndex * pageSize, list.size());
                                } else {
                                    // An empty first page swaps the list for the empty layout. An
                                    // empty later page steps pageIndex back and shows a toast.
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

                // Only rows at level "3" are checked. MediaUtil.isUserHavePermission compares the
                // user's role with the row's level rule, and a refusal shows a centered dialog and
                // opens nothing.
                if (items.get(position).getLevel().equals("3")) {
                    if (!MediaUtil.isUserHavePermission(user.getRole(), items.get(position).getLevel_rule())) {
                        new TextDialog(activity, R.style.OrderDialog).hideTitle().setMessage("您没有权限观看此视频").setCancelText("确定").setGravity(Gravity.CENTER).show();
                        return;
                    }
                }
                // All other rows, and level-3 rows that pass the check, open
                // CollegeVideoPlayActivity with the course id and "course" as the origin.
                activity.startActivity(new Intent(activity, CollegeVideoPlayActivity.class)
                        .putExtra("course_id", items.get(position).getCourse_id()).putExtra("from", "course"));
            }
        });


        // No earlier listeners are cleared here; the adapter check in onCreateView keeps this from
        // running twice on the same RecyclerView.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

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
                    // Fetches only when the list is idle, no request is running, the last
                    // completely visible position is itemCount-1 and the last move was downward.
                    // For example, 20 rows with position 19 visible move pageIndex from 1 to 2.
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

        // Throws if the host is not a CollegeSearchResultActivity; the borrowed dialog may be
        // null, so each use checks it.
        activity = (CollegeSearchResultActivity) context;
        loadingDialog = activity.getLoadingDialog();

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.fragment_college_search_result, container, false);

        }
        user = activity.getUser2();
        // Whenever arguments exist, the keyword is read from them again, replacing the field.
        if (getArguments() != null) {
            keyword = getArguments().getString("keyword");
        }

        recyclerView = rootView.findViewById(R.id.recycler_view);
        emptyLayout = rootView.findViewById(R.id.empty_layout);


        // The root view is kept, so a later pass finds the same RecyclerView with its adapter set
        // and keeps the loaded rows and listeners instead of fetching page 0 again.
        if (recyclerView.getAdapter() == null) {
            initView();
            setListeners();
        }


        return rootView;
    }


}
