/*
 * Shows one page of a goods gallery as either a picture or a video, with an "n/total" indicator.
 * newInstance packs the arguments, onAttach unpacks them, and initView then sets up a Glide photo
 * or a muted GSY video player that seeks to currentDuration. The progress callback keeps
 * currentDuration current, so opening ShowPicturesActivity from a tap hands over the URL list,
 * this page's index and the playback offset. Pause, resume and release touch the player only on
 * video pages, and visibility changes autoplay only page 0.
 */
package com.wang.taking.ui.good.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import viewmodel.HdDetailData;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.wang.taking.R;
import com.wang.taking.base.BaseFragment;
import com.wang.taking.databinding.FragmentGoodsBannerBinding;
import com.wang.taking.ui.good.model.GoodsImg;
import com.wang.taking.ui.good.view.GoodsActivity;
import com.wang.taking.ui.good.view.ShowPicturesActivity;

import java.util.ArrayList;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

@SuppressLint("NonConstantResourceId")
public class GoodsImgFragment extends BaseFragment<HdDetailData> {

    private GoodsImg goodsImg;
    private ArrayList imgUrls;
    /**
     * Index of this page in imgUrls; it selects the video URL and the indicator text.
     */
    private int position;
    private GSYVideoManager videoManager;
    private String goodsName;
    private FragmentGoodsBannerBinding binding;
    private OrientationUtils orientationUtils;
    /**
     * Reused both as the seek-on-start offset and as the extra passed to ShowPicturesActivity.
     */
    private long currentDuration = 0;

    /**
     * Only the third callback value is kept; the other three are ignored.
     */
    private void onVideoProgress(long curPosition, long duration, long progress, long secProgress) {
        this.currentDuration = progress;
    }

    private void onFullscreenClick() {
        openPictures(position);
    }

    private void onImageClick(View view) {
        openPictures(position);
    }

    /**
     * A muted player shows the play_video icon and an unmuted one shows stop_video, the same
     * mapping used by initView and setMute.
     */
    private void onMuteClick(View view) {
        if (videoManager.isNeedMute()) {
            videoManager.setNeedMute(false);
            binding.imageView.setImageResource(R.mipmap.stop_video);
        } else {
            videoManager.setNeedMute(true);
            binding.imageView.setImageResource(R.mipmap.play_video);
        }
    }

    /**
     * imgUrls must hold Strings, because it is stored with putStringArrayList, and goodsImg
     * travels as a Serializable.
     */
    public static GoodsImgFragment newInstance(GoodsImg goodsImg, ArrayList imgUrls, int position, String goodsName) {
        GoodsImgFragment fragment = new GoodsImgFragment();
        Bundle args = new Bundle();
        args.putSerializable("goodsImg", goodsImg);
        args.putStringArrayList("imgUrls", imgUrls);
        args.putInt("position", position);
        args.putString("goodsName", goodsName);
        fragment.setArguments(args);
        return fragment;
    }

    private void openPictures(int pos) {
        // The context is used only while the fragment is added, and the host must be a
        // GoodsActivity, because the result is requested through it with code 10000.
        if (isAdded() == true) {
            Intent intent = new Intent(context, ShowPicturesActivity.class);
            intent.putStringArrayListExtra("urls", imgUrls);
            intent.putExtra("pos", pos);
            intent.putExtra("name", goodsName);
            intent.putExtra("currentDuration", currentDuration);
            ((GoodsActivity) context).startActivityForResult(intent, 10000);
        }

    }

    @SuppressLint("CheckResult")
    @Override
    protected void initView(View view) {
        // The binding comes from the base class, inflated from getLayoutId's layout.
        binding = (FragmentGoodsBannerBinding) getBinding();

        orientationUtils = new OrientationUtils((Activity) context, binding.videoView);
        // Disabled, so device rotation does not switch this player to fullscreen.
        orientationUtils.setEnable(false);

        videoManager = (GSYVideoManager) binding.videoView.getGSYVideoManager();

        // Only "pic" and "video" are handled; any other type keeps the layout's default visibility
        // but still gets the click listeners and the indicator.
        if ("pic".equals(goodsImg.getType())) {
            binding.videoView.setVisibility(View.GONE);
            binding.linearLayout.setVisibility(View.GONE);
            binding.photoView.setVisibility(View.VISIBLE);
            Glide.with(context).load(com.wang.taking.api.InterfaceManager.imageHost("https://images.example") + goodsImg.getAlbum_url()).into(binding.photoView);
        } else if ("video".equals(goodsImg.getType())) {
            binding.videoView.setVisibility(View.VISIBLE);
            binding.linearLayout.setVisibility(View.VISIBLE);
            binding.videoView.getBackButton().setVisibility(View.GONE);
            binding.videoView.getTitleTextView().setVisibility(View.GONE);
            binding.videoView.getFullscreenButton().setVisibility(View.GONE);
            // Video pages always start muted, with the icon brought in line with that state.
            if (!videoManager.isNeedMute()) {
                videoManager.setNeedMute(true);
                binding.imageView.setImageResource(R.mipmap.play_video);
            }

            binding.videoView.setGoodDetail(true);

            // The URL is imgUrls[position], so the list must contain this page's index; the seek
            // offset is 0 on a fresh instance.
            new GSYVideoOptionBuilder()
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(false)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    .setNeedLockFull(false)
                    .setUrl((String) imgUrls.get(position))
                    .setCacheWithPlay(false)
                    .setGSYVideoProgressListener((curPosition, duration, progress, secProgress) -> onVideoProgress(curPosition, duration, progress, secProgress))
                    .setSeekOnStart(currentDuration)
                    .build(binding.videoView);

            binding.videoView.startPlayLogic();

            // The video view's own listener opens the picture viewer at this page, like a photo
            // tap.
            binding.videoView.setListener(() -> onFullscreenClick());

        }

        binding.photoView.setOnClickListener(v -> onImageClick(v));

        binding.linearLayout.setOnClickListener(v -> onMuteClick(v));

        // Position 0 in a list of 5 shows "1/5".
        updateIndicator(position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_goods_banner;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        Bundle arguments = getArguments();
        // Without arguments, as when not created through newInstance, goodsImg stays null and
        // initView's type check throws.
        if (arguments != null) {
            goodsImg = (GoodsImg) getArguments().getSerializable("goodsImg");
            imgUrls = getArguments().getStringArrayList("imgUrls");
            position = getArguments().getInt("position");
            goodsName = getArguments().getString("goodsName");
        }

    }

    @Override
    public void onDestroy() {
        if (orientationUtils != null)
            orientationUtils.backToProtVideo();

        // Order matters: orientation is restored and window fullscreen exited before super, and
        // the player is released after it while binding is still usable.
        GSYVideoManager.backFromWindowFull(context);

        super.onDestroy();

        if ("video".equals(goodsImg.getType())) {
            binding.videoView.getCurrentPlayer().release();
        }

        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();
        if ("video".equals(goodsImg.getType())) {
            binding.videoView.getCurrentPlayer().onVideoPause();
        }
    }

    @Override
    public void onResume() {
        // Resumes before super.onResume, and only when this page holds a video.
        if ("video".equals(goodsImg.getType())) {
            binding.videoView.getCurrentPlayer().onVideoResume(true);
        }
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // Only page 0 autoplays when shown, seeking to the saved offset; other pages pause their
        // player. binding is null until initView, so calls before that do nothing.
        if (isVisibleToUser && position > 0) {
            if (binding != null) {
                binding.videoView.getCurrentPlayer().onVideoPause();
            }
        } else if (isVisibleToUser && position == 0) {
            if (binding != null && "video".equals(goodsImg.getType())) {
                binding.videoView.setSeekOnStart(currentDuration);
                binding.videoView.startPlayLogic();
            }
        }
    }

    /**
     * The parameter shadows the field, so callers can show any index against this page's list
     * size.
     */
    public void updateIndicator(int position) {
        binding.textView.setText((position + 1) + "/" + imgUrls.size());
    }

    /**
     * Fetches the manager from the view again before applying the state, so this works even if
     * called before initView stored one; binding must already exist.
     */
    public void setMute(boolean isNeedMute) {
        Log.e("tag", "isNeedMute==" + isNeedMute);
        videoManager = (GSYVideoManager) binding.videoView.getGSYVideoManager();
        if (isNeedMute) {
            videoManager.setNeedMute(true);
            binding.imageView.setImageResource(R.mipmap.play_video);
        } else {
            videoManager.setNeedMute(false);
            binding.imageView.setImageResource(R.mipmap.stop_video);
        }
    }

    /**
     * Restarts playback from the given offset; valid only after initView has set up the video
     * view.
     */
    public void seekAndPlay(long currentDuration) {
        binding.videoView.setSeekOnStart(currentDuration);
        binding.videoView.startPlayLogic();
    }

    /**
     * Checks goodsImg for null but still assumes binding exists, so it must not be called before
     * initView.
     */
    public void pauseVideo() {
        if (goodsImg != null && "video".equals(goodsImg.getType())) {
            binding.videoView.getCurrentPlayer().onVideoPause();
        }
    }
}
