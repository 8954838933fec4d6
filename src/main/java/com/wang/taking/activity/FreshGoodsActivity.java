/*
 * Shows the fresh-goods screen. onCreate reads the optional factory_id and goods_id extras, and
 * init then calls loadCategories. Its response fills the banner, a horizontal strip of top goods,
 * an ad image and a row of category tabs. Building the tabs loads the first category's goods
 * through loadGoods; tapping a tab resets page to 0 and reloads, and reaching the bottom of the
 * outer scroll view increments page and loads again, with goodsList accumulating results. Both
 * requests run on the io scheduler and deliver on the main thread. A scroll listener moves
 * hoveringLayout between search02 and search01 once the scroll passes the header height measured
 * in onWindowFocusChanged.
 */
package com.wang.taking.activity;

import image.BitmapUtils;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.wang.taking.R;
import com.wang.taking.adapter.FreshGoodsAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.EveydayGoodsInfo;
import com.wang.taking.entity.FreshBaseBean;
import com.wang.taking.entity.HoveringScrollview;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.ui.web.MyWebViewActivity;
import com.wang.taking.utils.ToastUtil;
import image.RoundedCornersTransform;
import com.wang.taking.view.FlyBanner;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 生鲜商品
 */
public class FreshGoodsActivity extends BaseActivity implements HoveringScrollview.OnScrollListener {
    @BindView(R.id.fresh_goods_parentScrollView)
    HoveringScrollview parentScrollView;
    @BindView(R.id.fresh_goods_parentContent)
    LinearLayout parentContent;
    @BindView(R.id.fresh_goods_header)
    LinearLayout header;
    @BindView(R.id.fresh_goods_banner)
    FlyBanner banner;
    @BindView(R.id.fresh_goods_ivBack)
    ImageView ivBack;
    @BindView(R.id.fresh_goods_scrollGoodsContent)
    LinearLayout scrollGoodsContent;
    @BindView(R.id.fresh_goods_ivAD)
    ImageView ivAD;
    @BindView(R.id.fresh_goods_llTitleContent)
    LinearLayout llTitleContent;
    @BindView(R.id.fresh_goods_tvNoData)
    TextView tvNoData;
    @BindView(R.id.search01)
    LinearLayout search01;
    @BindView(R.id.hoveringLayout)
    HorizontalScrollView hoveringLayout;
    @BindView(R.id.search02)
    LinearLayout search02;
    @BindView(R.id.fresh_goods_llTitle)
    LinearLayout llTitle;
    @BindView(R.id.fresh_goods_floatTvTitle)
    TextView floatTvTitle;
    @BindView(R.id.fresh_goods_recyclerView)
    RecyclerView recyclerView;

    /**
     * The same object as this, used as the Context for dp2px and the rounded-corner transform.
     */
    private FreshGoodsActivity activity;
    /**
     * Full banner image URLs in the same order as the banner list, so a banner click index maps
     * straight back to its bean.
     */
    private List<String> imageUrls;
    //顶部商品栏目
    private List<FreshBaseBean.CategoryBean> categories;
    //广告实体对象
    private FreshBaseBean.ADBean adBean;

    private FreshGoodsAdapter adapter;
    /**
     * Zero-based page index sent to getFreshSubListData. Page 0 clears goodsList before the
     * request, and an empty or failed later page steps it back by one.
     */
    private int page = 0;
    private List<EveydayGoodsInfo> goodsList = new ArrayList<>();
    /**
     * Read and written only by the bottom-of-scroll check in init's listener.
     */
    private boolean loadingMore = false;
    private boolean hasMore = true;
    /**
     * Parsed from string intent extras. They stay 0 when an extra is absent or empty, and are sent
     * as-is to the category request.
     */
    private int factoryId = 0;
    private int goodsId = 0;
    private AlertDialog loadingDialog;
    /**
     * Pixel height of header, read once the window gains focus. Until then it is 0, so any scroll
     * position counts as past the header.
     */
    private int headerHeight;
    /**
     * Each pass of the tab-building loop overwrites this, so after the loop it holds the last tab
     * created.
     */
    private TextView currentCategoryView;
    /**
     * Lets only the first setupCategoryTabs call start with tab 0 marked selected; later rebuilds
     * start with every tab black.
     */
    private boolean firstCategory = true;
    /**
     * Category id used by every loadGoods call. It keeps its previous value when a category's
     * cate_id is null or empty.
     */
    private int cateId = 0;
    private int pageSize = 10;
    private int screenWidth;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fresh_goods_layout);
        ButterKnife.bind(this);
        initStatusBar(true);
        activity = this;
        // The display width in pixels is needed later to centre the floating title in
        // bindHomeData.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric); // 获取屏幕分辨率
        screenWidth = metric.widthPixels;  // 宽度（PX）
        // Null and empty extras are skipped so the id stays 0; a non-numeric extra makes
        // Integer.parseInt throw NumberFormatException.
        if (getIntent().getStringExtra("factory_id") != null && !getIntent().getStringExtra("factory_id").equals("")) {
            factoryId = Integer.parseInt(getIntent().getStringExtra("factory_id"));
        }
        if (getIntent().getStringExtra("goods_id") != null && !getIntent().getStringExtra("goods_id").equals("")) {
            goodsId = Integer.parseInt(getIntent().getStringExtra("goods_id"));
        }
        // The dialog is shown before any request and is dismissed by the loadCategories or
        // loadGoods callbacks.
        loadingDialog = ToastUtil.setLoading(this);
        loadingDialog.show();
        // init uses the bound views, so it must run after ButterKnife.bind.
        init();
    }

    private void loadCategories(){
        // The subscription is added to the inherited disposables collection in onSubscribe.
        InterfaceManager.getInstance().getApiInterface().getFreshGoodsCategory(factoryId ,goodsId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<FreshBaseBean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseEntity<FreshBaseBean> freshBaseBeanResponseEntity) {
                        // Only a status string of "200" binds data; a null response or any other
                        // status leaves the screen unchanged.
                        if(freshBaseBeanResponseEntity!=null && "200".equals(freshBaseBeanResponseEntity.getStatus())){
                            FreshBaseBean freshBaseBean = freshBaseBeanResponseEntity.getData();
                            bindHomeData(freshBaseBean);
                        }
                        // With no categories, setupCategoryTabs never reaches loadGoods, so the
                        // dialog is dismissed here. Otherwise it stays up until the goods response
                        // dismisses it.
                        if(categories==null || categories.isEmpty()){
                            loadingDialog.dismiss();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                    }

                    @Override
                    public void onComplete() {

                    }
                })
        ;
    }


    //加载商品列表
    private void loadGoods(int cateId){
        // Clearing before the request means a fresh category drops its old rows even if the
        // request then fails.
        if(page==0){
            goodsList.clear();
        }

        InterfaceManager.getInstance().getApiInterface().getFreshSubListData(cateId ,page,pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseEntity<List<EveydayGoodsInfo>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onNext(ResponseEntity<List<EveydayGoodsInfo>> listResponseEntity) {

                        // Dismissed on every goods response, whichever page it is for.
                        loadingDialog.dismiss();
                        if(listResponseEntity!=null && "200".equals(listResponseEntity.getStatus())){
                            List<EveydayGoodsInfo> goods = listResponseEntity.getData();
                            // A non-empty page is appended and the whole running list is handed to
                            // the adapter; for example, pages 0 and 1 with 10 items each give 20
                            // rows.
                            if(goods.size()>=1){
                                tvNoData.setVisibility(View.GONE);
                                goodsList.addAll(goods);
                                adapter.setGoods(goodsList);
                            }else {
                                // An empty first page shows the no-data text. An empty later page
                                // undoes the earlier page++, so the next bottom hit asks for the
                                // same page again.
                                if(page == 0 && goods.size()==0){
                                    goodsList.clear();
                                    adapter.notifyDataSetChanged();
                                    tvNoData.setVisibility(View.VISIBLE);
                                }else{
                                    page--;
                                    tvNoData.setVisibility(goodsList.isEmpty() ? View.VISIBLE : View.GONE);
                                }
                            }
                        }else if(page > 0){
                            // A non-200 status on a later page also steps page back, and page 0 is
                            // never made negative.
                            page--;
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        loadingDialog.dismiss();
                        if(page > 0) page--;
                    }

                    @Override
                    public void onComplete() {

                    }
                })

        ;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The banner is released after the base teardown.
        banner.release();
    }

    //banner的点击事件
    private void onBannerClick(List list,int position) {
        // list is the same bannerList whose URLs filled the banner, so position indexes both.
        // goodsId is sent as an empty string.
        FreshBaseBean.FreshBanner banner = (FreshBaseBean.FreshBanner) list.get(position);
        startActivity(new Intent(this, StoreActivity.class)
                .putExtra("storeId",banner.getFactory_id())
                .putExtra("goodsId", "")
                .putExtra("rangeType",banner.getRangeWay())
        );
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if(hasFocus){
            // header only has a height after layout, so it is read here rather than in onCreate,
            // and again each time focus returns.
            headerHeight = header.getHeight();
        }
    }

    private void bindHomeData(FreshBaseBean baseBean){
        //轮播banner
        List<FreshBaseBean.FreshBanner> banners = baseBean.getBanners();
        // getBanners is dereferenced without a null check, so the response must carry a list, even
        // an empty one.
        if(banners.size()>=1){
            //防止重复叠加
            banner.clearItems();

            setupBanner(banners);
        }
        //顶部商品列表数据
        List<FreshBaseBean.FreshGoodsBean> topGoodsBeans = baseBean.getTopGoods();
        // Item views are appended to scrollGoodsContent without removing earlier ones.
        if(topGoodsBeans!=null&&topGoodsBeans.size()>=1){
            addTopGoodsViews(topGoodsBeans);
        }

        //广告图片资源
        adBean = baseBean.getAdBean();
        // The ad loads only when a pic path exists; it is centre-cropped first and then rounded
        // with radius argument 4.
        if(adBean.getPic()!=null){
            Glide.with(this)
                    .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+adBean.getPic())
                    .transform(new CenterCrop(), new RoundedCornersTransform(activity, 4))
                    .into(ivAD);
        }

        //商品分类横向tabs
        categories = baseBean.getCategoryBean();
        // Building the tabs also starts the first goods load.
        setupCategoryTabs(categories);

        //悬浮title
        floatTvTitle.setText(baseBean.getTitle());
        // Example: screenWidth 1080 and a layout width of 400, with dp2px(60) returning 180, give
        // leftMargin (1080-400)/2-180 = 160.
        int textWidth = floatTvTitle.getLayoutParams().width;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)floatTvTitle.getLayoutParams();
        layoutParams.leftMargin = (screenWidth - textWidth)/2 - BitmapUtils.dp2px(activity,60);
    }


    /**
     * 设置顶部轮播banner
     */
    private void setupBanner( List<FreshBaseBean.FreshBanner> bannerList){
        // A new list is built on each call, so URLs from an earlier response are not kept.
        imageUrls = new ArrayList<>();
        for (FreshBaseBean.FreshBanner banner:
                bannerList) {
            imageUrls.add(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+banner.getBanner_pic());
        }
        banner.setImagesUrl(imageUrls);
        banner.setOnItemClickListener(i -> onBannerClick(bannerList,i));
    }

    //动态添加商品栏目横向title
    private void setupCategoryTabs(List<FreshBaseBean.CategoryBean> categories){
        // Old tabs are removed first so child index i matches categories index i, which the click
        // handler relies on when it recolours getChildAt(i).
        llTitleContent.removeAllViews();
        if(categories.size()>=1){
            for (int i = 0;i<categories.size();i++) {
                final FreshBaseBean.CategoryBean category = categories.get(i);
                currentCategoryView = new TextView(this);
                currentCategoryView.setTextColor(getResources().getColor(R.color.black));
                currentCategoryView.setTextSize(14);
                currentCategoryView.setPadding(0, BitmapUtils.dp2px(activity, 14), BitmapUtils.dp2px(activity, 20), BitmapUtils.dp2px(activity, 14));
                currentCategoryView.setText(category.getTitle());
                // Stores the position so the click handler can tell which child is the tapped one.
                category.setIndext(i);

                // Only on the first build does tab 0 start red; every other tab and every later
                // build starts black.
                if(i==0 && firstCategory){
                    firstCategory = false;
                    category.setSelected(true);
                    currentCategoryView.setTextColor(getResources().getColor(R.color.red));
                }else{
                    category.setSelected(false);
                    currentCategoryView.setTextColor(getResources().getColor(R.color.black));
                }

                // A tap sets cateId from the tapped category, keeping the old id if that one is
                // blank. It resets page to 0 so loadGoods clears the list, and recolours every tab
                // red or black by comparing its index with the tapped category's stored index
                // before loading.
                currentCategoryView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        category.setSelected(true);
                        currentCategoryView.setTextColor(getResources().getColor(R.color.red));
                        if(category.getCate_id()!=null && !category.getCate_id().equals(""))
                            cateId = Integer.parseInt(category.getCate_id());
                        page = 0;
                        for (int i = 0; i < categories.size(); i++) {
                            if(currentCategoryView!=null){
                                if(i==category.getIndext()){
                                    ((TextView)llTitleContent.getChildAt(i)).setTextColor(getResources().getColor(R.color.red));
                                    categories.get(i).setSelected(true);
                                }else {
                                    ((TextView)llTitleContent.getChildAt(i)).setTextColor(getResources().getColor(R.color.black));
                                    categories.get(i).setSelected(false);
                                }
                            }
                        }
                        loadGoods(cateId);
                    }
                });
                llTitleContent.addView(currentCategoryView);
            }

            // The initial load always uses the first category's id, or the previous cateId if that
            // id is blank.
            if(categories.get(0).getCate_id()!=null &&!categories.get(0).getCate_id().equals("")){
                cateId =Integer.parseInt(categories.get(0).getCate_id());
            }
            loadGoods(cateId);

        }
    }

    //动态添加水平view
    private void addTopGoodsViews(List<FreshBaseBean.FreshGoodsBean> goodList){
        for (final FreshBaseBean.FreshGoodsBean goodsBean:
                goodList) {
            // Inflated with a null root, so the item layout's own root layout params are not
            // applied.
            View rootView = getLayoutInflater().inflate(R.layout.fresh_horizontal_scroll_item_layout,null,false);
            ImageView iv = rootView.findViewById(R.id.scroll_item_ivImg);
            TextView tvName = rootView.findViewById(R.id.scroll_item_tvName);
            TextView tvPrice = rootView.findViewById(R.id.scroll_item_tvPrice);

            if(goodsBean.getThumbnail()!=null){
                Glide.with(this)
                        .load(com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example")+goodsBean.getThumbnail())
                        .into(iv);
            }
            tvName.setText(goodsBean.getGoods_name());
            // The price is shown with a yuan sign prefix.
            tvPrice.setText("¥"+goodsBean.getPrice());
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(FreshGoodsActivity.this,GoodActivity.class).putExtra("goodsId",goodsBean.getGoods_id()));
                }
            });

            scrollGoodsContent.addView(rootView);

        }
    }

    private void init(){
        // Sets the indicator position to 0 and makes the indicator visible.
        banner.setPoinstPosition(0);
        banner.setPointsIsVisible(true);
        page = 0;

        // The adapter must exist before loadCategories, because its response leads to loadGoods
        // calling adapter.setGoods.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        adapter = new FreshGoodsAdapter(this);
        recyclerView.setAdapter(adapter);
        //加载首页基础数据
        loadCategories();

        /* 滑动监听 */
        parentScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Past the header, hoveringLayout moves into search01 and llTitle replaces
                // llTitleContent; above it, the reverse. The getParent check limits each move to
                // one per crossing.
                if (scrollY >= headerHeight) {
                    if (hoveringLayout.getParent() != search01) {
                        search02.removeView(hoveringLayout);
                        search01.addView(hoveringLayout);
                        llTitle.setVisibility(View.VISIBLE);
                        llTitleContent.setVisibility(View.GONE);
                    }
                } else {
                    if (hoveringLayout.getParent() != search02) {
                        search01.removeView(hoveringLayout);
                        search02.addView(hoveringLayout);
                        llTitle.setVisibility(View.GONE);
                        llTitleContent.setVisibility(View.VISIBLE);
                    }
                }

                // The bottom is reached when scrollY equals the child height minus the viewport
                // height; for example, 3000px of content in an 1800px view triggers at scrollY
                // 1200.
                int scrollViewMeasuredHeight = v.getMeasuredHeight();
                int scrollViewHeight = v.getChildAt(0).getMeasuredHeight();

                /* 底部加载数据 */
                if (scrollY == scrollViewHeight - scrollViewMeasuredHeight) {
                    // The first bottom hit sets loadingMore true and hasMore false. After that,
                    // the else branch runs on each later bottom hit, so each hit requests the next
                    // page.
                    if (!loadingMore && hasMore) {
                        loadingMore = true;
                        hasMore = false;
                        page++;
                        loadGoods(cateId);
                    } else if (loadingMore) {
                        // Nothing in this file sets loadingMore back to false, so this branch
                        // serves every bottom hit after the first.
                        page++;
                        loadGoods(cateId);
                    }
                }
            }
        });

    }

    @Override
    public void onScroll(final int scrollY) {
        if (scrollY >= headerHeight) {
            if (hoveringLayout.getParent() != search01) {
                search02.removeView(hoveringLayout);
                search01.addView(hoveringLayout);
            }
        } else {
            if (hoveringLayout.getParent() != search02) {
                search01.removeView(hoveringLayout);
                search02.addView(hoveringLayout);
            }
        }
    }

    @OnClick({R.id.fresh_goods_ivAD})
    public void onViewClicked(View view) {
        int id = view.getId();
        if(id == R.id.fresh_goods_ivAD){
            // Nothing opens until a successful category response has set adBean; the web page gets
            // an empty title.
            if(adBean!=null){
                startActivity(new Intent(this, MyWebViewActivity.class).putExtra("title", "").putExtra("url", adBean.getUrl()));
            }
        }
    }

    /**
     * Closes the screen. Its single View parameter matches the signature that a layout onClick
     * attribute requires.
     */
    public void onfinishActivity(View view){finish();

    }
}
