/*
 * Shows one donation project: its totals, a top-donor list, the sponsor name, the deadline, an
 * HTML description in a WebView and a list of donation messages, with buttons that open the
 * ranking, my-donation and offer screens. onCreate reads the "projectId" and "title" extras, binds
 * the views and calls init, which sets up both lists, the WebView and the click listeners. Each
 * onResume clears the messages and starts two independent requests. loadBaseDonationInfo fills the
 * header through showDonationInfo, and loadDonationMessages appends to the message list. The
 * projectId is forwarded to the ranking and offer screens under the same extra name.
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lcodecore.tkrefreshlayout.footer.LoadingView;
import com.wang.taking.adapter.DonationListAdapter;
import com.wang.taking.adapter.DonationMessageAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.BaseDonationInfo;
import com.wang.taking.entity.ResponseEntity;

import app.util.AppDialogs;
import app.util.DateUtils;

import util.date.TimeUtil;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class DonationActivity extends BaseActivity {
    /**
     * Taken from the intent in onCreate; sent with both requests and passed on to
     * DoanationRangeActivity and OfferDonationActivity.
     */
    private String projectId;
    private String title;

    ImageView backButton;

    TextView titleView;

    ImageView myDonationButton;

    TextView totalMoneyView;

    TextView totalTimesView;

    ImageView rangeButton;

    RecyclerView topUsersRecyclerView;

    TextView offerButton;

    TextView companyView;

    TextView endTimeView;

    WebView webView;

    RecyclerView messageRecyclerView;

    private DonationListAdapter topUserAdapter;
    private DonationMessageAdapter messageAdapter;

    /**
     * Collects the reply of loadDonationMessages; onResume clears it before each reload, because
     * that method only appends.
     */
    private ArrayList messages=new ArrayList<>();

    /**
     * 获取基本信息
     * */
    private void loadBaseDonationInfo(){
        apiInterface.getBaseDonationInfo(user.getId(),user.getToken(),projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if(t != null){
                            String status = t.getStatus();
                            if( "200".equals(status)){
                                BaseDonationInfo data = (BaseDonationInfo) t.getData();
                                String projectStatus = data.getProjects().getStatus();

                                // A project status of "4" disables the offer button and recolours
                                // it, so no donation can be started from here; any other status
                                // leaves the button as it was.
                                if(projectStatus.equals("4")){
                                    offerButton.setEnabled(false);
                                    offerButton.setBackgroundColor(getCompatColor(2131099855));
                                }
                                // The header views are filled only after the button state has been
                                // set.
                                showDonationInfo(data);
                            } else {
                                DateUtils.dispatchAction(DonationActivity.this,status,t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(DonationActivity.this,"网络请求失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });

    }


    /**
     * 显示信息
     * */
    private void loadDonationMessages(){

        apiInterface.getUserDonationMessageList(user.getId(),user.getToken(),projectId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity t) {
                        if(t != null){
                            String status = t.getStatus();
                            if( "200".equals(status)){
                                ArrayList data = (ArrayList) t.getData();
                                // A null or empty list leaves the message rows that are already
                                // shown unchanged.
                                if(data !=null && data.size()>=1 ){
                                    messages.addAll(data);
                                    messageAdapter.setData(messages);
                                }
                            } else {
                                DateUtils.dispatchAction(DonationActivity.this,status,t.getInfo());
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppDialogs.showToast(DonationActivity.this,"连接失败");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        disposables.add(disposable);
                    }
                });
    }


    private void init() {
        titleView.setText(title);
        topUsersRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for both lists, so neither takes part in nested scrolling
        // with its parent view.
        topUsersRecyclerView.setNestedScrollingEnabled(false);
        topUserAdapter = new DonationListAdapter(this,true);
        topUsersRecyclerView.setAdapter(topUserAdapter);

        WebSettings webSettings = webView.getSettings();
        //支持javascript
        webSettings.setJavaScriptEnabled(true);
        // DOM storage and mixed http/https content are allowed for the HTML description that
        // showDonationInfo loads into this WebView.
        webSettings.setDomStorageEnabled(true);
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        new LoadingView(DonationActivity.this);
        messageRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RecyclerView.ItemDecoration itemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        messageRecyclerView.addItemDecoration(itemDecoration);
        messageRecyclerView.setNestedScrollingEnabled(false);
        messageAdapter = new DonationMessageAdapter(this);
        messageRecyclerView.setAdapter(messageAdapter);

        // Clicks are bound by view id; these are the same ids onCreate binds to backButton,
        // rangeButton, myDonationButton and offerButton, so init must run after setContentView.
        findViewById(2131296852).setOnClickListener(view -> onBackClick(view));
        findViewById(2131296853).setOnClickListener(view -> openDonationRange(view));
        findViewById(2131296854).setOnClickListener(view -> openMyDonation(view));
        findViewById(2131296851).setOnClickListener(view -> openOfferDonation(view));
    }

    private void onBackClick(View view){
        finish();
    }


    /**
     * 我的助力
     * */
    private void openMyDonation(View view){
        // The my-donation screen is opened with no extras, unlike the range and offer screens.
        Intent intent = new Intent(this , MyDonationActivity.class);
        startActivity(intent);
    }

    /**
     * 我要助力
     * */
    private void openOfferDonation(View view){
        Intent intent = new Intent(new Intent( this , OfferDonationActivity.class));
        intent.putExtra("projectId",projectId);
        startActivity(intent);

    }

    /**
     * 助梦范围
     * */
    private void openDonationRange(View view){
        // Opens DoanationRangeActivity, which reads the same "projectId" extra to load its pages.
        Intent intent = new Intent(this , DoanationRangeActivity.class);
        intent.putExtra("projectId",projectId);
        startActivity(intent);
    }

    private void showDonationInfo(BaseDonationInfo data){
        /**
         * 进度展示
         * */
        totalMoneyView.setText(String.format(data.getTotalMoney()));
        // String.valueOf turns the returned count into its decimal text for display.
        totalTimesView.setText(String.valueOf(data.getTotalTimes()));

        ArrayList<BaseDonationInfo.BonationFeeInfo> moneyTopUser = data.getMoneyTopUser();
        // The top-donor list is replaced only when at least one entry comes back; null or empty
        // keeps the previous rows.
        if (moneyTopUser!=null && moneyTopUser.size()>=1){
            topUserAdapter.setData(moneyTopUser);
        }

        BaseDonationInfo.SetFirmInfo projects = data.getProjects();

        /**
         * 加载描述和图片
         * */
        String description = projects.getDescription();
        companyView.setText(String.format("发  起  方：%s", projects.getCompany_name()));
        // end_time is parsed with Long.valueOf and formatted as yyyy-MM-dd HH:mm:ss; a null or
        // non-numeric value throws NumberFormatException.
        endTimeView.setText(String.format("截止时间：%s", TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(projects.getEnd_time()))));
        // The description is loaded as an HTML string in UTF-8 with no base URL.
        webView.loadDataWithBaseURL(null, description, "text/html", "utf-8", null);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The extras are read first, and init runs only after every view is bound, because it uses
        // titleView and both RecyclerViews directly.
        projectId = getIntent().getStringExtra("projectId");
        title = getIntent().getStringExtra("title");
        setContentView(2131493227);
        super.onCreate(savedInstanceState);
        backButton = findViewById(2131296852);
        titleView = findViewById(2131296859);
        myDonationButton = findViewById(2131296854);
        totalMoneyView = findViewById(2131296861);
        totalTimesView = findViewById(2131296860);
        rangeButton = findViewById(2131296853);
        topUsersRecyclerView = findViewById(2131296855);
        companyView = findViewById(2131296858);
        endTimeView = findViewById(2131296857);
        webView = findViewById(2131296862);
        messageRecyclerView = findViewById(2131296856);
        offerButton = findViewById(2131296851);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages are cleared before reloading, because loadDonationMessages appends; the two
        // requests are independent and may finish in either order.
        messages.clear();
        loadBaseDonationInfo();
        loadDonationMessages();
    }
}
