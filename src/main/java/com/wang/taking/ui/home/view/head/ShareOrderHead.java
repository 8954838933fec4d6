/*
 * Builds a vertical header from two stacked layouts and fills it from one OrderHelpInfo.Order. The
 * constructor inflates both layouts and keeps the share-link text view and the data binding. bind
 * then runs fillView, which recolors two backgrounds, loads the cached user's avatar, lists the
 * order's goods, starts a countdown to the order's end time, shows score figures and fills a
 * three-column grid of six team slots. Team slots without a user avatar and the l view open a
 * SignOrderShareDialog with the order's help link and share background, and the share link opens
 * ShareOrdersActivity.
 */
package com.wang.taking.ui.home.view.head;

import app.dialog.SignOrderShareDialog;

import com.wang.taking.baseInterface.ItemActionListener;
import com.wang.taking.baseInterface.MyClickListener;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.iwgang.countdownview.CountdownView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.databinding.ItemSignShareingBinding;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.home.view.ShareOrdersActivity;
import com.wang.taking.ui.home.view.adapter.GoodsAdapter;
import com.wang.taking.ui.home.view.adapter.TeamAdapter;
import com.wang.taking.ui.login.model.User;

import java.util.ArrayList;
import java.util.List;

import cache.UserCache;

public class ShareOrderHead extends LinearLayout {
    private final ItemSignShareingBinding binding;
    private final Context context;
    private TextView shareLink;

    public ShareOrderHead(Context context) {
        super(context);
        this.context = context;
        setOrientation(VERTICAL);
        int layoutId = R.layout.item_sign_shareing;
        // Views are added in inflation order, so this share-link layout sits above the bound
        // layout in the vertical LinearLayout.
        View view = LayoutInflater.from(context)
                .inflate(2131493525, this, false);
        shareLink = view.findViewById(R.id.head_sign_order_share_link);
        addView(view);
        view = LayoutInflater.from(context).inflate(layoutId, this, false);
        // The binding fields used in fillView all come from this view, which must be inflated from
        // a data-binding layout.
        binding = DataBindingUtil.bind(view);
        addView(view);
    }

    private void fillView(Context context, OrderHelpInfo.Order data, ItemActionListener itemActionListener, CountdownView.OnCountdownEndListener onCountdownEndListener) {

        // mutate() gives d its own copy of the background, so recoloring it leaves other views
        // that share the drawable unchanged. The cast requires the background to be a
        // GradientDrawable.
        GradientDrawable drawable = (GradientDrawable) binding.d.getBackground().mutate();
        drawable.setColor(Color.parseColor("#FF7630"));
        binding.d.setBackground(drawable);

        drawable = (GradientDrawable) binding.l.getBackground().mutate();
        drawable.setColor(Color.parseColor("#FF7630"));
        binding.l.setBackground(drawable);
        // The cache must return a user, because getUrl is called on it right away. Its avatar path
        // is appended to the image host and cropped to a circle.
        User user = UserCache.get(context, User.class);
        String url = com.wang.taking.api.InterfaceManager.imageHost("https://media.example");
        Glide
                .with(context)
                .load(url + user.getUrl())
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(binding.b);

        binding.f.setLayoutManager(new LinearLayoutManager(context));
        // A new adapter is created on every bind, so a later bind replaces the goods list instead
        // of adding to it.
        BaseQuickAdapter adapter = new GoodsAdapter(context, data.getGoodsList(), 2);
        binding.f.setAdapter(adapter);
        // end_time must be an integer string of seconds, or parseInt throws. The 1000L makes the
        // product a long, so millisecond values don't overflow int. Example: an end time 90
        // seconds from now starts the countdown at 90000 ms.
        binding.h.start(Integer.parseInt(data.getEnd_time()) * 1000L - System.currentTimeMillis());
        binding.h.setOnCountdownEndListener(onCountdownEndListener);
        // Scores arrive as decimal strings and the int cast truncates them toward zero; for
        // example, "12.7" shows as 12.
        binding.j.setText(String.format("%s蚁分", (int) Float.parseFloat(data.getGroup_score_num())));
        binding.i.setText(String.format("您当前获得%s蚁分", (int) Float.parseFloat(data.getGroup_get_score())));
        // The same truncated score becomes the progress of g, which is then disabled.
        binding.g.setProgress((int) Float.parseFloat(data.getGroup_get_score()));
        binding.g.setEnabled(false);

        binding.e.setLayoutManager(new GridLayoutManager(context, 3));
        adapter = new TeamAdapter(context, 2);
        binding.e.setAdapter(adapter);
        // There are always six slots, so the three-column grid keeps two rows whatever the size of
        // the team list.
        List<TeamInfo> mockData = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            mockData.add(new TeamInfo());
        }
        List<TeamInfo> data1 = data.getTeamList();
        // The first team entry is skipped and the rest fill slots from index 0. Example: four
        // entries fill slots 0 to 2 and leave slots 3 to 5 as freshly constructed TeamInfo
        // objects. A list of zero or one entry leaves all six unfilled.
        if (data1 != null && data1.size() > 1) {
            data1 = data1.subList(1, data1.size());
            for (int i = 0; i < data1.size(); i++) {
                mockData.get(i).setId(data1.get(i).getId());
                mockData.get(i).setOrder_id(data1.get(i).getOrder_id());
                // A filled slot gets the entry's id and order id, is_group "0", and the user taken
                // from getUser_msg.
                mockData.get(i).setIs_group("0");
                mockData.get(i).setUser(data1.get(i).getUser_msg());
            }
        }
        adapter.setList(mockData);
        adapter.setOnItemClickListener((adapter1, view1, position) -> onTeamItemClick(context, data, itemActionListener, adapter1, view1, position));
        binding.l.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                new SignOrderShareDialog(
                        context,
                        data.getOrder_help_link(),
                        data.getShare_bg_img(),
                        itemActionListener,
                        0
                ).show();
            }
        });
        // Set on every bind, replacing the previous listener on the share link.
        shareLink.setOnClickListener(this::openShareOrders);
    }

    private static void onTeamItemClick(Context context, OrderHelpInfo.Order data, ItemActionListener itemActionListener, BaseQuickAdapter adapter1, View view1, int position) {
        // The dialog opens only when the tapped slot has no user or a user with an empty avatar;
        // tapping any other slot does nothing.
        TeamInfo teamInfo = (TeamInfo) adapter1.getData().get(position);
        if (teamInfo.getUser() == null || TextUtils.isEmpty(teamInfo.getUser().getAvatar())) {
            new SignOrderShareDialog(
                    context,
                    data.getOrder_help_link(),
                    data.getShare_bg_img(),
                    itemActionListener,
                    0
            ).show();
        }
    }

    private void openShareOrders(View v) {
        context.startActivity(new Intent(context, ShareOrdersActivity.class));
    }

    /**
     * Can be called again with another order; each call rebuilds both adapters, restarts the
     * countdown and re-registers every listener.
     */
    public void bind(OrderHelpInfo.Order orderItem, ItemActionListener itemActionListener, CountdownView.OnCountdownEndListener onCountdownEndListener) {
        fillView(context, orderItem, itemActionListener, onCountdownEndListener);
    }
}
