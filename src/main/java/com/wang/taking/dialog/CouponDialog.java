/*
 * Builds a bottom sheet, half the screen tall, in one of two modes chosen by the constructor. The
 * two-argument form lists product coupons as two display-only text rows each. The four-argument
 * form passes null as that list and instead draws a restaurant order's coupons as clickable rows
 * after a no-coupon row, marks the selected index and reports the clicked index. A close row at
 * the bottom dismisses the sheet in both modes.
 */
package com.wang.taking.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

/**
 * 商品详情页的优惠券弹窗：底部列出商品可用的优惠券（金额、名称、使用条件、有效期）
 */
public class CouponDialog extends Dialog {

    /**
     * Null in order mode, so its loop is skipped.
     */
    private final List<CouponInfo> coupons;
    /** 餐厅订单可用的优惠券，点一张即选中它（-1 为不使用） */
    private List<com.wang.taking.entity.CookCouponEntity> orderCoupons;
    /**
     * Compared with each row's index to decide where the check mark goes.
     */
    private int selected = -1;
    /**
     * Set only by the order-coupon constructor, the only mode whose rows call it.
     */
    private OnCouponSelectListener selectListener;

    public interface OnCouponSelectListener {
        void onSelect(int which);
    }

    public CouponDialog(Context context, List<CouponInfo> coupons) {
        super(context);
        this.coupons = coupons;
    }

    public CouponDialog(Context context, List<com.wang.taking.entity.CookCouponEntity> orderCoupons, int selected, OnCouponSelectListener listener) {
        this(context, null);
        this.orderCoupons = orderCoupons;
        this.selected = selected;
        this.selectListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(createText("优惠券", 17, Color.parseColor("#333333"), Gravity.CENTER));

        LinearLayout list = new LinearLayout(getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        if (coupons != null) {
            for (CouponInfo coupon : coupons) {
                // The amount text is preferred; when it is null or empty, the plain money value is
                // shown instead.
                String amount = TextUtils.isEmpty(coupon.getAmount_text()) ? coupon.getMoney() : coupon.getAmount_text();
                list.addView(createText(amount + "  " + valueOf(coupon.getTitle()), 15, Color.parseColor("#E8380D"), Gravity.START));
                list.addView(createText(valueOf(coupon.getCond_text()) + "  " + valueOf(coupon.getStart_time())
                        + " - " + valueOf(coupon.getEnd_time()), 12, Color.parseColor("#999999"), Gravity.START));
            }
        }
        if (orderCoupons != null) {
            // Starts at -1 so the first row is the no-coupon option. For example, with two coupons
            // the rows report -1, 0 and 1.
            for (int i = -1; i < orderCoupons.size(); i++) {
                // A final copy of the loop index for the click lambda.
                int which = i;
                String text = i == -1 ? "不使用优惠券" : "¥" + valueOf(orderCoupons.get(i).getOrder_discount()) + "  " + valueOf(orderCoupons.get(i).getCoupon_title());
                // Only the row whose index equals selected gets the "✓ " prefix, so a selection of
                // -1 marks the no-coupon row.
                TextView row = createText((i == selected ? "✓ " : "") + text, 15, Color.parseColor("#E8380D"), Gravity.START);
                row.setOnClickListener(v -> {
                    selectListener.onSelect(which);
                    dismiss();
                });
                list.addView(row);
            }
        }
        ScrollView scrollView = new ScrollView(getContext());
        scrollView.addView(list);
        // Weight 1 with height 0 lets the scroll area fill the space between the heading and the
        // close row.
        root.addView(scrollView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        TextView close = createText("关闭", 16, Color.parseColor("#333333"), Gravity.CENTER);
        close.setOnClickListener(v -> dismiss());
        root.addView(close);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, getContext().getResources().getDisplayMetrics().heightPixels / 2);
        }
    }

    /**
     * Turns null into an empty string so joined texts never contain the word null.
     */
    private static String valueOf(String text) {
        return text == null ? "" : text;
    }

    /**
     * Vertical padding is half the horizontal padding: 12 dp on the sides and 6 dp at top and
     * bottom.
     */
    private TextView createText(String text, int sp, int color, int gravity) {
        TextView view = new TextView(getContext());
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, getContext().getResources().getDisplayMetrics());
        view.setPadding(padding, padding / 2, padding, padding / 2);
        view.setGravity(gravity);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }
}
