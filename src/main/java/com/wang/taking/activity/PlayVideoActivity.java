/*
 * Plays one video whose url, thumbnail, title, cover and share flag arrive as intent extras, using
 * a GSY detail-mode player, and can share the video as a WeChat web page. onCreate binds the views
 * and then calls init. init reads the extras, adds a share icon only when the "share" extra is
 * "1", and starts playback only when the url is non-empty. The base class gets the player and its
 * options through getGSYVideoPlayer and getGSYVideoOptionBuilder. A share tap re-reads the cached
 * user: a logged-out user is sent to login, otherwise Glide loads the cover bitmap before the
 * share dialog opens.
 */
package com.wang.taking.activity;

import app.dialog.ShareDialog;

import com.bumptech.glide.request.target.CustomTarget;

import com.bumptech.glide.request.transition.Transition;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import app.login.LoginUtils;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYBaseActivityDetail;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.wang.taking.R;
import com.wang.taking.ui.login.model.User;

import image.BitmapUtils;

import io.reactivex.disposables.CompositeDisposable;

import app.util.WeChatShare;

import com.wang.taking.baseInterface.MyClickListener;

import cache.UserCache;

public class PlayVideoActivity extends GSYBaseActivityDetail<StandardGSYVideoPlayer> {
    /**
     * Cached login user; null, or a user with an empty id, is treated as logged out when share is
     * tapped.
     */
    private User user;
    /**
     * Intent extras: img is the player thumbnail, and cover is appended to the image host to build
     * the share picture; url and title are reused by the share call.
     */
    private String url, title, img, shareFlag, cover;
    /**
     * Reference to this activity, used inside the anonymous listener and the Glide target, where
     * plain this would mean the inner object.
     */
    private PlayVideoActivity activity;
    /**
     * Created only when the share flag is "1"; otherwise it stays null, which is why the listener
     * attach in init is guarded.
     */
    private ImageView shareImage;
    /**
     * Created in init and disposed in onDestroy, which checks for null in case init never ran.
     */
    private CompositeDisposable disposable;

    StandardGSYVideoPlayer player;
    LinearLayout backLayout;
    LinearLayout shareLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_play_video);
        player = findViewById(R.id.video_player);
        backLayout = findViewById(R.id.back_lay);
        shareLayout = findViewById(R.id.share_lay);
        activity = this;
        // init uses player and shareLayout, so it must run after the views are bound.
        init();

    }

    private void init() {
        disposable = new CompositeDisposable();
        // Read here and read again on each share tap, so a login started from the share button
        // takes effect.
        user = UserCache.read(this, User.class);
        title = getIntent().getStringExtra("title");
        url = getIntent().getStringExtra("url");
        img = getIntent().getStringExtra("img");
        shareFlag = getIntent().getStringExtra("share");
        cover = getIntent().getStringExtra("cover");
        // Comparing from the literal side means a missing "share" extra just disables sharing
        // instead of throwing.
        if ("1".equals(shareFlag)) {
            shareImage = new ImageView(this);
            shareImage.setImageResource(R.mipmap.icon_share_white);
            shareLayout.addView(shareImage);
        }
        // Without a url the player is left idle and keeps its own back button and title. With a
        // url these are hidden, because back_lay handles leaving.
        if (url != null && !TextUtils.isEmpty(url)) {
            player.getBackButton().setVisibility(View.GONE);
            player.getTitleTextView().setVisibility(View.GONE);
            // Sets up the player from the option builder; this must happen before startPlayLogic
            // so the url and options are already in place.
            initVideoBuilderMode();
            player.startPlayLogic();
        }

        // the share button only exists when sharing is enabled
        if (shareImage != null) {
            shareImage.setOnClickListener(this::onShareClick);
        }

        backLayout.setOnClickListener(new MyClickListener() {
            @Override
            public void onMyClick(View v) {
                finish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    @Override
    public StandardGSYVideoPlayer getGSYVideoPlayer() {
        return player;
    }

    @Override
    public GSYVideoOptionBuilder getGSYVideoOptionBuilder() {
        // The thumbnail loads through the application context, so the Glide request follows the
        // application's lifecycle rather than this activity's.
        ImageView imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        Glide.with(getApplicationContext()).load(img).into(imageView);


        // Options: cache while playing, touch gestures on, no automatic rotation, and no
        // full-screen lock or full-screen animation.
        return new GSYVideoOptionBuilder()
                .setThumbImageView(imageView)
                .setUrl(url)
                .setCacheWithPlay(true)
                .setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setShowFullAnimation(false)
                .setNeedLockFull(false);
    }

    @Override
    public boolean getDetailOrientationRotateAuto() {
        // False keeps detail mode from rotating the screen automatically.
        return false;
    }

    @Override
    public void clickForFullScreen() {

    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume, so the player returns to a full-width box of height
        // dp2px(300), centred, after anything changed its layout.
        int height = BitmapUtils.dp2px(this, 300f);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, height);
        lp.gravity = Gravity.CENTER;
        player.setLayoutParams(lp);
    }


    private void onShareClick(View v) {
        user = UserCache.read(this, User.class);
        // An empty id counts the same as no user; the login screen is started with an empty second
        // argument.
        if (user == null || TextUtils.isEmpty(user.getId())) {
            LoginUtils.startLoginActivity(activity, "");
        } else {
            loadCoverAndShare();

        }
    }

    private void loadCoverAndShare() {
        // The cover extra is appended directly to the host string returned by imageHost.
        Glide.with(activity).asBitmap()
                .load(com.wang.taking.api.InterfaceManager.imageHost("https://image.cdn.example") + cover)
                .into(new CustomTarget() {
                    @Override
                    public void onResourceReady(Object resource, Transition transition) {
                        // asBitmap makes Glide deliver a Bitmap, so the cast from the raw
                        // CustomTarget's Object holds.
                        showShareDialog((Bitmap) resource, transition);
                    }

                    public void showShareDialog(Bitmap bitmap, Transition transition) {
                        // Channel 1 passes true to shareWebpage and any other channel passes
                        // false. The title serves as both title and description, and the dialog
                        // closes after the share call.
                        new ShareDialog(activity, (dialog, shareChannel) -> {
                            WeChatShare.shareWebpage(activity, shareChannel == 1, url, title, title, bitmap);
                            dialog.dismiss();
                        }).show();
                    }

                    @Override
                    public void onLoadCleared(Drawable drawable) {

                    }
                });
    }

    @Override
    public Resources getResources() {
        // Pins the font scale to 1 so sp sizes ignore the system font setting. For example, with
        // fontScale 1.3 and density 3, scaledDensity is reset to 3, and a 14sp text renders at
        // 42px instead of about 54.6px. The returned Resources come from a configuration context
        // built after the reset.
        final Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        if (configuration.fontScale != 1) {//非默认值
            configuration.fontScale = 1;
            Context configurationContext = createConfigurationContext(configuration);
            resources.getDisplayMetrics().scaledDensity = displayMetrics.density * configuration.fontScale;
            return configurationContext.getResources();
        }
        return resources;
    }
}
