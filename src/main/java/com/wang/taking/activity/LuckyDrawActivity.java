/*
 * Shows a prize-draw page: a video player on top and two tabs below, one listing winners and one
 * showing the prize description. onCreate binds the views, initViews reads the signed-in user and
 * the intent extras, and loadPrizeDetail fetches the prize record. When that record arrives, its
 * URL is fed through getGSYVideoOptionBuilder to configure the player and start playback. The
 * winners and description are filled in at the same time. Tab clicks only switch which views are
 * visible. getResources pins the font scale so the layout keeps its designed text size.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;
import com.wang.taking.adapter.PrizeWonRecoderAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.OpenPrizeInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.login.model.User;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class LuckyDrawActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer videoPlayer;
    RecyclerView prizeRecycler;

    /**
     * Loaded from UserCache in initViews; its id and token authenticate the prize-detail request.
     */
    private User user;
    private String videoTitle;
    private String prizeId;
    /**
     * Stays null until the prize detail arrives, so getGSYVideoOptionBuilder is only meaningful
     * after that response.
     */
    private String videoUrl;

    private PrizeWonRecoderAdapter recorderAdapter;

    TextView prizeInfoText;
    ImageView leftTabIcon;
    ImageView rightTabIcon;
    TextView leftTabText;
    TextView rightTabText;
    ScrollView detailScroll;

    /**
     * Self-reference used by the network callbacks to check isFinishing/isDestroyed and as the
     * context for toasts and dispatchAction.
     */
    private LuckyDrawActivity activity;
    private AlertDialog loadingDialog;

    /**
     * Requires initViews to have run first, since it reads user and prizeId and later writes to
     * recorderAdapter.
     */
    private void loadPrizeDetail() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().getPrizeDetail(this.user.getId(), this.user.getToken(), this.prizeId).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, Response response) {
                // The dialog is dismissed before the body is inspected, so it closes on every
                // reply, including non-200 ones.
                if (!LuckyDrawActivity.this.activity.isFinishing() && LuckyDrawActivity.this.loadingDialog != null && LuckyDrawActivity.this.loadingDialog.isShowing()) {
                    LuckyDrawActivity.this.loadingDialog.dismiss();
                }
                if (response != null && response.body() != null) {
                    String status = ((ResponseEntity) response.body()).getStatus();
                    // Only status "200" fills the page. Any other status is passed with the
                    // server's info text to DateUtils.dispatchAction.
                    if (status.equals("200")) {
                        OpenPrizeInfo info = (OpenPrizeInfo) ((ResponseEntity) response.body()).getData();
                        // The reply can arrive after the user has left, and touching the player or
                        // views of a finished activity is skipped here.
                        if (LuckyDrawActivity.this.activity.isFinishing() || LuckyDrawActivity.this.activity.isDestroyed()) {
                            return;
                        }
                        // Stored before initVideoBuilderMode because the option builder reads
                        // videoUrl when the player is configured.
                        LuckyDrawActivity.this.videoUrl = info.getUrl();
                        LuckyDrawActivity.this.videoPlayer.getBackButton().setOnClickListener(view -> closeActivity(view));
                        LuckyDrawActivity.this.initVideoBuilderMode();
                        LuckyDrawActivity.this.videoPlayer.startPlayLogic();
                        LuckyDrawActivity.this.recorderAdapter.setWinners(info.getList());
                        LuckyDrawActivity.this.prizeInfoText.setText(info.getPrize_info());
                        return;
                    }
                    DateUtils.dispatchAction(LuckyDrawActivity.this.activity, status, ((ResponseEntity) response.body()).getInfo());
                }
            }

            @Override
            public void onFailure(Call call, Throwable th) {
                if (!LuckyDrawActivity.this.activity.isFinishing() && LuckyDrawActivity.this.loadingDialog != null && LuckyDrawActivity.this.loadingDialog.isShowing()) {
                    LuckyDrawActivity.this.loadingDialog.dismiss();
                }
                // String.valueOf keeps the log call working when the throwable has no message.
                Log.e("tag", String.valueOf(th.getMessage()));
                AppDialogs.showToast(LuckyDrawActivity.this.activity, "\u7f51\u7edc\u9519\u8bef");
            }

            private void closeActivity(View view) {
                LuckyDrawActivity.this.finish();
            }
        });
    }

    /**
     * Left tab: its icon shows and its text turns white, the other tab dims to dark grey, and only
     * the winners list stays visible.
     */
    private void showPrizeTab(View view) {
        leftTabIcon.setVisibility(View.VISIBLE);
        rightTabIcon.setVisibility(View.INVISIBLE);
        leftTabText.setTextColor(Color.parseColor("#ffffff"));
        rightTabText.setTextColor(Color.parseColor("#111111"));
        prizeRecycler.setVisibility(View.VISIBLE);
        prizeInfoText.setVisibility(View.GONE);
        detailScroll.setVisibility(View.GONE);
    }

    /**
     * Right tab: the mirror of showPrizeTab, hiding the winners list and showing the description
     * text and its scroll view.
     */
    private void showDetailTab(View view) {
        leftTabIcon.setVisibility(View.INVISIBLE);
        rightTabIcon.setVisibility(View.VISIBLE);
        leftTabText.setTextColor(Color.parseColor("#111111"));
        rightTabText.setTextColor(Color.parseColor("#ffffff"));
        prizeRecycler.setVisibility(View.GONE);
        prizeInfoText.setVisibility(View.VISIBLE);
        detailScroll.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        return false;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Plays with caching, uses the intent title, and allows touch gestures. Auto-rotation and
        // full-screen locking are off. Playback begins once the source is prepared.
        return new GSYVideoOptionBuilder().setUrl(this.videoUrl).setCacheWithPlay(true).setVideoTitle(this.videoTitle).setIsTouchWiget(true).setRotateViewAuto(false).setLockLand(false).setShowFullAnimation(false).setNeedLockFull(false).setStartAfterPrepared(true);
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return this.videoPlayer;
    }

    /**
     * Called from onCreate after every findViewById, because it configures prizeRecycler and
     * attaches tab listeners to the bound views.
     */
    public void initViews() {
        loadingDialog = AppDialogs.createLoadingDialog(this);
        this.activity = this;
        this.user = UserCache.load(this, User.class);
        this.videoTitle = getIntent().getStringExtra("title");
        this.prizeId = getIntent().getStringExtra("id");
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        this.prizeRecycler.setLayoutManager(new LinearLayoutManager(this, 1, false));
        this.recorderAdapter = new PrizeWonRecoderAdapter(this);
        this.prizeRecycler.setAdapter(this.recorderAdapter);

        findViewById(R.id.left_tab_text).setOnClickListener(view -> showPrizeTab(view));
        findViewById(R.id.right_tab_text).setOnClickListener(view -> showDetailTab(view));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lucky_draw);

        this.videoPlayer = findViewById(R.id.video_player);
        this.prizeRecycler = findViewById(R.id.prize_recycler);
        this.prizeInfoText = findViewById(R.id.prize_info_text);
        this.leftTabIcon = findViewById(R.id.left_tab_icon);
        this.rightTabIcon = findViewById(R.id.right_tab_icon);
        this.leftTabText = findViewById(R.id.left_tab_text);
        this.rightTabText = findViewById(R.id.right_tab_text);
        this.detailScroll = findViewById(R.id.detail_scroll);

        // initViews must precede loadPrizeDetail so the user, prizeId, adapter and dialog exist
        // when the request is built.
        initViews();
        loadPrizeDetail();
    }

    // Ignores the system font scale so the layout keeps its designed text size
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        DisplayMetrics displayMetrics = res.getDisplayMetrics();
        Configuration config = res.getConfiguration();
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res = createConfigurationContext(config).getResources();
            // With fontScale forced to 1.0, scaledDensity equals density; for example, density 3.0
            // gives scaledDensity 3.0, so 14sp renders like 14dp.
            displayMetrics.scaledDensity = displayMetrics.density * config.fontScale;
        }
        return res;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
