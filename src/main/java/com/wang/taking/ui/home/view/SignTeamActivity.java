/*
 * Shows a team sign-up screen: a three-column grid of nine member slots, a score, a header image
 * and an invite button whose label doubles as state. Each resume calls groupSign("3", teamId), and
 * results come back through onSuccess2 tagged by a method code. Code 0 refills the slots, score,
 * strategy images and header; code 1 parses a team id out of a share link and requests the team
 * again. Empty slots and the invite button share the team link through WeChat, and a layout
 * listener moves the button whenever it overlaps the grid.
 */
package com.wang.taking.ui.home.view;

import com.wang.taking.utils.DensityUtils;

import app.dialog.TeamInviteDialog;

import app.scanpay.SignRequestViewModel;

import app.contract.BasePresenter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySignTeamBinding;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.TeamData;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.home.view.adapter.TeamAdapter;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.WeChatShare;

/**
 * Acts as its own presenter callback, so the SignRequestViewModel built in getPresenter reports
 * back to onSuccess2 and onError2.
 */
public class SignTeamActivity extends BaseActivity<SignRequestViewModel> implements BasePresenter.ResultCallback {

    private ActivitySignTeamBinding binding;
    private TeamAdapter adapter;
    /**
     * Nine slots created in init and reused; onSuccess2 resets and refills them in place, so slots
     * past the server list stay blank placeholders that act as invite cells.
     */
    private final List teamMembers = new ArrayList<>();
    /**
     * Last result of method 0; null until the first response, and read by the click handlers and
     * the rules screen.
     */
    private TeamData teamData;
    /**
     * Starts from the "teamId" extra and may be replaced by the id parsed from a share link in
     * onSuccess2.
     */
    private String teamId;
    /**
     * Image URLs rebuilt on every method 0 result and handed to TeamStrategyActivity as the "list"
     * extra.
     */
    private final List strategyImageUrls = new ArrayList<>();

    /**
     * Only slots with no user or no avatar react. They share the team link when a team id and a
     * link both exist; otherwise a toast says the user has not joined a team yet. Filled slots do
     * nothing.
     */
    private void onTeamItemClick(BaseQuickAdapter adapter, View view, int position) {
        TeamInfo item = (TeamInfo) adapter.getData().get(position);
        if (item.getUser() == null || TextUtils.isEmpty(item.getUser().getAvatar())) {
            if (!TextUtils.isEmpty(teamId) && teamData.getSignInformation() != null
                    && !TextUtils.isEmpty(teamData.getSignInformation().getShare_link())) {
                shareInviteLink(teamData.getSignInformation().getShare_link());
            } else {
                AppDialogs.showToast(activity, "您当前还没有加入队伍，不能邀请队员!");
            }
        }
    }

    /**
     * Runs on every global layout pass. getTop and getBottom are relative to each view's parent;
     * for example, a top of 500 against a bottom of 620 counts as overlap and moves the button.
     */
    private void checkButtonOverlap() {
        int inviteButtonTop = binding.tvInvite.getTop();
        int teamGridBottom = binding.rvTeam.getBottom();

        // 邀请按钮与队伍列表重叠时，调整按钮位置
        if (inviteButtonTop < teamGridBottom) {
            moveInviteButton();
        }
    }

    /**
     * 移动邀请按钮到安全位置
     */
    private void moveInviteButton() {

        // 获取 ConstraintLayout
        ConstraintLayout constraintLayout = findViewById(R.id.constraintLayout35);

        // Cloning copies the current constraints of every child, so applying the set changes only
        // the invite button's top edge.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(constraintLayout);

        // 重新约束到参团人数区域下方
        constraintSet.connect(R.id.cl_invite_button,ConstraintSet.TOP
        , R.id.tv_team_number_label, ConstraintSet.BOTTOM);

        // 设置与参团人数区域的间距
        constraintSet.setMargin(R.id.cl_invite_button,ConstraintSet.TOP, DensityUtils.dpToPx(activity, 20f));

        // 应用约束更改
        constraintSet.applyTo(constraintLayout);

    }

    private void shareInviteLink(String shareUrl) {
        WeChatShare.openWeChatWithText(activity,shareUrl);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_team;
    }

    /**
     * Creates the view model lazily once and caches it in presenter, so the binding, the resume
     * request and the click handlers all use the same instance.
     */
    public SignRequestViewModel getPresenter() {
        if (presenter == null) {
            presenter = new SignRequestViewModel(activity, this);
        }
        return presenter;
    }

    public void openStrategy() {
        // The cast holds because the field is created as an ArrayList.
        startActivity(new Intent(activity, TeamStrategyActivity.class)
                .putStringArrayListExtra("list", (ArrayList<String>) strategyImageUrls));
    }

    /**
     * The label serves as state. The captain label, set by onSuccess2 when the team list is empty,
     * triggers groupSign("1", ""); any other label shares the current team's link.
     */
    public void onInviteClicked() {
        if (binding.tvInvite.getText().toString().equals("我要当队长")) {
            getPresenter().groupSign("1", "");
        } else {
            shareInviteLink(teamData.getSignInformation().getShare_link());
        }
    }

    /**
     * Builds HTML for RuleActivity: each rule's first two characters are bold, the rest plain, all
     * in #4B4B4B. Two <br> separate rules, with none after the last. Each rule's content needs at
     * least two characters for substring(0, 2). Does nothing before teamData arrives.
     */
    public void showActivityRules() {
        if (teamData != null) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < teamData.getRulers().size(); i++) {
                if (i < teamData.getRulers().size() - 1) {
                    stringBuilder.append("<strong><font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) teamData.getRulers().get(i)).getContent().substring(0, 2)).append("</font></strong>")
                            .append("<font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) teamData.getRulers().get(i)).getContent().substring(2)).append("</font>").append("<br>").append("<br>");
                } else {
                    stringBuilder.append("<strong><font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) teamData.getRulers().get(i)).getContent().substring(0, 2)).append("</font></strong>")
                            .append("<font color=\"#4B4B4B\">").append(((OrderHelpInfo.Rulers) teamData.getRulers().get(i)).getContent().substring(2)).append("</font>");
                }
            }
            startActivity(new Intent(activity, RuleActivity.class)
                    .putExtra("title", "活动规则")
                    .putExtra("content", stringBuilder.toString())
                    .putExtra("type", "1"));
        }
    }


    @Override
    public void init() {
        binding = (ActivitySignTeamBinding) getBinding();
        binding.setViewModel(getPresenter());
        getPresenter().setText2("组队瓜分蚁分");

        teamId = getIntent().getStringExtra("teamId");
        // An optional serialized TeamInfo extra opens the invite dialog at once.
        TeamInfo teamInfo = (TeamInfo) getIntent().getSerializableExtra("info");
        if (teamInfo != null) {
            new TeamInviteDialog(activity, teamInfo).show();
        }

        // Three columns over the nine slots give a 3x3 grid.
        binding.rvTeam.setLayoutManager(new GridLayoutManager(activity, 3));
        adapter = new TeamAdapter(activity, 1);
        binding.rvTeam.setAdapter(adapter);

        // mutate() gives this view its own drawable state, so recolouring leaves other users of
        // the same resource untouched. The one mutated instance is then shared by both overlay
        // views, at alpha 50 of 255.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.overlayView.getBackground().mutate();
        gradientDrawable.setColor(Color.WHITE);
        gradientDrawable.setAlpha(50);
        binding.overlayView.setBackground(gradientDrawable);
        binding.secondOverlayView.setBackground(gradientDrawable);

        gradientDrawable = (GradientDrawable) binding.rvTeam.getBackground().mutate();
        gradientDrawable.setColor(Color.RED);
        gradientDrawable.setAlpha(40);
        binding.rvTeam.setBackground(gradientDrawable);


        int[] colors = {Color.parseColor("#FACB58"), Color.parseColor("#FAA43C")};
        // A two-colour gradient with 30dp corners, again on a mutated copy of the button's
        // background.
        gradientDrawable = (GradientDrawable) binding.tvInvite.getBackground().mutate();
        gradientDrawable.setColors(colors);
        gradientDrawable.setCornerRadius(DensityUtils.dpToPx(activity, 30f));
        binding.tvInvite.setBackground(gradientDrawable);

        adapter.setOnItemClickListener((adapter, view, position) -> {
            onTeamItemClick(adapter, view, position);
        });

        // 设置全局布局监听，判断重叠情况
        binding.tvInvite.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            checkButtonOverlap();
        });

        // Placeholders exist before any response, so onSuccess2 can update slots by index.
        for (int i = 0; i < 9; i++) {
            teamMembers.add(new TeamInfo());
        }
    }


    /**
     * Dispatches on the method code: 0 carries the full team data, 1 carries a share link to
     * parse. Other codes are ignored.
     */
    @Override
    public void onSuccess2(Object data, int method) {
        if (method == 0) {
            teamData = (TeamData) data;
            // Resetting every slot clears members from the previous response before the new list
            // is copied in.
            for (int i = 0; i < teamMembers.size(); i++) {
                teamMembers.set(i, new TeamInfo());
            }
            if (teamData.getSignInformation() != null
                    && teamData.getSignInformation().getTeamList() != null
                    && teamData.getSignInformation().getTeamList().size() > 0) {
                // A non-empty team list switches the button from the captain label, which
                // onInviteClicked checks.
                binding.tvInvite.setText("立即邀请");
                List<TeamInfo> list = teamData.getSignInformation().getTeamList();

                if (!TextUtils.isEmpty(teamData.getSignInformation().getGroup_score_num())) {
                    // The score arrives as a string; parsing it as a float and casting truncates,
                    // so "12.8" shows 12.
                    binding.tvScore.setText(String.valueOf((int) Float.parseFloat(teamData.getSignInformation().getGroup_score_num())));
                }

                // Copies fields into the existing slot objects by index, so the team list must not
                // exceed the nine slots.
                for (int i = 0; i < list.size(); i++) {
                    ((TeamInfo) teamMembers.get(i)).setId(list.get(i).getId());
                    ((TeamInfo) teamMembers.get(i)).setUser_id(list.get(i).getUser_id());
                    ((TeamInfo) teamMembers.get(i)).setGroup_id(list.get(i).getGroup_id());
                    ((TeamInfo) teamMembers.get(i)).setGet_score(list.get(i).getGet_score());
                    ((TeamInfo) teamMembers.get(i)).setGroup_score(list.get(i).getGroup_score());
                    ((TeamInfo) teamMembers.get(i)).setYear_month_day(list.get(i).getYear_month_day());
                    ((TeamInfo) teamMembers.get(i)).setIs_group(list.get(i).getIs_group());
                    ((TeamInfo) teamMembers.get(i)).setGroup_number(list.get(i).getGroup_number());
                    ((TeamInfo) teamMembers.get(i)).setStatus(list.get(i).getStatus());
                    ((TeamInfo) teamMembers.get(i)).setAdd_time(list.get(i).getAdd_time());
                    ((TeamInfo) teamMembers.get(i)).setUser(list.get(i).getUser());
                }
            } else {
                binding.tvInvite.setText("我要当队长");
            }
            adapter.setList(teamMembers);

            // Cleared first so repeated responses don't accumulate URLs.
            strategyImageUrls.clear();
            if (teamData.getStrategyList() != null && !teamData.getStrategyList().isEmpty()) {
                for (int i = 0; i < teamData.getStrategyList().size(); i++) {
                    strategyImageUrls.add(((TeamData.Strategy) teamData.getStrategyList().get(i)).getImg_url());
                }
            }

            // The header image URL is the image host followed by head_img.
            Glide.with(activity)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + teamData.getHead_img())
                    .into(binding.ivHead);
        } else if (method == 1) {
            TeamData shareData = (TeamData) data;
            if (!TextUtils.isEmpty(shareData.getShare_link())) {
                // Takes the text between the first two ¥ signs; the second search starts two
                // characters after the first. For example, "a¥12z34¥b" gives start 1 and end 7, so
                // "12z34" splits into ["12", "34"] and teamId becomes "12".
                int start = shareData.getShare_link().indexOf("¥");
                int end = shareData.getShare_link().indexOf("¥", start + 2);
                // start + 1 != 0 means the first ¥ was found.
                if (start + 1 != 0 && end != -1 && end <= shareData.getShare_link().length()) {
                    String[] arr = shareData.getShare_link().substring(start + 1, end).split("z");
                    // Only a segment containing at least one "z" yields an id, which then reloads
                    // the team.
                    if (arr.length > 1) {
                        teamId = arr[0];
                        getPresenter().groupSign("3", teamId);
                    }
                }
            }
        }
    }

    /**
     * Errors are ignored; the screen keeps whatever it last showed.
     */
    @Override
    public void onError2(ExceptionHandle.ERROR e) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Requesting on every resume refreshes the team each time the screen returns to the
        // foreground.
        getPresenter().groupSign("3", teamId);
    }
}
