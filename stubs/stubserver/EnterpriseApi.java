package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of enterprise dining: restaurant/search (the seed's "p16_restaurants" whose name or
 * keyword holds the typed word and, when a taste is picked, that serve one of the picked tastes; each marked
 * collected when it is among the user's "p16_collects"); restaurant/collect (puts a dish or a restaurant among the
 * user's "p16_collects", or takes it out); restaurant/invoiceList and restaurant/invoiceEdit (the user's invoice titles
 * in "p16_invoices": add, edit, del, and default, which makes one the user's only default); restaurant/rechargeRecord
 * (the user's paid "p16_recharges"); restaurant/enterpriseDetail and enterpriseMoney (the user's membership of an
 * enterprise in "p16_members" joined with "p16_enterprises"; the amount set is the member's yd_money, an empty one
 * clears it); restaurant/invoiceDetail and invoiceSend (the invoice of one of the user's dining orders in
 * "p16_order_invoices"; sending counts a send to the mailbox, "send_count"); restaurant/mealCoupons (the user's paid
 * meal-set coupons in "p16_meal_coupons", each with its set from "p16_meal_sets").
 */
final class EnterpriseApi {

    private EnterpriseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("restaurant/search", request -> {
            JsonObject user = store.user(request);
            String keyword = request.get("keyword").trim();
            String flavor = request.get("flavor").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("p16_restaurants")) {
                JsonObject restaurant = element.getAsJsonObject();
                if (!keyword.isEmpty() && !Store.text(restaurant, "mer_name").contains(keyword)
                        && !Store.text(restaurant, "mer_keyword").contains(keyword)) {
                    continue;
                }
                if (!flavor.isEmpty() && !servesTaste(restaurant, flavor)) {
                    continue;
                }
                JsonObject item = restaurant.deepCopy();
                item.addProperty("is_collect", store.filter("p16_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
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
            java.util.List<JsonObject> own = store.filter("p16_collects", c -> Store.text(c, "user_id").equals(userId)
                    && Store.text(c, "type").equals(type) && Store.text(c, "product_id").equals(productId)
                    && Store.text(c, "mer_id").equals(merId));
            if ("1".equals(request.get("is_collect"))) {
                if (own.isEmpty()) {
                    JsonObject collect = new JsonObject();
                    collect.addProperty("user_id", userId);
                    collect.addProperty("type", type);
                    collect.addProperty("product_id", productId);
                    collect.addProperty("mer_id", merId);
                    store.list("p16_collects").add(collect);
                }
                return new StubServer.Reply("收藏成功", null);
            }
            own.forEach(c -> store.list("p16_collects").remove(c));
            return new StubServer.Reply("已取消收藏", null);
        });
        server.on("restaurant/rechargeRecord", request -> {
            JsonObject user = store.user(request);
            JsonArray own = new JsonArray();
            store.filter("p16_recharges", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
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
            for (JsonObject coupon : store.filter("p16_meal_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "pay_time").matches("[1-9][0-9]*"))) {
                JsonObject item = coupon.deepCopy();
                item.add("discounts_msg", store.find("p16_meal_sets", "discount_id", Store.text(coupon, "discount_id")));
                own.add(item);
            }
            return own;
        });
        server.on("restaurant/invoiceList", request -> {
            JsonObject user = store.user(request);
            JsonArray own = new JsonArray();
            store.filter("p16_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id"))).forEach(own::add);
            return own;
        });
        server.on("restaurant/invoiceEdit", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            String action = request.get("action");
            JsonObject invoice = null;
            if (!"add".equals(action)) {
                invoice = store.find("p16_invoices", "invoice_id", request.get("invoice_id"));
                if (invoice == null || !Store.text(invoice, "user_id").equals(userId)) {
                    throw new StubServer.ApiError("400", "发票抬头不存在");
                }
            }
            if ("del".equals(action)) {
                store.list("p16_invoices").remove(invoice);
                return new StubServer.Reply("删除成功", null);
            }
            if ("default".equals(action)) {
                for (JsonObject other : store.filter("p16_invoices", i -> Store.text(i, "user_id").equals(userId))) {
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
                invoice.addProperty("invoice_id", store.nextId("p16_invoice"));
                invoice.addProperty("user_id", userId);
                invoice.addProperty("is_default", 0);
                invoice.addProperty("add_time", System.currentTimeMillis() / 1000);
                store.list("p16_invoices").add(invoice);
            }
            invoice.addProperty("invoice_title", request.get("invoice_title"));
            invoice.addProperty("invoice_number", request.get("invoice_number"));
            invoice.addProperty("invoice_mailbox", request.get("invoice_mailbox"));
            return new StubServer.Reply("提交成功", null);
        });
    }

    /** The invoice of the user's order that the request names; none is an error. */
    private static JsonObject orderInvoice(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        java.util.List<JsonObject> found = store.filter("p16_order_invoices", i -> Store.text(i, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(i, "order_id").equals(request.get("order_id")));
        if (found.isEmpty()) {
            throw new StubServer.ApiError("400", "该订单未开发票");
        }
        return found.get(0);
    }

    /** The user's membership of the enterprise the request names; none is an error. */
    private static JsonObject member(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        java.util.List<JsonObject> found = store.filter("p16_members", m -> Store.text(m, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(m, "mer_id").equals(request.get("mer_id")));
        if (found.isEmpty()) {
            throw new StubServer.ApiError("400", "您不是该企业成员");
        }
        return found.get(0);
    }

    /** The enterprise of a membership, with the member's status and amount. */
    private static JsonObject enterprise(Store store, JsonObject member) {
        JsonObject data = store.find("p16_enterprises", "mer_id", Store.text(member, "mer_id")).deepCopy();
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
