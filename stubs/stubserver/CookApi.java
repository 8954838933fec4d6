package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the restaurant kitchen (cook/...), for the staff in "dining_cooks" of a restaurant of
 * "dining_restaurants". Its tables (the restaurant's "tables", on the floors of "dining_cook_floors") show per day how the
 * diners' orders of "dining_orders" hold them; each order table moves 1 to confirm, 2 reserved, 3 at the table, 5
 * cancelled (with a remark), a waiter of "dining_cook_waiters" named on confirming and arriving. The chef confirms an
 * order table ("cook_status" 1 to 2): its dishes go to the kitchen, one serving per portion in the dish line's
 * "dishes_details", handle 1 to cook, 2 to serve, 3 done (all done: cook_status 3). Dishes the kitchen adds wait in
 * the table's "dining_carts" lines; submitted, they go onto the order table, or, once the chef has confirmed, become add
 * requests in the order table's "rebate_list" for the chef to agree or refuse. The menu is "dining_dishes" (sold out,
 * off the shelf; each with its pictures "slider_image" and its text "content"), the coupons the restaurant's "copuon_msg"
 * (on/off), the meal sets sold those of "dining_meal_coupons".
 */
final class CookApi {

    private CookApi() {
    }

    private static final String[] ORDER_TITLES = {"", "待确认", "已预订", "进行中", "已完成", "已取消"};
    private static final String[] DINER_TITLES = {"", "待商家确认", "待就餐", "就餐中", "已完成", "已取消"};

    static void register(StubServer server) {
        Store store = server.store;
        server.on("cook/tableList", request -> {
            JsonObject restaurant = restaurant(store, request);
            String date = day(request.get("date"));
            int status = request.getInt("status", 0);
            int[] counts = new int[5];
            JsonArray list = new JsonArray();
            for (JsonElement element : restaurant.getAsJsonArray("tables")) {
                JsonObject table = element.getAsJsonObject();
                if (!matches(table, "table_type", request.getInt("table_type", 0)) || !matches(table, "floor_id", request.getInt("floor_id", 0))) {
                    continue;
                }
                JsonArray appoints = new JsonArray();
                int tableStatus = 4;
                for (JsonObject[] held : orderTables(store, restaurant)) {
                    int held1 = held[1].get("status").getAsInt();
                    if (!Store.text(held[1], "table_id").equals(Store.text(table, "table_id")) || !date.equals(useDate(held[0])) || held1 > 3) {
                        continue;
                    }
                    tableStatus = tableStatus == 3 || held1 == 3 ? 3 : tableStatus == 1 || held1 == 1 ? 1 : 2;
                    JsonObject appoint = new JsonObject();
                    appoint.addProperty("show_status", held1);
                    appoint.addProperty("show_str", useTime(held[0]) + " " + ORDER_TITLES[held1]);
                    appoints.add(appoint);
                }
                counts[0]++;
                counts[tableStatus == 4 ? 4 : tableStatus]++;
                if (status != 0 && status != tableStatus) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("table_id", table.get("table_id"));
                item.addProperty("table_number", Store.text(table, "table_name"));
                item.addProperty("table_status", tableStatus);
                item.addProperty("table_str", ORDER_TITLES[tableStatus == 4 ? 0 : tableStatus]);
                item.addProperty("is_reserve", table.has("cook_reserve") ? table.get("cook_reserve").getAsInt() : 1);
                item.add("yd_msg", appoints);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("mer_name", restaurant.get("mer_name"));
            data.addProperty("all_num", counts[0]);
            data.addProperty("dai_num", counts[1]);
            data.addProperty("djc_num", counts[2]);
            data.addProperty("jinxing_num", counts[3]);
            data.addProperty("xianzhi_num", counts[4]);
            JsonArray types = new JsonArray();
            String[] typeNames = {"全部桌台", "包厢", "卡座"};
            for (int i = 0; i < typeNames.length; i++) {
                JsonObject type = new JsonObject();
                type.addProperty("table_type", i);
                type.addProperty("table_type_name", typeNames[i]);
                types.add(type);
            }
            data.add("table_type_arr", types);
            JsonArray floors = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("floor_id", 0);
            all.addProperty("floor_name", "全部楼层");
            floors.add(all);
            store.filter("dining_cook_floors", f -> Store.text(f, "mer_id").equals(Store.text(restaurant, "mer_id"))).forEach(floors::add);
            data.add("floor_arr", floors);
            data.add("list", list);
            return data;
        });
        server.on("cook/tableSetting", request -> {
            JsonObject table = EnterpriseApi.table(restaurant(store, request), request.get("table_id"));
            int reserve = table.has("cook_reserve") ? table.get("cook_reserve").getAsInt() : 1;
            table.addProperty("cook_reserve", reserve == 1 ? 2 : 1);
            return new StubServer.Reply(reserve == 1 ? "已设置为被预订" : "已恢复为可预订", null);
        });
        server.on("cook/orderList", request -> {
            JsonObject restaurant = restaurant(store, request);
            int type = request.getInt("type", 1);
            String date = request.get("date");
            String tableId = request.get("table_id");
            JsonArray list = new JsonArray();
            for (JsonObject[] held : orderTables(store, restaurant)) {
                int status = held[1].get("status").getAsInt();
                boolean inTab = type == 1 ? status <= 3 : type == 2 ? status == 4 : status == 5;
                if (!inTab || (!date.isEmpty() && !date.equals(useDate(held[0])))
                        || (!tableId.isEmpty() && !"0".equals(tableId) && !tableId.equals(Store.text(held[1], "table_id")))) {
                    continue;
                }
                JsonObject diner = store.find("users", "user_id", Store.text(held[0], "user_id"));
                JsonObject item = new JsonObject();
                item.add("order_table_id", held[1].get("order_table_id"));
                item.addProperty("status", status);
                item.addProperty("status_tile", ORDER_TITLES[status]);
                item.addProperty("table_name", Store.text(held[1], "table_title"));
                item.addProperty("user_name", diner == null ? "" : Store.text(diner, "nickname"));
                item.addProperty("phone", diner == null ? "" : Store.text(diner, "phone"));
                item.addProperty("use_date", useDate(held[0]));
                item.addProperty("use_time", useTime(held[0]));
                item.addProperty("eat_people_num", held[1].has("eat_people_num") ? held[1].get("eat_people_num").getAsInt() : 0);
                item.addProperty("table_money", (int) held[1].get("table_money").getAsDouble());
                item.addProperty("is_pay", Store.text(held[0], "pay_time").matches("[1-9][0-9]*") ? 1 : 0);
                item.addProperty("waiter_id", held[1].has("waiter_id") ? held[1].get("waiter_id").getAsInt() : 0);
                item.addProperty("waiter_name", Store.text(held[1], "waiter_name"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            JsonArray waiters = new JsonArray();
            store.filter("dining_cook_waiters", w -> Store.text(w, "mer_id").equals(Store.text(restaurant, "mer_id"))).forEach(waiters::add);
            data.add("waiter_list", waiters);
            return data;
        });
        server.on("cook/orderStatus", request -> {
            JsonObject restaurant = restaurant(store, request);
            JsonObject[] held = orderTable(store, restaurant, request.get("order_table_id"));
            int status = held[1].get("status").getAsInt();
            int action = request.getInt("status", 0);
            int next;
            if (action == 2 && status >= 1 && status <= 3) {
                next = 5;
                held[1].addProperty("remark", request.get("remark"));
            } else if ((action == 1 && status == 1) || (action == 3 && status == 2)) {
                JsonObject waiter = store.find("dining_cook_waiters", "id", request.get("waiter_id"));
                if (waiter == null || !Store.text(waiter, "mer_id").equals(Store.text(restaurant, "mer_id"))) {
                    throw new StubServer.ApiError("400", "请选择服务员");
                }
                held[1].add("waiter_id", waiter.get("id"));
                held[1].add("waiter_name", waiter.get("name"));
                next = action == 1 ? 2 : 3;
            } else {
                throw new StubServer.ApiError("400", "当前状态不可操作");
            }
            setStatus(held, next);
            return new StubServer.Reply(next == 5 ? "已取消预订" : next == 2 ? "已确定预订" : "已确认到店", null);
        });
        server.on("cook/orderDetail", request -> detail(store, orderTable(store, restaurant(store, request), request.get("order_table_id"))));
        server.on("cook/dishDone", request -> {
            JsonObject restaurant = restaurant(store, request);
            for (JsonObject[] held : orderTables(store, restaurant)) {
                for (JsonElement line : held[1].getAsJsonArray("tabl_dishes_list")) {
                    JsonArray details = line.getAsJsonObject().getAsJsonArray("dishes_details");
                    for (JsonElement element : details == null ? new JsonArray() : details) {
                        JsonObject serving = element.getAsJsonObject();
                        if (Store.text(serving, "id").equals(request.get("id"))) {
                            int handle = serving.get("handle_status").getAsInt();
                            if (handle == 3) {
                                throw new StubServer.ApiError("400", "该菜品已上菜");
                            }
                            serving.addProperty("handle_status", handle + 1);
                            if (allServed(held[1])) {
                                held[1].addProperty("cook_status", 3);
                            }
                            return new StubServer.Reply(handle == 1 ? "已出菜" : "已上菜", null);
                        }
                    }
                }
            }
            throw new StubServer.ApiError("400", "菜品不存在");
        });
        server.on("cook/confirmOrder", request -> {
            JsonObject[] held = orderTable(store, restaurant(store, request), request.get("order_table_id"));
            if (cookStatus(held[1]) != 1) {
                throw new StubServer.ApiError("400", "订单已确认");
            }
            for (JsonElement line : held[1].getAsJsonArray("tabl_dishes_list")) {
                toKitchen(store, line.getAsJsonObject());
            }
            held[1].addProperty("cook_status", 2);
            return new StubServer.Reply("已确认订单", null);
        });
        server.on("cook/rebateStatus", request -> {
            JsonObject restaurant = restaurant(store, request);
            for (JsonObject[] held : orderTables(store, restaurant)) {
                JsonArray rebates = held[1].getAsJsonArray("rebate_list");
                for (JsonElement element : rebates == null ? new JsonArray() : rebates) {
                    JsonObject rebate = element.getAsJsonObject();
                    if (!Store.text(rebate, "rebate_id").equals(request.get("rebate_id"))) {
                        continue;
                    }
                    if (rebate.get("handle_status").getAsInt() != 1) {
                        throw new StubServer.ApiError("400", "该申请已处理");
                    }
                    int answer = request.getInt("status", 0);
                    if (answer < 1 || answer > 4 || (answer <= 2) != (rebate.get("status").getAsInt() == 1)) {
                        throw new StubServer.ApiError("400", "当前状态不可操作");
                    }
                    rebate.addProperty("handle_status", answer % 2 == 1 ? 2 : 3);
                    rebate.addProperty("remark", request.get("reason"));
                    if (answer == 1) {
                        toKitchen(store, addLine(store, held, store.find("dining_dishes", "product_id", Store.text(rebate, "product_id")),
                                rebate.get("dishes_num").getAsInt()));
                    } else if (answer == 3) {
                        subtract(held, line(held[1], Store.text(rebate, "dishes_id")), rebate.get("dishes_num").getAsInt());
                    }
                    return new StubServer.Reply(answer % 2 == 1 ? "已同意" : "已拒绝", null);
                }
            }
            throw new StubServer.ApiError("400", "申请不存在");
        });
        server.on("cook/subtractDish", request -> {
            JsonObject restaurant = restaurant(store, request);
            for (JsonObject[] held : orderTables(store, restaurant)) {
                JsonObject line = line(held[1], request.get("dishes_id"));
                if (line != null) {
                    if (line.get("dishes_num").getAsInt() <= 0) {
                        throw new StubServer.ApiError("400", "该菜品已退");
                    }
                    subtract(held, line, 1);
                    JsonObject rebate = rebate(store, line, 2, 1);
                    rebate.addProperty("handle_status", 2);
                    rebates(held[1]).add(rebate);
                    return new StubServer.Reply("已减菜", null);
                }
            }
            throw new StubServer.ApiError("400", "菜品不存在");
        });
        server.on("cook/chefTables", request -> {
            JsonObject restaurant = restaurant(store, request);
            String date = day(request.get("date"));
            JsonObject data = new JsonObject();
            String[] keys = {"wks_data", "jxz_data", "ywc_data"};
            for (int stage = 0; stage < 3; stage++) {
                JsonArray tables = new JsonArray();
                for (JsonElement element : restaurant.getAsJsonArray("tables")) {
                    JsonObject table = element.getAsJsonObject();
                    JsonArray msgs = new JsonArray();
                    for (JsonObject[] held : chefOrders(store, restaurant, Store.text(table, "table_id"), date, stage)) {
                        JsonObject msg = new JsonObject();
                        msg.addProperty("show_str", useTime(held[0]) + " " + Store.text(held[0], "order_sn"));
                        msgs.add(msg);
                    }
                    if (msgs.size() > 0) {
                        JsonObject item = new JsonObject();
                        item.add("table_id", table.get("table_id"));
                        item.addProperty("table_number", Store.text(table, "table_name"));
                        item.add("list_msg", msgs);
                        tables.add(item);
                    }
                }
                data.add(keys[stage], tables);
            }
            return data;
        });
        server.on("cook/chefOrders", request -> {
            JsonObject restaurant = restaurant(store, request);
            JsonArray list = new JsonArray();
            String[] titles = {"", "未开始", "进行中", "已完成"};
            for (JsonObject[] held : chefOrders(store, restaurant, request.get("table_id"), day(request.get("date")), request.getInt("type", 0))) {
                JsonObject item = new JsonObject();
                item.add("order_table_id", held[1].get("order_table_id"));
                item.add("order_sn", held[0].get("order_sn"));
                item.addProperty("table_number", Store.text(held[1], "table_title"));
                item.addProperty("eat_start_time", Store.text(held[0], "eat_time"));
                item.addProperty("status", cookStatus(held[1]));
                item.addProperty("status_title", titles[cookStatus(held[1])]);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list_data", list);
            return data;
        });
        server.on("cook/menuCategories", request -> restaurant(store, request).getAsJsonArray("categories"));
        server.on("cook/menuList", request -> {
            JsonObject restaurant = restaurant(store, request);
            int type = request.getInt("type", 1);
            JsonArray list = new JsonArray();
            for (JsonObject dish : dishes(store, restaurant, request.get("cate_id"), request.get("keyword"))) {
                int sell = dish.get("is_sell").getAsInt();
                int show = dish.has("is_show") ? dish.get("is_show").getAsInt() : 1;
                if (type == 2 && (sell == 0 || show == 0) || type == 3 && sell != 0 || type == 4 && show != 0) {
                    continue;
                }
                JsonObject item = dish.deepCopy();
                item.addProperty("is_show", show);
                list.add(item);
            }
            return list;
        });
        server.on("cook/menuSwitch", request -> {
            JsonObject dish = store.find("dining_dishes", "product_id", request.get("product_id"));
            if (dish == null || !Store.text(dish, "mer_id").equals(Store.text(restaurant(store, request), "mer_id"))) {
                throw new StubServer.ApiError("400", "菜品不存在");
            }
            String field = request.getInt("type", 0) == 1 ? "is_sell" : "is_show";
            int value = dish.has(field) ? dish.get(field).getAsInt() : 1;
            dish.addProperty(field, value == 1 ? 0 : 1);
            return new StubServer.Reply(field.equals("is_sell") ? (value == 1 ? "已设为售馨" : "已恢复在售") : (value == 1 ? "已下架" : "已上架"), null);
        });
        server.on("cook/couponList", request -> {
            JsonArray list = new JsonArray();
            for (JsonElement element : restaurant(store, request).getAsJsonArray("copuon_msg")) {
                JsonObject coupon = element.getAsJsonObject();
                if (Store.text(coupon, "type").equals(request.get("type"))) {
                    JsonObject item = coupon.deepCopy();
                    item.addProperty("status", coupon.has("status") ? coupon.get("status").getAsInt() : 1);
                    item.addProperty("price_begin", Store.text(coupon, "use_min_price"));
                    item.addProperty("use_end_time", Store.text(coupon, "use_end_time") + " 23:59:59");
                    list.add(item);
                }
            }
            return list;
        });
        server.on("cook/couponStatus", request -> {
            for (JsonElement element : restaurant(store, request).getAsJsonArray("copuon_msg")) {
                JsonObject coupon = element.getAsJsonObject();
                if (Store.text(coupon, "coupon_id").equals(request.get("coupon_id"))) {
                    int status = coupon.has("status") ? coupon.get("status").getAsInt() : 1;
                    coupon.addProperty("status", status == 1 ? 0 : 1);
                    return new StubServer.Reply(status == 1 ? "已停用" : "已启用", null);
                }
            }
            throw new StubServer.ApiError("400", "优惠券不存在");
        });
        server.on("cook/mealsList", request -> {
            JsonObject restaurant = restaurant(store, request);
            boolean used = request.getInt("type", 1) == 2;
            JsonArray list = new JsonArray();
            for (JsonObject coupon : meals(store, restaurant)) {
                if (Store.text(coupon, "use_time").matches("[1-9][0-9]*") == used) {
                    JsonObject item = coupon.deepCopy();
                    item.add("discounts_msg", store.find("dining_meal_sets", "discount_id", Store.text(coupon, "discount_id")));
                    list.add(item);
                }
            }
            return list;
        });
        server.on("cook/mealDetail", request -> {
            JsonObject restaurant = restaurant(store, request);
            for (JsonObject coupon : meals(store, restaurant)) {
                if (!Store.text(coupon, "tc_id").equals(request.get("tc_id"))) {
                    continue;
                }
                JsonObject set = store.find("dining_meal_sets", "discount_id", Store.text(coupon, "discount_id"));
                JsonObject data = new JsonObject();
                data.add("title", set.get("title"));
                data.add("buy_notice", set.get("buy_notice"));
                data.add("image", set.get("image"));
                data.add("discount_id", coupon.get("discount_id"));
                data.add("mer_id", restaurant.get("mer_id"));
                data.add("ticket_number", coupon.get("ticket_number"));
                data.add("order_money", coupon.get("order_money"));
                data.add("actual_money", coupon.get("order_money"));
                data.addProperty("reduced_money", 0);
                data.addProperty("red_money", 0);
                data.add("num", coupon.get("amount"));
                data.addProperty("order_sn", "TC" + Store.text(coupon, "ticket_number"));
                data.addProperty("pay_time", Store.text(coupon, "pay_time"));
                data.add("add_time", coupon.get("pay_time"));
                data.add("eat_start_time", coupon.get("pay_time"));
                data.addProperty("eat_end_time", coupon.get("pay_time").getAsLong() + 90L * 86400);
                data.add("dishes_list", set.has("dishes") ? set.get("dishes") : new JsonArray());
                JsonArray rules = new JsonArray();
                for (String rule : Store.text(set, "use_rules").split("\n")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("key_name", rule);
                    rules.add(item);
                }
                data.add("use_rules", rules);
                return data;
            }
            throw new StubServer.ApiError("400", "套餐券不存在");
        });
        server.on("cook/addDishInfo", request -> {
            JsonObject restaurant = restaurant(store, request);
            JsonObject data = new JsonObject();
            data.add("cate_list", restaurant.getAsJsonArray("categories"));
            int num = 0;
            int money = 0;
            JsonObject[] held = request.getInt("order_table_id", 0) > 0 ? orderTable(store, restaurant, request.get("order_table_id")) : null;
            if (held != null) {
                for (JsonElement line : held[1].getAsJsonArray("tabl_dishes_list")) {
                    num += line.getAsJsonObject().get("dishes_num").getAsInt();
                }
                money = (int) held[1].get("table_money").getAsDouble();
            }
            data.addProperty("dishes_num", num);
            data.addProperty("dishes_total_money", money);
            return data;
        });
        server.on("cook/dishes", request -> {
            JsonArray list = new JsonArray();
            for (JsonObject dish : dishes(store, restaurant(store, request), request.get("cate_id"), request.get("keyword"))) {
                if (!dish.has("is_show") || dish.get("is_show").getAsInt() == 1) {
                    list.add(shown(dish));
                }
            }
            return list;
        });
        server.on("cook/addDish", request -> {
            JsonObject[] held = orderTable(store, restaurant(store, request), request.get("order_table_id"));
            if (held[1].get("status").getAsInt() > 3) {
                throw new StubServer.ApiError("400", "订单已结束");
            }
            JsonObject dish = store.find("dining_dishes", "product_id", request.get("product_id"));
            if (dish == null || !Store.text(dish, "mer_id").equals(Store.text(held[0], "mer_id"))
                    || dish.has("is_show") && dish.get("is_show").getAsInt() == 0) {
                throw new StubServer.ApiError("400", "菜品不存在");
            }
            if (dish.get("is_sell").getAsInt() == 0) {
                throw new StubServer.ApiError("400", "该菜品已售罄");
            }
            changeCart(store, held, Store.text(dish, "product_id"), 1);
            JsonObject added = new JsonObject();
            added.addProperty("product_id", Store.text(dish, "product_id"));
            added.addProperty("order_table_id", request.get("order_table_id"));
            added.add("price", dish.get("price"));
            added.add("image", dish.get("image"));
            added.add("store_name", dish.get("store_name"));
            return new StubServer.Reply("已加菜", added);
        });
        server.on("cook/confirmDishes", request -> {
            JsonObject[] held = orderTable(store, restaurant(store, request), request.get("order_table_id"));
            JsonArray stay = new JsonArray();
            for (JsonObject line : cart(store, held)) {
                JsonObject item = shown(store.find("dining_dishes", "product_id", Store.text(line, "product_id")));
                item.add("dishes_num", line.get("dishes_num"));
                item.add("order_table_id", line.get("order_table_id"));
                item.addProperty("status", 1);
                stay.add(item);
            }
            JsonArray has = new JsonArray();
            for (JsonElement element : held[1].getAsJsonArray("tabl_dishes_list")) {
                JsonObject ordered = element.getAsJsonObject();
                JsonObject item = shown(store.find("dining_dishes", "product_id", Store.text(ordered, "product_id")));
                item.add("dishes_id", ordered.get("dishes_id"));
                item.add("dishes_num", ordered.get("dishes_num"));
                item.add("status", ordered.get("status"));
                has.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("stay_list", stay);
            data.add("has_list", has);
            return data;
        });
        server.on("cook/stayDishNum", request -> {
            JsonObject[] held = orderTable(store, restaurant(store, request), request.get("order_table_id"));
            int num = request.getInt("num", 0);
            if (num < 0 && cart(store, held).stream().noneMatch(l -> Store.text(l, "product_id").equals(request.get("product_id")))) {
                throw new StubServer.ApiError("400", "没有该待确认菜品");
            }
            changeCart(store, held, request.get("product_id"), num > 0 ? 1 : -1);
            return new StubServer.Reply(num > 0 ? "已加一份" : "已减一份", null);
        });
        server.on("cook/submitDishes", request -> {
            JsonObject[] held = orderTable(store, restaurant(store, request), request.get("order_table_id"));
            List<JsonObject> lines = cart(store, held);
            if (lines.isEmpty()) {
                throw new StubServer.ApiError("400", "请先选择菜品");
            }
            boolean confirmed = cookStatus(held[1]) > 1;
            for (JsonObject line : lines) {
                JsonObject dish = store.find("dining_dishes", "product_id", Store.text(line, "product_id"));
                if (confirmed) {
                    rebates(held[1]).add(rebate(store, dish, 1, line.get("dishes_num").getAsInt()));
                } else {
                    addLine(store, held, dish, line.get("dishes_num").getAsInt());
                }
                store.list("dining_carts").remove(line);
            }
            if (!request.get("remark").trim().isEmpty()) {
                held[1].addProperty("remark", request.get("remark").trim());
            }
            return new StubServer.Reply(confirmed ? "已提交加菜申请" : "下单成功", null);
        });
    }

    /** The restaurant whose kitchen the calling user runs (in "dining_cooks"). */
    private static JsonObject restaurant(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonObject cook = store.find("dining_cooks", "user_id", Store.text(user, "user_id"));
        if (cook == null) {
            throw new StubServer.ApiError("400", "您不是餐厅的管理员");
        }
        return store.find("dining_restaurants", "mer_id", Store.text(cook, "mer_id"));
    }

    /** Each order table of the restaurant's orders, as {order, order table}. */
    private static List<JsonObject[]> orderTables(Store store, JsonObject restaurant) {
        List<JsonObject[]> held = new ArrayList<>();
        for (JsonObject order : store.filter("dining_orders", o -> Store.text(o, "mer_id").equals(Store.text(restaurant, "mer_id")))) {
            for (JsonElement element : order.getAsJsonArray("table_dishes")) {
                held.add(new JsonObject[]{order, element.getAsJsonObject()});
            }
        }
        return held;
    }

    private static JsonObject[] orderTable(Store store, JsonObject restaurant, String orderTableId) throws StubServer.ApiError {
        for (JsonObject[] held : orderTables(store, restaurant)) {
            if (Store.text(held[1], "order_table_id").equals(orderTableId)) {
                return held;
            }
        }
        throw new StubServer.ApiError("400", "订单不存在");
    }

    /** The chef's stage of an order table: 0 not started, 1 under way, 2 done (cook_status 1, 2, 3). */
    private static List<JsonObject[]> chefOrders(Store store, JsonObject restaurant, String tableId, String date, int stage) {
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject[] held : orderTables(store, restaurant)) {
            int status = held[1].get("status").getAsInt();
            if (status >= 2 && status <= 4 && Store.text(held[1], "table_id").equals(tableId) && date.equals(useDate(held[0]))
                    && cookStatus(held[1]) == stage + 1) {
                found.add(held);
            }
        }
        return found;
    }

    private static int cookStatus(JsonObject orderTable) {
        return orderTable.has("cook_status") ? orderTable.get("cook_status").getAsInt() : 1;
    }

    private static JsonObject detail(Store store, JsonObject[] held) {
        JsonObject diner = store.find("users", "user_id", Store.text(held[0], "user_id"));
        JsonObject msg = new JsonObject();
        int num = 0;
        JsonArray dishes = new JsonArray();
        for (JsonElement element : held[1].getAsJsonArray("tabl_dishes_list")) {
            JsonObject line = element.getAsJsonObject().deepCopy();
            num += line.get("dishes_num").getAsInt();
            if (!line.has("dishes_details")) {
                line.add("dishes_details", new JsonArray());
            }
            dishes.add(line);
        }
        msg.add("dishes_list", dishes);
        msg.add("rebate_list", rebates(held[1]));
        msg.add("order_sn", held[0].get("order_sn"));
        msg.add("order_table_id", held[1].get("order_table_id"));
        msg.addProperty("eat_time", Store.text(held[0], "eat_time"));
        msg.addProperty("eat_people_num", held[1].has("eat_people_num") ? held[1].get("eat_people_num").getAsInt() : 0);
        msg.addProperty("table_number", Store.text(held[1], "table_title"));
        msg.addProperty("waiter_name", Store.text(held[1], "waiter_name"));
        msg.addProperty("user_name", diner == null ? "" : Store.text(diner, "nickname"));
        msg.addProperty("phone", diner == null ? "" : Store.text(diner, "phone"));
        msg.addProperty("cook_status", cookStatus(held[1]));
        msg.addProperty("dishes_num", num);
        msg.addProperty("dishes_money", (int) held[1].get("table_money").getAsDouble());
        JsonObject data = new JsonObject();
        data.addProperty("cook_status", cookStatus(held[1]));
        data.addProperty("dishes_num", num);
        data.addProperty("dishes_money", (int) held[1].get("table_money").getAsDouble());
        data.add("data_msg", msg);
        return data;
    }

    /** A dish line goes to the kitchen: status 3, one serving to cook per portion. */
    private static void toKitchen(Store store, JsonObject line) {
        line.addProperty("status", 3);
        JsonArray details = new JsonArray();
        for (int i = 0; i < line.get("dishes_num").getAsInt(); i++) {
            JsonObject serving = new JsonObject();
            serving.addProperty("id", store.nextId("dining_serving"));
            serving.addProperty("dishes_num", 1);
            serving.addProperty("handle_status", 1);
            serving.add("price", line.get("price"));
            serving.add("product_id", line.get("product_id"));
            serving.add("store_name", line.get("store_name"));
            serving.add("order_table_id", line.get("order_table_id"));
            details.add(serving);
        }
        line.add("dishes_details", details);
    }

    private static boolean allServed(JsonObject orderTable) {
        for (JsonElement line : orderTable.getAsJsonArray("tabl_dishes_list")) {
            JsonArray details = line.getAsJsonObject().getAsJsonArray("dishes_details");
            for (JsonElement serving : details == null ? new JsonArray() : details) {
                if (serving.getAsJsonObject().get("handle_status").getAsInt() != 3) {
                    return false;
                }
            }
        }
        return true;
    }

    /** A new dish line on the order table; the table's and the order's money add up. */
    static JsonObject addLine(Store store, JsonObject[] held, JsonObject dish, int num) {
        JsonObject line = new JsonObject();
        line.addProperty("add_time", System.currentTimeMillis() / 1000);
        line.addProperty("dishes_id", store.nextId("dining_dish_line"));
        line.addProperty("dishes_num", num);
        line.add("mer_id", held[0].get("mer_id"));
        line.add("order_id", held[0].get("order_id"));
        line.add("order_table_id", held[1].get("order_table_id"));
        line.addProperty("price", new java.math.BigDecimal(Store.text(dish, "price")));
        line.add("product_id", dish.get("product_id"));
        line.addProperty("status", 1);
        line.add("store_name", dish.get("store_name"));
        line.addProperty("user_id", Integer.parseInt(Store.text(held[0], "user_id")));
        held[1].getAsJsonArray("tabl_dishes_list").add(line);
        addMoney(held, Double.parseDouble(Store.text(dish, "price")) * num);
        return line;
    }

    /** Portions off a dish line (none left: status 2, taken back); the money goes down. */
    private static void subtract(JsonObject[] held, JsonObject line, int num) throws StubServer.ApiError {
        if (line == null || line.get("dishes_num").getAsInt() < num) {
            throw new StubServer.ApiError("400", "菜品数量不足");
        }
        line.addProperty("dishes_num", line.get("dishes_num").getAsInt() - num);
        if (line.get("dishes_num").getAsInt() == 0) {
            line.addProperty("status", 2);
        }
        JsonArray details = line.getAsJsonArray("dishes_details");
        for (int i = 0; details != null && i < num && details.size() > 0; i++) {
            details.remove(details.size() - 1);
        }
        addMoney(held, -line.get("price").getAsDouble() * num);
    }

    private static void addMoney(JsonObject[] held, double money) {
        held[1].addProperty("table_money", held[1].get("table_money").getAsDouble() + money);
        held[0].addProperty("order_money", held[0].get("order_money").getAsDouble() + money);
        held[0].addProperty("actual_money", String.format("%.2f", held[0].get("order_money").getAsDouble()));
    }

    private static JsonObject line(JsonObject orderTable, String dishesId) {
        for (JsonElement element : orderTable.getAsJsonArray("tabl_dishes_list")) {
            if (Store.text(element.getAsJsonObject(), "dishes_id").equals(dishesId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    /** An add (1) or subtract (2) request of a dish, waiting for the chef (handle 1). */
    private static JsonObject rebate(Store store, JsonObject dish, int status, int num) {
        JsonObject rebate = new JsonObject();
        rebate.addProperty("rebate_id", store.nextId("dining_rebate"));
        rebate.add("dishes_id", dish.get("dishes_id"));
        rebate.add("product_id", dish.get("product_id"));
        rebate.add("store_name", dish.get("store_name"));
        rebate.addProperty("price", (int) dish.get("price").getAsDouble());
        rebate.addProperty("dishes_num", num);
        rebate.addProperty("status", status);
        rebate.addProperty("handle_status", 1);
        rebate.addProperty("remark", "");
        return rebate;
    }

    private static JsonArray rebates(JsonObject orderTable) {
        if (!orderTable.has("rebate_list")) {
            orderTable.add("rebate_list", new JsonArray());
        }
        return orderTable.getAsJsonArray("rebate_list");
    }

    /** The order table's waiting dishes ("dining_carts" lines of the order table). */
    private static List<JsonObject> cart(Store store, JsonObject[] held) {
        return store.filter("dining_carts", c -> Store.text(c, "order_table_id").equals(Store.text(held[1], "order_table_id")));
    }

    private static void changeCart(Store store, JsonObject[] held, String productId, int by) {
        for (JsonObject line : cart(store, held)) {
            if (Store.text(line, "product_id").equals(productId)) {
                int num = line.get("dishes_num").getAsInt() + by;
                if (num <= 0) {
                    store.list("dining_carts").remove(line);
                } else {
                    line.addProperty("dishes_num", num);
                }
                return;
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("user_id", Store.text(held[0], "user_id"));
        line.add("mer_id", held[0].get("mer_id"));
        line.add("order_table_id", held[1].get("order_table_id"));
        line.addProperty("product_id", Integer.parseInt(productId));
        line.addProperty("dishes_num", 1);
        store.list("dining_carts").add(line);
    }

    private static List<JsonObject> dishes(Store store, JsonObject restaurant, String cateId, String keyword) {
        return store.filter("dining_dishes", d -> Store.text(d, "mer_id").equals(Store.text(restaurant, "mer_id"))
                && (cateId.isEmpty() || "0".equals(cateId) || Store.text(d, "store_category_id").equals(cateId))
                && Store.text(d, "store_name").contains(keyword.trim()));
    }

    /** A dish as the dish lists read it, with its pictures (its image where it names none) and its product and text. */
    static JsonObject shown(JsonObject dish) {
        JsonObject item = dish.deepCopy();
        if (!dish.has("slider_image")) {
            item.add("slider_image", dish.get("image"));
        }
        JsonObject product = new JsonObject();
        product.add("product_id", dish.get("product_id"));
        product.add("price", dish.get("price"));
        product.add("image", dish.get("image"));
        product.add("store_name", dish.get("store_name"));
        product.add("content", dish.get("content"));
        item.add("product_msg", product);
        item.addProperty("is_collect", 0);
        return item;
    }

    /** The paid meal-set coupons of the restaurant's sets. */
    private static List<JsonObject> meals(Store store, JsonObject restaurant) {
        return store.filter("dining_meal_coupons", c -> Store.text(c, "pay_time").matches("[1-9][0-9]*")
                && Store.text(store.find("dining_meal_sets", "discount_id", Store.text(c, "discount_id")), "mer_id")
                .matches("|" + Store.text(restaurant, "mer_id")));
    }

    /** An order table and, where the order holds only it, the order move to the status. */
    private static void setStatus(JsonObject[] held, int status) {
        held[1].addProperty("status", status);
        held[1].addProperty("status_title", DINER_TITLES[status]);
        if (held[0].getAsJsonArray("table_dishes").size() == 1) {
            held[0].addProperty("status", status);
            held[0].addProperty("status_title", DINER_TITLES[status]);
        }
    }

    private static boolean matches(JsonObject table, String field, int wanted) {
        return wanted == 0 || Store.text(table, field).equals(String.valueOf(wanted));
    }

    /** The date asked, or today. */
    private static String day(String date) {
        return date == null || date.trim().isEmpty() ? LocalDate.now().toString() : date.trim();
    }

    private static String useDate(JsonObject order) {
        String time = Store.text(order, "eat_time");
        return time.length() >= 10 ? time.substring(0, 10) : time;
    }

    private static String useTime(JsonObject order) {
        String start = Store.text(order, "eat_start_time").isEmpty() ? Store.text(order, "eat_time") : Store.text(order, "eat_start_time");
        String end = Store.text(order, "eat_end_time");
        return (start.length() > 11 ? start.substring(11) : start) + (end.length() > 11 ? "-" + end.substring(11) : "");
    }
}
