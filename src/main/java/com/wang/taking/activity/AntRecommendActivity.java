/*
 * Shows a two-column grid of recommended college courses fetched page by page, and opens the play
 * screen for a course the user may watch. onCreate binds the views, then initViews builds the grid
 * and adapter and requests page 0. After that, setBackClickListener attaches the item click and
 * scroll listeners. Scrolling down to the last fully visible item raises page and calls
 * loadCourseList, whose callbacks step page back when that page fails or is empty. The position of
 * a course opened for playback is kept in clickedPosition so onResume can refresh its click and
 * like counts.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ClassDetailInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.view.adapter.CollegeRecommendAdapter;

import app.dialog3.TextDialog;

import app.util.AppDialogs;
import app.util.DateUtils;

import com.wang.taking.utils.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntRecommendActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    private AlertDialog loadingDialog;
    private AntRecommendActivity activity;
    /**
     * Zero-based page index sent to the server; the scroll listener raises it before a load, and
     * the callbacks lower it again when that page fails or comes back empty, so the next scroll
     * asks for the same page.
     */
    private int page = 0;
    private int pageSize = 10;
    private CollegeRecommendAdapter adapter;
    /**
     * Every course loaded so far, in page order; the whole list is handed to the adapter, so
     * positions here match the adapter positions used by the click handler.
     */
    private List<ClassEntity.ClassInfo> classInfos = new ArrayList<>();
    /**
     * Position of the course last opened for playback, or -1 when no refresh is pending; onResume
     * uses it to refetch that course.
     */
    private int clickedPosition = -1;

    // 获取推荐课程列表
    private void loadCourseList() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Fetches one page of the recommended list; the empty strings and "recom" are fixed
        // arguments, and page and pageSize go as text, e.g. page 2 with size 10 as "2" and "10".
        apiInterface.getCollegeList(user.getId(),
                user.getToken(),
                "",
                "recom",
                "",
                page + "",
                pageSize + "").enqueue(new Callback<ResponseEntity<List<ClassEntity.ClassInfo>>>() {
            @Override
            public void onFailure(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Undoes the scroll listener's increment, e.g. a failed request for page 3 leaves
                // page at 2, so the next scroll to the bottom asks for page 3 again; page 0 is
                // never lowered.
                if (page > 0) page--;
                AppDialogs.showToast(AntRecommendActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call,
                                   Response<ResponseEntity<List<ClassEntity.ClassInfo>>> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    // Only status "200" is read as data; a null list in a 200 response changes
                    // nothing, not even page.
                    if (status.equals("200")) {
                        List<ClassEntity.ClassInfo> list = response.body().getData();
                        if (list != null) {
                            if (list.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                recyclerView.setVisibility(View.VISIBLE);
                                // Appending keeps earlier pages in place, so the grid grows
                                // instead of being replaced.
                                classInfos.addAll(list);
                                adapter.setList(classInfos);
                            } else {
                                // An empty first page shows the empty layout. An empty later page
                                // means the end of the list was reached and steps page back.
                                if (page == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                } else {
                                    page--;
                                    AppDialogs.showToast(AntRecommendActivity.this, "没有更多了");
                                }
                            }
                        }
                    } else if (page > 0) {
                        page--;
                    }
                }
            }
        });
    }

    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Courses the user may not view only get a notice dialog; clickedPosition is left as it
        // was, so returning triggers no refresh for this tap.
        if (!classInfos.get(position).isView_role()) {
            new TextDialog(activity, 2131951617)
                    .hideTitle()
                    .setMessage("您没有权限观看此视频")
                    .setCancelText("确定")
                    .setGravity(Gravity.CENTER).show();
            return;
        }
        startActivity(new Intent(this, CollegeVideoPlayActivity.class)
                .putExtra("course_id", classInfos.get(position).getCourse_id())
                .putExtra("from", "course"));
        // Recorded so onResume, which runs when the user comes back from the player, can refresh
        // this course's counts.
        clickedPosition = position;
    }

    // 单独刷新某条数据
    private void refreshCourseDetail(String courseId) {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Goes through the shared InterfaceManager instance rather than the apiInterface field;
        // the result updates only the item at clickedPosition.
        InterfaceManager.getInstance().getApiInterface().getCollegeDetail(user.getId(), user.getToken(), courseId)
                .enqueue(new Callback<ResponseEntity<ClassDetailInfo>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<ClassDetailInfo>> call, Throwable t) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(AntRecommendActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<ClassDetailInfo>> call,
                                           Response<ResponseEntity<ClassDetailInfo>> response) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }
                        if (response != null && response.body() != null) {
                            String status = response.body().getStatus();
                            if (status.equals("200")) {
                                ClassDetailInfo info = response.body().getData();
                                // Only the click and like counts are copied onto the stored
                                // course, then just that row is redrawn.
                                classInfos.get(clickedPosition).setClick(info.getClick());
                                classInfos.get(clickedPosition).setLike(info.getLike());
                                adapter.notifyItemChanged(clickedPosition);
                                // Clearing the position stops later resumes from refetching; after
                                // a failure or a non-200 status it stays set, so the next onResume
                                // tries again.
                                clickedPosition = -1;
                            } else {
                                // Non-200 statuses go to DateUtils.dispatchAction together with
                                // the server's info text.
                                DateUtils.dispatchAction(AntRecommendActivity.this, status,
                                        response.body().getInfo());
                            }
                        }
                    }
                });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setOnItemClickListener((adapter, view, position)
                -> onItemClick(adapter, view, position));
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            // 最后一个可见item的位置
            int lastVisiblePosition;
            // 上拉可以加载更多
            boolean canLoadMore = false;
            int itemCount;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The cast holds because initViews installs a GridLayoutManager, which is a
                // subclass of LinearLayoutManager.
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 最后一个可见的位置
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount(); // 加载更多功能的代码
                    // Loads the next page only when scrolling has stopped with the last item fully
                    // in view and the last movement was downward, e.g. with 10 items loaded, last
                    // fully visible position 9 equals 10 - 1, so page goes from 0 to 1.
                    if (lastVisiblePosition == itemCount - 1 && canLoadMore) {
                        page++;
                        loadCourseList();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end; a zero or upward movement
                // clears the flag, so stopping after scrolling back up does not load.
                if (dy > 0) {
                    canLoadMore = true;
                } else {
                    canLoadMore = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        loadingDialog = getLoadingDialog();
        setTitleText("蚁商推荐");
        activity = this;

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) recyclerView.getLayoutParams();
        // Adds 27 dp of horizontal margin on both sides, converted to pixels for this screen's
        // density.
        params.setMargins(DensityUtils.dpToPx(this, 27.0F), 0, DensityUtils.dpToPx(this, 27.0F), 0);
        recyclerView.setLayoutParams(params);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new CollegeRecommendAdapter(this);
        recyclerView.setAdapter(adapter);

        // Requests page 0 only after the adapter is attached, so the callback has an adapter to
        // fill.
        loadCourseList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ant_recommend);
        recyclerView = findViewById(R.id.content_rv);
        emptyLayout = findViewById(R.id.empty_layout);
        // Views are looked up first because initViews uses recyclerView. initViews must also run
        // before setBackClickListener, which registers the item click on the adapter created
        // there.
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This also runs on first start, when clickedPosition is still -1, so nothing is fetched.
        if (clickedPosition != -1) {
            refreshCourseDetail(classInfos.get(clickedPosition).getCourse_id());
        }
    }
}
