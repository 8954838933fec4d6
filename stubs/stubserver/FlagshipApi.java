package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the flagship store under api/v1/center/: its goods (store list "jx_goods"),
 * the shops' income under it ("tshop_orders" of the shops whose flagship_user_id it is) and withdrawals
 * of the store's balance (the centre's tshop_balance) to one of the user's bound bank cards
 * ("tshop_withdrawals", payment_status 1 until the bank pays, which no stand-in does).
 */
final class FlagshipApi {

    private FlagshipApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // JXGoodsInfo{list_type, goodsList}: list_type "tshop" for an experience shop, "flagship" for a
        // flagship store, "ys" for neither; the goods a page at a time.
        server.on("center/rareGoodsList", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = store.find("centres", "user_id", Store.text(user, "user_id"));
            JsonObject data = new JsonObject();
            data.addProperty("list_type", centre == null ? "ys" : Store.text(centre, "jx_list_type"));
            JsonArray goods = store.list("jx_goods");
            int size = Math.max(1, request.getInt("page_size", 10));
            int from = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(goods.size(), from + size); i++) {
                page.add(goods.get(i));
            }
            data.add("goodsList", page);
            return data;
        });
        // [FlagshipSy{shop_name, order_number, approval_start_time, money}]: the shops' income in the month
        // or year (type month / year / all), ordered by order count or money.
        server.on("center/tshopsIncom", request -> {
            JsonObject user = store.user(request);
            ServiceCenterApi.centre(store, user);
            String period = "month".equals(request.get("type")) ? request.get("month")
                    : "year".equals(request.get("type")) ? request.get("year") : "";
            String id = Store.text(user, "user_id");
            JsonArray out = new JsonArray();
            List<JsonObject> shops = store.filter("tshops", s -> Store.text(s, "flagship_user_id").equals(id));
            java.util.List<JsonObject> rows = new java.util.ArrayList<>();
            for (JsonObject shop : shops) {
                List<JsonObject> orders = store.filter("tshop_orders", o -> Store.text(o, "shop_user_id").equals(Store.text(shop, "user_id"))
                        && ServiceCenterApi.within(Store.text(o, "payment_time"), period));
                JsonObject row = new JsonObject();
                row.add("shop_name", shop.get("shop_name"));
                row.addProperty("order_number", String.valueOf(orders.size()));
                row.add("approval_start_time", shop.get("approval_start_time"));
                row.addProperty("money", OrderApi.money(ServiceCenterApi.sum(orders, "money")));
                rows.add(row);
            }
            String by = "order_number".equals(request.get("order_by")) ? "order_number" : "money";
            Comparator<JsonObject> order = Comparator.comparing(r -> new BigDecimal(Store.text(r, by)));
            rows.sort("asc".equals(request.get("order_method")) ? order : order.reversed());
            rows.forEach(out::add);
            return out;
        });
        // Withdraws money from the store's balance to a bound card of the user, with the pay password;
        // the withdrawal waits for the bank (payment_status 1).
        server.on("center/tshopWithdraw", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = ServiceCenterApi.centre(store, user);
            JsonObject card = store.find("bank_cards", "cardId", request.get("bank_id"));
            if (card == null || !Store.text(card, "user_id").equals(Store.text(user, "user_id"))
                    || !"1".equals(Store.text(card, "is_agree"))) {
                throw new StubServer.ApiError("400", "请选择已绑定的银行卡");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "提现金额有误");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "提现金额有误");
            }
            if (money.compareTo(new BigDecimal(50000)) >= 0 && request.get("branch_address").replace("-", "").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写开户网点");
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password")) || Store.text(user, "pay_password").isEmpty()) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(Store.text(centre, "tshop_balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "可提现金额不足");
            }
            centre.addProperty("tshop_balance", OrderApi.money(balance.subtract(money)));
            JsonObject withdrawal = new JsonObject();
            withdrawal.add("user_id", user.get("user_id"));
            withdrawal.addProperty("money", OrderApi.money(money));
            withdrawal.addProperty("bank_id", request.get("bank_id"));
            withdrawal.addProperty("branch_address", request.get("branch_address"));
            withdrawal.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            withdrawal.addProperty("payment_status", "1");
            store.list("tshop_withdrawals").add(withdrawal);
            return new StubServer.Reply("提现申请已提交", null);
        });
        // [TotalMoneyInfo{money, add_time, payment_status}] of the user's withdrawals, latest first.
        server.on("center/tshopWithdrawList", request -> {
            JsonObject user = store.user(request);
            ServiceCenterApi.centre(store, user);
            List<JsonObject> rows = store.filter("tshop_withdrawals", w -> Store.text(w, "user_id").equals(Store.text(user, "user_id")));
            rows.sort(Comparator.comparing((JsonObject w) -> Long.parseLong(Store.text(w, "add_time"))).reversed());
            JsonArray out = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject item = new JsonObject();
                item.add("money", row.get("money"));
                item.add("add_time", row.get("add_time"));
                item.add("payment_status", row.get("payment_status"));
                out.add(item);
            }
            return out;
        });
    }
}
