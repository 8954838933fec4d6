package com.wang.taking;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wang.taking.base.BaseActivity;
import com.wang.taking.databinding.ActivityMainBinding;
import com.wang.taking.ui.good.view.StoreActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import stubserver.Store;
import stubserver.StubServer;

/** J13: a goods page's store opens the store with its goods, and follows it; J20: the mine tab's favourites. */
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

    private boolean collected(String field, String id) {
        return !server.store.filter("collects", c -> Store.text(c, "user_id").equals("10001")
                && Store.text(c, field).equals(id)).isEmpty();
    }

    @Test
    public void aGoodsPagesStoreShowsItsGoodsAndCanBeFollowed() throws Exception {
        Activity main = Screens.main();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "Wildflower Honey") != null));
        View row = Screens.onScreen(main, "Wildflower Honey");
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Screens.settle(300);
        Activity good = Screens.follow(main);
        assertTrue(Screens.text(good), Screens.settleUntil(10000, () -> Screens.onScreen(good, "Green Farm") != null));
        Screens.onScreen(good, "Green Farm").performClick();
        Activity store = Screens.follow(good);
        assertTrue(store instanceof StoreActivity);
        assertTrue(Screens.text(store), Screens.settleUntil(10000, () -> Screens.text(store).contains("Aloe Hand Cream")));
        String text = Screens.text(store);
        assertTrue(text, text.contains("Green Farm") && text.contains("Organic Rice 5kg") && !text.contains("Ceramic Mug"));
        Screens.onScreen(store, "关注").performClick();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(store, "已关注") != null));
        assertTrue(collected("factory_id", "201"));
    }

    @Test
    public void theMineTabsFavouritesShowTheUsersGoodsAndDeleteOne() throws Exception {
        Activity main = Screens.main();
        Screens.settle(300);
        ((View) ((ActivityMainBinding) ((BaseActivity<?>) main).binding).ivMine.getParent()).performClick();
        assertTrue(Screens.settleUntil(10000, () -> Screens.onScreen(main, "我的收藏") != null));
        View label = Screens.onScreen(main, "我的收藏");
        (label.hasOnClickListeners() ? label : (View) label.getParent()).performClick();
        Activity favourites = Screens.follow(main);
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> Screens.text(favourites).contains("Wildflower Honey")));
        favourites.findViewById(R.id.editButton).performClick();
        Screens.settle(300);
        favourites.findViewById(R.id.check_box).performClick();
        favourites.findViewById(R.id.select_delete).performClick();
        Screens.onScreen(favourites, "删除").performClick();
        assertTrue(Screens.text(favourites), Screens.settleUntil(10000, () -> !Screens.text(favourites).contains("Wildflower Honey")));
        assertTrue(!collected("goods_id", "302"));
    }
}
