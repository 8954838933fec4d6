/*
 * Exercises the course player in Robolectric against a StubServer started fresh for each test with
 * a logged-in user. openCourse walks from the launch screen through the main screen's college tab
 * to a recommended course and returns the player's controller, so a test can pause it or read it.
 * The tests then check the study record and the comment kept in the server's store and the counts
 * shown. One test holds the server's detail answer back with a latch, so a tap happens before any
 * course has loaded.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** A course from the college tab plays with its title and introduction, records the study, takes comments. */
@RunWith(RobolectricTestRunner.class)
public class CourseTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.agreed();
        Screens.loggedIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** Starts as the program does, opens the college tab and taps the recommended course 701 (after 702). */
    private ActivityController<CollegeVideoPlayActivity> openCourse() throws Exception {
        Activity start = Screens.launch();
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        Screens.settle(300);
        // The college tab has no text to match, so it is found by its view tag 02.
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("02"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(main).contains("Opening a shop in a week")));
        RecyclerView recommended = main.findViewById(R.id.rvRecommend);
        // Adapter position 1 is the second recommended item; findViewHolderForAdapterPosition
        // returns null for an item not laid out, which would make this tap fail.
        Screens.tap(recommended.findViewHolderForAdapterPosition(1).itemView);
        // The intent main started is built into a controller rather than followed, so a test can
        // drive the player's lifecycle.
        ActivityController<CollegeVideoPlayActivity> play = Robolectric.buildActivity(
                CollegeVideoPlayActivity.class, shadowOf(main).getNextStartedActivity()).setup();
        assertTrue(Screens.text(play.get()), Screens.settleUntil(10000,
                () -> Screens.text(play.get()).contains("Opening a shop in a week\nThe first steps of a new shop.\nNo comments yet")));
        return play;
    }

    @Test
    public void aCourseShowsItsIntroductionAndIsRecordedAsStudied() throws Exception {
        ActivityController<CollegeVideoPlayActivity> play = openCourse();
        // Pausing is what the test expects to send the study record; the wait polls the store for
        // a row of user 10001 and course 701.
        play.pause();
        assertTrue(Screens.settleUntil(5000, () -> !server.store.filter("study_records",
                r -> r.get("user_id").getAsString().equals("10001") && r.get("course_id").getAsString().equals("701")).isEmpty()));
    }

    @Test
    public void aLikeTappedBeforeTheCourseArrivesIsIgnored() throws Exception {
        CountDownLatch tapped = new CountDownLatch(1);
        // The handler blocks the detail request until the tap has happened or five seconds pass,
        // then answers with an error, so the like is tapped while no course data has arrived.
        server.on("college/collegeDetail", request -> {
            try {
                tapped.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that the interrupted await cleared.
                Thread.currentThread().interrupt();
            }
            throw new StubServer.ApiError("500", "later");
        });
        CollegeVideoPlayActivity play = Robolectric.buildActivity(CollegeVideoPlayActivity.class,
                new Intent().putExtra("course_id", "701").putExtra("from", "course")).setup().get();
        // There is no assertion: the test passes if the tap throws nothing with the course still
        // missing.
        Screens.tap(play.findViewById(R.id.side_like_layout));
        // Releases the blocked server thread so it can answer and the server can stop in tearDown.
        tapped.countDown();
    }

    @Test
    public void aWrittenCommentIsKeptAndListed() throws Exception {
        CollegeVideoPlayActivity play = openCourse().get();
        // tv_share opens the dialog whose inputEdit takes the comment.
        Screens.tap(play.findViewById(R.id.tv_share));
        Screens.settle(300);
        ((EditText) Screens.dialog().findViewById(R.id.inputEdit)).setText("Clear and short, thanks");
        Screens.tap(Screens.dialog().findViewById(R.id.submitView));
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(play).contains("Test Buyer\nClear and short, thanks")));
        List<JsonObject> kept = server.store.filter("college_comments", c -> c.get("target_id").getAsString().equals("701"));
        assertEquals(1, kept.size());
        assertEquals("10001", kept.get(0).get("user_id").getAsString());
        assertEquals("Clear and short, thanks", kept.get(0).get("content").getAsString());
        // The side counter goes from no comments to 1.
        assertEquals("1", ((android.widget.TextView) play.findViewById(R.id.tv_side_comment)).getText().toString());
    }
}
