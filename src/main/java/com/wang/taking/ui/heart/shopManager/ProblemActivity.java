/*
 * Lists questions of one type, taken from the intent extra "type", with a search box that narrows
 * the list by title. onCreate binds the views, initViews sets the title and adapter and attaches
 * the text watcher, setBackClickListener wires item and back clicks, and only then does
 * loadProblems fetch the data. Two lists are shared: problems holds the last server result and
 * filteredProblems the matches for the current query. When the response arrives, the adapter gets
 * filteredProblems if the search box has text and problems otherwise, and onItemClick picks a list
 * by the same test so positions match.
 */
package com.wang.taking.ui.heart.shopManager;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.NoticeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.heart.shopManager.adapter.ProblemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.TextHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 常见问题
 */
public class ProblemActivity extends BaseActivity {
    private ProblemActivity activity;
    TextView titleView;
    EditText searchEdit;
    RecyclerView recyclerView;
    ImageView ivBack;
    private ProblemAdapter adapter;
    private List<NoticeInfo> problems = new ArrayList<>();
    /**
     * Reused across searches: filterProblems clears and refills this same list and never creates a
     * new one.
     */
    private List<NoticeInfo> filteredProblems = new ArrayList<>();
    private String type;
    private AlertDialog loadingDialog;

    /**
     * Requests the list for type; on status "200" the new data is filtered again with the current
     * search text, so a query typed before the response arrives still applies.
     */
    private void loadProblems() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
        apiInterface.getNoticeList(user.getId(), user.getToken(), type).enqueue(new Callback<ResponseEntity<List<NoticeInfo>>>() {
            @Override
            public void onFailure(Call<ResponseEntity<List<NoticeInfo>>> call, Throwable t) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    AppDialogs.showToast(activity, "网络错误");
                }
            }

            @Override
            public void onResponse(Call<ResponseEntity<List<NoticeInfo>>> call, Response<ResponseEntity<List<NoticeInfo>>> response) {
                if (!activity.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    if (response == null || response.body() == null) {
                        AppDialogs.showToast(activity, "网络错误");
                    } else {
                        String state = response.body().getStatus();
                        if (state.equals("200")) {
                            problems = response.body().getData();
                            if (searchEdit.getText().length() > 0) {
                                filterProblems(searchEdit.getText().toString(), problems);
                                adapter.setNoticeList(filteredProblems);
                            } else {
                                adapter.setNoticeList(problems);
                            }
                        } else {
                            DateUtils.dispatchAction(activity, state, response.body().getInfo());
                        }
                    }
                }
            }
        });
    }

    /**
     * Taps on the title or content views open ProblemDetailActivity with the type and the item id;
     * a tap on any other view in the row toggles that item's open flag and redraws only that row.
     */
    private void onItemClick(View view, int position) {
        // After a search the list shows filteredProblems, so the position indexes that list.
        List<NoticeInfo> shown = searchEdit.getText().length() > 0 ? filteredProblems : problems;
        if (view.getId() == R.id.tv_title || view.getId() == R.id.tv_content) {
            startActivity(new Intent(activity, ProblemDetailActivity.class)
                    .putExtra("type", type)
                    .putExtra("id", shown.get(position).getId()));
        } else {
            shown.get(position).setOpen(!shown.get(position).isOpen());
            adapter.notifyItemChanged(position);
        }
    }

    // 过滤问题列表的方法
    private void filterProblems(String query, List<NoticeInfo> problems) {
        filteredProblems.clear(); // 清空之前的过滤结果

        for (NoticeInfo problem : problems) {
            if (TextHelper.containsInOrder(problem.getTitle(), query)) {
                filteredProblems.add(problem);
            }
        }
    }

    @Override
    public void setBackClickListener() {
        // Item taps from the adapter go to onItemClick; the back arrow is a view found in this
        // layout, and this override does not call super.
        adapter.setListener(this :: onItemClick);
        ivBack.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initViews() {
        loadingDialog = getLoadingDialog();
        activity = this;
        type = getIntent().getStringExtra("type");
        // type must be present in the intent; "question" gives the common-questions title, and any
        // other value gives the help-centre title.
        if (type.equals("question")){
            titleView.setText("常见问题");
        }else{
            titleView.setText("帮助中心");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProblemAdapter(this);
        recyclerView.setAdapter(adapter);
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit filters the whole current problems list again and hands the result to
                // the adapter; before the first response problems is empty, so the list stays
                // empty.
                String query = s.toString();
                filterProblems(query, problems);
                adapter.setNoticeList(filteredProblems);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_problem);
        titleView = findViewById(R.id.tv_title);
        searchEdit = findViewById(R.id.edit);
        recyclerView = findViewById(R.id.recycler_view);
        ivBack = findViewById(R.id.iv_top_back);
        initViews();
        setBackClickListener();
        // Called last, so the adapter, its listener and the search watcher all exist before any
        // response can arrive.
        loadProblems();
    }
}
