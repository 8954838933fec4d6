/*
 * Lets the user choose a transfer payee, either by typing a phone number or by tapping a listed
 * user, and checks that payee with the server before going on. onCreate binds the views and stores
 * the activity reference, then initViews sets up a non-scrolling user list and starts
 * loadTransferUsers, and setBackClickListener wires the search bar. Both ways lead to checkPayee,
 * which opens TransferAmountActivity with the returned payee on status 200 and otherwise passes
 * the status to DateUtils.dispatchAction.
 */
package com.wang.taking.ui.heart.profit;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.TransferUserAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.TransferUserBean;

import io.reactivex.Observer;

import io.reactivex.disposables.Disposable;

import java.io.Serializable;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;

@SuppressLint("NonConstantResourceId")
public class TransferActivity extends BaseActivity {

    /**
     * Always false on this screen; it is sent to the next screen as the isScanTransfer extra.
     */
    private final boolean scanTransfer = false;

    EditText phoneInput;
    RecyclerView userList;
    private TransferUserAdapter userAdapter;

    /**
     * Set from the server list; onUserItemClick looks up tapped positions in it, and the adapter
     * is given this same list.
     */
    private List<TransferUserBean> users;

    /**
     * Context used inside callbacks. It must be set before initViews, which uses it for the
     * divider.
     */
    private TransferActivity activity ;

    public void toAllRecords(View view) {
        startActivity(new Intent(activity,AllTransferUserActivity.class));
    }

    private void loadTransferUsers() {
        // Fetched on the io scheduler and handled on the main thread; errors are dropped without a
        // message.
        apiInterface.getTrasferUserListData(user.getId(),user.getToken(),"")
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<List<TransferUserBean>>>() {
                    @Override
                    public void onNext(ResponseEntity<List<TransferUserBean>> listResponseEntity) {
                        if("200".equals(listResponseEntity.getStatus())){
                            users = listResponseEntity.getData();
                            // Only a non-empty list is passed to the adapter, so an empty result
                            // leaves the list as it was.
                            if(users.size()>=1){
                                userAdapter.setUsers(users);
                            }
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    private void checkPayee(String phone) {
        apiInterface.checkPayee(user.getId(), user.getToken(), phone)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<?>>() {
                    @Override
                    public void onNext(ResponseEntity<?> backInfo) {
                        if ("200".equals(backInfo.getStatus())) {
                            // The payee data is cast to Serializable for the extra, and a
                            // non-serializable value would throw ClassCastException.
                            startActivity(new Intent(activity,
                                    TransferAmountActivity.class)
                                    .putExtra("user", (Serializable) backInfo.getData())
                                    .putExtra("isScanTransfer", scanTransfer));
                        } else {
                            DateUtils.dispatchAction(activity, backInfo.getStatus(), backInfo.getInfo());
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is registered with the activity's disposables.
                        disposables.add(d);
                    }

                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    private void onSearchClick(View view) {
        String phone = phoneInput.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            // Shows the input's hint as the prompt when the field is empty.
            Toast.makeText(this, phoneInput.getHint(), Toast.LENGTH_SHORT).show();
            return;
        }
        checkPayee(phone);
    }

    private void onUserItemClick(View view, int pos) {
        // pos indexes users, the list given to the adapter.
        checkPayee(users.get(pos).getPhone());
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        findViewById(R.id.searchBar).setOnClickListener(this::onSearchClick);
    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("转账验证");
        // Vertical scrolling is turned off in the list itself.
        userList.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        userList.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        userAdapter = new TransferUserAdapter(this);
        userList.setAdapter(userAdapter);
        // The response arrives asynchronously on the main thread, so setting the click listener
        // after this call is fine.
        loadTransferUsers();
        userAdapter.setOnItemClickListener(this::onUserItemClick);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);
        phoneInput= (EditText) findViewById(R.id.phoneInput);
        userList = (RecyclerView) findViewById(R.id.userList);
        activity = this;
        // initViews runs after the views and the activity reference are set, because it uses both.
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
