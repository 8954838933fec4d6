/*
 * Tests drive the sign-in team flow against one StubServer while several users log in one after
 * another. createTeam makes user 10001 captain through the real screens and returns the group_id
 * from the store. openInvited logs in another phone and opens the team screen for that id, the way
 * the main screen does. Because users switch, every check of score, status or members reads the
 * server store directly rather than a screen. One test fills a team, one shares an order for help,
 * and one shows a fourth joiner being refused.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wang.taking.ui.home.view.SignInActivity;
import com.wang.taking.ui.home.view.SignTeamActivity;
import com.wang.taking.ui.home.view.TeamRecordActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** The sign-in team: the user becomes captain, friends join by the invitation, the full team splits its score. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignTeamTest {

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

    private JsonObject captainsTeam() {
        // The captain must own exactly one group; a second would mean the flow made duplicates.
        List<JsonObject> teams = server.store.filter("groups", g -> Store.text(g, "user_id").equals("10001"));
        assertEquals(1, teams.size());
        return teams.get(0);
    }

    /** A friend opens the team the invitation names, as the main screen does with the copied text. */
    private Activity openInvited(String phone, String groupId) {
        // Logging in replaces the current user, so the screen below acts as this phone's user.
        Screens.loggedIn(server, phone);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignTeamActivity.class).putExtra("teamId", groupId);
        // The toast count is taken first so the wait can end early on a new toast, as when the
        // team is full, rather than running the full 10 s.
        int toasts = Screens.toasts();
        Activity team = Robolectric.buildActivity(SignTeamActivity.class, intent).setup().get();
        Screens.settleUntil(10000, () -> Screens.onScreen(team, "立即邀请") != null || Screens.toasts() > toasts);
        return team;
    }

    private int score(String userId) {
        // Fails with NumberFormatException if the record's score is not a whole number.
        return Integer.parseInt(Store.text(server.store.find("users", "user_id", userId), "score"));
    }

    private String createTeam() throws Exception {
        Activity sign = SettingsTest.open(SettingsTest.openMine(), "签到");
        assertTrue(sign instanceof SignInActivity);
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.onScreen(sign, "签  到") != null));
        Activity team = SettingsTest.open(sign, "组队瓜分蚁分 ›");
        assertTrue(team instanceof SignTeamActivity);
        // the empty places of a team that isn't there yet
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "邀请好友") != null));
        Screens.tap(team, "我要当队长");
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "立即邀请") != null));
        // The captain's own name shows in the first place once the team exists.
        assertTrue(Screens.text(team), Screens.text(team).contains("Test Buyer"));
        return Store.text(captainsTeam(), "group_id");
    }

    @Test
    public void fullTeamSplitsItsScore() throws Exception {
        String groupId = createTeam();
        // Taken relative, since 10002 may already hold points; 10003 is checked as an absolute
        // 100.
        int before = score("10002");
        openInvited("13800000002", groupId);
        // The third member fills the team; all three names show in place order.
        Activity third = openInvited("13800000003", groupId);
        assertTrue(Screens.text(third), Screens.text(third).contains("Test Buyer\nTeam Captain\nZhao Lei"));

        // The team turns to status "2" as soon as the third member joins.
        assertEquals("2", Store.text(captainsTeam(), "status"));
        // 220 is consistent with a starting score of 120 plus the 100 each member gets.
        assertEquals(220, score("10001"));
        assertEquals(before + 100, score("10002"));
        assertEquals(100, score("10003"));

        // The captain logs back in to reach the team record from the team screen.
        Activity team = openInvited("13800000001", groupId);
        Activity record = SettingsTest.open(team, "组队记录");
        assertTrue(record instanceof TeamRecordActivity);
        assertTrue(Screens.text(record), Screens.settleUntil(10000, () -> Screens.text(record).contains("组队成功，每人获得100蚁分")));
    }

    @Test
    public void sharingAnOrderStartsItsHelp() throws Exception {
        Activity sign = SettingsTest.open(SettingsTest.openMine(), "签到");
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.onScreen(sign, "分享") != null));
        Screens.tap(sign, "分享");
        // the dialog to send the order's help link
        assertTrue(Screens.text(sign), Screens.settleUntil(10000, () -> Screens.onScreen(sign, "邀请好友助力") != null));
        // The help link carries the order id 998 and the sharing user's id.
        assertTrue(Screens.text(sign), Screens.text(sign).contains("https://h5.example/help.html?order_id=998&user_id=10001"));
        JsonObject help = server.store.find("order_helps", "order_id", "998");
        assertEquals("10001", Store.text(help, "user_id"));
        // add_time and end_time are in seconds; their difference of 86400 gives the help 24 hours.
        assertEquals(24 * 3600, Long.parseLong(Store.text(help, "end_time")) - Long.parseLong(Store.text(help, "add_time")));
        // Dismissed so the next tap reaches the sign screen.
        Screens.dialog().dismiss();

        Activity orders = SettingsTest.open(sign, "分享订单赚蚁分 ›");
        // Nothing has been earned yet; "50蚁分" is the reward offered per order.
        assertTrue(Screens.text(orders), Screens.settleUntil(10000, () -> Screens.text(orders).contains("您当前获得0蚁分")));
        assertTrue(Screens.text(orders), Screens.text(orders).contains("50蚁分"));
    }

    @Test
    public void aFullTeamTakesNoOneMore() throws Exception {
        String groupId = createTeam();
        openInvited("13800000002", groupId);
        openInvited("13800000003", groupId);
        int toasts = Screens.toasts();
        // A fourth phone tries to join a team that already has three members.
        openInvited("13800000004", groupId);
        // toastAfter looks only at toasts shown after the saved count.
        assertTrue(Screens.toastAfter(toasts, "队伍已满"));
        assertEquals(3, captainsTeam().getAsJsonArray("members").size());
        // The refused user is not added and gets no points.
        assertEquals(0, score("10004"));
    }
}
