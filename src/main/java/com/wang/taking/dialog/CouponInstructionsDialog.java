/*
 * Dialog that shows coupon instructions passed in as one string. onCreate splits the string on the
 * ===== separator and appends each piece with a fixed leading string and two trailing newlines, so
 * the pieces appear as separate paragraphs. Tapping OK cancels the dialog, and touching outside
 * does not close it.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.R;

public class CouponInstructionsDialog extends Dialog {


    private String content;

    TextView tvContent;
    TextView tvOk;

    public CouponInstructionsDialog(Context context, int themeResId,String content) {
        super(context, themeResId);
        this.content=content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_instructions);
        setCanceledOnTouchOutside(false);
        tvContent=findViewById(R.id.tv_content);
        tvOk=findViewById(R.id.tv_ok);
        // A string with no separator yields one piece, so the whole text becomes a single
        // paragraph.
        String[] strings = content.split("=====");
        StringBuffer stringBuffer = new StringBuffer();
        for(int i=0;i<strings.length;i++){
            stringBuffer.append("　　"+strings[i]+"\n\n");
        }
        tvContent.setText(stringBuffer);
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });

    }


}
