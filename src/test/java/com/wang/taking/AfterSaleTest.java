/*
 * Robolectric tests that run the app against a StubServer started fresh for each test with a
 * logged-in user. They drive screens through the Screens helpers and check both the UI and the
 * server's store. Most tests enter from the mine tab through main(). They move between screens
 * with open(), which taps a label and follows the activity it starts. The review tests share
 * openReview(), which first changes an order's status in the store. tearDown stops the server and
 * clears shared preferences, so no state carries from one test to the next.
 */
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
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.wang.taking.ui.good.view.GoodsCommentActivity;

import java.io.File;
import java.time.Duration;
import java.nio.file.Files;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Reviewing received goods (text, pictures, an addition later) and the review on the product's comments;
 * applying for a refund and the refund list.
 */
@RunWith(RobolectricTestRunner.class)
public class AfterSaleTest {

    /**
     * A new server for each test; the tests both seed its store and read it back.
     */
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
        // Shared preferences are cleared as well, so a user saved by one test is not seen by the
        // next.
        SharePref.destroy();
    }

    private Activity main() throws Exception {
        Activity start = Screens.launch();
        // The start screen moves on by itself; this waits up to ten seconds for it to start the
        // next activity before following it.
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        // The mine tab is entered by tapping the parent of its icon rather than the icon itself.
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        return main;
    }

    /** Clicks the shown view with the given text (or its clickable parent, or its list row) and follows to the screen it opens. */
    private static Activity open(Activity from, String text) {
        // Waits for the label to appear, since screens fill in only after the server answers.
        Screens.settleUntil(10000, () -> Screens.find(from.getWindow().getDecorView(), text) != null);
        View label = Screens.find(from.getWindow().getDecorView(), text);
        View row = label;
        // Climbs to the nearest view with a click listener. It stops below an AdapterView, whose
        // rows take clicks through the list rather than through listeners of their own, and it
        // also stops at the root.
        while (!row.hasOnClickListeners() && row.getParent() instanceof View && !(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        return Screens.follow(from);
    }

    /** The received Ceramic Mug order waits for a review: its 评价 button in the list opens the review screen. */
    private NewOrderCommentActivity openReview() throws Exception {
        // The status code is changed in the store before the orders screen loads, so the order is
        // listed under 待评价 with its 评价 button.
        server.store.find("orders", "order_sn", "202612030002").addProperty("order_status_code", "4");
        Activity orders = open(main(), "待评价");
        // Lets the orders list finish loading before the 评价 label is looked up.
        Screens.settle(1100);
        NewOrderCommentActivity review = (NewOrderCommentActivity) open(orders, "评价");
        // The review rows come from the server, so the helper waits for at least one before
        // returning.
        Screens.settleUntil(5000, () -> review.binding.recyclerView.getChildCount() > 0);
        return review;
    }

    @Test
    public void reviewingAReceivedOrderStoresTheReviewAndCompletesIt() throws Exception {
        NewOrderCommentActivity review = openReview();
        ActivityNewOrderCommentBinding binding = review.binding;
        // Published before the text field is touched, the review is refused as empty.
        Screens.tap(binding.baseBinding.rightText);
        assertEquals("评论内容不能为空", ShadowToast.getTextOfLatestToast());
        // A refused review sends nothing to the server.
        assertEquals(0, server.store.list("goods_comments").size());
        View item = binding.recyclerView.getChildAt(0);
        ((EditText) item.findViewById(R.id.et_content)).setText("Sturdy mug, well packed");
        // These are the two ratings sent with the review; the first is stored as logistics_level,
        // so 5 is kept as "5.0".
        binding.ratingBar.setRating(5);
        binding.rbService.setRating(4);
        Screens.tap(binding.baseBinding.rightText);
        // The review screen closes only after the server has accepted the review.
        assertTrue(Screens.settleUntil(10000, () -> review.isFinishing()));
        JsonObject comment = server.store.find("goods_comments", "goods_id", "304");
        assertEquals("Sturdy mug, well packed", Store.text(comment, "content"));
        assertEquals("5.0", Store.text(comment, "logistics_level"));
        // Completing the review sets the user's score to 130 and moves the order's status code to
        // 7.
        assertEquals("130", Store.text(server.store.find("users", "user_id", "10001"), "score"));
        assertEquals("7", Store.text(server.store.find("orders", "order_sn", "202612030002"), "order_status_code"));
    }

    @Test
    public void refundOfAPaidOrderShowsInTheRefundList() throws Exception {
        Activity main = main();
        Activity orders = open(main, "待发货");
        // The paid order waiting to be shipped is opened by its product name, and its detail
        // screen offers 申请退款.
        Activity detail = open(orders, "Wildflower Honey");
        Activity apply = open(detail, "申请退款");
        ActivityRefundApplyingBinding binding = ((RefundApplyingActivity) apply).binding;
        Screens.settle(500);
        // Submitted without a reason, the application is refused.
        Screens.tap(binding.l);
        assertEquals("请选择退款原因", ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.store.list("refunds").size());
        // binding.i opens the refund reasons as a popup window, which is found through the
        // application shadow because it belongs to no activity.
        Screens.tap(binding.i);
        Screens.settle(100);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView reasons = popup.getContentView().findViewById(R.id.refund_list);
        // The reasons list fills asynchronously, so the test waits for a row before tapping one.
        Screens.settleUntil(3000, () -> reasons.getChildCount() > 0);
        Screens.tap(Screens.find(reasons, "不想要了"));
        Screens.tap(binding.l);
        assertTrue(Screens.settleUntil(10000, apply::isFinishing));
        // The chosen reason reaches the server as reason_code 1.
        assertEquals("1", Store.text(server.store.list("refunds").get(0).getAsJsonObject(), "reason_code"));
        // The main screen is still alive under the others, so the refund list is opened from it
        // directly.
        Activity refunds = open(main, "退款/售后");
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(refunds).contains("Wildflower Honey")));
        assertTrue(Screens.text(refunds), Screens.text(refunds).contains("退款申请中"));
        // Tapping the refund row opens its detail, which must show the reason chosen earlier.
        Screens.tap(refunds.findViewById(R.id.rl_refund));
        Activity refund = Screens.follow(refunds);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(refund).contains("不想要了")));
    }


    /** A picture file as the system picker hands it back. */
    private static Uri picture() throws Exception {
        // Writes fixed bytes to a temporary file and returns its file: URI, the form a picker
        // result takes here.
        File file = File.createTempFile("mug", ".png");
        file.deleteOnExit();
        Files.write(file.toPath(), android.util.Base64.decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg==", 0));
        return Uri.fromFile(file);
    }

    @Test
    public void aReviewWithAPictureShowsOnTheProductsComments() throws Exception {
        NewOrderCommentActivity review = openReview();
        ActivityNewOrderCommentBinding binding = review.binding;
        View item = binding.recyclerView.getChildAt(0);
        // The add-picture cell is tapped through its parent, the view that handles the click.
        Screens.tap((View) Screens.find(item, "+\n添加图片").getParent());
        // The picker is started for a result; the test answers it itself with RESULT_OK and the
        // temporary file's URI.
        Intent pick = shadowOf(review).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        Uri picked = picture();
        shadowOf(review).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
        Screens.settle(200);
        View shown = binding.recyclerView.getChildAt(0);
        // After one picture is picked, the item's picture list holds two entries.
        assertEquals(2, ((RecyclerView) shown.findViewById(R.id.tfl_container)).getAdapter().getItemCount());
        ((EditText) shown.findViewById(R.id.et_content)).setText("The mug in daylight");
        binding.ratingBar.setRating(5);
        binding.rbService.setRating(5);
        Screens.tap(binding.baseBinding.rightText);
        assertTrue(Screens.settleUntil(10000, () -> server.store.find("goods_comments", "goods_id", "304") != null));
        String pic = Store.text(server.store.find("goods_comments", "goods_id", "304"), "pic");
        // The server saves the upload under its own path ending in .jpg, whatever the picked file
        // was called.
        assertTrue(pic, pic.startsWith("/uploads/goods_comment/") && pic.endsWith(".jpg"));
        // the picture put there is kept: its path answers it back
        try (java.io.InputStream kept = new java.net.URL(System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + pic).openStream()) {
            // Fetched back from the image host, the bytes must equal those of the picked file, so
            // the picture was stored unchanged.
            org.junit.Assert.assertArrayEquals(Files.readAllBytes(new File(picked.getPath()).toPath()), kept.readAllBytes());
        }

        // The product's comments screen is built directly with the goodsId extra rather than
        // reached by navigation.
        Activity comments = org.robolectric.Robolectric.buildActivity(GoodsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsCommentActivity.class).putExtra("goodsId", "304")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(comments).contains("The mug in daylight")));
        RecyclerView pictures = comments.findViewById(R.id.recycler_view);
        // The comment's picture list holds just the one uploaded picture.
        assertEquals(1, pictures.getAdapter().getItemCount());
    }

    @Test
    public void anAdditionToAReviewShowsUnderIt() throws Exception {
        NewOrderCommentActivity review = openReview();
        ActivityNewOrderCommentBinding binding = review.binding;
        ((EditText) binding.recyclerView.getChildAt(0).findViewById(R.id.et_content)).setText("Nice mug");
        binding.ratingBar.setRating(5);
        binding.rbService.setRating(5);
        Screens.tap(binding.baseBinding.rightText);
        // The first review has to be accepted before the order can offer 追加评价.
        assertTrue(Screens.settleUntil(10000, review::isFinishing));

        // A second main() launches the app again; 全部订单 lists the reviewed order with its 追加评价
        // button.
        Activity all = open(main(), "全部订单");
        Screens.settle(1100);
        Activity addition = open(all, "追加评价");
        ActivityNewOrderCommentBinding more = ((NewOrderCommentActivity) addition).binding;
        Screens.settleUntil(5000, () -> more.recyclerView.getChildCount() > 0);
        // In addition mode the same review screen shows 发布追评 as its right text.
        assertEquals("发布追评", more.baseBinding.rightText.getText().toString());
        ((EditText) more.recyclerView.getChildAt(0).findViewById(R.id.et_content)).setText("Still fine after a month");
        Screens.tap(more.baseBinding.rightText);
        assertTrue(Screens.settleUntil(10000, addition::isFinishing));
        JsonObject comment = server.store.find("goods_comments", "goods_id", "304");
        // The addition is stored nested under the original comment rather than as a separate
        // comment.
        assertEquals("Still fine after a month", Store.text(comment.getAsJsonObject("addition"), "content"));

        Activity comments = org.robolectric.Robolectric.buildActivity(GoodsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsCommentActivity.class).putExtra("goodsId", "304")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(comments).contains("Still fine after a month")));
        // The addition is labelled with the days since the review, which is 0 here because both
        // are made in the same test.
        assertTrue(Screens.text(comments).contains("用户0天后追评"));
    }

    @Test
    public void aCommentsPageThatFailedToLoadComesOnTheRetry() throws Exception {
        // Adds twenty-one reviews with rising add_time. The newest, Review 20, shows on the first
        // page, and the oldest, Review 0, appears only after the load-more that the test drives.
        for (int i = 0; i < 21; i++) {
            JsonObject review = new JsonObject();
            review.addProperty("review_id", String.valueOf(900 + i));
            review.addProperty("user_id", "10001");
            review.addProperty("goods_id", "304");
            review.addProperty("content", "Review " + i);
            review.addProperty("add_time", String.valueOf(1700000000 + i));
            server.store.list("goods_comments").add(review);
        }
        Activity comments = Robolectric.buildActivity(GoodsCommentActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), GoodsCommentActivity.class).putExtra("goodsId", "304")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(comments).contains("Review 20")));
        RecyclerView list = comments.findViewById(R.id.recyclerView);
        // the reader takes a moment on the first page, as the adapter allows loading more only 50 ms after a new list
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // the second page fails while the server is down, and is asked again once it is back
        server.stop();
        // Scrolling to the last item triggers the load-more while the server is down.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screens.text(comments), Screens.settleUntil(10000, () -> Screens.onScreen(comments, "load more failed") != null));
        // listen() brings the same server back, so the retry can succeed.
        server.listen();
        // Tapping the failure footer asks for the same page again.
        Screens.tap(comments, "load more failed");
        assertTrue(Screens.text(comments), Screens.settleUntil(10000, () -> Screens.text(comments).contains("Review 0")));
    }

}
