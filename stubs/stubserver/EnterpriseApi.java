package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of enterprise dining: restaurant/search (the seed's "p16_restaurants" whose name or
 * keyword holds the typed word and, when a taste is picked, that serve one of the picked tastes; each marked
 * collected when it is among the user's "p16_collects").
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
