/*
 * Builds a community home screen from one network request: a banner carousel, a four-column grid
 * of module entries, a single image link and a vertical course list, plus a notice marquee fed
 * from application-wide data. onCreate binds the views, then initViews creates both adapters and
 * starts loadData, and only afterwards does setBackClickListener attach the click handlers to
 * those adapters. loadData replaces bannerList, modelList and classList from the response, and
 * every click handler reads those same fields by position, so a tap resolves against whatever the
 * last successful response stored. onResume and onPause start and stop the marquee.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.wang.taking.AppApplication;
import com.wang.taking.R;
import com.wang.taking.adapter.CollegeSearchResultAdapter2;
import com.wang.taking.adapter.ModelAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ModelEntity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.YSPower;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.FlyBanner;
import com.wang.taking.view.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class YSEnergyActivity extends BaseActivity {
    FlyBanner banner;
    RecyclerView modelRecyclerView;
    ImageView ymxImage;
    MarqueeView marqueeView;
    RecyclerView classRecyclerView;
    LinearLayout marqueeContainer;
    /**
     * These three lists are not filled in place; loadData swaps each one for the list in the
     * response, and the click handlers cast elements to the matching entity type by adapter
     * position.
     */
    private List modelList = new ArrayList();
    private List classList = new ArrayList();
    private List bannerList = new ArrayList();
    private ModelAdapter modelAdapter;
    private CollegeSearchResultAdapter2 classAdapter;
    /**
     * Taken from getLoadingDialog in initViews; loadData null-checks it before every show and
     * dismiss.
     */
    private AlertDialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ysenergy);
        banner =  findViewById(R.id.banner);
        modelRecyclerView =  findViewById(R.id.modelRecyclerView);
        ymxImage = findViewById(R.id.ymxImage);
        marqueeView = findViewById(R.id.marqueeView);
        classRecyclerView = findViewById(R.id.classRecyclerView);
        marqueeContainer = findViewById(R.id.marqueeContainer);
        // initViews must run before setBackClickListener because it creates modelAdapter and
        // classAdapter, whose listener setters are called there; swapping the two calls would
        // dereference null adapters.
        initViews();
        setBackClickListener();
    }
    @Override
    public void initViews() {
        super.initViews();
        setTitleText("示例社区");
        loadingDialog = getLoadingDialog();
        // The marquee is fed only when the application holds a non-empty list; a null or empty
        // list hides the whole marquee container instead.
        if (AppApplication.getInstance().getFragmentList() != null && AppApplication.getInstance().getFragmentList().size() > 0) {
            if (marqueeView != null) {
                marqueeView.showNoticesDefault(AppApplication.getInstance().getFragmentList());
            }
        } else {
            marqueeContainer.setVisibility(View.GONE);
        }
        // Four columns per row, so the eight positions handled by the click switch fill two rows.
        modelRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        modelAdapter = new ModelAdapter(this);
        modelRecyclerView.setAdapter(modelAdapter);
        classRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        classAdapter = new CollegeSearchResultAdapter2(this);
        classRecyclerView.setAdapter(classAdapter);
        // Started last, once both adapters exist, because the response callback writes into them.
        loadData();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();
        ymxImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(YSEnergyActivity.this,WorldActivity.class));
            }
        });

        modelAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions 0 to 3 open MyWebViewShareActivity with that entry's category name,
                // aid and url and the fixed flag "college_news"; positions 4 to 7 open
                // BannerRecyclerActivity with the entry's id as "type"; any other position does
                // nothing. Each case reads modelList at the same index as the tapped position.
                switch (position){
                    case 0:
                        startActivity(new Intent(YSEnergyActivity.this,MyWebViewShareActivity.class)
                                .putExtra("title",((ModelEntity)modelList.get(0)).getCatname())
                                .putExtra("id",((ModelEntity)modelList.get(0)).getAid())
                                .putExtra("flag","college_news")
                                .putExtra("url",((ModelEntity)modelList.get(0)).getUrl()));
                        break;
                    case 1:
                        startActivity(new Intent(YSEnergyActivity.this,MyWebViewShareActivity.class)
                                .putExtra("title",((ModelEntity)modelList.get(1)).getCatname())
                                .putExtra("id",((ModelEntity)modelList.get(1)).getAid())
                                .putExtra("flag","college_news")
                                .putExtra("url",((ModelEntity)modelList.get(1)).getUrl()));
                        break;
                    case 2:
                        Log.e("tag", "url==" + ((ModelEntity) modelList.get(2)).getUrl());
                        startActivity(new Intent(YSEnergyActivity.this, MyWebViewShareActivity.class)
                                .putExtra("title", ((ModelEntity) modelList.get(2)).getCatname())
                                .putExtra("id", ((ModelEntity) modelList.get(2)).getAid())
                                .putExtra("flag", "college_news")
                                .putExtra("url", ((ModelEntity) modelList.get(2)).getUrl()));
                        break;
                    case 3:
                        startActivity(new Intent(YSEnergyActivity.this,MyWebViewShareActivity.class)
                                .putExtra("title",((ModelEntity)modelList.get(3)).getCatname())
                                .putExtra("id",((ModelEntity)modelList.get(3)).getAid())
                                .putExtra("flag","college_news")
                                .putExtra("url",((ModelEntity)modelList.get(3)).getUrl()));
                        break;
                    case 4:
                        startActivity(new Intent(YSEnergyActivity.this,BannerRecyclerActivity.class)
                                .putExtra("type",((ModelEntity)modelList.get(4)).getId()));
                        break;
                    case 5:
                        startActivity(new Intent(YSEnergyActivity.this,BannerRecyclerActivity.class)
                                .putExtra("type",((ModelEntity)modelList.get(5)).getId()));
                        break;
                    case 6:
                        startActivity(new Intent(YSEnergyActivity.this,BannerRecyclerActivity.class)
                                .putExtra("type",((ModelEntity)modelList.get(6)).getId()));
                        break;
                    case 7:
                        startActivity(new Intent(YSEnergyActivity.this,BannerRecyclerActivity.class)
                                .putExtra("type",((ModelEntity)modelList.get(7)).getId()));
                        break;
                    default:
                        break;
                }
            }
        });

        classAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every extra comes from the ClassInfo at the tapped position, so classList must
                // still match what classAdapter is showing.
                Intent intent = new Intent(YSEnergyActivity.this, MarqueeWebActivity.class);
                intent.putExtra("title", "详情");
                intent.putExtra("shareTitle", ((ClassEntity.ClassInfo) classList.get(position)).getTitle());
                intent.putExtra("url", ((ClassEntity.ClassInfo) classList.get(position)).getUrl());
                intent.putExtra("indro", ((ClassEntity.ClassInfo) classList.get(position)).getIntroduction());
                intent.putExtra("logo", ((ClassEntity.ClassInfo) classList.get(position)).getCover());
                intent.putExtra("permission", ((ClassEntity.ClassInfo) classList.get(position)).getShare_power()); //有没有权限给朋友
                intent.putExtra("id", ((ClassEntity.ClassInfo) classList.get(position)).getId()); //课程id
                intent.putExtra("addScore", "add");//加分标识
                startActivity(intent);
            }
        });

        // A banner tap passes its index to openBanner, which looks it up in bannerList.
        banner.setOnItemClickListener(i -> openBanner(i));
    }

    private void loadData() {
        // Shown before the request and dismissed first thing in both callbacks, so it closes on a
        // failure, a null body or any status.
        if (loadingDialog != null) loadingDialog.show();
        apiInterface.getYsPowerData(user.getId(),user.getToken()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingDialog != null) loadingDialog.dismiss();
                AppDialogs.showToast(YSEnergyActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null) loadingDialog.dismiss();
                if (response != null && response.body() != null) {
                    // Only status "200" fills the screen; any other status is handed, with the
                    // response's info text, to DateUtils.dispatchAction and the current content
                    // stays as it was.
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        YSPower power = (YSPower) ((ResponseEntity) response.body()).getData();
                        //banner
                        bannerList = power.getBannerList();
                        if (bannerList != null && bannerList.size() > 0) {
                            List imagesUrl = new ArrayList();
                            for (CollegeData.Banner bannerEntity : (List<CollegeData.Banner>) bannerList) {
                                // One URL per banner, built by appending the banner's pic path to
                                // the image host, so imagesUrl index i matches bannerList index i,
                                // which openBanner relies on.
                                imagesUrl.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + bannerEntity.getPic());
                            }
                            banner.setPoinstPosition(0);  //改变banner的指示器图标位置
                            banner.setPointsIsVisible(true);
                            banner.setRoundTransDP(7);
                            banner.setImagesUrl(imagesUrl);
                        }
                        //model
                        modelList = power.getModelList();
                        if (modelList != null && modelList.size() > 0)
                            modelAdapter.setItems(modelList);

                        //ymxImage
                        RequestBuilder requestBuilder = (RequestBuilder) Glide.with(YSEnergyActivity.this)
                                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example")+power.getYmxImgUrl())
                                .error(R.mipmap.image_default_l);
                        requestBuilder.into(ymxImage);

                        //class
                        classList = power.getClassList();
                        if (classList != null)
                            classAdapter.updateItems(classList,0,classList.size());
                    }
                    else DateUtils.dispatchAction(YSEnergyActivity.this,status,((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    private void openBanner(int i) {
        // Banners with a null or empty url are ignored; any other banner opens MyWebViewActivity
        // with its title and url.
        if (((CollegeData.Banner) bannerList.get(i)).getUrl() == null || ((CollegeData.Banner) bannerList.get(i)).getUrl().equals(""))
            return;
        startActivity(new Intent(this, MyWebViewActivity.class).putExtra("title", ((CollegeData.Banner) bannerList.get(i)).getTitle()).putExtra("url", ((CollegeData.Banner) bannerList.get(i)).getUrl()));
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Flipping restarts only when the marquee holds more than one child; with zero or one
        // notice there is nothing to cycle.
        if (marqueeView.getChildCount() > 1) marqueeView.startFlipping();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The marquee stops flipping whenever the screen is paused. onResume restarts it.
        marqueeView.stopFlipping();
    }
}
