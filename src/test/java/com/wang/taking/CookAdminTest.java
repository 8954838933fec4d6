package com.wang.taking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wang.taking.activity.cookadmin.CookAddDishActivity;
import com.wang.taking.activity.cookadmin.CookAdminActivity;
import com.wang.taking.activity.cookadmin.CookChefOrderDetailActivity;
import com.wang.taking.activity.cookadmin.CookChefOrderListActivity;
import com.wang.taking.activity.cookadmin.CookConfirmDishActivity;
import com.wang.taking.utils.sharePrefrence.SharePref;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;

import stubserver.Store;
import stubserver.StubServer;

/** The restaurant kitchen: its tables and their orders, a serving marked done, dishes added to a table. */
@RunWith(RobolectricTestRunner.class)
public class CookAdminTest {

    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start();
        Screens.loggedIn(server, "13800000001");
        Screens.agreed();
        com.blankj.utilcode.util.Utils.init(RuntimeEnvironment.getApplication());
        // The seed's orders are for today, the day the kitchen's home and order list show first.
        String today = LocalDate.now().toString();
        for (JsonElement order : server.store.list("dining_orders")) {
            JsonObject o = order.getAsJsonObject();
            for (String field : new String[]{"eat_time", "eat_start_time", "eat_end_time"}) {
                if (o.has(field)) {
                    o.addProperty(field, today + Store.text(o, field).substring(10));
                }
            }
        }
    }

    @After
    public void tearDown() {
        server.stop();
        SharePref.destroy();
    }

    /** The screen the last one asked for, started as the system would. */
    @SuppressWarnings("unchecked")
    private static Activity next() throws Exception {
        // The screen starts the next one when its answer arrives, which can be after the server has changed.
        Screens.settleUntil(10000, () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        return Robolectric.buildActivity((Class<? extends Activity>) Class.forName(next.getComponent().getClassName()), next).setup().get();
    }

    private static Activity open(Class<? extends Activity> type, int orderTableId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), type).putExtra("key_order_table_id", orderTableId);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static boolean shows(Activity activity, String text) {
        return Screens.settleUntil(10000, () -> Screens.onScreen(activity, text) != null);
    }

    private JsonObject orderTable(String orderTableId) {
        for (JsonElement order : server.store.list("dining_orders")) {
            for (JsonElement table : order.getAsJsonObject().getAsJsonArray("table_dishes")) {
                if (Store.text(table.getAsJsonObject(), "order_table_id").equals(orderTableId)) {
                    return table.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private JsonObject serving(String id) {
        for (JsonElement line : orderTable("163011").getAsJsonArray("tabl_dishes_list")) {
            for (JsonElement serving : line.getAsJsonObject().getAsJsonArray("dishes_details")) {
                if (Store.text(serving.getAsJsonObject(), "id").equals(id)) {
                    return serving.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * The kitchen's home lists the restaurant's tables; a table opens its reservations of the day and one opens the
     * order, where the serving waiting to be served is marked done, on the diner's order too. A dish added to the
     * table waits as pending, and submitted (the chef has confirmed the order) it becomes an add request.
     */
    @Test
    public void homeTablesOrderDishDoneAndDishAdded() throws Exception {
        Activity admin = Robolectric.buildActivity(CookAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookAdminActivity.class)).setup().get();
        assertTrue(shows(admin, "蚁家食堂"));
        assertTrue(shows(admin, "牡丹厅"));
        assertTrue(Screens.text(admin).contains("A01"));

        assertTrue(Screens.tap(admin, "牡丹厅"));
        Activity list = next();
        assertTrue(shows(list, "牡丹厅 6人"));
        assertTrue(Screens.text(list).contains("已预订"));
        assertTrue(Screens.tap(list, "牡丹厅 6人"));
        Activity detail = next();
        assertTrue(shows(detail, "待上菜"));
        assertTrue(Screens.text(detail).contains("宫保鸡丁"));

        assertTrue(Screens.tap(detail, "待上菜"));
        assertTrue(Screens.settleUntil(10000, () -> serving("1630101").get("handle_status").getAsInt() == 3));
        assertTrue(shows(detail, "完成"));
        assertEquals(1, serving("1630102").get("handle_status").getAsInt());

        Activity add = open(CookAddDishActivity.class, 163011);
        assertTrue(shows(add, "热菜"));
        assertTrue(Screens.tap(add, "热菜"));
        assertTrue(shows(add, "清蒸鲈鱼"));
        View row = Screens.onScreen(add, "清蒸鲈鱼");
        while (row.findViewById(R.id.img_add) == null) {
            row = (View) row.getParent();
        }
        assertTrue(Screens.tap(row.findViewById(R.id.img_add)));
        assertTrue(Screens.settleUntil(10000, () -> !server.store.filter("dining_carts",
                c -> Store.text(c, "order_table_id").equals("163011") && Store.text(c, "product_id").equals("16012")).isEmpty()));
        assertTrue(shows(add, "4"));

        Activity confirm = open(CookConfirmDishActivity.class, 163011);
        assertTrue(shows(confirm, "清蒸鲈鱼"));
        assertTrue(Screens.tap(confirm, "确认下单"));
        assertTrue(Screens.settleUntil(10000, () -> orderTable("163011").getAsJsonArray("rebate_list").size() == 1));
        JsonObject request = orderTable("163011").getAsJsonArray("rebate_list").get(0).getAsJsonObject();
        assertEquals("清蒸鲈鱼", Store.text(request, "store_name"));
        assertEquals(1, request.get("handle_status").getAsInt());
        Activity shown = next();
        assertTrue(shows(shown, "宫保鸡丁"));
        androidx.recyclerview.widget.RecyclerView dishes = shown.findViewById(R.id.recycler_view);
        dishes.scrollToPosition(dishes.getAdapter().getItemCount() - 1);
        assertTrue(shows(shown, "待厨师确认"));
    }

    /**
     * A reservation is confirmed only once a waiter is picked; the chef confirms an order once; a sold-out dish is
     * not added to a table.
     */
    @Test
    public void kitchenRulesRefuseWrongMoves() throws Exception {
        Activity admin = Robolectric.buildActivity(CookAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookAdminActivity.class)).setup().get();
        assertTrue(shows(admin, "A01"));
        assertTrue(Screens.tap(admin, "A01"));
        Activity list = next();
        assertTrue(shows(list, "确定预订"));
        assertTrue(Screens.tap(list, "确定预订"));
        Screens.settleUntil(10000, () -> orderTable("163021").get("status").getAsInt() == 1);
        assertEquals(1, orderTable("163021").get("status").getAsInt());
        assertTrue(Screens.tap(list, "服务员:请选择"));
        Screens.settle(200);
        assertTrue(Screens.tap(list, "确定"));
        assertTrue(shows(list, "服务员:小张"));
        assertTrue(Screens.tap(list, "确定预订"));
        assertTrue(Screens.settleUntil(10000, () -> orderTable("163021").get("status").getAsInt() == 2));
        assertEquals("小张", Store.text(orderTable("163021"), "waiter_name"));

        Activity chef = open(CookChefOrderDetailActivity.class, 163021);
        // The button reads 确认订单 before the detail is there, and does nothing until it is: wait for the waiter.
        assertTrue(shows(chef, "小张"));
        assertTrue(Screens.tap(chef, "确认订单"));
        assertTrue(Screens.settleUntil(10000, () -> orderTable("163021").has("cook_status")));
        assertEquals(2, orderTable("163021").get("cook_status").getAsInt());
        assertTrue(shows(chef, "已确认"));
        assertTrue(Screens.tap(chef, "已确认"));
        Screens.settleUntil(10000, () -> orderTable("163021").get("cook_status").getAsInt() == 2);
        assertEquals(2, orderTable("163021").get("cook_status").getAsInt());

        Activity add = open(CookAddDishActivity.class, 163021);
        assertTrue(shows(add, "凉菜"));
        assertTrue(Screens.tap(add, "凉菜"));
        assertTrue(shows(add, "凉拌木耳"));
        View row = Screens.onScreen(add, "凉拌木耳");
        while (row.findViewById(R.id.img_add) == null) {
            row = (View) row.getParent();
        }
        int toasts = Screens.toasts();
        assertTrue(Screens.tap(row.findViewById(R.id.img_add)));
        assertTrue(Screens.toastAfter(toasts, "该菜品已售罄"));
        assertFalse(server.store.list("dining_carts").toString().contains("163021"));
    }

    /** Another category's dishes in the menu tab leave the dishes shown before as they were on the server. */
    @Test
    public void aMenuCategoryShownLeavesTheOtherDishesOnSale() throws Exception {
        Activity admin = Robolectric.buildActivity(CookAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookAdminActivity.class)).setup().get();
        assertTrue(shows(admin, "蚁家食堂"));
        assertTrue(Screens.tap(admin, "菜单"));
        assertTrue(shows(admin, "宫保鸡丁"));
        assertTrue(Screens.tap(admin, "凉菜"));
        assertTrue(shows(admin, "凉拌木耳"));
        Screens.settle(500);
        assertEquals(1, server.store.find("dining_dishes", "product_id", "16011").get("is_sell").getAsInt());
        assertEquals(1, server.store.find("dining_dishes", "product_id", "16012").get("is_sell").getAsInt());
    }

    /** The coupon pack's switch shows whether a coupon is on as the server holds it, and a tap turns an enabled one off. */
    @Test
    public void aCouponsSwitchShowsItsStatusAndTurnsItOff() throws Exception {
        Activity admin = Robolectric.buildActivity(CookAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookAdminActivity.class)).setup().get();
        assertTrue(shows(admin, "蚁家食堂"));
        assertTrue(Screens.tap(admin, "券包"));
        assertTrue(shows(admin, "满50减10"));
        androidx.appcompat.widget.SwitchCompat enabled = admin.findViewById(R.id.switch_compat);
        assertTrue(enabled.isChecked());
        int toasts = Screens.toasts();
        Screens.tap(enabled);
        assertTrue(Screens.toastAfter(toasts, "已停用"));
        assertFalse(enabled.isChecked());
        assertEquals(0, server.store.find("dining_restaurants", "mer_id", "1601").getAsJsonArray("copuon_msg").get(0).getAsJsonObject().get("status").getAsInt());
    }

    /** With the server out of reach, the home's table type and floor rows offer nothing to pick. */
    @Test
    public void homeFiltersWaitForTheRestaurant() throws Exception {
        server.stop();
        Activity admin = Robolectric.buildActivity(CookAdminActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CookAdminActivity.class)).setup().get();
        Screens.settle(300);
        Screens.tap(admin, "桌台类型");
        Screens.tap(admin, "楼层");
        assertTrue(Screens.dialog() == null);
    }

    /** The chef's order list of a table on a day with no orders shows none of the day picked before. */
    @Test
    public void chefOrderListOfAnEmptyDayShowsNoOrders() throws Exception {
        Activity list = Robolectric.buildActivity(CookChefOrderListActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                CookChefOrderListActivity.class).putExtra("key_table_id", 1611).putExtra("key_type", 1)).setup().get();
        assertTrue(shows(list, "订单编号：CY2026121816301"));
        Screens.tap(list.findViewById(R.id.tv_date));
        Screens.settle(200);
        ((NumberPicker) ((ViewGroup) ((ViewGroup) Screens.dialog().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1)).setValue(8);
        assertTrue(Screens.tap(list, "确定"));
        assertTrue(shows(list, "暂无数据"));
        assertTrue(Screens.onScreen(list, "订单编号：CY2026121816301") == null);
    }
}
