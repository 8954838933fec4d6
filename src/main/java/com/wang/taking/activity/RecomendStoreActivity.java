/*
 * Shows recommended stores as tabbed pages. init reads title, flag, cateId and storeId from the
 * intent and starts loadStoreList. When no title is given, the screen shows a default heading and
 * sends empty cateId and storeId. The response is handled on the UI thread by showNavigates, which
 * collects one title per navigation entry and hands the titles, entries, storeId and isMore to a
 * new StoreRecordAdapter. The tab strip is shown only when flag is "more".
 */
package com.wang.taking.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.wang.taking.R;
import com.wang.taking.adapter.StoreRecordAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.RecomemdStoreNavagateBean;
import com.wang.taking.entity.RecommendStoreBean;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecomendStoreActivity extends BaseActivity{
    ImageView backButton;
    TextView titleView;

    TabLayout tabLayout;
    ViewPager viewPager;

    private StoreRecordAdapter pagerAdapter;

    /**
     * A raw list of RecomemdStoreNavagateBean entries from the last response; it is null until a
     * response arrives.
     */
    private List navigates;
    private String cateId;
    private String storeId;
    /**
     * Read by showNavigates, which runs after init has set it from the flag extra.
     */
    private boolean isMore=false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(getSupportActionBar()!=null){
            getSupportActionBar().hide();
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.recomend_store_layout);

        backButton = findViewById(R.id.backButton10);
        titleView = findViewById(R.id.title4);
        tabLayout = findViewById(R.id.tab_layout2);
        viewPager = findViewById(R.id.view_pager2);

        init();

    }

    private void onBackClick(View v){
        finish();
    }

    private void showNavigates(RecommendStoreBean info){
        navigates = info.getNavagates();
        // Missing or empty entries leave the pager without an adapter.
        if(navigates==null||navigates.size()<1){
            return;
        }
        List titles = new ArrayList<>();
        // Builds one tab title per entry, in entry order, from each entry's navigation info.
        for(RecomemdStoreNavagateBean navagateBean:(List<RecomemdStoreNavagateBean>) navigates){
            titles.add(navagateBean.getNavagateInfo().getTitle());
        }

        // storeId here is the field taken from the intent, even when the request itself was sent
        // with an empty storeId.
        pagerAdapter = new StoreRecordAdapter(getSupportFragmentManager(),titles,navigates,storeId,isMore);
        viewPager.setAdapter(pagerAdapter);

        // 将 TabLayout 和 ViewPager 关联起来
        tabLayout.setupWithViewPager(viewPager);

    }

    private void init(){
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        String flag = intent.getStringExtra("flag");
        cateId = intent.getStringExtra("cateId");
        storeId = intent.getStringExtra("storeId");

        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);

        // The title extra decides both the heading and whether the intent's cateId and storeId are
        // sent.
        if(title!=null){
            titleView.setText(title);
            loadStoreList(cateId,storeId);
        }
        else{
            titleView.setText("今日推荐");
            loadStoreList("","");
        }

        // isMore is set after the request starts, but the response is handled on the main thread
        // after init returns, so showNavigates sees the value set here.
        if("more".equals(flag)){
            isMore=true;
            tabLayout.setVisibility(View.VISIBLE);
        }
        else{
            isMore=false;
            // Without "more" the tab strip is hidden, though the pages are still attached to the
            // ViewPager.
            tabLayout.setVisibility(View.GONE);
        }

        findViewById(R.id.backButton10).setOnClickListener(v -> onBackClick(v));
    }

    private void loadStoreList(String cateId,String storeId){
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Passes the user's id and token with the given cateId and storeId, which may both
                // be empty strings.
                InterfaceManager.getInstance()
                        .getApiInterface()
                        .getRecommendStoreListData(user.getId(),user.getToken(),cateId,storeId).
                        enqueue(new Callback() {
                            @Override
                            public void onFailure(Call call, Throwable t) {
                                runOnUiThread(() -> Toast.makeText(RecomendStoreActivity.this,"网络异常，请稍后重试",Toast.LENGTH_SHORT).show());
                            }

                            @Override
                            public void onResponse(Call call, final Response response) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // A null body is ignored.
                                        if(response.body()==null){
                                            return;
                                        }
                                        String status = ((ResponseEntity) response.body()).getStatus();
                                        if("200".equals(status)){
                                            RecommendStoreBean info = (RecommendStoreBean) ((ResponseEntity) response.body()).getData();
                                            showNavigates(info);

                                        }
                                        else{
                                            // Any other status goes to DateUtils.dispatchAction
                                            // with the server message.
                                            DateUtils.dispatchAction(RecomendStoreActivity.this,status,((ResponseEntity) response.body()).getInfo());
                                        }
                                    }
                                });
                            }
                        }) ;
            }
        }).start();
    }
}
