package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in endpoints under api/v1/order/ for the buyer's order list (MyOrderActivity, OrderListFragment,
 * OrderListAdapter2): the list per state, cancelling, reminding, confirming receipt and deleting.
 *
 * A stored order (seed.json "orders"; ORDER's order creation adds the same shape):
 * {"order_sn", "order_id", "user_id", "factory_id" (of "stores"), "order_status_code", "is_remind" (1 may
 * remind, 2 reminded), "original_total", "postage_price", "pay_total", "coupon_decr", "redpack_decr",
 * "add_time", "payment_time" (when paid), "shipping_time" (when shipped; times are epoch seconds as text),
 * "payment_method", "consignee", "phone", "address",
 * "goods": [{"goods_id", "spec_key", "key_name", "goods_name", "thumbnail", "price", "goods_num"}]}.
 * order_status_code as the list's buttons read it: "1" unpaid, "2" paid and waiting for shipping,
 * "3" shipped, "4" received and waiting for a comment, "5" refunded, "6" cancelled, "7" commented
 * (the mine tab counts "1".."5").
 */
final class OrderListApi {

    /** The list's status parameter → order_status_code; "all" (or anything else) lists every state. */
    private static final String[][] LIST_STATES = {
            {"waitPayment", "1"}, {"waitShipping", "2"}, {"waitHarvest", "3"}, {"waitComment", "4"}, {"refund", "5"}};
    /** order_status_string of the codes "1".."7". */
    private static final String[] STATE_TEXTS = {"待付款", "待发货", "待收货", "待评价", "已退款", "已取消", "已完成"};
    private static final int PAGE_SIZE = 10;
    /** An unpaid order is cancelled after this time, a shipped one received after that. */
    private static final long PAY_SECONDS = 30 * 60;
    private static final long RECEIVE_SECONDS = 10 * 24 * 3600;

    private OrderListApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<OrderInfo>: one page (page from 0) of the user's orders in a state, newest first; goods_name
        // keeps the orders holding goods of that name.
        server.on("order/orderList", request -> {
            JsonObject user = store.user(request);
            String code = "";
            for (String[] state : LIST_STATES) {
                if (state[0].equals(request.get("status"))) {
                    code = state[1];
                }
            }
            String state = code;
            String name = request.get("goods_name").toLowerCase(Locale.ROOT);
            List<JsonObject> orders = store.filter("orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id"))
                    && (state.isEmpty() || Store.text(o, "order_status_code").equals(state))
                    && (name.isEmpty() || o.toString().toLowerCase(Locale.ROOT).contains(name)));
            orders.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            int size = request.getInt("page_size", PAGE_SIZE);
            int from = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(orders.size(), from + size); i++) {
                page.add(info(store, orders.get(i)));
            }
            return page;
        });
        // OrderDetailInfo: the user's order with its delivery address, payment and deadlines (epoch seconds).
        server.on("order/detailOrder", request -> {
            JsonObject order = own(store, request);
            JsonObject detail = info(store, order);
            for (String field : new String[]{"consignee", "phone", "address", "payment_method", "postage_price", "add_time",
                    "payment_time"}) {
                detail.add(field, order.get(field));
            }
            detail.addProperty("is_remind", Store.text(order, "is_remind"));
            long added = Long.parseLong(Store.text(order, "add_time"));
            detail.addProperty("pay_deadline", added + PAY_SECONDS);
            detail.addProperty("receive_deadline", Store.text(order, "shipping_time").isEmpty() ? 0
                    : Long.parseLong(Store.text(order, "shipping_time")) + RECEIVE_SECONDS);
            return detail;
        });
        // Cancels an unpaid order.
        server.on("order/cancelOrder", request -> {
            move(store, request, "1", "6");
            return new StubServer.Reply("订单已取消", null);
        });
        // Marks a paid order as reminded to ship.
        server.on("order/remindOrder", request -> {
            JsonObject order = own(store, request);
            if (!"2".equals(Store.text(order, "order_status_code")) || order.get("is_remind").getAsInt() != 1) {
                throw new StubServer.ApiError("400", "已提醒过卖家");
            }
            order.addProperty("is_remind", 2);
            return new StubServer.Reply("已提醒卖家发货", null);
        });
        // Confirms receipt of a shipped order; it then waits for a comment.
        server.on("order/receiveOrder", request -> {
            move(store, request, "3", "4");
            return new StubServer.Reply("已确认收货", null);
        });
        // Sends an order that isn't sent yet ("1" unpaid, "2" paid) to another of the user's addresses.
        server.on("address/editOrderAddr", request -> {
            JsonObject order = own(store, request);
            String code = Store.text(order, "order_status_code");
            if (!"1".equals(code) && !"2".equals(code)) {
                throw new StubServer.ApiError("400", "订单已发货，不能修改地址");
            }
            JsonObject address = store.find("addresses", "id", request.get("address_id"));
            if (address == null || !Store.text(address, "user_id").equals(Store.text(order, "user_id"))) {
                throw new StubServer.ApiError("400", "地址不存在");
            }
            order.addProperty("consignee", request.get("name"));
            order.addProperty("phone", request.get("phone"));
            order.addProperty("address", request.get("address"));
            return new StubServer.Reply("收货地址已修改", null);
        });
        // Deletes a refunded or cancelled order.
        server.on("order/delOrder", request -> {
            JsonObject order = own(store, request);
            String code = Store.text(order, "order_status_code");
            if (!"5".equals(code) && !"6".equals(code)) {
                throw new StubServer.ApiError("400", "该订单不能删除");
            }
            store.list("orders").remove(order);
            return new StubServer.Reply("订单已删除", null);
        });
    }

    /** The user's order of the request's order_sn; else an error the app shows. */
    static JsonObject own(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonObject order = store.find("orders", "order_sn", request.get("order_sn"));
        if (order == null || !Store.text(order, "user_id").equals(Store.text(user, "user_id"))) {
            throw new StubServer.ApiError("400", "订单不存在");
        }
        return order;
    }

    private static void move(Store store, StubServer.Request request, String from, String to) throws StubServer.ApiError {
        JsonObject order = own(store, request);
        if (!from.equals(Store.text(order, "order_status_code"))) {
            throw new StubServer.ApiError("400", "订单状态已变更");
        }
        order.addProperty("order_status_code", to);
    }

    /** An order as the list reads it (OrderInfo with its store and OrderBean goods). */
    static JsonObject info(Store store, JsonObject order) {
        String code = Store.text(order, "order_status_code");
        JsonObject factory = store.find("stores", "factory_id", Store.text(order, "factory_id"));
        JsonObject shop = new JsonObject();
        shop.addProperty("factory_id", factory.get("factory_id").getAsInt());
        for (String field : new String[]{"nickname", "hx_id", "factory_logo_pic"}) {
            shop.add(field, factory.get(field));
        }
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement e : order.getAsJsonArray("goods")) {
            if (!e.getAsJsonObject().has("order_goods_id")) {
                e.getAsJsonObject().addProperty("order_goods_id", String.valueOf(store.nextId("order_goods")));
            }
            JsonObject g = e.getAsJsonObject().deepCopy();
            g.add("user_id", order.get("user_id"));
            g.addProperty("goods_num", String.valueOf(g.get("goods_num").getAsInt()));
            g.addProperty("total_price", String.format(Locale.ROOT, "%.2f",
                    Double.parseDouble(Store.text(g, "price")) * g.get("goods_num").getAsInt()));
            g.addProperty("status_text", "");
            RefundApi.fields(store, order, g);
            goods.add(g);
            count += g.get("goods_num").getAsInt();
        }
        JsonObject info = new JsonObject();
        for (String field : new String[]{"order_sn", "order_id", "factory_id", "original_total", "pay_total", "coupon_decr",
                "redpack_decr", "is_remind"}) {
            info.add(field, order.get(field));
        }
        info.addProperty("order_status_code", code);
        int index = code.isEmpty() ? 0 : Integer.parseInt(code) - 1;
        info.addProperty("order_status_string", index >= 0 && index < STATE_TEXTS.length ? STATE_TEXTS[index] : "");
        info.addProperty("payment_status", Store.text(order, "payment_time").isEmpty() ? "1" : "2");
        info.addProperty("shipping_status", "3".equals(code) || "4".equals(code) || "7".equals(code) ? "1" : "0");
        info.addProperty("query_shipping_btn", ShippingApi.shippings(order).size() > 0 ? 1 : 0);
        info.addProperty("many_shippings", ShippingApi.shippings(order).size() > 1);
        info.addProperty("add_comment", CommentApi.mayAdd(store, order) ? "1" : "0");
        info.addProperty("goods_num", count);
        info.add("factory", shop);
        info.add("order_goods", goods);
        return info;
    }
}
