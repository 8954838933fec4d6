/*
 * Shows one audio item's detail screen: after the views are bound, the id extra drives a detail
 * request whose success fills the like and comment counts and the cover image, builds a
 * MediaPlayer from the item's url, starts it unless the screen is paused, and then fetches the
 * first page of comments. While audio plays, a Timer posts to a main-thread Handler every 10 ms,
 * and the handler moves the seek bar and the current-time text; the seeking flag suppresses these
 * posts while the user drags. Comments are paged by a scroll listener that raises page, and failed
 * page requests step page back. The like button toggles on the server-reported today flag, and the
 * lifecycle callbacks pause, resume and release the player together with its timer.
 */
package com.wang.taking.activity;

import android.app.AlertDialog;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.adapter.CommentAdapter;
import com.wang.taking.api.InterfaceManager;
import com.wang.taking.core.base.BaseActivity;
import com.wang.taking.entity.ClassInfo;
import com.wang.taking.entity.CollegeCommentInfo;
import com.wang.taking.entity.ResponseEntity;
import com.wang.taking.ui.good.model.CommentInfo;

import app.dialog3.CommentDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import app.util.TimeFormatter;
import app.util.AppDialogs;
import app.util.DateUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AntFameDetailActivity extends BaseActivity {
    ImageView coverImage;
    ImageView playButton;
    TextView currentTimeText;
    SeekBar progressBar;
    TextView durationText;
    RecyclerView commentList;
    ImageView likeIcon;
    TextView likeCountText;
    TextView commentCountText;
    TextView commentButton;
    LinearLayout likeLayout;
    private MediaPlayer mediaPlayer;
    private ClassInfo classInfo;
    private Timer progressTimer;
    private TimerTask progressTask;
    private String fameId;
    private AntFameDetailActivity activity;
    private AlertDialog loadingDialog;
    /**
     * Zero-based comment page; page 0 also sets the adapter header and is the only page that
     * clears hasMore without a toast.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * True while a finger is on the seek bar; PlayProgressTask checks it so timer updates don't
     * overwrite the position being dragged.
     */
    private boolean seeking = false;
    private CommentAdapter commentAdapter;
    /**
     * Accumulates every loaded comment; the whole list is passed to insertItems together with the
     * adapter position where the new page starts.
     */
    private List comments = new ArrayList<>();
    /**
     * Cleared when a page comes back empty, which stops the scroll listener from requesting more;
     * refreshComments sets it again.
     */
    private boolean hasMore = true;
    /**
     * Mirrors the lifecycle so a detail response that arrives while the screen is paused creates
     * the player without starting it; onResume starts it later.
     */
    private boolean paused = false;
    private CommentDialog shareDialog;
    /**
     * The Handler is built during activity construction on the main thread, so handleMessage runs
     * there and may touch views even though messages come from the Timer thread.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Skips updates once the activity is finishing or before the detail response has
            // created the player.
            if (activity.isFinishing() || mediaPlayer == null) {
                return;
            }
            progressBar.setProgress(mediaPlayer.getCurrentPosition());
            // Positions are in milliseconds; dividing by 1000 gives whole seconds, e.g. 65400 ms
            // becomes 65 s before formatting, and + "" turns the result into a String.
            currentTimeText.setText(TimeFormatter.formatDuration(mediaPlayer.getCurrentPosition() / 1000) + "");
        }
    };

    @Override
    public void initViews() {
        // This id is reused by the detail request, the comment pages, both like calls and the
        // comment dialog.
        fameId = getIntent().getStringExtra("id");
        activity = this;
        loadingDialog = getLoadingDialog();
        shareDialog = new CommentDialog(this, fameId, "famous");
        commentList.setLayoutManager(new LinearLayoutManager(activity,
                LinearLayoutManager.VERTICAL, false));
        commentAdapter = new CommentAdapter(activity, "family");
        commentList.setAdapter(commentAdapter);
        // Starts the load chain; comments are requested only from the detail success path, because
        // building the page 0 header reads classInfo.
        loadFameDetail();
    }

    @Override
    public void setBackClickListener() {
        // Called from onCreate after initViews, so the views and the adapter already exist when
        // the listeners are attached.
        progressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // setProgress from the handler also fires this callback with fromUser false, so
                // only real drags seek the player.
                if (fromUser) {
                    if (mediaPlayer != null) {
                        mediaPlayer.seekTo(seekBar.getProgress());
                        currentTimeText.setText(TimeFormatter.formatDuration(mediaPlayer.getCurrentPosition() / 1000) + "");
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    // pausePlayback also cancels the timer, and the flag stops any task that is
                    // already queued from posting.
                    pausePlayback();
                    seeking = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (mediaPlayer != null) {
                    // A drag that ends exactly at the duration leaves the player paused; the play
                    // button then rewinds to 0 on its next press.
                    if (seekBar.getProgress() < mediaPlayer.getDuration()) {
                        startPlayback();
                        mediaPlayer.seekTo(seekBar.getProgress());
                    }
                    seeking = false;
                }
            }
        });
        commentList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Listener fields keep the direction and layout state between callbacks.
            int lastCompletelyVisiblePosition;
            LinearLayoutManager layoutManager;
            int itemCount;
            boolean isScrollingDown = false;

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    lastCompletelyVisiblePosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    itemCount = layoutManager.getItemCount();
                    // Loads more only when scrolling settles with the last item fully visible, the
                    // last scroll moved downward and hasMore is still set.
                    if (lastCompletelyVisiblePosition == itemCount - 1
                            && isScrollingDown
                            && hasMore) {
                        // The page is raised before the request; every failure path in
                        // loadComments lowers it again so the same page is retried.
                        page++;
                        loadComments();
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the list moved toward its end, and the most recent scroll
                // event decides the direction.
                if (dy > 0) {
                    isScrollingDown = true;
                } else {
                    isScrollingDown = false;
                }
            }
        });
        commentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareDialog.show();
            }
        });
        // The wave image acts as the play/pause toggle.
        findViewById(R.id.iv_famous_detail_wave).setOnClickListener(this::onPlayPauseClick);
        findViewById(R.id.common_toolbar_back).setOnClickListener(this::onBackClick);
        findViewById(R.id.ll_famous_detail_like).setOnClickListener(this::onLikeClick);
    }

    private void onLikeClick(View view) {
        // Nothing to toggle until the detail has been loaded.
        if (classInfo == null) {
            return;
        }
        // The flag comes from the detail response and is flipped by the like and cancel responses,
        // so it follows the server's answer rather than the taps.
        if (classInfo.isTodayIsClick()) {
            cancelLikeFame();
        } else {
            likeFame();
        }
    }

    private void onPlayPauseClick(View view) {
        if (mediaPlayer == null) {
            return;
        }
        if (mediaPlayer.isPlaying()) {
            pausePlayback();
        } else {
            // Progress equals the duration after playback reaches the end or after a drag to the
            // end, and in both cases the player and the bar restart from 0.
            if (progressBar.getProgress() == mediaPlayer.getDuration()) {
                mediaPlayer.seekTo(0);
                progressBar.setProgress(0);
            }
            startPlayback();
        }
    }

    private void onBackClick(View view) {
        finish();
    }

    private void loadFameDetail() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // Retrofit's enqueue runs the request off the main thread and delivers these callbacks on
        // the main thread on Android.
        apiInterface.getFameDetail(user.getId(), user.getToken(), fameId)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        // Once the activity is destroyed, the response is dropped and no views are
                        // touched.
                        if (activity.isDestroyed()) {
                            return;
                        }
                        // On success the loading dialog stays up; the loadComments response
                        // dismisses it. A null body only dismisses it.
                        if (response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                classInfo = (ClassInfo) ((ResponseEntity) response.body()).getData();
                                likeCountText.setText(classInfo.getClick_good());
                                commentCountText.setText(classInfo.getComment_count());
                                // The cover URL is the image host prefix followed by the relative
                                // back_url.
                                String Backurl = com.wang.taking.api.InterfaceManager.imageHost("https://cdn.example") + classInfo.getBack_url();
                                Glide.with(activity)
                                        .load(Backurl)
                                        .placeholder(R.drawable.avatar_of_seller)
                                        .into(coverImage);
                                String url = classInfo.getUrl();
                                Uri uri = Uri.parse(url);
                                // create() prepares the source synchronously and returns the
                                // player ready to start.
                                mediaPlayer = MediaPlayer.create(activity, uri);
                                // create() returns null when the audio cannot be prepared
                                if (mediaPlayer != null) {
                                    durationText.setText(TimeFormatter.formatDuration(mediaPlayer.getDuration() / 1000) + "");
                                    // The bar's max is the duration in ms, so progress values feed
                                    // seekTo directly without any conversion.
                                    progressBar.setMax(mediaPlayer.getDuration());
                                    // When onPause has already run, playback is left for onResume
                                    // to start.
                                    if (!paused) {
                                        startPlayback();
                                    }
                                }
                                if (classInfo.isTodayIsClick()) {
                                    Glide.with(activity).load(R.drawable.ic_good_on).into(likeIcon);
                                } else {
                                    Glide.with(activity).load(R.drawable.ic_good_off).into(likeIcon);
                                }
                                loadComments();
                            } else {
                                if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                                // A status other than 200 goes to dispatchAction together with the
                                // server's info message.
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        } else if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    }
                });
    }

    private void loadComments() {
        apiInterface.getCommentList(user.getId(), user.getToken(), "", fameId, page, pageSize)
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        // Stepping back lets the next scroll to the end request the same page
                        // again; page 0 never goes negative.
                        if (page > 0) page--;
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                List<CommentInfo> commentInfoList = ((CollegeCommentInfo) ((ResponseEntity) response.body()).getData()).getCommentList();
                                // On page 0 an empty list clears hasMore silently, and the header
                                // (title, introduction and recommend list) is set whether or not
                                // comments exist.
                                if (page == 0) {
                                    if (commentInfoList.size() > 0) {
                                        comments.addAll(commentInfoList);
                                        // New rows are inserted from adapter position 1, with the
                                        // count equal to the size of this page.
                                        commentAdapter.insertItems(comments, 1, commentInfoList.size());
                                    } else {
                                        hasMore = false;
                                    }
                                    commentAdapter.setHeaderInfo(classInfo.getTitle(),
                                            classInfo.getIntroduction(),
                                            ((CollegeCommentInfo) ((ResponseEntity) response.body()).getData()).getRecommendList());
                                } else {
                                    if (commentInfoList.size() > 0) {
                                        comments.addAll(commentInfoList);
                                        // The start position assumes every earlier page was full:
                                        // page 2 with pageSize 10 inserts from 2*10+1 = 21.
                                        commentAdapter.insertItems(comments, page * pageSize + 1, commentInfoList.size());
                                    } else {
                                        AppDialogs.showToast(activity, "没有更多数据了");
                                        hasMore = false;
                                    }
                                }
                            } else {
                                // A rejected page request also steps page back so it can be
                                // retried.
                                if (page > 0) page--;
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Posts a like and, on status 200, switches the icon on, sets the today flag and shows the new
     * count that the response returns.
     */
    private void likeFame() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        apiInterface.clickGood(user.getId(), user.getToken(), fameId, "famous")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(activity, "网络错误");
                        // The like area is made clickable again on both failure and response.
                        likeLayout.setClickable(true);
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        likeLayout.setClickable(true);
                        if (response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                Glide.with(activity)
                                        .load(R.drawable.ic_good_on)
                                        .into(likeIcon);
                                classInfo.setTodayIsClick(true);
                                // The response data's string form is taken as the new like count.
                                likeCountText.setText(((ResponseEntity) response.body()).getData().toString());
                            } else {
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Reverses likeFame: on status 200 it restores the default icon, clears the today flag and
     * shows the returned count.
     */
    private void cancelLikeFame() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        InterfaceManager.getInstance().getApiInterface().cancelClickGood(user.getId(), user.getToken(), fameId, "famous")
                .enqueue(new Callback() {
                    @Override
                    public void onFailure(Call call, Throwable t) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        AppDialogs.showToast(activity, "网络错误");
                    }

                    @Override
                    public void onResponse(Call call, Response response) {
                        if (!activity.isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                        if (response != null && response.body() != null) {
                            String status = ((ResponseEntity) response.body()).getStatus();
                            if (status.equals("200")) {
                                Glide.with(activity)
                                        .load(R.drawable.ic_good_default)
                                        .into(likeIcon);
                                classInfo.setTodayIsClick(false);
                                likeCountText.setText(((ResponseEntity) response.body()).getData().toString());
                            } else {
                                DateUtils.dispatchAction(activity, status, ((ResponseEntity) response.body()).getInfo());
                            }
                        }
                    }
                });
    }

    /**
     * Starting playback, the animated wave and the progress timer happen together, so the icon and
     * the timer track the player's state.
     */
    private void startPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            Glide.with(activity)
                    .load(R.drawable.animated_wave)
                    .into(playButton);
            startProgressTimer();
        }
    }

    private void pausePlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
            Glide.with(activity)
                    .load(R.drawable.start_playing)
                    .into(playButton);
            stopProgressTimer();
        }
    }

    /**
     * A Timer is created on demand, and the task runs at once and then every 10 ms.
     */
    private void startProgressTimer() {
        if (progressTimer == null) {
            progressTimer = new Timer();
        }
        if (progressTimer != null) {
            progressTimer.schedule(new PlayProgressTask(), 0, 10);
        }
    }

    /**
     * The Timer is nulled after cancel because a cancelled java.util.Timer cannot schedule again;
     * the next startProgressTimer creates a fresh one.
     */
    private void stopProgressTimer() {
        if (progressTimer != null) {
            progressTimer.cancel();
            progressTimer = null;
        }
        if (progressTask != null) {
            progressTask.cancel();
            progressTask = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before initViews, which sets the layout manager and adapter on
        // commentList.
        setContentView(R.layout.activity_famous_detail);
        setStatusBarLightMode(false);
        coverImage = (ImageView) findViewById(R.id.iv_famous_detail_background);
        playButton = (ImageView) findViewById(R.id.iv_famous_detail_wave);
        currentTimeText = (TextView) findViewById(R.id.tv_famous_detail_current_time);
        progressBar = (SeekBar) findViewById(R.id.sb_famous_detail);
        durationText = (TextView) findViewById(R.id.tv_famous_detail_total_time);
        commentList = (RecyclerView) findViewById(R.id.rv_famous_detail_comment_list);
        likeIcon = (ImageView) findViewById(R.id.iv_famous_detail_like);
        likeCountText = (TextView) findViewById(R.id.tv_famous_detail_like_count);
        commentCountText = (TextView) findViewById(R.id.tv_famous_detail_comment_count);
        commentButton = (TextView) findViewById(R.id.tv_famous_detail_comment);
        likeLayout = (LinearLayout) findViewById(R.id.ll_famous_detail_like);
        initViews();
        setBackClickListener();
    }

    @Override
    protected void onDestroy() {
        // The player is stopped only while playing and then released in every case.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // The flag is set first so a detail response that lands after this point does not start
        // audio.
        paused = true;
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
            stopProgressTimer();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resuming restarts the player and the timer whenever a player exists.
        paused = false;
        if (mediaPlayer != null) {
            if (!mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            }
            startProgressTimer();
        }
        super.onResume();
    }

    // Posts a progress update to the UI thread unless the user is dragging the seek bar.
    class PlayProgressTask extends TimerTask {
        /**
         * Runs on the Timer's own thread, so it only sends a message and the handler does the view
         * updates on the main thread.
         */
        @Override
        public void run() {
            if (seeking) {
                return;
            }
            handler.sendEmptyMessage(0);
        }
    }

    /**
     * Shows a new comment count, cut at any decimal point (e.g. "12.0" becomes "12"), then resets
     * paging and reloads page 0.
     */
    public void refreshComments(String commentCount) {
        if (commentCount.contains(".")) {
            commentCountText.setText(commentCount.substring(0, commentCount.indexOf(".")));
        } else {
            commentCountText.setText(commentCount);
        }
        page = 0;
        hasMore = true;
        comments.clear();
        // The adapter is told about the cleared list before page 0 is requested again.
        commentAdapter.notifyDataSetChanged();
        loadComments();
    }
}
