/*
 * Walks the charity screens from the main screen's tab tagged 02 and checks each list, and the
 * donation flow, against the StubServer's charity, donation and user records. openWorld reaches
 * the charity home, and openOffer goes on through the recommended project to the donation form.
 * Every step waits for server text before tapping, and follow picks up the activity just started.
 * The donation test then pays the same order through PaymentActivity, built from the Intent the
 * form started, because Robolectric only records a started Intent and does not run it. Other tests
 * add one record to a store list before opening their screen, so what they look for exists only in
 * that test.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.wang.taking.activity.MyDonationActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cache.UserCache;
import stubserver.StubServer;

/** The charity from the college tab (image1): a project's donors and a donation (picked or typed, not both), which ends unpaid without WeChat or Alipay. */
@RunWith(RobolectricTestRunner.class)
public class CharityTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
        // Logs in after the agreement, and both happen before any screen is built.
        Screens.loggedIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does, opens the college tab and the charity (image1). */
    private Activity openWorld() throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        // The tab is found by its tag "02"; the settle before it gives the main screen time to lay
        // out its tabs.
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("02"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Opening a shop in a week")));
        Screens.tap(main.findViewById(R.id.image1));
        return Screens.follow(main);
    }

    /** Opens the charity, its recommended project and "我要助梦". */
    private Activity openOffer() throws Exception {
        Activity world = openWorld();
        assertTrue(Screens.text(world), Screens.settleUntil(10000, () -> Screens.text(world).contains("山区儿童助学计划")));
        // These are the fund figures on the charity home: 100.00 in total, 50.00 left and 50.00
        // spent.
        assertTrue(Screens.text(world).contains("基金总额：\n100.00\n余额：\n50.00\n已支出：\n50.00"));
        Screens.tap(world.findViewById(R.id.rl_recommendation));
        Activity project = Screens.follow(world);
        // The project starts with 100.00 raised from one donor.
        assertTrue(Screens.text(project), Screens.settleUntil(10000, () -> Screens.text(project).contains("已筹（元）：\n100.00\n捐助人次：\n1")));
        Screens.tap(project.findViewById(R.id.donation_content_btnDonation));
        Activity offer = Screens.follow(project);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(offer).contains("50元")));
        return offer;
    }

    @Test
    public void aDonationIsMadeUnpaidAndCountsOnlyOncePaid() throws Exception {
        Activity offer = openOffer();
        // An amount must be either picked or typed.
        Screens.tap(offer.findViewById(R.id.donationSubmitView));
        // Submitting with no amount is refused with a toast.
        assertEquals("金额不能为空", ShadowToast.getTextOfLatestToast());
        Screens.tap(Screens.onScreen(offer, "20元"));
        ((EditText) offer.findViewById(R.id.donationCustomAmountInput)).setText("30");
        Screens.tap(offer.findViewById(R.id.donationSubmitView));
        // Picking 20元 while 30 is typed is refused too, and no donation reaches the store.
        assertEquals("不能同时存在两种金额", ShadowToast.getTextOfLatestToast());
        assertTrue(server.store.filter("donations", d -> d.get("user_id").getAsString().equals("10001")).isEmpty());
        ((EditText) offer.findViewById(R.id.donationCustomAmountInput)).setText("");
        // With the field cleared, only the picked 50元 remains.
        Screens.tap(Screens.onScreen(offer, "50元"));
        // "一起助梦" is stored with the donation as its message_content.
        Screens.tap(Screens.onScreen(offer, "一起助梦"));
        Screens.tap(offer.findViewById(R.id.donationSubmitView));
        // The payment screen starts only after the server answers, so the test waits for the
        // started activity.
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(offer).peekNextStartedActivity() != null));
        Intent pay = shadowOf(offer).getNextStartedActivity();
        assertEquals("com.wang.taking.PaymentActivity", pay.getComponent().getClassName());
        List<JsonObject> mine = server.store.filter("donations", d -> d.get("user_id").getAsString().equals("10001"));
        assertEquals(1, mine.size());
        assertEquals("50.00", mine.get(0).get("money").getAsString());
        assertEquals("一起助梦", mine.get(0).get("message_content").getAsString());
        // The payment Intent carries the donation's order_sn under "order", which ties the payment
        // to that record.
        assertEquals(mine.get(0).get("order_sn").getAsString(), pay.getStringExtra("order"));
        assertFalse(mine.get(0).get("paid").getAsBoolean());

        Activity records = Robolectric.buildActivity(MyDonationActivity.class).setup().get();
        // The unpaid 50.00 does not count in the user's records, which still show 0.00.
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(records).contains("0.00")));
        assertFalse(Screens.text(records).contains("50.00"));
        // Paid from the balance with the pay password, it counts.
        JsonObject donor = server.store.find("users", "user_id", "10001");
        // Paying from the balance needs a pay password on the server and a set pay-password status
        // on the cached user, so both are given before the payment screen is built.
        donor.addProperty("pay_password", "246810");
        UserCache.get(RuntimeEnvironment.getApplication(), User.class).setPayPwdStatus("1");
        // Built from the recorded Intent, the payment screen receives the same order extra.
        Activity payment = Robolectric.buildActivity(PaymentActivity.class, pay).setup().get();
        Screens.settle(500);
        Screens.tap(payment.findViewById(R.id.id_payment_balance));
        ((EditText) Screens.dialog().findViewById(R.id.id_password_input_view)).setText("246810");
        // No confirm tap follows the typed password; the test waits for the payment screen to
        // finish.
        assertTrue(Screens.settleUntil(10000, payment::isFinishing));
        // The 50.00 comes out of the user's balance, leaving 78.50 in the store.
        assertEquals("78.50", donor.get("balance").getAsString());
        Activity again = Robolectric.buildActivity(MyDonationActivity.class).setup().get();
        // Once paid, the donation shows in a newly built records screen.
        assertTrue(Screens.text(again), Screens.settleUntil(5000, () -> Screens.text(again).contains("50.00")));
    }

    /** Back from another screen, my donations still lists the records. */
    @Test
    public void myDonationsStayListedWhenComingBack() throws Exception {
        // A paid 20.00 donation for user 10001 is added before the screen loads.
        server.store.list("donations").add(JsonParser.parseString("{\"order_sn\": \"DN2\", \"project_id\": \"901\", \"user_id\": \"10001\","
                + " \"money\": \"20.00\", \"message_content\": \"\", \"add_time\": \"1796100000\", \"paid\": true}"));
        ActivityController<MyDonationActivity> controller = Robolectric.buildActivity(MyDonationActivity.class).setup();
        Activity records = controller.get();
        RecyclerView list = records.findViewById(R.id.recycler_view);
        assertTrue(Screens.settleUntil(5000, () -> list.getAdapter().getItemCount() == 1));
        // Takes the screen through pause and stop and back again, as leaving for another screen
        // and returning would.
        controller.pause().stop().restart().start().resume();
        // The list still holds exactly 1 item after the return, so a reload neither empties it nor
        // adds the record twice.
        assertTrue(Screens.settleUntil(5000, () -> list.getAdapter().getItemCount() == 1 && Screens.text(records).contains("20.00元")));
    }

    /** On a phone-sized screen, as the shop's tests use; there a row as tall as the list left the other projects out. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void theProjectsAreListedAndOneOpens() throws Exception {
        // A third project, 903, is added with rec_money 3000, which appears as "3000元".
        server.store.list("charity_projects").add(JsonParser.parseString("{\"id\": \"903\", \"title\": \"河道清洁行动\", \"description\": \"\","
                + " \"company_name\": \"蚁商公益基金\", \"end_time\": \"1800000000\", \"status\": \"1\", \"rec_money\": \"3000\", \"imgPath\": \"/charity/903.png\"}"));
        Activity world = openWorld();
        Screens.tap(world.findViewById(R.id.ll_ant_project));
        Activity projects = Screens.follow(world);
        RecyclerView list = projects.findViewById(R.id.rv_donation);
        // Three projects are expected: the added one and two already in the store.
        assertTrue(Screens.settleUntil(10000, () -> list.getAdapter().getItemCount() == 3));
        // Waits for the second row to be laid out, which shows the first row does not fill the
        // whole list, before scrolling.
        assertTrue(Screens.settleUntil(2000, () -> Screens.laidOut(list, 1)));
        list.scrollToPosition(2);
        // Scrolling to position 2 must bring the added project into view.
        assertTrue(Screens.text(projects), Screens.settleUntil(5000, () -> Screens.text(projects).contains("河道清洁行动")));
        assertTrue(Screens.text(projects).contains("3000元"));
        Screens.tap(Screens.onScreen(projects, "河道清洁行动"));
        // Tapping the project starts its screen with projectId 903.
        assertEquals("903", shadowOf(projects).getNextStartedActivity().getStringExtra("projectId"));
    }

    @Test
    public void theGoodsAreListed() throws Exception {
        server.store.list("charity_goods").add(JsonParser.parseString("{\"goods_id\": \"77\", \"thumbnail\": \"/g/77.png\", \"goods_name\": \"爱心围巾\","
                + " \"price\": \"39.00\", \"market_price\": \"59.00\", \"sales\": \"12\"}"));
        Activity world = openWorld();
        Screens.tap(world.findViewById(R.id.ll_ant_goods));
        Activity goods = Screens.follow(world);
        assertTrue(Screens.text(goods), Screens.settleUntil(10000, () -> Screens.text(goods).contains("爱心围巾")));
        // The sales value "12" appears as "已出售12件".
        assertTrue(Screens.text(goods).contains("已出售12件"));
    }

    @Test
    public void theArticlesAreListed() throws Exception {
        server.store.list("charity_articles").add(JsonParser.parseString("{\"title\": \"助学物资已送达\", \"path\": \"/H5/a/1.html\", \"cover\": \"/a/1.png\", \"addTime\": \"1796500000\"}"));
        Activity world = openWorld();
        Screens.tap(world.findViewById(R.id.ll_ant_article));
        Activity articles = Screens.follow(world);
        assertTrue(Screens.text(articles), Screens.settleUntil(10000, () -> Screens.text(articles).contains("助学物资已送达")));
        // The banner must have been laid out with a height above zero.
        assertTrue(articles.findViewById(R.id.banner_viewpager).getHeight() > 0);
        RecyclerView list = articles.findViewById(R.id.recyclerView);
        // Scrolls to the last item, where the list's end text "没有更多啦" appears.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        assertTrue(Screens.text(articles), Screens.settleUntil(5000, () -> Screens.text(articles).contains("没有更多啦")));
    }

    @Test
    public void aVideoPlays() throws Exception {
        server.store.list("charity_videos").add(JsonParser.parseString("{\"title\": \"助学纪实\", \"path\": \"/v/1.mp4\", \"cover\": \"/v/1.png\", \"addTime\": \"1796500000\"}"));
        Activity world = openWorld();
        Screens.tap(world.findViewById(R.id.ll_ant_video));
        Activity videos = Screens.follow(world);
        assertTrue(Screens.text(videos), Screens.settleUntil(10000, () -> Screens.text(videos).contains("助学纪实")));
        Screens.tap(Screens.onScreen(videos, "助学纪实"));
        Activity play = Screens.follow(videos);
        // Tapping the video's title opens the player screen, and its video_player view is shown.
        assertTrue(play.findViewById(R.id.video_player).isShown());
    }
}
