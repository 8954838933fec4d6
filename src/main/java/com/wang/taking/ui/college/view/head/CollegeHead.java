/*
 * Header view for the college screen, inflating top_college into itself. bindData fills a banner,
 * a five-column module grid, a vertical activity list and a two-column recommendation grid from
 * one CollegeData. Module positions 0–4 each open a fixed activity. A recommendation opens the
 * video player only when its view_role is true. Fixed text and image views reach their own
 * activities through onClick. The banner is built only while it has no pages, and startBanner
 * resumes its auto-play.
 */
package com.wang.taking.ui.college.view.head;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.activity.AntHDActivity;
import com.wang.taking.activity.AntNewsActivity;
import com.wang.taking.activity.AntProblemActivity;
import com.wang.taking.activity.AntRecommendActivity;
import com.wang.taking.activity.AntServiceActivity;
import com.wang.taking.activity.CollegeAntFameActivity;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.activity.FuNengActivity;
import com.wang.taking.activity.WorldActivity;
import com.wang.taking.activity.YSEnergyActivity;
import com.wang.taking.databinding.TopCollegeBinding;
import com.wang.taking.ui.college.model.ActivityInfo;
import com.wang.taking.ui.college.model.CollegeData;
import com.wang.taking.ui.college.view.DailyRecordActivity;
import com.wang.taking.ui.college.view.adapter.CollegeActivityAdapter;
import com.wang.taking.ui.college.view.adapter.CollegeModelAdapter;
import com.wang.taking.ui.college.view.adapter.CollegeRecommendAdapter;

import app.dialog3.TextDialog;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class CollegeHead extends ConstraintLayout implements View.OnClickListener {

    private final Context context;
    private final TopCollegeBinding binding;


    public CollegeHead(@NonNull Context context) {
        super(context);
        this.context = context;
        // The layout is inflated without attaching, bound through DataBindingUtil, and then added
        // as this view's only child.
        View view = LayoutInflater.from(context).inflate(R.layout.top_college, this, false);
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    /**
     * The activity is chosen only by grid position, so the module list order must match these
     * cases. A position above 4 does nothing.
     */
    private void onModelItemClick(BaseQuickAdapter adapter, View view, final int position) {
        switch (position) {
            case 0:
                context.startActivity(new Intent(context, DailyRecordActivity.class));
                break;
            case 1:
                context.startActivity(new Intent(context, FuNengActivity.class));
                break;
            case 2:
                context.startActivity(new Intent(context, AntProblemActivity.class));
                break;
            case 3:
                context.startActivity(new Intent(context, CollegeAntFameActivity.class));
                break;
            case 4:
                context.startActivity(new Intent(context, YSEnergyActivity.class));
                break;

        }
    }

    private void onAntHDClick(View view) {
        context.startActivity(new Intent(context, AntHDActivity.class));
    }

    private void onRecommendItemClick(CollegeData bean, BaseQuickAdapter adapter, View view, final int position) {
        // The item is looked up by position in the same recommend list that bindData gives the
        // adapter, so positions line up.
        if (!bean.getRecommend().getList().get(position).isView_role()) {
            // Without permission, a centered untitled message dialog is shown instead of starting
            // playback.
            new TextDialog(context, R.style.Dialog_Normal).hideTitle().setMessage("您没有权限观看此视频").setCancelText("确定").setGravity(Gravity.CENTER).show();
            return;
        }
        // The player receives the item's course_id and a "from" extra of "course".
        context.startActivity(new Intent(context, CollegeVideoPlayActivity.class).putExtra("course_id", bean.getRecommend().getList().get(position).getCourse_id()).putExtra("from", "course"));
    }

    /**
     * Passed to the banner as its listener; its body is empty, so these banner events cause no
     * action.
     */
    private static void onBannerPageChanged(int position) {
    }

    /**
     * A null or empty list leaves the banner unchanged. Otherwise each banner's pic is prefixed
     * with the image host, keeping list order.
     */
    private void setBanner(List<CollegeData.Banner> bannerList) {
        if (bannerList != null && bannerList.size() > 0) {

            List<String> urls = new ArrayList<>();
            Iterator<CollegeData.Banner> iterator = bannerList.iterator();
            while (iterator.hasNext()) {
                urls.add(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + iterator.next().getPic());
            }

            // The chained settings are applied before start(), and the listener is attached on the
            // returned banner after it starts.
            binding.banner.setBannerRound(10)
                    .setImages(urls, true, 1)
                    .setPageMargin(0, 27)
                    .setInterval(5)
                    .setScrollDuration(7)
                    .setLoopCount(3)
                    .start()
                    .setOnBannerListener(CollegeHead::onBannerPageChanged);
        }
    }

    /**
     * Each call builds new adapters and click listeners for every list, replacing those from any
     * earlier call. Nothing happens when the binding is null.
     */
    public void bindData(final CollegeData bean) {
        if (binding != null) {
            // The banner is built only when it has no pages yet. Later calls keep the existing
            // images and only reset the loop count to 3.
            if (binding.banner.getPagers() == 0) {
                setBanner(bean.getBannerList());
            } else {
                binding.banner.setLoopCount(3);
            }

            binding.rvModel.setLayoutManager(new GridLayoutManager(context, 5));
            BaseQuickAdapter modelAdapter = new CollegeModelAdapter(context);
            binding.rvModel.setAdapter(modelAdapter);
            modelAdapter.setOnItemClickListener((adapter, view, position) -> onModelItemClick(adapter, view, position));
            modelAdapter.setList(bean.getHomeModelList());
            binding.rvActivity.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            BaseQuickAdapter<ActivityInfo, BaseViewHolder> mActivityAdapter = new CollegeActivityAdapter(context);
            binding.rvActivity.setAdapter(mActivityAdapter);
            mActivityAdapter.setList(bean.getActivityList());

            binding.image0.setOnClickListener(v -> onAntHDClick(v));

            binding.rvRecommend.setLayoutManager(new GridLayoutManager(context, 2));
            final BaseQuickAdapter recommendAdapter = new CollegeRecommendAdapter(context);
            binding.rvRecommend.setAdapter(recommendAdapter);
            // The click lambda below captures the same bean whose list is set here, which is what
            // onRecommendItemClick indexes into.
            recommendAdapter.setList(bean.getRecommend().getList());
            recommendAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendItemClick(bean, adapter, view, position));

            // These five views are routed through onClick, which picks the target activity by view
            // id.
            binding.tvNewMore.setOnClickListener(this);
            binding.tvRecommend.setOnClickListener(this);
            binding.image2.setOnClickListener(this);
            binding.image1.setOnClickListener(this);
            binding.image0.setOnClickListener(this);
        }

    }

    /**
     * Resumes auto-play of a banner already set up by bindData.
     */
    public void startBanner() {
        binding.banner.startAutoPlay();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tvNewMore) {
            context.startActivity(new Intent(context, AntNewsActivity.class));
        } else if (v.getId() == R.id.tvRecommend) {
            context.startActivity(new Intent(context, AntRecommendActivity.class));
        } else if (v.getId() == R.id.image2) {
            context.startActivity(new Intent(context, AntServiceActivity.class));
        } else if (v.getId() == R.id.image1) {
            context.startActivity(new Intent(context, WorldActivity.class));
        } else if (v.getId() == R.id.image0) {
            context.startActivity(new Intent(context, AntHDActivity.class));
        }
    }

}
