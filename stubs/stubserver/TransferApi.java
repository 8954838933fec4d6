package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Stand-in endpoints of balance transfers between users: the payees transferred to before
 * (api/v1/transfer/transferList), looking up a payee by phone (api/v1/transfer/checkPayee) and the
 * transfer with the pay password (api/v1/transfer/transferSubmit). A transfer moves "balance" from
 * the payer to the payee, writes a balance record for each (BalanceApi) and is kept in "transfers";
 * the payee sees it among the transfers received (api/v1/transfer/recordList). api/v1/transfer/qrCode gives
 * the payee card that the user's receipt QR code carries.
 */
final class TransferApi {

    private TransferApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // TransferUserBean{phone, avatar, nickname} of the user's payees, latest first, each once.
        server.on("transfer/transferList", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            java.util.List<JsonObject> transfers = store.filter("transfers", t -> Store.text(t, "user_id").equals(Store.text(user, "user_id")));
            java.util.Collections.reverse(transfers);
            java.util.Set<String> seen = new java.util.HashSet<>();
            for (JsonObject t : transfers) {
                JsonObject payee = store.find("users", "user_id", Store.text(t, "payee_user_id"));
                if (payee != null && seen.add(Store.text(payee, "user_id"))) {
                    JsonObject item = new JsonObject();
                    item.addProperty("phone", Store.text(payee, "phone"));
                    item.addProperty("avatar", Store.text(payee, "avatar"));
                    item.addProperty("nickname", Store.text(payee, "nickname"));
                    out.add(item);
                }
            }
            return out;
        });
        // TransferUser{id, phone, avatar, details{name}, withdraw_money, is_verify}; is_verify 1 when the
        // payee's real name is verified, so the payer confirms its first character.
        server.on("transfer/checkPayee", request -> {
            JsonObject user = store.user(request);
            JsonObject payee = store.find("users", "phone", request.get("user_name").trim());
            if (payee == null) {
                throw new StubServer.ApiError("400", "该用户不存在");
            }
            if (payee == user) {
                throw new StubServer.ApiError("400", "不能转账给自己");
            }
            JsonObject info = new JsonObject();
            info.addProperty("id", Store.text(payee, "user_id"));
            info.addProperty("phone", Store.text(payee, "phone"));
            info.addProperty("avatar", Store.text(payee, "avatar"));
            JsonObject details = new JsonObject();
            details.addProperty("name", Store.text(payee, "name"));
            info.add("details", details);
            info.addProperty("withdraw_money", 0);
            info.addProperty("is_verify", "3".equals(Store.text(payee, "is_auth")) ? 1 : 0);
            return info;
        });
        // Moves money (yuan) to payee_user_id once the pay password matches and the balance covers it.
        server.on("transfer/transferSubmit", request -> {
            JsonObject user = store.user(request);
            JsonObject payee = store.find("users", "user_id", request.get("payee_user_id"));
            if (payee == null || payee == user) {
                throw new StubServer.ApiError("400", "收款人不存在");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "转账金额有误");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "转账金额有误");
            }
            if (Store.text(user, "pay_password").isEmpty()) {
                throw new StubServer.ApiError("400", "请先设置支付密码");
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "余额不足");
            }
            String amount = OrderApi.money(money);
            user.addProperty("balance", OrderApi.money(balance.subtract(money)));
            payee.addProperty("balance", OrderApi.money(new BigDecimal(Store.text(payee, "balance")).add(money)));
            JsonObject transfer = new JsonObject();
            transfer.addProperty("user_id", Store.text(user, "user_id"));
            transfer.addProperty("payee_user_id", Store.text(payee, "user_id"));
            transfer.addProperty("money", amount);
            transfer.addProperty("type", request.get("type"));
            transfer.addProperty("explain", request.get("explain"));
            transfer.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("transfers").add(transfer);
            BalanceApi.record(store, user, "转账", "转账给" + Store.text(payee, "nickname"), "-" + amount);
            BalanceApi.record(store, payee, "收款", "收到" + Store.text(user, "nickname") + "的转账", "+" + amount);
            return new StubServer.Reply("转账成功", null);
        });
        // The user's payee card that the receipt QR code carries: id, phone, nickname, avatar.
        server.on("transfer/qrCode", request -> {
            JsonObject user = store.user(request);
            JsonObject card = new JsonObject();
            card.addProperty("payee_user_id", Store.text(user, "user_id"));
            card.addProperty("payee_phone", Store.text(user, "phone"));
            card.addProperty("nickname", Store.text(user, "nickname"));
            card.addProperty("avatar", Store.text(user, "avatar"));
            return card;
        });
        // [MoneyReceiptGroup{group, group_list}]: the transfers the user received, latest first, ten a page,
        // grouped by month; each with the payer's nickname and avatar.
        server.on("transfer/recordList", request -> {
            JsonObject user = store.user(request);
            java.util.List<JsonObject> received = new java.util.ArrayList<>(store.filter("transfers",
                    t -> Store.text(t, "payee_user_id").equals(Store.text(user, "user_id"))));
            java.util.Collections.reverse(received);
            int from = Math.min(received.size(), request.getInt("page", 0) * 10);
            JsonArray groups = new JsonArray();
            JsonObject group = null;
            for (JsonObject transfer : received.subList(from, Math.min(received.size(), from + 10))) {
                String month = new java.text.SimpleDateFormat("yyyy年MM月").format(new java.util.Date(Long.parseLong(Store.text(transfer, "add_time")) * 1000));
                if (group == null || !month.equals(Store.text(group, "group"))) {
                    group = new JsonObject();
                    group.addProperty("group", month);
                    group.add("group_list", new JsonArray());
                    groups.add(group);
                }
                JsonObject payer = store.find("users", "user_id", Store.text(transfer, "user_id"));
                JsonObject record = new JsonObject();
                record.addProperty("name", payer == null ? "" : Store.text(payer, "nickname"));
                record.addProperty("avatar", payer == null ? "" : Store.text(payer, "avatar"));
                record.addProperty("time", Store.text(transfer, "add_time"));
                record.addProperty("money", "+" + Store.text(transfer, "money"));
                group.getAsJsonArray("group_list").add(record);
            }
            return groups;
        });
    }
}
