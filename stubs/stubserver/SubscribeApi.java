package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints center/subscriptionDisplay, league/buyExplain, league/memberBuyOrder, league/buyVip:
 * subscribing as an agent or a VIP member. The agent grades (seed "agent_types") above the user's
 * merchant_level may be subscribed; each has its notes, agreement and the company's account (seed
 * "agent_declares", "subscribe_bank"). A subscription by bank transfer is an application for review; a
 * VIP purchase is an unpaid order that the payment screen then pays. Also the partner (cooperation)
 * application: partner/buyExplain and league/bankExplain (the account to transfer to, the user's
 * applications), partner/getSharenumber (price, choices, ways to pay, limit), partner/buyOrder (an
 * application for review), partner/partnerapplydetails (one application); Merchant/addOrder: the
 * merchant subscription with the address its materials go to, an unpaid order for the payment screen.
 */
final class SubscribeApi {

    private SubscribeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        server.on("Merchant/addOrder", request -> {
            JsonObject user = store.user(request);
            for (String field : new String[]{"addressee", "phone", "address"}) {
                if (request.get(field).trim().isEmpty()) {
                    throw new StubServer.ApiError("400", "请填写完整的收货信息");
                }
            }
            JsonObject order = new JsonObject();
            order.addProperty("orderSn", "MS" + (100000 + store.nextId("subscribe")));
            order.addProperty("order_price", Store.text(store.object("vip_price"), "merchant_price"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            for (String field : new String[]{"type", "addressee", "phone", "address"}) {
                order.addProperty(field, request.get(field));
            }
            order.addProperty("pay_status", "0");
            store.list("merchant_orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("orderSn", Store.text(order, "orderSn"));
            data.addProperty("order_price", Store.text(order, "order_price"));
            return data;
        });

        server.on("partner/buyExplain", request -> firm(store, store.user(request)));
        server.on("league/bankExplain", request -> firm(store, store.user(request)));

        // SharesInfo: the partner share's price and choices, the ways to pay and the limit.
        server.on("partner/getSharenumber", request -> {
            store.user(request);
            return store.object("partner_shares").deepCopy();
        });

        // A partner application paid by transfer: kept for review.
        server.on("partner/buyOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject shares = store.object("partner_shares");
            int number;
            try {
                number = Integer.parseInt(request.get("shares_number"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "请输入认购股数");
            }
            int max = Integer.parseInt(Store.text(shares.getAsJsonObject("limit_note"), "max_buy"));
            if (number <= 0 || number > max) {
                throw new StubServer.ApiError("400", "认购股数超出限额");
            }
            if (request.get("move_pic").isEmpty() || request.get("payment_time").isEmpty()) {
                throw new StubServer.ApiError("400", "请上传转账凭证并选择转账时间");
            }
            JsonObject apply = new JsonObject();
            apply.addProperty("id", String.valueOf(store.nextId("partner_apply")));
            apply.addProperty("user_id", Store.text(user, "user_id"));
            apply.addProperty("shares_number", String.valueOf(number));
            apply.addProperty("money", new java.math.BigDecimal(Store.text(shares, "price")).multiply(java.math.BigDecimal.valueOf(number)).toPlainString());
            for (String field : new String[]{"bank", "bank_number", "bank_user_name", "phone", "move_pic", "payment_time", "service_sn", "partner_price_id", "payment_method"}) {
                apply.addProperty(field, request.get(field));
            }
            apply.addProperty("status", "审核中");
            apply.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("partner_applies").add(apply);
            return null;
        });

        // CoorpDeatailInfo: one of the user's partner applications.
        server.on("partner/partnerapplydetails", request -> {
            JsonObject user = store.user(request);
            JsonObject apply = store.find("partner_applies", "id", request.get("id"));
            if (apply == null || !Store.text(apply, "user_id").equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "没有该申请");
            }
            return apply.deepCopy();
        });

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

        // AntAgentDeclare: the grade's notes, agreement, address notes and the account to transfer to, the grade
        // being the type or, with type 7 (as ReadSubscribe asks for the agreement it read), the tag; the other
        // types (the member explanations) go to LeagueApi's handler.
        StubServer.Handler explains = server.handler("league/buyExplain");
        server.on("league/buyExplain", request -> {
            store.user(request);
            JsonObject declare = store.find("agent_declares", "type", request.get("7".equals(request.get("type")) ? "tag" : "type"));
            if (declare == null) {
                return explains.handle(request);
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
            // The app sends the unit's service_id (from league/verifyServiceCenter) under this name.
            if (store.find("service_centers", "service_sn", request.get("service_sn")) == null
                    && store.find("service_centers", "service_id", request.get("service_sn")) == null) {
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

    /** CoorperationFirmInfo: the company's account and the user's partner applications. */
    private static JsonObject firm(Store store, JsonObject user) {
        JsonObject data = store.object("subscribe_bank").deepCopy();
        data.addProperty("contact_phone", Store.text(store.root, "service_phone"));
        JsonArray rules = new JsonArray();
        JsonArray content = data.getAsJsonArray("bank_explain_content");
        for (int i = 0; i < content.size(); i++) {
            JsonObject rule = content.get(i).getAsJsonObject().deepCopy();
            rule.addProperty("code", i + 1);
            rules.add(rule);
        }
        data.add("bank_explain_content", rules);
        JsonArray list = new JsonArray();
        for (JsonObject apply : store.filter("partner_applies", a -> Store.text(a, "user_id").equals(Store.text(user, "user_id")))) {
            JsonObject item = new JsonObject();
            item.addProperty("id", Integer.parseInt(Store.text(apply, "id")));
            item.addProperty("shares_number", Store.text(apply, "shares_number"));
            item.addProperty("status", Store.text(apply, "status"));
            item.addProperty("add_time", Store.text(apply, "add_time"));
            item.addProperty("payment_method", Store.text(apply, "payment_method"));
            list.add(item);
        }
        data.add("list", list);
        return data;
    }

    private static int level(JsonObject user) {
        String level = Store.text(user, "merchant_level");
        return level.isEmpty() ? 0 : Integer.parseInt(level);
    }
}
