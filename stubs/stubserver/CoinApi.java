package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in endpoints of the consumption coins (消费金, the user's "xf_money"): what the user has with the
 * rules and the movements (api/v1/ebMoney/consumeList), the gift rules (ebMoney/transferExplain), the gifts
 * made and received (ebMoney/turnXfList), looking up whom to give to (ebMoney/userVerify), the gift itself
 * (ebMoney/turnXfMoney, with the pay password or the SMS code last sent to the giver) and the coin top-up
 * (ebMoney/topUp: its amounts with "type", else an unpaid top-up order that goes through a payment service),
 * the coin top-ups and award top-ups paid (ebMoney/topupList, awardTopUpList), and the beans (先分豆, the
 * user's "xfd_money"): what the user has with the rules, or with money an unpaid bean order
 * (ebMoney/beanTopUp, "xfd_recharges"), and the beans' movements (ebMoney/beanLog, "xfd_records"). Paying
 * a coin top-up or bean order (api/v1/payment/payment) from the balance moves the balance into them.
 * Movements are "xf_records" {user_id, title, money, add_time, is_refund 1 when coins went out}; gifts are
 * "xf_gifts" {user_id, payee_user_id, money, explain, add_time}; the rules and top-up amounts are "xf_rules".
 */
final class CoinApi {

    private CoinApi() {
    }

    private static BigDecimal coins(JsonObject user) {
        String value = Store.text(user, "xf_money");
        return new BigDecimal(value.isEmpty() ? "0" : value);
    }

    private static void record(Store store, JsonObject user, String title, String money, boolean out) {
        JsonObject item = new JsonObject();
        item.addProperty("user_id", Store.text(user, "user_id"));
        item.addProperty("title", title);
        item.addProperty("money", money);
        item.addProperty("add_time", System.currentTimeMillis() / 1000);
        item.addProperty("is_refund", out ? 1 : 0);
        store.list("xf_records").add(item);
    }

    private static JsonArray contents(Store store, String rules) {
        JsonArray out = new JsonArray();
        for (com.google.gson.JsonElement line : store.object("xf_rules").getAsJsonArray(rules)) {
            JsonObject item = new JsonObject();
            item.addProperty("content", line.getAsString());
            out.add(item);
        }
        return out;
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The seed's coins of each user (user id to yuan).
        for (java.util.Map.Entry<String, com.google.gson.JsonElement> seeded : store.object("xf_money").entrySet()) {
            JsonObject user = store.find("users", "user_id", seeded.getKey());
            if (user != null) {
                user.addProperty("xf_money", seeded.getValue().getAsString());
            }
        }
        // ConsumeRecordEntity{xf_money, xfd_money, use_rule[{content}], xf_list[{title, money, add_time, is_refund}]}.
        server.on("ebMoney/consumeList", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> mine = store.filter("xf_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            Collections.reverse(mine);
            JsonArray list = new JsonArray();
            for (JsonObject r : mine) {
                JsonObject item = r.deepCopy();
                item.remove("user_id");
                item.addProperty("money", Double.parseDouble(Store.text(r, "money")));
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", "");
            data.addProperty("xf_money", OrderApi.money(coins(user)));
            data.addProperty("xfd_money", Store.text(user, "xfd_money").isEmpty() ? "0.00" : Store.text(user, "xfd_money"));
            data.add("use_rule", contents(store, "use"));
            data.add("xf_list", list);
            return data;
        });
        // TransferExplainBean{list[{content}]}.
        server.on("ebMoney/transferExplain", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            data.add("list", contents(store, "gift"));
            return data;
        });
        // [GiftBean{title, money, add_time, status 2 when given away, 1 when received}], newest first.
        server.on("ebMoney/turnXfList", request -> {
            JsonObject user = store.user(request);
            String me = Store.text(user, "user_id");
            List<JsonObject> gifts = store.filter("xf_gifts", g -> me.equals(Store.text(g, "user_id")) || me.equals(Store.text(g, "payee_user_id")));
            Collections.reverse(gifts);
            JsonArray out = new JsonArray();
            for (JsonObject g : gifts) {
                boolean given = me.equals(Store.text(g, "user_id"));
                JsonObject other = store.find("users", "user_id", Store.text(g, given ? "payee_user_id" : "user_id"));
                JsonObject item = new JsonObject();
                item.addProperty("title", (given ? "转赠给" : "收到") + Store.text(other, "nickname") + (given ? "" : "的转赠"));
                item.addProperty("money", Store.text(g, "money"));
                item.addProperty("add_time", g.get("add_time").getAsLong());
                item.addProperty("status", given ? 2 : 1);
                out.add(item);
            }
            return out;
        });
        // VerifyBean{user_msg{user_id, phone, avatar, transfer_details{name, user_id}}, xf_money of the giver}:
        // the user to give to, by phone or invite code (user id).
        server.on("ebMoney/userVerify", request -> {
            JsonObject user = store.user(request);
            String key = request.get("search_content").trim();
            JsonObject to = store.find("users", "phone", key);
            if (to == null) {
                to = store.find("users", "user_id", key);
            }
            if (to == null) {
                throw new StubServer.ApiError("400", "该用户不存在");
            }
            if (to == user) {
                throw new StubServer.ApiError("400", "不能转赠给自己");
            }
            JsonObject details = new JsonObject();
            details.addProperty("name", Store.text(to, "nickname"));
            details.addProperty("user_id", Integer.parseInt(Store.text(to, "user_id")));
            JsonObject msg = new JsonObject();
            msg.addProperty("user_id", Integer.parseInt(Store.text(to, "user_id")));
            msg.addProperty("phone", Store.text(to, "phone"));
            msg.addProperty("avatar", Store.text(to, "avatar"));
            msg.add("transfer_details", details);
            JsonObject data = new JsonObject();
            data.add("user_msg", msg);
            data.addProperty("xf_money", OrderApi.money(coins(user)));
            return data;
        });
        // Gives money coins to payee_user_id: the giver's coins go down, the payee's up, each gets a movement.
        server.on("ebMoney/turnXfMoney", request -> {
            JsonObject user = store.user(request);
            JsonObject to = store.find("users", "user_id", request.get("payee_user_id"));
            if (to == null || to == user) {
                throw new StubServer.ApiError("400", "转赠对象不存在");
            }
            String code = request.get("code");
            JsonObject sent = store.find("sms_codes", "phone", Store.text(user, "phone"));
            boolean password = !Store.text(user, "pay_password").isEmpty() && Store.text(user, "pay_password").equals(code);
            if (!password && (sent == null || code.isEmpty() || !Store.text(sent, "code").equals(code))) {
                throw new StubServer.ApiError("400", code.length() == 6 ? "支付密码错误" : "验证码错误");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "转赠金额有误");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "转赠金额有误");
            }
            if (coins(user).compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "转赠金额不能大于可用金额");
            }
            String amount = OrderApi.money(money);
            user.addProperty("xf_money", OrderApi.money(coins(user).subtract(money)));
            to.addProperty("xf_money", OrderApi.money(coins(to).add(money)));
            JsonObject gift = new JsonObject();
            gift.addProperty("user_id", Store.text(user, "user_id"));
            gift.addProperty("payee_user_id", Store.text(to, "user_id"));
            gift.addProperty("money", amount);
            gift.addProperty("explain", request.get("explain"));
            gift.addProperty("add_time", System.currentTimeMillis() / 1000);
            store.list("xf_gifts").add(gift);
            record(store, user, "转赠给" + Store.text(to, "nickname"), amount, true);
            record(store, to, "收到" + Store.text(user, "nickname") + "的转赠", amount, false);
            return new StubServer.Reply("转赠成功", null);
        });
        // [CookRecharge{money, order_sn, pay_time}] of the paid coin top-ups; awardTopUpList: those with the award.
        for (String path : new String[]{"ebMoney/topupList", "ebMoney/awardTopUpList"}) {
            boolean award = path.endsWith("awardTopUpList");
            server.on(path, request -> {
                JsonObject user = store.user(request);
                List<JsonObject> paid = store.filter("xf_recharges", r -> "paid".equals(Store.text(r, "status"))
                        && Store.text(r, "user_id").equals(Store.text(user, "user_id")) && (!award || "1".equals(Store.text(r, "is_bt"))));
                Collections.reverse(paid);
                int size = Math.max(1, request.getInt("pageSize", 10));
                int first = Math.max(0, request.getInt("page", 0)) * size;
                JsonArray list = new JsonArray();
                for (int i = first; i < Math.min(paid.size(), first + size); i++) {
                    JsonObject item = new JsonObject();
                    item.addProperty("money", Store.text(paid.get(i), "money"));
                    item.addProperty("order_sn", Store.text(paid.get(i), "order_sn"));
                    item.addProperty("pay_time", paid.get(i).get("pay_time").getAsLong());
                    list.add(item);
                }
                if (!award) {
                    return list;
                }
                JsonObject data = new JsonObject();
                data.add("list", list);
                return data;
            });
        }
        // Without money: ConsumeRecordEntity{xfd_money, use_rule}; with money: CookRecharge{order_sn, money} of a
        // new unpaid bean order of 1 to 14999.
        server.on("ebMoney/beanTopUp", request -> {
            JsonObject user = store.user(request);
            if (request.get("money").isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("xf_money", OrderApi.money(coins(user)));
                data.addProperty("xfd_money", Store.text(user, "xfd_money").isEmpty() ? "0.00" : Store.text(user, "xfd_money"));
                data.add("use_rule", contents(store, "bean"));
                data.add("xf_list", new JsonArray());
                return data;
            }
            int count;
            try {
                count = Integer.parseInt(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "请输入购买数量");
            }
            if (count < 1 || count > 14999) {
                throw new StubServer.ApiError("400", "购买数量需在1至14999之间");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "XFD" + System.currentTimeMillis() + store.nextId("xfd_recharge"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("money", OrderApi.money(new BigDecimal(count)));
            order.addProperty("status", "unpaid");
            store.list("xfd_recharges").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("money", Store.text(order, "money"));
            return data;
        });
        // XfdRecordListBean{list[{title_tag, money, status "1" in, payment_time}]}, newest first.
        server.on("ebMoney/beanLog", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> mine = store.filter("xfd_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            Collections.reverse(mine);
            int size = Math.max(1, request.getInt("page_size", 10));
            int first = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            for (int i = first; i < Math.min(mine.size(), first + size); i++) {
                JsonObject item = mine.get(i).deepCopy();
                item.remove("user_id");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            return data;
        });
        // Paying a coin top-up or bean order (api/v1/payment/payment): from the balance ("3") with the pay
        // password the coins or beans go up; WeChat and Alipay aren't here, so they leave it unpaid. Other
        // orders go on to the earlier handler.
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject order = store.find("xf_recharges", "order_sn", request.get("order_sn"));
            String field = "xf_money";
            if (order == null) {
                order = store.find("xfd_recharges", "order_sn", request.get("order_sn"));
                field = "xfd_money";
            }
            if (order == null) {
                return payOthers.handle(request);
            }
            JsonObject user = store.user(request);
            if (!Store.text(order, "user_id").equals(Store.text(user, "user_id")) || !"unpaid".equals(Store.text(order, "status"))) {
                throw new StubServer.ApiError("400", "订单不存在或已支付");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("amount", Store.text(order, "money"));
            if (!"3".equals(request.get("payment_method"))) {
                return new StubServer.Reply("等待支付", data);
            }
            if (Store.text(user, "pay_password").isEmpty() || !Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal money = new BigDecimal(Store.text(order, "money"));
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "余额不足");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(money)));
            BigDecimal had = new BigDecimal(Store.text(user, field).isEmpty() ? "0" : Store.text(user, field));
            user.addProperty(field, OrderApi.money(had.add(money)));
            order.addProperty("status", "paid");
            order.addProperty("pay_time", System.currentTimeMillis() / 1000);
            boolean coins = "xf_money".equals(field);
            BalanceApi.record(store, user, coins ? "消费金" : "先分豆", coins ? "消费金充值" : "购买先分豆", "-" + OrderApi.money(money));
            if (coins) {
                record(store, user, "充值", OrderApi.money(money), false);
            } else {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", Store.text(user, "user_id"));
                item.addProperty("title_tag", "购买先分豆");
                item.addProperty("money", OrderApi.money(money));
                item.addProperty("status", "1");
                item.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
                store.list("xfd_records").add(item);
            }
            return new StubServer.Reply("支付成功", data);
        });
        // With type: RechargeInfo{xf_money, money_arr[{money, is_bt}], use_rule[{content}], ...}. With money:
        // CookRecharge{order_sn, money} of a new unpaid top-up ("xf_recharges") of 1 to 14999 yuan.
        server.on("ebMoney/topUp", request -> {
            JsonObject user = store.user(request);
            if (!request.get("type").isEmpty()) {
                JsonObject data = new JsonObject();
                data.addProperty("xf_money", OrderApi.money(coins(user)));
                data.addProperty("top_up_money", "0.00");
                data.addProperty("award_stock", "0");
                data.addProperty("single_max_money", "14999");
                data.addProperty("all_max_money", "14999");
                data.addProperty("use_title", "使用规则");
                JsonArray amounts = new JsonArray();
                for (com.google.gson.JsonElement value : store.object("xf_rules").getAsJsonArray("amounts")) {
                    JsonObject item = new JsonObject();
                    item.addProperty("money", value.getAsString());
                    item.addProperty("is_bt", request.get("type"));
                    amounts.add(item);
                }
                data.add("money_arr", amounts);
                data.add("use_rule", contents(store, "use"));
                return data;
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "充值金额有误");
            }
            if (money.compareTo(BigDecimal.ONE) < 0 || money.compareTo(new BigDecimal("14999")) > 0) {
                throw new StubServer.ApiError("400", "充值金额需在1至14999元之间");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "XF" + System.currentTimeMillis() + store.nextId("xf_recharge"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("money", OrderApi.money(money));
            order.addProperty("is_bt", request.get("is_bt"));
            order.addProperty("status", "unpaid");
            store.list("xf_recharges").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("money", Store.text(order, "money"));
            return data;
        });
    }
}
