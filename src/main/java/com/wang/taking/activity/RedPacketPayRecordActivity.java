/*
 * Lists the user's red-packet records twelve per page using RxJava, and opens
 * RedPacketDetailActivity for a tapped record. init builds the list, requests page 0 and attaches
 * a scroll listener that requests the next page once scrolling stops with the final row fully
 * visible. Each non-empty page is appended both to records, which the click handler indexes by
 * position, and to the adapter, so both must receive the same rows in the same order. page is
 * rolled back when a later page comes back empty, fails, or has a non-200 status.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.RedCordAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.RedPacketRecordInfo;
import com.wang.taking.entity.ResponseEntity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class RedPacketPayRecordActivity extends BaseActivity {

    RecyclerView recyclerView;
    LinearLayout emptyLayout;

    private RedPacketPayRecordActivity activity;

    private RedCordAdapter adapter;

    private int page = 0;
    /**
     * Mirrors the adapter's rows; click positions are resolved against this list.
     */
    List records = new ArrayList<RedPacketRecordInfo>();

    /**
     * One past the last completely visible position, refreshed on every scroll step; it is -1
     * until the first scroll.
     */
    int lastVisiblePosition=-1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_pay_record);

        recyclerView = findViewById(R.id.red_packet_record_list);
        emptyLayout = findViewById(R.id.red_packet_record_empty);

        activity = this;

        init();

        setBackClickListener();
    }

    private void init(){
        super.initViews();

        setTitleText("红包记录");

        // Clears before the first load so records starts level with the new, empty adapter.
        records.clear();

        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        adapter = new RedCordAdapter(activity);

        recyclerView.setAdapter(adapter);

        loadRecords();

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
                    int firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    // Example: first visible 5 and last completely visible 11 give a count of 7
                    // and a lastVisiblePosition of 12, which equals the item count when 12 rows
                    // are loaded.
                    int visibleItemCount = lastVisibleItemPosition - firstVisibleItemPosition + 1;
                    // 此时，firstVisibleItemPosition是可见范围内第一项的位置，lastVisibleItemPosition是最后一项的位置
                    lastVisiblePosition=firstVisibleItemPosition+visibleItemCount;
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 在滚动停止后执行的逻辑
                    if(lastVisiblePosition==adapter.getItemCount()){
                        page++;
                        loadRecords();
                    }
                }
            }
        });

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores positions outside the loaded records.
                if(!(position>=0&&position<records.size())){
                    return;
                }
                RedPacketRecordInfo info = (RedPacketRecordInfo) records.get(position);
                //跳转详情
                startActivity(new Intent(activity,RedPacketDetailActivity.class)
                .putExtra("id",String.valueOf(info.getId())));
            }
        });
    }

    private void loadRecords(){
        // The page size is fixed at 12, and the last argument is sent as an empty string.
        BaseActivity.apiInterface.getRedPacketRecord(user.getId(),user.getToken(),page,12,"").
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new ResponseObserver() {
                            public void handleResponse(ResponseEntity responseEntity) {
                                if(responseEntity!=null){
                                    String status = responseEntity.getStatus();
                                    if("200".equals(status)){
                                        List rs = (List) responseEntity.getData();
                                        // Any non-empty page, including a later one, hides the
                                        // empty view and shows the list.
                                        if(rs!=null&&rs.size()>=1){
                                            //刷新视图
                                            emptyLayout.setVisibility(View.GONE);
                                            recyclerView.setVisibility(View.VISIBLE);
                                            records.addAll(rs);
                                            adapter.appendRecords(rs);
                                        }
                                        else if((rs==null||rs.size()==0)&&page==0){
                                            //显示空界面
                                            emptyLayout.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                        }
                                        else if((rs==null||rs.size()==0)&&page>0){
                                            // An empty later page steps page back, so the next
                                            // stop at the bottom requests the same page again; a
                                            // toast is shown as well.
                                            page--;
                                            AppDialogs.showToast(activity,"没有更多数据");
                                        }
                                    }
                                    else{
                                        // Rolls back so the same page can be retried, then hands
                                        // the status and message to DateUtils.dispatchAction.
                                        if(page>0){
                                            page--;
                                        }
                                        DateUtils.dispatchAction(
                                                activity,status,responseEntity.getInfo()
                                        );
                                    }
                                }
                            }

                            @Override
                            public void onComplete() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed request only rolls the page back; no message is shown.
                                if(page>0){
                                    page--;
                                }
                            }

                            @Override
                            public void onNext(Object o) {
                                handleResponse((ResponseEntity) o);
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                            }
                        }
                );
    }

}
