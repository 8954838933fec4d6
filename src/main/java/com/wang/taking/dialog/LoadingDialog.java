/*
 * Fills dialog_table_detail from a Table and two strings inside a full-width bottom sheet. The
 * picture loads through ImageLoader, and the title joins the name with the people range, so name A
 * with 2 and 6 shows "A(2-6人)". The table detail and the notice are rendered as HTML, with null
 * shown as empty, while the reminder is set as plain text. The close icon dismisses the sheet.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wang.taking.R;
import com.wang.taking.entity.enterprise.Table;
import com.wang.taking.utils.ImageLoader;

/**
 * A table's (box's) details as the restaurant describes it: its picture, name, seats and size,
 * its description, and the restaurant's reservation notice and reminder.
 */
public class LoadingDialog extends Dialog {
    /**
     * Reservation notice, rendered as HTML and shown empty when null.
     */
    private final String notice;
    /**
     * Set as plain text without HTML rendering.
     */
    private final String remind;
    /**
     * Must be non-null, since onCreate reads its image, name, people range and detail.
     */
    private final Table table;

    public LoadingDialog(Context context, String notice, String remind, Table table) {
        super(context);
        this.notice = notice;
        this.remind = remind;
        this.table = table;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_table_detail);
        ImageLoader.loadImage(getContext(), table.getImage(), 8, (ImageView) findViewById(R.id.img));
        ((TextView) findViewById(R.id.tv_title)).setText(table.getTableName() + "(" + table.getSmallPeople() + "-" + table.getMaxPeople() + "人)");
        ((TextView) findViewById(R.id.tv_content)).setText(Html.fromHtml(table.getBoxDetail() == null ? "" : table.getBoxDetail()));
        ((TextView) findViewById(R.id.tv_notice)).setText(Html.fromHtml(notice == null ? "" : notice));
        ((TextView) findViewById(R.id.tv_remind)).setText(remind);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Anchored to the bottom, full width and as tall as its content.
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
