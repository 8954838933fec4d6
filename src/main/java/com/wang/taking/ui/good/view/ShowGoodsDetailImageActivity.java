/*
 * Full-screen viewer for one image whose URL comes in the "path" extra and is loaded with Glide.
 * Tapping the photo or the surrounding container closes the page. A long press copies what the
 * view currently shows into a bitmap and offers it in a PosterDialog under a timestamp file name.
 */
package com.wang.taking.ui.good.view;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import viewmodel.HdDetailData;

import com.bumptech.glide.Glide;
import com.wang.taking.R;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ShowGoodsImageLayoutBinding;

import java.util.Date;

import com.wang.taking.dialog.PosterDialog;

public class ShowGoodsDetailImageActivity extends BaseActivity<HdDetailData> {
    private PosterDialog saveDialog;
    private String fileName;

    @Override
    public int getLayoutId() {
        return R.layout.show_goods_image_layout;
    }

    @Override
    public void init() {
        setupStatusBar(false);
        ShowGoodsImageLayoutBinding binding = (ShowGoodsImageLayoutBinding) getBinding();
        String url = getIntent().getStringExtra("path");
        Glide.with(this).load(url).into(binding.photoView);
        // The file name is the current time in milliseconds, taken once when the page opens, so
        // every save from this page offers the same name.
        fileName = new Date().getTime() + "";
        binding.photoView.setOnPhotoTapListener((view, x, y) -> onPhotoTap(view, x, y));
        binding.photoView.setOnLongClickListener(view -> onSaveImage(binding, view));
        binding.container.setOnClickListener(view -> onCloseClick(view));
    }

    /**
     * 点照片
     */
    private void onPhotoTap(ImageView view, float x, float y) {
        finish();
    }

    /**
     * 长按保存图片
     *
     * @param binding ShowGoodsImageLayoutBinding
     * @param view    view
     */
    private boolean onSaveImage(ShowGoodsImageLayoutBinding binding, View view) {
        // The guard skips building and showing the dialog while the activity is finishing.
        if (!ShowGoodsDetailImageActivity.this.isFinishing()) {
            binding.photoView.setDrawingCacheEnabled(true);
            binding.photoView.buildDrawingCache();
            // The drawing cache is copied into a new bitmap because the cache is released once it
            // is disabled two lines below.
            Bitmap bitmap = Bitmap.createBitmap(binding.photoView.getDrawingCache());
            saveDialog = new PosterDialog(ShowGoodsDetailImageActivity.this, bitmap, fileName);
            binding.photoView.setDrawingCacheEnabled(false);
            saveDialog.show();
        }
        // Returning false leaves the long press unconsumed.
        return false;
    }

    /**
     * 点击图片空白处，关闭页面
     *
     * @param view view
     */
    private void onCloseClick(View view) {
        finish();
    }
}
