/*
 * Lists the user's transfer contacts and starts a transfer to the one tapped. onCreate binds the
 * RecyclerView and wires the adapter, and every onResume fetches the list again on an IO thread,
 * delivering it on the main thread. A tap looks up the cached bean by position and asks the server
 * to check that phone number as a payee. On status "200" it opens TransferAmountActivity with the
 * returned payee and closes this screen; otherwise it shows a toast.
 */
package com.wang.taking.ui.heart.profit;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.TransferUserAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TransferUserBean;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.AppDialogs;

public class AllTransferUserActivity extends BaseActivity {

    /**
     * Bound in onCreate before initViews runs, because initViews sets its layout manager and
     * adapter.
     */
    RecyclerView recyclerView;

    /**
     * Raw list of TransferUserBean items taken from the last "200" response; it stays null until
     * the first load succeeds, and onUserClick checks for that.
     */
    private List transferUsers;

    private TransferUserAdapter adapter;

    /**
     * Outer-activity reference for the anonymous observers, where "this" would mean the observer
     * instead.
     */
    private AllTransferUserActivity self;

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("全部朋友");
        // 设置RecyclerView
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new TransferUserAdapter(this);
        recyclerView.setAdapter(adapter);
        // Forwards the adapter position to onUserClick, which maps it back into transferUsers.
        adapter.setOnItemClickListener((view, position) -> onUserClick(view, position));
    }

    private void loadTransferUsers() {
        // Fetches the list for the current user with a fixed "1" argument; any status other than
        // "200", and any error, leave the current list and adapter untouched.
        apiInterface.getTrasferUserListData(user.getId(), user.getToken(), "1")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            // The adapter is given the list even when it is empty, so it stays
                            // in step with transferUsers.
                            transferUsers = (List) responseEntity.getData();
                            adapter.setUsers(transferUsers);
                        }
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(Object value) {
                        handleResponse((ResponseEntity) value);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void onUserClick(View view, int position) {
        // Ignores taps before the first load and taps whose position is out of range; for example,
        // with 3 users, position 3 returns here.
        if (transferUsers == null || position >= transferUsers.size()) {
            return;
        }
        // The cast relies on the response data holding TransferUserBean elements.
        TransferUserBean transferUser = (TransferUserBean) transferUsers.get(position);
        checkPayeeAndTransfer(transferUser.getPhone());
    }

    private void checkPayeeAndTransfer(String phone) {
        // The server checks the tapped phone number before any amount screen opens.
        apiInterface.checkPayee(user.getId(), user.getToken(), phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity responseEntity) {
                        String status = responseEntity.getStatus();
                        if ("200".equals(status)) {
                            // Passes the payee data from the response as a Serializable "user"
                            // extra, and isScanTransfer=false marks the transfer as started from
                            // this list.
                            startActivity(new Intent(self, TransferAmountActivity.class)
                                    .putExtra("user", (Serializable) responseEntity.getData())
                                    .putExtra("isScanTransfer", false)
                            );
                            // Finishing removes this list from the back stack, so going back from
                            // the amount screen skips it.
                            finish();
                        } else {
                            // Shows the server's info text for a rejected payee.
                            AppDialogs.showToast(self, responseEntity.getInfo());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object value) {
                        handleResponse((ResponseEntity) value);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(self, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfor_user);

        recyclerView = findViewById(R.id.recycler_view_transfer_user);
        self = this;

        initViews();
        setBackClickListener();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading here instead of in onCreate keeps the list fresh whenever the user returns to
        // this screen.
        loadTransferUsers();
    }
}
