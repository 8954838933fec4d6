/*
 * Shows one group-buy order. It fetches the detail over the network, fills the header, member
 * avatars and recommended goods, and runs a once-a-second countdown while the group is still
 * waiting. onCreate binds the views and calls init, which sets up the two-column goods grid and
 * starts the request; a successful reply goes to bindPintuanInfo, which stores spellStatus,
 * memberList and leaderUserId and builds the share panel. The action button reads those fields to
 * choose between sharing, joining, or opening PinTuanActivity. The share panel leads to either a
 * code-copy popup that opens WeChat or a poster popup with a QR code that can be saved as an
 * image. Each popup dims the window to alpha 0.3 when shown and sets it back to 1 on dismiss.
 */
package com.wang.taking.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.uuzuche.lib_zxing.activity.CodeUtils;
import com.wang.taking.R;
import com.wang.taking.adapter.PinTuanGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.GoodsSpecDialog;
import com.wang.taking.ui.main.model.PtDetailInfo;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.TextHelper;
import app.util.AppDialogs;
import app.util.DateUtils;
import app.util.MediaFileUtils;
import com.wang.taking.utils.DensityUtils;
import util.date.TimeUtil;
import image.RoundedCornersTransform;
import io.reactivex.schedulers.Schedulers;
import com.wang.taking.baseInterface.OnItemClickListener;

/**
 * 拼团详情
 */
public class PintuanDetailActivity extends BaseActivity {


    ImageView avatarImage;
    TextView nicknameText;
    ImageView thumbnailImage;
    TextView goodsNameText;
    TextView spellPriceText;
    TextView priceText;
    ImageView firstMemberAvatar;
    ImageView secondMemberAvatar;
    TextView statusText;
    TextView countdownText;
    TextView actionButton;
    RecyclerView goodsRecyclerView;
    /**
     * Set to this in onCreate before init runs, so the adapter, Glide calls and dialogs created
     * later all get a non-null Context.
     */
    private PintuanDetailActivity activityContext;
    //1 等待成团， 2 拼团成功， 3 拼团失败
    private String spellStatus;
    /**
     * Null until the first "200" reply; the click handlers for status 2 and 3 and showJoinDialog
     * read it, which they only reach after bindPintuanInfo has set spellStatus.
     */
    private PtDetailInfo detailInfo;
    private PtDetailInfo.OrderInfo orderInfo;
    private PinTuanGoodsAdapter goodsAdapter;
    /**
     * Filled by bindPintuanInfo and read by onActionButtonClick; a size of 1 together with the
     * leader being the current user sends the click to the share panel instead of the join dialog.
     */
    private List memberList;
    //团长Id
    private String leaderUserId;

    /**
     * 将文本保存到剪切板
     *
     * @param invite
     */
    private void copyInviteCode(String invite) {
        // The label "invite" is only a description attached to the clip; the pasted content is the
        // invite text itself.
        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // 将文本内容放到系统剪贴板里。
        cmb.setPrimaryClip(ClipData.newPlainText("invite", invite));
        AppDialogs.showToast(activityContext, "优品口令已复制，快去粘贴吧");
    }

    /**
     * 获取拼团详情
     *
     * @param orderSn 拼团订单Id
     * @param ptId    拼团表id
     */
    private void loadPintuanDetail(String orderSn, String ptId) {

        // The request runs on the io scheduler and its callbacks are delivered on the main thread,
        // so handleResponse can touch views directly.
        BaseActivity.apiInterface.getPtDetailData(user.getId(), user.getToken(), orderSn, ptId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    // Only a "200" status with non-null data reaches bindPintuanInfo; any other
                    // status, including a login problem, is handed to DateUtils.dispatchAction
                    // together with the server's info text.
                    public void handleResponse(ResponseEntity entity) {
                        if (entity == null) {
                            return;
                        }

                        String status = entity.getStatus();
                        if ("200".equals(status)) {
                            detailInfo = (PtDetailInfo) entity.getData();
                            if (detailInfo != null) {
                                bindPintuanInfo(detailInfo);
                            }
                        } else {
                            DateUtils.dispatchAction(activityContext, status, entity.getInfo());
                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or parse failures end here with only a toast, so the page keeps
                        // its empty layout and spellStatus stays null.
                        AppDialogs.showToast(activityContext, "网络异常，请稍后重试");
                    }

                    @Override
                    public void onNext(Object o) {
                        // Every emitted item is cast to ResponseEntity before handling, so the API
                        // must emit that type.
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * 将系统日期解析为毫秒
     *
     * @param dateTime 日期，格式：yyyy-MM-dd HH:mm:ss
     * @return
     */
    private long parseDateToMillis(String dateTime) {
        // Returns 0 when the text does not match the pattern, so a bad end time makes the
        // countdown difference go negative and marks the group failed.
        long millis = 0;
        // No time zone is set, so the text is read in the device's default zone; both sides of the
        // countdown subtraction use this same method, so the zone cancels out.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        try {
            millis = dateFormat.parse(dateTime).getTime();
        } catch (ParseException parseError) {
            return 0;
        }

        return millis;
    }

    /**
     * 用户点击按钮事件处理
     *
     * @param view
     */
    private void onActionButtonClick(View view) {
        // A missing user or empty user id is treated as logged out and goes to the "601" action at
        // the bottom.
        if (user != null && !TextUtils.isEmpty(user.getId())) {
            // sharePopup is only created inside bindPintuanInfo, so clicks before the detail has
            // loaded do nothing here, and spellStatus is still null then as well.
            if ("1".equals(spellStatus) && sharePopup != null) {
                // One member who is also the leader means nobody has joined yet, so the leader is
                // offered sharing; anyone else viewing a waiting group is offered to join.
                if (memberList != null && memberList.size() == 1 && user.getId().equals(leaderUserId)) {
                    //显示分享面板
                    setWindowAlpha(0.3f);
                    if (countdownText.getBackground() != null) {
                        // The countdown background is faded to alpha 100 while the panel is open;
                        // the share panel's dismiss listener puts it back to 255.
                        countdownText.getBackground().setAlpha(100);
                    }
                    sharePopup.showAtLocation(avatarImage, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                    // slideInAnimation is rebuilt by showSharePopup, so it always belongs to the
                    // current panel view.
                    sharePopupView.startAnimation(slideInAnimation);
                } else {
                    //显示去参团
                    showJoinDialog();
                }
            } else if ("2".equals(spellStatus) || "3".equals(spellStatus)) {
                //去拼团
                String url = detailInfo.getSpellInfo().getPintuanPath();
                if (!TextUtils.isEmpty(url)) {
                    startActivity(new Intent(activityContext, PinTuanActivity.class).putExtra("url", url));
                }
            }
        } else {
            DateUtils.dispatchAction(activityContext, "601", "当前状态未登陆");
        }
    }

    //分享面板////////////////////////////////////////////////////////////////////

    private void saveQrImage(LinearLayout layout, PopupWindow qrPopup, View view) {
        // The drawing cache gives a bitmap of the layout as it is currently drawn, so the saved
        // file contains exactly what the poster popup shows.
        layout.setDrawingCacheEnabled(true);
        layout.buildDrawingCache();
        Bitmap bitmap = layout.getDrawingCache();
        // The file name is the current time in milliseconds followed by "qr.jpg", so repeated
        // saves do not overwrite each other.
        String imageName = System.currentTimeMillis() + "qr.jpg";
        MediaFileUtils.saveBitmap(activityContext, bitmap, imageName);
        qrPopup.dismiss();
    }


    /**
     * 透明弹出框设置背景透明
     *
     * @param alpha
     */
    private void setWindowAlpha(float alpha) {
        // Changing the window's alpha dims the whole activity behind a popup; callers pass 0.3
        // when showing and 1 when dismissing.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    /**
     * Needs non-null order and spell info and at least one member, because the first member is
     * read without checks to find the leader.
     */
    private void bindPintuanInfo(PtDetailInfo detailInfo) {

        //订单信息
        orderInfo = detailInfo.getOrderInfo();
        // The image host is prefixed to the relative avatar path from the order; the same prefix
        // is used for every image on this page.
        String imgUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + orderInfo.getAvatar();
        Glide.with(activityContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(avatarImage);
        nicknameText.setText(orderInfo.getNickname());

        imgUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + orderInfo.getThumbnail();
        Glide.with(activityContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new RoundedCornersTransform(activityContext, 6.0f))).into(thumbnailImage);
        goodsNameText.setText(orderInfo.getGoods_name());
        spellPriceText.setText("拼团价：¥" + orderInfo.getSpell_price());
        priceText.setText("单买价：¥" + orderInfo.getPrice());

        //拼团信息
        PtDetailInfo.SpellInfo spellInfo = detailInfo.getSpellInfo();
        // Stored in a field because onActionButtonClick and the countdown tick both read and
        // change it later.
        spellStatus = spellInfo.getStatus();

        memberList = spellInfo.getMemberBeanList();
        // The leader is taken to be the first entry of the member list; the button label and the
        // click handling both compare the user id with it.
        leaderUserId = ((PtDetailInfo.MemberBean) memberList.get(0)).getUser_id();

        //1 等待成团， 2 拼团成功， 3 拼团失败
        if ("1".equals(spellStatus)) {
            // Default text for a waiting group; for a logged-in leader it is swapped for the
            // "invite friends" wording below.
            String text = "<font color=\"#111111\">等待成团，仅剩</font><font color=\"#F23333\">1</font><font color=\"#111111\">名额</font>";
            // Logged-out viewers keep the default text and always get the join label, so a click
            // then goes to the login action instead.
            if (user != null && !TextUtils.isEmpty(user.getId())) {
                //用户已登陆
                if (user != null && !TextUtils.isEmpty(user.getId())) {
                    // The leader gets the invite label and the other wording, which matches the
                    // click handler sending the leader to the share panel.
                    if (user.getId().equals(leaderUserId)) {
                        //当前用户是团长
                        actionButton.setText("立即邀请");
                        text = "<font color=\"#111111\">还差</font><font color=\"#F23333\">1</font><font color=\"#111111\">人拼团成功，快邀请好友吧~</font>";
                    } else {
                        actionButton.setText("一键参团");
                    }
                } else {
                    text = "";
                }
            } else {
                //用户未登陆，统一显示一键参团
                actionButton.setText("一键参团");
            }

            // Only the waiting state starts the countdown; states 2 and 3 show a fixed timer line
            // or hide it.
            TextHelper.setHtmlText(statusText, text);
            startCountdown(spellInfo);
        } else if ("2".equals(spellStatus)) {
            //拼团成功，隐藏时间控件，显示状态文本控件
            countdownText.setVisibility(View.GONE);
            actionButton.setText("更多拼团");
            // The status text here comes from the server, not from a fixed string.
            statusText.setText(spellInfo.getStatus_text());

        } else if ("3".equals(spellStatus)) {
            //拼团失败
            countdownText.setText("还剩:00:00:00");
            // A failed group shows a zero timer and the same label as a successful one, so the
            // button opens PinTuanActivity in both cases.
            actionButton.setText("更多拼团");
            statusText.setText(spellInfo.getStatus_text());
        }


        //成员头像
        List memberList = spellInfo.getMemberBeanList();
        // Only one or two members get avatars; any other count leaves both avatar views as the
        // layout set them.
        if (memberList.size() == 1) {
            //显示第一个成员头像
            imgUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + ((PtDetailInfo.MemberBean) memberList.get(0)).getAvatar();
            Glide.with(activityContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(firstMemberAvatar);
        } else if (memberList.size() == 2) {
            //显示两个成员头像
            //显示第一个成员头像
            imgUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + ((PtDetailInfo.MemberBean) memberList.get(0)).getAvatar();
            Glide.with(activityContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(firstMemberAvatar);

            //显示第二个成员头像
            imgUrl = com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + ((PtDetailInfo.MemberBean) memberList.get(1)).getAvatar();
            Glide.with(activityContext).load(imgUrl).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(secondMemberAvatar);
        }

        //推荐拼团商品
        final List goods = detailInfo.getPtGoods();
        // An empty or null list keeps whatever goods the adapter already has.
        if (goods != null && goods.size() >= 1) {
            goodsAdapter.setGoods(goods);
        }

        // The share panel is built on every bind with the group's id code as the invite code and
        // the order thumbnail as the poster image.
        showSharePopup(spellInfo.getId_code(), orderInfo.getThumbnail());

        // The listener keeps a reference to this goods list, and the position check keeps a click
        // on a stale row from reading past its end.
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                //商品详情
                if (position < goods.size()) {
                    String goodsId = ((PtDetailInfo.PtGoods) goods.get(position)).getGoods_id();
                    startActivity(new Intent(activityContext, GoodActivity.class).putExtra("goodsId", goodsId));
                }
            }
        });
    }

    /**
     * Created once by showSharePopup and reused; its non-null state is what allows the share
     * branch in onActionButtonClick.
     */
    private PopupWindow sharePopup;
    private View sharePopupView;
    private TranslateAnimation slideInAnimation;

    /**
     * 显示海报分享面板
     *
     * @param inviteCode   邀请码
     * @param productImage 商品图片
     */
    private void showPosterPopup(final String inviteCode, String productImage) {

        // Each call inflates a new poster view and popup, so nothing from an earlier poster is
        // reused.
        View contentView = getLayoutInflater().inflate(R.layout.msg_pintuan_poster_popup, null, false);
        final LinearLayout rootLayout = (LinearLayout) contentView.findViewById(R.id.poster_bg);
        ImageView productImgView = (ImageView) contentView.findViewById(R.id.product_img);
        ImageView qrImgView = (ImageView) contentView.findViewById(R.id.qr_img);
        TextView goodsNameView = (TextView) contentView.findViewById(R.id.poster_goods_name_tv);
        TextView priceView = (TextView) contentView.findViewById(R.id.poster_price_tv);
        TextView inviterView = (TextView) contentView.findViewById(R.id.inviter_tv);
        TextView friendView = (TextView) contentView.findViewById(R.id.friend_tv);

        // The inviter line is only filled when the user has a name, otherwise the layout's own
        // text stays.
        if (!TextUtils.isEmpty(user.getName())) {
            String text = "<font color='#999999'>您的好友</font><font color='#000000'>" + user.getName() + "</font>";
            TextHelper.setHtmlText(inviterView, text);
        }
        String text1 = "<font color='#999999'>邀请您参加</font><font color='#000000'>优品拼团</font>";
        TextHelper.setHtmlText(friendView, text1);
        goodsNameView.setText(orderInfo.getGoods_name());
        priceView.setText("¥" + orderInfo.getSpell_price());

        //保存二维码
        LinearLayout qrLayout = (LinearLayout) contentView.findViewById(R.id.qr_layout);


        // The popup is final so the QR click handler can dismiss it after saving.
        final PopupWindow popup = new PopupWindow(contentView,

                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        // The corner radius is converted from 4 dp to pixels so the rounding looks the same on any
        // screen density.
        RoundedCornersTransform transform = new RoundedCornersTransform(activityContext, DensityUtils.dp2px(activityContext, 4.0f));
        transform.setCorners(true, true, true, true);
        Glide.with(activityContext).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + productImage).apply(RequestOptions.bitmapTransform(transform)).into(productImgView);

        // This bitmap is passed to the QR generator together with the invite code, which encodes
        // the code as a 500 by 500 image.
        Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.home_menu_banner);
        Bitmap qBitmap = CodeUtils.createImage(inviteCode,
                500, 500, bmp);

        qrImgView.setImageBitmap(qBitmap);

        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {

                    // Tapping the QR area saves the whole poster layout, not only the QR image,
                    // and then closes the popup.
                    case R.id.qr_layout:
                        saveQrImage(rootLayout, popup, v);
                        break;

                    default:
                        break;
                }
            }

        };


        qrLayout.setOnClickListener(clickListener);

        /**
         *  窗口消失时恢复背景透明度
         */
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {

                // Dismissing by tapping outside or after saving both come here, so the window is
                // always brightened again.
                setWindowAlpha(1);

            }

        });

        // Dimming is done here rather than by the caller because the poster popup is opened
        // directly from the share panel.
        setWindowAlpha(0.3f);

        // 设置弹出窗体的背景
        popup.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击

        popup.setFocusable(true);

        /**
         *  设置点击弹出窗外面则弹出窗消失
         */
        popup.setOutsideTouchable(true);
        // The popup is placed 30 pixels below the single-buy price text.
        popup.showAsDropDown(priceText, 0, 30, Gravity.CENTER);

    }

    /**
     * 初始化微信分享面板
     *
     * @param inviteCode   邀请码
     * @param productImage 商品图片
     */
    private void showSharePopup(final String inviteCode, final String productImage) {

        // The view is inflated only once and reused, so the views looked up below are the same
        // objects on each call.
        if (sharePopupView == null) {
            sharePopupView = getLayoutInflater().inflate(R.layout.msg_pintuan_share_popup, null, false);
        }
        RelativeLayout rootLayout = (RelativeLayout) sharePopupView.findViewById(R.id.root_layout);
        LinearLayout wxInviteButton = (LinearLayout) sharePopupView.findViewById(R.id.invite_layout);
        LinearLayout posterButton = (LinearLayout) sharePopupView.findViewById(R.id.poster_layout);
        TextView cancelButton = (TextView) sharePopupView.findViewById(R.id.cancel_btn);

        // The root background must be a GradientDrawable; its fill is set to #f5f5f5 on every
        // call.
        GradientDrawable myGrad = (GradientDrawable) rootLayout.getBackground();
        myGrad.setColor(Color.parseColor("#f5f5f5"));

        // Only the first call creates the window; later calls reuse it and just replace the
        // listeners, which pick up the newest invite code and image.
        if (sharePopup == null) {
            sharePopup = new PopupWindow(sharePopupView,
                    ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        }

        // Invite first closes the panel, copies the code to the clipboard, and then opens the
        // popup that leads to WeChat.
        wxInviteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                sharePopup.dismiss();
                //邀请好友
                copyInviteCode(inviteCode);
                showWechatInvitePopup(inviteCode);
            }
        });

        // The poster option closes the panel before building a new poster popup.
        posterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePopup.dismiss();
                showPosterPopup(inviteCode, productImage);
            }
        });

        /**
         *  窗口消失时恢复背景透明度
         */
        sharePopup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            // Undoes both effects applied by onActionButtonClick: the window dimming and the faded
            // countdown background.
            public void onDismiss() {

                setWindowAlpha(1);
                if (countdownText.getBackground() != null) {
                    countdownText.getBackground().setAlpha(255);
                }
            }
        });

        // 设置弹出窗体的背景
        sharePopup.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击

        sharePopup.setFocusable(true);

        /**
         *  设置点击弹出窗外面则弹出窗消失
         */
        sharePopup.setOutsideTouchable(true);

        //取消
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only dismisses; the dismiss listener above restores the alpha values.
                sharePopup.dismiss();
            }
        });

        //滑动动画，从底部向上弹出
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);

        // The panel moves from one full parent height below its place up to its final position,
        // starting slowly and speeding up.
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        // The slide lasts 200 ms.
        slideInAnimation.setDuration(200);
    }

    /**
     * Shared between the tick task, startCountdown and onDestroy; a null value means no countdown
     * is running.
     */
    Timer countdownTimer = null;

    /**
     * 开始倒计时
     */
    private void startCountdown(PtDetailInfo.SpellInfo spellInfo) {
        // The end time is kept as the raw string and turned into a number on every tick.
        final String endTime = spellInfo.getEnd_time();
        if (countdownTimer == null) {
            // A timer left from an earlier start is reused, and the new task is added to it.
            countdownTimer = new Timer();
        }

        scheduleCountdown(endTime);

    }

    /**
     * 更新倒计时时间
     *
     * @param seconds 总秒数
     */
    private void updateCountdownText(long seconds) {
        // For example 3600 seconds gives hour 1, minute 0, second 0; the decrement makes second
        // -1, which borrows to 59 and minute -1, which borrows to 59 and hour 0, so "00:59:59" is
        // shown.
        int hour = (int) (seconds / 3600);
        int minute = (int) (seconds / 60 % 60);
        int second = (int) (seconds % 60);
        second--;
        if (second < 0) {
            second = 59;
            minute--;
            if (minute < 0) {
                minute = 59;
                hour--;
            }
        }
        // Each part is padded to two digits only when below 10; hours of 100 or more are shown
        // with all their digits.
        String timeText = hour < 10 ? "0" + hour : "" + hour;
        timeText += ":";
        timeText = minute < 10 ? timeText + "0" + minute : timeText + minute;
        timeText += ":";
        timeText = second < 10 ? timeText + "0" + second : timeText + second;
        countdownText.setText("还剩:" + timeText);
    }

    /**
     * A new popup is built per call; it shows the invite code that copyInviteCode has just put on
     * the clipboard.
     */
    private void showWechatInvitePopup(String inviteCode) {
        View contentView = getLayoutInflater().inflate(R.layout.msg_pintuan_wechat_popup, null, false);
        TextView inviterTextView = (TextView) contentView.findViewById(R.id.invite_code_tv);
        final TextView wechatTextView = (TextView) contentView.findViewById(R.id.wechat_tv);
        ImageView closeButton = (ImageView) contentView.findViewById(R.id.close_btn);

        final PopupWindow popup = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        inviterTextView.setText(inviteCode);
        wechatTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开微信开始分享
                try {
                    // The app is started at its launcher screen through an explicit component, so
                    // no share content is passed; the user pastes the copied code there.
                    Intent intent = new Intent(Intent.ACTION_MAIN);
                    ComponentName cmp = new ComponentName("com.tencent.mm",
                            "com.tencent.mm.ui.LauncherUI");
                    intent.addCategory(Intent.CATEGORY_LAUNCHER);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setComponent(cmp);
                    startActivity(intent);
                    // Dismiss runs only after a successful start, so when the app is missing the
                    // popup stays open and the toast explains why.
                    popup.dismiss();
                } catch (Exception e) {
                    Toast.makeText(activityContext, "检测到您手机没有安装微信,请安装后在使用", Toast.LENGTH_LONG).show();
                }
            }
        });

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
            }
        });

        /**
         *  窗口消失时恢复背景透明度
         */
        popup.setOnDismissListener(new PopupWindow.OnDismissListener() {

            public void onDismiss() {

                // Both the close button and taps outside come here and brighten the window again.
                setWindowAlpha(1);

            }

        });

        // Dimming is applied here because this popup opens right after the share panel's own
        // dismiss has set the alpha back to 1.
        setWindowAlpha(0.3f);

        // 设置弹出窗体的背景
        popup.setBackgroundDrawable(new BitmapDrawable());
        // 设置弹出窗体可点击

        popup.setFocusable(true);

        /**
         *  设置点击弹出窗外面则弹出窗消失
         */
        popup.setOutsideTouchable(true);
        // Placed 30 pixels below the price text, the same spot as the poster popup.
        popup.showAsDropDown(priceText, 0, 30, Gravity.CENTER);

    }


    private void scheduleCountdown(final String endTime) {
        // The first tick runs at once and then every 1000 ms on the timer's thread; each tick
        // posts its work to the UI thread because it changes views.
        countdownTimer.schedule(new TimerTask() {
            @Override
            public void run() {

                // The null check below runs on the UI thread, so ticks already queued when the
                // timer was cancelled in onDestroy or on expiry change nothing.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //结束时间
                        String end = TimeUtil.formatTimestamp("yyyy-MM-dd HH:mm:ss", Long.valueOf(endTime));
                        //现在时间
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        // The current time goes through the text form too, so its milliseconds are
                        // dropped the same way as for the end time.
                        String time = format.format(new Date());
                        long nowTime = parseDateToMillis(time);
                        // Both times go through the "yyyy-MM-dd HH:mm:ss" text form first, so each
                        // is cut to whole seconds before the subtraction. With an end of 10:00:05
                        // and a current time of 10:00:00 it is 5000.
                        final long leftMillis = (parseDateToMillis(end) - nowTime);
                        // updateCountdownText takes one second off, so one is added here. For
                        // leftMillis 5000, 6 is passed on, and "还剩:00:00:05" is shown.
                        if (countdownTimer != null) {
                            if (leftMillis > 0) {
                                updateCountdownText(leftMillis / 1000 + 1);
                            }

                            // The group is marked failed once leftMillis is 0 or less. The timer is
                            // then cancelled and set to null, so a later startCountdown creates a
                            // new one.
                            if (leftMillis <= 0) {
                                //拼团失败
                                statusText.setText(Html.fromHtml("拼团失败，去看看其它团吧"));
                                countdownText.setText("还剩:00:00:00");
                                actionButton.setText("更多拼团");
                                spellStatus = "3";
                                if (countdownTimer != null) {
                                    countdownTimer.cancel();
                                    countdownTimer = null;
                                }
                            }
                        }
                    }
                });

            }
        }, 0, 1000);
    }

    private void showJoinDialog() {
        // Opens the spec dialog for the order's goods and this group's id so the user can join;
        // the other arguments are passed as they stand.
        GoodsSpecDialog dialog = new GoodsSpecDialog(activityContext, detailInfo.getOrderInfo().getGoods_id(), "", "", "", true, detailInfo.getSpellInfo().getId(), "2");
        dialog.show();
    }


    //基础方法区////////////////////////////////////////////////////////////////////

    /**
     * 初始化视图
     */
    private void init() {

        // BaseActivity's initView is called first so its shared setup is done before the title is
        // set.
        super.initView();
        setTitleText("拼团详情");
        String orderSn = getIntent().getStringExtra("orderSn");
        String ptId = getIntent().getStringExtra("ptId");

        //拼团推荐商品列表，两列
        int numOfCol = 2;
        // Vertical scrolling is turned off in the grid, so the recommended goods list never
        // scrolls by itself.
        GridLayoutManager layoutManager = new GridLayoutManager(this, numOfCol) {

            @Override
            public boolean canScrollVertically() {
                return false;
            }

        };
        goodsRecyclerView.setLayoutManager(layoutManager);
        // The adapter must exist before loadPintuanDetail, because bindPintuanInfo fills it and
        // sets its click listener.
        goodsAdapter = new PinTuanGoodsAdapter(activityContext);
        goodsRecyclerView.setAdapter(goodsAdapter);
        //获取拼团详情
        loadPintuanDetail(orderSn, ptId);

        // action_btn is the same view stored in actionButton; its clicks go to
        // onActionButtonClick.
        findViewById(R.id.action_btn).setOnClickListener(v -> onActionButtonClick(v));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // The views must be looked up and activityContext set before init, since init builds the
        // adapter and starts the request that fills these views.
        setContentView(R.layout.app_pintuan_detail);
        avatarImage = (ImageView) findViewById(R.id.avatar_img);
        nicknameText = (TextView) findViewById(R.id.nickname_tv);
        thumbnailImage = (ImageView) findViewById(R.id.thumbnail_img);
        goodsNameText = (TextView) findViewById(R.id.goods_name_tv);
        spellPriceText = (TextView) findViewById(R.id.spell_price_tv);
        priceText = (TextView) findViewById(R.id.price_tv);
        statusText = (TextView) findViewById(R.id.status_tv);
        firstMemberAvatar = (ImageView) findViewById(R.id.first_avatar_img);
        secondMemberAvatar = (ImageView) findViewById(R.id.second_avatar_img);
        countdownText = (TextView) findViewById(R.id.countdown_tv);
        actionButton = (TextView) findViewById(R.id.action_btn);
        goodsRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        activityContext = this;
        init();

        initListener();
    }

    @Override
    protected void onDestroy() {
        if (countdownTimer != null) {
            // Cancelling and clearing the timer stops ticks for a destroyed activity; a tick
            // already posted sees the null timer and does nothing.
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroy();
    }


}
