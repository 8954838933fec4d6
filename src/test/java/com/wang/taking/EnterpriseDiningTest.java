package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.activity.DishDetailActivity;
import com.wang.taking.entity.enterprise.Dishes;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/** J52: enterprise dining, as far as it is in the build: a dish's detail and collecting it. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDiningTest {

    private StubServer server;
    private JsonObject user;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    private int collects() {
        return server.store.filter("p16_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "product_id").equals("160101")).size();
    }

    /** The dish screen, opened as the menu opens it, shows the dish; the heart collects it and a second tap takes it out. */
    @Test
    public void dishDetailCollectsTheDish() {
        Dishes dish = new Gson().fromJson("{\"product_id\":160101,\"mer_id\":1601,\"store_name\":\"宫保鸡丁\",\"price\":\"18.00\","
                + "\"is_collect\":0,\"slider_image\":\"/dish/1.png\",\"product_msg\":{\"product_id\":160101}}", Dishes.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DishDetailActivity.class).putExtra("dish", dish);
        Activity detail = Robolectric.buildActivity(DishDetailActivity.class, intent).setup().get();
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("宫保鸡丁") && shown.contains("¥18.00"));

        assertTrue(Screens.tap(detail.findViewById(R.id.tv_like)));
        assertTrue(Screens.settleUntil(10000, () -> collects() == 1));
        Screens.settle(200);
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_like)));
        assertTrue(Screens.settleUntil(10000, () -> collects() == 0));
        assertEquals(0, collects());
    }
}
