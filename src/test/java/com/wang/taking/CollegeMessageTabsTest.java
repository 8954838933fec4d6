package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/** The college and message tabs of the main screen show what the server holds for them. */
@RunWith(RobolectricTestRunner.class)
public class CollegeMessageTabsTest {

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

    /** Starts as the program does, follows the start to the main screen and clicks a nav item (tags "01".."05"). */
    private Activity openTab(String tag) throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        Screens.tap(main.getWindow().getDecorView().findViewWithTag(tag));
        return main;
    }

    @Test
    public void collegeTabShowsTheRecommendedAndNewestCourses() throws Exception {
        Activity main = openTab("02");
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("Pricing for members")));
        String text = Screens.text(main);
        // the header: the model tiles, the activities and the recommended courses (702 and 701, newest first)
        assertTrue(text, text.contains("Hall of fame") && text.contains("Spring sellers meetup"));
        assertTrue(text, text.indexOf("Pricing for members") < text.indexOf("Opening a shop in a week"));
        assertTrue(text, !text.contains("Photographing goods") || text.indexOf("Photographing goods") > text.indexOf("Opening a shop in a week"));
        // below the header, the newest courses; 703 is not recommended
        RecyclerView list = ((FragmentActivity) main).getSupportFragmentManager()
                .findFragmentByTag("CollegeFragment").requireView().findViewById(R.id.recyclerView);
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Screens.settle(300);
        text = Screens.text(main);
        assertTrue(text, text.contains("Photographing goods\n105\n2026-11-28"));
    }

    @Test
    public void messageTabShowsTheUsersUnreadCountPerType() throws Exception {
        Screens.loggedIn(server, "13800000001");
        Activity main = openTab("03");
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("系统消息\n2")));
        String text = Screens.text(main);
        // unread: two system messages, one balance change, no review result (the one there is belongs to another user)
        assertTrue(text, text.contains("系统消息\n2\n资金变动\n1\n审核结果\n"));
    }
}
