/*
 * Shows the current user's own store page. On creation it binds the header and four sort tabs,
 * then loadStoreData fetches the background, owner info, goods, share data and background choices,
 * and renders them. Each sort tab rewrites the shared sortType and sortOrder fields, repaints the
 * tabs with highlightSortTab and reloads, so the highlight always follows the field update. The
 * share entry points turn the loaded share icon into a bitmap before opening a share dialog. The
 * background picker popup is built once, from the first successful load. Taps in it only preview a
 * background; confirm saves the chosen index and updates bgPicUrl, which close restores.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.wang.taking.R;
import com.wang.taking.adapter.ChooseBgAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;
import com.wang.taking.ui.main.model.TutorStoreData;
import com.wang.taking.ui.main.view.adapter.TutorGoodsAdapter;
import com.wang.taking.utils.MyGrideItemDecoration;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import java.util.List;

import app.util.DateUtils;
import app.util.WeChatShare;

import com.wang.taking.utils.DensityUtils;

import image.RoundedCornersTransform;


import com.bumptech.glide.request.transition.Transition;

public class MyStoreActivity extends BaseActivity {

    /**
     * Set to this in onCreate before init runs, because init and every listener use it as the
     * Context for Glide, the adapters, toasts and intents.
     */
    private MyStoreActivity activityContext;

    // --- UI 组件 ---
    ImageView bgImage;           // 店铺背景图
    ImageView avatarImage;       // 店主头像
    TextView nicknameText;       // 店主昵称
    TextView recomTab;           // 排序 Tab: 推荐
    TextView salesTab;           // 排序 Tab: 销量
    TextView upTimeTab;          // 排序 Tab: 时间
    TextView priceTab;           // 排序 Tab: 价格
    RecyclerView goodsRecycler;  // 商品网格列表
    /**
     * Anchor view used to show the background picker popup at the bottom of the window.
     */
    NestedScrollView contentScroll;

    // --- 排序状态 ---
    private String sortType = "default";  // default, recom, sales, up_time, price
    /**
     * Only the price tab sets asc or desc; every other tab resets it to empty, and
     * highlightSortTab picks the price arrow icon from its value.
     */
    private String sortOrder = "";        // 排序方向: "" / asc / desc

    // --- 数据缓存 ---
    private TutorGoodsAdapter goodsAdapter;   // 商品列表适配器
    /**
     * Replaced by the response list on each successful load; the item click listener checks a
     * position against this list's size before casting, so a tap never reads past its end.
     */
    private List goodsList;                    // 当前商品列表数据
    /**
     * Null until the first successful load; both share entry points do nothing while it is null or
     * its url is empty.
     */
    private TutorStoreData.ShareInfo shareInfo; // 分享信息数据
    /**
     * Full URL of the saved background, set by loadStoreData and by a successful saveStoreBg; the
     * popup's close button reloads it to undo any preview.
     */
    String bgPicUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_store);

        // --- 绑定视图 ---
        bgImage = (ImageView) findViewById(R.id.iv_store_bg);
        avatarImage = (ImageView) findViewById(R.id.iv_store_user_img);
        nicknameText = (TextView) findViewById(R.id.store_user_name);
        recomTab = (TextView) findViewById(R.id.tv_recom);
        salesTab = (TextView) findViewById(R.id.tv_sell_num);
        upTimeTab = (TextView) findViewById(R.id.tv_time);
        priceTab = (TextView) findViewById(R.id.tv_price);
        goodsRecycler = (RecyclerView) findViewById(R.id.rv_store_products);
        contentScroll = (NestedScrollView) this.findViewById(R.id.nestedScrollView);

        // Must be assigned before init, which passes activityContext to the item decoration, the
        // adapter and Glide.
        activityContext = this;
        init();
    }

    private void init() {
        // 设置 RecyclerView 为 2 列网格
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getBaseActivity(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false; // 禁用 RecyclerView 的纵向滚动
            }
        };

        goodsRecycler.setLayoutManager(gridLayoutManager);
        // Two columns, with the same 4dp converted to pixels passed for both spacing arguments.
        goodsRecycler.addItemDecoration(new MyGrideItemDecoration(2, DensityUtils.dpToPx(activityContext, 4.0F), DensityUtils.dpToPx(activityContext, 4.0F)));
        // 绑定适配器
        goodsAdapter = new TutorGoodsAdapter(activityContext);
        goodsRecycler.setAdapter(goodsAdapter);
        // 初始化: 推荐排序 Tab 高亮, 加载商品数据
        highlightSortTab(recomTab, salesTab, upTimeTab, priceTab);
        loadStoreData();

        // --- 事件绑定 ---
        // 商品点击: 打开商品详情
        goodsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The extra type "store" is sent to GoodActivity together with the goods id of the
                // tapped item.
                if (position < goodsList.size()) {
                    startActivity(new Intent(activityContext, GoodActivity.class).putExtra("goodsId", ((TutorStoreData.TutorGoodsBean) goodsList.get(position)).getGoods_id()).putExtra("type", "store"));
                }
            }
        });

        // 4 个排序 Tab
        findViewById(R.id.tv_recom).setOnClickListener(v -> sortByRecom(v));
        findViewById(R.id.tv_sell_num).setOnClickListener(v -> sortBySales(v));
        findViewById(R.id.tv_time).setOnClickListener(v -> sortByUpTime(v));
        findViewById(R.id.tv_price).setOnClickListener(v -> sortByPrice(v));

        // 分享按钮 / 分享图标 / 换肤按钮 / 换肤图标
        findViewById(R.id.tv_share).setOnClickListener(v -> onShareButtonClick(v));
        findViewById(R.id.iv_store_share).setOnClickListener(v -> onShareIconClick(v));
        findViewById(R.id.tv_skin).setOnClickListener(v -> onBgPickerClick(v));
        findViewById(R.id.iv_store_skin).setOnClickListener(v -> onBgPickerIconClick(v));

        // 返回按钮
        findViewById(R.id.iv_sold_back).setOnClickListener(v -> onBackClick(v));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // 换肤弹窗展开时, 拦截触摸事件
        if (bgPopup != null && bgPopup.isShowing()) {
            return false;
        }
        return super.dispatchTouchEvent(event);
    }

    // ==================== 数据加载 ====================
    /**
     * 加载店铺数据
     * 请求参数: 用户ID, token, 排序类型, 排序方向
     * 渲染: 背景图, 用户头像, 昵称, 商品列表, 分享信息, 换肤选项
     */
    private void loadStoreData() {
        // The request runs on the io scheduler and its results are handled on the main thread,
        // because handleResponse changes views directly. The user's id fills both the first and
        // the third argument.
        InterfaceManager.getInstance().getApiInterface()
                .getTutorStoreData(user.getId(), user.getToken(), user.getId(), sortType, sortOrder)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String code = response.getStatus();
                            // Any other status goes to DateUtils.dispatchAction with the server
                            // message; a null response changes nothing.
                            if ("200".equals(code)) {
                                TutorStoreData data = (TutorStoreData) response.getData();
                                if (data != null) {
                                    // 加载店铺背景图
                                    bgPicUrl = InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + data.getBg_pic();

                                    RoundedCornersTransform corners = new RoundedCornersTransform(activityContext, DensityUtils.dpToPx(activityContext, 10.0F));

                                    // The same corner setup and 10dp radius are repeated wherever
                                    // the background is reloaded, so previews and saved images
                                    // look alike.
                                    corners.setCorners(false, false, true, true);
                                    Glide.with(activityContext)
                                            .load(bgPicUrl)
                                            .apply(RequestOptions.bitmapTransform(corners))
                                            .into(bgImage);

                                    // 加载店主信息 (头像 + 昵称)
                                    TutorStoreData.TutorHeadInfo headInfo = data.getUnion_user();

                                    // The avatar is loaded only when its path is non-empty, which
                                    // leaves the layout's image in place; the nickname is set in
                                    // every case.
                                    if (!TextUtils.isEmpty(headInfo.getAvatar())) {
                                        Glide.with(getBaseActivity())
                                                .load(InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + headInfo.getAvatar())
                                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                                .into(avatarImage);
                                    }
                                    nicknameText.setText(headInfo.getNickname());

                                    // 加载商品列表
                                    goodsList = data.getList();

                                    // An empty list leaves the adapter untouched, so the grid
                                    // keeps whatever it showed before this load.
                                    if (goodsList.size() >= 1) {
                                        goodsAdapter.setTabType("");
                                        goodsAdapter.setList(goodsList);
                                    }
                                    // 分享信息 + 初始化换肤弹窗
                                    shareInfo = data.getShare();
                                    // The picker is built only on the first successful load; later
                                    // loads from sorting call this again, but it returns at once
                                    // and keeps the first bg list.
                                    initBgPopup(data.getBg_list());
                                }
                            } else {
                                DateUtils.dispatchAction(activityContext, code, response.getInfo());
                            }
                        }
                    }

                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                        // On a network or parsing failure this shows a toast and leaves the
                        // current page content in place.
                        Toast.makeText(activityContext, "加载失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    public void onNext(Object ex) {
                        this.handleResponse((ResponseEntity) ex);
                    }

                    public void onSubscribe(Disposable d) {
                        // Registers the subscription in the base class's disposables collection.
                        disposables.add(d);
                    }
                });
    }

    // ==================== 排序相关 ====================
    /**
     * 按推荐排序
     */
    private void sortByRecom(View v) {
        sortType = "recom";
        // Clearing sortOrder also resets the price tab's arrow to the default icon when
        // highlightSortTab runs.
        sortOrder = "";
        highlightSortTab(recomTab, salesTab, upTimeTab, priceTab);
        loadStoreData();
    }

    /**
     * 按销量排序
     */
    private void sortBySales(View v) {
        sortType = "sales";
        sortOrder = "";
        highlightSortTab(salesTab, recomTab, upTimeTab, priceTab);
        loadStoreData();
    }

    /**
     * 按时间排序
     */
    private void sortByUpTime(View v) {
        sortType = "up_time";
        sortOrder = "";
        highlightSortTab(upTimeTab, recomTab, salesTab, priceTab);
        loadStoreData();
    }

    /**
     * 按价格排序 -- 循环切换: 默认 -> 降序 -> 升序 -> 降序
     * 通过切换 sortOrder 方向实现
     */
    private void sortByPrice(View v) {
        sortType = "price";
        // Example: the first price click after any other tab finds an empty order and sets desc;
        // the next click gives asc, then desc again, so this tab never returns to the unsorted
        // state.
        if (TextUtils.isEmpty(sortOrder) || "asc".equals(sortOrder)) {
            sortOrder = "desc";
        } else if ("desc".equals(sortOrder)) {
            sortOrder = "asc";
        }
        // Called after sortOrder changes, so the arrow drawn on the price tab matches the order
        // just requested.
        highlightSortTab(priceTab, recomTab, salesTab, upTimeTab);
        loadStoreData();
    }

    // ==================== 分享相关 ====================
    /**
     * 分享按钮点击 -- 触发分享流程
     */
    private void onShareButtonClick(View v) {
        shareStoreInfo();
    }

    /**
     * 分享图标点击 -- 触发分享流程
     */
    private void onShareIconClick(View v) {
        shareStoreInfo();
    }

    /**
     * 对外分享入口 -- 检查分享数据有效性后打开分享弹窗
     */
    public void shareStoreInfo() {
        // Does nothing until a load has supplied share data with a non-empty url.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getUrl())) {
            // From Android 13 the storage permissions no longer apply, so the dialog opens
            // directly; older versions go through runWithPermissions with shareStoreInfoNow as the
            // action.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                showShareDialog(InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + shareInfo.getIcon(), shareInfo.getUrl(), shareInfo.getDesc());
            } else {
                String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
                runWithPermissions(() -> shareStoreInfoNow(), permissions);
            }
        }
    }

    /**
     * 权限回调后执行实际分享
     */
    private void shareStoreInfoNow() {
        // Checks shareInfo again because this runs later, after the permission step.
        if (shareInfo != null && !TextUtils.isEmpty(shareInfo.getUrl())) {
            showShareDialog(InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + shareInfo.getIcon(), shareInfo.getUrl(), shareInfo.getDesc());
        }
    }

    /**
     * 加载分享图标并弹出分享弹窗
     * 流程: 用 Glide 将图标转为 Bitmap -> 通过回调打开 ShareDialog 选择分享方式
     *
     * @param iconUrl 分享图标完整路径
     * @param url    分享链接
     * @param desc   分享描述
     */
    private void showShareDialog(final String iconUrl, final String url, final String desc) {
        // Loads the icon as a Bitmap first because the share call needs one; the dialog is opened
        // only from onResourceReady, so nothing appears if the icon cannot be loaded.
        Glide.with(activityContext)
                .asBitmap()
                .load(iconUrl)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        openDialog((Bitmap) resource, transition);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {
                    }

                    public void openDialog(final Bitmap bitmap, Transition transition) {
                        // The listener receives the dialog and the chosen type, and keeps the
                        // dialog reference so it can dismiss the dialog after sharing.
                        final ShareDialog shareDialog = new ShareDialog(activityContext, (dialog, type) -> {
                            shareWithType(url, desc, bitmap, dialog, type);
                        });
                        shareDialog.show();
                    }

                    private void shareWithType(String url, String desc, Bitmap bitmap, ShareDialog dialog, int type) {
                        // type == 1 becomes the boolean flag for WeChatShare.shareWebpage. The
                        // title is read from the shareInfo field at click time, while url and desc
                        // come from the captured arguments.
                        WeChatShare.shareWebpage(activityContext, type == 1, url,
                                shareInfo.getTitle(), desc, bitmap);
                        dialog.dismiss();
                    }
                });
    }

    // ==================== 换肤相关 ====================
    /**
     * 换肤按钮点击 -- 弹出换肤面板
     */
    private void onBgPickerClick(View v) {
        // Ignored until initBgPopup has run, and while the popup is already showing. Dims the
        // activity window to alpha 0.5 with FLAG_DIM_BEHIND; the popup's dismiss listener undoes
        // both.
        if (bgPopup != null && !bgPopup.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            bgPopup.showAtLocation(contentScroll, Gravity.BOTTOM, 0, 0);
        }
    }

    /**
     * 换肤图标点击 -- 弹出换肤面板
     */
    private void onBgPickerIconClick(View v) {
        // Same steps as onBgPickerClick, so the button and the icon open the picker in the same
        // way.
        if (bgPopup != null && !bgPopup.isShowing()) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.alpha = 0.5f;
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            getWindow().setAttributes(lp);
            bgPopup.showAtLocation(contentScroll, Gravity.BOTTOM, 0, 0);
        }
    }

    // ==================== 返回 ====================
    /**
     * 返回按钮点击 -> 关闭页面
     */
    private void onBackClick(View v) {
        // Closes the page and discards any background that was only previewed.
        finish();
    }

    /**
     * Created once in initBgPopup and set back to null in onDestroy; the picker handlers and
     * dispatchTouchEvent check for null before using it.
     */
    PopupWindow bgPopup = null;

    /**
     * 初始化换肤弹窗 PopupWindow
     * 弹窗包含 RecyclerView 展示可选换肤样式列表
     *
     * @param bgList 可用换肤样式列表
     */
    private void initBgPopup(List bgList) {
        if (bgPopup == null) {
            // Inflated with a null root because the view becomes the popup's content; the popup
            // matches the parent's width and wraps its height around the list.
            View contentView = this.getLayoutInflater().inflate(R.layout.choose_bg_layout, null, false);
            this.bgPopup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // 弹窗内容区控件
            ImageView closeIcon = (ImageView) contentView.findViewById(R.id.iv_close);
            TextView confirmText = (TextView) contentView.findViewById(R.id.tv_confirm);
            RecyclerView recyclerView = (RecyclerView) contentView.findViewById(R.id.rv_bg);

            // Orientation 1 is LinearLayoutManager's vertical layout.
            recyclerView.setLayoutManager(new LinearLayoutManager(activityContext, 1, false));
            ChooseBgAdapter adapter = new ChooseBgAdapter(activityContext, bgList);
            recyclerView.setAdapter(adapter);

            // 列表项点击: 选中并预览背景图
            adapter.setOnItemClickListener(new com.wang.taking.baseInterface.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Positions past the list are ignored. Otherwise only the tapped entry is
                    // marked selected and its index stored, then the adapter is refreshed to
                    // redraw the marks.
                    if (position >= bgList.size()) {
                        return;
                    }
                    for (int i = 0; i < bgList.size(); ++i) {
                        if (position == i) {
                            selectedBgIndex = i;
                            ((TutorStoreData.BgInfo) bgList.get(i)).setSelect(true);
                        } else {
                            ((TutorStoreData.BgInfo) bgList.get(i)).setSelect(false);
                        }
                    }

                    adapter.notifyDataSetChanged();

                    RoundedCornersTransform corners = new RoundedCornersTransform(activityContext, DensityUtils.dpToPx(activityContext, 10.0F));

                    corners.setCorners(false, false, true, true);
                    // Shows the tapped background as a preview only; bgPicUrl stays unchanged, so
                    // closing the picker restores the saved image.
                    Glide.with(MyStoreActivity.this)
                            .load(InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + ((TutorStoreData.BgInfo) bgList.get(position)).getPic())
                            .apply(RequestOptions.bitmapTransform(corners))
                            .into(bgImage);
                }
            });

            // 关闭按钮: 关闭弹窗并恢复原背景图
            closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dismissing runs the dismiss listener that undims the window, then the saved
                    // image in bgPicUrl replaces any preview.
                    bgPopup.dismiss();

                    RoundedCornersTransform corners = new RoundedCornersTransform(activityContext, DensityUtils.dpToPx(activityContext, 10.0F));

                    corners.setCorners(false, false, true, true);
                    Glide.with(activityContext)
                            .load(bgPicUrl)
                            .apply(RequestOptions.bitmapTransform(corners))
                            .into(bgImage);
                }
            });

            // 确定按钮: 关闭弹窗并调用后台保存换肤选择
            confirmText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bgPopup.dismiss();
                    // selectedBgIndex starts at 100, so confirming before any item is tapped saves
                    // nothing unless the list has more than 100 entries.
                    if (selectedBgIndex < bgList.size()) {
                        saveStoreBg(bgList, selectedBgIndex);
                    }
                }
            });

            // With both flags false, taps outside do not close the popup and dispatchTouchEvent
            // blocks the page behind it, so close and confirm are the only ways out.
            this.bgPopup.setFocusable(false);
            this.bgPopup.setOutsideTouchable(false);
            this.bgPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                    // Restores full alpha and clears FLAG_DIM_BEHIND, undoing what the picker
                    // click handlers set. This runs for close, confirm and onDestroy alike.
                    WindowManager.LayoutParams lp = getWindow().getAttributes();
                    lp.alpha = 1f;
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                    getWindow().setAttributes(lp);
                }
            });
        }
    }

    /**
     * Index of the last tapped background; it is kept across popup openings, because closing or
     * saving does not reset it.
     */
    private int selectedBgIndex = 100;

    /**
     * 保存店铺背景图到后台，成功后更新背景图显示
     * @param bgList    可用换肤列表
     * @param position  用户选中的换肤下标
     */
    private void saveStoreBg(final List bgList, final int position) {
        // Sends the list index rather than a picture path. On status 200 the chosen picture
        // becomes the new bgPicUrl and is reloaded, so later close taps restore that picture.
        apiInterface.setStoreBg(user.getId(), user.getToken(), position)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    public void handleResponse(ResponseEntity response) {
                        if (response != null) {
                            String code = response.getStatus();
                            if ("200".equals(code)) {
                                RoundedCornersTransform corners = new RoundedCornersTransform(activityContext, DensityUtils.dpToPx(activityContext, 10.0F));

                                corners.setCorners(false, false, true, true);
                                bgPicUrl = InterfaceManager.imageHost("https://image-1301458068.cos.ap-guangzhou.myqcloud.com") + ((TutorStoreData.BgInfo) bgList.get(position)).getPic();
                                Glide.with(MyStoreActivity.this)
                                        .load(bgPicUrl)
                                        .apply(RequestOptions.bitmapTransform(corners))
                                        .into(bgImage);
                            } else {
                                DateUtils.dispatchAction(activityContext, code, response.getInfo());
                            }
                        }
                    }

                    public void onComplete() {
                    }

                    public void onError(Throwable e) {
                        // A failed request shows a toast and leaves the previewed image on screen.
                        Toast.makeText(activityContext, "保存失败，请稍后重试", Toast.LENGTH_SHORT).show();
                    }

                    public void onNext(Object ex) {
                        this.handleResponse((ResponseEntity) ex);
                    }

                    public void onSubscribe(Disposable d) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here also runs the dismiss listener, which restores the window alpha; the
        // field is then set to null so dispatchTouchEvent and the picker handlers find no popup.
        if (bgPopup != null) {
            bgPopup.dismiss();
            bgPopup = null;
        }
    }

    // ==================== 工具方法 ====================

    /**
     * 排序 Tab 高亮切换
     * 被选中的 Tab 文字红色 (#F23030), 其余灰色 (#999999)
     * priceTab 额外显示箭头ICON (升序/降序/默认三态)
     *
     * @param active  当前激活的 Tab
     * @param second  非激活的 Tab
     * @param third   非激活的 Tab
     * @param fourth  非激活的 Tab
     */
    private void highlightSortTab(TextView active, TextView second, TextView third, TextView fourth) {
        // The arrow always goes on priceTab, whichever tab is active: an empty order shows the
        // default icon, and asc and desc show their own. Example: clicking sales clears sortOrder,
        // so the price tab turns grey with the default arrow.
        Drawable arrow = null;
        if (TextUtils.isEmpty(sortOrder)) {
            arrow = ContextCompat.getDrawable(activityContext, R.drawable.ic_price_default);
        } else if ("asc".equals(sortOrder)) {
            arrow = ContextCompat.getDrawable(activityContext, R.drawable.ic_price_asc);
        } else if ("desc".equals(sortOrder)) {
            arrow = ContextCompat.getDrawable(activityContext, R.drawable.ic_price_desc);
        }
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        priceTab.setCompoundDrawablePadding(4);
        priceTab.setCompoundDrawables(null, null, arrow, null);

        // Only the first argument turns red and the other three turn grey, so callers must pass
        // the active tab first.
        active.setTextColor(Color.parseColor("#F23030"));
        second.setTextColor(Color.parseColor("#999999"));
        third.setTextColor(Color.parseColor("#999999"));
        fourth.setTextColor(Color.parseColor("#999999"));
    }
}
