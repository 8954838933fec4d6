/*
 * Shows the user's course orders as a paged list whose rows open the course video player. onCreate
 * binds the views of the shared layout, and initViews creates the adapter and fetches page 0.
 * setBackClickListener then adds the row click and a scroll listener that fetches the next page.
 * Each non-empty page is appended to items, which row clicks index by position. page moves forward
 * before each further fetch and back, never below zero, when the fetch fails, returns nothing or
 * gets a non-200 status.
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
import com.wang.taking.adapter.CollegeOrderAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CollegeOrderActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    private CollegeOrderAdapter adapter;
    private AlertDialog loadingDialog;
    /**
     * Zero-based page index sent with each request; the scroll listener bumps it before fetching
     * and the failure paths decrement it.
     */
    private int page=0;
    private int pageSize=10;
    /**
     * Raw list of every ClassEntity.ClassInfo received so far, in adapter order.
     */
    private List items=new ArrayList();

    /**
     * Sends page and pageSize as strings. Unlike the collect screen, page is read again inside the
     * callback, so the offset and first-page test use its value at the moment the response
     * arrives.
     */
    private void loadOrderList() {
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call=apiInterface.getOrderList(user.getId(),user.getToken(),page+"",pageSize+"");
        call.enqueue(new Callback<ResponseEntity<List<ClassEntity.ClassInfo>>>(){
            @Override
            public void onFailure(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call, Throwable t) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Reverting keeps a failed page from being skipped on the next scroll.
                if(page>0) page--;
                AppDialogs.showToast(CollegeOrderActivity.this, "网络错误");
            }
            @Override
            public void onResponse(Call<ResponseEntity<List<ClassEntity.ClassInfo>>> call, Response<ResponseEntity<List<ClassEntity.ClassInfo>>> response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status=response.body().getStatus();
                    // Any status other than 200 only dismisses the dialog, steps page back and
                    // leaves the list unchanged.
                    if (status.equals("200")) {
                        List<ClassEntity.ClassInfo> list=response.body().getData();
                        if(list!=null){
                            if(list.size()>0){
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                items.addAll(list);
                                // The offset is page*pageSize: page 1 with 10 per page and 4 new
                                // rows gives (items, 10, 4).
                                adapter.updateItems(items,page*pageSize,list.size());
                            }else {
                                // The empty layout appears only when the first page is empty.
                                // Later empty pages step page back and show a toast.
                                if(page==0){
                                    emptyLayout.setVisibility(View.VISIBLE);
                                    recyclerView.setVisibility(View.GONE);
                                }else {
                                    page--;
                                    AppDialogs.showToast(CollegeOrderActivity.this,"没有更多了");
                                }
                            }
                        }
                    }else if(page>0){
                        page--;
                    }
                }
            }
        });
    }
    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // The row position indexes items; the course id at that position and "course" as the
        // source are passed to CollegeVideoPlayActivity.
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(CollegeOrderActivity.this,CollegeVideoPlayActivity.class)
                        .putExtra("course_id",((ClassEntity.ClassInfo)items.get(position)).getCourse_id())
                        .putExtra("from","course"));
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the latest scroll step, set in onScrolled and read once scrolling
            // settles.
            boolean scrolledDown=false;
            int lastVisiblePosition;
            int itemCount;
            LinearLayoutManager layoutManager;
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager=(LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition=layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount=layoutManager.getItemCount();
                    // Fetches only after scrolling settles with the final row fully visible and a
                    // downward last step. For example, with 20 rows, position 19 fully visible
                    // after scrolling down triggers a fetch.
                    if(lastVisiblePosition==itemCount-1&&scrolledDown){
                        page++;
                        loadOrderList();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Zero or upward movement clears the flag, so only a downward final step counts.
                if(dy>0){
                    scrolledDown=true;
                }else {
                    scrolledDown=false;
                }
            }
        });
    }
    @Override
    public void initViews() {
        super.initViews();
        loadingDialog=getLoadingDialog();
        setTitleText("课程订单");
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new CollegeOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        // Called after loadingDialog and adapter are set, since the callbacks use both.
        loadOrderList();
    }
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the same layout resource and view ids as CollegeCollectActivity.
        setContentView(R.layout.activity_college_class_collect);
        recyclerView=findViewById(R.id.college_cls_collect_rv);
        emptyLayout=findViewById(R.id.college_cls_collect_empty_layout);
        // initViews creates the adapter that setBackClickListener attaches listeners to, so this
        // order must hold.
        initViews();
        setBackClickListener();
    }


}
