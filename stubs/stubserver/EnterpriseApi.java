package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of enterprise dining: restaurant/search (the seed's "p16_restaurants" whose name or
 * keyword holds the typed word and, when a taste is picked, that serve one of the picked tastes; each marked
 * collected when it is among the user's "p16_collects"); restaurant/collect (puts a dish or a restaurant among the
 * user's "p16_collects", or takes it out).
 */
final class EnterpriseApi {

    private EnterpriseApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("restaurant/search", request -> {
            JsonObject user = store.user(request);
            String keyword = request.get("keyword").trim();
            String flavor = request.get("flavor").trim();
            JsonArray found = new JsonArray();
            for (JsonElement element : store.list("p16_restaurants")) {
                JsonObject restaurant = element.getAsJsonObject();
                if (!keyword.isEmpty() && !Store.text(restaurant, "mer_name").contains(keyword)
                        && !Store.text(restaurant, "mer_keyword").contains(keyword)) {
                    continue;
                }
                if (!flavor.isEmpty() && !servesTaste(restaurant, flavor)) {
                    continue;
                }
                JsonObject item = restaurant.deepCopy();
                item.addProperty("is_collect", store.filter("p16_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(c, "mer_id").equals(Store.text(restaurant, "mer_id"))).isEmpty() ? 0 : 1);
                found.add(item);
            }
            return found;
        });
        server.on("restaurant/collect", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            String type = request.get("type");
            String productId = request.get("product_id");
            String merId = request.get("mer_id");
            java.util.List<JsonObject> own = store.filter("p16_collects", c -> Store.text(c, "user_id").equals(userId)
                    && Store.text(c, "type").equals(type) && Store.text(c, "product_id").equals(productId)
                    && Store.text(c, "mer_id").equals(merId));
            if ("1".equals(request.get("is_collect"))) {
                if (own.isEmpty()) {
                    JsonObject collect = new JsonObject();
                    collect.addProperty("user_id", userId);
                    collect.addProperty("type", type);
                    collect.addProperty("product_id", productId);
                    collect.addProperty("mer_id", merId);
                    store.list("p16_collects").add(collect);
                }
                return new StubServer.Reply("收藏成功", null);
            }
            own.forEach(c -> store.list("p16_collects").remove(c));
            return new StubServer.Reply("已取消收藏", null);
        });
    }

    /** Whether the restaurant serves one of the comma-separated taste ids. */
    private static boolean servesTaste(JsonObject restaurant, String flavor) {
        for (String id : flavor.split(",")) {
            for (JsonElement taste : restaurant.getAsJsonArray("taste")) {
                if (Store.text(taste.getAsJsonObject(), "service_id").equals(id.trim())) {
                    return true;
                }
            }
        }
        return false;
    }
}
