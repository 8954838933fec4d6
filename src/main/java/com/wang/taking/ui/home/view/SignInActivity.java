/*
 * Drives a daily sign-in screen: it fetches the sign-in state through SignRequestViewModel, binds
 * it into a seven-day strip, score and red-packet labels, a flash-sale item, a marquee,
 * recommended goods and a nine-slot team grid, then asks for the order-help list. Every server
 * reply comes back through onSuccess2, which branches on an integer type code and updates the
 * views or opens the next dialog. Taps on strip items, orders and dialogs call presenter methods
 * such as sign and loadOrderHelp, whose results return through the same callback. The fields
 * currentSignDay, clickedPosition, selectedOrder and actionType carry state from the tap that
 * starts a request to the callback that finishes it.
 */
package com.wang.taking.ui.home.view;

import app.dialog.ShareDialog;
import app.dialog.SignOrderShareDialog;
import app.dialog.SignToastDialog;
import app.dialog.SignWelfareStep1Dialog;
import app.dialog.SignWelfareStep2Dialog;

import app.scanpay.SignRequestViewModel;

import app.contract.BasePresenter;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivitySignInBinding;
import com.wang.taking.entity.MarqueeBean;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.heart.view.AntScoreIncomeActivity;
import com.wang.taking.ui.home.model.BaseSignInfo;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.home.model.SignGiftInfo;
import com.wang.taking.ui.home.model.TeamInfo;
import com.wang.taking.ui.home.view.adapter.SignAdapter;
import com.wang.taking.ui.home.view.adapter.SignGoodsAdapter;
import com.wang.taking.ui.home.view.adapter.SignOrderAdapter;
import com.wang.taking.ui.home.view.adapter.SignTeamAdapter;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.utils.recyclerview.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.TextHelper;
import app.util.WeChatShare;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;

/**
 * 签到
 */
public class SignInActivity extends BaseActivity<SignRequestViewModel> implements BasePresenter.ResultCallback {
    /**
     * Day that drives the tip text and the red-packet dialogs: chosen in bindSignInfo as the first
     * signable day, else the last signed day, else the seventh day when the whole week is signed.
     */
    private BaseSignInfo.SignDayInfo currentSignDay;
    private String signRuleUrl;//签到规则
    private ActivitySignInBinding binding;
    private SignAdapter signAdapter;//签到的那个条
    private SignGoodsAdapter goodsAdapter;//推荐商品
    private final List<TeamInfo> teamList = new ArrayList<>();//组队助力
    private SignTeamAdapter teamAdapter;
    private OrderHelpInfo.Order selectedOrder;
    private SignOrderAdapter orderAdapter;
    private SignOrderAdapter sharedOrderAdapter;
    /**
     * True while the order list shows every order through sharedOrderAdapter; false while it shows
     * only the first order through orderAdapter.
     */
    private boolean expanded = false;

    public String inviteCode = "";
    private String score;
    /**
     * Set to 1 before an invite share and 2 before a help share; signAfterInvite signs only for 1.
     */
    private int actionType;// 1是邀请分享，2是助力分享
    List<BaseSignInfo.SignDayInfo> signDayList = null;
    private String teamGroupId;
    /**
     * Day number of currentSignDay, also used as a list index to read the score shown for
     * tomorrow.
     */
    int currentDayNum;//当前签到的天数
    private String seckillGoodsId;//秒杀商品id
    /**
     * Index of the strip item whose sign button was last tapped; the type 1 result marks that item
     * signed and reads its score.
     */
    private int clickedPosition = 0;
    /**
     * Holds preformatted marquee strings, rebuilt on each bind with a nonempty bulletin list.
     */
    private final List marqueeList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_in;
    }

    @Override
    public void init() {
        setupStatusBar(false);
        // The binding must be assigned before anything below touches views, and the presenter is
        // bound so layout click handlers can reach it.
        binding = ((ActivitySignInBinding) getBinding());
        binding.setPresenter(getPresenter());
        GradientDrawable background = (GradientDrawable) binding.signPanel.getBackground();
        // mutate gives this view its own drawable, so changing the corner radius does not alter
        // other views that share the same drawable resource.
        background = (GradientDrawable) background.mutate();
        background.setCornerRadius(DensityUtils.dpToPx(activity, 20));

        //设置签到
        binding.rvSign.setLayoutManager(new GridLayoutManager(this, 7));
        // Seven columns put the week's seven sign-in days on a single row.
        binding.rvSign.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtils.dpToPx(activity, 3), 0));
        signAdapter = new SignAdapter(this);
        binding.rvSign.setAdapter(signAdapter);
        //设置推荐商品列表
        binding.rvGoods.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGoods.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        goodsAdapter = new SignGoodsAdapter(this);
        binding.rvGoods.setAdapter(goodsAdapter);
        //设置进度条颜色
        int[] colors = {Color.parseColor("#FF9303"), Color.parseColor("#F54A24")};
        GradientDrawable mProgressDrawableFill = (GradientDrawable) binding.progressFill.getBackground();

        // Mutated for the same reason as the panel background, so the gradient colours apply only
        // to this progress bar.
        mProgressDrawableFill = (GradientDrawable) mProgressDrawableFill.mutate();
        mProgressDrawableFill.setColors(colors);
        binding.progressFill.setBackground(mProgressDrawableFill);

        //设置组队助力
        for (int i = 0; i < 9; i++) {
            // Nine empty placeholders keep the nine-column team grid full; bindSignInfo copies
            // server team members into them from index 0, so unused slots stay empty.
            teamList.add(new TeamInfo());
        }
        binding.rvTeam.setLayoutManager(new GridLayoutManager(this, 9));
        binding.rvTeam.addItemDecoration(new SpacesItemDecoration(0, 0, DensityUtils.dpToPx(activity, 3), 0));
        teamAdapter = new SignTeamAdapter(activity);
        binding.rvTeam.setAdapter(teamAdapter);
        signAdapter.setOnItemChildClickListener((adapter, view, position) -> onSignItemChildClick(adapter, view, position));

        //设置大家都在抢的数据
        binding.rvOrder.setLayoutManager(new LinearLayoutManager(this));
        binding.rvOrder.addItemDecoration(new SpacesItemDecoration(DensityUtils.dpToPx(activity, 10), 0, 0, 0));
        orderAdapter = new SignOrderAdapter(activity);
        sharedOrderAdapter = new SignOrderAdapter(activity);
        // The collapsed adapter is shown first; the expand toggle swaps adapters instead of
        // changing one adapter's data.
        binding.rvOrder.setAdapter(orderAdapter);
        orderAdapter.setOnItemChildClickListener((adapter, view, position) -> onOrderChildClick(adapter, view, position));
        sharedOrderAdapter.setOnItemChildClickListener((adapter, view, position) -> onSharedOrderChildClick(adapter, view, position));
        orderAdapter.setOnItemClickListener((adapter, view, position) -> openShareOrders(adapter, view, position));
        sharedOrderAdapter.setOnItemClickListener((adapter, view, position) -> openSharedOrders(adapter, view, position));
        //展开
        binding.layoutExpand.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                expanded = !expanded;
                // Both adapters hold data already loaded by the type 5 result, so toggling needs
                // no new request.
                binding.rvOrder.setAdapter(expanded ? sharedOrderAdapter : orderAdapter);
                Glide.with(activity).load(expanded ? R.mipmap.up : R.mipmap.down).into(binding.ivExpand);
                binding.tvExpand.setText(expanded ? "收起" : "展开");
            }
        });
        // First load of sign info; its type 0 result then triggers the order-help request.
        getPresenter().loadSignInfo();
    }


    private void onRecommendGoodsClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(activity, GoodActivity.class);
        // The goods id comes from the tapped row of the adapter's current data.
        intent.putExtra("goodsId", ((BaseSignInfo.RecommendGoodsInfo) adapter.getData().get(position)).getGoods_id());
        startActivity(intent);
    }

    private void shareWithChannel(String data, ShareDialog dialog1, int i) {
        // A channel index of 1 maps to true and any other index to false for WeChatShare.
        boolean firstChannel = i == 1;
        WeChatShare.shareText(activity, firstChannel, data);
        dialog1.dismiss();
    }

    private void signAfterInvite() {
        //邀请分享完成后调用签到接口
        if (actionType == 1)
            getPresenter().sign("2");//分享签到
    }

    private void shareInvite(ShareDialog dialog1, int i) {
        boolean firstChannel = i == 1;
        // Uses the user's name in the invite text, or a fixed nickname when it is empty;
        // signAfterInvite runs as the share callback.
        WeChatShare.shareWebpageWithCallback(activity, firstChannel, inviteCode, "乐享注册邀请函", "【乐享】福利大放送，" + (TextUtils.isEmpty(user.getName()) ? "乐享宝宝" : user.getName()) + "  邀您注册成为新用户即可获得新用户大礼包。", null, () -> signAfterInvite());
        dialog1.dismiss();
    }

    private void bindSignInfo(BaseSignInfo data) {
        if (data != null) {
            // Kept so openSignRules can open the rules page later; the button does nothing while
            // it is empty.
            signRuleUrl = data.getSign_rule();
            //圆角边框
            RoundedCornersTransform transform = new RoundedCornersTransform(activity, DensityUtils.dpToPx(activity, 3));
            transform.setCorners(true, true, true, true);

            /*
             *秒杀商品
             * */
            if (data.getTimeToBuy() != null && data.getTimeToBuy().size() > 0) {
                // Only the first flash-sale entry is shown, and its goods id is kept for
                // openSeckillGoods.
                seckillGoodsId = data.getTimeToBuy().get(0).getGoods_id();
                Glide.with(activity)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + data.getTimeToBuy().get(0).getThumbnail())
                        .apply(RequestOptions.bitmapTransform(transform))
                        .into(binding.ivSeckill);
                // Price is rendered as HTML with a small label and a large price, e.g. a price of
                // 9.9 produces a large "¥9.9".
                String content = "<small>秒杀价</small><big>¥" + data.getTimeToBuy().get(0).getPrice() + "</big>";
                TextHelper.setHtmlText(binding.tvSeckillPrice, content);
            }
            /*
             *积分
             * */
            score = data.getScore();//缓存蚁分，蚁分收益用
            if (!TextUtils.isEmpty(score))
                binding.tvScore.setText(score);
            String redpack = data.getRedpack();
            if (!TextUtils.isEmpty(redpack))
                binding.tvRedpack.setText(redpack);
            /*
             * 签到进度状态
             * */
            signDayList = data.getSing_list();
            signAdapter.setList(signDayList);
            //判断是否连续签到了7天，如果是，则显示明天继续努力哦，否则显示签到可获得的蚁分
            if (this.signDayList.get(signDayList.size() - 1).getIs_sign() != 1) {
                // The first day with can_sign equal to 1 is today's signable day; the loop stops
                // there.
                for (int x = 0; x < signDayList.size(); x++) {
                    if (signDayList.get(x).getCan_sign() == 1) {
                        currentDayNum = signDayList.get(x).getDay_num();
                        currentSignDay = signDayList.get(x);
                        break;
                    }
                }
                //没有可签到的天，取最后一个已签到的天
                if (currentSignDay == null)
                    for (int x = signDayList.size() - 1; x >= 0; x--) {
                        if (signDayList.get(x).getIs_sign() == 1) {
                            currentDayNum = signDayList.get(x).getDay_num();
                            currentSignDay = signDayList.get(x);
                            break;
                        }
                    }
                if (currentSignDay != null) {
                    String content;
                    String day;
                    // A signed day means today is done, so the tip shows tomorrow's reward;
                    // otherwise it shows today's reward.
                    if (currentSignDay.getIs_sign() == 1) {
                        //明天签到可获得
                        content = "<font color='#4B4B4B'>明天签到可获得</font><font color='#F23030'>" + signDayList.get(currentDayNum).getScore() + "蚁分</font>";
                        day = "已连续签到" + currentSignDay.getDay_num() + "天";
                    } else {
                        //今天签到可获得
                        content = "<font color='#4B4B4B'>今天签到可获得</font><font color='#F23030'>" + currentSignDay.getScore() + "蚁分</font>";
                        // Today is not yet signed, so the streak counts one less: day_num 4 gives
                        // a streak of 3 days.
                        day = "已连续签到" + (currentSignDay.getDay_num() - 1) + "天";
                    }
                    TextHelper.setHtmlText(binding.tvSignTip, content);
                    binding.tvSignDays.setText(day);
                }
            } else {
                //明天继续努力哦
                String content = "<font color='#F23030'>恭喜，明天继续努力哦!</font>";
                TextHelper.setHtmlText(binding.tvSignTip, content);
                // With the week finished, the seventh day becomes currentSignDay for the
                // red-packet dialogs.
                currentSignDay = this.signDayList.get(signDayList.size() - 1);
                binding.tvSignDays.setText("已连续签到7天");
            }

            //跑马灯
            List<MarqueeBean> ys_bulletin = data.getYs_bulletin();
            if (ys_bulletin != null && ys_bulletin.size() >= 1) {
                marqueeList.clear();
                for (MarqueeBean bean : ys_bulletin) {
                    //隐私保护处理
                    String nickname = bean.getNickname();
                    // Only the first character of the nickname is kept, followed by three
                    // asterisks.
                    nickname = nickname.substring(0, 1) + "***";
                    // Each marquee entry is the colour code string, the masked nickname and the
                    // message joined together.
                    marqueeList.add("#F23030" + nickname + bean.getContent());
                }
                binding.marqueeView.showNoticesDefault(marqueeList);
            }
            /*
             * 推荐商品
             * */
            List<BaseSignInfo.RecommendGoodsInfo> goods_list = data.getGoods_list();
            // An empty or missing goods list leaves the adapter's previous rows in place.
            if (goods_list != null && goods_list.size() >= 1)
                goodsAdapter.setList(goods_list);

            /*
             *点击推荐商品
             * */
            goodsAdapter.setOnItemClickListener((adapter, view, position) -> onRecommendGoodsClick(adapter, view, position));

            /*
             * 组队助力
             * */
            if (data.getGroupSign() != null && data.getGroupSign().getTeamList() != null && data.getGroupSign().getTeamList().size() > 0) {
                // The first team member's group id is kept as the team id passed to openTeam.
                teamGroupId = data.getGroupSign().getTeamList().get(0).getGroup_id();
                for (int i = 0; i < data.getGroupSign().getTeamList().size(); i++) {
                    // Each server member is copied field by field into the placeholder at the same
                    // index, so the nine-item list object held by the adapter is reused.
                    teamList.get(i).setId(data.getGroupSign().getTeamList().get(i).getId());
                    teamList.get(i).setUser_id(data.getGroupSign().getTeamList().get(i).getUser_id());
                    teamList.get(i).setGroup_id(data.getGroupSign().getTeamList().get(i).getGroup_id());
                    teamList.get(i).setGet_score(data.getGroupSign().getTeamList().get(i).getGet_score());
                    teamList.get(i).setGroup_score(data.getGroupSign().getTeamList().get(i).getGroup_score());
                    teamList.get(i).setYear_month_day(data.getGroupSign().getTeamList().get(i).getYear_month_day());
                    teamList.get(i).setIs_group(data.getGroupSign().getTeamList().get(i).getIs_group());
                    teamList.get(i).setGroup_number(data.getGroupSign().getTeamList().get(i).getGroup_number());
                    teamList.get(i).setStatus(data.getGroupSign().getTeamList().get(i).getStatus());
                    teamList.get(i).setAdd_time(data.getGroupSign().getTeamList().get(i).getAdd_time());
                    teamList.get(i).setUser(data.getGroupSign().getTeamList().get(i).getUser());
                }
            }
            // Called even without team data, so the grid always shows the nine slots.
            teamAdapter.setList(teamList);
        }
    }

    private void showShareDialog(String data) {
        new ShareDialog(activity, (dialog1, i) -> shareWithChannel(data, dialog1, i)).show();
    }

    private void showInviteDialog() {
        new ShareDialog(activity, (dialog1, i) -> shareInvite(dialog1, i)).show();
    }

    private void requestSignAction() {
        // Sign request made from the first red-packet dialog's callback.
        getPresenter().sign("1");
    }

    private void onSignItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        BaseSignInfo.SignDayInfo signDayInfo = (BaseSignInfo.SignDayInfo) adapter.getData().get(position);
        // The tag tells the sign button apart from the item's other child view.
        if (view.getTag().equals("sign")) {
            // Signs only a day that is signable and not yet signed, and records the position so
            // the result can update that item.
            if (signDayInfo != null && signDayInfo.getCan_sign() == 1 && signDayInfo.getIs_sign() == 0) {
                clickedPosition = position;
                getPresenter().sign("");
            }
        } else if (signDayInfo != null && signDayInfo.getIs_red() == 1 && signDayInfo.getIs_draw() == 0 && signDayInfo.getIs_sign() == 1) {
            new SignWelfareStep1Dialog(activity, currentSignDay, () -> requestSignAction()).show();
        }
    }

    private void onOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        selectedOrder = (OrderHelpInfo.Order) adapter.getData().get(position);
        // Requests help data for the first sub-order of the tapped order; selectedOrder is kept so
        // the type 6 result and onInviteHelpClick can read its help link and share image.
        getPresenter().loadOrderHelp("1", selectedOrder.getList().get(0).getOrder_id());
    }

    private void onSharedOrderChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Same request as onOrderChildClick, made from the expanded list.
        selectedOrder = (OrderHelpInfo.Order) adapter.getData().get(position);
        getPresenter().loadOrderHelp("1", selectedOrder.getList().get(0).getOrder_id());
    }

    private void openShareOrders(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(activity, ShareOrderActivity.class));
    }

    private void openSharedOrders(BaseQuickAdapter adapter, View view, int position) {
        startActivity(new Intent(activity, ShareOrderActivity.class));
    }

    /**
     * 助力领红包
     */
    private void onInviteHelpClick(View view, int position) {
        // Marks this as a help share, so no sign request follows.
        actionType = 2;
        showShareDialog(selectedOrder.getOrder_help_link());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads sign info every time the screen resumes, so data changed by other screens or by
        // sharing is refreshed.
        getPresenter().loadSignInfo();
    }

    /**
     * 签到成功后更新蚁分和连续签到提示
     **/
    public void updateSignProgress(int clickedPosition, SignGiftInfo data) {
        // On the type 1 path this is the day number copied from currentSignDay, not the server's
        // own value.
        int sum = data.getMax_sum();//累计的签到天数
        // Adds the tapped day's score to the cached total: day score 5 and cached score "120" show
        // 125.
        int sumScore = Integer.parseInt(String.valueOf(signDayList.get(clickedPosition).getScore())) + Integer.parseInt(score);
        binding.tvScore.setText(String.valueOf(sumScore));//更新蚁分
        String content;
        String day;
        // Shows tomorrow's reward unless the seventh item (position 6) was tapped, the streak
        // reached 7, or currentDayNum is past the end of the list.
        if (clickedPosition != 6 && signDayList != null && sum != 7 && currentDayNum < signDayList.size()) {
            //明天签到可获得
            content = "<font color='#4B4B4B'>明天签到可获得</font><font color='#F23030'>" + signDayList.get(currentDayNum).getScore() + "蚁分</font>";
        } else if (clickedPosition == 6 || sum == 7) {
            //如果已经签到到7天，显示明天继续努力哦
            content = "<font color='#F23030'>恭喜，明天继续努力哦!</font>";
        } else {
            // Falls back to an empty tip when neither case matches.
            content = "";
        }
        TextHelper.setHtmlText(binding.tvSignTip, content);

        day = "已连续签到" + sum + "天";
        binding.tvSignDays.setText(day);
    }

    public void openSignRules() {
        // Does nothing until bindSignInfo has stored a nonempty rules URL.
        if (!TextUtils.isEmpty(signRuleUrl)) {
            Intent intent = new Intent(activity, MyWebViewActivity.class);
            intent.putExtra("title", "签到规则");
            intent.putExtra("isShowShareBtn", false);
            intent.putExtra("url", signRuleUrl);
            startActivity(intent);
        }
    }

    @Override
    public void onSuccess2(Object o, int type) {
        // Type codes: 0 sign info, 1 sign result, 2 gift details, 5 order list, 6 order help;
        // others are ignored.
        if (type == 0) {//获取签到信息
            bindSignInfo((BaseSignInfo) o);
            // The order list is requested only after sign info is bound, with empty arguments.
            getPresenter().loadOrderHelp("", "");
        } else if (type == 1) {//签到
            SignGiftInfo data = (SignGiftInfo) o;
            if (currentSignDay != null)
                data.setMax_sum(currentSignDay.getDay_num());
            updateSignProgress(clickedPosition, data);
            // Marks the tapped item signed in place so the strip updates without reloading.
            signAdapter.getData().get(clickedPosition).setIs_sign(1);
            signAdapter.notifyItemChanged(clickedPosition);
            SignToastDialog toastDialog = new SignToastDialog(activity, data.getMessage(), data.getScore());
            toastDialog.show();
            // The Timer runs its task on a background thread, so the dialog work is posted back
            // with runOnUiThread.
            Timer timer = new Timer();
            // After one second the toast closes and, if the current day has a red packet, the
            // first red-packet dialog opens.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        if (toastDialog.isShowing()) {
                            toastDialog.dismiss();
                        }
                        //显示红包
                        if (currentSignDay != null && currentSignDay.getIs_red() == 1) {
                            new SignWelfareStep1Dialog(activity, currentSignDay, () -> requestSignAction()).show();
                        }
                    });
                }
            }, 1000);

        } else if (type == 2) {//签到的时候弹框
            SignGiftInfo info = (SignGiftInfo) o;
            //领取
            new SignWelfareStep2Dialog(activity, info, new SignWelfareStep2Dialog.SignGiftCallback() {
                @Override
                public void onShared(Dialog dialog, String isLink) {
                    //0 去邀请，其他直接签到
                    if (isLink.equals("0")) {
                        actionType = 1;
                        showInviteDialog();
                    } else
                        getPresenter().sign("3");
                }

                @Override
                public void get() {
                    getPresenter().sign("3");
                }
            }).show();
            // Requested once the gift dialog is shown.
            getPresenter().loadInviteUrl();
        } else if (type == 5) {//大家都在抢
            if (o != null) {
                List<OrderHelpInfo.Order> list = ((OrderHelpInfo) o).getOrderList();
                if (list != null) {
                    // With more than one order, the collapsed list gets only the first order, the
                    // expanded list gets all, and the expand toggle is shown.
                    if (list.size() > 1) {
                        orderAdapter.setList(list.subList(0, 1));
                        sharedOrderAdapter.setList(list);
                        binding.rvOrder.setVisibility(View.VISIBLE);
                        binding.layoutExpand.setVisibility(View.VISIBLE);
                        binding.layoutEmptyOrder.setVisibility(View.GONE);
                    } else if (list.size() == 1) {
                        orderAdapter.setList(list);
                        sharedOrderAdapter.setList(list);
                        binding.rvOrder.setVisibility(View.VISIBLE);
                        binding.layoutExpand.setVisibility(View.GONE);
                        binding.layoutEmptyOrder.setVisibility(View.GONE);
                    } else {
                        binding.rvOrder.setVisibility(View.GONE);
                        binding.layoutExpand.setVisibility(View.GONE);
                        binding.layoutEmptyOrder.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.rvOrder.setVisibility(View.GONE);
                    binding.layoutExpand.setVisibility(View.GONE);
                    binding.layoutEmptyOrder.setVisibility(View.VISIBLE);
                }
            } else {
                binding.rvOrder.setVisibility(View.GONE);
                binding.layoutExpand.setVisibility(View.GONE);
                binding.layoutEmptyOrder.setVisibility(View.VISIBLE);
            }
        } else if (type == 6) {//助力领红包
            // Uses the order chosen in onOrderChildClick or onSharedOrderChildClick; tapping share
            // in the dialog calls onInviteHelpClick.
            new SignOrderShareDialog(
                    activity,
                    selectedOrder.getOrder_help_link(),
                    selectedOrder.getShare_bg_img(),
                    (view, position) -> onInviteHelpClick(view, position),
                    0).show();
        }
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    /**
     * Creates the view model on first use with this activity as the result callback, so every call
     * before or after init shares one instance.
     */
    public SignRequestViewModel getPresenter() {
        if (presenter == null)
            presenter = new SignRequestViewModel(activity, this);
        return presenter;
    }

    public void openScoreIncome() {
        // Opens the income screen only after sign info has supplied a score.
        if (!TextUtils.isEmpty(score)) {
            startActivity(new Intent(activity, AntScoreIncomeActivity.class).putExtra("score", score));
        }
    }

    public void openTeam() {
        // teamGroupId is null when no team data has arrived.
        startActivity(new Intent(activity, SignTeamActivity.class).putExtra("teamId", teamGroupId));
    }

    public void openSeckillGoods() {
        // Opens the goods page only when a flash-sale item was bound.
        if (!TextUtils.isEmpty(seckillGoodsId))
            startActivity(new Intent(activity, GoodActivity.class).putExtra("goodsId", seckillGoodsId));
    }
}
