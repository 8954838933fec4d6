/*
 * Robolectric tests drive the college screens against a stub server that each test starts fresh
 * and stops afterwards, with a logged-in user set up before any screen opens. Most tests reach a
 * screen the way the college tab does: they open the main screen, tap the nav item tagged "02",
 * then chain taps through `open`, which follows each started activity and waits for server-backed
 * text to appear. Others build an activity directly. Tests seed or change `server.store` before or
 * during a run and then check both the visible text and what the store holds. A latch, a stopped
 * server and manual looper idling control when the server's answers arrive.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.AntMusicActivity;
import com.wang.taking.activity.CollegeCollectActivity;
import com.wang.taking.activity.CollegeOrderActivity;
import com.wang.taking.activity.CollegeVideoPlayActivity;
import com.wang.taking.activity.StudyRecordActivity;
import com.wang.taking.ui.college.view.DailyRecordActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubserver.StubServer;

/** The college's screens, as the college tab opens them, show what the server holds. */
@RunWith(RobolectricTestRunner.class)
public class CollegeTest {

    /**
     * A new stub server for each test; its `store` is the data the screens load and the place
     * where the tests check writes.
     */
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        // The server is started first because `loggedIn` takes it to set up user 13800000001, whom
        // later checks call user "10001".
        server = StubServer.start();
        Screens.agreed();
        Screens.loggedIn(server, "13800000001");
    }

    @After
    public void tearDown() {
        // Stopping the server and destroying SharePref here means the next test's `setUp` starts
        // over from a new server and new preferences.
        server.stop();
        SharePref.destroy();
    }

    /**
     * Waits 300 ms so the main screen's nav views exist before the "02" tag is looked up. It then
     * waits up to 10 s for "Hall of fame", a tile that appears only after the server's college
     * data has loaded. The screen's text is the assertion message, so a failure shows what was on
     * screen instead.
     */
    private Activity collegeTab() throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("02"));
        assertTrue(Screens.text(main), Screens.settleUntil(10000, () -> Screens.text(main).contains("Hall of fame")));
        return main;
    }

    /**
     * Taps the view showing `text`, follows the activity that the tap started, and waits until
     * `shows` appears on it. Every step afterwards uses the new screen, while `from` stays open
     * for further calls.
     */
    private static Activity open(Activity from, String text, String shows) {
        Screens.tap(from, text);
        Activity next = Screens.follow(from);
        assertTrue(Screens.text(next), Screens.settleUntil(10000, () -> Screens.text(next).contains(shows)));
        return next;
    }

    @Test
    public void theCollegeEntriesShowTheServersCoursesPeopleAndQuestions() throws Exception {
        Activity main = collegeTab();
        // the school: its entries, the primary courses (cate_type 1) and the advanced one with its length
        String funeng = Screens.text(open(main, "Empowerment", "Photographing goods"));
        // The whole run is matched as one newline-joined string, so the order of the sections
        // matters as well as their content: the record entry, the primary heading and its two
        // courses, then the advanced heading with one course, its 09:45 length and its price
        // label.
        assertTrue(funeng, funeng.contains("学习记录\n初级课程\n查看更多\nOpening a shop in a week\nPricing for members\n进阶课程\n查看更多\nPhotographing goods\n09:45\n免费"));
        // the hall of fame: the first person on the card, the others with their plays (click + vm_click)
        String fame = Screens.text(open(main, "Hall of fame", "Founder's talk"));
        assertTrue(fame, fame.contains("Founder's talk\n150\nA store owner's year\n80"));
        // the questions: the top ones, the groups with their counts, and an answer on a tap
        Activity problems = open(main, "Questions", "How do I change my phone number?");
        // The question groups and their counts can land after the top question that `open` waited
        // for, so the test waits a second time for them.
        assertTrue(Screens.text(problems), Screens.settleUntil(10000, () -> Screens.text(problems).contains("When is my order shipped?\n账户\n2\n订单\n1")));
        Screens.tap(problems, "How do I change my phone number?");
        assertTrue(Screens.text(problems), Screens.settleUntil(10000, () -> Screens.text(problems).contains("Settings, account security, change the bound phone.")));
        // the energy page's entries and articles; the newest courses, newest first; the recommended ones
        Activity energyPage = open(main, "Energy", "Photographing goods");
        String energy = Screens.text(energyPage);
        assertTrue(energy, energy.contains("合作伙伴") && energy.contains("Pricing for members\n2026-12-10\n180"));
        // its fifth entry lists that entry's articles
        String articles = Screens.text(open(energyPage, "团队风采", "Our first charity run"));
        assertTrue(articles, articles.contains("Our first charity run\n2026-12-01\n100"));
        // Each of the later `open` calls starts again from `main`, so each list is reached from
        // the tab itself; these two are the tab's "查看更多" links for the newest and recommended
        // sections.
        String news = Screens.text(open(main, "最新课程 查看更多", "Photographing goods"));
        assertTrue(news, news.contains("Pricing for members\n2026-12-10\n180\nOpening a shop in a week\n2026-12-08\n400\nPhotographing goods"));
        String recommended = Screens.text(open(main, "推荐课程 查看更多", "Pricing for members"));
        assertTrue(recommended, recommended.contains("Opening a shop in a week") && !recommended.contains("Photographing goods"));
        // the daily record: the first tab's materials, numbered
        String daily = Screens.text(open(main, "Daily record", "Store photo"));
        assertTrue(daily, daily.contains("1\nMorning post\n2026-12-15\nFresh goods arrive every morning at eight."));
        // the service goods: the tabs the server names, the first tab's goods
        Screens.tap(main.findViewById(R.id.image2));
        Activity service = Screens.follow(main);
        assertTrue(Screens.text(service), Screens.settleUntil(10000, () -> Screens.text(service).contains("Organic Rice 5kg")));
        assertTrue(Screens.text(service), Screens.text(service).contains("全部\nFresh food\nHome\nBeauty"));
    }

    @Test
    public void theDailyRecordLeftAndResumedBeforeItsFirstPageListsEachMaterialOnce() throws Exception {
        // Holds the first materials request on the server's side until the test has paused and
        // resumed the screen, so the first page arrives after the resume.
        CountDownLatch back = new CountDownLatch(1);
        server.on("collegeMaterial/getCollegeMaterial", request -> {
            try {
                // The five-second cap keeps the server thread from hanging if the test fails
                // before the latch is counted down.
                back.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                // Restores the interrupt flag that `await` cleared.
                Thread.currentThread().interrupt();
            }
            // the first tab's page: the seed's materials are all of its type
            return server.store.object("college").getAsJsonArray("materials");
        });
        ActivityController<DailyRecordActivity> daily = Robolectric.buildActivity(DailyRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DailyRecordActivity.class)).setup();
        // the user leaves the screen and comes back before the first page arrives
        daily.pause().resume();
        // Released only after `resume`. If the resume had sent a second request for the first page
        // and both answers were appended, the list would hold the seed's two materials twice.
        back.countDown();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(daily.get()).contains("Store photo")));
        // The extra 500 ms lets any second answer land before the count is checked, so a duplicate
        // would show as a count above 2.
        Screens.settle(500);
        RecyclerView list = daily.get().findViewById(R.id.recyclerView);
        assertEquals(2, list.getAdapter().getItemCount());
    }

    @Test
    public void aCollectedCourseIsTakenOutAndCollectedAgainOnTheServer() throws Exception {
        Activity collect = Robolectric.buildActivity(CollegeCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollegeCollectActivity.class)).setup().get();
        assertTrue(Screens.text(collect), Screens.settleUntil(10000, () -> Screens.text(collect).contains("Pricing for members")));
        // Course 702 is shown with its length and the collected label before anything is tapped.
        assertTrue(Screens.text(collect), Screens.text(collect).contains("Pricing for members\n18:05\n已收藏"));
        Screens.tap(collect, "已收藏");
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collect, "收藏") != null));
        // After un-collecting, user 10001 has no collect rows left on the server, so the tap
        // reached the server and did not only change the label.
        assertEquals(0, server.store.filter("college_collects", c -> c.get("user_id").getAsString().equals("10001")).size());
        Screens.tap(collect, "收藏");
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(collect, "已收藏") != null));
        // Collecting again writes exactly one row for course 702.
        assertEquals(1, server.store.filter("college_collects", c -> c.get("course_id").getAsString().equals("702")).size());
        // with nothing collected, the screen says so
        server.store.list("college_collects").remove(0);
        Activity empty = Robolectric.buildActivity(CollegeCollectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollegeCollectActivity.class)).setup().get();
        assertTrue(Screens.text(empty), Screens.settleUntil(10000, () -> Screens.text(empty).contains("暂无内容")));
    }

    /** A course the test user has bought and paid for. */
    private void bought(String courseId) {
        JsonObject order = new JsonObject();
        order.addProperty("user_id", "10001");
        order.addProperty("course_id", courseId);
        order.addProperty("amount", "9.90");
        order.addProperty("paid", true);
        server.store.list("college_orders").add(order);
    }

    /** Flings the list to its end and lets the fling run out, as a finger's swipe up would. */
    private static void swipeToEnd(RecyclerView list) {
        // 100000 px is far more than any list here, so the scroll always runs to the end.
        list.smoothScrollBy(0, 100000);
        Screens.settleUntil(10000, () -> {
            // Each check advances the main looper's clock by 100 ms so that the scroll's queued
            // animation frames run; the loop stops once the list reports it is idle.
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return list.getScrollState() == RecyclerView.SCROLL_STATE_IDLE;
        });
    }

    @Test
    public void aCourseBoughtAfterTheEndOfTheOrdersShowsOnTheNextSwipe() throws Exception {
        // Ten orders for the same course; the test waits for all ten rows before its first swipe.
        for (int i = 0; i < 10; i++) bought("701");
        Activity orders = Robolectric.buildActivity(CollegeOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CollegeOrderActivity.class)).setup().get();
        RecyclerView list = orders.findViewById(R.id.college_cls_collect_rv);
        assertTrue(Screens.settleUntil(10000, () -> list.getAdapter().getItemCount() == 10));
        // The toast count is taken before the swipe so that `toastAfter` only looks at toasts
        // shown since then.
        int toasts = Screens.toasts();
        swipeToEnd(list);
        // The first swipe past ten orders finds nothing more and says so.
        assertTrue(Screens.toastAfter(toasts, "没有更多了"));
        // the next page, empty when asked, holds the course bought since
        bought("702");
        swipeToEnd(list);
        assertTrue(Screens.settleUntil(10000, () -> list.getAdapter().getItemCount() == 11));
        // Swipes again so the new eleventh row is scrolled into view before it is looked up on
        // screen.
        swipeToEnd(list);
        assertTrue(Screens.text(orders), Screens.onScreen(orders, "Pricing for members") != null);
    }

    @Test
    public void theSchoolListsTheStudiedCoursesAndPlaysTheSong() throws Exception {
        Activity main = collegeTab();
        Activity school = open(main, "Empowerment", "Photographing goods");
        // all the primary courses
        String primary = Screens.text(open(school, "查看更多", "Pricing for members"));
        assertTrue(primary, primary.contains("Opening a shop in a week") && !primary.contains("Photographing goods"));
        // The record starts empty, which makes the entry checked after watching a course the one
        // that watching produced.
        assertTrue(Screens.text(open(school, "学习记录", "暂无学习记录")).contains("暂无学习记录"));
        // a course watched from the school is on the record, with its length
        Screens.tap(school, "Opening a shop in a week");
        // The player is built from the intent that the school started, so it gets the same extras
        // the school passed.
        ActivityController<CollegeVideoPlayActivity> course = Robolectric.buildActivity(CollegeVideoPlayActivity.class,
                Shadows.shadowOf(school).getNextStartedActivity()).setup();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(course.get()).contains("The first steps of a new shop.")));
        // Leaving the player ends its run; the test then waits for a study record to reach the
        // store before it opens the record screen.
        course.pause().stop().destroy();
        Screens.settleUntil(10000, () -> server.store.list("study_records").size() > 0);
        String record = Screens.text(open(school, "学习记录", "Opening a shop in a week"));
        assertTrue(record, record.contains("Opening a shop in a week\n12:30"));
        // the song: its lyric page from the server
        Activity song = open(school, "蚁音乐", "歌词");
        // `String.valueOf` turns a not-yet-loaded null URL into "null", so the poll keeps waiting
        // instead of throwing.
        assertTrue(Screens.settleUntil(10000, () -> String.valueOf(Shadows.shadowOf(
                (android.webkit.WebView) song.findViewById(R.id.web_view)).getLastLoadedUrl()).equals("/college/song/lyrics")));
    }

    @Test
    public void theSongsPictureIsNotDownloadedBeforeThePageHasIt() throws Exception {
        // The server is down, so the song's page comes without its addresses.
        server.stop();
        Activity song = Robolectric.buildActivity(AntMusicActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), AntMusicActivity.class)).setup().get();
        Screens.settle(500);
        Screens.tap(song.findViewById(R.id.download_image));
        Screens.settle(300);
        assertTrue(Screens.dialog() == null);
    }

    @Test
    public void aSearchFindsTheCoursesWhoseTitleHoldsTheWords() throws Exception {
        com.google.gson.JsonArray articles = server.store.object("college").getAsJsonArray("articles");
        // A deep copy, so changing the id and title leaves the seeded first article as it was. The
        // new title holds "Pricing" and the old one does not, which gives the article tab one
        // match and one miss.
        com.google.gson.JsonObject article = articles.get(0).getAsJsonObject().deepCopy();
        article.addProperty("id", "952");
        article.addProperty("title", "Pricing a charity run");
        articles.add(article);
        Activity main = collegeTab();
        Screens.tap(main.findViewById(R.id.imageView));
        Activity search = Screens.follow(main);
        // nothing typed: refused
        Screens.tap(search, "搜索");
        assertEquals("搜索内容不能为空", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        ((android.widget.EditText) search.findViewById(R.id.keywords)).setText("Pricing");
        Screens.tap(search, "搜索");
        Activity result = Screens.follow(search);
        assertTrue(Screens.text(result), Screens.settleUntil(10000, () -> Screens.text(result).contains("Pricing for members")));
        // The search for "Pricing" leaves out a course whose title lacks the word.
        assertTrue(Screens.text(result), !Screens.text(result).contains("Opening a shop in a week"));
        // the article tab: the articles whose title holds the words
        Screens.tap(result, "文章");
        assertTrue(Screens.text(result), Screens.settleUntil(10000, () -> Screens.text(result).contains("Pricing a charity run")));
        assertTrue(Screens.text(result), !Screens.text(result).contains("Our first charity run"));
        // the search is kept, and found again from the history
        Activity search2 = Robolectric.buildActivity(search.getClass(), search.getIntent()).setup().get();
        assertTrue(Screens.text(search2), Screens.text(search2).contains("历史搜索\n清除全部\nPricing"));
        // words nothing holds: the empty notice
        ((android.widget.EditText) search2.findViewById(R.id.keywords)).setText("Gardening");
        Screens.tap(search2, "搜索");
        Activity none = Screens.follow(search2);
        assertTrue(Screens.text(none), Screens.settleUntil(10000, () -> Screens.text(none).contains("没有找到相关内容")));
    }

    @Test
    public void aFamousPersonsTalkTakesALikeThatTheServerCounts() throws Exception {
        Activity main = collegeTab();
        Activity fame = open(main, "Hall of fame", "A store owner's year");
        Activity talk = open(fame, "A store owner's year", "写评论");
        android.widget.TextView likes = talk.findViewById(R.id.tv_famous_detail_like_count);
        assertTrue(Screens.settleUntil(10000, () -> likes.getText().toString().equals("5")));
        Screens.tap(talk.findViewById(R.id.ll_famous_detail_like));
        assertTrue(Screens.settleUntil(10000, () -> likes.getText().toString().equals("6")));
        // The store's second famous entry now holds 6, so the like was counted by the server and
        // not only on screen.
        assertEquals("6", server.store.object("college").getAsJsonArray("famous").get(1).getAsJsonObject().get("like").getAsString());
    }

    @Test
    public void theStudyRecordRecreatedWhileACourseWasOpenSurvivesThePlayersResult() throws Exception {
        // 750 seconds is shown as 12:30, because 750 = 12 × 60 + 30.
        JsonObject watched = new JsonObject();
        watched.addProperty("user_id", "10001");
        watched.addProperty("course_id", "701");
        watched.addProperty("time", "750");
        watched.addProperty("add_time", "2026-12-01 10:00:00");
        server.store.list("study_records").add(watched);
        ActivityController<StudyRecordActivity> record = Robolectric.buildActivity(StudyRecordActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StudyRecordActivity.class)).setup();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(record.get()).contains("Opening a shop in a week\n12:30")));
        Screens.tap(record.get(), "Opening a shop in a week");
        // the screen is recreated while the course plays; the course then finishes with its result
        record.recreate();
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(record.get()).contains("Opening a shop in a week")));
        // Delivers the player's result, with a duration extra of 800, to the recreated instance.
        // The row must still read 12:30 afterwards.
        Shadows.shadowOf(record.get()).callOnActivityResult(123, 321, new Intent().putExtra("duration", "800"));
        assertTrue(Screens.text(record.get()), Screens.text(record.get()).contains("Opening a shop in a week\n12:30"));
    }
}
