/*
 * Builds the fame page from the paged getFameList endpoint: a featured card, a two-column grid of
 * entries from boss_list, and a growing family list. Page 0 fills all three. Later pages are
 * triggered when the NestedScrollView reaches the bottom, and they only append to familyList. page
 * is advanced before each later request and rolled back on a network failure, a non-200 status or
 * an empty page. Every click opens AntFameDetailActivity with the id of the tapped entry, read
 * from bossList, familyList or bossId. onCreate binds the views, initViews builds the adapters and
 * sends the first request, and then setBackClickListener attaches listeners that need those
 * adapters.
 */
package com.wang.taking.activity;

import com.wang.taking.utils.DensityUtils;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.wang.taking.R;
import com.wang.taking.adapter.DirectorAdapter;
import com.wang.taking.adapter.FamilyAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.FameInfo;
import com.wang.taking.entity.ResponseEntity;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import image.RoundedCornersTransform;

//蚁商名人
public class CollegeAntFameActivity extends BaseActivity {

    RecyclerView directorRecycler;
    RecyclerView familyRecycler;
    ImageView bossCover;
    TextView bossTitle;
    TextView bossClicks;
    LinearLayout bossLayout;
    NestedScrollView scrollView;

    private DirectorAdapter directorAdapter;
    private FamilyAdapter familyAdapter;
    private CollegeAntFameActivity self;
    /**
     * The index of the page most recently requested; the scroll listener increments it before each
     * load.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Accumulates family entries across all pages; the adapter's offsets and the click handler
     * both depend on its order.
     */
    private List familyList = new ArrayList();
    private List bossList = new ArrayList();
    /**
     * The featured entry's id, set from the page 0 response and null until then.
     */
    private String bossId;
    private AlertDialog loadingDialog;

    private void loadFameList() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The page is captured at send time, so the callback decides between reset and append by
        // the page this request was for, even if page changes meanwhile.
        final int requestPage = page;
        apiInterface.getFameList(user.getId(), user.getToken(), requestPage + "", pageSize + "").enqueue(new Callback() {

            @Override
            public void onFailure(Call call, Throwable t) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                // Rolling page back, never below 0, makes the next bottom scroll retry the same
                // page.
                if (page > 0) page--;
                AppDialogs.showToast(CollegeAntFameActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null && loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    if (status.equals("200")) {
                        FameInfo fameInfo = (FameInfo) ((ResponseEntity) response.body()).getData();
                        // Page 0 resets everything: featured card, grid and family list.
                        if (requestPage == 0) {
                            // 10dp converted to pixels for the cover's corner radius.
                            int radius = DensityUtils.dip2px(self, 10);
                            RoundedCornersTransform transform = new RoundedCornersTransform(self, radius);
                            // 只对上方两个角做圆角处理
                            transform.setRoundedCorners(true, true, false, false);
                            Glide.with(self)
                                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + fameInfo.getBoss().getCover())
                                    .placeholder(R.mipmap.ic_launcher_round).apply(RequestOptions.bitmapTransform(transform))
                                    .into(bossCover);
                            bossTitle.setText(fameInfo.getBoss().getTitle());
                            // The shown count is click plus vm_click parsed as integers, e.g.
                            // "120" and "30" display "150"; a non-numeric value throws
                            // NumberFormatException.
                            bossClicks.setText((Integer.parseInt(fameInfo.getBoss().getClick()) + Integer.parseInt(fameInfo.getBoss().getVm_click())) + "");
                            bossId = fameInfo.getBoss().getId();

                            bossList = fameInfo.getBoss_list();
                            directorAdapter.setData(bossList);

                            // Clearing before refilling keeps a repeated page 0 from duplicating
                            // rows.
                            familyList.clear();
                            familyList.addAll(fameInfo.getFamily_list());
                            familyAdapter.addItems(familyList, 0, familyList.size());
                        } else {
                            if (fameInfo.getFamily_list().size() > 0) {
                                familyList.addAll(fameInfo.getFamily_list());
                                // The start offset is requestPage * pageSize, e.g. page 2 with 10
                                // per page starts at 20; this matches familyList only if every
                                // earlier page returned exactly pageSize entries.
                                familyAdapter.addItems(familyList, requestPage * pageSize, fameInfo.getFamily_list().size());
                            } else {
                                // page is rolled back after an empty page, so the next bottom
                                // scroll requests the same page again.
                                page--;
                                AppDialogs.showToast(CollegeAntFameActivity.this, "已经到底了");
                            }
                        }
                    } else {
                        // An error status rolls page back like a failure, then hands status and
                        // info to DateUtils.dispatchAction.
                        if (page > 0) page--;
                        DateUtils.dispatchAction(CollegeAntFameActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                    }
                }
            }
        });
    }

    @Override
    public void setBackClickListener() {
        super.setBackClickListener();

        directorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads bossList at click time; it is replaced on every page 0 response.
                startActivity(new Intent(self, AntFameDetailActivity.class).putExtra("id", ((FameInfo.Fame) bossList.get(position)).getId()));
            }
        });

        familyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                startActivity(new Intent(self, AntFameDetailActivity.class).putExtra("id", ((FameInfo.Fame) familyList.get(position)).getId()));
            }
        });

        bossLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(self, AntFameDetailActivity.class).putExtra("id", bossId));
            }
        });

        // 滑动到底部时加载下一页
        scrollView.setOnScrollChangeListener(new View.OnScrollChangeListener() {
            @Override
            public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom is reached when scrollY equals the content height minus the viewport
                // height, e.g. 2000px of content in an 800px view triggers at scrollY 1200.
                if (scrollY == (scrollView.getChildAt(0).getMeasuredHeight() - view.getMeasuredHeight())) {
                    // page is advanced before the load; the callback undoes this if nothing new
                    // arrives.
                    page++;
                    loadFameList();
                }
            }
        });

    }

    @Override
    public void initViews() {
        super.initViews();

        setTitleText("蚁商名人堂");
        loadingDialog = getLoadingDialog();

        self = this;

        // The layout's background must be a GradientDrawable or this cast fails; setCornerRadius
        // takes pixels, so 18 is not scaled for density.
        GradientDrawable drawable = (GradientDrawable) bossLayout.getBackground();
        drawable.setCornerRadius(18.0F);
        bossLayout.setBackground(drawable);

        // Featured-list entries are laid out two per row.
        directorRecycler.setLayoutManager(new GridLayoutManager(this, 2));
        directorAdapter = new DirectorAdapter(this);
        directorRecycler.setAdapter(directorAdapter);

        familyRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        familyAdapter = new FamilyAdapter(this);
        familyRecycler.setAdapter(familyAdapter);

        loadFameList();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_college_ant_fame);
        directorRecycler = (RecyclerView) findViewById(R.id.director_recycler);
        familyRecycler = (RecyclerView) findViewById(R.id.family_recycler);
        bossCover = (ImageView) findViewById(R.id.boss_cover);
        bossTitle = (TextView) findViewById(R.id.boss_title);
        bossClicks = (TextView) findViewById(R.id.boss_clicks);
        bossLayout = (LinearLayout) findViewById(R.id.boss_layout);
        scrollView = (NestedScrollView) findViewById(2131298474);

        // initViews must run before setBackClickListener, which attaches listeners to the adapters
        // and to scrollView.
        initViews();
        setBackClickListener();
    }
}
