/*
 * Shows one live stream in an embedded WebView and overlays native controls for liking, a QR-code
 * dialog, a goods popup and closing, all driven by the OnLiveItemInfo passed as the "data" extra.
 * onCreate binds the views and creates the loading dialog before init reads the extra, configures
 * and loads the WebView and starts the goods request. The dialog closes when a page finishes
 * loading. Goods opened from page JavaScript through JsBridge ("android_js") or from the popup
 * both start GoodActivity with the goods id. The like and goods requests run on an IO thread,
 * deliver on the main thread and keep their subscriptions in the inherited disposables.
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.OnItemClickListener;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.webkit.JavascriptInterface;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.github.chrisbanes.photoview.PhotoView;
import com.wang.taking.adapter.OnLineGoodsAdapter;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.OnLineGoodsInfo;
import com.wang.taking.entity.OnLiveItemInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.view.GoodActivity;

import com.wang.taking.api.ResponseObserver;

import io.reactivex.disposables.Disposable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import me.panpf.sketch.Sketch;
import me.panpf.sketch.SketchImageView;

import com.wang.taking.dialog.PosterDialog;

import com.wang.taking.utils.DensityUtils;

import android.net.http.SslError;

import app.util.DateUtils;

import image.RoundedCornersTransform;

import io.reactivex.schedulers.Schedulers;

public class OnLiveActivity extends BaseActivity {

    private OnLiveActivity activity;

    /**
     * Set in init from the "data" extra; qrcodeUrl, liveUrl, online, loadGoods and sendLike all
     * read it, so init must run before any of them.
     */
    private OnLiveItemInfo liveItem;
    /**
     * Joins the host string returned by InterfaceManager.imageHost with the item's QR code path;
     * only showQrcodeDialog reads it.
     */
    private String qrcodeUrl;
    private String liveUrl;
    /**
     * Online flag of the item: "0" selects the offline status icon, and any other value, null
     * included, selects the live icon, since "0".equals(null) is false.
     */
    private String online;

    WebView webView;

    ImageView statusIcon;
    ImageView backButton;
    ImageView qrcodeButton;
    FrameLayout goodsButtonContainer;
    ImageView likeButton;
    SketchImageView likeImage;
    TextView goodsCount;

    private AlertDialog loadingDialog;

    private String dialogTitle;
    /**
     * Holds the most recent dialog created by a long press on the QR image;
     * onRequestPermissionsResult saves through it when request code 1234 returns.
     */
    private PosterDialog saveImageDialog;

    private ArrayList goodsList;

    /**
     * Stays null until a goods response with status "200" arrives; onGoodsClick does nothing while
     * it is null.
     */
    private PopupWindow goodsPopup;

    private View goodsView;

    /**
     * Built together with the popup in showGoodsPopup and replayed on each later opening.
     */
    private TranslateAnimation slideInAnimation;

    /**
     * The no-argument Handler binds to the looper of the thread that creates it, here the main
     * thread that builds the activity, so the hide runs on the UI thread when the delayed message
     * with what 200 arrives.
     */
    Handler hideHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 200) {
                likeImage.setVisibility(View.INVISIBLE);
            }
        }
    };

    /**
     * Must run after onCreate has bound the views and created loadingDialog, because it shows the
     * dialog and configures webView at once.
     */
    private void init() {
        loadingDialog.show();
        Intent intent = getIntent();
        // Precondition: the launching intent carries an OnLiveItemInfo under "data"; the next
        // lines dereference it directly.
        liveItem = (OnLiveItemInfo) intent.getSerializableExtra("data");
        qrcodeUrl = com.wang.taking.api.InterfaceManager.imageHost("https://image.example") + liveItem.getQrcode();
        liveUrl = liveItem.getUrl();
        online = liveItem.getOnline();
        // JavaScript and DOM storage let the live page's scripts and the bridge run; wide viewport
        // with overview mode fits the page to the screen width, and built-in zoom stays usable
        // while its on-screen buttons are hidden.
        WebSettings settings = webView.getSettings();
        //支持javascript
        settings.setJavaScriptEnabled(true);
        settings.setBlockNetworkImage(false);
        // 设置可以支持缩放
        settings.setSupportZoom(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        //自适应屏幕
        settings.setLoadWithOverviewMode(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setDomStorageEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        // Page scripts reach JsBridge as window.android_js, and only its methods annotated
        // @JavascriptInterface are callable from them.
        webView.addJavascriptInterface(new JsBridge(), "android_js");

        if ("0".equals(online)) {
            //离线
            Glide.with(activity).load(2131689883).into(statusIcon);
        } else {
            //直播
            Glide.with(activity).load(2131689875).into(statusIcon);
        }
        // Lets the stream's media start without a tap on the page.
        settings.setMediaPlaybackRequiresUserGesture(false);
        // Returning true after loadUrl tells the WebView the app handled the navigation, so every
        // link stays inside this screen.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //设置在webView点击打开的新网页在当前界面显示,而不跳转到新的浏览器中
                webView.loadUrl(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Later navigations inside the WebView call this again, which only dismisses an
                // already dismissed dialog.
                loadingDialog.dismiss();
            }

            // A certificate error cancels that load instead of proceeding.
            public void onSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        webView.loadUrl(liveUrl);

        // Goods are fetched while the page loads; the popup opens on its own once the response
        // arrives.
        loadGoods();

        // These ids are the same ones onCreate bound to likeButton, qrcodeButton,
        // goodsButtonContainer and backButton.
        findViewById(2131298017).setOnClickListener(this::onLikeClick);
        findViewById(2131298019).setOnClickListener(this::onQrcodeClick);
        findViewById(2131298021).setOnClickListener(this::onGoodsClick);
        findViewById(2131298016).setOnClickListener(this::onBackClick);
    }

    /**
     * Every view and loadingDialog must exist, and activity must be set, before init, which uses
     * them as views and as the Glide context right away.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131493606);
        webView = (WebView) findViewById(2131299716);
        statusIcon = (ImageView) findViewById(2131298020);
        backButton = (ImageView) findViewById(2131298016);
        qrcodeButton = (ImageView) findViewById(2131298019);
        goodsButtonContainer = (FrameLayout) findViewById(2131298021);
        likeButton = (ImageView) findViewById(2131298017);
        goodsCount = (TextView) findViewById(2131298036);
        likeImage = (SketchImageView) findViewById(2131298018);
        activity = this;
        loadingDialog = createLoadingDialog();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing true also removes the disk cache files before the WebView is destroyed.
        webView.clearCache(true);
        webView.destroy();
    }

    /**
     * WebView calls these methods on a background thread, not the main thread, so any UI work is
     * posted to webView.
     */
    public class JsBridge {

        // 方法返回值为js中接收的返回值
        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public String getZhouNian() {
            return "abcd";
        }

        @SuppressLint("JavascriptInterface")
        @JavascriptInterface
        public void onGoodsClicked(String goodsId, String flag) {
            webView.post(() -> {
                if (isLivePage(webView.getUrl())) {
                    startActivity(new Intent(OnLiveActivity.this, GoodActivity.class)
                            .putExtra("goodsId", goodsId)
                            .putExtra("flag", flag));
                }
            });
        }
    }

    /**
     * Compares origins only: path and query are ignored, while host and scheme are compared
     * case-insensitively. A URL on the same host with another path matches. One that differs only
     * in scheme does not match, and neither does one naming an explicit port when liveUrl names
     * none, because getPort gives -1 for an absent port.
     */
    private boolean isLivePage(String url) {
        if (url == null || liveUrl == null) {
            return false;
        }
        Uri current = Uri.parse(url);
        Uri live = Uri.parse(liveUrl);
        // A liveUrl that parses without a host or scheme never matches.
        return live.getHost() != null
                && live.getHost().equalsIgnoreCase(current.getHost())
                && live.getScheme() != null
                && live.getScheme().equalsIgnoreCase(current.getScheme())
                && live.getPort() == current.getPort();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Shows the GIF overlay, schedules it to hide, blocks the button and sends the like.
     */
    private void onLikeClick(View view) {
        //点赞
        likeImage.setVisibility(View.VISIBLE);
        // GIF decoding is enabled on the view options and on the display request so the resource
        // is decoded as an animated GIF.
        likeImage.getOptions().setDecodeGifImage(true);
        Sketch.with(this).displayFromResource(2131231271, likeImage).decodeGifImage().commit();
        Message msg = new Message();
        msg.what = 200;
        // Only the latest tap's hide message stays queued, so each animation shows for the full 4 s.
        hideHandler.removeMessages(200);
        hideHandler.sendMessageDelayed(msg, 4000);
        // Stays unclickable until sendLike's onResult or onError re-enables it, so taps while a
        // like is pending do not send another.
        likeButton.setClickable(false);
        sendLike();
    }

    private void onQrcodeClick(View view) {
        showQrcodeDialog();

    }

    /**
     * Reopens the popup built by showGoodsPopup and replays the slide-in; before goods load it
     * does nothing.
     */
    private void onGoodsClick(View view) {
        //商品
        if (goodsPopup != null) {
            goodsPopup.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示并设置显示位置
            goodsView.startAnimation(slideInAnimation);//启动从下到上弹出的动画
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Sets the alpha of the whole activity window: 0.3 dims it while the goods popup is opened,
     * and the dismiss listener restores 1.
     */
    private void setWindowAlpha(float f) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        layoutParams.alpha = f;
        getWindow().setAttributes(layoutParams);
    }

    /**
     * Called for each successful goods response: it sets the count badge, builds the list and
     * popup, and shows the popup at once. Each call replaces goodsView, goodsPopup and
     * slideInAnimation.
     */
    private void showGoodsPopup(final ArrayList goods) {
        goodsCount.setText(String.valueOf(goods.size()));
        goodsView = getLayoutInflater().inflate(2131493604, null, false);
        RecyclerView recyclerView = goodsView.findViewById(2131298015);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        OnLineGoodsAdapter adapter = new OnLineGoodsAdapter(activity, goods);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                Intent intent = new Intent(OnLiveActivity.this, GoodActivity.class);
                // The raw list is cast per entry, so each element must be an OnLineGoodsInfo.
                OnLineGoodsInfo item = (OnLineGoodsInfo) goods.get(position);
                intent.putExtra("goodsId", item.getGoods_id());
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(adapter);


        //创建并设置PopupWindow
        goodsPopup = new PopupWindow(goodsView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        goodsPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //隐藏后恢复透明度
                setWindowAlpha(1f);
            }
        });
        // A non-null background together with focusable and outside-touchable lets a touch outside
        // or the back key dismiss the popup, and the dismiss listener then restores full window
        // alpha.
        goodsPopup.setBackgroundDrawable(new BitmapDrawable());
        goodsPopup.setFocusable(true);
        setWindowAlpha(0.3f);
        goodsPopup.setOutsideTouchable(true);

        //创建从底部上升的动画
        slideInAnimation = new TranslateAnimation(
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 0,
                Animation.RELATIVE_TO_PARENT, 1,
                Animation.RELATIVE_TO_PARENT, 0
        );
        //加速插补
        slideInAnimation.setInterpolator(new AccelerateInterpolator());
        slideInAnimation.setDuration(200);
        // A response arriving after finish() would otherwise try to attach a window to a closing
        // activity.
        if (!activity.isFinishing()) {
            //显示popup
            goodsPopup.showAtLocation(webView, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);//显示并设置显示位置
            goodsView.startAnimation(slideInAnimation);//启动从下到上弹出的动画
        }
    }

    /**
     * onError and onComplete take no action, so a failed request leaves goodsPopup null and the
     * goods button inert.
     */
    private void loadGoods() {
        api.getSubOnLineGoods(liveItem.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept in the inherited disposables collection with the other
                        // subscriptions of this screen.
                        disposables.add(d);
                    }

                    public void onResult(ResponseEntity entity) {
                        // A null entity is ignored. Non-200 statuses go to DateUtils.
                        if (entity != null) {
                            String status = entity.getStatus();
                            if ("200".equals(status)) {
                                goodsList = (ArrayList) entity.getData();
                                showGoodsPopup(goodsList);
                            } else {
                                DateUtils.dispatchAction(activity, status, entity.getInfo());
                            }
                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 1234) {
            // Relies on a long press on the QR image having already created saveImageDialog.
            saveImageDialog.saveImage();
        }
    }

    /**
     * Posts a like for this item. A result, even a null one, or an error makes the like button
     * clickable again. Only a status other than "200" gives visible feedback, through
     * DateUtils.dispatchAction.
     */
    public void sendLike() {
        api.doLiveDianzan(liveItem.getId()).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseObserver() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    public void onResult(ResponseEntity responseEntity) {
                        likeButton.setClickable(true);
                        if (responseEntity != null) {
                            String status = responseEntity.getStatus();
                            if (!"200".equals(status)) {
                                DateUtils.dispatchAction(activity, status, responseEntity.getInfo());
                            }
                        }

                    }

                    @Override
                    public void onNext(Object o) {
                        onResult((ResponseEntity) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                        likeButton.setClickable(true);

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a fresh dialog on each call. It shows the QR image loaded from qrcodeUrl with 10 dp
     * corner rounding, converted to pixels, on the corners chosen by setCorners, and a long press
     * copies the shown image into a PosterDialog.
     */
    public void showQrcodeDialog() {

        View itemView = getLayoutInflater().inflate(2131493681, null, false);
        PhotoView pm = itemView.findViewById(2131297140);
        TextView tv_title = itemView.findViewById(2131298202);
        RoundedCornersTransform transformation = new RoundedCornersTransform(activity, DensityUtils.dpToPx(activity, 10f));
        transformation.setCorners(true, true, false, false);
        Glide.with(activity).load(qrcodeUrl).apply(RequestOptions.bitmapTransform(transformation)).placeholder(2131689513)
                .into(pm);
        pm.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 开启Drawing Cache
                pm.setDrawingCacheEnabled(true);
                // 构建Drawing Cache
                pm.buildDrawingCache();
                // 获取Bitmap
                Bitmap bitmap = Bitmap.createBitmap(pm.getDrawingCache());
                saveImageDialog = new PosterDialog(activity, bitmap, dialogTitle);
                pm.setDrawingCacheEnabled(false);
                saveImageDialog.setCanceledOnTouchOutside(true);
                saveImageDialog.show();
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        // A transparent window background lets only the inflated layout's own shape show.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        dialog.setView(itemView);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }


}
