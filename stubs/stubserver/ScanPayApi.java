package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Stand-in endpoints of paying a store by its QR code (api/v1/storePrepay/): the store's offline
 * coupon and member allowance (storeCoupon; seed.json "store_prepay_coupons": {"id", "factory_id", "type"
 * ("1" money off from meet_money, "2" a discount of money tenths, "3" money off per meet_money), "money",
 * "meet_money", "start_time", "end_time"}) and the unpaid order of the amount the buyer pays (addOrder),
 * whose payment number PaymentActivity then pays.
 */
final class ScanPayApi {

    private ScanPayApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // PreferentialInfo {member_allowance, store_coupon}.
        server.on("storePrepay/storeCoupon", request -> {
            store.user(request);
            JsonObject factory = factory(store, request.get("factory_id"));
            JsonObject data = new JsonObject();
            data.addProperty("member_allowance", "");
            JsonObject coupon = store.find("store_prepay_coupons", "factory_id", Store.text(factory, "factory_id"));
            if (coupon != null) {
                data.add("store_coupon", coupon.deepCopy());
            }
            return data;
        });
        // The payment number of a new unpaid order of money to the store (type "1" cash, "2" other).
        server.on("storePrepay/addOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject factory = factory(store, request.get("factory_id"));
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "请输入转账金额");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "转账金额不能为0");
            }
            int orderId = store.nextId("order");
            String paymentSn = "P" + orderId;
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "S" + orderId);
            order.addProperty("order_id", String.valueOf(orderId));
            order.addProperty("payment_sn", paymentSn);
            order.add("user_id", user.get("user_id"));
            order.add("factory_id", factory.get("factory_id"));
            order.add("nickname", factory.get("nickname"));
            order.addProperty("kind", "store_prepay");
            order.addProperty("prepay_type", request.get("type"));
            order.addProperty("order_status_code", "1");
            order.add("goods", new JsonArray());
            order.addProperty("total_num", 0);
            order.addProperty("original_total", OrderApi.money(money));
            order.addProperty("postage_price", "0.00");
            order.addProperty("coupon_decr", "0");
            order.addProperty("redpack_decr", "0");
            order.addProperty("pay_total", OrderApi.money(money));
            order.addProperty("is_remind", 0);
            order.addProperty("add_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            store.list("orders").add(order);
            return new StubServer.Reply("order submitted", paymentSn);
        });
    }

    private static JsonObject factory(Store store, String factoryId) throws StubServer.ApiError {
        JsonObject factory = store.find("stores", "factory_id", factoryId);
        if (factory == null) {
            throw new StubServer.ApiError("400", "no such store");
        }
        return factory;
    }
}
