/*
 * Shows one category of articles as a vertical list with an image carousel above it, paging more
 * articles in from the server as the user scrolls down. The "type" intent extra picks the title
 * and is sent with every page request. loadArticles fetches the page named by pageIndex: the first
 * page also fills the carousel, and every page's articles are appended to classList and passed to
 * the adapter. The scroll listener advances pageIndex and calls loadArticles again. Failed or
 * empty later pages step pageIndex back so the same page is requested on the next scroll.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.CollegeSearchResultAdapter2;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.YSPower;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.FlyBanner;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BannerRecyclerActivity extends BaseActivity {


    /**
     * Zero-based page number sent to the server. The scroll listener advances it before each extra
     * load, and it is stepped back whenever that load fails or comes back empty, so the next
     * scroll retries the same page.
     */
    private int pageIndex = 0;
    private int pageSize = 10;

    /**
     * Holds every loaded page in order. Item clicks index into it with the adapter position, so it
     * must stay in step with the adapter's items.
     */
    private List<ClassEntity.ClassInfo> classList=new ArrayList<>();
    /**
     * Replaced only by the first page's response; openBanner indexes it with the carousel
     * position.
     */
    private List<CollegeData.Banner> bannerList=new ArrayList<>();

    RecyclerView recyclerView;
    FlyBanner bannerView;
    LinearLayout emptyView;

    private AlertDialog loadingDialog;

    private CollegeSearchResultAdapter2 adapter;

    /**
     * Read from the "type" intent extra; it picks the title and is passed unchanged to the article
     * request for every page.
     */
    private String type;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner_list);
        bannerView=findViewById(R.id.flyBanner);
        recyclerView=findViewById(R.id.list);
        emptyView=findViewById(R.id.ll_empty);


        // initViews creates the adapter, so it must run before setBackClickListener, which
        // attaches the item click listener to that adapter.
        initViews();
        setBackClickListener();
    }

    @Override
    public void initViews() {
        super.initViews();
        type = getIntent().getStringExtra("type");
        loadingDialog = getLoadingDialog();

        // Only the values "5" to "8" set a title; any other value leaves the title as it was.
        if (type.equals("5")){
            setTitleText("示例能量");
        }else if(type.equals("6")){
            setTitleText("示例分公司");
        }else if(type.equals("7")){
            setTitleText("示例庆典");
        }else if(type.equals("8")){
            setTitleText("示例活动");
        }



        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));
        adapter = new CollegeSearchResultAdapter2(this);
        recyclerView.setAdapter(adapter);

        // Loads page 0, which is also the only page that fills the carousel.
        loadArticles();
    }

    private void loadArticles() {

        if (loadingDialog != null) {
            loadingDialog.show();
        }

        // Page number and size go to the request as strings; for example, the third page is sent
        // as "2" and "10".
        apiInterface.getArticleList(user.getId(),user.getToken(),type,pageIndex+"",pageSize+"").enqueue(new Callback<ResponseEntity<YSPower>>() {
            @Override
            public void onFailure(Call<ResponseEntity<YSPower>> call, Throwable t) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                // Undoes the scroll listener's increment so the failed page is asked for again on
                // the next scroll; page 0 never goes below zero.
                if (pageIndex > 0) {
                    pageIndex--;
                }
                AppDialogs.showToast(BannerRecyclerActivity.this,"网络错误");

            }

            @Override
            public void onResponse(Call<ResponseEntity<YSPower>> call, Response<ResponseEntity<YSPower>> response) {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
                if (response!=null&&response.body()!=null&&response.body().getStatus().equals("200")){

                    YSPower info=response.body().getData();
                    // Carousel images are built only from the first page's banner list.
                    if(pageIndex==0){
                        bannerList=info.getBannerList();
                        if(null!=bannerList&&bannerList.size()>0){
                            List<String> imageUrls=new ArrayList<>();
                            for (CollegeData.Banner banner: bannerList) {
                                // Each image URL is the host returned by
                                // InterfaceManager.imageHost followed by the banner's pic path.
                                imageUrls.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+banner.getPic());
                            }
                            bannerView.setPoinstPosition(0);
                            bannerView.setPointsIsVisible(true);
                            bannerView.setRoundTransDP(7); //设置图片圆角程度，单位dp
                            bannerView.setImagesUrl(imageUrls);
                        }
                    }

                    List<ClassEntity.ClassInfo> infos=info.getClassList();
                    if (null!=infos&&infos.size()>0){
                        classList.addAll(infos);
                        // The start position passed to the adapter is pageIndex * pageSize: page 2
                        // with 7 new items reports start 20 and count 7.
                        adapter.updateItems(classList,pageIndex*pageSize,infos.size());
                    }else{
                        // An empty first page replaces the list with the empty view. An empty
                        // later page steps pageIndex back and shows a toast.
                        if(pageIndex==0){
                            emptyView.setVisibility(View.VISIBLE);
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            pageIndex--;
                            AppDialogs.showToast(BannerRecyclerActivity.this,"没有更多了");
                        }
                    }

                } else if (pageIndex > 0) {
                    pageIndex--;
                }

            }
        });


}


    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        // A tap sends the tapped article's title, url, introduction, cover, id and share
        // permission to MarqueeWebActivity as extras.
        adapter.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(BannerRecyclerActivity.this, MarqueeWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("shareTitle", classList.get(position).getTitle());
                intent.putExtra("url",classList.get(position).getUrl());
                intent.putExtra("indro",classList.get(position).getIntroduction());
                intent.putExtra("logo",classList.get(position).getCover());
                intent.putExtra("id",classList.get(position).getId());
                intent.putExtra("permission",classList.get(position).getShare_power());
                startActivity(intent);
            }
        });
        // The next page loads only when scrolling stops with the last item fully visible and the
        // last scroll movement was downward.
        recyclerView.addOnScrollListener(new  RecyclerView.OnScrollListener() {
            LinearLayoutManager layoutManager;
            int lastVisiblePosition;
            int itemCount;
            boolean scroll_flag = false;// 标记是否向下滑动

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //判断状态，空闲时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Example: with 20 items loaded, the last completely visible position must be
                    // 19. A stop that follows an upward scroll leaves scroll_flag false and loads
                    // nothing.
                    if (lastVisiblePosition == (itemCount - 1) && scroll_flag) {
                        pageIndex++;
                        loadArticles();
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //大于0表示正在向下滚动
                if (dy > 0) {
                    // Only the most recent onScrolled call before the idle state decides the flag.
                    scroll_flag = true;
                } else {
                    scroll_flag = false;
                }
            }

        });
        bannerView.setOnItemClickListener(this::openBanner);
    }

    private void openBanner(int position) {
        // A banner whose URL is null or empty ignores the tap.
        if(null!=bannerList.get(position).getUrl()&&!bannerList.get(position).getUrl().equals("")){
            startActivity(new Intent(this, MyWebViewActivity.class)
                    .putExtra("title", bannerList.get(position).getTitle()).putExtra("url"
                            , bannerList.get(position).getUrl()));
        }
    }


}
