/*
 * Shows a bottom sheet of coupons, lets the user pick one, and reports the chosen index to a
 * Handler. onCreate adds a no-coupon entry to the end of the list if it is not already there, then
 * gives the list to the adapter. Each row tap runs selectCoupon, which flags only that row and
 * stores its index. Pressing OK posts that index to the handler with a message code chosen from
 * source; both buttons close the dialog.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.wang.taking.R;
import com.wang.taking.adapter.ChoiceCouponAdapter;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

/**
 * 选择优惠券
 */
public class ChoiceCouponDialog2 extends Dialog {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;//可选优惠券列表

    private Context context;
    /**
     * The list is not copied, so the no-coupon entry added in onCreate also appears in the
     * caller's list.
     */
    private List<CouponInfo> coupons;//优惠券列表

    /**
     * Stays 0 until a row is tapped, so pressing OK without a tap reports the first entry.
     */
    private int selectedPosition = 0;//选中的优惠券位置
    private Handler handler;
    private String source; // "store" 或 "ys"，决定发送的消息类型

    /**
     * 不使用优惠券
     */
    private CouponInfo noCouponItem;

    private ChoiceCouponAdapter adapter;

    /**
     * With no handler, OK only closes the dialog and no choice is reported.
     */
    public ChoiceCouponDialog2(@NonNull Context context, List<CouponInfo> coupons) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.coupons = coupons;
    }

    public ChoiceCouponDialog2(@NonNull Context context, List<CouponInfo> coupons, Handler handler, String source) {
        super(context, R.style.ActionSheetDialogStyle);
        this.context = context;
        this.coupons = coupons;
        this.handler = handler;
        this.source = source;
    }

    private void selectCoupon(View view, int position) {
        // Example: with three rows and position 1, rows 0 and 2 are cleared and row 1 is set, so
        // only row 1 stays flagged.
        for (int i = 0; i < coupons.size(); i++) {
            if (position == i) {
                coupons.get(i).setSelected(true);
            } else {
                coupons.get(i).setSelected(false);
            }
        }
        selectedPosition = position;
        // The same list goes back to the adapter so the new flags appear on screen.
        adapter.setCoupons(coupons);
    }

    @OnClick({R.id.img_cancel, R.id.tv_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_cancel:
                cancel();
                break;
            case R.id.tv_ok:
                if (handler != null) {
                    Message message = new Message();
                    Bundle bundle = new Bundle();
                    // For any other source, what keeps its default value of 0.
                    if ("store".equals(source)) {
                        message.what = 200;
                    } else if ("ys".equals(source)) {
                        message.what = 201;
                    }
                    bundle.putInt("posi", selectedPosition);
                    message.setData(bundle);
                    // The index is sent under the key "posi" and arrives 100 ms later; cancel
                    // below runs without waiting for it.
                    handler.sendMessageDelayed(message, 100);
                }
                cancel();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_2);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is set.
        ButterKnife.bind(this);

        // Reads the last item, so coupons must hold at least one entry. The label check stops a
        // second no-coupon entry from being added when the dialog is rebuilt on the same list, and
        // the entry lands at the last index.
        if (!coupons.get(coupons.size() - 1).getAmount_text().equals("不使用优惠券")) {
            noCouponItem = new CouponInfo();
            noCouponItem.setAmount_text("不使用优惠券");
            coupons.add(noCouponItem);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        adapter = new ChoiceCouponAdapter(context, coupons);
        recyclerView.setAdapter(adapter);
        // Row taps reach selectCoupon with the adapter position of the tapped row.
        adapter.setOnItemClickListener((view, posi) -> selectCoupon(view, posi));
    }

    @Override
    public void show() {
        super.show();
        // The window is laid out full width at the bottom with the background dimmed by half;
        // touching outside does not cancel it.
        Window window = this.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.BottomInAndOutStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        this.setCanceledOnTouchOutside(false);

    }


}
