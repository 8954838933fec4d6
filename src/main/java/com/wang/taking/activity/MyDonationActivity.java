/*
 * Shows the signed-in user's donation summary and a paged list of donation records loaded from the
 * API. Each onResume clears the list and starts again at page 0. Pulling up raises page and loads
 * the next page, whose records are appended to the list. Every 200 response refreshes the avatar,
 * nickname and total. An error, an empty page or a non-200 status moves page back by one, so the
 * next pull asks for the same page again.
 */
package com.wang.taking.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.wang.taking.R;
import com.wang.taking.adapter.MyDonationAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.MyDonationBean;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.view.RoundImageView;

import com.wang.taking.api.ResponseObserver;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;
import app.util.DateUtils;

public class MyDonationActivity extends BaseActivity {
    TextView totalMoneyView;
    RoundImageView avatarView;
    TextView nicknameView;
    RecyclerView recyclerView;
    TwinklingRefreshLayout refreshLayout;

    private MyDonationAdapter adapter;
    /**
     * Collects records across pages; the adapter is given this same list after each change.
     */
    private ArrayList<MyDonationBean.DonationRecord> donationRecords = new ArrayList<>();
    /**
     * Zero-based page index sent to the API. It is raised before a load-more request and lowered
     * again when that request brings no records.
     */
    private int page = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_donation);
        avatarView = (RoundImageView) findViewById(R.id.avatar);
        nicknameView = (TextView) findViewById(R.id.nickname);
        totalMoneyView = (TextView) findViewById(R.id.tv_total_money);
        refreshLayout = (TwinklingRefreshLayout) findViewById(R.id.refresh_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        init();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resetting here means every return to the screen reloads from the first page, rather than
        // keeping pages loaded earlier.
        donationRecords.clear();
        page = 0;
        adapter.setRecords(donationRecords);
        loadDonations();
    }

    private void init(){
        super.initViews();
        setTitleText("我的助梦");

        LoadingView footerView = new LoadingView(this);
        refreshLayout.setBottomView(footerView);
        // Only load-more is enabled and pull-down refresh is off, so a full reload happens through
        // onResume.
        refreshLayout.setEnableRefresh(false);

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this,DividerItemDecoration.VERTICAL));
        adapter = new MyDonationAdapter(this);
        recyclerView.setAdapter(adapter);
        // Pulling up loads the next page
        refreshLayout.setOnRefreshListener(new com.lcodecore.tkrefreshlayout.RefreshListenerAdapter(){
            @Override
            public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
                page++;
                loadDonations();
            }
        });
    }

    private void loadDonations(){
        // The request runs on the io scheduler and its result arrives on the main thread, because
        // the handler updates views.
        apiInterface.getMyDonationList(user.getId(),user.getToken(),page,"")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    public void handleResponse(ResponseEntity responseEntity) {
                        // A null entity returns before finishLoadmore, so the footer is not
                        // stopped on that path.
                        if (responseEntity == null) return;
                        refreshLayout.finishLoadmore();
                        String statusCode = responseEntity.getStatus();
                        if ("200".equals(statusCode)) {
                            MyDonationBean result = (MyDonationBean) responseEntity.getData();
                            MyDonationBean.MyUser user = result.getUser();
                            // An avatar path is loaded only when it is non-empty, and it is
                            // appended to a fixed host prefix.
                            if (user.getAvatar() != null && !TextUtils.isEmpty(user.getAvatar())) {
                                Glide.with(MyDonationActivity.this)
                                        .load("https://image-storage.example" + user.getAvatar())
                                        .into(avatarView);
                            }
                            nicknameView.setText(user.getNickname());
                            // The total is shown with a unit suffix; for example, 12.5 is
                            // displayed as "12.5元".
                            totalMoneyView.setText(result.getTotalMoney() + "元");
                            ArrayList<MyDonationBean.DonationRecord> records = result.getDonationRecord();
                            // A page with at least one record is appended. A null or empty list is
                            // treated as the end of the data.
                            if (records != null && records.size() >= 1){
                                donationRecords.addAll(records);
                                adapter.setRecords(donationRecords);
                            } else {
                                // On the first page, an empty result shows two toasts: the
                                // no-records toast and then the last-page toast.
                                if (page==0) {
                                    AppDialogs.showToast(MyDonationActivity.this, "当前没有任何记录");
                                }
                                // Example: page 3 returns nothing, so page goes back to 2, and the
                                // next pull asks for page 3 again.
                                if (page > 0) page--;
                                AppDialogs.showToast(MyDonationActivity.this, "已经是最后一页");
                            }
                        } else {
                            // Non-200 statuses are passed to DateUtils.dispatchAction together
                            // with the server's info message.
                            if (page > 0) page--;
                            DateUtils.dispatchAction(MyDonationActivity.this,statusCode,responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // An error stops the footer, moves the page back and shows a
                        // connection-failure toast.
                        refreshLayout.finishLoadmore();
                        if (page > 0) page--;
                        AppDialogs.showToast(MyDonationActivity.this, "连接失败");
                    }

                    @Override
                    public void onNext(Object response) {
                        // Each emission is cast to ResponseEntity before it is handled.
                        handleResponse((ResponseEntity) response);
                    }

                    @Override
                    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                        // Added to the base class's disposables collection so the base class can
                        // dispose of the subscription.
                        disposables.add(disposable);
                    }
                });
    }

}
