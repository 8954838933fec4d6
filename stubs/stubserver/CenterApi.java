package stubserver;

import com.google.gson.JsonObject;

/** Stand-in endpoints under api/v1/center/: the mine tab's counters and the new-user subsidy. */
final class CenterApi {

    /** Order states (orders[].order_status_code) in the order of the mine tab's counters and order list flags 1-5. */
    private static final String[] ORDER_COUNTERS = {"waitPay", "waitShipping", "waitHarvest", "waitComment", "waitRefund"};

    private CenterApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Statistical: the user's points, orders per state, collected goods and visited goods.
        server.on("center/statistical", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            JsonObject data = new JsonObject();
            data.add("score", user.get("score"));
            data.add("integral", user.get("integral"));
            data.add("shares_number", user.getAsJsonObject("shares_msg").get("ly_shares"));
            for (int i = 0; i < ORDER_COUNTERS.length; i++) {
                String state = String.valueOf(i + 1);
                data.addProperty(ORDER_COUNTERS[i], store.filter("orders", o -> Store.text(o, "user_id").equals(userId)
                        && Store.text(o, "order_status_code").equals(state)).size());
            }
            data.addProperty("collection", store.filter("collects", c -> Store.text(c, "user_id").equals(userId)).size());
            data.addProperty("history", store.filter("history", h -> Store.text(h, "user_id").equals(userId))
                    .stream().map(h -> Store.text(h, "goods_id")).distinct().count());
            data.add("version", store.object("version").get("version"));
            data.add("service_center", user.get("service_center"));
            return data;
        });
        // ReturnShowInfo of the new-user subsidy for users who still have it, else no data.
        server.on("center/redpackIsShow", request -> {
            JsonObject user = store.user(request);
            return "1".equals(Store.text(user, "new_user_subsidy")) ? store.object("return_show").deepCopy() : null;
        });
    }
}
