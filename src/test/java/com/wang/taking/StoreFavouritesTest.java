/*
 * Tests a store opened from a goods page, the mine tab's favourites and footprints, and
 * unfollowing a store from its swipe menu, against a StubServer with a logged-in account. Each
 * test drives the UI through Screens, then checks the server's "collects" or "history" lists
 * directly, through collected or server.store.filter. frame forces one draw of the window so that
 * animated views such as the pager and a swiped row reach their end positions before their text is
 * read or tapped. tearDown stops the server and calls SharePref.destroy() after each test.
 */
package com.wang.taking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** A goods page's store opens the store with its goods, and follows it; the mine tab's favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StoreFavouritesTest {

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

    /** Draws the screen once, as the next frame would: the pager and the swiped row scroll to where their animation ends. */
    private static void frame(Activity activity) {
        // Bitmap.createBitmap throws on a width or height of zero, so the decor view must already
        // be laid out when frame is called.
        View decor = activity.getWindow().getDecorView();
        decor.draw(new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(decor.getWidth(), decor.getHeight(),
                android.graphics.Bitmap.Config.ARGB_8888)));
        Screens.settle(100);
    }

    /**
     * True when the server's "collects" list holds an entry for user 10001 whose field (goods_id
     * for a goods, factory_id for a store) equals id, so it serves both kinds of favourite.
     */
    private boolean collected(String field, String id) {
        return !server.store.filter("collects", c -> Store.text(c, "user_id").equals("10001")
                && Store.text(c, field).equals(id)).isEmpty();
    }

    @Test
    public void aGoodsPagesStoreShowsItsGoodsAndCanBeFollowed() throws Exception {
        Activity main = Screens.main();
        // The home tab loads its goods asynchronously, so the test waits for the item before
        // walking up to its row.
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Wildflower Honey") != null));
        View row = Screens.onScreen(main, "Wildflower Honey");
        // Climbs from the text view to the RecyclerView's direct child, the row that holds the
        // click listener; if no RecyclerView is an ancestor, the climb ends in a failed cast.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        Screens.settle(300);
        Activity good = Screens.follow(main);
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "Green Farm") != null));
        Screens.tap(good, "Green Farm");
        Activity store = Screens.follow(good);
        assertTrue(store instanceof StoreActivity);
        assertTrue(Screens.text(store), Screens.settleUntil(10000, () -> Screens.text(store).contains("Aloe Hand Cream")));
        String text = Screens.text(store);
        // The store screen lists its own goods and leaves out a goods that does not belong to this
        // store.
        assertTrue(text, text.contains("Green Farm") && text.contains("Organic Rice 5kg") && !text.contains("Ceramic Mug"));
        Screens.tap(store, "关注");
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(store, "已关注") != null));
        // The follow reaches the server as a collects entry with factory_id 201.
        assertTrue(collected("factory_id", "201"));
    }

    @Test
    public void aStoreOpenedWhileTheServerIsDownStaysOpen() throws Exception {
        // its goods request answers 503 with no body
        server.stop();
        // Built directly with a store id and an empty goods id, so the store's goods request is
        // the first call, and it fails.
        Activity store = Robolectric.buildActivity(StoreActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                StoreActivity.class).putExtra("storeId", "201").putExtra("goodsId", "")).setup().get();
        Screens.settle(500);
        // A failed load neither closes the screen nor leaves a dialog over it.
        assertTrue(!store.isFinishing() && Screens.dialog() == null);
    }

    @Test
    public void theMineTabsFavouritesShowTheUsersGoodsAndDeleteOne() throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        // The tab is switched by tapping the parent of the mine icon taken from the main binding,
        // not the icon itself.
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的收藏") != null));
        Screens.tap(main, "我的收藏");
        Activity favourites = Screens.follow(main);
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> Screens.text(favourites).contains("Wildflower Honey")));
        // Edit mode shows the tick boxes; the first check_box and select_delete found are tapped,
        // and a dialog's delete label then confirms.
        Screens.tap(favourites.findViewById(R.id.editButton));
        Screens.settle(300);
        Screens.tap(favourites.findViewById(R.id.check_box));
        Screens.tap(favourites.findViewById(R.id.select_delete));
        Screens.settle(100);
        Screens.tap(favourites, "删除");
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> !Screens.text(favourites).contains("Wildflower Honey")));
        // The deletion is also removed on the server: goods 302 no longer has a collects entry.
        assertTrue(!collected("goods_id", "302"));
    }

    @Test
    public void aGoodsOpenedShowsInTheFootprintsAndIsDeletedThere() throws Exception {
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Wildflower Honey") != null));
        View row = Screens.onScreen(main, "Wildflower Honey");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        Screens.tap(row);
        Screens.settle(300);
        Activity good = Screens.follow(main);
        // The price text shows the goods page has loaded, and so recorded the visit, before it is
        // finished.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(good).contains("45.00")));
        good.finish();
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的足迹") != null));
        Screens.tap(main, "我的足迹");
        Activity footprints = Screens.follow(main);
        assertTrue(Screens.text(footprints), Screens.settleUntil(10000, () -> Screens.text(footprints).contains("Wildflower Honey")));
        Screens.tap(footprints, "编辑");
        Screens.settle(100);
        // nothing ticked: deleting asks to tick first
        Screens.tap(footprints, "删除");
        assertTrue(Screens.text(footprints), Screens.text(footprints).contains("请先选择要删除的足迹"));
        // Closes the tip dialog so the tick box under it can be tapped.
        Screens.dialog().dismiss();
        Screens.tap(footprints.findViewById(R.id.checkbox));
        Screens.tap(footprints, "删除");
        Screens.settle(100);
        // With a box ticked, the same label now opens a confirmation instead of the tip.
        assertTrue(Screens.text(footprints).contains("确定删除全部足迹？"));
        // The second tap on the same label confirms in the dialog.
        Screens.tap(footprints, "删除");
        assertTrue(Screens.text(footprints), Screens.settleUntil(10000, () -> Screens.text(footprints).contains("您还没有浏览过商品")));
        // Every history entry of user 10001 is gone from the server, not only the one that was
        // shown.
        assertTrue(server.store.filter("history", h -> Store.text(h, "user_id").equals("10001")).isEmpty());
    }

    @Test
    public void aFollowedStoreIsUnfollowedFromItsSwipeMenu() throws Exception {
        // Seeds a store follow directly in the server's collects list before main opens, so the
        // favourites list loads it.
        JsonObject follow = new JsonObject();
        follow.addProperty("user_id", "10001");
        follow.addProperty("factory_id", "201");
        server.store.list("collects").add(follow);
        Activity main = Screens.main();
        Screens.settle(300);
        Screens.tap((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent());
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的收藏") != null));
        Screens.tap(main, "我的收藏");
        Activity favourites = Screens.follow(main);
        Screens.settle(300);
        // Switches to the store page of the favourites pager.
        Screens.tap(favourites, "店铺");
        Screens.settle(500);
        // Draws once so the pager ends its scroll and the store row is on screen.
        frame(favourites);
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> Screens.onScreen(favourites, "Green Farm") != null));
        View row = Screens.onScreen(favourites, "Green Farm");
        // Climbs from the store name to the SwipeMenuLayout row that owns the menu.
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        // a swipe to the left opens the row's menu
        ((SwipeMenuLayout) row).smoothOpenRightMenu();
        Screens.settle(500);
        // Draws again so the menu ends its open animation and its unfollow button can be tapped.
        frame(favourites);
        Screens.tap(favourites, "取消关注");
        // The unfollow reaches the server first; the row then leaves the list.
        assertTrue(Screens.settleUntil(10000, () -> !collected("factory_id", "201")));
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> Screens.onScreen(favourites, "Green Farm") == null));
    }
}
