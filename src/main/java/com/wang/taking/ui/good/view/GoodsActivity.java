/*
 * Runs the goods detail screen: it reads the goods id from a deep link or from intent extras, asks
 * the presenter for the detail, and handles each result in onSuccess2 by its tag. The detail
 * result fills four header views on the recommendation grid and sets up the bottom bar. The bottom
 * bar's buttons route to the cart, the spec dialog or the order page, depending on spell mode, on
 * whether the goods has specs, and on stock. Spec choices come back through applySpecInfo, while
 * stock and section sizes arrive through public setters. The scroll listener uses those section
 * sizes to fade the title bar and highlight the matching tab. Subclasses supply openGoodsById.
 */
package com.wang.taking.ui.good.view;

import com.wang.taking.utils.DensityUtils;

import app.dialog.ShareDialog;

import app.dialog.SignToastDialog;

import app.contract.BasePresenter;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.CookieSyncManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wang.taking.R;
import com.wang.taking.api.ExceptionHandle;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.chat.ui.ChatActivity;
import com.wang.taking.databinding.ActivityGoodBinding;
import com.wang.taking.ui.good.model.AddressBean;
import com.wang.taking.ui.good.model.GoodsDtailBean;
import com.wang.taking.ui.good.view.adapter.GoodsAdapter;
import com.wang.taking.ui.good.view.head.GoodsHead01;
import com.wang.taking.ui.good.view.head.GoodsHead02;
import com.wang.taking.ui.good.view.head.GoodsHead03;
import com.wang.taking.ui.good.view.head.GoodsHead04;
import com.wang.taking.ui.home.model.OrderHelpInfo;
import com.wang.taking.ui.main.model.GoodsBean;
import com.wang.taking.ui.main.view.MainActivity;
import com.wang.taking.ui.order.view.OrderActivity;

import app.dialog3.InviteCodeDialog2;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import com.wang.taking.utils.ToastUtil;
import app.util.WeChatShare;
import app.util.GoodsStatusRequest;
import com.wang.taking.utils.ObjectUtil;
import app.util.DateUtils;

import app.goods.GoodsPresenter;

/**
 * 描述：    商品详情
 */
public abstract  class GoodsActivity extends BaseActivity<GoodsPresenter> implements BasePresenter.ResultCallback {
    /**
     * Cleared by openStore and setActive, and set again in onResume; the countdown's onFinish
     * navigates only while it is true.
     */
    private boolean active = true;
    private boolean spellMode = false;//当前商品是否是拼团模式
    private String goodsId;
    private CountDownTimer countDownTimer;
    private ActivityGoodBinding binding;
    private GoodsAdapter adapter;
    private GoodsHead01 headerOne;
    private GoodsHead03 headerThree;

    private GoodsDtailBean goodsDetail;
    /**
     * specKey, rules and specValue are filled by applySpecInfo. inUnion holds "0", "1" or "2" from
     * the detail, and tag 6 sets it to "2". shareNum comes only from a deep link.
     */
    private String specKey = "", rules, shareNum = "", inUnion = "";
    /**
     * remainingSeconds comes from the status request. Section offsets are in pixels, arrive
     * through setters and stay 0 until then. stickyHeight is the title bar height, measured once
     * in init.
     */
    private int remainingSeconds, section1Top, section1Height, section2Height, stickyHeight;
    /**
     * Set by tag 100; while true, onScrollChanged keeps the title bar hidden.
     */
    private boolean collected, unavailable = false;
    private AddressBean address;
    private String type, from, flag, source;//type是从哪个专栏进入的商品详情，flag用来判断是否是通过H5地址链接进入的
    /**
     * goodsNum defaults to "1". buyMode is set by setBuyMode and read by both dispatch methods;
     * only "left" or "right" trigger a purchase.
     */
    private String goodsNum = "1", orderId = "", specValue = "", buyMode = "";
    /**
     * -1 until setStock is called, so every buy path treats the goods as out of stock until then.
     */
    private int stock = -1;
    private float scrollAlpha = 0;
    private PopupWindow popupWindow;
    private Thread handlerThread = null;
    /**
     * Filled from the status result; onFinish opens the next page only when it is non-null.
     */
    private String countDownGoodsId;
    /**
     * Untyped list, replaced by the tag 1 result; items are cast to GoodsBean on click.
     */
    private List recommendedGoods = new ArrayList();
    /**
     * Callback for InviteCodeDialog2 from onBuyClick; any buyMode other than "left" or "right",
     * including the empty default, does nothing.
     */
    private void dispatchBuyMode() {
        if ("left".equals(buyMode)) {
            buySingle();
        } else if ("right".equals(buyMode)) {
            buyWithStock();
        }
    }
    /**
     * Same routing as dispatchBuyMode, handed to InviteCodeDialog2 from onAddToCartClick.
     */
    private void dispatchBuyModeRetry() {
        if ("left".equals(buyMode)) {
            buySingle();
        } else if ("right".equals(buyMode)) {
            buyWithStock();
        }
    }

    /**
     * Created with no looper argument, so it is bound to the looper of the thread that builds the
     * activity. What 200 scrolls the spell list; what 201 hides the add-to-warehouse popup.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what){
                case 200:
                    if(headerOne!=null){
                        headerOne.scrollSpellList();
                    }
                    break;
                case 201:
                    if(popupWindow !=null&& popupWindow.isShowing()){
                        popupWindow.dismiss();
                    }
                    break;
            }
        }
    };

    /**
     * A null or unsuccessful status is ignored. With one second or more left, the countdown
     * starts; otherwise the page is replaced by GoodActivity02 for the returned id, passing from
     * as the type when it is set and type otherwise.
     */
    private void onGoodsStatusLoaded(GoodsStatusRequest.Result status) {
        if (status == null || !status.isSuccess()) {
            return;
        }
        remainingSeconds = status.getSeconds();
        countDownGoodsId = status.getGoodsId();
        if (remainingSeconds >= 1) {
            startCountDown();
        } else {
            ToastUtil.show(activity, "此商品活动已结束");
            Intent intent = new Intent(activity,  GoodActivity02.class);
            intent.putExtra("goodsId", status.getGoodsId());
            if (!TextUtils.isEmpty(from)) {
                intent.putExtra("type", from);
            } else {
                intent.putExtra("type", type);
            }
            startActivity(intent);
            finish();
        }
    }
    /**
     * Positions at or beyond the recommended list size are ignored, so the cast never reads past
     * the list.
     */
    private void onRecommendClick(BaseQuickAdapter adapter, View view, int position) {
        if (position < recommendedGoods.size()) {
            openGoodsById(((GoodsBean) recommendedGoods.get(position)).getGoods_id());
        }
    }

    /**
     * The null check is needed because onDestroy clears messageHandler.
     */
    private void scheduleHeaderRefresh() {
        if (messageHandler != null) {
            // Posts message 200 once after 5000 ms; handleMessage does not post it again.
            messageHandler.sendEmptyMessageDelayed(200, 5000L);
        }
    }

    /**
     * Fades the title bar in with scroll and highlights the tab for the section under the top.
     * Example: with section1Top 1000, section1Height 800, section2Height 1200, stickyHeight 100
     * and statusBarHeight 60, the term (60-100)/2 is -20. Tab 0 covers 300<y<700, tab 1 covers
     * 1000≤y<1700, tab 2 covers 1800≤y<3020, and tab 3 covers y≥3020. In the gaps between these
     * ranges the previous highlight stays.
     */
    private void onScrollChanged(int statusBarHeight, NestedScrollView scrollView, int x, int y, int oldX, int oldY) {
        if (unavailable) {
            binding.layoutTitle.setVisibility(View.GONE);
            return;
        }
        if (y == 0) {
            binding.layoutTitle.setVisibility(View.GONE);
        } else {
            binding.layoutTitle.setVisibility(View.VISIBLE);
            // Alpha grows linearly over the first 300 px: y=150 gives 0.5, and y=600 is capped to
            // 1.
            scrollAlpha = Float.valueOf(y + "") / 300;
            if (scrollAlpha > 1) {
                scrollAlpha = 1;
            }
            binding.layoutTitle.setAlpha(scrollAlpha);
        }

        if (y > 300 && y < section1Top - 300) {
            highlightSection(0);
        } else if (y >= section1Top && y < section1Top + section1Height - stickyHeight) {
            highlightSection(1);
        } else if (y >= section1Top + section1Height && y < section1Top + section1Height + section2Height - (statusBarHeight - stickyHeight) / 2) {
            highlightSection(2);
        } else if (y >= section1Top + section1Height + section2Height - (statusBarHeight - stickyHeight) / 2) {
            highlightSection(3);
        }

        // The back-to-top button appears once the scroll passes twice the status bar height.
        binding.ivTop.setVisibility(y > statusBarHeight * 2 ? View.VISIBLE : View.GONE);
        // Until the second section height is known, grid item 2 is refreshed on every scroll event
        // past the end of the first section.
        if (section2Height == 0) {
            if (y > section1Top + section1Height - statusBarHeight) {
                if (adapter != null) {
                    adapter.notifyItemChanged(2);
                }
            }
        }
    }

    /**
     * Goods without specs go straight to the order page with an empty ptId when stock is at least
     * 1. Otherwise the spec dialog opens with buyType "2" and buyWay "single", which makes
     * showSpecDialog pass isStartGroup false and an empty cartId.
     */
    private void buySingle() {
        if (goodsDetail != null && goodsDetail.isNoSpec()) {
            if (stock < 1) {
                ToastUtil.show(activity, "该商品目前无库存");
            } else {
                gotoOrder("");
            }
        } else {
            if (stock > 0) {
                showSpecDialog("2", "single", "0");
            } else {
                ToastUtil.show(activity, "该商品目前无库存");
            }
        }
    }

    /**
     * Outside spell mode the order page gets ptId "" and the spec dialog gets isJoin "". In spell
     * mode both get "0", so showSpecDialog passes cartId "0" with isStartGroup true.
     */
    private void buyWithStock() {
        if (!spellMode) {
            if (goodsDetail != null && goodsDetail.isNoSpec()) {
                if (stock < 1) {
                    ToastUtil.show(activity, "该商品目前无库存");
                } else {
                    gotoOrder("");
                }
            } else {
                if (stock < 1) {
                    ToastUtil.show(activity, "该商品目前无库存");
                } else {
                    showSpecDialog("2", "", "");
                }
            }
        } else {//    开团或者拼团  加入购物车  直接购买
            if (goodsDetail != null && goodsDetail.isNoSpec()) {
                if (stock < 1) {
                    ToastUtil.show(activity, "该商品目前无库存");
                } else {
                    gotoOrder("0");
                }
            } else {
                if (stock < 1) {
                    ToastUtil.show(activity, "该商品目前无库存");
                } else {
                    showSpecDialog("2", "", "0");
                }
            }
        }
    }

    /**
     * The PopupWindow is built on the first call and reused afterwards. It is shown under the
     * warehouse label, shifted 100 px left, and message 201 dismisses it after 1500 ms.
     */
    private void showAddedPopup() {
        View view = getLayoutInflater().inflate(R.layout.popupwindow_add_cart, null, false);
        if (popupWindow == null) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        popupWindow.showAsDropDown(binding.tvWarehouse, -100, 0);
        if (messageHandler != null) {
            messageHandler.sendEmptyMessageDelayed(201, 1500);
        }
    }
    private void showHelpSuccessDialog(String score) {
        SignToastDialog dialog = new SignToastDialog(activity, "恭喜您为好友助力成功！", score);
        dialog.show();
        // The Timer fires on a background thread, so the dismiss is posted back to the UI thread
        // after 1.5 s.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                runOnUiThread(() -> {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                });
            }
        }, 1500);
    }

    /**
     * The first view is coloured red and the other three grey; callers put the selected tab first.
     */
    private void highlightTab(TextView first, TextView second, TextView third, TextView fourth) {
        first.setTextColor(getColor(R.color.red_alpha6));
        second.setTextColor(getColor(R.color.gray_alpha6));
        third.setTextColor(getColor(R.color.gray_alpha6));
        fourth.setTextColor(getColor(R.color.gray_alpha6));
    }

    /**
     * Builds a one-element JSON array of goods_id, spec_key, goods_num and cart_id "0" for the
     * order page. If goodsDetail is null, the call to its price type throws; the catch logs it and
     * no page opens.
     */
    private void gotoOrder(String ptId) {
        try {
            JsonObject shop_cart = new JsonObject();
            shop_cart.addProperty("goods_id", goodsId);
            shop_cart.addProperty("spec_key", specKey);
            shop_cart.addProperty("goods_num", goodsNum);
            shop_cart.addProperty("cart_id", "0");
            JsonArray jsonArray = new JsonArray();
            jsonArray.add(shop_cart);
            String data = new Gson().toJson(jsonArray);
            Intent intent = new Intent(activity, OrderActivity.class);
            intent.putExtra("data", data)
                    .putExtra("ptId", ptId)
                    .putExtra("isUseRed", goodsDetail.getActive_price_type().equals("red"))
                    .putExtra("goods_num", goodsNum)
                    .putExtra("from", TextUtils.isEmpty(from) ? type : from);
            // The address bundle is attached only after one has been picked in onActivityResult.
            if (address != null) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("addr", address);
                intent.putExtra("info", bundle);
            }
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Counts down remainingSeconds seconds with a tick every second and writes hours, minutes and
     * seconds to the first header.
     */
    private void startCountDown() {
        countDownTimer = new CountDownTimer(remainingSeconds * 1000L, 1000) {
            @Override
            public void onFinish() {
                // Needs both a goods id from the status result and an active page; otherwise a
                // finished countdown does nothing.
                if (countDownGoodsId != null && active) {
                    Intent intent = new Intent(activity,  GoodActivity02.class);
                    intent.putExtra("goodsId", countDownGoodsId);
                    if (!TextUtils.isEmpty(from)) {
                        intent.putExtra("type", from);
                    } else {
                        intent.putExtra("type", type);
                    }
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {
                if (remainingSeconds > 0) {
                    // Example: 3725000 ms is 3725 s, giving hour 1, minute 2 and second 5, shown
                    // as "01", "02" and "05"; values of 10 or more are printed without padding.
                    int hour = (int) (millisUntilFinished / 1000 / 3600);
                    int minute = (int) (millisUntilFinished / 1000 % 3600 / 60);
                    int second = (int) (millisUntilFinished / 1000 % 60);
                    if (adapter != null) {
                        if (hour < 10) {
                            headerOne.setTvHourText(String.format(Locale.CHINA, "0%d", hour));
                        } else {
                            headerOne.setTvHourText(String.valueOf(hour));
                        }
                        if (minute < 10) {
                            headerOne.setTvMinutesText(String.format(Locale.CHINA, "0%d", minute));
                        } else {
                            headerOne.setTvMinutesText(String.valueOf(minute));
                        }
                        if (second < 10) {
                            headerOne.setTvSecondText(String.format(Locale.CHINA, "0%d", second));
                        } else {
                            headerOne.setTvSecondText(String.valueOf(second));
                        }
                    }
                }
            }
        }.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_good;
    }

    /**
     * Creates the presenter on first use and casts the base field back to GoodsPresenter.
     */
    public GoodsPresenter obtainPresenter() {
        if (presenter == null)
            presenter = new GoodsPresenter(activity, this);
        return (GoodsPresenter) presenter;
    }

    public void collectGoods(String collectType) {
        obtainPresenter().collectGoods(collectType, goodsId);
    }

    /**
     * A deep link supplies goods_id, sign_share_num and from, and marks flag as "web". Otherwise
     * the ids come from extras, and only then can an orderID trigger the help request whose result
     * arrives as tag 8.
     */
    @Override
    public void init() {
        binding = (ActivityGoodBinding) getBinding();
        binding.setPresenter(obtainPresenter());
        Uri uri = getIntent().getData();
        if (uri != null) {
            goodsId = uri.getQueryParameter("goods_id");
            shareNum = uri.getQueryParameter("sign_share_num");
            from = uri.getQueryParameter("from");
            flag = "web";
        } else {
            goodsId = getIntent().getStringExtra("goodsId");
            flag = getIntent().getStringExtra("flag");
            source = getIntent().getStringExtra("type");
            orderId = getIntent().getStringExtra("orderID");
        }
        if (!TextUtils.isEmpty(orderId)) {
            obtainPresenter().orderHelp(orderId);
        }
        // When entered with type "store", the warehouse and cart area is hidden.
        binding.layoutWarehouseCart.setVisibility("store".equals(source) ? View.GONE : View.VISIBLE);

        // Two-column grid; nested scrolling is off so the outer NestedScrollView drives all
        // scrolling.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        binding.recyclerView.setNestedScrollingEnabled(false);
        adapter = new GoodsAdapter(activity);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> {
            onRecommendClick(adapter, view, position);
        });

        //此handler用来处理轮播
        handlerThread = new Thread(()->{
            // The thread only posts the delayed message 200 once, and then ends.
            scheduleHeaderRefresh();
        });
        handlerThread.start();

        // A from value from the deep link overrides type for the detail request below.
        if (!TextUtils.isEmpty(from)) {
            type = from;
        }
        // Measures the title bar on the first layout pass in which it is visible and then removes
        // itself; until then stickyHeight stays 0.
        binding.layoutTitle.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (binding.layoutTitle.getVisibility() == View.VISIBLE) {
                    binding.layoutTitle.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    stickyHeight = binding.layoutTitle.getHeight();
                }
            }
        });
        final int statusBarHeight = DensityUtils.getStatusBarHeight(activity);
        binding.scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            onScrollChanged(statusBarHeight, v, scrollX, scrollY, oldScrollX, oldScrollY);
        });
        // Runs last, so goodsId, shareNum and type are set before the request is sent.
        obtainPresenter().getGoodsDetail(goodsId, shareNum, type);
    }

    @Override
    public void onSuccess2(Object object, int tag) {
        switch (tag) {
            case 0://商品详情
                goodsDetail = (GoodsDtailBean) object;
                inUnion = goodsDetail.getIn_union();
                // "0" hides the warehouse button, "1" shows it as not yet added and "2" as added.
                // Any other value shows the button but leaves its text and icon unchanged.
                if ("0".equals(inUnion)) {
                    binding.layoutWarehouse.setVisibility(View.GONE);
                } else {
                    binding.layoutWarehouse.setVisibility(View.VISIBLE);
                    if ("1".equals(inUnion)) {
                        binding.tvWarehouse.setText("加入仓库");
                        binding.tvWarehouse.setTextColor(Color.parseColor("#4B4B4B"));
                        Glide.with(activity).load(R.drawable.icon_add_cart).into(binding.ivWarehouse);
                    } else if ("2".equals(inUnion)) {
                        binding.tvWarehouse.setText("已入仓库");
                        Glide.with(activity).load(R.drawable.iv_goods_item_cart).into(binding.ivWarehouse);
                        binding.tvWarehouse.setTextColor(Color.parseColor("#F23030"));
                    }
                }

                unavailable = false;
                // Four headers are appended in a fixed order each time a tag 0 result arrives; the
                // scroll tab mapping reads sections in this order.
                if (adapter != null) {
                    headerOne = new GoodsHead01(activity);
                    headerOne.init(goodsDetail, source);
                    adapter.addHeaderView(headerOne);

                    GoodsHead02 goodsHead02 = new GoodsHead02(activity);
                    goodsHead02.setData(goodsDetail, source);
                    adapter.addHeaderView(goodsHead02);

                    headerThree = new GoodsHead03(activity);
                    headerThree.setData(goodsDetail);
                    adapter.addHeaderView(headerThree);

                    GoodsHead04 goodsHead04 = new GoodsHead04(activity);
                    goodsHead04.display(activity, unavailable);
                    adapter.addHeaderView(goodsHead04);
                }

                // Sets the bottom buttons by promotion type; "spell_price" is the only case that
                // turns on spellMode, which changes what both buttons do.
                switch (goodsDetail.getActive_price_type()) {
                    case "new_user"://新人专享
                        binding.tvAddCart.setVisibility(View.GONE);
                        break;
                    case "time_price"://限时秒杀
                        binding.tvBuy.setText("秒杀价格:\r\n¥" + goodsDetail.getActive_price());
                        break;
                    case "red"://红色
                        binding.tvAddCart.setVisibility(View.GONE);
                        break;
                    case "spell_price":
                        spellMode = true;
                        StringBuilder pinTuan = new StringBuilder();
                        pinTuan.append("拼团价");
                        pinTuan.append("\r\n");
                        pinTuan.append("¥");
                        pinTuan.append(goodsDetail.getActive_price());
                        binding.tvBuy.setText(pinTuan);
                        StringBuilder kaiTuan = new StringBuilder();
                        kaiTuan.append("单独购买价");
                        kaiTuan.append("\r\n");
                        kaiTuan.append("¥");
                        kaiTuan.append(goodsDetail.getPrice());
                        binding.tvAddCart.setText(kaiTuan);
                        break;
                    default:
                        binding.tvBuy.setText("立即购买");
                        binding.tvAddCart.setText("加入购物车");
                        binding.tvAddCart.setVisibility(View.VISIBLE);
                        break;
                }
                // is_sale "2" shows the off-shelf notice, hides the buy area and disables both
                // buttons.
                if (goodsDetail.getIs_sale().equals("2")) {//    如果is_sale 2表示 商品下架
                    binding.tvOffShelf.setVisibility(View.VISIBLE);
                    binding.layoutBuy.setVisibility(View.GONE);
                    //    置灰
                    setViewEnabled(binding.tvAddCart, false);
                    setViewEnabled(binding.tvBuy, false);
                }
                break;
            case 1://推荐商品
                recommendedGoods = ObjectUtil.castList(object, GoodsBean.class);
                adapter.setList(recommendedGoods);
                break;
            case 2://地址
                if (headerOne != null) {
                    headerOne.setAddress(ObjectUtil.castList(object, AddressBean.class));
                }
                break;
            // Shows the same label, icon and colour as the detail's "2" state and records that
            // state in inUnion.
            case 6://入仓成功
                showAddedPopup();
                inUnion = "2";
                binding.tvWarehouse.setText("已入仓库");
                Glide.with(activity).load(R.drawable.iv_goods_item_cart).into(binding.ivWarehouse);
                binding.tvWarehouse.setTextColor(Color.parseColor("#F23030"));
                break;
            case 4://收藏|取消
                // Flips the local flag and reports it; the starting value comes from setCollected.
                if (collected) {
                    collected = false;
                    ToastUtil.show(activity, "已取消收藏");
                } else {
                    collected = true;
                    ToastUtil.show(activity, "已收藏");
                }
                headerOne.setImgCollect(collected);
                break;
            case 100:
                // Hides every purchase control and shows the invalid notice, then adds a
                // GoodsHead04 in its unavailable form.
                binding.layoutBottom.setVisibility(View.GONE);
                binding.layoutBuy.setVisibility(View.GONE);//立即购买
                binding.layoutWarehouseCart.setVisibility(View.GONE);//入仓和购物车
                binding.tvInvalid.setVisibility(View.VISIBLE);//失效提示
                unavailable = true;
                if (adapter != null) {
                    GoodsHead04 goodsHead04 = new GoodsHead04(activity);
                    goodsHead04.display(activity, unavailable);
                    adapter.addHeaderView(goodsHead04);
                }
                break;
            case 8://助力成功
                OrderHelpInfo helpInfo = (OrderHelpInfo) object;
                showHelpSuccessDialog(helpInfo.getScore());
                break;
        }
    }

    /**
     * Outside spell mode, goods without specs go straight to addCart, and other goods open the
     * spec dialog with buyType "1"; both need stock above 0. In spell mode, a user without a
     * father user ID must go through the invite-code dialog, which calls dispatchBuyMode
     * afterwards; all other users buy singly at once.
     */
    public void onBuyClick() {
        if (!spellMode) {
            if (goodsDetail != null && goodsDetail.isNoSpec()) {
                if (stock > 0) {
                    obtainPresenter().addCart(goodsNum, goodsId, specKey, type);
                } else {
                    ToastUtil.show(activity, "该商品目前无库存");
                }
            } else {
                if (stock > 0) {
                    showSpecDialog("1", "", "");
                } else {
                    ToastUtil.show(activity, "该商品目前无库存");
                }
            }
        } else {
            if (user.getFatherUserID() == null || TextUtils.isEmpty(user.getFatherUserID())) {
                new InviteCodeDialog2(activity, "#F23030", this::dispatchBuyMode, "0").show();
                return;
            }
            buySingle();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // A picked address is stored and shown. With no data, the address list is reloaded,
            // and the result returns as tag 2.
            case 10059://选择收货地址
                if (data != null) {
                    address = (AddressBean) data.getSerializableExtra("addr");
                    headerOne.setAddress(address.getTown_address() + address.getAddress());
                } else {
                    obtainPresenter().loadAddress();
                }
                break;
            case 10000://视频滚动
                // Restores the video pager position. For position 0, mute and seek are applied
                // after 500 ms on the UI thread, and the intent read inside the task is the one
                // passed to this call.
                if (resultCode == 10086) {
                    int currentDuration = data.getIntExtra("currentPosition", 0);
                    if (headerOne != null) {
                        headerOne.setCurrentViewPager(currentDuration);
                        if (currentDuration == 0) {
                            TimerTask timerTask = new TimerTask() {
                                @Override
                                public void run() {
                                    runOnUiThread(() -> {
                                        headerOne.setNeedMute(data.getBooleanExtra("mute", false));
                                        headerOne.setVideoSeek(data.getIntExtra("currentDuration", 0));
                                    });
                                }
                            };
                            Timer timer = new Timer();
                            timer.schedule(timerTask, 500);
                        }
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the page came from a deep link, MainActivity is opened with flag "home" before the
        // normal back handling runs.
        if ("web".equals(flag)) {
            startActivity(new Intent(activity, MainActivity.class).putExtra("flag", "home"));
        }
        if (headerOne != null) {
            headerOne.pauseVideo();
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so onFinish cannot navigate after destruction. Clears all WebView
        // cookies, then removes pending messages and nulls the handler so that later posting calls
        // are skipped.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        CookieSyncManager.createInstance(activity);
        android.webkit.CookieManager cookieManager = android.webkit.CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();
        if (messageHandler != null) {
            messageHandler.removeCallbacksAndMessages(null);
            messageHandler = null;
        }
        if (headerThree != null) {
            headerThree.release();
        }
        if (headerOne != null) {
            headerOne.pauseVideo();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // After any key is released, the pending header-scroll message is dropped.
        handlerThread= null;
        if (messageHandler != null) {
            messageHandler.removeMessages(200);
        }
        return super.onKeyUp(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (headerOne != null) {
            headerOne.pauseVideo();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        active = true;
        // Reloads type from the "entrance" preferences on every resume, defaulting to "". Then it
        // reapplies the current spec and address values to the first header.
        type = getSharedPreferences("entrance", MODE_PRIVATE).getString("flag", "");
        applySpecInfo(specKey, rules, goodsNum, specValue);
    }

    @Override
    public void onError2(ExceptionHandle.ERROR error) {
    }

    public void onAddToCartClick() {
        // Needs auth status 3 and a father user ID; otherwise the user is sent to the matching
        // prompt, and buyWithStock runs only when both checks pass.
        if (user.getAuthStatus() != 3) {
            DateUtils.dispatchAction(activity, "602", "您当前尚未完成实名认证");
            return;
        }
        if (user.getFatherUserID() == null || TextUtils.isEmpty(user.getFatherUserID())) {
            new InviteCodeDialog2(activity, "#F23030", this::dispatchBuyModeRetry, "0").show();
            return;
        }
        buyWithStock();
    }

    public void requestGoodsStatus() {
        // The result callback hands off to onGoodsStatusLoaded, which either starts the countdown
        // or leaves the page.
        new GoodsStatusRequest(activity, goodsId).request(status -> {
            onGoodsStatusLoaded(status);
        });
    }

    public String getInUnion() {
        return inUnion;
    }

    public AddressBean getAddress() {
        if (address != null) {
            return address;
        }
        return null;
    }

    public String getRules() {
        return rules;
    }

    /**
     * Prefers the deep-link from value and falls back to type, as the order and status paths do.
     */
    public String getFromSource() {
        if (!TextUtils.isEmpty(from)) {
            return from;
        }
        return type;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getSpecValue() {
        return specValue;
    }

    public String getFactoryId() {
        if (goodsDetail != null) {
            return goodsDetail.getFactory_id();
        }
        return "";
    }

    /**
     * Reads the store id through the detail's factory, so the factory must be present once the
     * detail is loaded.
     */
    public String getStoreId() {
        if (goodsDetail != null) {
            return goodsDetail.getFactory().getToStoreId();
        }
        return "";
    }

    /**
     * Subtracting stickyHeight puts the section top just under the title bar. Example: with
     * section1Top 1000 and stickyHeight 100, flag 1 scrolls to 900; any flag other than 0, 1 or 2
     * goes to the last section.
     */
    public void scrollToSection(int flag) {
        if (flag == 0) {
            binding.scrollView.scrollTo(0, 0);
        } else if (flag == 1) {
            binding.scrollView.scrollTo(0, section1Top - stickyHeight);
        } else if (flag == 2) {
            binding.scrollView.scrollTo(0, section1Top + section1Height - stickyHeight);
        } else {
            binding.scrollView.scrollTo(0, section1Top + section1Height + section2Height - stickyHeight);
        }
    }

    /**
     * Used as the spec dialog's confirm listener and called again from onResume with the stored
     * values. The header is updated only once it exists, and a null rules value leaves its rules
     * text unchanged.
     */
    public void applySpecInfo(String specKey, String rules, String goodsNum, String specValue) {
        this.specKey = specKey;
        this.rules = rules;
        this.goodsNum = goodsNum;
        this.specValue = specValue;
        if (rules != null && headerOne != null) {
            headerOne.setTvRules(rules);
        }
        if (address != null && headerOne != null) {
            headerOne.setAddress(address.getTown_address() + address.getAddress());
        }
    }

    public void setBuyMode(String buyMode) {
        this.buyMode = buyMode;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void openStore() {
        // Clears active before leaving, so a countdown ending while the store is open does not
        // replace this page.
        if (!TextUtils.isEmpty(getFactoryId())) {
            active = false;
            Intent intent = new Intent(activity,  StoreActivity.class);
            intent.putExtra("storeId", getFactoryId());
            intent.putExtra("flag", "goodsDetail");
            intent.putExtra("type", "01");
            intent.putExtra("hxId", getStoreId());
            startActivity(intent);
        }
    }

    /**
     * Called with the goods id of a tapped recommendation.
     */
    public abstract void openGoodsById(String goodsId);

    public void openChatWithSeller() {
        // Builds the chat intent from the user and the loaded detail, so the detail must have
        // arrived before this is called.
        Intent intent = new Intent(activity, ChatActivity.class);
        intent.putExtra("userId", getStoreId());
        intent.putExtra("uname", user.getUserName());
        intent.putExtra("avatar", com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + user.getUrl());
        intent.putExtra("curUserId", user.getId());
        intent.putExtra("goods_img", com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + goodsDetail.getThumbnail());
        intent.putExtra("goods_name", goodsDetail.getGoods_name());
        intent.putExtra("goods_price", goodsDetail.getPrice());
        intent.putExtra("goods_id", goodsId);
        intent.putExtra("isFirst", true);
        intent.putExtra("isMessage", false);
        intent.putExtra("store_name", goodsDetail.getFactory().getNickname());
        startActivity(intent);
    }

    public void setCollected(boolean collected) {
        this.collected = collected;
    }

    public void setSection1Height(int height) {
        this.section1Height = height;
    }

    public void setSection1Top(int top) {
        this.section1Top = top;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    /**
     * Flags 0 to 2 select goods, evaluate and detail; any other value selects recommend.
     */
    public void highlightSection(int flag) {
        if (flag == 0) {
            highlightTab(binding.tvTabGoods, binding.tvTabEvaluate, binding.tvTabDetail, binding.tvTabRecommend);
        } else if (flag == 1) {
            highlightTab(binding.tvTabEvaluate, binding.tvTabGoods, binding.tvTabDetail, binding.tvTabRecommend);
        } else if (flag == 2) {
            highlightTab(binding.tvTabDetail, binding.tvTabGoods, binding.tvTabEvaluate, binding.tvTabRecommend);
        } else {
            highlightTab(binding.tvTabRecommend, binding.tvTabGoods, binding.tvTabEvaluate, binding.tvTabDetail);
        }
    }

    public void setSection2Height(int height) {
        this.section2Height = height;
    }

    public void shareGoods() {
        if (goodsDetail != null) {
            // The share dialog opens only after the thumbnail bitmap loads. A viewType of 1 passes
            // true to shareWebpage, and any other value passes false.
            Glide.with(activity).asBitmap().load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + goodsDetail.getThumbnail()).into(new CustomTarget() {
                @Override
                public void onResourceReady(Object resource, Transition transition) {
                    Bitmap bitmap = (Bitmap) resource;
                    new ShareDialog(activity, (dialog, viewType) -> {
                        WeChatShare.shareWebpage(activity, viewType == 1, goodsDetail.getWeb_share_url(),
                                goodsDetail.getGoods_name(), goodsDetail.getWeb_share_describe(), bitmap);
                        dialog.dismiss();
                    }).show();
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }
            });
        }
    }

    /**
     * Example: buySingle passes buyWay "single", which gives isStartGroup false and an empty
     * cartId. buyWithStock in spell mode passes "" and "0", which gives isStartGroup true and
     * cartId "0".
     */
    public void showSpecDialog(String buyType, String buyWay, String isJoin) {
        String fromFlag = !TextUtils.isEmpty(from) ? from : type;
        boolean isStartGroup = !"single".equals(buyWay) && spellMode;
        String cartId = "single".equals(buyWay) ? "" : isJoin;
        GoodsSpecDialog dialog = new GoodsSpecDialog(activity, goodsId, "", "", fromFlag, isStartGroup, cartId, buyType);
        // The choice made in the dialog flows back through applySpecInfo into specKey, goodsNum
        // and the rest.
        dialog.setConfirmListener(this::applySpecInfo);
        dialog.show();
    }
}
