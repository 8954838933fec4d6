/*
 * Robolectric tests drive the forum's screens against a StubServer, starting from AntForumActivity
 * built by intent and waiting for the pinned rules post. The first test writes a post, finds it by
 * search, comments and likes it, reopens it to see both, and deletes it from the user's post list.
 * The second checks that a blanked user id sends 发帖 to the log-in screen, and that whitespace-only
 * posts and comments are not sent. It also checks that a second tap takes a like back. myPosts
 * reads the server's forum_posts each time it is called, so it always reflects the latest server
 * state.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.wang.taking.activity.AntForumActivity;
import com.wang.taking.activity.AntForumDetailActivity;
import com.wang.taking.ui.login.model.User;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import cache.UserCache;
import stubserver.StubServer;

/** The forum, opened by its intent (nothing in the program opens it): a post written, found, commented, liked and deleted. */
@RunWith(RobolectricTestRunner.class)
public class ForumTest {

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

    /**
     * The pinned rules post appearing is the signal that the list has loaded.
     */
    private Activity openForum() {
        Activity forum = Robolectric.buildActivity(AntForumActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntForumActivity.class)).setup().get();
        assertTrue(Screens.text(forum), Screens.settleUntil(10000, () -> Screens.text(forum).contains("论坛规则")));
        return forum;
    }

    private List<JsonObject> myPosts() {
        // Keeps the posts whose user_id is the logged-in user, 10001.
        return server.store.filter("forum_posts", p -> p.get("user_id").getAsString().equals("10001"));
    }

    @Test
    public void aPostIsWrittenFoundCommentedLikedAndDeleted() throws Exception {
        Activity forum = openForum();
        Screens.tap(forum, "发帖");
        Activity add = Screens.follow(forum);
        ((EditText) add.findViewById(R.id.add_forum_etContent)).setText("第一次发帖，请多关照");
        int toasts = Screens.toasts();
        Screens.tap(add, "发布");
        // Publishing starts another screen; waiting for that intent is what marks the request as
        // done.
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(add).peekNextStartedActivity() != null));
        assertTrue(Screens.toastAfter(toasts, "发布成功"));
        assertEquals(1, myPosts().size());
        assertEquals("第一次发帖，请多关照", myPosts().get(0).get("content").getAsString());
        // The screen started after publishing is the user's own post list, used later for the
        // delete.
        Activity mine = Screens.follow(add);
        assertTrue(Screens.text(mine), Screens.settleUntil(5000, () -> Screens.text(mine).contains("第一次发帖，请多关照")));

        // The forum's search finds it; the post opens with no comment and no like yet.
        ((EditText) forum.findViewById(R.id.ant_forum_etSearch)).setText("第一次");
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(forum).contains("第一次发帖，请多关照")));
        // Search replaces the list, so the pinned rules post is no longer shown.
        assertFalse(Screens.text(forum).contains("论坛规则"));
        Screens.tap(forum, "第一次发帖，请多关照");
        Activity detail = Screens.follow(forum);
        assertTrue(Screens.text(detail), Screens.settleUntil(5000, () -> Screens.text(detail).contains("评论 0")));
        // The author name shown is the logged-in account's.
        assertTrue(Screens.text(detail).contains("Test Buyer") && Screens.text(detail).contains("赞 0"));

        ((EditText) detail.findViewById(R.id.ant_detail_etContent)).setText("写得好");
        toasts = Screens.toasts();
        Screens.tap(detail, "发送");
        assertTrue(Screens.toastAfter(toasts, "评论成功"));
        // The comment is stored in the post's comments array on the server.
        assertEquals("写得好", myPosts().get(0).getAsJsonArray("comments").get(0).getAsJsonObject().get("content").getAsString());
        Screens.tap(detail.findViewById(R.id.ant_detail_llPraise));
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(detail).contains("赞 1")));
        // A like both raises the count and marks the praise icon as selected.
        assertTrue(detail.findViewById(R.id.ant_detail_imgPraise).isSelected());
        assertEquals(1, myPosts().get(0).getAsJsonArray("likes").size());
        // Coming back to the post shows the comment and the like.
        Activity again = Robolectric.buildActivity(AntForumDetailActivity.class, detail.getIntent()).setup().get();
        assertTrue(Screens.text(again), Screens.settleUntil(5000, () -> Screens.text(again).contains("写得好")));
        assertTrue(Screens.text(again).contains("评论 1") && Screens.text(again).contains("赞 1"));

        // My posts: a long press asks, and the post is gone from the list and the server.
        Screens.longPress(Screens.onScreen(mine, "第一次发帖，请多关照"));
        Screens.settle(200);
        Screens.tap(mine, "删除");
        assertTrue(Screens.settleUntil(5000, () -> !Screens.text(mine).contains("第一次发帖，请多关照")));
        assertTrue(myPosts().isEmpty());
    }

    @Test
    public void emptyTextsAreNotSentAndALikeIsTakenBack() throws Exception {
        // Logged out, writing a post goes to the log-in instead.
        User cached = UserCache.get(RuntimeEnvironment.getApplication(), User.class);
        String id = cached.getId();
        // Blanking the cached user's id makes the forum treat the user as logged out; the original
        // id is restored right after.
        cached.setId("");
        Activity guest = openForum();
        Screens.tap(guest, "发帖");
        // Only the started intent's class name is checked, by its suffix.
        assertTrue(shadowOf(guest).getNextStartedActivity().getComponent().getClassName().endsWith("LoginActivity"));
        cached.setId(id);

        Activity forum = openForum();
        Screens.tap(forum, "发帖");
        Activity add = Screens.follow(forum);
        ((EditText) add.findViewById(R.id.add_forum_etContent)).setText("   ");
        int toasts = Screens.toasts();
        Screens.tap(add, "发布");
        assertTrue(Screens.toastAfter(toasts, "请添加要添加的文字或者图片"));
        // A refused post starts no screen and creates no server row.
        assertNull(shadowOf(add).getNextStartedActivity());
        assertTrue(myPosts().isEmpty());

        // The pinned post has one like (another user's); a blank comment is not sent, a second tap takes the like back.
        Screens.tap(forum, "论坛规则：友善发言，分享好物和经验");
        Activity detail = Screens.follow(forum);
        // The pinned post starts with one like from another user.
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(detail).contains("赞 1")));
        ((EditText) detail.findViewById(R.id.ant_detail_etContent)).setText("  ");
        Screens.tap(detail, "发送");
        Screens.settle(300);
        JsonObject pinned = server.store.find("forum_posts", "id", "1");
        // The blank comment was not sent, so the pinned post still has only the one comment it
        // started with.
        assertEquals(1, pinned.getAsJsonArray("comments").size());
        Screens.tap(detail.findViewById(R.id.ant_detail_llPraise));
        // The first tap adds this user's like (1 to 2), and the second removes it (2 back to 1).
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(detail).contains("赞 2")));
        Screens.tap(detail.findViewById(R.id.ant_detail_llPraise));
        assertTrue(Screens.settleUntil(5000, () -> Screens.text(detail).contains("赞 1")));
        assertFalse(detail.findViewById(R.id.ant_detail_imgPraise).isSelected());
        // The server's likes array is back to the other user's single like.
        assertEquals(1, pinned.getAsJsonArray("likes").size());
    }
}
