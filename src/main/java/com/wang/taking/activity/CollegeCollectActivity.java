/*
 * Shows the user's collected courses as a paged list, where each row can be opened or have its
 * collect state toggled. onCreate binds the views, and initViews builds the adapter and requests
 * page 0. setBackClickListener then wires row clicks, the per-row action and a scroll listener, so
 * it has to run after the adapter exists. Each non-empty page is appended to items, which the
 * click handlers index by adapter position. The scroll listener advances page before each further
 * fetch, and a failed or empty fetch steps it back.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.CollegeCollectAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.CollectEntity;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import com.wang.taking.utils.DensityUtils;

public class CollegeCollectActivity extends BaseActivity {
    RecyclerView recyclerView;
    LinearLayout emptyLayout;
    private CollegeCollectAdapter adapter;
    /**
     * Set in initViews before the first request; every show and dismiss is still guarded against
     * null.
     */
    private AlertDialog loadingDialog;
    /**
     * Zero-based index of the last requested page. It is decremented when that fetch returns no
     * rows or fails, so the next scroll asks for the same page again.
     */
    private int page=0;
    private int pageSize=10;
    /**
     * Raw list of every CollectEntity received so far, in fetch order; row positions reported by
     * the adapter are used directly as indexes into it.
     */
    private List items=new ArrayList();

    /**
     * Sends the course id to addCollection. On status 200 the returned data is read as a number: 1
     * selects the collected icon and label, and any other value the uncollected ones. tv is the
     * tapped row view, so only that row changes. Failures show a toast, and other statuses go to
     * DateUtils.dispatchAction with the server's info text.
     */
    private void toggleCollect(String courseId,final TextView tv){
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        Call<ResponseEntity<String>> call1=InterfaceManager.getInstance().getApiInterface().addCollection(user.getId(), user.getToken(), courseId);
        call1.enqueue(new Callback<ResponseEntity<String>>() {
            @Override
            public void onFailure(Call<ResponseEntity<String>> call, Throwable t) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                AppDialogs.showToast(CollegeCollectActivity.this, "网络错误");
            }
            @Override
            public void onResponse(Call<ResponseEntity<String>> call, Response<ResponseEntity<String>> response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if (status.equals("200")) {
                        // The data is turned into text and parsed as a float: "1" gives 1.0f and
                        // takes the first branch, while non-numeric text throws
                        // NumberFormatException inside the callback.
                        float result=Float.parseFloat(response.body().getData().toString());
                        if(result==1){
                            Drawable drawable=getResources().getDrawable(R.mipmap.icon2_33);
                            // A 6dp gap between icon and label, converted to pixels for the
                            // current screen.
                            tv.setCompoundDrawablePadding(DensityUtils.dpToPx(CollegeCollectActivity.this,6));
                            tv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            tv.setText("已收藏");
                        }else {
                            Drawable drawable=getResources().getDrawable(R.mipmap.icon2_26);
                            tv.setCompoundDrawablePadding(DensityUtils.dpToPx(CollegeCollectActivity.this,6));
                            tv.setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null);
                            tv.setText("收藏");
                        }
                    }else {
                        DateUtils.dispatchAction(CollegeCollectActivity.this,status,response.body().getInfo());
                    }
                }
            }
        });
    }

    /**
     * Requests the page held in page and appends its rows on success. The value is copied to
     * requestedPage at call time, so the offset and first-page test use the page this request
     * asked for, even if page changes before the response arrives.
     */
    private void loadCollectList() {
        if(loadingDialog!=null){
            loadingDialog.show();
        }
        final int requestedPage=page;
        Call<ResponseEntity<List<CollectEntity>>> call=apiInterface.getCollectList(user.getId(),user.getToken(),requestedPage+"");
        call.enqueue(new Callback<ResponseEntity<List<CollectEntity>>>(){
            @Override
            public void onFailure(Call<ResponseEntity<List<CollectEntity>>> call, Throwable t) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                // Undoes the scroll listener's increment so a later scroll retries the same page;
                // page 0 is never taken below zero.
                if(page>0) page--;
                AppDialogs.showToast(CollegeCollectActivity.this, "网络错误");
            }
            @Override
            public void onResponse(Call<ResponseEntity<List<CollectEntity>>> call, Response<ResponseEntity<List<CollectEntity>>> response) {
                if(loadingDialog!=null){
                    loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = response.body().getStatus();
                    if (status.equals("200")) {
                        List<CollectEntity> list=response.body().getData();
                        if(list!=null){
                            if(list.size()>0){
                                recyclerView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                                // items grows before the adapter is told, so the adapter receives
                                // the full list and the click handlers can index the new rows at
                                // once.
                                items.addAll(list);
                                // Passes requestedPage*pageSize and the new row count: page 2 with
                                // pageSize 10 and 7 rows returned gives (items, 20, 7).
                                adapter.addItems(items,requestedPage*pageSize,list.size());
                            }else {
                                // An empty first page swaps the list for the empty layout. An
                                // empty later page keeps the list, steps page back and shows a
                                // toast.
                                if(requestedPage==0){
                                    recyclerView.setVisibility(View.GONE);
                                    emptyLayout.setVisibility(View.VISIBLE);
                                }else {
                                    page--;
                                    AppDialogs.showToast(CollegeCollectActivity.this,"没有更多了");
                                }
                            }
                        }
                    }else {
                        // A non-200 status also steps page back, then the status and info go to
                        // DateUtils.dispatchAction.
                        if(page>0) page--;
                        DateUtils.dispatchAction(CollegeCollectActivity.this,status,response.body().getInfo());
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
                startActivity(new Intent(CollegeCollectActivity.this, CollegeVideoPlayActivity.class)
                        .putExtra("course_id",((CollectEntity)items.get(position)).getMsg().getCourse_id())
                        .putExtra("from","course"));
            }
        });
        adapter.setOnActionClickListener(new ItemActionListener() {
            @Override
            public void onAction(View view, int position) {
                // The view passed to onAction is cast to TextView, so the adapter's action view
                // has to be a TextView.
                toggleCollect(((CollectEntity) items.get(position)).getMsg().getCourse_id(),(TextView) view);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the most recent scroll step; onScrolled sets it and the idle check
            // reads it.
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
                    // Loads more only when scrolling has stopped, the last fully visible row is
                    // the final one and the last step was downward. For example, with 10 rows, row
                    // 9 fully visible after a downward fling triggers a load, while an upward or
                    // zero last step does not.
                    if(lastVisiblePosition==itemCount-1&&scrolledDown){
                        // Incremented before the request; loadCollectList copies it, and its
                        // failure paths step it back.
                        page++;
                        loadCollectList();
                    }
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any dy of zero or less clears the flag, so only a downward final step counts.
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
        setTitleText("我的收藏");
        loadingDialog=getLoadingDialog();
        recyclerView.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        adapter=new CollegeCollectAdapter(this);
        recyclerView.setAdapter(adapter);
        // Runs after loadingDialog and adapter are assigned, since the response handler uses both.
        loadCollectList();
    }
    /**
     * Views must be looked up before initViews, which configures recyclerView, and initViews must
     * come before setBackClickListener, which uses the adapter.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_class_collect);
        recyclerView=findViewById(R.id.college_cls_collect_rv);
        emptyLayout=findViewById(R.id.college_cls_collect_empty_layout);
        initViews();
        setBackClickListener();
    }

}
