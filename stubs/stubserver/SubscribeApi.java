package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints center/subscriptionDisplay, league/buyExplain, league/memberBuyOrder, league/buyVip:
 * subscribing as an agent or a VIP member. The agent grades (seed "agent_types") above the user's
 * merchant_level may be subscribed; each has its notes, agreement and the company's account (seed
 * "agent_declares", "subscribe_bank"). A subscription by bank transfer is an application for review; a
 * VIP purchase is an unpaid order that the payment screen then pays.
 */
final class SubscribeApi {

    private SubscribeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // AgentTypeInfo list: the grades the user may still subscribe to.
        server.on("center/subscriptionDisplay", request -> {
            JsonObject user = store.user(request);
            int level = level(user);
            JsonArray list = new JsonArray();
            for (JsonObject type : store.filter("agent_types", t -> Integer.parseInt(Store.text(t, "type")) > level)) {
                JsonObject item = new JsonObject();
                item.addProperty("key", Store.text(type, "key"));
                item.addProperty("title", Store.text(type, "title"));
                list.add(item);
            }
            return list;
        });

        // AntAgentDeclare: the grade's notes, agreement, address notes and the account to transfer to.
        server.on("league/buyExplain", request -> {
            store.user(request);
            JsonObject declare = store.find("agent_declares", "type", request.get("type"));
            if (declare == null) {
                throw new StubServer.ApiError("400", "暂无该认购类型");
            }
            JsonObject data = declare.deepCopy();
            data.remove("type");
            JsonObject bank = store.object("subscribe_bank");
            for (String key : bank.keySet()) {
                data.add(key, bank.get(key));
            }
            data.addProperty("tag", request.get("tag"));
            return data;
        });

        // SubscribeApply: the transfer the user made for a grade, kept for review.
        server.on("league/memberBuyOrder", request -> {
            JsonObject user = store.user(request);
            if (store.find("agent_declares", "type", request.get("type")) == null) {
                throw new StubServer.ApiError("400", "暂无该认购类型");
            }
            for (String field : new String[]{"bank", "bank_number", "bank_user_name", "move_pic", "payment_time"}) {
                if (request.get(field).isEmpty()) {
                    throw new StubServer.ApiError("400", "请填写完整的转账信息");
                }
            }
            JsonObject apply = new JsonObject();
            int id = store.nextId("subscribe");
            apply.addProperty("orderSn", "SA" + (100000 + id));
            apply.addProperty("user_id", Store.text(user, "user_id"));
            for (String field : new String[]{"type", "tag", "bank", "bank_number", "bank_user_name", "move_pic", "payment_time", "service_sn", "money"}) {
                apply.addProperty(field, request.get(field));
            }
            apply.addProperty("status", "0");
            store.list("subscribe_applies").add(apply);
            JsonObject data = new JsonObject();
            data.addProperty("orderSn", "");
            data.addProperty("order_price", request.get("money"));
            return data;
        });

        // SubscribeApply: an unpaid VIP order through the service unit service_sn.
        server.on("league/buyVip", request -> {
            JsonObject user = store.user(request);
            if (store.find("service_centers", "service_sn", request.get("service_sn")) == null) {
                throw new StubServer.ApiError("400", "服务单位编号不存在");
            }
            JsonObject order = new JsonObject();
            int id = store.nextId("subscribe");
            order.addProperty("orderSn", "VIP" + (100000 + id));
            order.addProperty("order_price", Store.text(store.object("vip_price"), "price"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("service_sn", request.get("service_sn"));
            order.addProperty("pay_status", "0");
            store.list("vip_orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("orderSn", Store.text(order, "orderSn"));
            data.addProperty("order_price", Store.text(order, "order_price"));
            return data;
        });
    }

    private static int level(JsonObject user) {
        String level = Store.text(user, "merchant_level");
        return level.isEmpty() ? 0 : Integer.parseInt(level);
    }
}
