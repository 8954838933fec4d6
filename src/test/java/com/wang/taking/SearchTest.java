/*
 * Runs the app's goods search, category browsing and shop search in Robolectric against a
 * StubServer seeded with goods and stores. Before each test a fresh server starts and a seed user
 * is logged in. After each test the server stops and SharePref.destroy runs. home() walks from the
 * launch screen to the main screen for the first two tests. The last two build their activity
 * directly from an intent. Assertions read both the rendered text and the server's store, so a
 * passing test shows what the screen displayed and what the request recorded.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.activity.ClassifyActivity;
import com.wang.taking.activity.FlcpActivity;
import com.wang.taking.activity.SearchActivity;
import com.wang.taking.activity.SearchResultActivity;
import com.wang.taking.fragment.SearchShopsFragment;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import stubserver.Store;
import stubserver.StubServer;

/** Search goods from the home tab's search bar; browse the categories from its classify icon. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SearchTest {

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

    private Activity home() throws Exception {
        Activity start = Screens.launch();
        // The launch screen starts the next screen only after its own startup, so this waits up to
        // ten seconds for a started intent before following it.
        Screens.settleUntil(10000, () -> shadowOf(start).peekNextStartedActivity() != null);
        Activity main = Screens.follow(start);
        // A short settle lets the main screen finish laying out its tabs before a test taps into
        // it.
        Screens.settle(300);
        return main;
    }

    @Test
    public void searchShowsTheMatchingGoodsAndKeepsTheWordInTheHistory() throws Exception {
        Activity main = home();
        // On the home screen, the view tagged "1" is the one that opens SearchActivity, as the
        // next assertion checks.
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("1"));
        Activity search = Screens.follow(main);
        assertTrue(search instanceof SearchActivity);
        // Waits for the words the page loads from the server before typing, so the first load
        // can't land after the keyword is entered.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(search).contains("Honey\nMug")));
        ((EditText) search.findViewById(R.id.search_key_input)).setText("rice");
        Screens.tap(search.findViewById(R.id.search_num_tv));
        Activity results = Screens.follow(search);
        assertTrue(results instanceof SearchResultActivity);
        // The screen text is the failure message, so a timeout shows what was rendered instead.
        assertTrue(Screens.text(results), Screens.settleUntil(10000, () -> Screens.text(results).contains("Organic Rice 5kg")));
        for (String other : new String[]{"Wildflower Honey", "Cotton Bed Sheet Set", "Ceramic Mug"}) {
            assertFalse(Screens.text(results).contains(other));
        }
        // The server keeps a count per keyword; exactly 1 shows the tap sent one search and not a
        // repeat.
        assertEquals(1, server.store.find("searches", "keywords", "rice").get("count").getAsInt());

        // next time the word is in the search history
        results.finish();
        // Both pages are closed so the next tap opens a new search page that reads the history
        // again.
        search.finish();
        Screens.settle(300);
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("1"));
        Activity again = Screens.follow(main);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(again).contains("rice")));
        assertTrue(Screens.text(again), Screens.find(again.findViewById(R.id.fl_history), "rice") != null);
    }

    @Test
    public void pickingACategoryShowsItsGoods() throws Exception {
        Activity main = home();
        // The view tagged "4" opens ClassifyActivity.
        Screens.tap(main.getWindow().getDecorView().findViewWithTag("4"));
        Activity classify = Screens.follow(main);
        assertTrue(classify instanceof ClassifyActivity);
        assertTrue(Screens.text(classify), Screens.settleUntil(10000, () -> Screens.text(classify).contains("Rice & grains")));
        // A first-level category must be picked before its subcategories, such as "Bedding",
        // appear.
        Screens.tap(classify, "Household");
        assertTrue(Screens.text(classify), Screens.settleUntil(10000, () -> Screens.text(classify).contains("Bedding")));
        Screens.tap(classify, "Bedding");
        Activity goods = Screens.follow(classify);
        assertTrue(goods instanceof FlcpActivity);
        assertTrue(Screens.text(goods), Screens.settleUntil(10000, () -> Screens.text(goods).contains("Cotton Bed Sheet Set")));
        // Checks every seeded goods row: a name is shown exactly when it is "Cotton Bed Sheet
        // Set", so extra goods fail as well as missing ones.
        for (JsonObject g : server.store.filter("goods", g -> true)) {
            String name = Store.text(g, "goods_name");
            assertEquals(name, name.equals("Cotton Bed Sheet Set"), Screens.text(goods).contains(name));
        }
    }

    /** A keyword that more shops hold than a page of ten shows the next page of shops when the list is swiped to its end. */
    @Test
    public void theShopsOfAKeywordShowTheirNextPageAtTheEndOfTheList() throws Exception {
        // Ten copies of shop 201 get ids 901 to 910 and the nicknames "Farm Shop 1" to "Farm Shop
        // 10", all matching the keyword "Farm".
        JsonObject farm = server.store.find("stores", "factory_id", "201");
        for (int i = 1; i <= 10; i++) {
            JsonObject copy = farm.deepCopy();
            copy.addProperty("factory_id", String.valueOf(900 + i));
            copy.addProperty("nickname", "Farm Shop " + i);
            server.store.list("stores").add(copy);
        }
        // Built straight from an intent with the keyword extra, so the test skips the home and
        // search screens.
        Activity results = Robolectric.buildActivity(SearchResultActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchResultActivity.class).putExtra("keywords", "Farm")).setup().get();
        Screens.tap(results.findViewById(R.id.tab_shops));
        androidx.fragment.app.FragmentManager fragments = ((SearchResultActivity) results).getSupportFragmentManager();
        // The shops fragment is added only after the tab tap, and it is looked up by its simple
        // class name as the tag.
        assertTrue(Screens.settleUntil(10000, () -> fragments.findFragmentByTag(SearchShopsFragment.class.getSimpleName()) != null));
        RecyclerView list = fragments.findFragmentByTag(SearchShopsFragment.class.getSimpleName()).getView().findViewById(R.id.good_cate_sub_recycle);
        // The first page holds ten rows.
        assertTrue(Screens.settleUntil(10000, () -> list.getAdapter().getItemCount() == 10));
        // a finger's swipe up to the end of the ten, the fling let run out
        list.smoothScrollBy(0, 100000);
        assertTrue(Screens.settleUntil(10000, () -> {
            // Each poll advances the main looper by 100 ms so the scroll animation runs out and
            // the end-of-list load can fire. The count of 11 is the ten of the first page plus one
            // row from the next page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter().getItemCount() == 11;
        }));
        // Position 10 is the eleventh and last row; scrolling to it lays it out so onScreen can
        // find it.
        list.scrollToPosition(10);
        assertTrue(Screens.text(results), Screens.settleUntil(10000, () -> Screens.onScreen(results, "Farm Shop 10") != null));
    }

    @Test
    public void theSearchStaysOpenWhenTheServerAnswersTheHotWordsWithAnError() throws Exception {
        // once stopped, the stand-in answers every request with 503
        server.stop();
        Activity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // 1.5 seconds lets the failed hot-word request return before the page is checked.
        Screens.settle(1500);
        assertFalse(search.isFinishing());
        // After the error, no hot-word views were added to the container.
        assertEquals(0, ((ViewGroup) search.findViewById(R.id.fl_hot)).getChildCount());
    }
}
