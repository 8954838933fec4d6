/*
 * A bottom sheet listing coupons. A tap moves the single selected flag to that row, and confirming
 * posts the chosen index to the caller's Handler. onCreate appends a 不使用优惠券 entry to the passed
 * list unless its last element already has that text. The appended row therefore sits at the last
 * index, reopening with the same list does not add it twice, and the reported index counts that
 * row as well.
 */
package app.dialog3;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.R;
import com.wang.taking.adapter.ChoiceCouponAdapter;
import com.wang.taking.ui.heart.model.CouponInfo;

import java.util.List;

public class CouponChoiceDialog extends Dialog {
    private ChoiceCouponAdapter couponAdapter;
    RecyclerView recyclerView;
    private Context context;
    private List<CouponInfo> coupons;
    private Handler resultHandler;
    private String source;
    private CouponInfo noneCoupon;
    /**
     * The index sent on confirm stays 0 until a row is tapped, so confirming at once reports
     * position 0 whatever selection flags the list already holds.
     */
    private int selectedIndex = 0;

    public CouponChoiceDialog(Context context, List<CouponInfo> coupons, Handler resultHandler, String source) {
        super(context, R.style.Dialog1);
        this.context = context;
        this.coupons = coupons;
        this.resultHandler = resultHandler;
        this.source = source;
    }

    /**
     * Sets selected to true only where the index equals position. For example, with three coupons
     * plus the appended row, position 3 leaves that appended row as the only selected one.
     */
    private void onCouponSelected(View itemView, int position) {
        for (int i = 0; i < coupons.size(); i++) {
            coupons.get(i).setSelected(position == i);
        }
        selectedIndex = position;
        couponAdapter.setCoupons(coupons);
    }

    private void onCancelClick(View view) {
        cancel();
    }

    /**
     * Without a handler nothing is sent, yet the dialog still closes.
     */
    private void onConfirmClick(View view) {
        if (resultHandler != null){
            Message message = new Message();
            Bundle bundle = new Bundle();
            // what is 200 for "store" and 201 for "ys", and otherwise stays at Message's default
            // of 0. The receiver tells callers apart by what and reads the index under the "posi"
            // key.
            if ("store".equals(source)) {
                message.what = 200;
            } else if("ys".equals(source)) {
                message.what = 201;
            }
            bundle.putInt("posi", selectedIndex);
            message.setData(bundle);
            // The message is delivered 100 ms later, after cancel() below has already run.
            resultHandler.sendMessageDelayed(message, 100);
        }
        cancel();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_coupon_choice);
        recyclerView = findViewById(R.id.recycler_view);
        // Reads the last element, so the list must be non-empty here.
        if (!coupons.get(coupons.size() - 1).getAmount_text().equals("不使用优惠券")){
            noneCoupon = new CouponInfo();
            noneCoupon.setAmount_text("不使用优惠券");
            coupons.add(noneCoupon);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        couponAdapter = new ChoiceCouponAdapter(context, coupons);
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(this::onCouponSelected);
        ((View)findViewById(R.id.iv_close)).setOnClickListener(this::onCancelClick);
        ((View)findViewById(R.id.tv_submit)).setOnClickListener(this::onConfirmClick);
    }

    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.CenterDialogAnim);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.flags = 2;
        lp.dimAmount = 0.5f;
        window.setAttributes(lp);
        setCanceledOnTouchOutside(false);
    }
}
