/*
 * Registers handlers on the given StubServer that answer the dining endpoints from the server's
 * Store lists and change the stored JSON records in place. Order lookups go through the caller's
 * own records in "dining_orders". moveTo copies a new status and its title onto each table of the
 * order. view builds each order answer from a deep copy of the record. payment/payment reads the
 * actual_money that orderSettle writes, so an order is settled before it is paid, and it hands
 * requests for other order numbers to the payment handler that was set before it.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in endpoints of the enterprise dining home and the diner's orders. restaurant/home: the open restaurants of
 * "dining_restaurants" nearest first from the given place, the recommended dishes of "dining_recommends", the meal times and
 * distances of "dining_home", and the user's saved dining address ("dining_user_sites"); restaurant/serviceTypes: the dining
 * types (type 1) or flavors (type 3) of "dining_service_types"; restaurant/openAddress and saveAddress: the open cities
 * of "dining_open_cities" and the user's choice of one city and one of its counties. The orders are the user's records in
 * "dining_orders" (the record the checkout writes, fields as the app's RestaurantOrder reads them): restaurant/orderList by
 * tab (1 待确定: status 1; 2 待使用/付款: status 2 and 3; 3 待评价: status 4 not commented; 4 退款/售后: cancelled
 * or refunded), orderDetail, orderCancel (only before the meal, status 1 or 2), orderSettle (a status 3 order: the
 * chosen coupon of its list and the red-packet credit, at most the user's credit and red_bl percent of what is left,
 * give the amount to pay; the answer is the order number to pay), orderComment (a finished order once: three ratings
 * of 1 to 5 stars kept in "dining_comments"), orderInvoice (one of the user's invoice titles on a finished order, kept in
 * "dining_order_invoices" as restaurant/invoiceDetail reads it); restaurant/inviteInfo and inviteSubmit: the invitation to
 * a table of the user's order and the greeting's name and signature kept in "dining_invites".
 */
final class EnterpriseOrderApi {

    private static final String[] STATUS_TITLES = {"", "待商家确认", "待就餐", "待付款", "已完成", "已取消"};

    private EnterpriseOrderApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("restaurant/home", request -> {
            JsonObject user = store.user(request);
            double lat = parse(request.get("lat"));
            double lng = parse(request.get("long"));
            JsonObject home = store.object("dining_home");
            JsonObject data = new JsonObject();
            data.add("banner_image", home.get("banner_image"));
            data.add("mealtime_msg", home.get("mealtime_msg"));
            data.add("distance_msg", home.get("distance_msg"));
            JsonArray restaurants = new JsonArray();
            store.filter("dining_restaurants", r -> Store.text(r, "mer_state").equals("1")).stream()
                    .map(r -> {
                        JsonObject item = r.deepCopy();
                        item.addProperty("distance", Math.round(distance(lat, lng, parse(Store.text(r, "lat")), parse(Store.text(r, "long")))));
                        return item;
                    })
                    .sorted((a, b) -> Long.compare(a.get("distance").getAsLong(), b.get("distance").getAsLong()))
                    .forEach(restaurants::add);
            data.add("mer_msg", restaurants);
            JsonArray menus = new JsonArray();
            for (JsonObject menu : store.filter("dining_recommends", m -> !store.filter("dining_restaurants",
                    r -> Store.text(r, "mer_id").equals(Store.text(m, "mer_id")) && Store.text(r, "mer_state").equals("1")).isEmpty())) {
                menus.add(menu);
            }
            data.add("list", menus);
            List<JsonObject> sites = own(store, "dining_user_sites", user);
            data.add("site_msg", sites.isEmpty() ? null : sites.get(0));
            return data;
        });
        server.on("restaurant/serviceTypes", request -> {
            store.user(request);
            JsonArray types = new JsonArray();
            store.filter("dining_service_types", t -> Store.text(t, "type").equals(request.get("type"))).forEach(types::add);
            return types;
        });
        server.on("restaurant/openAddress", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            data.add("kt_ctiy_msg", store.list("dining_open_cities"));
            return data;
        });
        server.on("restaurant/saveAddress", request -> {
            JsonObject user = store.user(request);
            JsonObject city = store.find("dining_open_cities", "id", request.get("city_id"));
            JsonObject area = null;
            if (city != null) {
                for (JsonElement element : city.getAsJsonArray("area_list")) {
                    if (Store.text(element.getAsJsonObject(), "id").equals(request.get("area_id"))) {
                        area = element.getAsJsonObject();
                    }
                }
            }
            if (area == null) {
                throw new StubServer.ApiError("400", "该地区未开通");
            }
            List<JsonObject> sites = own(store, "dining_user_sites", user);
            JsonObject site = sites.isEmpty() ? new JsonObject() : sites.get(0);
            if (sites.isEmpty()) {
                site.addProperty("user_id", Store.text(user, "user_id"));
                store.list("dining_user_sites").add(site);
            }
            site.addProperty("city_id", Store.text(city, "id"));
            site.addProperty("city_name", Store.text(city, "name"));
            site.addProperty("area_id", Store.text(area, "id"));
            site.addProperty("area_name", Store.text(area, "name"));
            return new StubServer.Reply("保存成功", null);
        });
        server.on("restaurant/orderList", request -> {
            JsonObject user = store.user(request);
            String tab = request.get("status");
            JsonArray list = new JsonArray();
            for (JsonObject order : own(store, "dining_orders", user)) {
                int status = order.get("status").getAsInt();
                boolean shown;
                switch (tab) {
                    case "1":
                        shown = status == 1;
                        break;
                    case "2":
                        shown = status == 2 || status == 3;
                        break;
                    case "3":
                        shown = status == 4 && !commented(order);
                        break;
                    default:
                        shown = status == 5 || (order.has("renfun_list") && order.getAsJsonArray("renfun_list").size() > 0);
                }
                if (shown) {
                    list.add(view(store, order));
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        server.on("restaurant/orderDetail", request -> view(store, order(store, request)));
        server.on("restaurant/orderCancel", request -> {
            JsonObject order = order(store, request);
            int status = order.get("status").getAsInt();
            if (status != 1 && status != 2) {
                throw new StubServer.ApiError("400", "该订单不能取消");
            }
            moveTo(order, 5);
            return new StubServer.Reply("已取消预订", null);
        });
        server.on("restaurant/orderSettle", request -> {
            JsonObject order = order(store, request);
            if (order.get("status").getAsInt() != 3) {
                throw new StubServer.ApiError("400", "该订单不是待付款订单");
            }
            double money = order.get("order_money").getAsDouble() - parse(Store.text(order, "mer_minus_money"));
            double discount = 0;
            String couponUserId = request.get("coupon_user_id");
            if (!couponUserId.isEmpty()) {
                JsonObject coupon = null;
                for (JsonElement element : order.has("coupon_list") ? order.getAsJsonArray("coupon_list") : new JsonArray()) {
                    if (Store.text(element.getAsJsonObject(), "coupon_user_id").equals(couponUserId)) {
                        coupon = element.getAsJsonObject();
                    }
                }
                if (coupon == null) {
                    throw new StubServer.ApiError("400", "优惠券不可用");
                }
                discount = parse(Store.text(coupon, "order_discount"));
            }
            double red = parse(request.get("red_money"));
            double cap = Math.min(parse(Store.text(order, "user_red")), (money - discount) * parse(Store.text(order, "red_bl")) * 0.01);
            if (red < 0 || red > cap + 0.005) {
                throw new StubServer.ApiError("400", "红包消费金最多抵扣" + String.format("%.2f", cap) + "元");
            }
            order.addProperty("coupon_user_id", couponUserId);
            order.addProperty("coupon_money", String.format("%.2f", discount));
            order.addProperty("red_money", red);
            order.addProperty("actual_money", String.format("%.2f", money - discount - red));
            return Store.text(order, "order_sn");
        });
        // Paying the user's settled order (status 3) of an order number (PaymentActivity): PaymentApi.payOther, after
        // which the order and its tables are finished (status 4); other orders go on.
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject user = store.user(request);
            for (JsonObject order : own(store, "dining_orders", user)) {
                if (Store.text(order, "order_sn").equals(request.get("order_sn")) && order.get("status").getAsInt() == 3) {
                    return PaymentApi.payOther(user, request, new java.math.BigDecimal(Store.text(order, "actual_money")), () -> {
                        moveTo(order, 4);
                        order.addProperty("payment_method", "余额");
                    });
                }
            }
            return payOthers.handle(request);
        });
        server.on("restaurant/orderComment", request -> {
            JsonObject user = store.user(request);
            JsonObject order = order(store, request);
            if (order.get("status").getAsInt() != 4 || commented(order)) {
                throw new StubServer.ApiError("400", "该订单不能评价");
            }
            JsonObject comment = new JsonObject();
            for (String field : new String[]{"service", "dishes", "hygiene"}) {
                int stars = request.getInt(field, 0);
                if (stars < 1 || stars > 5) {
                    throw new StubServer.ApiError("400", "请为服务、菜品和卫生打分");
                }
                comment.addProperty(field, stars);
            }
            comment.addProperty("user_id", Store.text(user, "user_id"));
            comment.addProperty("order_id", Store.text(order, "order_id"));
            comment.addProperty("mer_id", Store.text(order, "mer_id"));
            comment.addProperty("add_time", System.currentTimeMillis() / 1000);
            store.list("dining_comments").add(comment);
            order.addProperty("is_evaluate", 1);
            return new StubServer.Reply("评价成功", null);
        });
        server.on("restaurant/orderInvoice", request -> {
            JsonObject user = store.user(request);
            JsonObject order = order(store, request);
            if (order.get("status").getAsInt() != 4) {
                throw new StubServer.ApiError("400", "订单完成后才能开发票");
            }
            if (!store.filter("dining_order_invoices", i -> Store.text(i, "order_id").equals(Store.text(order, "order_id"))).isEmpty()) {
                throw new StubServer.ApiError("400", "该订单已开发票");
            }
            JsonObject title = store.find("dining_invoices", "invoice_id", request.get("invoice_id"));
            if (title == null || !Store.text(title, "user_id").equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "发票抬头不存在");
            }
            JsonObject invoice = new JsonObject();
            invoice.addProperty("id", store.nextId("dining_order_invoice"));
            invoice.addProperty("user_id", Store.text(user, "user_id"));
            invoice.addProperty("order_id", Store.text(order, "order_id"));
            invoice.add("mer_id", order.get("mer_id"));
            invoice.addProperty("invoice_id", Store.text(title, "invoice_id"));
            invoice.add("invoice_title", title.get("invoice_title"));
            invoice.add("invoice_number", title.get("invoice_number"));
            invoice.add("invoice_mailbox", title.get("invoice_mailbox"));
            invoice.addProperty("money", parse(Store.text(order, "actual_money")));
            invoice.addProperty("status", 1);
            invoice.addProperty("add_time", System.currentTimeMillis() / 1000);
            store.list("dining_order_invoices").add(invoice);
            return new StubServer.Reply("已提交开票申请", null);
        });
        server.on("restaurant/inviteInfo", request -> {
            JsonObject user = store.user(request);
            String tableId = request.get("order_table_id");
            JsonObject order = EnterpriseApi.orderOf(store, user, tableId);
            if (order == null) {
                throw new StubServer.ApiError("400", "桌位不存在");
            }
            return invite(store, user, order, EnterpriseApi.orderTable(order, tableId));
        });
        server.on("restaurant/inviteSubmit", request -> {
            JsonObject user = store.user(request);
            String id = request.get("id");
            if (EnterpriseApi.orderOf(store, user, id) == null) {
                throw new StubServer.ApiError("400", "桌位不存在");
            }
            if (request.get("name").trim().isEmpty() || request.get("phone").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写称呼和落款");
            }
            List<JsonObject> found = store.filter("dining_invites", i -> Store.text(i, "id").equals(id));
            JsonObject invite = found.isEmpty() ? new JsonObject() : found.get(0);
            if (found.isEmpty()) {
                invite.addProperty("id", id);
                invite.addProperty("user_id", Store.text(user, "user_id"));
                store.list("dining_invites").add(invite);
            }
            invite.addProperty("name", request.get("name").trim());
            invite.addProperty("phone", request.get("phone").trim());
            return new StubServer.Reply("已保存", null);
        });
    }

    /** The user's order that the request names; none is an error. */
    private static JsonObject order(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        for (JsonObject order : own(store, "dining_orders", user)) {
            if (Store.text(order, "order_id").equals(request.get("order_id"))) {
                return order;
            }
        }
        throw new StubServer.ApiError("400", "订单不存在");
    }

    private static List<JsonObject> own(Store store, String list, JsonObject user) {
        return store.filter(list, item -> Store.text(item, "user_id").equals(Store.text(user, "user_id")));
    }

    private static JsonArray tables(JsonObject order) {
        return order.has("table_dishes") ? order.getAsJsonArray("table_dishes") : new JsonArray();
    }

    /** The order and its tables move to the status. */
    private static void moveTo(JsonObject order, int status) {
        order.addProperty("status", status);
        for (JsonElement table : tables(order)) {
            table.getAsJsonObject().addProperty("status", status);
            table.getAsJsonObject().addProperty("status_title", STATUS_TITLES[status]);
        }
    }

    private static boolean commented(JsonObject order) {
        return order.has("is_evaluate") && order.get("is_evaluate").getAsInt() == 1;
    }

    /** An order as the app reads it: the restaurant's name, address, phone and banner, and the status's title. */
    private static JsonObject view(Store store, JsonObject order) {
        JsonObject item = order.deepCopy();
        JsonObject restaurant = store.find("dining_restaurants", "mer_id", Store.text(order, "mer_id"));
        if (restaurant != null) {
            item.add("mer_name", restaurant.get("mer_name"));
            item.add("mer_addr", restaurant.get("mer_address"));
            item.add("mer_phone", restaurant.get("mer_phone"));
            item.add("mer_banner", restaurant.get("mer_banner"));
        }
        item.addProperty("status_title", STATUS_TITLES[order.get("status").getAsInt()]);
        item.addProperty("is_evaluate", commented(order) ? 1 : 0);
        JsonObject invoice = store.find("dining_order_invoices", "order_id", Store.text(order, "order_id"));
        if (invoice != null) {
            item.add("invoice_msg", invoice);
        }
        for (String list : new String[]{"table_dishes", "coupon_list", "renfun_list"}) {
            if (!item.has(list) || item.get(list).isJsonNull()) {
                item.add(list, new JsonArray());
            }
        }
        for (String field : new String[]{"mer_minus_money", "coupon_money", "user_red", "red_bl"}) {
            if (Store.text(item, field).isEmpty()) {
                item.addProperty(field, "0");
            }
        }
        return item;
    }

    /** The invitation to one table: its order's meal and restaurant, the name and signature saved before. */
    private static JsonObject invite(Store store, JsonObject user, JsonObject order, JsonObject table) {
        JsonObject restaurant = store.find("dining_restaurants", "mer_id", Store.text(order, "mer_id"));
        JsonObject msg = new JsonObject();
        msg.add("id", table.get("order_table_id"));
        msg.add("order_table_id", table.get("order_table_id"));
        msg.add("user_id", user.get("user_id"));
        msg.add("mer_id", order.get("mer_id"));
        msg.add("eat_time", order.get("eat_time"));
        msg.add("table_name", table.get("table_title"));
        if (restaurant != null) {
            msg.addProperty("eat_time_frame", Store.text(restaurant, "eat_start_time") + "-" + Store.text(restaurant, "eat_end_time"));
            msg.add("mer_name", restaurant.get("mer_name"));
            msg.add("mer_phone", restaurant.get("mer_phone"));
            msg.add("mer_address", restaurant.get("mer_address"));
            msg.add("mer_banner", restaurant.get("mer_banner"));
            msg.add("long", restaurant.get("long"));
            msg.add("lat", restaurant.get("lat"));
        }
        List<JsonObject> saved = store.filter("dining_invites", i -> Store.text(i, "id").equals(Store.text(table, "order_table_id")));
        msg.addProperty("user_name", saved.isEmpty() ? Store.text(user, "nickname") : Store.text(saved.get(0), "name"));
        msg.addProperty("firm_name", saved.isEmpty() ? "" : Store.text(saved.get(0), "phone"));
        JsonObject data = new JsonObject();
        data.addProperty("fx_url", "https://m.shopservice.example/restaurant/invite?id=" + Store.text(table, "order_table_id"));
        data.add("fx_msg", msg);
        return data;
    }

    private static double parse(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Metres between two places. */
    private static double distance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371000 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }
}
