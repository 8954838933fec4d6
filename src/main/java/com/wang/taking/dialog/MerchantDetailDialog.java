/*
 * Shows server HTML text in the dialog_merchant_detail layout, anchored to the bottom at full
 * width and as tall as its content. A null detail shows as empty text, and the close icon
 * dismisses the sheet.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.wang.taking.R;

/**
 * The restaurant's own description (its environment and services, HTML from the server) in a
 * bottom sheet with a close button.
 */
public class MerchantDetailDialog extends Dialog {
    /**
     * Rendered with Html.fromHtml in onCreate, and may be null.
     */
    private final String detail;

    public MerchantDetailDialog(Context context, String detail) {
        super(context);
        this.detail = detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_merchant_detail);
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(detail == null ? "" : detail));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // The sheet is laid out at the bottom, full width and as tall as its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
