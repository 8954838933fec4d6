/*
 * Builds in code a bottom sheet with two full-width rows. Saving hands the bitmap and file name
 * given to the constructor to MediaFileUtils.saveBitmapToGallery and then closes; cancel only
 * closes. saveImage is public, so a caller can also save without using the rows.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.MediaFileUtils;

/**
 * 长按图片后的底部弹窗：“保存图片”把图片以 fileName 存入相册，“取消”关闭
 */
public class PosterDialog extends Dialog {

    /**
     * Kept for the dialog's lifetime and passed unchanged to the gallery save.
     */
    private final Bitmap bitmap;
    /**
     * The name the picture is saved under.
     */
    private final String fileName;

    public PosterDialog(Context context, Bitmap bitmap, String fileName) {
        super(context);
        this.bitmap = bitmap;
        this.fileName = fileName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        TextView save = createItem("保存图片");
        save.setOnClickListener(v -> saveImage());
        TextView cancel = createItem("取消");
        cancel.setOnClickListener(v -> dismiss());
        layout.addView(save);
        layout.addView(cancel);
        setContentView(layout);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** Stores the picture in the gallery under fileName and closes. */
    public void saveImage() {
        // The dialog closes as soon as this call returns, and nothing checks its outcome.
        MediaFileUtils.saveBitmapToGallery(getContext(), bitmap, fileName);
        dismiss();
    }

    /**
     * Row factory with 15 dp of padding converted to pixels, centred 16 sp text and one fixed text
     * colour.
     */
    private TextView createItem(String text) {
        TextView item = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, getContext().getResources().getDisplayMetrics());
        item.setPadding(padding, padding, padding, padding);
        item.setGravity(Gravity.CENTER);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        item.setTextColor(Color.parseColor("#333333"));
        item.setText(text);
        return item;
    }
}
