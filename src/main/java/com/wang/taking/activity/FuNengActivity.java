/*
 * Builds the college home screen from a single network call: a banner carousel, a grid of module
 * entries, a horizontal strip of primary courses and a vertical list of advanced courses. onCreate
 * binds the views, then initViews creates the adapters and starts loadFuNengData, and only after
 * that does setBackClickListener attach click handlers to those adapters. The response callback
 * replaces the bannerList, modelsList, primaryList and advanceList fields. The click handlers
 * index these fields by position when a tap happens, so each tap reads whatever the latest
 * successful load supplied.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.ClassAdapter;
import com.wang.taking.adapter.CollegeSearchResultAdapter;
import com.wang.taking.adapter.StudyModelAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FuNengEntity;
import com.wang.taking.entity.ModelEntity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.college.model.ClassEntity;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.view.FlyBanner;

import app.dialog3.TextDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FuNengActivity extends BaseActivity {
    FlyBanner banner;
    RecyclerView modelRecyclerView, primaryRecyclerView, advanceRecyclerView;
    private StudyModelAdapter studyModelAdapter;
    private ClassAdapter primaryAdapter;
    private CollegeSearchResultAdapter advanceAdapter;
    private AlertDialog loadingDialog;
    private String searchText = "";
    private List<ModelEntity> modelsList = new ArrayList<>();
    private List<ClassEntity.ClassInfo> primaryList = new ArrayList<>();
    private List<ClassEntity.ClassInfo> advanceList = new ArrayList<>();
    private List<CollegeData.Banner> bannerList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yscollege);
        banner = findViewById(R.id.fly_banner);
        modelRecyclerView = findViewById(R.id.model_recycler_view);
        primaryRecyclerView = findViewById(R.id.primary_recycler_view);
        advanceRecyclerView = findViewById(R.id.advance_recycler_view);

        // initViews must run before setBackClickListener, because the listener setup dereferences
        // studyModelAdapter, primaryAdapter and advanceAdapter, which are only created in
        // initViews.
        initViews();
        setBackClickListener();
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        // Module taps are dispatched by fixed grid position: 0 opens orders, 1 opens music, 2
        // opens a web page, 3 opens the study record, and any other position does nothing.
        studyModelAdapter.setListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                switch (position) {
                    case 0:
                        //我的订单
                        startActivity(new Intent(FuNengActivity.this, CollegeOrderActivity.class));
                        break;
                    case 1:
                        startActivity(new Intent(FuNengActivity.this, AntMusicActivity.class));
                        break;
                    case 2:
                        // The title and url come from the third model entry, read from modelsList
                        // at tap time rather than when the listener was attached.
                        startActivity(new Intent(FuNengActivity.this, MyWebViewActivity.class)
                                .putExtra("title",modelsList.get(2).getCatname())
                                .putExtra("url",modelsList.get(2).getUrl())
                        );
                        break;
                    case 3:
                        //学习记录
                        startActivity(new Intent(FuNengActivity.this, StudyRecordActivity.class));
                        break;
                }
            }
        });

        primaryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // isView_role gates playback. With permission, the player receives the course id
                // and "course" as its source. Without it, a centered, title-less dialog with a
                // single dismiss button tells the user they may not watch this video.
                if (primaryList.get(position).isView_role()) {
                    startActivity(new Intent(FuNengActivity.this, CollegeVideoPlayActivity.class)
                            .putExtra("course_id", primaryList.get(position).getCourse_id())
                            .putExtra("from", "course")


                    );
                } else {
                    new TextDialog(FuNengActivity.this, R.style.CustomDialogTheme)
                            .hideTitle()
                            .setMessage("您没有权限观看此视频")
                            .setCancelText("确定")
                            .setGravity(Gravity.CENTER)
                            .show();
                }
            }
        });

        advanceAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Same gate as the primary list, but reading advanceList so positions match the
                // advanced adapter's rows.
                if (advanceList.get(position).isView_role()) {
                    startActivity(new Intent(FuNengActivity.this, CollegeVideoPlayActivity.class)
                            .putExtra("course_id", advanceList.get(position).getCourse_id())
                            .putExtra("from", "course")


                    );
                } else {
                    new TextDialog(FuNengActivity.this, R.style.CustomDialogTheme)
                            .hideTitle()
                            .setMessage("您没有权限观看此视频")
                            .setCancelText("确定")
                            .setGravity(Gravity.CENTER)
                            .show();
                }
            }
        });

        // The banner position is passed straight to openBannerUrl, which indexes bannerList with
        // it.
        banner.setOnItemClickListener(position -> {
            openBannerUrl(position);
        });

        // The two links open the same class list screen; only the type and cate_type extras differ
        // ("1" for primary, "2" for advanced).
        findViewById(R.id.nexttext).setOnClickListener(v->{
            openPrimaryClassList(v);
        });

        findViewById(R.id.nexttext1).setOnClickListener(v->{
            openAdvanceClassList(v);
        });


    }

    @Override
    public void initViews() {
        super.initViews();
        setTitleText("蚁商学堂");

        // loadingDialog may be null, so every show and dismiss below checks it first.
        loadingDialog = getLoadingDialog();

        //一级课程
        primaryRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        //高级课程
        advanceRecyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The module adapter created below is not attached to modelRecyclerView here; the response
        // callback attaches it once the module count, which sets the grid's column count, is
        // known.
        primaryAdapter = new ClassAdapter(this);
        primaryRecyclerView.setAdapter(primaryAdapter);

        //顶部模块，订单学习，学习记录
        studyModelAdapter = new StudyModelAdapter(this);
        advanceAdapter = new CollegeSearchResultAdapter(this);
        advanceRecyclerView.setAdapter(advanceAdapter);



        // Data loading starts only after all adapters exist, so the response callback can fill
        // them directly.
        loadFuNengData();
    }

    private void loadFuNengData() {
        // The dialog is shown before the request and dismissed first thing in both onFailure and
        // onResponse.
        if (loadingDialog != null) loadingDialog.show();
        apiInterface.getYsFuNengData(user.getId(), user.getToken())
                .enqueue(new Callback<ResponseEntity<FuNengEntity>>() {
                    @Override
                    public void onFailure(Call<ResponseEntity<FuNengEntity>> call, Throwable t) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        AppDialogs.showToast(FuNengActivity.this, "网络错误");
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<FuNengEntity>> call, Response<ResponseEntity<FuNengEntity>> response) {
                        if (loadingDialog != null) loadingDialog.dismiss();
                        // A missing body ends the callback silently; the dialog has already been
                        // dismissed, but no message is shown.
                        if (response == null || response.body() == null) return;
                        String status = response.body().getStatus();
                        // Status is compared as the string "200". Any other status is handed to
                        // DateUtils.dispatchAction together with the server's info text.
                        if (status.equals("200")) {
                            if (response.body().getData() != null) {
                                FuNengEntity fuNengEntity = response.body().getData();

                                // The field is replaced even when the new list is null or empty,
                                // but the carousel is only reconfigured when it is non-empty, so
                                // an empty result keeps the images already shown.
                                bannerList = fuNengEntity.getBannerList();
                                if (bannerList != null && bannerList.size() > 0) {
                                    //轮播图
                                    List<String> list = new ArrayList<>();
                                    for (CollegeData.Banner banner : bannerList) {
                                        // Each image URL is the image host prefix followed by the
                                        // banner's pic path, in bannerList order, so carousel
                                        // index i matches bannerList index i for openBannerUrl.
                                        list.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + banner.getPic());
                                    }
                                    // The point indicator starts at 0 and is made visible, and
                                    // corners are rounded to 7 dp, all before the image URLs are
                                    // handed over.
                                    banner.setPoinstPosition(0);
                                    banner.setPointsIsVisible(true);
                                    banner.setRoundTransDP(7);
                                    banner.setImagesUrl(list);
                                }

                                modelsList = fuNengEntity.getModelsList();
                                // The grid's span count equals the number of modules, so all of
                                // them sit in one row; for example, 4 modules give 4 columns.
                                modelRecyclerView.setLayoutManager(new GridLayoutManager(FuNengActivity.this,
                                        modelsList.size()));
                                modelRecyclerView.setAdapter(studyModelAdapter);
                                studyModelAdapter.setItems(modelsList);

                                //一级课程
                                primaryList = fuNengEntity.getPrimaryList();

                                //高级课程
                                advanceList = fuNengEntity.getAdvanceList();

                                // The primary adapter receives the whole list, while the advanced
                                // adapter receives the list with the range 0 to its size.
                                primaryAdapter.setList(primaryList);
                                advanceAdapter.updateItems(advanceList,0,advanceList.size());

                            }
                        } else {
                            // Non-"200" statuses are routed here with the activity, the status and
                            // the server info message.
                            DateUtils.dispatchAction(FuNengActivity.this, status, response.body().getInfo());
                        }
                    }
                });
    }

    private void openBannerUrl(int pos) {
        // The web page opens only when the entry's url is neither null nor empty; the title comes
        // from the same entry.
        if (bannerList.get(pos).getUrl() != null && !bannerList.get(pos).getUrl().equals("")) {
            startActivity(new Intent(this, MyWebViewActivity.class)
                    .putExtra("title", bannerList.get(pos).getTitle())
                    .putExtra("url", bannerList.get(pos).getUrl())
            );
        }
    }

    private void openPrimaryClassList(View v) {
        Intent intent = new Intent(FuNengActivity.this, ClassListActivity.class);
        intent.putExtra("type", "1");
        intent.putExtra("cate_type", "1");
        startActivity(intent);
    }

    private void openAdvanceClassList(View v) {
        Intent intent = new Intent(FuNengActivity.this, ClassListActivity.class);
        intent.putExtra("type", "2");
        intent.putExtra("cate_type", "2");
        startActivity(intent);
    }

}
