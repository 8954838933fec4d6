/*
 * Shows the join-success layout with two text fields, which setHDName and setNames fill. The views
 * are found in the constructor, so both setters work right after construction; unlike IKnowDialog,
 * they return nothing.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import com.wang.taking.R;

public class JoinSuccessDialog extends Dialog {
    private Context mContext;
    private TextView tv_hdName,tv_names;


    public JoinSuccessDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        setContentView(R.layout.dialog_join_success);
        init();
    }
    private void init() {
        tv_hdName = findViewById(R.id.tv_hdName);
        tv_names = findViewById(R.id.tv_names);
    }
    public void setHDName(String hdName){
        tv_hdName.setText(hdName);
    }
    public void setNames(String names){
        tv_names.setText(names);
    }
}
