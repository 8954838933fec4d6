package com.wang.taking.view.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import in.srain.cube.views.ptr.PtrFrameLayout;

import com.wang.taking.utils.DensityUtils;

/**
 * Pull-to-refresh frame of the home list: its header is a picture (the home data's pull_pic) that shows
 * above the list while it is pulled down.
 */
public class RefreshLayout extends PtrFrameLayout {

    private final ImageView headerImage;

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerImage = new ImageView(context);
        headerImage.setLayoutParams(new PtrFrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 80.0F)));
        headerImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    @Override
    protected void onFinishInflate() {
        // The list inflated inside is the content; the picture goes above it.
        super.onFinishInflate();
        setHeaderView(headerImage);
    }

    /** The picture the header shows. */
    public void setImg(String url) {
        Glide.with(getContext()).load(url).into(headerImage);
    }
}
