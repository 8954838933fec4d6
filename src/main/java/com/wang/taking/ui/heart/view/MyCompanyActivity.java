/*
 * Shows the merchant screen with four gradient-tinted tiles and one task tile whose icon, label
 * and click target depend on the TaskInfo loaded by FactoryPresenter. onResume calls
 * loadTaskDetail("5"), and the presenter reports back through this activity's onSuccess2 and
 * onError2 callbacks. onSuccess2 stores the result in taskInfo, which onTaskClick reads later.
 * When is_apply is "1", a click opens GetTaskActivity with the joined task texts; otherwise it
 * opens CompanyListActivity with type 4. Until a load succeeds, taskInfo is null and clicks do
 * nothing.
 */
package com.wang.taking.ui.heart.view;

import app.income.FactoryPresenter;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMyCompanyBinding;
import com.wang.taking.ui.heart.model.TaskInfo;

import java.util.Objects;

import com.wang.taking.utils.ResourceUtil;

/**
 * 我的商家
 */
public class MyCompanyActivity extends BaseActivity<FactoryPresenter> implements BasePresenter.ResultCallback {
    private ActivityMyCompanyBinding binding;
    /**
     * Last successful load result. It stays null until onSuccess2 receives non-null data, and
     * onError2 does not change it.
     */
    private TaskInfo taskInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_company;
    }

    /**
     * The activity passes itself as the ResultCallback, so presenter results arrive in onSuccess2
     * and onError2.
     */
    public FactoryPresenter getViewModel() {
        if (presenter == null) {
            presenter = new FactoryPresenter(activity, this);
        }
        return presenter;
    }

    public void onTaskClick() {
        if (taskInfo != null) {
            if (taskInfo.getIs_apply().equals("1")) {
                if (taskInfo.getList() != null && taskInfo.getList().size() > 0) {
                    // The loop joins the task texts with a blank line after each one, and the
                    // trailing two characters are cut off below. For example, "A" and "B" become
                    // "A\n\nB\n\n" and then "A\n\nB". The list is never empty here, so the cut is
                    // always within range.
                    StringBuilder content = new StringBuilder();
                    for (TaskInfo.TaskContent taskContent : taskInfo.getList()) {
                        content.append(taskContent.getContent()).append("\n\n");
                    }
                    startActivity(new Intent(activity, GetTaskActivity.class).putExtra("content", content.toString().subSequence(0, content.toString().length() - 2)));
                }
            } else {
                startActivity(new Intent(activity, CompanyListActivity.class).putExtra("type", 4));
            }
        }
    }

    @Override
    public void init() {
        binding = (ActivityMyCompanyBinding) getBinding();
        binding.setViewModel(getViewModel());
        getViewModel().setText2("我的商家");
        // Each pair is the start and end colour of one tile's gradient.
        int[] colors = {Color.parseColor("#FF937C"), Color.parseColor("#FF6647")};
        int[] colors2 = {Color.parseColor("#E394E7"), Color.parseColor("#C07ADD")};
        int[] colors3 = {Color.parseColor("#6BD3F6"), Color.parseColor("#59B5F6")};
        int[] colors4 = {Color.parseColor("#FFCB32"), Color.parseColor("#FFA307")};
        // mutate() gives each drawable its own state. Without it, setColors on one copy could
        // recolour the others loaded from the same resource.
        GradientDrawable gradientDrawable = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.bg_corner_4dp_color_ff6f50)).mutate();
        GradientDrawable gradientDrawable2 = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.bg_corner_4dp_color_ff6f50)).mutate();
        GradientDrawable gradientDrawable3 = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.bg_corner_4dp_color_ff6f50)).mutate();
        GradientDrawable gradientDrawable4 = (GradientDrawable) Objects.requireNonNull(ResourceUtil.getDrawableRes(activity, R.drawable.bg_corner_4dp_color_ff6f50)).mutate();
        gradientDrawable.setColors(colors);
        gradientDrawable2.setColors(colors2);
        gradientDrawable3.setColors(colors3);
        gradientDrawable4.setColors(colors4);

        binding.layoutRed.setBackground(gradientDrawable);
        binding.layoutPurple.setBackground(gradientDrawable2);
        binding.layoutBlue.setBackground(gradientDrawable3);
        binding.layoutYellow.setBackground(gradientDrawable4);
    }

    @Override
    public void onSuccess2(Object data, int result) {
        // Null data leaves taskInfo null and the tile unchanged. The result code is not used.
        taskInfo = (TaskInfo) data;
        if (taskInfo != null) {
            Glide.with(activity).load(taskInfo.getIs_apply().equals("1") ? R.drawable.icon_g_task_apply : R.drawable.icon_h_check_shop).into(binding.imageView);
            binding.textView.setText(taskInfo.getIs_apply().equals("1") ? "任务申领" : "考核商家");
        }
    }

    /**
     * On failure the tile keeps its previous state and any TaskInfo already loaded.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The task is reloaded on every resume, so the tile updates after returning from the
        // screens that onTaskClick opens.
        getViewModel().loadTaskDetail("5");
    }
}
