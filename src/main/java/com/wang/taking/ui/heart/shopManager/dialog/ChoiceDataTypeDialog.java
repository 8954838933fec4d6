/*
 * Bottom sheet that lets the user pick one of four statistic labels and reports the chosen label's
 * text through DateSelectListener. The label text itself is the value. In onCreate, the
 * constructor's select string is matched against the four TextView texts to decide which label
 * starts highlighted. Tapping a label only updates the select field and the highlight, and only
 * the confirm button passes select to the listener. setSelected and setIndex are always called
 * together with the chosen label first, so the text colour and the indicator view agree.
 */
package com.wang.taking.ui.heart.shopManager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.taking.R;

import com.wang.taking.baseInterface.DateSelectListener;

public class ChoiceDataTypeDialog extends Dialog {

    @BindView(R.id.view_payMoney)
    View viewPayMoney;
    @BindView(R.id.view_mjNum)
    View viewMjNum;
    @BindView(R.id.view_fkNum)
    View viewFkNum;
    @BindView(R.id.view_orderNum)
    View viewOrderNum;
    @BindView(R.id.tv_payMoney)
    TextView tvPayMoney;
    @BindView(R.id.tv_mjNum)
    TextView tvMjNum;
    @BindView(R.id.tv_fkNum)
    TextView tvFkNum;
    @BindView(R.id.tv_orderNum)
    TextView tvOrderNum;

    private Context context;
    /**
     * Currently chosen label text; it must be non-null because onCreate calls equals on it, and it
     * is what the confirm button hands to the listener.
     */
    private String select;
    /**
     * Called without a null check when tv_sure is tapped, so it must be supplied.
     */
    private DateSelectListener mSelectListener;

    public ChoiceDataTypeDialog(@NonNull Context context, String select, DateSelectListener selectListener) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.select = select;
        mSelectListener = selectListener;
    }

    /**
     * Colours textView1 dark grey and the other three light grey; callers pass the chosen label
     * first and the rest in any order.
     */
    private void setSelected(TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        textView1.setTextColor(Color.parseColor("#4b4b4b"));
        textView2.setTextColor(Color.parseColor("#999999"));
        textView3.setTextColor(Color.parseColor("#999999"));
        textView4.setTextColor(Color.parseColor("#999999"));

    }

    /**
     * Shows the indicator of the chosen label and hides the other three with GONE, so exactly one
     * indicator is visible after each call.
     */
    private void setIndex(View view1, View view2, View view3, View view4) {
        view1.setVisibility(View.VISIBLE);
        view2.setVisibility(View.GONE);
        view3.setVisibility(View.GONE);
        view4.setVisibility(View.GONE);
    }

    /**
     * A label tap changes state only inside the dialog, the back area cancels without notifying
     * anyone, and tv_sure is the single path that calls the listener.
     */
    @OnClick({R.id.layout_back, R.id.tv_payMoney, R.id.tv_mjNum, R.id.tv_fkNum, R.id.tv_orderNum, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_back:
                cancel();
                break;
            case R.id.tv_payMoney:
                select = tvPayMoney.getText().toString();
                setSelected(tvPayMoney, tvMjNum, tvFkNum, tvOrderNum);
                setIndex(viewPayMoney, viewMjNum, viewFkNum, viewOrderNum);
                break;
            case R.id.tv_mjNum:
                select = tvMjNum.getText().toString();
                setSelected(tvMjNum, tvPayMoney, tvFkNum, tvOrderNum);
                setIndex(viewMjNum, viewPayMoney, viewFkNum, viewOrderNum);
                break;
            case R.id.tv_fkNum:
                select = tvFkNum.getText().toString();
                setSelected(tvFkNum, tvMjNum, tvPayMoney, tvOrderNum);
                setIndex(viewFkNum, viewMjNum, viewPayMoney, viewOrderNum);
                break;
            case R.id.tv_orderNum:
                select = tvOrderNum.getText().toString();
                setSelected(tvOrderNum, tvMjNum, tvFkNum, tvPayMoney);
                setIndex(viewOrderNum, viewMjNum, viewFkNum, viewPayMoney);
                break;
            case R.id.tv_sure:
                // Delivers the label tapped last, or the constructor value if no label was tapped.
                mSelectListener.onDateSelected(select);
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shop_choice_data_type);
        // Binding must follow setContentView because the views are looked up in the dialog
        // window's decor view.
        ButterKnife.bind(this);
        if (select.equals(tvPayMoney.getText().toString())) {
            setSelected(tvPayMoney, tvMjNum, tvFkNum, tvOrderNum);
            setIndex(viewPayMoney, viewMjNum, viewFkNum, viewOrderNum);
        } else if (select.equals(tvMjNum.getText().toString())) {
            setSelected(tvMjNum, tvPayMoney, tvFkNum, tvOrderNum);
            setIndex(viewMjNum, viewPayMoney, viewFkNum, viewOrderNum);
        } else if (select.equals(tvFkNum.getText().toString())) {
            setSelected(tvFkNum, tvMjNum, tvPayMoney, tvOrderNum);
            setIndex(viewFkNum, viewMjNum, viewPayMoney, viewOrderNum);
        } else {
            setSelected(tvOrderNum, tvMjNum, tvFkNum, tvPayMoney);
            setIndex(viewOrderNum, viewMjNum, viewFkNum, viewPayMoney);
        }
    }

    @Override
    public void show() {
        // Window attributes are changed after super.show(); lp.flags is assigned rather than
        // OR-ed, so FLAG_DIM_BEHIND becomes the only window flag, and dimAmount 0.5 dims the
        // screen behind by half.
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);  // dialog显示在底部
        window.setWindowAnimations(R.style.BottomInAndOutStyle);  // 添加动画 即从下面弹出
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;  // 宽度铺满屏幕
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);// 点击外部不关闭
    }
}
