package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Stand-in endpoints of red packets. api/v1/redpack/redpachMsg: the user's red packets not yet opened; type
 * "4" receives packet id (its money goes to the user's red packet balance), type "5" gives it back to its
 * sender. Sending one: api/v1/redpack/validation finds the receiver, api/v1/redpack/orderAdd makes the unpaid
 * packet ("redpacks", user_id the receiver, from_user_id the sender, payment_status "0"),
 * api/v1/redpackPay/payment pays it from the balance ("3") or the red packet balance ("7") with the pay
 * password; WeChat and Alipay aren't here, so those leave it unpaid. api/v1/redpack/redpackList lists the
 * paid packets sent (status "0") and received (status "1"), or one of them by id. redpachMsg sends the rules
 * of red packets too (the seed's "redpack_rules").
 * api/v1/redpack/createRechargeOrder makes an order putting money on the red packet balance, paid the same way
 * (from the balance only); api/v1/redpack/rechargeList lists the paid ones.
 * api/v1/redpack/getActiveRedpack takes the text of a scanned event code ("/...getActiveRedpack?id=N", an
 * event packet of the seed's "active_redpacks"): the first scan gives the user a packet to open.
 */
final class RedpackApi {

    private RedpackApi() {
    }

    /** Pays a red packet recharge from the balance ("3") with the pay password; other ways leave it unpaid. */
    private static Object payRecharge(Store store, JsonObject user, JsonObject recharge, StubServer.Request request) throws StubServer.ApiError {
        if (!Store.text(recharge, "user_id").equals(Store.text(user, "user_id")) || !"0".equals(Store.text(recharge, "status"))) {
            throw new StubServer.ApiError("400", "订单不存在或已支付");
        }
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", Store.text(recharge, "order_sn"));
        data.addProperty("amount", Store.text(recharge, "money"));
        if (!"3".equals(request.get("payment_method"))) {
            if ("7".equals(request.get("payment_method"))) {
                throw new StubServer.ApiError("400", "红包充值不能使用红包余额支付");
            }
            return new StubServer.Reply("等待支付", data);
        }
        if (Store.text(user, "pay_password").isEmpty() || !Store.text(user, "pay_password").equals(request.get("payment_password"))) {
            throw new StubServer.ApiError("400", "支付密码错误");
        }
        BigDecimal money = new BigDecimal(Store.text(recharge, "money"));
        BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
        if (balance.compareTo(money) < 0) {
            throw new StubServer.ApiError("400", "余额不足");
        }
        BigDecimal redpack = new BigDecimal(Store.text(user, "redpack").isEmpty() ? "0" : Store.text(user, "redpack"));
        user.addProperty("balance", OrderApi.money(balance.subtract(money)));
        user.addProperty("redpack", OrderApi.money(redpack.add(money)));
        recharge.addProperty("status", "1");
        recharge.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
        BalanceApi.record(store, user, "红包", "红包充值", "-" + OrderApi.money(money));
        return new StubServer.Reply("充值成功", data);
    }

    static void register(StubServer server) {
        Store store = server.store;
        // RedpacketReceiverInfo{baseInfo{avatar, nameBean{name, user_id}}, accountInfo{balance, redpack}}: the
        // receiver by phone or number, and the sender's money to pay with.
        server.on("redpack/validation", request -> {
            JsonObject user = store.user(request);
            String key = request.get("sk_number").trim();
            JsonObject to = store.find("users", "phone", key);
            if (to == null) {
                to = store.find("users", "user_id", key);
            }
            if (to == null) {
                throw new StubServer.ApiError("400", "接收人不存在");
            }
            if (to == user) {
                throw new StubServer.ApiError("400", "不能给自己发红包");
            }
            JsonObject name = new JsonObject();
            name.addProperty("name", Store.text(to, "nickname"));
            name.addProperty("user_id", Store.text(to, "user_id"));
            JsonObject base = new JsonObject();
            base.addProperty("avatar", Store.text(to, "avatar"));
            base.add("nameBean", name);
            JsonObject account = new JsonObject();
            account.addProperty("balance", Store.text(user, "balance").isEmpty() ? "0.00" : Store.text(user, "balance"));
            account.addProperty("redpack", Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack"));
            JsonObject info = new JsonObject();
            info.add("baseInfo", base);
            info.add("accountInfo", account);
            return info;
        });
        // The order number (the client's user_number_content) of a new unpaid packet of money to payee_uid.
        server.on("redpack/orderAdd", request -> {
            JsonObject user = store.user(request);
            JsonObject to = store.find("users", "user_id", request.get("payee_uid"));
            if (to == null || to == user) {
                throw new StubServer.ApiError("400", "接收人不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "红包金额有误");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "红包金额不能为0元");
            }
            String orderSn = request.get("user_number_content").isEmpty() ? "RP" + System.currentTimeMillis() : request.get("user_number_content");
            JsonObject packet = new JsonObject();
            packet.addProperty("id", store.nextId("redpack"));
            packet.addProperty("user_id", Store.text(to, "user_id"));
            packet.addProperty("from_user_id", Store.text(user, "user_id"));
            packet.addProperty("type", "3");
            packet.addProperty("money", OrderApi.money(money));
            packet.addProperty("msg", request.get("msg"));
            packet.addProperty("order_sn", orderSn);
            packet.addProperty("payee_uid", Store.text(to, "user_id"));
            packet.addProperty("payment_method", "");
            packet.addProperty("payment_status", "0");
            packet.addProperty("payment_time", "");
            packet.addProperty("add_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            packet.addProperty("open_time", "");
            packet.addProperty("rec", "");
            store.list("redpacks").add(packet);
            return orderSn;
        });
        // PayOrderBean{order_sn, amount}: pays the sender's unpaid packet order_sn.
        server.on("redpackPay/payment", request -> {
            JsonObject user = store.user(request);
            JsonObject recharge = store.find("redpack_recharges", "order_sn", request.get("order_sn"));
            if (recharge != null) {
                return payRecharge(store, user, recharge, request);
            }
            JsonObject packet = store.find("redpacks", "order_sn", request.get("order_sn"));
            if (packet == null || !Store.text(packet, "from_user_id").equals(Store.text(user, "user_id"))
                    || !"0".equals(Store.text(packet, "payment_status"))) {
                throw new StubServer.ApiError("400", "订单不存在或已支付");
            }
            BigDecimal money = new BigDecimal(Store.text(packet, "money"));
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(packet, "order_sn"));
            data.addProperty("amount", Store.text(packet, "money"));
            String method = request.get("payment_method");
            String field = "3".equals(method) ? "balance" : "7".equals(method) ? "redpack" : null;
            if (field == null) {
                return new StubServer.Reply("等待支付", data);
            }
            if (Store.text(user, "pay_password").isEmpty() || !Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal have = new BigDecimal(Store.text(user, field).isEmpty() ? "0" : Store.text(user, field));
            if (have.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "balance".equals(field) ? "余额不足" : "红包余额不足");
            }
            user.addProperty(field, OrderApi.money(have.subtract(money)));
            packet.addProperty("payment_status", "1");
            packet.addProperty("payment_method", "balance".equals(field) ? "balance" : "redpack");
            packet.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
            if ("balance".equals(field)) {
                JsonObject to = store.find("users", "user_id", Store.text(packet, "user_id"));
                BalanceApi.record(store, user, "红包", "发红包给" + Store.text(to, "nickname"), "-" + Store.text(packet, "money"));
            }
            return new StubServer.Reply("支付成功", data);
        });
        // ClassOrderInfo{order_sn, balance, redpack}: a new unpaid order putting money on the red packet balance.
        server.on("redpack/createRechargeOrder", request -> {
            JsonObject user = store.user(request);
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "充值金额有误");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "充值金额有误");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "HC" + System.currentTimeMillis() + store.nextId("redpack_recharge"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("money", OrderApi.money(money));
            order.addProperty("status", "0");
            order.addProperty("payment_time", "");
            store.list("redpack_recharges").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("balance", Store.text(user, "balance").isEmpty() ? "0.00" : Store.text(user, "balance"));
            data.addProperty("redpack", Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack"));
            return data;
        });
        // RechargeRecodeInfo{money: all put on the red packet balance, recodeList[{money, payment_time}]}, paid
        // ones, newest first.
        server.on("redpack/rechargeList", request -> {
            JsonObject user = store.user(request);
            java.util.List<JsonObject> paid = store.filter("redpack_recharges", r -> "1".equals(Store.text(r, "status"))
                    && Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            java.util.Collections.reverse(paid);
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject r : paid) {
                total = total.add(new BigDecimal(Store.text(r, "money")));
            }
            int size = Math.max(1, request.getInt("page_size", 10));
            int first = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            for (int i = first; i < Math.min(paid.size(), first + size); i++) {
                JsonObject item = new JsonObject();
                item.addProperty("money", Store.text(paid.get(i), "money"));
                item.addProperty("payment_time", Store.text(paid.get(i), "payment_time"));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("recodeList", list);
            data.addProperty("money", OrderApi.money(total));
            return data;
        });
        // [RedPacketRecordInfo{id, msg, status, money, payment_time}], newest first, or with id the
        // RedPacketDetail of one of them.
        server.on("redpack/redpackList", request -> {
            JsonObject user = store.user(request);
            String me = Store.text(user, "user_id");
            java.util.List<JsonObject> mine = store.filter("redpacks", p -> "1".equals(Store.text(p, "payment_status"))
                    && (me.equals(Store.text(p, "from_user_id")) || me.equals(Store.text(p, "user_id"))));
            java.util.Collections.reverse(mine);
            if (!request.get("id").isEmpty()) {
                for (JsonObject p : mine) {
                    if (Store.text(p, "id").equals(request.get("id"))) {
                        boolean sent = me.equals(Store.text(p, "from_user_id"));
                        JsonObject detail = new JsonObject();
                        detail.addProperty("status", sent ? "0" : "1");
                        detail.addProperty("status_type", Store.text(p, "open_time").isEmpty() ? "0" : "1");
                        detail.addProperty("msg", Store.text(p, "msg"));
                        detail.addProperty("status_msg", sent ? "已发出" : "已收到");
                        detail.addProperty("money", Store.text(p, "money"));
                        detail.addProperty("payment_method", Store.text(p, "payment_method"));
                        detail.addProperty("payment_time", Store.text(p, "payment_time"));
                        detail.addProperty("is_open", Store.text(p, "open_time").isEmpty() ? "0" : "1");
                        detail.addProperty("start_time", Store.text(p, "add_time"));
                        detail.addProperty("order_sn", Store.text(p, "order_sn"));
                        return detail;
                    }
                }
                throw new StubServer.ApiError("400", "红包不存在");
            }
            int size = Math.max(1, request.getInt("page_size", 12));
            int first = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            for (int i = first; i < Math.min(mine.size(), first + size); i++) {
                JsonObject p = mine.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("id", Store.text(p, "id"));
                item.addProperty("msg", Store.text(p, "msg"));
                item.addProperty("status", me.equals(Store.text(p, "from_user_id")) ? "0" : "1");
                item.addProperty("money", Store.text(p, "money"));
                item.addProperty("payment_time", Store.text(p, "payment_time"));
                list.add(item);
            }
            return list;
        });
        // ActivityRedInfo{type, id, logo, title, money, msg, payment_time}: "success" with the user's new packet,
        // "receiving" while it isn't opened yet, "received" with its details once it is.
        server.on("redpack/getActiveRedpack", request -> {
            JsonObject user = store.user(request);
            String url = request.get("url");
            String eventId = url.contains("id=") ? url.substring(url.indexOf("id=") + 3).split("&")[0] : "";
            JsonObject event = store.find("active_redpacks", "id", eventId);
            if (event == null) {
                throw new StubServer.ApiError("400", "红包活动不存在");
            }
            JsonObject info = new JsonObject();
            for (JsonObject p : store.filter("redpacks", p -> eventId.equals(Store.text(p, "active_id"))
                    && Store.text(p, "user_id").equals(Store.text(user, "user_id")))) {
                boolean opened = !Store.text(p, "open_time").isEmpty();
                info.addProperty("type", opened ? "received" : "receiving");
                info.addProperty("id", Store.text(p, "id"));
                info.addProperty("logo", Store.text(event, "logo"));
                info.addProperty("title", Store.text(event, "title"));
                info.addProperty("money", Store.text(p, "money"));
                info.addProperty("msg", Store.text(p, "msg"));
                info.addProperty("payment_time", Store.text(p, "payment_time"));
                return info;
            }
            JsonObject packet = new JsonObject();
            packet.addProperty("id", store.nextId("redpack"));
            packet.addProperty("user_id", Store.text(user, "user_id"));
            packet.addProperty("from_user_id", "");
            packet.addProperty("active_id", eventId);
            packet.addProperty("type", "3");
            packet.addProperty("money", Store.text(event, "money"));
            packet.addProperty("msg", Store.text(event, "msg"));
            packet.addProperty("order_sn", "");
            packet.addProperty("payee_uid", Store.text(user, "user_id"));
            packet.addProperty("payment_method", "");
            packet.addProperty("payment_status", "1");
            packet.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
            packet.addProperty("add_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            packet.addProperty("open_time", "");
            packet.addProperty("rec", "");
            store.list("redpacks").add(packet);
            info.addProperty("type", "success");
            info.addProperty("id", Store.text(packet, "id"));
            return info;
        });
        // NewRedPacketInfo: the packets of that type (all if none is sent; one if id is sent) whose
        // open_time is empty, with the sender's avatar and name; redpack is the user's red packet balance.
        server.on("redpack/redpachMsg", request -> {
            JsonObject user = store.user(request);
            boolean act = request.get("type").equals("4") || request.get("type").equals("5");
            String type = act ? "" : request.get("type");
            String id = act ? "" : request.get("id");
            if (act) {
                JsonObject packet = store.find("redpacks", "id", request.get("id"));
                if (packet == null || !Store.text(packet, "user_id").equals(Store.text(user, "user_id"))
                        || !Store.text(packet, "open_time").isEmpty() || "0".equals(Store.text(packet, "payment_status"))) {
                    throw new StubServer.ApiError("400", "no such red packet");
                }
                BigDecimal money = new BigDecimal(Store.text(packet, "money"));
                boolean receive = request.get("type").equals("4");
                JsonObject to = receive ? user : store.find("users", "user_id", Store.text(packet, "from_user_id"));
                if (to == null) {
                    throw new StubServer.ApiError("400", "活动红包不能退回");
                }
                String field = receive ? "redpack" : "balance";
                to.addProperty(field, money.add(new BigDecimal(Store.text(to, field).isEmpty() ? "0" : Store.text(to, field))).toPlainString());
                packet.addProperty("open_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                packet.addProperty("status", receive ? "received" : "returned");
            }
            JsonArray list = new JsonArray();
            for (JsonObject packet : store.filter("redpacks", p -> Store.text(p, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(p, "open_time").isEmpty() && !"0".equals(Store.text(p, "payment_status"))
                    && (type.isEmpty() || Store.text(p, "type").equals(type))
                    && (id.isEmpty() || Store.text(p, "id").equals(id)))) {
                JsonObject item = packet.deepCopy();
                item.remove("from_user_id");
                JsonObject from = store.find("users", "user_id", Store.text(packet, "from_user_id"));
                JsonObject avatar = new JsonObject();
                avatar.addProperty("avatar", from == null ? "" : Store.text(from, "avatar"));
                JsonObject name = new JsonObject();
                name.addProperty("name", from == null ? "" : Store.text(from, "nickname"));
                item.add("user_avatar", avatar);
                item.add("user_name", name);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("num", list.size());
            data.addProperty("redpack", Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack"));
            data.add("redpack_rule", store.list("redpack_rules").deepCopy());
            return data;
        });
    }
}
