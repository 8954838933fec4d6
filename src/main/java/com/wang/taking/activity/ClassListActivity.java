/*
 * Shows a vertical list of courses fetched from the college list endpoint for the "cate_type"
 * extra, titled according to the "type" extra. onCreate binds the two views, initViews sets the
 * title, builds the adapter and sends the first request, and only then does setBackClickListener
 * attach the item click handler, because that handler lives on the adapter built in initViews.
 * loadClasses appends each returned batch to classList. The adapter and the click handler both
 * read classList by position. An empty first result swaps the list for the empty layout, while an
 * empty later result only shows a toast.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.CollegeSearchResultAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;

import app.dialog3.TextDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import com.wang.taking.utils.MediaUtil;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 课程列表(订单/新手课堂/进阶课堂/火爆推荐/最新资讯)
 */
public class ClassListActivity extends BaseActivity {

    RecyclerView courseRecycler;
    LinearLayout emptyLayout;

    private String type;
    private String cateType;
    /**
     * page is sent to the server as a string and also sets the start offset handed to the adapter;
     * pageSize asks for up to 50 courses per request.
     */
    private int page = 0;
    private int pageSize = 50;
    /**
     * Accumulates every course received so far; row positions in the adapter must match indexes
     * here, since clicks look entries up by position.
     */
    private List classList = new ArrayList();
    private CollegeSearchResultAdapter classAdapter;
    /**
     * Created in initViews before the first request; every use is null-checked.
     */
    private AlertDialog loadingDialog;

    /**
     * Shows the loading dialog, requests one batch for cateType with the user's id and token, and
     * fills the list from the callback.
     */
    private void loadClasses() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Argument order is fixed by the interface: id, token, an empty filter, cateType, another
        // empty filter, then page and pageSize as decimal strings.
        apiInterface.getCollegeList(user.getId(), user.getToken(), "", cateType, "", page + "", pageSize + "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // On a network failure the dialog is dismissed and the list keeps whatever it
                // already showed.
                AppDialogs.showToast(ClassListActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // A null body or a status other than "200" falls through silently, leaving the
                // list unchanged.
                if (response != null && response.body() != null) {
                    if (((ResponseEntity) response.body()).getStatus().equals("200")) {
                        List<ClassEntity.ClassInfo> list = (List<ClassEntity.ClassInfo>) ((ResponseEntity) response.body()).getData();
                        if (list != null) {
                            if (list.size() > 0) {
                                emptyLayout.setVisibility(View.GONE);
                                courseRecycler.setVisibility(View.VISIBLE);
                                classList.addAll(list);
                                // The adapter gets the start of the new rows and their count, e.g.
                                // page 0 with 12 results gives start 0 and count 12.
                                classAdapter.updateItems(classList, page * pageSize, list.size());
                            } else {
                                // No results on the first page means there are no courses at all,
                                // so the empty layout replaces the list; on a later page it means
                                // the end was reached.
                                if (page == 0) {
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    courseRecycler.setVisibility(View.GONE);
                                } else {
                                    AppDialogs.showToast(ClassListActivity.this, "没有更多了");
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        // position indexes classList directly, so it relies on adapter rows and classList staying
        // in the same order.
        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 等级为3的课程需要校验用户角色是否满足观看规则
                if (((ClassEntity.ClassInfo) classList.get(position)).getLevel().equals("3") && !MediaUtil.isUserHavePermission(user.getRole(), ((ClassEntity.ClassInfo) classList.get(position)).getLevel_rule())) {
                    // For a level "3" course the user's role fails, so a single-button notice is
                    // shown and the method returns before playback starts.
                    new TextDialog(ClassListActivity.this, R.style.dialog_style2)
                            .hideTitle()
                            .setMessage("您没有权限观看此视频")
                            .setCancelText("确定")
                            .setGravity(Gravity.CENTER)
                            .show();
                    return;
                }

                // The player receives the course id and "from" set to "course"; courses of other
                // levels skip the role check and always reach this point.
                startActivity(new Intent(ClassListActivity.this, CollegeVideoPlayActivity.class)
                        .putExtra("course_id", ((ClassEntity.ClassInfo) classList.get(position)).getCourse_id())
                        .putExtra("from", "course"));
            }
        });
    }

    @Override
    public void initViews() {
        super.initViews();

        // The dialog must exist before loadClasses, at the end of this method, tries to show it.
        loadingDialog = getLoadingDialog();

        type = getIntent().getStringExtra("type");
        cateType = getIntent().getStringExtra("cate_type");
        // The "type" extra must be present, since equals is called on it; a value outside these
        // five leaves the title as it was.
        if (type.equals("order")) {
            setTitleText("课程订单");
        } else if (type.equals("1")) {
            setTitleText("新手课堂");
        } else if (type.equals("2")) {
            setTitleText("进阶课堂");
        } else if (type.equals("3")) {
            setTitleText("火爆推荐");
        } else if (type.equals("4")) {
            setTitleText("最新资讯");
        }

        courseRecycler.setLayoutManager(new LinearLayoutManager(ClassListActivity.this, LinearLayoutManager.VERTICAL, false));
        classAdapter = new CollegeSearchResultAdapter(this);
        courseRecycler.setAdapter(classAdapter);

        // The first load runs after the adapter is attached, because the response handler writes
        // into classAdapter.
        loadClasses();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        courseRecycler = (RecyclerView) findViewById(R.id.course_recycler);
        emptyLayout = (LinearLayout) findViewById(R.id.empty_layout);

        // Order matters: setBackClickListener uses classAdapter, which initViews creates.
        initViews();
        setBackClickListener();
    }
}
