package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Stand-in endpoints of the wallet balance: the balance (api/v1/myBalance/balance), the real-name state
 * the balance screen asks for (api/v1/setting/bankReal), the balance records (api/v1/myBalance/detail),
 * the withdrawal to a bound card (api/v1/myBalance/withdrawal) and the top-up order
 * (api/v1/myBalance/rechargeOrder, kept unpaid in "balance_recharges" until a payment service pays it).
 * The balance is the user's "balance"; records are the store's "balance_records" {user_id, type, explain,
 * money with its sign, paymentTime in seconds}, written by the transfers (TransferApi).
 */
final class BalanceApi {

    /** The kinds of balance records, offered as the record screen's filter. */
    static final String[] TYPES = {"转账", "收款", "提现"};

    private BalanceApi() {
    }

    /** Adds a balance record of the user; money carries its sign. */
    static void record(Store store, JsonObject user, String type, String explain, String money) {
        JsonObject record = new JsonObject();
        record.addProperty("user_id", Store.text(user, "user_id"));
        record.addProperty("type", type);
        record.addProperty("explain", explain);
        record.addProperty("money", money);
        record.addProperty("paymentTime", String.valueOf(System.currentTimeMillis() / 1000));
        store.list("balance_records").add(record);
    }

    static void register(StubServer server) {
        Store store = server.store;
        // UserInfo{balance, frozen_balance, tx_explain}.
        server.on("myBalance/balance", request -> {
            JsonObject user = store.user(request);
            JsonObject info = new JsonObject();
            String balance = Store.text(user, "balance");
            String frozen = Store.text(user, "frozen_balance");
            info.addProperty("balance", balance.isEmpty() ? "0.00" : balance);
            info.addProperty("frozen_balance", frozen.isEmpty() ? "0.00" : frozen);
            info.addProperty("tx_explain", "提现金额需大于1元，1-3个工作日到账");
            return info;
        });
        // 200 once the user's real name is verified (is_auth "3"), else its state as the info.
        server.on("setting/bankReal", request -> {
            JsonObject user = store.user(request);
            if (!"3".equals(Store.text(user, "is_auth"))) {
                throw new StubServer.ApiError("602", "您当前尚未完成实名认证");
            }
            return null;
        });
        // Withdraws money (yuan) to the user's bound card bank_id once the pay password matches; more than 1 yuan
        // and no more than the balance. The balance goes down and a record is written.
        server.on("myBalance/withdrawal", request -> {
            JsonObject user = store.user(request);
            JsonObject card = store.find("bank_cards", "cardId", request.get("bank_id"));
            if (card == null || !Store.text(card, "user_id").equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "请选择提现银行卡");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "提现金额有误");
            }
            if (money.compareTo(BigDecimal.ONE) <= 0) {
                throw new StubServer.ApiError("400", "提现金额需大于1元");
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password")) || Store.text(user, "pay_password").isEmpty()) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "余额不足");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(money)));
            String number = Store.text(card, "cardNumber");
            record(store, user, "提现", "提现到" + Store.text(card, "bankName") + "（" + number.substring(Math.max(0, number.length() - 4)) + "）",
                    "-" + OrderApi.money(money));
            return new StubServer.Reply("提现申请已提交", null);
        });
        // The number of a new top-up order of money yuan (1 to 14999), unpaid until a payment service pays it.
        server.on("myBalance/rechargeOrder", request -> {
            JsonObject user = store.user(request);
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
            order.addProperty("order_sn", "CZ" + System.currentTimeMillis() + store.nextId("balance_recharge"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("money", OrderApi.money(money));
            order.addProperty("status", "unpaid");
            order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("balance_recharges").add(order);
            return Store.text(order, "order_sn");
        });
        // Paying a top-up order: it goes through a payment service (WeChat, Alipay), none of which is here, so
        // the order stays unpaid (the bank card, "8", and its quick payment, payment/xfPaySubmit, pay it in
        // PaymentApi); the balance can't pay its own top-up. Other orders go on to PaymentApi.
        StubServer.Handler payOrders = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject recharge = store.find("balance_recharges", "order_sn", request.get("order_sn"));
            if (recharge == null || "8".equals(request.get("payment_method"))) {
                return payOrders.handle(request);
            }
            JsonObject user = store.user(request);
            if (!Store.text(recharge, "user_id").equals(Store.text(user, "user_id")) || !"unpaid".equals(Store.text(recharge, "status"))) {
                throw new StubServer.ApiError("400", "订单不存在或已支付");
            }
            if ("3".equals(request.get("payment_method"))) {
                throw new StubServer.ApiError("400", "余额充值不能使用余额支付");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(recharge, "order_sn"));
            data.addProperty("amount", Store.text(recharge, "money"));
            return new StubServer.Reply("等待支付", data);
        });
        // BalanceInfo{type[], list[BalanceCostRecord]}: newest first, filtered by type (comma list),
        // date (yyyy-MM-dd) and amount, pages from 0.
        server.on("myBalance/detail", request -> {
            JsonObject user = store.user(request);
            String types = request.get("type");
            String from = request.get("start_time");
            String to = request.get("end_time");
            String min = request.get("start_money");
            String max = request.get("end_money");
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
            List<JsonObject> records = store.filter("balance_records", r -> {
                if (!Store.text(r, "user_id").equals(Store.text(user, "user_id"))) {
                    return false;
                }
                if (!types.isEmpty() && !("," + types + ",").contains("," + Store.text(r, "type") + ",")) {
                    return false;
                }
                String date = day.format(new Date(Long.parseLong(Store.text(r, "paymentTime")) * 1000));
                if (!from.isEmpty() && (date.compareTo(from) < 0 || date.compareTo(to) > 0)) {
                    return false;
                }
                BigDecimal amount = new BigDecimal(Store.text(r, "money")).abs();
                return min.isEmpty() || (amount.compareTo(new BigDecimal(min)) >= 0 && amount.compareTo(new BigDecimal(max)) <= 0);
            });
            java.util.Collections.reverse(records);
            int size = Math.max(1, request.getInt("page_size", 30));
            int first = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            for (int i = first; i < Math.min(records.size(), first + size); i++) {
                JsonObject r = records.get(i);
                JsonObject item = new JsonObject();
                item.addProperty("paymentTime", Store.text(r, "paymentTime"));
                item.addProperty("explain", Store.text(r, "explain"));
                item.addProperty("money", Store.text(r, "money"));
                list.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("type", StubServer.GSON.toJsonTree(TYPES));
            info.add("list", list);
            return info;
        });
    }
}
