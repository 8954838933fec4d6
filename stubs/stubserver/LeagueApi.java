package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoint api/v1/league/buyExplain: the explanation of a subscription by its type (store
 * "league_explains", keyed by type; "7" is the personal big-data service with its purchase units). With a
 * unit's tag it answers that unit's agreement; the membership card (vip_msg) follows the user.
 */
final class LeagueApi {

    private LeagueApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("league/buyExplain", request -> {
            JsonObject user = store.user(request);
            JsonObject explains = store.object("league_explains");
            String type = request.get("type");
            if (!explains.has(type)) {
                throw new StubServer.ApiError("600", "暂无该项说明");
            }
            JsonObject explain = explains.getAsJsonObject(type);
            String tag = request.get("tag");
            if (!tag.isEmpty()) {
                for (JsonElement e : explain.getAsJsonArray("buy_ys_explain")) {
                    if (tag.equals(Store.text(e.getAsJsonObject(), "tag"))) {
                        JsonObject agreement = new JsonObject();
                        agreement.addProperty("tag", tag);
                        agreement.add("agreement_url", e.getAsJsonObject().get("agreement_url"));
                        return agreement;
                    }
                }
                throw new StubServer.ApiError("600", "认购项不存在");
            }
            JsonObject data = explain.deepCopy();
            if (data.has("vip_msg")) {
                JsonObject vip = data.getAsJsonObject("vip_msg");
                vip.addProperty("is_long", Store.text(user, "is_long").isEmpty() ? "0" : Store.text(user, "is_long"));
                vip.addProperty("vip_end_time", Store.text(user, "vip_end_time"));
            }
            return data;
        });
    }
}
