/*
 * Drives the enterprise dining screens under Robolectric against a stub server started fresh for
 * each test, then checks both what the screens show and what the server's store holds afterwards.
 * Each test launches a screen, and the next helper then pulls every following screen off the
 * application's queue of started intents and builds it through its lifecycle. The test and its
 * helpers share the server and the logged-in user. The store helpers filter stored records by that
 * user's id, so records seeded for other users never count.
 */
package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wang.taking.activity.DishDetailActivity;
import com.wang.taking.entity.enterprise.PickMenuActivity;
import com.wang.taking.ui.enterprise.adapter.SearchRestaurantActivity;
import com.wang.taking.ui.enterprise.view.RestaurantCheckoutActivity;
import com.wang.taking.ui.enterprise.view.RestaurantDetailActivity;
import com.wang.taking.ui.enterprise.view.RestaurantOrderDetailActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import stubserver.Store;
import stubserver.StubServer;

/** Enterprise dining: finding a restaurant, reserving a table, picking dishes and ordering them; a dish's detail. */
@RunWith(RobolectricTestRunner.class)
public class EnterpriseDiningTest {

    /**
     * Started before each test and stopped after it, so every test begins with the stub's own data
     * and its own writes only.
     */
    private StubServer server;
    /**
     * Logged-in user record whose user_id is the key the store filters below use to pick this
     * user's carts, collects and orders.
     */
    private JsonObject user;

    /**
     * Logs in and agrees before any screen starts, so screens launched by the tests find a session
     * already in place.
     */
    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        user = Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        // As utilcodex's provider does when the app starts: ActivityUtils then starts screens from this application.
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
    }

    /**
     * Stops the server and destroys the shared preferences, so no login or stored value carries
     * into the next test.
     */
    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /**
     * Counts this user's collect records for product 16011, the dish opened in the detail test; it
     * is 1 after the first heart tap and 0 after the second.
     */
    private int collects() {
        return server.store.filter("dining_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "product_id").equals("16011")).size();
    }

    /** A dish tapped on a restaurant's menu shows with its pictures and its text; the heart collects it and a second tap takes it out. */
    @Test
    public void dishDetailCollectsTheDish() {
        RestaurantDetailActivity.start(RuntimeEnvironment.getApplication(), "1601");
        Activity restaurant = next(RestaurantDetailActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(restaurant).contains("蚁家食堂")));
        assertTrue(Screens.tap(restaurant, "全部菜品 >"));
        Activity menu = next(PickMenuActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(menu).contains("宫保鸡丁")));
        Screens.settle(850);
        // Taps the whole row, which opens the dish's detail; the other tests tap the row's img_add
        // button instead, which puts the dish in the cart.
        assertTrue(Screens.tap(row(menu.findViewById(R.id.rv_dishes), 0)));
        Activity detail = next(DishDetailActivity.class);
        String shown = Screens.text(detail);
        assertTrue(shown, shown.contains("宫保鸡丁") && shown.contains("¥22.00"));
        // The banner's adapter count is the number of pictures the dish carries, here 2.
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.banner)).getAdapter().getItemCount());
        android.webkit.WebView page = detail.findViewById(R.id.web_view);
        // The dish text is loaded into the WebView as data with a base URL, so the shadow's last
        // load is awaited before its HTML is checked.
        assertTrue(Screens.settleUntil(5000, () -> shadowOf(page).getLastLoadDataWithBaseURL() != null));
        assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("花生米"));

        assertTrue(Screens.tap(detail.findViewById(R.id.tv_like)));
        assertTrue(Screens.settleUntil(10000, () -> collects() == 1));
        // A short pause between the two taps, so the second tap comes after the first collect has
        // been stored.
        Screens.settle(200);
        assertTrue(Screens.tap(detail.findViewById(R.id.tv_like)));
        assertTrue(Screens.settleUntil(10000, () -> collects() == 0));
        assertEquals(0, collects());
    }

    /**
     * Waits up to 10 s for a started intent, then takes it off the queue, so each call consumes
     * exactly one start. It then checks that the intent targets the expected class and builds that
     * activity with the intent through create, start and resume.
     */
    private static Activity next(Class<? extends Activity> type) {
        Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(type.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The row at the position, scrolled to as a person scrolls a list. */
    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the RecyclerView lay out the row, so the row has a view holder
        // even when it starts off screen.
        list.scrollToPosition(position);
        Screens.settle(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /**
     * Records of the given store list that belong to this user.
     */
    private List<JsonObject> own(String list) {
        return server.store.filter(list, c -> Store.text(c, "user_id").equals(Store.text(user, "user_id")));
    }

    /** The user's orders made by reserving tables here. */
    private List<JsonObject> reserved() {
        // Only orders carrying table_ids count, which leaves out any other dining orders this user
        // may have.
        return server.store.filter("dining_orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")) && o.has("table_ids"));
    }

    /**
     * Sums dishes_num over this user's cart entries for one product, so two taps on the same dish
     * read as 2 whether the server stores one entry or two.
     */
    private int portions(String productId) {
        return own("dining_carts").stream().filter(c -> Store.text(c, "product_id").equals(productId))
                .mapToInt(c -> c.get("dishes_num").getAsInt()).sum();
    }

    /** Picks tomorrow from the first to the second slot in the time picker of the open reserve sheet. */
    private static void pickTomorrow(Dialog sheet, int from, int to) {
        // The date picker's value 1 is the day after today. In the asserted order, slot values 2
        // and 4 come out as 12:00 and 14:00.
        assertTrue(Screens.tap(sheet.findViewById(R.id.opt_time)));
        Screens.settle(100);
        Dialog picker = Screens.dialog();
        ((NumberPicker) picker.findViewById(R.id.date_picker)).setValue(1);
        ((NumberPicker) picker.findViewById(R.id.first_number_picker)).setValue(from);
        ((NumberPicker) picker.findViewById(R.id.second_number_picker)).setValue(to);
        assertTrue(Screens.tap(picker.findViewById(R.id.tv_confirm)));
        Screens.settle(100);
    }

    /**
     * Found by name, the restaurant opens; its desk A01 goes among the picked tables and is reserved for
     * tomorrow 12:00-14:00, which stores the order; on its menu two portions of one dish and one of another go
     * into the table's cart, one portion comes out again, and ordering puts the dishes and their money on the
     * stored order, which the order screen then shows.
     */
    @Test
    public void restaurantFoundReservedAndDishesOrdered() {
        // Starts the search with empty filter lists, an empty keyword and a fixed latitude and
        // longitude. The first wait only needs at least two results before the keyword narrows
        // them.
        SearchRestaurantActivity.startSearch(RuntimeEnvironment.getApplication(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>(),
                new ArrayList<>(), "", "22.54", "113.94", "", "");
        Activity search = next(SearchRestaurantActivity.class);
        RecyclerView results = search.findViewById(R.id.recycler_view);
        assertTrue(Screens.settleUntil(10000, () -> results.getAdapter().getItemCount() >= 2));
        EditText keyword = search.findViewById(R.id.edt);
        keyword.setText("蚁家");
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Searching "蚁家" must leave exactly one row, so row 0 is the restaurant that opens next.
        assertTrue(Screens.settleUntil(10000, () -> results.getAdapter().getItemCount() == 1));
        assertTrue(Screens.tap(row(results, 0)));

        Activity detail = next(RestaurantDetailActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("蚁家食堂")));
        assertTrue(Screens.tap(detail, "卡座"));
        RecyclerView tables = detail.findViewById(R.id.recycle_view);
        // Row 1 of the desk list is A01. The reserved order later stores it as table 1612.
        assertTrue(Screens.tap(row(tables, 1).findViewById(R.id.tv_add_desk)));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("预订数量：1")));
        assertEquals(1, own("dining_table_carts").size());

        assertTrue(Screens.tap(detail, "去预订"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() != null));
        Dialog sheet = Screens.dialog();
        pickTomorrow(sheet, 2, 4);
        // The assertion message is the detail screen's text, which is printed if A01 is missing
        // from the sheet.
        assertTrue(Screens.text(detail), Screens.find(sheet.getWindow().getDecorView(), "A01") != null);
        assertTrue(Screens.tap(sheet.findViewById(R.id.tv_confirm)));
        Screens.settle(100);
        // The confirm dialog must repeat the restaurant, the table with its seat count ("A01/2")
        // and the chosen span before the reservation is stored.
        Dialog confirm = Screens.dialog();
        String asked = Screens.text(detail);
        assertTrue(asked, asked.contains("蚁家食堂") && asked.contains("A01/2") && asked.contains("12:00-14:00"));
        assertTrue(Screens.tap(confirm.findViewById(R.id.tv_confirm)));
        assertTrue(Screens.settleUntil(10000, () -> reserved().size() == 1));
        // Reserving empties the user's picked tables; the check that follows waits for that.
        JsonObject order = reserved().get(0);
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        assertEquals(tomorrow + " 12:00", Store.text(order, "eat_start_time"));
        assertEquals(tomorrow + " 14:00", Store.text(order, "eat_end_time"));
        assertEquals("[1612]", order.get("table_ids").toString());
        assertTrue(Screens.settleUntil(10000, () -> own("dining_table_carts").isEmpty()));

        // After reserving, the menu opens by itself and is bound to the reserved table, which it
        // shows as "A01 2人".
        Activity menu = next(PickMenuActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(menu).contains("宫保鸡丁")));
        assertTrue(Screens.text(menu).contains("A01 2人"));
        RecyclerView dishes = menu.findViewById(R.id.rv_dishes);
        // Taps dish 0 twice and dish 1 once. With dish 0 at 22.00 and a total of 88.0, dish 1
        // costs 44.0 (2×22 + 44).
        for (int dish : new int[]{0, 0, 1}) {
            Screens.settle(850);
            assertTrue(Screens.tap(row(dishes, dish).findViewById(R.id.img_add)));
            Screens.settle(300);
        }
        assertTrue(Screens.settleUntil(10000, () -> portions("16011") == 2 && portions("16012") == 1));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(menu).contains("￥88.0")));

        assertTrue(Screens.tap(menu.findViewById(R.id.shop_cart_view)));
        Screens.settle(100);
        Dialog cart = Screens.dialog();
        RecyclerView waiting = cart.findViewById(R.id.recycler_view);
        Screens.settle(850);
        // The cart dialog's row order is not fixed, so the row that holds 宫保鸡丁 is the one chosen.
        View chicken = Screens.find(row(waiting, 1), "宫保鸡丁") != null ? row(waiting, 1) : row(waiting, 0);
        assertTrue(Screens.tap(chicken.findViewById(R.id.tv_subtract)));
        // Removing one portion of 16011 leaves 1×22 + 44 = 66.0, the total the menu must then
        // show.
        assertTrue(Screens.settleUntil(10000, () -> portions("16011") == 1));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(menu).contains("￥66.0")));
        ((EditText) cart.findViewById(R.id.edt_remark)).setText("少辣");
        assertTrue(Screens.tap(cart.findViewById(R.id.tv_check_out)));

        // The check reads the order object fetched earlier. It passes only once the stored order
        // itself carries the money and the cart has emptied.
        assertTrue(Screens.settleUntil(10000, () -> own("dining_carts").isEmpty() && order.get("order_money").getAsDouble() > 0));
        JsonObject table = order.getAsJsonArray("table_dishes").get(0).getAsJsonObject();
        // Two distinct dishes remain on the table, 16011 once and 16012 once, so the list holds
        // two entries.
        assertEquals(2, table.getAsJsonArray("tabl_dishes_list").size());
        assertEquals(66.0, order.get("order_money").getAsDouble(), 0.001);
        assertEquals("少辣", Store.text(table, "remark"));
        // Checking out opens the order screen. The intent is read here, not through next, because
        // its order id extra must also be checked.
        assertTrue(Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null));
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(RestaurantOrderDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(order.get("order_id").getAsInt(), opened.getIntExtra("key_order_id", -1));
        Activity shown = Robolectric.buildActivity(RestaurantOrderDetailActivity.class, opened).setup().get();
        // The menu's cart dialog, which lists the same dish, may still be the latest dialog: the screen's own rows are awaited.
        assertTrue(Screens.settleUntil(10000, () -> Screens.find(shown.getWindow().getDecorView(), "宫保鸡丁") != null));
        assertTrue(Screens.text(shown).contains("¥：66.00"));
    }

    /**
     * What reserving and ordering refuse: reserving with no table picked only tells so; a desk picked twice
     * stays picked once; a desk another order holds over the chosen span is not offered (and, deleted from the
     * picked tables, leaves none); a dish on a menu opened without a reservation is refused; checking out a
     * table with nothing waiting goes back unordered.
     */
    @Test
    public void reservingAndOrderingRules() {
        String tomorrow = java.time.LocalDate.now().plusDays(1).toString();
        // Another user's order that holds table 1612 (A01) tomorrow from 11:00 to 15:00. It covers
        // the 12:00-14:00 span chosen later, so A01 cannot be offered.
        JsonObject held = new Gson().fromJson("{\"order_id\":16999,\"user_id\":\"10002\",\"mer_id\":1601,\"status\":1,"
                + "\"table_ids\":[1612],\"eat_start_time\":\"" + tomorrow + " 11:00\",\"eat_end_time\":\"" + tomorrow + " 15:00\","
                + "\"table_dishes\":[]}", JsonObject.class);
        server.store.list("dining_orders").add(held);
        RestaurantDetailActivity.start(RuntimeEnvironment.getApplication(), "1601");
        Activity detail = next(RestaurantDetailActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("蚁家食堂")));

        assertTrue(Screens.tap(detail, "去预订"));
        Screens.settle(100);
        // With no table picked, reserving only shows this notice, which is dismissed before going
        // on.
        assertTrue(Screens.text(detail).contains("请先将包厢或卡座加入预订"));
        assertTrue(Screens.tap(detail, "知道了"));

        assertTrue(Screens.tap(detail, "卡座"));
        RecyclerView tables = detail.findViewById(R.id.recycle_view);
        assertTrue(Screens.tap(row(tables, 1).findViewById(R.id.tv_add_desk)));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("预订数量：1")));
        // A second add on the same desk must leave the count at 1 and one stored cart entry.
        assertTrue(Screens.tap(row(tables, 1).findViewById(R.id.tv_add_desk)));
        Screens.settle(1000);
        assertTrue(Screens.text(detail).contains("预订数量：1"));
        assertEquals(1, own("dining_table_carts").size());

        assertTrue(Screens.tap(detail, "去预订"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.dialog() != null));
        Dialog sheet = Screens.dialog();
        pickTomorrow(sheet, 2, 4);
        View offered = sheet.getWindow().getDecorView();
        // The sheet shows the "no bookable room" line instead of A01. Cancelling stores no order.
        assertTrue(Screens.find(offered, "该时段没有可预订的包厢") != null && Screens.find(offered, "A01") == null);
        assertTrue(Screens.tap(sheet.findViewById(R.id.tv_cancel)));
        assertTrue(reserved().isEmpty());

        // Tapping the count opens the picked-table list, which shows one entry, and deleting it
        // needs a confirmation.
        assertTrue(Screens.tap(detail, "预订数量：1"));
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("包厢列表(1)")));
        assertTrue(Screens.tap(detail, "删除"));
        Screens.settle(100);
        assertTrue(Screens.text(detail).contains("是否删除 A01 ?"));
        assertTrue(Screens.tap(detail, "确定"));
        // This label uses an ASCII colon, unlike "预订数量：1" above, and the match is exact.
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(detail).contains("预订数量:0")));
        assertTrue(own("dining_table_carts").isEmpty());

        assertTrue(Screens.tap(detail, "全部菜品 >"));
        Activity menu = next(PickMenuActivity.class);
        assertTrue(Screens.settleUntil(10000, () -> Screens.text(menu).contains("宫保鸡丁")));
        Screens.settle(850);
        // Toasts are counted first, so toastAfter only accepts a toast shown after this tap.
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(row(menu.findViewById(R.id.rv_dishes), 0).findViewById(R.id.img_add)));
        assertTrue(Screens.toastAfter(toasts, "请先预订包房再点餐"));
        assertTrue(own("dining_carts").isEmpty());

        // The checkout screen opens directly with table id 161021. Stored order 16102 is then
        // checked as the order that table belongs to.
        Intent kitchen = new Intent(RuntimeEnvironment.getApplication(), RestaurantCheckoutActivity.class).putExtra("key_order_table_id", 161021);
        Activity checkout = Robolectric.buildActivity(RestaurantCheckoutActivity.class, kitchen).setup().get();
        Screens.settle(500);
        assertTrue(Screens.tap(checkout, "下单"));
        // With nothing waiting, ordering only closes the screen, and the table's dish list stays
        // empty.
        assertTrue(checkout.isFinishing());
        JsonObject waiting = server.store.find("dining_orders", "order_id", "16102");
        assertEquals(0, waiting.getAsJsonArray("table_dishes").get(0).getAsJsonObject().getAsJsonArray("tabl_dishes_list").size());
    }
}
