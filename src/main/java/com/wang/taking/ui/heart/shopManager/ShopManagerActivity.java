/*
 * Shows a shop owner's dashboard. onCreate finds the views, then initViews sets the title and
 * starts a three-page highlight guide, and setBackClickListener wires every entry to its target
 * screen. Each onResume fetches the shop summary through Retrofit and fills in the goods counts,
 * today and yesterday figures, the user and sales study panels, and the category line. The share
 * payload from the latest successful fetch is kept in a field that both the share flow and the
 * data screen read, so neither carries real data until a load has completed. The view lookups in
 * onCreate must run before initViews, because the guide highlights some of those views.
 */
package com.wang.taking.ui.heart.shopManager;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.activity.ContactServiceActivity;
import com.wang.taking.activity.GoodsSortActivity;
import com.wang.taking.activity.ManagerGoodsActivity;
import com.wang.taking.activity.MyStoreActivity;
import com.wang.taking.activity.OnSalesActivity;
import com.wang.taking.activity.WarehouseManegerActivity;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.entity.ShopData;

import com.app.hubert.guide.NewbieGuide;

import app.util.AppDialogs;
import app.util.WeChatShare;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ShopManagerActivity extends BaseActivity
{
    TextView    topMsgView;
    TextView managerGoodsView;
    ConstraintLayout warehouseLayout;
    ConstraintLayout     goodsSortLayout;

    TextView saleCountView;
    TextView unsaleCountView;
    TextView todayUpdateTimeView;
    TextView todayPayView;
    TextView yesterdayPayView;
    TextView todayOnwayView;
    TextView yesterdayOnwayView;
    TextView todayRefundView;
    TextView yesterdayRefundView;
    TextView buyPercentView;
    TextView percentMsgView;
    TextView faceMsgView;
    ImageView faceIconView;
    ConstraintLayout lowUserLayout;
    TextView lowUserMsgView;
    ImageView selfIconView;
    TextView selfMsgView;
    TextView newUnionMsgView;
    TextView          cateListView;

    /**
     * Holds this activity so the anonymous Retrofit callback and Glide target, where this means
     * the inner object, can reach the activity for intents, toasts and isFinishing.
     */
    private ShopManagerActivity context;

    /**
     * Share payload from the most recent successful load. It is null before the first one
     * completes, so sharing does nothing and ShopDataActivity is started with a null share extra
     * until then.
     */
    private ShopData.Share share;

    @Override
    public void initViews()
    {
        super.initViews();

        context = this;
        setTitleText("管理小店");

        // The guide needs managerGoodsView, warehouseLayout and goodsSortLayout to be found
        // already, which holds because onCreate does its lookups before it calls initViews.
        showGuide();
    }

    @Override
    public void setBackClickListener()
    {
        super.setBackClickListener();

        // After the base setup, the back icon is bound to onBackPressed and each dashboard entry
        // gets its handler. The ids are layout ids, so a view's role follows the lookups in
        // onCreate; for example, tv_money is todayPayView.
        findViewById(R.id.iv_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.tv_money).setOnClickListener(this::onShopDataClick);

        // These five summary handlers all lead to openShopDataActivity, so every card opens the
        // same data screen whichever one is tapped.
        findViewById(R.id.layout_today).setOnClickListener(this::onTodayCardClick);
        findViewById(R.id.tv_distance).setOnClickListener(this::onYesterdayCardClick);
        findViewById(R.id.layout_buyer).setOnClickListener(this::onBuyerCardClick);
        findViewById(R.id.layout_coupon).setOnClickListener(this::onCouponCardClick);
        findViewById(R.id.tv_orders).setOnClickListener(this::onFansCardClick);

        // tv_content is the top message view, which loadShopData hides when the message is empty,
        // so this entry can only be tapped while a message shows.
        findViewById(R.id.tv_content).setOnClickListener(this::openNotice);
        findViewById(R.id.tv_manager).setOnClickListener(this::openManagerGoods);
        findViewById(R.id.layout_out_store ).setOnClickListener(this::openOnSales);

        findViewById(R.id.layout_ware_house).setOnClickListener(this::openWarehouseManager);
        findViewById(R.id.layout_goods_sort).setOnClickListener(this::openGoodsSort);
        findViewById(R.id.layout_my_store).setOnClickListener(this::openMyStore);
        findViewById(R.id.btn_share).setOnClickListener(this::onShareClick);

        // Both help entries open ProblemActivity and differ only in the "type" extra they pass.
        findViewById(R.id.tv_question).setOnClickListener(this::openQuestionProblem);
        findViewById(R.id.tv_guide).setOnClickListener(this::openHelpProblem);
        findViewById(R.id.tv_service).setOnClickListener(this::openContactService);
    }

    private void onShopDataClick(View view)
    {
        openShopDataActivity();
    }

    private void onTodayCardClick(View view)
    {
        openShopDataActivity();
    }

    private void onYesterdayCardClick(View view)
    {
        openShopDataActivity();
    }

    private void onBuyerCardClick(View view)
    {
        openShopDataActivity();
    }

    private void onCouponCardClick(View view)
    {
        openShopDataActivity();
    }

    private void onFansCardClick(View view)
    {
        openShopDataActivity();
    }

    private void onBackClick(View view)
    {
        onBackPressed();
    }

    private void openNotice(View view)
    {
        startActivity(new Intent(context, NoticeActivity.class));
    }

    private void openManagerGoods(View view)
    {
        startActivity(new Intent(getContext(), ManagerGoodsActivity.class));
    }

    private void openOnSales(View view)
    {
        startActivity(new Intent(getContext(), OnSalesActivity.class));
    }

    private void openWarehouseManager(View view)
    {
        startActivity(new Intent(getContext(), WarehouseManegerActivity.class));
    }

    private void openGoodsSort(View view)
    {
        startActivity(new Intent(getContext(), GoodsSortActivity.class));
    }

    private void openMyStore(View view)
    {
        startActivity(new Intent(getContext(), MyStoreActivity.class));
    }

    private void onShareClick(View view)
    {
        shareShop();
    }

    private void openQuestionProblem(View view)
    {
        // Same target as openHelpProblem; only the "type" value, "question" here, differs.
        startActivity(new Intent(context, ProblemActivity.class).putExtra("type", "question"));
    }

    private void openHelpProblem(View view)
    {
        startActivity(new Intent(context, ProblemActivity.class).putExtra("type", "help"));
    }

    private void openContactService(View view)
    {
        // Passes "myShop" as the "type" extra, the only extra this screen receives from here.
        startActivity(new Intent(context, ContactServiceActivity.class).putExtra("type", "myShop"));
    }

    private void openShopDataActivity()
    {
        // Passes whatever share holds at tap time, which is null until loadShopData has succeeded
        // once.
        startActivity(new Intent(context, ShopDataActivity.class).putExtra("share", share));
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        // Loading here rather than in onCreate refreshes the figures each time the screen returns
        // to the foreground, such as after coming back from ManagerGoodsActivity.
        loadShopData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The layout must be set before the findViewById calls below, or every lookup returns
        // null.
        setContentView(R.layout.layout_activity_shop_manager);

        topMsgView = findViewById(R.id.tv_content);

        managerGoodsView = findViewById(R.id.tv_manager);

        warehouseLayout = findViewById(R.id.layout_ware_house);
        goodsSortLayout = findViewById(R.id.layout_goods_sort);

        saleCountView = findViewById(R.id.tv_on_sale);
        unsaleCountView = findViewById(R.id.tv_sell_out);
        todayUpdateTimeView = findViewById(R.id.tv_today);
        todayPayView = findViewById(R.id.tv_money);
        yesterdayPayView = findViewById(R.id.tv_yesterday_money);
        todayOnwayView = findViewById(R.id.tv_distance);
        yesterdayOnwayView = findViewById(R.id.tv_yesterday_distance);
        todayRefundView = findViewById(R.id.tv_orders);
        yesterdayRefundView = findViewById(R.id.tv_yesterday_orders);
        buyPercentView = findViewById(R.id.tv_grade);
        percentMsgView = findViewById(R.id.tv_operation);
        faceMsgView = findViewById(R.id.tv_edit_goods);
        faceIconView = findViewById(R.id.img_last);
        lowUserLayout = findViewById(R.id.layout_low_user);
        lowUserMsgView = findViewById(R.id.tv_low_user);
        selfIconView = findViewById(R.id.img_icon);
        selfMsgView = findViewById(R.id.tv_maintain);
        newUnionMsgView = findViewById(R.id.tv_new_union);
        cateListView = findViewById(R.id.tv_cate_list);

        // Order matters: initViews starts the guide, which highlights views found above, and
        // setBackClickListener then attaches the listeners to the inflated layout.
        initViews();
        setBackClickListener();
    }

    /**
     * Guide pages are indexed from 0, so the button on the first page moves to page 1, the
     * warehouse highlight.
     */
    private static void onGuideStepOneClick(Controller controller, View view)
    {
        controller.showPage(1);
    }

    private static void bindGuideStepOne(View view, Controller controller)
    {
        // Runs when the first page's layout is inflated; the lambda captures controller so the
        // page's btn_next can move the guide on.
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onGuideStepOneClick(controller, v));
    }

    private static void onGuideStepTwoClick(Controller controller, View view)
    {
        controller.showPage(2);
    }

    private static void bindGuideStepTwo(View view, Controller controller)
    {
        // Same wiring for the second page; its button moves to page 2, the goods sort highlight.
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onGuideStepTwoClick(controller, v));
    }

    private static void onGuideDoneClick(Controller controller, View view)
    {
        // On the last page the button removes the guide instead of showing another page.
        controller.remove();
    }

    private static void bindGuideDone(View view, Controller controller)
    {
        view.findViewById(R.id.btn_next).setOnClickListener(v -> onGuideDoneClick(controller, v));
    }

    // Three-step highlight guide over goods management, warehouse and goods sort entries
    private void showGuide()
    {
        // One fade-in and one fade-out of 600 ms each are shared by all three pages; setFillAfter
        // keeps the final alpha once each animation ends.
        AlphaAnimation enterAnimation = new AlphaAnimation(0f, 1f);
        enterAnimation.setDuration(600);
        enterAnimation.setFillAfter(true);

        AlphaAnimation exitAnimation = new AlphaAnimation(1f, 0f);
        exitAnimation.setDuration(600);
        exitAnimation.setFillAfter(true);

        // setLabel with setShowCounts(1) tells the library to show the guide under the label
        // "guide" only once. Each page turns off tap-anywhere cancel, so the btn_next on each page
        // layout is the only way forward.
        NewbieGuide.with(this)
                .setLabel("guide")
                .setShowCounts(1)
                .addGuidePage(GuidePage.newInstance().addHighLight(managerGoodsView).setLayoutRes(R.layout.layout_guide_yellow_up, R.id.btn_next)
                        .setOnLayoutInflatedListener(ShopManagerActivity::bindGuideStepOne).setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation).setExitAnimation(exitAnimation))
                .addGuidePage(GuidePage.newInstance().addHighLight(warehouseLayout).setLayoutRes(R.layout.layout_guide_yellow_down, R.id.btn_next)
                        .setOnLayoutInflatedListener(ShopManagerActivity::bindGuideStepTwo).setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation).setExitAnimation(exitAnimation))
                .addGuidePage(GuidePage.newInstance().addHighLight(goodsSortLayout).setLayoutRes(R.layout.layout_guide_yellow_end, R.id.btn_next)
                        .setOnLayoutInflatedListener(ShopManagerActivity::bindGuideDone).setEverywhereCancelable(false)
                        .setEnterAnimation(enterAnimation).setExitAnimation(exitAnimation))
                .show();
    }

    private void shareShop()
    {
        // share is only set by a successful loadShopData, so a tap before that is ignored without
        // any message.
        if(share != null)
        {
            // The icon is loaded as a Bitmap first because the WeChat share call takes a bitmap.
            // The dialog opens only once the image has arrived, so if the load fails no dialog
            // appears, since CustomTarget's failure callback does nothing by default.
            Glide.with(context)
                    .asBitmap()
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + share.getIcon())
                    .into(new CustomTarget()
                    {
                        private void shareToWeChat(Bitmap bitmap, ShareDialog dialog, int position)
                        {
                            // The second argument is true only when the dialog reports position 1.
                            // The url, title and description come from the same share object as
                            // the icon.
                            WeChatShare.shareWebpage(context,
                                    position == 1,
                                    share.getUrl(),
                                    share.getTitle(),
                                    share.getDesc(),
                                    bitmap);
                            // Dismissed after the share call, so the dialog closes whichever
                            // option was picked.
                            dialog.dismiss();
                        }

                        @Override
                        public void onResourceReady(Object resource, Transition transition)
                        {
                            // asBitmap makes the loaded resource a Bitmap, so the cast on this
                            // raw-typed target holds.
                            onBitmapReady((Bitmap) resource, transition);
                        }

                        @Override
                        public void onLoadCleared(Drawable drawable)
                        {

                        }

                        public void onBitmapReady(final Bitmap b, Transition transition)
                        {
                            // The lambda captures the loaded bitmap, so every option in the dialog
                            // reuses that one image without loading it again.
                            ShareDialog shareDialog = new ShareDialog(context, (dialog, position) -> shareToWeChat(b, dialog, position));
                            shareDialog.show();
                        }
                    });
        }
    }

    private void loadShopData()
    {
        // user comes from BaseActivity; its id and token are sent with the request to identify the
        // owner.
        BaseActivity.apiInterface.getShopData(user.getId(), user.getToken())
                .enqueue(new Callback<ResponseEntity<ShopData>>()
                {
                    @Override
                    public void onFailure(Call<ResponseEntity<ShopData>> call, Throwable t)
                    {
                        // The callback can arrive after the activity has started closing; checking
                        // isFinishing keeps a toast from showing on a screen that is going away.
                        if(!context.isFinishing())
                        {
                            AppDialogs.showToast(context, "网络错误");
                        }
                    }

                    @Override
                    public void onResponse(Call<ResponseEntity<ShopData>> call, Response<ResponseEntity<ShopData>> response)
                    {
                        if(!context.isFinishing())
                        {
                            // Retrofit gives a null body for non-2xx HTTP responses, so such a
                            // reply is reported with the same toast as a transport failure.
                            if(response == null || response.body() == null)
                            {
                                AppDialogs.showToast(context, "网络错误");
                            }else
                            {
                                String status = response.body().getStatus();
                                // Only status "200" fills the dashboard. Any other status is
                                // passed with the server's info text to DateUtils.dispatchAction,
                                // and no view changes.
                                if (status.equals("200"))
                                {
                                    ShopData data = response.body().getData();

                                    // share is stored before any view is updated, so the share
                                    // button and data cards pick up the newest payload.
                                    share = data.getShare();
                                    // TextUtils.isEmpty treats null the same as "". The text is
                                    // set in both branches, so a hidden view still holds the
                                    // latest value.
                                    if(TextUtils.isEmpty(data.getTop_msg()))
                                    {
                                        topMsgView.setVisibility(View.GONE);
                                    }else
                                    {
                                        topMsgView.setVisibility(View.VISIBLE);
                                    }
                                    topMsgView.setText(data.getTop_msg());

                                    saleCountView.setText(data.getGoodCount().getSale());
                                    unsaleCountView.setText(data.getGoodCount().getUnsale());
                                    todayUpdateTimeView.setText(data.getTodayData().getUpdate_time());
                                    todayPayView.setText(data.getTodayData().getPay_money());
                                    // The yesterday figures are formatted through the
                                    // yesterday_money string with the amount as its argument,
                                    // while the today figures are shown exactly as received.
                                    yesterdayPayView.setText(getString(R.string.yesterday_money, data.getYesterday().getPay_money()));
                                    todayOnwayView.setText(data.getTodayData().getOnway_money());
                                    yesterdayOnwayView.setText(getString(R.string.yesterday_money, data.getYesterday().getOnway_money()));
                                    todayRefundView.setText(data.getTodayData().getRefund_money());
                                    yesterdayRefundView.setText(getString(R.string.yesterday_money, data.getYesterday().getRefund_money()));

                                    // When a low user count is flagged, the detail layout is
                                    // removed (GONE) and only the server's message shows.
                                    // Otherwise the reverse happens, and the percent, both
                                    // messages and the face icon are filled in.
                                    if(data.getUserStudy().isLow_user_count())
                                    {
                                        lowUserLayout.setVisibility(View.GONE);
                                        lowUserMsgView.setVisibility(View.VISIBLE);
                                        lowUserMsgView.setText(data.getUserStudy().getMsg());
                                    }else
                                    {
                                        lowUserLayout.setVisibility(View.VISIBLE);
                                        lowUserMsgView.setVisibility(View.GONE);
                                        // For example, a buy_percent of 35 is shown as "35%".
                                        buyPercentView.setText(data.getUserStudy().getData().getBuy_percent() + "%");
                                        percentMsgView.setText(data.getUserStudy().getData().getPercent_msg());
                                        faceMsgView.setText(data.getUserStudy().getData().getFace_msg());

                                        // The icon path from the server is appended to the host
                                        // string returned by InterfaceManager.imageHost.
                                        Glide.with(context)
                                                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + data.getUserStudy().getData().getFace_icon())
                                                .into(faceIconView);
                                    }

                                    // The new-union case uses INVISIBLE rather than GONE, so the
                                    // self icon and message keep their space and the layout does
                                    // not shift between the two states.
                                    if(data.getSalesStudy().isNew_union())
                                    {
                                        selfIconView.setVisibility(View.INVISIBLE);
                                        selfMsgView.setVisibility(View.INVISIBLE);
                                        newUnionMsgView.setVisibility(View.VISIBLE);
                                        newUnionMsgView.setText(data.getSalesStudy().getMsg());
                                    }else
                                    {
                                        selfIconView.setVisibility(View.VISIBLE);
                                        selfMsgView.setVisibility(View.VISIBLE);
                                        newUnionMsgView.setVisibility(View.INVISIBLE);
                                        // Writes "" explicitly when the self message is null or
                                        // empty, and the server text otherwise.
                                        if(TextUtils.isEmpty(data.getSalesStudy().getData().getSelf_msg()))
                                        {
                                            selfMsgView.setText("");
                                        }else
                                        {
                                            selfMsgView.setText(data.getSalesStudy().getData().getSelf_msg());
                                        }

                                        // Built the same way as the face icon: the server path is
                                        // appended to the imageHost result.
                                        Glide.with(context)
                                                .load(com.wang.taking.api.InterfaceManager.imageHost("https://images.shop.example") + data.getSalesStudy().getData().getSelf_icon())
                                                .into(selfIconView);
                                    }

                                    // Each title is followed by four spaces, including after the
                                    // last one: titles "A" and "B" give "A    B    ", and an empty
                                    // list clears the text.
                                    StringBuffer cateStr = new StringBuffer();
                                    for(ShopData.Cate c : data.getCateList())
                                    {
                                        cateStr.append(c.getTitle() + "    ");
                                    }
                                    cateListView.setText(cateStr.toString());
                                } else
                                {
                                    DateUtils.dispatchAction(context, status, response.body().getInfo());
                                }
                            }
                        }
                    }
                });
    }

}
