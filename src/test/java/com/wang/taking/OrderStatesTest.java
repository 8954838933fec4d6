package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RatingBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.mitenia.medialib.PhotoPreviewActivity;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.databinding.ActivityOrderCommentBinding;
import com.wang.taking.entity.OrderBean;
import com.wang.taking.ui.order.MyOrderActivity;
import com.wang.taking.ui.order.OrderAddCommentActivity;
import com.wang.taking.ui.order.OrderCommentActivity;
import com.wang.taking.ui.order.RefundApplyingActivity;
import com.wang.taking.ui.order.fragment.AllOrderFragment;
import com.wang.taking.ui.order.fragment.RefundFragment;
import com.wang.taking.ui.order.fragment.UnJudgeFragment;
import com.wang.taking.ui.order.fragment.UnPayFragment;
import com.wang.taking.ui.order.fragment.UnSendFragment;
import com.wang.taking.ui.order.fragment.UnSignFragment;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Through the order-state tabs of the other version (nothing in the program creates them, so a test
 * puts one in MyOrderActivity's tab place): reviewing a received order (OrderCommentActivity) and adding to the
 * review (OrderAddCommentActivity). The refund application of ui.order, opened by its intent.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderStatesTest {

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

    /** My orders, opened from the mine tab, showing the given state fragment in its tab place. */
    private MyOrderActivity ordersWith(Fragment tab) throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        Screens.settleUntil(10000, () -> Screens.find(main.getWindow().getDecorView(), "全部订单") != null);
        Screens.tap((View) Screens.find(main.getWindow().getDecorView(), "全部订单").getParent());
        MyOrderActivity orders = (MyOrderActivity) Screens.follow(main);
        Screens.settle(500);
        orders.getSupportFragmentManager().beginTransaction().replace(R.id.ll_children, tab).commitNow();
        return orders;
    }

    /** Taps a button of the order list a second after the last tap (ClickUtils drops faster ones) and follows. */
    private static Activity action(Activity orders, String text) {
        Screens.settleUntil(10000, () -> Screens.find(orders.getWindow().getDecorView(), text) != null);
        Screens.settle(1100);
        Screens.tap(orders, text);
        return Screens.follow(orders);
    }

    private static void type(EditText edit, String text) {
        assertTrue(edit.isShown());
        edit.requestFocus();
        edit.setText(text);
    }

    @Test
    public void aReceivedOrderIsReviewedAndAddedToFromItsStateTabs() throws Exception {
        JsonObject order = server.store.find("orders", "order_sn", "202612030002");
        order.addProperty("order_status_code", "4");
        MyOrderActivity orders = ordersWith(new UnJudgeFragment());
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(orders).contains("Ceramic Mug")));
        OrderCommentActivity review = (OrderCommentActivity) action(orders, "评价");
        ActivityOrderCommentBinding binding = (ActivityOrderCommentBinding) ((BaseActivity<?>) review).binding;
        Screens.settleUntil(5000, () -> binding.recyclerView.getChildCount() > 0);
        // Published with the text untouched, the review is refused as empty.
        Screens.tap(binding.titleBar.tvRight);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("goods_comments").size());
        type(review.findViewById(R.id.et_content_comment_item), "Thick glaze, keeps tea hot");
        // The store's stars are the last row, below the goods.
        binding.recyclerView.scrollToPosition(1);
        Screens.settleUntil(3000, () -> review.findViewById(R.id.ratingBar_describe) != null);
        ((RatingBar) review.findViewById(R.id.ratingBar_describe)).setRating(5);
        ((RatingBar) review.findViewById(R.id.ratingBar_service)).setRating(4);
        Screens.settle(1100);
        Screens.tap(binding.titleBar.tvRight);
        assertTrue(Screens.settleUntil(10000, review::isFinishing));
        JsonObject comment = server.store.find("goods_comments", "goods_id", "304");
        assertEquals("Thick glaze, keeps tea hot", Store.text(comment, "content"));
        assertEquals("4.0", Store.text(comment, "service_level"));
        assertEquals("7", Store.text(order, "order_status_code"));
        assertEquals("130", Store.text(server.store.find("users", "user_id", "10001"), "score"));

        MyOrderActivity all = ordersWith(new AllOrderFragment());
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(all).contains("Ceramic Mug")));
        Activity addition = action(all, "追评");
        assertTrue(addition instanceof OrderAddCommentActivity);
        Screens.settleUntil(5000, () -> addition.findViewById(R.id.et_content_comment_item) != null);
        type(addition.findViewById(R.id.et_content_comment_item), "Still fine after a month");
        Screens.tap(addition.findViewById(R.id.content_layout));
        assertTrue(Screens.settleUntil(10000, addition::isFinishing));
        assertEquals("Still fine after a month", Store.text(comment.getAsJsonObject("addition"), "content"));
    }

    /** Each state tab, pulled to refresh while its first load is still under way, shows its one order once. */
    @Test
    public void aPullToRefreshDuringTheFirstLoadShowsEachOrderOnce() throws Exception {
        server.store.find("orders", "order_sn", "202612010001").addProperty("order_status_code", "6");
        JsonObject order = server.store.find("orders", "order_sn", "202612030002");
        Fragment[] tabs = {new UnPayFragment(), new UnSendFragment(), new UnSignFragment(), new UnJudgeFragment(), new RefundFragment()};
        for (int i = 0; i < tabs.length; i++) {
            order.addProperty("order_status_code", String.valueOf(i + 1));
            ordersWith(tabs[i]);
            ((TwinklingRefreshLayout) tabs[i].getView().findViewById(R.id.refresh)).startRefresh();
            ListView list = tabs[i].getView().findViewById(R.id.list_view);
            Screens.settleUntil(10000, () -> list.getAdapter().getCount() > 0);
            Screens.settle(1000);
            assertEquals(tabs[i].getClass().getSimpleName(), 1, list.getAdapter().getCount());
        }
    }

    @Test
    public void aRefundIsAppliedForWithAReason() throws Exception {
        JsonObject goods = server.store.find("orders", "order_sn", "202612010001").getAsJsonArray("goods").get(0).getAsJsonObject();
        goods.addProperty("order_goods_id", "8101");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RefundApplyingActivity.class)
                .putExtra("order", new Gson().fromJson(goods, OrderBean.class));
        Activity apply = Robolectric.buildActivity(RefundApplyingActivity.class, intent).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(apply).contains("¥90.00")));
        // Submitted without a reason, the application is refused.
        Screens.tap(apply.findViewById(R.id.submit_button));
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        Screens.tap(apply.findViewById(R.id.selectedReasonText));
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = popup.getContentView().findViewById(R.id.reasonRecyclerView);
        Screens.settleUntil(3000, () -> reasons.getChildCount() > 0);
        Screens.tap(Screens.find(reasons, "质量问题"));
        ((EditText) apply.findViewById(R.id.remarkInput)).setText("The lid is cracked");
        Screens.tap(apply.findViewById(R.id.submit_button));
        assertTrue(Screens.settleUntil(10000, apply::isFinishing));
        JsonObject refund = server.store.list("refunds").get(0).getAsJsonObject();
        assertEquals("4", Store.text(refund, "reason_code"));
        assertEquals("The lid is cracked", Store.text(refund, "explain"));
        assertEquals("8101", Store.text(refund, "order_goods_id"));
    }

    /** A review's picture on the image host, previewed as the review's photo list opens it, shows. */
    @Test
    public void previewShowsAPictureFromItsAddress() {
        Intent intent = new Intent().putExtra("url", System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + "/comment/1.png").putExtra("type", 1);
        Activity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
        SubsamplingScaleImageView image = preview.findViewById(R.id.imageViewPreview);
        assertTrue(Screens.settleUntil(10000, () -> image.getSWidth() > 0));
    }

    /** A picture that can't be fetched leaves the preview open and empty, with no uncaught error that would end the app. */
    @Test
    public void previewOfAPictureThatFailsToLoadStaysOpen() {
        java.util.List<Throwable> uncaught = new java.util.ArrayList<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> uncaught.add(error));
        try {
            Intent intent = new Intent().putExtra("url", "http://127.0.0.1:1/comment/1.png").putExtra("type", 1);
            Activity preview = Robolectric.buildActivity(PhotoPreviewActivity.class, intent).setup().get();
            assertFalse(String.valueOf(uncaught), Screens.settleUntil(5000, () -> !uncaught.isEmpty()));
            assertFalse(preview.isFinishing());
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }
}
