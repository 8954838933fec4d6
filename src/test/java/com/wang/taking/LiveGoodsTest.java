/*
 * Opens the live-room list against a stub server and follows a room to its live screen. It checks
 * the room's goods count and the page its web view loads, then checks that a like reaches the
 * server's count once. The first test sends the list through a pause-to-resume cycle so it shows
 * the new count after the room is closed. The second test taps like twice in a row and expects the
 * count to rise by one.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.wang.taking.activity.OnLiveActivity;
import com.wang.taking.activity.OnLiveListActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubserver.StubServer;

/** The live rooms list; a room shows its goods, a like there is counted by the server and the list shows it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LiveGoodsTest {

    /**
     * Started before each test and stopped after it, so the like count always begins at 120.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    @Test
    public void aLikeInALiveRoomIsCountedAndShownInTheList() throws Exception {
        // nothing in the program opens the list: its intent does
        ActivityController<OnLiveListActivity> controller = Robolectric.buildActivity(OnLiveListActivity.class).setup();
        Activity list = controller.get();
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.text(list).contains("Setting a cosy table")));
        String shown = Screens.text(list);
        assertTrue(shown, shown.contains("Harvest day at Green Farm") && shown.contains("正在直播") && shown.contains("往期回播"));
        // The title's parent is the room's item view, which holds its like count and cover.
        View room = (View) Screens.find(list.getWindow().getDecorView(), "Harvest day at Green Farm").getParent();
        assertEquals("120", ((TextView) room.findViewById(R.id.text_like_count)).getText().toString());

        Screens.tap(room.findViewById(R.id.image_cover));
        Activity live = Screens.follow(list);
        assertTrue(String.valueOf(live), live instanceof OnLiveActivity);
        // The room's goods count is read from the view, 3 for room 1.
        assertTrue(Screens.settleUntil(5000, () -> "3".contentEquals(((TextView) live.findViewById(R.id.liveGoodsCount)).getText())));
        // The web view loads the room's play page under the server's base URL.
        assertEquals(server.baseUrl() + "page/live/1/play", shadowOf((android.webkit.WebView) live.findViewById(R.id.liveWebView)).getLastLoadedUrl());

        Screens.tap(live.findViewById(R.id.liveLikeButton));
        // The store's count goes from 120 to 121.
        assertTrue(Screens.settleUntil(5000, () -> server.store.find("lives", "id", "1").get("like").getAsInt() == 121));

        // back in the list, the room shows the new count
        live.finish();
        // Stops and restarts the list as coming back from the room would, so it loads the room
        // again.
        controller.pause().stop().restart().start().resume();
        assertTrue(Screens.text(list), Screens.settleUntil(5000, () -> "121".contentEquals(((TextView) ((View) Screens.find(list.getWindow().getDecorView(),
                "Harvest day at Green Farm").getParent()).findViewById(R.id.text_like_count)).getText())));
    }

    @Test
    public void aSecondLikeTapWhileTheFirstIsSentCountsOnce() throws Exception {
        Activity list = Robolectric.buildActivity(OnLiveListActivity.class).setup().get();
        assertTrue(Screens.text(list), Screens.settleUntil(10000, () -> Screens.text(list).contains("Harvest day at Green Farm")));
        Screens.tap(((View) Screens.find(list.getWindow().getDecorView(), "Harvest day at Green Farm").getParent()).findViewById(R.id.image_cover));
        Activity live = Screens.follow(list);
        assertTrue(Screens.settleUntil(5000, () -> "3".contentEquals(((TextView) live.findViewById(R.id.liveGoodsCount)).getText())));

        Screens.tap(live.findViewById(R.id.liveLikeButton));
        // The second tap comes before the first like's reply, and the settle then lets any
        // requests finish before the count is read.
        Screens.tap(live.findViewById(R.id.liveLikeButton));
        Screens.settle(1000);
        // Two taps still give 121, one more than the starting 120.
        assertEquals(121, server.store.find("lives", "id", "1").get("like").getAsInt());
    }
}
