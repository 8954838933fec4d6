/*
 * Binds group-order cards. Each card has an orange background, the logged-in user's avatar read
 * from UserCache, a nested goods list, a countdown to the order's end time, the score target with
 * the current score, and a three-column grid of six team slots. Team entries after the first are
 * copied into these slots in order. Tapping a slot with no user or no avatar opens a share dialog
 * with the order's link and background image. Countdown end and share results go back to the
 * caller through the two listeners given to the constructor.
 */
package com.wang.taking.ui.home.view.adapter;

import com.wang.taking.utils.DensityUtils;

import app.dialog.SignOrderShareDialog;

import com.wang.taking.baseInterface.ItemActionListener;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.wang.taking.R;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;
import com.wang.taking.view.MySeekBar;

import java.util.ArrayList;
import java.util.List;

import cache.UserCache;

/**
 * 拼订单 adapter
 */
public class SharingOrdersAdapter extends BaseQuickAdapter<OrderHelpInfo.Order, BaseViewHolder> {
    private final Context context;

    /**
     * Set on every card's countdown view, so one listener receives the end event of all cards.
     */
    private final CountdownView.OnCountdownEndListener countdownListener;

    /**
     * Passed into each share dialog this adapter opens.
     */
    private final ItemActionListener shareCallback;

    public SharingOrdersAdapter(Context context, CountdownView.OnCountdownEndListener countdownListener, ItemActionListener shareCallback) {
        super(R.layout.item_sharing_orders);
        this.context = context;
        this.countdownListener = countdownListener;
        this.shareCallback = shareCallback;
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderHelpInfo.Order item) {
        //背景颜色
        GradientDrawable gd = (GradientDrawable) holder.getView(R.id.cons_root).getBackground().mutate();
        // The drawable was mutated first, so the orange fill changes only this card's background.
        gd.setColor(Color.parseColor("#FF7630"));
        holder.getView(R.id.cons_root).setBackground(gd);

        GradientDrawable gd2 = (GradientDrawable) holder.getView(R.id.tv_ff_my_email_cancle).getBackground().mutate();
        // The same mutate-then-recolour step is applied to this button's background.
        gd2.setColor(Color.parseColor("#FF7630"));
        holder.getView(R.id.tv_ff_my_email_cancle).setBackground(gd2);

        //设置头像
        User user = UserCache.get(context, User.class);
        // The avatar comes from the cached logged-in user, not from the order, so every card shows
        // the same image.
        Glide.with(context)
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + user.getUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into((ImageView) holder.getView(R.id.iv_icon));

        //设置商品列表
        ((RecyclerView) holder.getView(R.id.rlv_list)).setLayoutManager(new LinearLayoutManager(context));
        // The 10 dp spacing decoration is added only once per recycled nested list, so rebinding
        // does not stack spacing.
        if (((RecyclerView) holder.getView(R.id.rlv_list)).getItemDecorationCount() == 0) {
            ((RecyclerView) holder.getView(R.id.rlv_list)).addItemDecoration(
                    new SpacesItemDecoration(DensityUtils.dip2px(context, 10), 0, 0, 0));
        }
        // Style 2 gives the nested goods rows the 16 sp bold red price.
        GoodsAdapter adapter = new GoodsAdapter(context, item.getGoodsList(), 2);
        ((RecyclerView) holder.getView(R.id.rlv_list)).setAdapter(adapter);

        //倒计时
        ((CountdownView) holder.getView(R.id.cd_v)).start(Integer.parseInt(item.getEnd_time()) * 1000L - System.currentTimeMillis());
        ((CountdownView) holder.getView(R.id.cd_v)).setOnCountdownEndListener(countdownListener);

        //所需蚁分
        holder.setText(R.id.tv_people, String.format("%s蚁分", (int) Float.parseFloat(item.getGroup_score_num())));

        // The score string is parsed as a float and truncated, so "12.8" shows as 12. The seek bar
        // progress uses the same truncated value.
        holder.setText(R.id.tv_grab_people, String.format("您当前获得%s蚁分", (int) Float.parseFloat(item.getGroup_get_score())));

        //设置蚁分进度
        ((MySeekBar) holder.getView(R.id.sb_ant)).setProgress((int) Float.parseFloat(item.getGroup_get_score()));
        holder.getView(R.id.sb_ant).setEnabled(false);//取消事件拦截

        //设置团队成员
        ((RecyclerView) holder.getView(R.id.rlv)).setLayoutManager(new GridLayoutManager(context, 3));
        TeamAdapter teamAdapter = new TeamAdapter(context, 2);
        ((RecyclerView) holder.getView(R.id.rlv)).setAdapter(teamAdapter);
        // Six blank entries are made first, so the grid always shows six slots whether or not
        // members exist.
        List<TeamInfo> list = new ArrayList<>();
        //填充6个默认团队成员 头像
        for (int i = 0; i < 6; i++) {
            list.add(new TeamInfo());
        }
        // The first team entry is skipped and the rest fill slots from index 0. A list of 4 fills
        // slots 0 to 2 and leaves slots 3 to 5 blank. The loop indexes the six slots directly, so
        // it relies on at most seven team entries.
        List<TeamInfo> list1 = item.getTeamList();
        //设置当前团队成员 头像
        if (list1 != null && list1.size() > 1) {
            list1 = list1.subList(1, list1.size());
            for (int i = 0; i < list1.size(); i++) {
                list.get(i).setId(list1.get(i).getId());
                list.get(i).setOrder_id(list1.get(i).getOrder_id());
                // Every copied member is marked as a non-initiator.
                list.get(i).setIs_group("0");
                list.get(i).setUser(list1.get(i).getUser_msg());
            }
        }
        // setList replaces the team adapter's data with the six slots.
        teamAdapter.setList(list);
        // The lambda captures this card's order and holder, so the dialog uses the tapped card's
        // data and position.
        teamAdapter.setOnItemClickListener((adapter1, view, position) -> showShareDialog(item, holder, adapter1, view, position));

    }

    /**
     * Reads the tapped slot from the team adapter's data. The dialog opens only when the slot has
     * no user or an empty avatar, so tapping a filled slot does nothing. The card's layout
     * position is passed on so the share callback can tell which card started the share.
     */
    private void showShareDialog(OrderHelpInfo.Order item, BaseViewHolder holder, BaseQuickAdapter<?, ?> adapter, View view, int position) {
        TeamInfo teamInfo = (TeamInfo) adapter.getData().get(position);
        if (teamInfo.getUser() == null || TextUtils.isEmpty(teamInfo.getUser().getAvatar())) {
            //分享给好友 dialog
            SignOrderShareDialog dialog = new SignOrderShareDialog(context, item.getOrder_help_link(), item.getShare_bg_img(), shareCallback, holder.getLayoutPosition());
            dialog.show();
        }
    }
}
