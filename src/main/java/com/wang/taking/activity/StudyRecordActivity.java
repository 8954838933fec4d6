/*
 * Shows the user's course study records in a paged list, ten rows per request, with an empty view
 * in place of the list when the first page has no rows. loadData requests the current page. The
 * first page decides whether the list or the empty view is shown, and later pages are appended
 * when the list is scrolled to the bottom. Failed, empty or non-200 replies step page back.
 * Tapping a row opens CollegeVideoPlayActivity for that course and remembers the row, so that a
 * returned duration can update the time shown for it in onActivityResult.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.CollegeStudyRecordAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.StudyRecord;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class StudyRecordActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout emptyView;

    /**
     * 加载动画
     **/
    private AlertDialog dialog;
    private CollegeStudyRecordAdapter adapter;
    private List<StudyRecord> records = new ArrayList<>();
    private int page = 0;//当前页
    private int pageSize = 10;//页面容量
    /**
     * Row last tapped to open the video screen; -1 until a row is tapped, and onActivityResult
     * ignores any result while this is out of range of records.
     */
    private int selectedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_study_record_new);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        // Shown instead of the list when the first page comes back empty.
        emptyView = (LinearLayout) findViewById(R.id.empty_view);
        initViews();
        // Runs after initViews because it needs the adapter created there.
        setBackClickListener();
    }

    private void loadData() {
        // Null-checked here and in both callbacks, since the dialog comes from getLoadingDialog.
        if (dialog != null) {
            dialog.show();
        }
        apiInterface.getStudyRecord(user.getId(), user.getToken(), page + "", pageSize + "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                AppDialogs.showToast(StudyRecordActivity.this, "网络错误");
                // Undoes the page advance made by the scroll listener; page 0 is never
                // decremented.
                if (page > 0) {
                    --page;
                }
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (dialog != null) {
                    dialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        List<StudyRecord> recordList = (List<StudyRecord>) ((ResponseEntity) response.body()).getData();
                        // Page 0 chooses between the list and the empty view; later pages only
                        // append or report that there are no more rows.
                        if (page == 0) {
                            if (recordList != null && recordList.size() > 0) {
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                records.clear();
                                records.addAll(recordList);
                                adapter.setItems(records);
                                // On page 0 the start position page * pageSize is 0, so every
                                // returned row is reported as inserted from the top.
                                adapter.notifyItemRangeInserted(page * pageSize, recordList.size());
                            } else {
                                // An empty first page hides the list and shows emptyView; records
                                // is left as it was.
                                recyclerView.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (recordList != null && recordList.size() > 0) {
                                records.addAll(recordList);
                                adapter.setItems(records);
                                // The new rows start right after those already in the list.
                                adapter.notifyItemRangeInserted(records.size() - recordList.size(), recordList.size());
                            } else {
                                // In this branch page is above 0, so this returns to the last page
                                // that had rows, and the next scroll to the bottom retries it.
                                if (page > 0) {
                                    --page;
                                }
                                AppDialogs.showToast(StudyRecordActivity.this, "没有更多了");
                            }
                        }

                    } else {
                        if (page > 0) {
                            --page;
                        }
                        // Any status other than "200" is handed with the server's info text to
                        // DateUtils.dispatchAction.
                        DateUtils.dispatchAction(StudyRecordActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Remembered so the result from the video screen can be applied to this row.
                selectedPosition = position;
                Intent intent = new Intent(StudyRecordActivity.this, CollegeVideoPlayActivity.class).putExtra("course_id", records.get(position).getCourse_id()).putExtra("from", "record");
                // Request code 123 is the one onActivityResult checks before updating the row.
                startActivityForResult(intent, 123);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int lastVisiblePosition;
            int itemCount;
            boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();//布局管理器
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {//recycler view 滚动状态改变
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();//最后一个item可见位置
                    itemCount = layoutManager.getItemCount();
                    // With 20 rows loaded and a last fully visible position of 19, this matches
                    // itemCount - 1; if the last scroll step was downward, page goes from 1 to 2.
                    if (lastVisiblePosition == (itemCount - 1) && isScrollingDown) {
                        ++page;
                        //滚动到底了，请求加载更多数据
                        loadData();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only the latest scroll step counts, so an upward step just before the list stops
                // prevents the load.
                if (dy > 0) {
                    /* 大于0表示正在向下滚动 */
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("学习记录");
        dialog = getLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new CollegeStudyRecordAdapter(this);
        recyclerView.setAdapter(adapter);
        // First request, made with page still 0.
        loadData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies a result only for request 123 with result code 321, and only while the
        // remembered position still indexes records; the returned "duration" extra becomes that
        // row's time.
        if (requestCode == 123 && resultCode == 321 && selectedPosition >= 0 && selectedPosition < records.size()) {
            records.get(selectedPosition).setTime(data.getStringExtra("duration"));
            // Refreshes only the changed row, with the record as payload.
            adapter.notifyItemChanged(selectedPosition, records.get(selectedPosition));
        }
    }
}
