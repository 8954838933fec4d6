package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;

/**
 * Stand-in endpoints of paying an order: the ways to pay (api/v1/setting/getpaymethod) and the payment
 * (api/v1/payment/payment). Balance payment ("3") with the pay password is done here; the other ways
 * go through payment SDKs, whose stand-ins answer unpaid.
 */
final class PaymentApi {

    /** payment_method of the balance payment with the pay password. */
    private static final String BALANCE = "3";

    private PaymentApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // PayWayInfo: the user's money per way of paying and the switches of the ways the shop offers.
        server.on("setting/getpaymethod", request -> {
            JsonObject user = store.user(request);
            JsonObject info = new JsonObject();
            info.add("switch", store.object("pay_switch").deepCopy());
            for (String field : new String[]{"balance", "redpack_balance", "xf_money", "xfd_money"}) {
                String value = Store.text(user, "redpack_balance".equals(field) ? "redpack" : field);
                info.addProperty(field, value.isEmpty() ? "0.00" : value);
            }
            return info;
        });
        // PayOrderBean{order_sn, amount}: pays the unpaid orders of payment_sn (order_sn).
        server.on("payment/payment", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> orders = store.filter("orders", o -> Store.text(o, "payment_sn").equals(request.get("order_sn"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")));
            if (orders.isEmpty()) {
                throw new StubServer.ApiError("400", "no such order");
            }
            if (orders.stream().anyMatch(o -> !"1".equals(Store.text(o, "order_status_code")))) {
                throw new StubServer.ApiError("400", "the order is paid already");
            }
            BigDecimal amount = BigDecimal.ZERO;
            for (JsonObject order : orders) {
                amount = amount.add(new BigDecimal(Store.text(order, "pay_total")));
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", request.get("order_sn"));
            data.addProperty("amount", OrderApi.money(amount));
            if (!BALANCE.equals(request.get("payment_method"))) {
                return new StubServer.Reply("waiting for the payment", data);
            }
            if (Store.text(user, "pay_password").isEmpty()) {
                throw new StubServer.ApiError("400", "please set a pay password first");
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "wrong pay password");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            if (balance.compareTo(amount) < 0) {
                throw new StubServer.ApiError("400", "not enough balance");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(amount)));
            for (JsonObject order : orders) {
                order.addProperty("order_status_code", "2");
                order.addProperty("payment_method", "balance");
            }
            return new StubServer.Reply("payment successful", data);
        });
    }
}
