/*
 * Plays a course video with a sidebar for likes and comments and an overlay that asks the viewer
 * to buy. onCreate binds the views, then initData reads the cached user and the course id and
 * calls loadCourseDetail. That request fills the sidebar, starts playback and loads the first page
 * of comments; later pages load on scroll through the shared pageIndex and hasMoreComments. The
 * progress listener tracks watched seconds and, for an unbought paid course, shows buyLayout and
 * pauses once the free length is passed. onResume refetches the detail while that overlay shows;
 * watched seconds are reported in onPause and handed back as a result when the screen was opened
 * from "record".
 */
package com.wang.taking.activity;

import com.wang.taking.baseInterface.MyClickListener;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;
import com.wang.taking.RedPaymentActivity;
import com.wang.taking.adapter.CommentAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.entity.ClassDetailInfo;
import com.wang.taking.entity.ClassOrderInfo;
import com.wang.taking.entity.CollegeCommentInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.CommentInfo;
import com.wang.taking.ui.login.model.User;

import app.dialog3.CommentDialog;

import java.util.ArrayList;
import java.util.List;

import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import cache.UserCache;

public class CollegeVideoPlayActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {

    StandardGSYVideoPlayer videoPlayer;
    TextView likeCountView;
    TextView commentCountView;
    ConstraintLayout buyLayout;
    TextView buyButton;

    ImageView likeIcon;
    TextView shareText;

    RecyclerView commentRecycler;

    private CommentDialog shareDialog;

    /**
     * The course fields below are copied from the detail response in loadCourseDetail and stay
     * null until it succeeds; onPlayProgress reads freeLength, level and isBuy on every tick, and
     * createOrder passes price on to the payment screen.
     */
    private String videoUrl;
    private String courseName;
    private String courseId;
    private String level;
    private String price;
    private String freeLength;
    private String isBuy;
    private User user;
    /**
     * Whole seconds of the current play position, refreshed on each progress tick;
     * reportStudyRecord sends it and finishWithResult returns it.
     */
    private long studyDuration;
    private AlertDialog loadingDialog;

    /**
     * Alias of the activity, set in initData and used by the comment callbacks for toasts and the
     * isFinishing check.
     */
    private CollegeVideoPlayActivity self;
    /**
     * Zero-based comment page; the scroll listener raises it before a load-more request and the
     * failure paths of loadComments lower it again.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Holds every comment loaded so far; each page is appended here and the whole list is handed
     * to the adapter through insertItems.
     */
    private List commentList = new ArrayList<>();
    /**
     * Cleared when a page comes back empty, which stops the scroll listener from requesting
     * further pages; reset to true whenever paging restarts at page 0.
     */
    private boolean hasMoreComments = true;
    private CommentAdapter commentAdapter;
    private String from;
    /**
     * Null until the detail request succeeds, so onLikeClicked ignores taps before then.
     */
    private ClassDetailInfo courseInfo;
    /**
     * Set to the total video duration in seconds on each progress tick.
     */
    private long playPosition;

    /**
     * Chooses like or unlike from the server flag todayIsClick; that flag and the icon change only
     * after the server confirms.
     */
    private void onLikeClicked(View view) {
        if (courseInfo == null)
            return;
        if (courseInfo.isTodayIsClick()) {
            cancelLike();
        } else {
            likeCourse();
        }
    }

    private void onBuyClicked(View view) {
        createOrder();
    }

    private static void onNoopClicked(View view) {
        // 仅拦截点击事件
    }

    private void onBackClicked(View view) {
        finishWithResult();
    }

    private void onShareClicked(View view) {
        shareDialog.show();
    }

    /**
     * Only a caller that passed "record" gets a result: code 321 with the seconds as a string, so
     * 95 watched seconds becomes "95". Every other path just finishes.
     */
    private void finishWithResult() {
        if (from != null && from.equals("record")) {
            Intent it = new Intent();
            it.putExtra("duration", studyDuration + "");
            setResult(321, it);
        }
        finish();
    }

    /**
     * The response is ignored; only a network failure is reported, as a toast.
     */
    private void reportStudyRecord() {
        InterfaceManager.getInstance().getApiInterface().addStudyRecord(user.getId(), user.getToken(), courseId, studyDuration + "").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CollegeVideoPlayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
            }
        });
    }

    /**
     * On status "200" it swaps the icon, sets the local flag and shows the count returned by the
     * server. Any other status goes to DateUtils.dispatchAction together with the server's info
     * text.
     */
    private void likeCourse() {
        InterfaceManager.getInstance().getApiInterface().clickGood(user.getId(), user.getToken(), courseId, "course").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CollegeVideoPlayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    Glide.with(CollegeVideoPlayActivity.this).load(2131689662).into(likeIcon);
                    courseInfo.setTodayIsClick(true);
                    likeCountView.setText(((ResponseEntity) response.body()).getData().toString());
                } else {
                    DateUtils.dispatchAction(CollegeVideoPlayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * Mirror of likeCourse: on success it restores the other icon, clears the flag and shows the
     * updated count.
     */
    private void cancelLike() {
        InterfaceManager.getInstance().getApiInterface().cancelClickGood(user.getId(), user.getToken(), courseId, "course").enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                AppDialogs.showToast(CollegeVideoPlayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (response == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    Glide.with(CollegeVideoPlayActivity.this).load(2131689659).into(likeIcon);
                    courseInfo.setTodayIsClick(false);
                    likeCountView.setText(((ResponseEntity) response.body()).getData().toString());
                } else {
                    DateUtils.dispatchAction(CollegeVideoPlayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * The loading dialog is dismissed in both callbacks. On success the order number, balance and
     * red-pack amounts from the response, plus the price taken from the course detail, are passed
     * to the payment screen.
     */
    private void createOrder() {
        if (loadingDialog != null)
            loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().orderAdd(user.getId(), user.getToken(), courseId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                AppDialogs.showToast(CollegeVideoPlayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                if (response == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    ClassOrderInfo orderInfo = (ClassOrderInfo) ((ResponseEntity) response.body()).getData();
                    startActivity(new Intent(CollegeVideoPlayActivity.this, RedPaymentActivity.class)
                            .putExtra("orderSn", orderInfo.getOrder_sn())
                            .putExtra("flag", "class")
                            .putExtra("mode", "class")
                            .putExtra("userRest", orderInfo.getBalance())
                            .putExtra("redRest", orderInfo.getRedpack())
                            .putExtra("fee", price));
                } else {
                    DateUtils.dispatchAction(CollegeVideoPlayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * Called from initData and again from onResume while the buy overlay is visible.
     */
    private void loadCourseDetail() {
        if (loadingDialog != null)
            loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().getCollegeDetail(user.getId(), user.getToken(), courseId).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                AppDialogs.showToast(CollegeVideoPlayActivity.this, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (loadingDialog != null)
                    loadingDialog.dismiss();

                if (response == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    // Copy the fields before touching the player, because getGSYVideoOptionBuilder
                    // reads videoUrl and courseName when the player is built below.
                    courseInfo = (ClassDetailInfo) ((ResponseEntity) response.body()).getData();
                    videoUrl = courseInfo.getUrl();
                    courseName = courseInfo.getCourse_name();
                    isBuy = courseInfo.getIs_buy();
                    level = courseInfo.getLevel();
                    price = courseInfo.getPrice();
                    freeLength = courseInfo.getFreelength();

                    buyButton.setText("¥" + price + "立即购买");
                    commentCountView.setText(courseInfo.getComment_count());
                    likeCountView.setText(courseInfo.getLike());
                    if (courseInfo.isTodayIsClick()) {
                        Glide.with(CollegeVideoPlayActivity.this).load(2131689662).into(likeIcon);
                    } else {
                        Glide.with(CollegeVideoPlayActivity.this).load(2131689659).into(likeIcon);
                    }
                    // A visible overlay means playback was stopped by the paywall, so only a
                    // course now marked bought ("1") hides it and resumes. Otherwise this is the
                    // first load, and the player is configured from the builder and then started.
                    if (buyLayout.getVisibility() == View.VISIBLE) {
                        if (isBuy.equals("1")) {
                            buyLayout.setVisibility(View.GONE);
                            videoPlayer.startPlayLogic();
                        }
                    } else {
                        initVideoBuilderMode();
                        videoPlayer.startPlayLogic();
                    }

                    // Restart paging so the first page replaces the list and refreshes the course
                    // header in the adapter.
                    pageIndex = 0;
                    hasMoreComments = true;
                    loadComments();
                } else {
                    DateUtils.dispatchAction(CollegeVideoPlayActivity.this, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * Requests page pageIndex of pageSize items, so callers must set pageIndex first: 0 to
     * refresh, or the next page number to load more.
     */
    private void loadComments() {
        if (loadingDialog != null)
            loadingDialog.show();
        InterfaceManager.getInstance().getApiInterface().getCommentList(user.getId(), user.getToken(),
                courseId, "", pageIndex, pageSize).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, Throwable t) {
                // The dismiss is skipped when the activity is finishing, because a late callback
                // can arrive after the screen has closed.
                if (!self.isFinishing()) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }

                // Undo the increment made by the scroll listener, so the next scroll asks for the
                // same page again.
                if (pageIndex > 0) pageIndex--;
                AppDialogs.showToast(self, "网络错误");
            }

            @Override
            public void onResponse(Call call, Response response) {
                if (!self.isFinishing()) {
                    if (loadingDialog != null) {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                }

                if (response == null || response.body() == null)
                    return;
                String status = ((ResponseEntity) response.body()).getStatus();
                if (status.equals("200")) {
                    CollegeCommentInfo data = (CollegeCommentInfo) ((ResponseEntity) response.body()).getData();
                    List<CommentInfo> commentList = data.getCommentList();
                    // Page 0 rebuilds the list from scratch; insertion starts at adapter position
                    // 1 and the header text comes from courseInfo, so this branch needs the detail
                    // to have loaded.
                    if (pageIndex == 0) {
                        //下拉加载刷新
                        CollegeVideoPlayActivity.this.commentList.clear();
                        commentAdapter.notifyDataSetChanged();
                        if (commentList.size() > 0) {
                            CollegeVideoPlayActivity.this.commentList.addAll(commentList);
                            commentAdapter.insertItems(CollegeVideoPlayActivity.this.commentList, 1, commentList.size());
                        } else {
                            // An empty first page marks the end, so scrolling requests nothing
                            // more.
                            hasMoreComments = false;
                        }

                        commentAdapter.setHeaderInfo(courseInfo.getCourse_name(), courseInfo.getIntroduction(), null);
                    } else {
                        //上拉加载更多
                        if (commentList.size() > 0) {
                            CollegeVideoPlayActivity.this.commentList.addAll(commentList);
                            // The insert position is derived from the page number, e.g. page 2
                            // with size 10 starts at 2 * 10 + 1 = 21.
                            commentAdapter.insertItems(CollegeVideoPlayActivity.this.commentList, pageIndex * pageSize + 1, commentList.size());
                        } else {
                            AppDialogs.showToast(self, "没有更多数据了");
                            hasMoreComments = false;
                        }
                    }
                } else {
                    // On a non-200 status the page number is rolled back as well, so a retry asks
                    // for the same page.
                    if (pageIndex > 0) pageIndex--;
                    DateUtils.dispatchAction(self, status, ((ResponseEntity) response.body()).getInfo());
                }
            }
        });
    }

    /**
     * The user and courseId must be read before loadCourseDetail, which sends them with the
     * request. The adapter is also attached first so the comment callbacks have a target.
     */
    private void initData() {
        user = UserCache.get(this, User.class);
        courseId = getIntent().getStringExtra("course_id");
        from = getIntent().getStringExtra("from");

        self = this;
        shareDialog = new CommentDialog(this, courseId, "course");

        if (loadingDialog == null) {
            loadingDialog = AppDialogs.createLoadingDialog(this);
        }

        commentRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentAdapter = new CommentAdapter(this, from);
        commentRecycler.setAdapter(commentAdapter);

        loadCourseDetail();
    }

    /**
     * Must run after onCreate has found the views, since it attaches listeners to them.
     */
    private void bindListeners() {
        videoPlayer.getBackButton().setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finishWithResult();
            }
        });

        // Loads the next page when scrolling stops, the last item is fully visible and the last
        // movement was downward.
        commentRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            LinearLayoutManager layoutManager;
            int lastVisiblePosition;
            int itemCount;  //当前recyclerView的item数
            boolean scrolledDown = false; //向下滚动为true

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    //判断是否滑动到了底部：最后一个完全可见的item为最后一项，位置从0开始，故-1
                    if (lastVisiblePosition == itemCount - 1 && scrolledDown) {
                        //判断是否可以继续加载
                        if (hasMoreComments) {
                            pageIndex++;
                            loadComments();
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // A zero or upward dy clears the flag, so reaching the bottom while scrolling up
                // loads nothing.
                if (dy > 0) {
                    scrolledDown = true;
                } else {
                    scrolledDown = false;
                }
            }
        });

        // 点赞
        findViewById(R.id.side_like_layout).setOnClickListener(this::onLikeClicked);
        // 购买
        findViewById(R.id.btn_buy).setOnClickListener(this::onBuyClicked);
        // 购买浮层，屏蔽点击事件
        findViewById(R.id.buy_layout).setOnClickListener(CollegeVideoPlayActivity::onNoopClicked);
        // 返回
        findViewById(R.id.btn_back).setOnClickListener(this::onBackClicked);
        // 分享
        findViewById(R.id.tv_share).setOnClickListener(this::onShareClicked);
    }

    /**
     * 视频播放进度回调，用于实现观看达到一定时长，弹出购买浮层的功能
     */
    private void onPlayProgress(long percent, long secondPercent, long currentPosition, long duration) {
        // Positions arrive in milliseconds and are stored as whole seconds.
        this.studyDuration = currentPosition / 1000;
        this.playPosition = duration / 1000;
        // With freeLength "30", a level "2" course with isBuy "0" pauses once currentPosition
        // exceeds 30000 ms. The GONE check makes this fire once instead of on every later tick.
        if (currentPosition > Integer.parseInt(freeLength) * 1000 && level.equals("2") && isBuy.equals("0") && buyLayout.getVisibility() == View.GONE) {
            buyLayout.setVisibility(View.VISIBLE);
            videoPlayer.onVideoPause();
        }
    }

    /**
     * 播放状态回调，目前不需要处理
     */
    private static void onPlayStateChanged(int newState) {
    }

    /**
     * 更新评论数量并重新加载评论列表
     */
    public void updateCommentCount(String count) {
        // Drops any decimal part of the count, e.g. "12.0" shows as "12".
        String countText = count.contains(".") ? count.substring(0, count.indexOf(".")) : count;
        commentCountView.setText(countText);
        // 评论数量更新后，需要重新加载列表
        this.pageIndex = 0;
        this.hasMoreComments = true;
        this.commentList.clear();
        this.commentAdapter.notifyDataSetChanged();
        this.loadComments();
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        //设置字体不会跟随系统的字体设置
        Configuration config = res.getConfiguration();
        DisplayMetrics dm = res.getDisplayMetrics();
        // For a system scale such as 1.3 it returns resources built from a configuration with
        // scale 1.0, and also sets scaledDensity equal to density, so sp sizes match dp.
        if (config.fontScale != 1.0f) {
            config.fontScale = 1.0f;
            res = createConfigurationContext(config).getResources();
            dm.scaledDensity = dm.density * config.fontScale;
        }
        return res;
    }

    /**
     * 返回时将观看时长回传给来源页面
     */
    @Override
    public void onBackPressed() {
        finishWithResult();
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The views are looked up before initData and bindListeners, because both dereference
        // them.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_player);

        videoPlayer = findViewById(R.id.detail_player);

        likeCountView = findViewById(R.id.tv_side_like);
        commentCountView = findViewById(R.id.tv_side_comment);
        buyLayout = findViewById(R.id.buy_layout);
        buyButton = findViewById(R.id.btn_buy);
        likeIcon = findViewById(R.id.iv_side_like_icon);
        shareText = findViewById(R.id.tv_share);
        commentRecycler = findViewById(R.id.comment_recycler_view);

        initData();
        bindListeners();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Runs on every pause, including when the payment screen opens, so the server receives the
        // latest watched seconds each time.
        reportStudyRecord();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The refetch only happens while the paywall shows, so coming back from a completed
        // payment can hide it and resume playback.
        if (this.buyLayout.getVisibility() == View.VISIBLE) {
            loadCourseDetail();
        }
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return videoPlayer;
    }

    @Override
    public void clickForFullScreen() {
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // Automatic rotation on this detail screen is turned off.
        return false;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // Used when the player is configured in loadCourseDetail; the progress listener wired here
        // drives studyDuration and the paywall, and the video is cached while it plays.
        return new GSYVideoOptionBuilder()
                .setUrl(videoUrl)
                .setCacheWithPlay(true)
                .setVideoTitle(courseName)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false)
                .setGSYVideoProgressListener(this::onPlayProgress)
                .setGSYStateUiListener(CollegeVideoPlayActivity::onPlayStateChanged);
    }
}
