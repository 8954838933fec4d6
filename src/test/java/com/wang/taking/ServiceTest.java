/*
 * Tests the customer service page, reached from the mine tab or built directly, and the shop
 * manager's question list with its detail page, against a per-test StubServer with a logged-in
 * seed user. The contact test checks the numbers and hours loaded from the server, and the dial
 * confirmation. A latch holds one server answer until the page has been destroyed, to exercise a
 * late response. The question test filters the list by typing and follows a title to its detail
 * screen.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.wang.taking.activity.ContactServiceActivity;
import com.wang.taking.ui.heart.shopManager.ProblemActivity;
import com.wang.taking.ui.heart.shopManager.ProblemDetailActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** Customer service from the mine tab, and the shop's questions. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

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

    /** The mine tab's 联系客服 shows the phone and contacts the server holds; tapping one asks to dial it. */
    @Test
    public void contactServiceShowsContactsAndDials() throws Exception {
        // Reuses SettingsTest's path to the mine tab.
        Activity main = SettingsTest.openMine();
        Screens.tap(main, "联系客服");
        Activity service = Screens.follow(main);
        assertTrue(service instanceof ContactServiceActivity);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(service).contains("4008001234")));
        String shown = Screens.text(service);
        assertTrue(shown, shown.contains("商家客服") && shown.contains("13900000013") && shown.contains("周一至周日 9:00-21:00"));
        // Tapping a number asks for confirmation in a dialog before dialling.
        Screens.tap(service, "13900000012");
        assertNotNull(Screens.dialog());
        assertTrue(Screens.text(service).contains("确定拨打电话 13900000012 吗？"));
    }

    /** Leaving customer service before its contacts arrive: the late answer doesn't reach the closed page. */
    @Test
    public void leavingContactServiceBeforeItsContactsArrive() throws Exception {
        CountDownLatch left = new CountDownLatch(1);
        // The handler blocks on the latch, for at most five seconds, so the answer can't arrive
        // before the page is gone.
        server.on("setting/aboutYs", request -> {
            try {
                left.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag swallowed by the catch.
                Thread.currentThread().interrupt();
            }
            // Sends a copy so nothing done to the response touches the stored object.
            return server.store.object("about").deepCopy();
        });
        // Runs the page through its whole lifecycle to destroy before the server answers.
        Robolectric.buildActivity(ContactServiceActivity.class).setup().pause().stop().destroy();
        left.countDown();
        // Gives the late answer a second to be delivered; the test passes if nothing throws.
        Screens.settle(1000);
    }

    /** The shop manager's 常见问题: only the questions, a search narrows them, a title opens its page. */
    @Test
    public void questionsListSearchAndDetail() {
        // The "type" extra set to "question" selects the question list.
        Activity list = Robolectric.buildActivity(ProblemActivity.class,
                new Intent().putExtra("type", "question")).setup().get();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(list).contains("怎样把商品上架到小店")));
        assertFalse(Screens.text(list).contains("小店收益何时到账"));
        ((EditText) list.findViewById(R.id.edit)).setText("仓库");
        // A short settle lets the filter apply after the text changes.
        Screens.settle(100);
        assertFalse(Screens.text(list).contains("怎样把商品上架到小店"));
        Screens.tap(list, "仓库里的商品怎样重新上架");
        Activity detail = Screens.follow(list);
        assertTrue(detail instanceof ProblemDetailActivity);
        assertTrue(Screens.settleUntil(10000, () -> "仓库里的商品怎样重新上架".equals(((TextView) detail.findViewById(R.id.tv_details)).getText().toString())));
        // The detail screen got the question's id through the intent.
        assertEquals("2", detail.getIntent().getStringExtra("id"));
    }
}
