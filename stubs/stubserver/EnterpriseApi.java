package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Stand-in endpoints of enterprise dining: restaurant/search (the seed's "dining_restaurants" whose name or
 * keyword holds the typed word and, when a taste is picked, that serve one of the picked tastes; each marked
 * collected when it is among the user's "dining_collects"); restaurant/collect (puts a dish or a restaurant among the
 * user's "dining_collects", or takes it out); restaurant/invoiceList and restaurant/invoiceEdit (the user's invoice titles
 * in "dining_invoices": add, edit, del, and default, which makes one the user's only default); restaurant/rechargeRecord
 * (the user's paid "dining_recharges"); restaurant/enterpriseDetail and enterpriseMoney (the user's membership of an
 * enterprise in "dining_members" joined with "dining_enterprises"; the amount set is the member's yd_money, an empty one
 * clears it); restaurant/invoiceDetail and invoiceSend (the invoice of one of the user's dining orders in
 * "dining_order_invoices"; sending counts a send to the mailbox, "send_count"); restaurant/mealCoupons (the user's paid
 * meal-set coupons in "dining_meal_coupons", each with its set from "dining_meal_sets").
 * The diner chain: restaurant/detail (a restaurant with its dishes, boxes and desks, the user's coupons drawn and
 * the count of the user's picked tables); addTable, tableCart, delTable (the user's picked tables of a restaurant in
 * "dining_table_carts", each with its free time slots over the next seven days, a slot taken while an open order of
 * "dining_orders" holds the table then); drawCoupon (a restaurant coupon drawn once into "dining_user_coupons"); reserve
 * (an order in "dining_orders" for the picked tables and span, refused where a slot is taken; one order table each);
 * menuCategory and dishes (the restaurant's categories and its dishes of "dining_dishes"); addDish, subDish and
 * tableDishes (the cart of an order table in "dining_carts": dishes waiting, one portion more or less, and the dishes
 * already on the order); submitDishes (the waiting dishes go onto the order table, the money adds up, the cart empties).
 */
final class EnterpriseApi {

    private EnterpriseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        dining(server);
        server.on("restaurant/search", request -> {
            JsonObject user = store.user(request);
            String keyword = request.get("keyword").trim();
            String flavor = request.get("flavor").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("dining_restaurants")) {
                JsonObject restaurant = element.getAsJsonObject();
                if (!keyword.isEmpty() && !Store.text(restaurant, "mer_name").contains(keyword)
                        && !Store.text(restaurant, "mer_keyword").contains(keyword)) {
                    continue;
                }
                if (!flavor.isEmpty() && !servesTaste(restaurant, flavor)) {
                    continue;
                }
                JsonObject item = restaurant.deepCopy();
                item.addProperty("is_collect", store.filter("dining_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(c, "mer_id").equals(Store.text(restaurant, "mer_id"))).isEmpty() ? 0 : 1);
                found.add(item);
            }
            return found;
        });
        server.on("restaurant/collect", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            String type = request.get("type");
            String productId = request.get("product_id");
            String merId = request.get("mer_id");
            java.util.List<JsonObject> own = store.filter("dining_collects", c -> Store.text(c, "user_id").equals(userId)
                    && Store.text(c, "type").equals(type) && Store.text(c, "product_id").equals(productId)
                    && Store.text(c, "mer_id").equals(merId));
            if ("1".equals(request.get("is_collect"))) {
                if (own.isEmpty()) {
                    JsonObject collect = new JsonObject();
                    collect.addProperty("user_id", userId);
                    collect.addProperty("type", type);
                    collect.addProperty("product_id", productId);
                    collect.addProperty("mer_id", merId);
                    store.list("dining_collects").add(collect);
                }
                return new StubServer.Reply("收藏成功", null);
            }
            own.forEach(c -> store.list("dining_collects").remove(c));
            return new StubServer.Reply("已取消收藏", null);
        });
        server.on("restaurant/rechargeRecord", request -> {
            JsonObject user = store.user(request);
            JsonArray own = new JsonArray();
            store.filter("dining_recharges", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(r, "pay_time").matches("[1-9][0-9]*")).forEach(own::add);
            return own;
        });
        server.on("restaurant/enterpriseDetail", request -> enterprise(store, member(store, request)));
        server.on("restaurant/enterpriseMoney", request -> {
            JsonObject member = member(store, request);
            String money = request.get("money").trim();
            if (money.isEmpty()) {
                member.addProperty("yd_money", 0);
                member.addProperty("yd_status", 0);
                return new StubServer.Reply("已清除", null);
            }
            int amount;
            try {
                amount = Integer.parseInt(money);
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "请输入正确的金额");
            }
            if (amount <= 0) {
                throw new StubServer.ApiError("400", "请输入正确的金额");
            }
            member.addProperty("yd_money", amount);
            member.addProperty("yd_status", 1);
            return new StubServer.Reply("设置成功", null);
        });
        server.on("restaurant/invoiceDetail", request -> orderInvoice(store, request));
        server.on("restaurant/invoiceSend", request -> {
            JsonObject invoice = orderInvoice(store, request);
            if (Store.text(invoice, "invoice_mailbox").isEmpty()) {
                throw new StubServer.ApiError("400", "发票未填写邮箱");
            }
            invoice.addProperty("send_count", invoice.has("send_count") ? invoice.get("send_count").getAsInt() + 1 : 1);
            return new StubServer.Reply("发送成功", null);
        });
        server.on("restaurant/mealCoupons", request -> {
            JsonObject user = store.user(request);
            JsonArray own = new JsonArray();
            for (JsonObject coupon : store.filter("dining_meal_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "pay_time").matches("[1-9][0-9]*"))) {
                JsonObject item = coupon.deepCopy();
                item.add("discounts_msg", store.find("dining_meal_sets", "discount_id", Store.text(coupon, "discount_id")));
                own.add(item);
            }
            return own;
        });
        server.on("restaurant/invoiceList", request -> {
            JsonObject user = store.user(request);
            JsonArray own = new JsonArray();
            store.filter("dining_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id"))).forEach(own::add);
            return own;
        });
        server.on("restaurant/invoiceEdit", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            String action = request.get("action");
            JsonObject invoice = null;
            if (!"add".equals(action)) {
                invoice = store.find("dining_invoices", "invoice_id", request.get("invoice_id"));
                if (invoice == null || !Store.text(invoice, "user_id").equals(userId)) {
                    throw new StubServer.ApiError("400", "发票抬头不存在");
                }
            }
            if ("del".equals(action)) {
                store.list("dining_invoices").remove(invoice);
                return new StubServer.Reply("删除成功", null);
            }
            if ("default".equals(action)) {
                for (JsonObject other : store.filter("dining_invoices", i -> Store.text(i, "user_id").equals(userId))) {
                    other.addProperty("is_default", 0);
                }
                invoice.addProperty("is_default", 1);
                return new StubServer.Reply("设置成功", null);
            }
            if (request.get("invoice_title").trim().isEmpty() || request.get("invoice_number").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写发票抬头和税号");
            }
            if ("add".equals(action)) {
                invoice = new JsonObject();
                invoice.addProperty("invoice_id", store.nextId("dining_invoice"));
                invoice.addProperty("user_id", userId);
                invoice.addProperty("is_default", 0);
                invoice.addProperty("add_time", System.currentTimeMillis() / 1000);
                store.list("dining_invoices").add(invoice);
            }
            invoice.addProperty("invoice_title", request.get("invoice_title"));
            invoice.addProperty("invoice_number", request.get("invoice_number"));
            invoice.addProperty("invoice_mailbox", request.get("invoice_mailbox"));
            return new StubServer.Reply("提交成功", null);
        });
    }

    /** The diner chain: a restaurant, its tables to reserve, the reservation order and each order table's cart. */
    private static void dining(StubServer server) {
        Store store = server.store;
        server.on("restaurant/detail", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            JsonObject restaurant = restaurant(store, request.get("mer_id"));
            JsonObject shown = restaurant.deepCopy();
            shown.remove("tables");
            shown.remove("categories");
            shown.addProperty("is_collect", store.filter("dining_collects", c -> Store.text(c, "user_id").equals(userId)
                    && Store.text(c, "type").equals("2") && Store.text(c, "mer_id").equals(request.get("mer_id"))).isEmpty() ? 0 : 1);
            for (JsonElement coupon : shown.getAsJsonArray("copuon_msg")) {
                JsonObject item = coupon.getAsJsonObject();
                item.addProperty("is_get", drawn(store, userId, Store.text(item, "coupon_id")) ? 1 : 0);
            }
            JsonObject data = new JsonObject();
            data.add("stop_msg", shown);
            JsonArray dishes = new JsonArray();
            store.filter("dining_dishes", d -> Store.text(d, "mer_id").equals(request.get("mer_id"))).forEach(d -> dishes.add(dish(store, userId, d)));
            data.add("dishes_list", dishes);
            data.add("bx_table", tables(store, restaurant, "1"));
            data.add("kc_table", tables(store, restaurant, "2"));
            data.addProperty("cart_num", store.filter("dining_table_carts", c -> Store.text(c, "user_id").equals(userId)
                    && Store.text(c, "mer_id").equals(request.get("mer_id"))).size());
            // Looking at a restaurant leaves the user's footprint there (restaurant/footprint), the newest last.
            store.filter("dining_footprints", f -> Store.text(f, "user_id").equals(userId) && Store.text(f, "mer_id").equals(request.get("mer_id")))
                    .forEach(store.list("dining_footprints")::remove);
            JsonObject footprint = new JsonObject();
            footprint.addProperty("user_id", userId);
            footprint.addProperty("mer_id", Integer.parseInt(request.get("mer_id")));
            footprint.addProperty("add_time", System.currentTimeMillis() / 1000);
            store.list("dining_footprints").add(footprint);
            return data;
        });
        server.on("restaurant/addTable", request -> {
            JsonObject user = store.user(request);
            table(restaurant(store, request.get("mer_id")), request.get("table_id"));
            if (!pickedTable(store, user, request.get("table_id")).isEmpty()) {
                throw new StubServer.ApiError("400", "该桌台已在预订列表中");
            }
            JsonObject picked = new JsonObject();
            picked.addProperty("user_id", Store.text(user, "user_id"));
            picked.addProperty("mer_id", request.getInt("mer_id", 0));
            picked.addProperty("table_id", request.getInt("table_id", 0));
            store.list("dining_table_carts").add(picked);
            return new StubServer.Reply("已加入预订", null);
        });
        server.on("restaurant/delTable", request -> {
            List<JsonObject> picked = pickedTable(store, store.user(request), request.get("table_id"));
            if (picked.isEmpty()) {
                throw new StubServer.ApiError("400", "该桌台不在预订列表中");
            }
            picked.forEach(c -> store.list("dining_table_carts").remove(c));
            return new StubServer.Reply("删除成功", null);
        });
        server.on("restaurant/tableCart", request -> {
            JsonObject user = store.user(request);
            JsonObject restaurant = restaurant(store, request.get("mer_id"));
            JsonArray tables = new JsonArray();
            for (JsonObject picked : store.filter("dining_table_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "mer_id").equals(request.get("mer_id")))) {
                JsonObject table = table(restaurant, Store.text(picked, "table_id")).deepCopy();
                JsonArray days = new JsonArray();
                for (int day = 0; day < 7; day++) {
                    JsonObject dayTimes = new JsonObject();
                    dayTimes.addProperty("date_num", day(day));
                    JsonArray times = new JsonArray();
                    for (String slot : SLOTS) {
                        JsonObject time = new JsonObject();
                        time.addProperty("data_str", slot);
                        time.addProperty("data_value", day(day) + " " + slot);
                        time.addProperty("data_status", taken(store, Store.text(table, "table_id"), day(day) + " " + slot) ? 1 : 0);
                        times.add(time);
                    }
                    dayTimes.add("date_list", times);
                    days.add(dayTimes);
                }
                table.add("table_yumsg", days);
                table.addProperty("is_reserve", 1);
                tables.add(table);
            }
            JsonObject data = new JsonObject();
            data.add("data_msg", tables);
            JsonArray slots = new JsonArray();
            for (String slot : SLOTS) {
                JsonObject time = new JsonObject();
                time.addProperty("data_str", slot);
                time.addProperty("data_value", slot);
                time.addProperty("data_status", 0);
                slots.add(time);
            }
            data.add("date_list", slots);
            JsonArray week = new JsonArray();
            for (int day = 0; day < 7; day++) {
                JsonObject option = new JsonObject();
                option.addProperty("date_num", day(day));
                option.addProperty("date_str", day(day).substring(5));
                week.add(option);
            }
            data.add("week_arr", week);
            return data;
        });
        server.on("restaurant/drawCoupon", request -> {
            JsonObject user = store.user(request);
            JsonObject coupon = null;
            for (JsonElement restaurant : store.list("dining_restaurants")) {
                for (JsonElement item : restaurant.getAsJsonObject().getAsJsonArray("copuon_msg")) {
                    if (Store.text(item.getAsJsonObject(), "coupon_id").equals(request.get("coupon_id"))) {
                        coupon = item.getAsJsonObject();
                    }
                }
            }
            if (coupon == null) {
                throw new StubServer.ApiError("400", "优惠券不存在");
            }
            if (drawn(store, Store.text(user, "user_id"), request.get("coupon_id"))) {
                throw new StubServer.ApiError("400", "您已领取过该优惠券");
            }
            JsonObject own = coupon.deepCopy();
            own.addProperty("coupon_user_id", store.nextId("dining_coupon_user"));
            own.addProperty("user_id", Store.text(user, "user_id"));
            own.addProperty("status", 0);
            store.list("dining_user_coupons").add(own);
            return new StubServer.Reply("领取成功", null);
        });
        server.on("restaurant/reserve", request -> {
            JsonObject user = store.user(request);
            JsonObject restaurant = restaurant(store, request.get("mer_id"));
            String start = request.get("eat_start_time").trim();
            String end = request.get("eat_end_time").trim();
            JsonArray picked = JsonParser.parseString(request.get("tables").isEmpty() ? "[]" : request.get("tables")).getAsJsonArray();
            if (picked.size() == 0) {
                throw new StubServer.ApiError("400", "请选择要预订的桌台");
            }
            if (!start.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") || !end.matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}") || start.compareTo(end) > 0) {
                throw new StubServer.ApiError("400", "请选择正确的就餐时段");
            }
            JsonObject order = new JsonObject();
            int orderId = 16200 + store.nextId("dining_order");
            JsonArray tableIds = new JsonArray();
            JsonArray orderTables = new JsonArray();
            StringBuilder names = new StringBuilder();
            for (JsonElement element : picked) {
                JsonObject table = table(restaurant, Store.text(element.getAsJsonObject(), "table_id"));
                String tableId = Store.text(table, "table_id");
                for (String slot : SLOTS) {
                    String at = start.substring(0, 11) + slot;
                    if (at.compareTo(start) >= 0 && at.compareTo(end) < 0 && taken(store, tableId, at)) {
                        throw new StubServer.ApiError("400", Store.text(table, "table_name") + " 该时段已被预订");
                    }
                }
                tableIds.add(table.get("table_id"));
                JsonObject orderTable = new JsonObject();
                orderTable.addProperty("order_table_id", 162000 + store.nextId("dining_order_table"));
                orderTable.add("table_id", table.get("table_id"));
                orderTable.addProperty("table_title", Store.text(table, "table_name") + " " + Store.text(element.getAsJsonObject(), "eat_people_num") + "人");
                orderTable.addProperty("status", 1);
                orderTable.addProperty("status_title", "待商家确认");
                orderTable.addProperty("table_money", 0);
                orderTable.add("tabl_dishes_list", new JsonArray());
                orderTables.add(orderTable);
                names.append(names.length() == 0 ? "" : ",").append(Store.text(table, "table_name"));
            }
            order.addProperty("order_id", orderId);
            order.addProperty("order_sn", "CY" + start.replaceAll("[^0-9]", "").substring(0, 8) + orderId);
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.add("mer_id", restaurant.get("mer_id"));
            order.add("mer_name", restaurant.get("mer_name"));
            order.add("mer_addr", restaurant.get("mer_address"));
            order.add("mer_banner", restaurant.get("mer_banner"));
            order.addProperty("eat_time", start);
            order.addProperty("eat_start_time", start);
            order.addProperty("eat_end_time", end);
            order.add("table_ids", tableIds);
            order.addProperty("table_name", names.toString());
            order.addProperty("table_msg", names + " 共" + picked.size() + "桌");
            order.addProperty("status", 1);
            order.addProperty("status_title", "待商家确认");
            order.addProperty("is_evaluate", 0);
            order.addProperty("order_money", 0);
            order.addProperty("mer_minus_money", "0");
            order.addProperty("coupon_money", "0");
            order.addProperty("actual_money", "0.00");
            order.addProperty("red_money", 0);
            order.addProperty("user_red", "0");
            order.addProperty("red_bl", "10");
            order.addProperty("payment_method", "");
            order.add("coupon_list", new JsonArray());
            order.add("renfun_list", new JsonArray());
            order.add("table_dishes", orderTables);
            order.addProperty("add_time", System.currentTimeMillis() / 1000);
            store.list("dining_orders").add(order);
            store.filter("dining_table_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "mer_id").equals(request.get("mer_id"))).forEach(c -> store.list("dining_table_carts").remove(c));
            return order;
        });
        server.on("restaurant/menuCategory", request -> {
            JsonObject user = store.user(request);
            JsonObject restaurant = restaurant(store, String.valueOf(request.getInt("mer_id", 0)));
            JsonObject data = new JsonObject();
            data.add("cate_list", restaurant.getAsJsonArray("categories"));
            JsonObject tableMsg = null;
            JsonObject order = request.getInt("order_table_id", -1) > 0 ? orderOf(store, user, request.get("order_table_id"))
                    : request.getInt("order_id", -1) > 0 ? store.find("dining_orders", "order_id", request.get("order_id")) : null;
            if (order != null && Store.text(order, "user_id").equals(Store.text(user, "user_id"))) {
                for (JsonElement element : order.getAsJsonArray("table_dishes")) {
                    JsonObject orderTable = element.getAsJsonObject();
                    if (tableMsg == null || Store.text(orderTable, "order_table_id").equals(request.get("order_table_id"))) {
                        tableMsg = new JsonObject();
                        tableMsg.add("order_table_id", orderTable.get("order_table_id"));
                        tableMsg.add("order_id", order.get("order_id"));
                        tableMsg.add("table_name", orderTable.get("table_title"));
                    }
                }
            }
            data.add("table_msg", tableMsg);
            data.add("table_arr", new JsonArray());
            return data;
        });
        server.on("restaurant/dishes", request -> {
            JsonObject user = store.user(request);
            String keyword = request.get("keyword").trim();
            JsonArray found = new JsonArray();
            store.filter("dining_dishes", d -> Store.text(d, "mer_id").equals(request.get("mer_id"))
                    && (request.get("store_category_id").isEmpty() || Store.text(d, "store_category_id").equals(request.get("store_category_id")))
                    && Store.text(d, "store_name").contains(keyword)).forEach(d -> found.add(dish(store, Store.text(user, "user_id"), d)));
            return found;
        });
        server.on("restaurant/addDish", request -> {
            JsonObject user = store.user(request);
            JsonObject order = orderOf(store, user, request.get("order_table_id"));
            if (order == null) {
                throw new StubServer.ApiError("400", "请先预订包房再点餐");
            }
            JsonObject dish = store.find("dining_dishes", "product_id", request.get("product_id"));
            if (dish == null || !Store.text(dish, "mer_id").equals(Store.text(order, "mer_id"))) {
                throw new StubServer.ApiError("400", "菜品不存在");
            }
            if (dish.get("is_sell").getAsInt() == 0) {
                throw new StubServer.ApiError("400", "该菜品已售罄");
            }
            List<JsonObject> line = cartLine(store, user, request.get("order_table_id"), request.get("product_id"));
            if (line.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", Store.text(user, "user_id"));
                item.addProperty("mer_id", dish.get("mer_id").getAsInt());
                item.addProperty("order_table_id", request.getInt("order_table_id", 0));
                item.addProperty("product_id", dish.get("product_id").getAsInt());
                item.addProperty("dishes_num", 1);
                store.list("dining_carts").add(item);
            } else {
                line.get(0).addProperty("dishes_num", line.get(0).get("dishes_num").getAsInt() + 1);
            }
            JsonObject added = new JsonObject();
            added.addProperty("product_id", Store.text(dish, "product_id"));
            added.addProperty("order_table_id", request.get("order_table_id"));
            added.add("price", dish.get("price"));
            added.add("image", dish.get("image"));
            added.add("store_name", dish.get("store_name"));
            return added;
        });
        server.on("restaurant/subDish", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> line = cartLine(store, user, request.get("order_table_id"), request.get("product_id"));
            if (line.isEmpty()) {
                throw new StubServer.ApiError("400", "购物车中没有该菜品");
            }
            int num = line.get(0).get("dishes_num").getAsInt() - 1;
            if (num <= 0) {
                store.list("dining_carts").remove(line.get(0));
            } else {
                line.get(0).addProperty("dishes_num", num);
            }
            return new StubServer.Reply("移除成功", null);
        });
        server.on("restaurant/tableDishes", request -> {
            JsonObject user = store.user(request);
            JsonObject data = new JsonObject();
            JsonArray stay = new JsonArray();
            for (JsonObject line : store.filter("dining_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "order_table_id").equals(request.get("order_table_id")))) {
                JsonObject item = dish(store, Store.text(user, "user_id"), store.find("dining_dishes", "product_id", Store.text(line, "product_id")));
                item.add("dishes_num", line.get("dishes_num"));
                item.add("order_table_id", line.get("order_table_id"));
                item.addProperty("status", 1);
                stay.add(item);
            }
            JsonArray has = new JsonArray();
            JsonObject orderTable = orderTable(orderOf(store, user, request.get("order_table_id")), request.get("order_table_id"));
            if (orderTable != null) {
                for (JsonElement element : orderTable.getAsJsonArray("tabl_dishes_list")) {
                    JsonObject ordered = element.getAsJsonObject();
                    JsonObject item = dish(store, Store.text(user, "user_id"), store.find("dining_dishes", "product_id", Store.text(ordered, "product_id")));
                    item.add("dishes_id", ordered.get("dishes_id"));
                    item.add("dishes_num", ordered.get("dishes_num"));
                    item.add("status", ordered.get("status"));
                    has.add(item);
                }
            }
            data.add("stay_list", stay);
            data.add("has_list", has);
            return data;
        });
        server.on("restaurant/submitDishes", request -> {
            JsonObject user = store.user(request);
            JsonObject order = orderOf(store, user, request.get("order_table_id"));
            List<JsonObject> lines = store.filter("dining_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "order_table_id").equals(request.get("order_table_id")));
            if (order == null) {
                throw new StubServer.ApiError("400", "请先预订包房再点餐");
            }
            if (lines.isEmpty()) {
                throw new StubServer.ApiError("400", "请先选择菜品");
            }
            JsonObject[] held = {order, orderTable(order, request.get("order_table_id"))};
            for (JsonObject line : lines) {
                CookApi.addLine(store, held, store.find("dining_dishes", "product_id", Store.text(line, "product_id")), line.get("dishes_num").getAsInt());
                store.list("dining_carts").remove(line);
            }
            if (!request.get("remark").trim().isEmpty()) {
                held[1].addProperty("remark", request.get("remark").trim());
            }
            return new StubServer.Reply("下单成功", null);
        });
    }

    /** The dining time slots of a day. */
    private static final String[] SLOTS = {"10:00", "11:00", "12:00", "13:00", "14:00", "15:00", "16:00", "17:00", "18:00", "19:00", "20:00", "21:00"};

    /** The date (yyyy-MM-dd) of today plus the given days. */
    private static String day(int plus) {
        return java.time.LocalDate.now().plusDays(plus).toString();
    }

    /** Whether an open order (not finished or cancelled) holds the table at that moment (yyyy-MM-dd HH:mm). */
    private static boolean taken(Store store, String tableId, String at) {
        return !store.filter("dining_orders", o -> o.has("table_ids") && o.get("status").getAsInt() >= 1 && o.get("status").getAsInt() <= 3
                && o.getAsJsonArray("table_ids").contains(new com.google.gson.JsonPrimitive(Integer.parseInt(tableId)))
                && Store.text(o, "eat_start_time").compareTo(at) <= 0 && Store.text(o, "eat_end_time").compareTo(at) > 0).isEmpty();
    }

    private static JsonObject restaurant(Store store, String merId) throws StubServer.ApiError {
        JsonObject restaurant = store.find("dining_restaurants", "mer_id", merId);
        if (restaurant == null) {
            throw new StubServer.ApiError("400", "餐厅不存在");
        }
        return restaurant;
    }

    /** A table of the restaurant's "tables"; none is an error. */
    static JsonObject table(JsonObject restaurant, String tableId) throws StubServer.ApiError {
        for (JsonElement table : restaurant.getAsJsonArray("tables")) {
            if (Store.text(table.getAsJsonObject(), "table_id").equals(tableId)) {
                return table.getAsJsonObject();
            }
        }
        throw new StubServer.ApiError("400", "桌台不存在");
    }

    /** The restaurant's tables of a type (1 box, 2 desk); one held by an open order now reads as not bookable (2). */
    private static JsonArray tables(Store store, JsonObject restaurant, String type) {
        JsonArray found = new JsonArray();
        String now = java.time.LocalDateTime.now().toString().replace('T', ' ').substring(0, 16);
        for (JsonElement element : restaurant.getAsJsonArray("tables")) {
            if (Store.text(element.getAsJsonObject(), "table_type").equals(type)) {
                JsonObject table = element.getAsJsonObject().deepCopy();
                table.addProperty("is_reserve", taken(store, Store.text(table, "table_id"), now) ? 2 : 1);
                found.add(table);
            }
        }
        return found;
    }

    private static List<JsonObject> pickedTable(Store store, JsonObject user, String tableId) {
        return store.filter("dining_table_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "table_id").equals(tableId));
    }

    private static boolean drawn(Store store, String userId, String couponId) {
        return !store.filter("dining_user_coupons", c -> Store.text(c, "user_id").equals(userId) && Store.text(c, "coupon_id").equals(couponId)).isEmpty();
    }

    /** A dish as the menu shows it: with its product message and whether the user collected it. */
    private static JsonObject dish(Store store, String userId, JsonObject dish) {
        JsonObject item = CookApi.shown(dish);
        item.addProperty("is_collect", store.filter("dining_collects", c -> Store.text(c, "user_id").equals(userId)
                && Store.text(c, "type").equals("1") && Store.text(c, "product_id").equals(Store.text(dish, "product_id"))).isEmpty() ? 0 : 1);
        return item;
    }

    /** The user's order that holds the order table, or null. */
    static JsonObject orderOf(Store store, JsonObject user, String orderTableId) {
        for (JsonObject order : store.filter("dining_orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")))) {
            if (orderTable(order, orderTableId) != null) {
                return order;
            }
        }
        return null;
    }

    /** The order table of the order, or null. */
    static JsonObject orderTable(JsonObject order, String orderTableId) {
        if (order == null) {
            return null;
        }
        for (JsonElement element : order.getAsJsonArray("table_dishes")) {
            if (Store.text(element.getAsJsonObject(), "order_table_id").equals(orderTableId)) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static List<JsonObject> cartLine(Store store, JsonObject user, String orderTableId, String productId) {
        return store.filter("dining_carts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "order_table_id").equals(orderTableId) && Store.text(c, "product_id").equals(productId));
    }

    /** The invoice of the user's order that the request names; none is an error. */
    private static JsonObject orderInvoice(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        java.util.List<JsonObject> found = store.filter("dining_order_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(i, "order_id").equals(request.get("order_id")));
        if (found.isEmpty()) {
            throw new StubServer.ApiError("400", "该订单未开发票");
        }
        return found.get(0);
    }

    /** The user's membership of the enterprise the request names; none is an error. */
    private static JsonObject member(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        java.util.List<JsonObject> found = store.filter("dining_members", m -> Store.text(m, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(m, "mer_id").equals(request.get("mer_id")));
        if (found.isEmpty()) {
            throw new StubServer.ApiError("400", "您不是该企业成员");
        }
        return found.get(0);
    }

    /** The enterprise of a membership, with the member's status and amount. */
    static JsonObject enterprise(Store store, JsonObject member) {
        JsonObject data = store.find("dining_enterprises", "mer_id", Store.text(member, "mer_id")).deepCopy();
        for (String field : new String[]{"status", "yd_money", "yd_status", "add_time"}) {
            data.add(field, member.get(field));
        }
        return data;
    }

    /** Whether the restaurant serves one of the comma-separated taste ids. */
    private static boolean servesTaste(JsonObject restaurant, String flavor) {
        for (String id : flavor.split(",")) {
            for (JsonElement taste : restaurant.getAsJsonArray("taste")) {
                if (Store.text(taste.getAsJsonObject(), "service_id").equals(id.trim())) {
                    return true;
                }
            }
        }
        return false;
    }
}
