/*
 * Shows a seller's goods that are on sale: three counters, an optional tips banner and a list of
 * goods, with actions to open a goods page, open the goods management screen and share a goods
 * item to WeChat. onCreate binds the views, and init styles the manage button, sets up the
 * RecyclerView with an OnsaleGoodsAdapter and calls loadOnSalesData, which fills counters, tips
 * and list from one response. The counters are kept in fields so that onGoodsRemoved can adjust
 * and redraw them without reloading. goodsList is shared with the item click handler, and
 * selectedGoods is set by shareGoods and read later when a share target is picked in the dialog.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.wang.taking.baseInterface.OnItemClickListener;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.adapter.OnsaleGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OnSalesGoodsInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.util.DateUtils;
import app.util.TextHelper;
import app.util.WeChatShare;

public class OnSalesActivity extends BaseActivity {

    private OnsaleGoodsAdapter adapter;
    TextView soldCountView;
    TextView remainCountView;
    TextView stockCountView;
    TextView tipsView;
    RecyclerView goodsRecyclerView;
    LinearLayout emptyLayout;
    TextView manageButton;
    LinearLayout tipsLayout;

    /**
     * Counts from the last successful load; onGoodsRemoved changes them locally afterwards.
     */
    private int saleNumber;
    private int maxDiffNumber;
    private int totalNumber;
    OnSalesGoodsInfo onSalesInfo = null;
    OnSalesGoodsInfo.OnSalesGoodsBean selectedGoods = null;
    /**
     * Raw list of OnSalesGoodsBean items, null until the first successful load, which the item
     * click handler checks.
     */
    private List goodsList;

    /**
     * Requests the data with an empty third argument. On status "200" with data present, it stores
     * the counts, draws each one as two-colour HTML, shows or hides the tips, and shows either the
     * list or the empty layout.
     */
    private void loadOnSalesData() {
        apiInterface.getOnSalesData(user.getId(), user.getToken(), "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity entity) {
                        if (entity != null) {
                            String s = entity.getStatus();
                            if ("200".equals(s)) {
                                onSalesInfo = (OnSalesGoodsInfo) entity.getData();
                                if (onSalesInfo != null) {

                                    saleNumber = onSalesInfo.getSale_number();
                                    maxDiffNumber = onSalesInfo.getMax_diff_number();
                                    totalNumber = onSalesInfo.getTotal_number();

                                    String soldHtml = "<font color=\"#4B4B4B\">已上架商品数 </font><font color=\"#FF9702\">"
                                            + saleNumber + "</font>";
                                    TextHelper.setHtmlText(soldCountView, soldHtml);

                                    String remainHtml = "<font color=\"#4B4B4B\">还可上架商品数 </font><font color=\"#FF9702\">"
                                            + maxDiffNumber + "</font>";
                                    TextHelper.setHtmlText(remainCountView, remainHtml);

                                    String stockHtml = "<font color=\"#4B4B4B\">仓库中商品数 </font><font color=\"#FF9702\">"
                                            + totalNumber + "</font>";
                                    TextHelper.setHtmlText(stockCountView, stockHtml);

                                    // Recolours the existing background of tipsLayout in place:
                                    // grey when there are no tips, orange when tips are shown. The
                                    // layout's background must be a ColorDrawable for this cast.
                                    ColorDrawable background = (ColorDrawable) tipsLayout.getBackground();
                                    if (TextUtils.isEmpty(onSalesInfo.getTips())) {
                                        tipsView.setVisibility(View.GONE);
                                        background.setColor(Color.parseColor("#f4f4f4"));
                                    } else {
                                        tipsView.setVisibility(View.VISIBLE);
                                        background.setColor(Color.parseColor("#FF9702"));
                                        tipsView.setText(onSalesInfo.getTips());
                                    }

                                    goodsList = onSalesInfo.getGoods_list();
                                    // The adapter receives data only in the non-empty branch; an
                                    // empty list just swaps which view is visible.
                                    if (goodsList.size() >= 1) {
                                        emptyLayout.setVisibility(View.GONE);
                                        goodsRecyclerView.setVisibility(View.VISIBLE);

                                        // The share data from the same response is passed along
                                        // with the goods list.
                                        adapter.setData(goodsList, onSalesInfo.getShare_data());
                                    } else {
                                        emptyLayout.setVisibility(View.VISIBLE);
                                        goodsRecyclerView.setVisibility(View.GONE);
                                    }

                                }
                            } else {
                                // Any status other than "200", together with its info text, goes
                                // to DateUtils.dispatchAction.
                                DateUtils.dispatchAction(OnSalesActivity.this, s, entity.getInfo());
                            }

                        }
                    }

                    @Override
                    public void onComplete() {
                    }

                    // A failed load leaves the screen as it was and tells the user it failed.
                    @Override
                    public void onError(Throwable e) {
                        Toast.makeText(OnSalesActivity.this, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onNext(Object o) {
                        handleResponse((ResponseEntity) o);
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    /**
     * Loads the icon as a Bitmap with Glide, and only once it is ready builds the share dialog
     * around it. If the image never arrives, no dialog appears.
     */
    private void showShareDialog(String iconsUrl, String webUrl, String desc) {
        Glide.with(this).asBitmap()
                .load(iconsUrl)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        showDialog((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    public void showDialog(Bitmap bitmap, Transition transition) {
                        new ShareDialog(OnSalesActivity.this, (dialog, which) -> {
                            // The title is taken from selectedGoods when a target is picked, not
                            // when the dialog is built.
                            String title = selectedGoods.getShare_title();
                            // The comparison which == 1 is passed to shareWebpage as a boolean to
                            // choose between its two share modes.
                            WeChatShare.shareWebpage(OnSalesActivity.this, which == 1, webUrl, title, desc, bitmap);
                            dialog.dismiss();
                        }).show();
                    }
                });
    }

    private void init() {
        super.initViews();
        setTitleText("销售中的商品");

        // Changes the manage button's own GradientDrawable, so the button's background must be
        // one, and gives it an orange fill with a corner radius of 30 pixels.
        GradientDrawable gradientDrawable = (GradientDrawable)manageButton.getBackground();
        gradientDrawable.setColor(Color.parseColor("#FF9702"));
        gradientDrawable.setCornerRadius(30);
        manageButton.setBackground(gradientDrawable);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,
                LinearLayoutManager.VERTICAL, false);

        goodsRecyclerView.setLayoutManager(linearLayoutManager);
        adapter = new OnsaleGoodsAdapter(this, apiInterface, user);
        goodsRecyclerView.setAdapter(adapter);
        loadOnSalesData();

        adapter.setItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The bounds check ignores clicks before data has loaded and positions beyond the
                // current list.
                if (goodsList != null && position < goodsList.size()) {
                    String goodsId = ((OnSalesGoodsInfo.OnSalesGoodsBean)
                            goodsList.get(position)).getGoods_id();
                    startActivity(new Intent(OnSalesActivity.this, GoodActivity.class)
                            .putExtra("goodsId", goodsId).putExtra("type", "store"));
                }
            }
        });

        manageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(OnSalesActivity.this, ManagerGoodsActivity.class));
            }
        });
    }

    /**
     * One goods item moves off sale: saleNumber goes down by 1 while maxDiffNumber and totalNumber
     * each go up by 1, so 5, 3, 10 becomes 4, 4, 11. Nothing happens when saleNumber is already 0,
     * so the sold count never goes negative. All three counters are redrawn with the same HTML as
     * in loadOnSalesData.
     */
    public void onGoodsRemoved() {
        if (saleNumber > 0) {
            saleNumber--;
            maxDiffNumber++;
            totalNumber++;

            String soldHtml = "<font color=\"#4B4B4B\">已上架商品数 </font><font color=\"#FF9702\">"
                    + saleNumber + "</font>";
            TextHelper.setHtmlText(soldCountView, soldHtml);

            String remainHtml = "<font color=\"#4B4B4B\">还可上架商品数 </font><font color=\"#FF9702\">"
                    + maxDiffNumber + "</font>";
            TextHelper.setHtmlText(remainCountView, remainHtml);

            String stockHtml = "<font color=\"#4B4B4B\">仓库中商品数 </font><font color=\"#FF9702\">"
                    + totalNumber + "</font>";
            TextHelper.setHtmlText(stockCountView, stockHtml);
        }
    }

    public void shareGoods(OnSalesGoodsInfo.OnSalesGoodsBean good_) {
        // selectedGoods is stored before the check, so a null argument or one without a share URL
        // still replaces it and then shows no dialog.
        selectedGoods = good_;
        if (good_ == null || TextUtils.isEmpty(good_.getShare_url())) return;
        // The icon URL joins the host returned by InterfaceManager.imageHost with the item's icon
        // path.
        showShareDialog(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + good_.getIcon(),
                good_.getShare_url(), good_.getDesc());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493616);

        soldCountView = (TextView) findViewById(2131298055);
        remainCountView = (TextView) findViewById(2131298056);
        stockCountView = (TextView) findViewById(2131298053);
        tipsView = (TextView) findViewById(2131298054);
        goodsRecyclerView = (RecyclerView)findViewById(2131298050);
        emptyLayout = (LinearLayout)findViewById(2131298049);
        manageButton = (TextView)findViewById(2131298052);
        tipsLayout = (LinearLayout)findViewById(2131298048);

        // init needs the views bound above and starts the first data load.
        init();

        setBackClickListener();
    }
}
