/*
 * Tests the user's team screen against a StubServer with a logged-in account: the counts at the
 * top, going a level down by tapping a member and back, searching by phone, and the quarter list.
 * openTeam reaches the team screen through SettingsTest's mine-tab helpers and waits for a
 * top-level member to load. The search screen returns its pick as an activity result, which the
 * tests forward by hand with receiveResult because Robolectric does not pass it back itself.
 * tearDown stops the server and calls SharePref.destroy() after each test.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.wang.taking.activity.QuarterSubListActivity;

import com.wang.taking.ui.heart.view.MyDataActivity;
import com.wang.taking.ui.heart.view.MyDataSearchActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** The user's team: its counts and members, going down a level, and finding a member by phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TeamDataTest {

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

    private Activity openTeam() throws Exception {
        // Opens the mine tab, then the team entry by its label.
        Activity team = SettingsTest.open(SettingsTest.openMine(), "我的蚁族");
        assertTrue(team instanceof MyDataActivity);
        // Waits for a top-level member before returning, so callers start from the team's first
        // level.
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Qian Hui") != null));
        return team;
    }

    @Test
    public void teamShowsItsMembersLevelsAndFindsOneByPhone() throws Exception {
        // a member three levels down, under Sun Mei
        JsonObject deep = new JsonObject();
        // A user whose tutor_id is user 10005 sits one level below that user, making this user
        // reachable only through the search.
        deep.addProperty("user_id", "10009");
        deep.addProperty("name", "Zhou Ping");
        deep.addProperty("phone", "13800000009");
        deep.addProperty("tutor_id", "10005");
        server.store.list("users").add(deep);
        Activity team = openTeam();
        String text = Screens.text(team);
        // two direct members (one a VIP) and one under them
        assertTrue(text, text.contains("3\n团队总人数\n1\n直属VIP\n1\n间属人数") && text.contains("Zhao Lei"));

        // Tapping a member loads that member's own members on the same screen, in place of the top
        // level.
        Screens.tap(team, "Zhao Lei");
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Sun Mei") != null));
        assertNull(Screens.onScreen(team, "Qian Hui"));
        // The back-a-level label reloads the top level.
        Screens.tap(team, "返回上一级");
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Qian Hui") != null));

        // SettingsTest.type puts the phone number in the search box, and tvReturnUpper then starts
        // the search.
        SettingsTest.type(team, R.id.edtSearch, "13800000009");
        Screens.tap(team.findViewById(R.id.tvReturnUpper));
        Activity found = Screens.follow(team);
        assertTrue(found instanceof MyDataSearchActivity);
        assertTrue(Screens.text(found), Screens.settleUntil(10000, () -> Screens.onScreen(found, "Zhou Ping") != null));
        // Only the matching member is listed, not the other team members.
        assertNull(Screens.text(found), Screens.onScreen(found, "Zhao Lei"));
    }

    /** The members who joined in a quarter, its first page first. */
    @Test
    public void quarterListShowsTheMembersWhoJoinedInIt() throws Exception {
        // The screen is built with empty level and range extras, so only the time value picks the
        // members.
        Activity list = Robolectric.buildActivity(QuarterSubListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuarterSubListActivity.class).putExtra("time_str", "2026-4").putExtra("level", "").putExtra("range", "")).setup().get();
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.onScreen(list, "Qian Hui") != null));
        assertTrue(Screens.text(list), Screens.text(list).contains("Zhao Lei"));
    }

    @Test
    public void quarterListSurvivesAServerError() throws Exception {
        // the server answers 503 without a body
        server.stop();
        Activity list = Robolectric.buildActivity(QuarterSubListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuarterSubListActivity.class).putExtra("time_str", "2026-4").putExtra("level", "").putExtra("range", "")).setup().get();
        Screens.settle(1000);
        // A failed load does not close the list.
        assertTrue(!list.isFinishing());
    }

    /** Back from the search without picking anyone, the team's members show again. */
    @Test
    public void aSearchLeftWithoutAPickListsTheTeamAgain() throws Exception {
        Activity team = openTeam();
        SettingsTest.type(team, R.id.edtSearch, "13800000003");
        Screens.tap(team.findViewById(R.id.tvReturnUpper));
        // Kept so that the search's result can be sent back to the team screen later with
        // receiveResult.
        Intent toSearch = shadowOf(team).peekNextStartedActivity();
        Activity found = Screens.follow(team);
        assertTrue(found instanceof MyDataSearchActivity);
        assertTrue(Screens.text(found), Screens.settleUntil(10000, () -> Screens.onScreen(found, "Zhao Lei") != null));
        // Leaving the search without a pick still sets a result, which is forwarded on the next
        // line.
        found.onBackPressed();
        // The team screen gets the search's own result code and intent, whatever they are.
        shadowOf(team).receiveResult(toSearch, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Qian Hui") != null));
    }

    /** A member picked in the search opens a level down, from where the level above is one tap away. */
    @Test
    public void aMemberPickedInTheSearchLeadsBackUpALevel() throws Exception {
        Activity team = openTeam();
        SettingsTest.type(team, R.id.edtSearch, "13800000003");
        Screens.tap(team.findViewById(R.id.tvReturnUpper));
        Intent toSearch = shadowOf(team).peekNextStartedActivity();
        Activity found = Screens.follow(team);
        assertTrue(Screens.text(found), Screens.settleUntil(10000, () -> Screens.onScreen(found, "Zhao Lei") != null));
        Screens.tap(found, "Zhao Lei");
        // Picking a member closes the search, and its result opens that member's level on the team
        // screen.
        assertTrue(found.isFinishing());
        shadowOf(team).receiveResult(toSearch, shadowOf(found).getResultCode(), shadowOf(found).getResultIntent());
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Sun Mei") != null));
        Screens.tap(team, "返回上一级");
        assertTrue(Screens.text(team), Screens.settleUntil(10000, () -> Screens.onScreen(team, "Qian Hui") != null));
    }

    @Test
    public void anEmptySearchOpensNothing() throws Exception {
        Activity team = openTeam();
        // Clears earlier toasts so the toast read next comes from this tap.
        ShadowToast.reset();
        Screens.tap(team.findViewById(R.id.tvReturnUpper));
        assertEquals("请输入搜索内容", SettingsTest.toast());
        // An empty search shows the prompt and starts no screen.
        assertNull(shadowOf(team).getNextStartedActivity());
    }
}
