package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Stand-in endpoint api/v1/setting/subsidyMsg of the new-user subsidy, with its three forms: without type
 * the offer, its agreement, the user's current subsidy and the finished ones; type "3" a new unpaid
 * subscription order ("subsidy_orders"); type "1" or "2" with cycle the people the user brought in during
 * that cycle, still to make their first purchase ("1") or who made it ("2"). Paying a subscription (api/v1/payment/payment) from
 * the balance with the pay password starts the user's next subsidy cycle ("subsidies") and finishes the one running
 * (status "2", its finish_time and end_time the time it finished); WeChat and Alipay aren't
 * here, so they leave it unpaid; other orders go on to the earlier handler. The offer and the people are
 * the seed's "subsidy".
 */
final class SubsidyApi {

    private SubsidyApi() {
    }

    private static JsonArray contents(JsonArray lines) {
        JsonArray out = new JsonArray();
        for (JsonElement line : lines) {
            JsonObject item = new JsonObject();
            item.addProperty("content", line.getAsString());
            out.add(item);
        }
        return out;
    }

    static void register(StubServer server) {
        Store store = server.store;
        JsonObject offer = store.object("subsidy");
        server.on("setting/subsidyMsg", request -> {
            JsonObject user = store.user(request);
            String me = Store.text(user, "user_id");
            String type = request.get("type");
            if ("3".equals(type)) {
                JsonObject order = new JsonObject();
                order.addProperty("order_sn", "BT" + System.currentTimeMillis() + store.nextId("subsidy_order"));
                order.addProperty("user_id", me);
                order.addProperty("money", Store.text(offer, "money"));
                order.addProperty("status", "unpaid");
                store.list("subsidy_orders").add(order);
                return Store.text(order, "order_sn");
            }
            if (!type.isEmpty()) {
                JsonArray people = new JsonArray();
                for (JsonElement e : offer.getAsJsonArray("people")) {
                    JsonObject person = e.getAsJsonObject();
                    if (me.equals(Store.text(person, "father_id")) && Store.text(person, "cycle").equals(request.get("cycle"))
                            && type.equals(Store.text(person, "status"))) {
                        JsonObject item = person.deepCopy();
                        item.remove("father_id");
                        item.remove("cycle");
                        people.add(item);
                    }
                }
                return people;
            }
            JsonObject explain = new JsonObject();
            explain.addProperty("title", Store.text(offer, "title"));
            explain.addProperty("money", Store.text(offer, "money") + "元");
            explain.add("content", contents(offer.getAsJsonArray("explain")));
            JsonObject data = new JsonObject();
            data.add("buy_agreement_explain", contents(offer.getAsJsonArray("agreement")));
            data.add("buy_explain", explain);
            JsonArray history = new JsonArray();
            JsonObject front = null;
            for (JsonObject subsidy : store.filter("subsidies", s -> me.equals(Store.text(s, "user_id")))) {
                JsonObject item = subsidy.deepCopy();
                item.remove("user_id");
                if ("2".equals(Store.text(subsidy, "status"))) {
                    history.add(item);
                } else {
                    front = item;
                }
            }
            data.add("front_subsidy", front);
            data.add("history_subsidy_list", history);
            return data;
        });
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject order = store.find("subsidy_orders", "order_sn", request.get("order_sn"));
            if (order == null) {
                return payOthers.handle(request);
            }
            JsonObject user = store.user(request);
            if (!Store.text(order, "user_id").equals(Store.text(user, "user_id")) || !"unpaid".equals(Store.text(order, "status"))) {
                throw new StubServer.ApiError("400", "订单不存在或已支付");
            }
            BigDecimal money = new BigDecimal(Store.text(order, "money"));
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("amount", Store.text(order, "money"));
            if (!"3".equals(request.get("payment_method"))) {
                return new StubServer.Reply("等待支付", data);
            }
            if (Store.text(user, "pay_password").isEmpty() || !Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "余额不足");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(money)));
            order.addProperty("status", "paid");
            BalanceApi.record(store, user, "补贴", "认购" + Store.text(offer, "title"), "-" + OrderApi.money(money));
            String now = String.valueOf(System.currentTimeMillis() / 1000);
            for (JsonObject running : store.filter("subsidies", s -> Store.text(s, "user_id").equals(Store.text(user, "user_id"))
                    && !"2".equals(Store.text(s, "status")))) {
                running.addProperty("status", "2");
                running.addProperty("finish_time", now);
                running.addProperty("end_time", now);
            }
            JsonObject subsidy = new JsonObject();
            subsidy.addProperty("user_id", Store.text(user, "user_id"));
            subsidy.addProperty("cycle", String.valueOf(store.filter("subsidies", s -> Store.text(s, "user_id").equals(Store.text(user, "user_id"))).size() + 1));
            subsidy.addProperty("price", Store.text(offer, "price"));
            subsidy.addProperty("already_money", "0.00");
            subsidy.addProperty("left_money", OrderApi.money(money));
            subsidy.addProperty("get_money", "0.00");
            subsidy.addProperty("get_shares", "0");
            subsidy.addProperty("start_time", now);
            subsidy.addProperty("status", "1");
            store.list("subsidies").add(subsidy);
            return new StubServer.Reply("支付成功", data);
        });
    }
}
