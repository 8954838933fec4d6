package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.databinding.ActivityNewOrderCommentBinding;
import com.wang.taking.databinding.ActivityRefundApplyingBinding;
import com.wang.taking.ui.order.view.NewOrderCommentActivity;
import com.wang.taking.ui.order.view.RefundApplyingActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** J18 reviewing received goods, J17 applying for a refund and the refund list. */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    private Activity main() throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        return main;
    }

    /** Clicks the shown view with the given text (or its clickable parent, or its list row) and follows to the screen it opens. */
    private static Activity open(Activity from, String text) {
        Screens.settleUntil(10000, () -> Screens.find(from.getWindow().getDecorView(), text) != null);
        View label = Screens.find(from.getWindow().getDecorView(), text);
        View row = label;
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        return Screens.follow(from);
    }

    @Test
    public void reviewingAReceivedOrderStoresTheReviewAndCompletesIt() throws Exception {
        server.store.find("orders", "order_sn", "202612030002").addProperty("order_status_code", "4");
        Activity orders = open(main(), "待评价");
        Activity review = open(orders, "评价");
        ActivityNewOrderCommentBinding binding = ((NewOrderCommentActivity) review).binding;
        Screens.settleUntil(5000, () -> binding.recyclerView.getChildCount() > 0);
        View item = binding.recyclerView.getChildAt(0);
        ((EditText) item.findViewById(R.id.et_content)).setText("Sturdy mug, well packed");
        binding.ratingBar.setRating(5);
        binding.secondRatingBar.setRating(4);
        Screens.tap(binding.baseBinding.rightText);
        assertTrue(Screens.settleUntil(10000, () -> review.isFinishing()));
        JsonObject comment = server.store.find("goods_comments", "goods_id", "304");
        assertEquals("Sturdy mug, well packed", Store.text(comment, "content"));
        assertEquals("5.0", Store.text(comment, "logistics_level"));
        assertEquals("130", Store.text(server.store.find("users", "user_id", "10001"), "score"));
        assertEquals("7", Store.text(server.store.find("orders", "order_sn", "202612030002"), "order_status_code"));
    }

    @Test
    public void refundOfAPaidOrderShowsInTheRefundList() throws Exception {
        Activity main = main();
        Activity orders = open(main, "待发货");
        Activity detail = open(orders, "Wildflower Honey");
        Activity apply = open(detail, "申请退款");
        ActivityRefundApplyingBinding binding = ((RefundApplyingActivity) apply).binding;
        Screens.settle(500);
        Screens.tap(binding.i);
        Screens.settle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = popup.getContentView().findViewById(R.id.refund_list);
        Screens.settleUntil(3000, () -> reasons.getChildCount() > 0);
        Screens.tap(Screens.find(reasons, "不想要了"));
        Screens.tap(binding.l);
        assertTrue(Screens.settleUntil(10000, apply::isFinishing));
        assertEquals("1", Store.text(server.store.list("refunds").get(0).getAsJsonObject(), "reason_code"));
        Activity refunds = open(main, "退款/售后");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(refunds).contains("Wildflower Honey")));
        assertTrue(Screens.text(refunds), Screens.text(refunds).contains("退款申请中"));
        Screens.tap(refunds.findViewById(R.id.rl_refund));
        Activity refund = Screens.follow(refunds);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(refund).contains("不想要了")));
    }

}
