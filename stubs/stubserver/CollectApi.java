package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the favourites (collect/collectList, collect/delCollect) and the footprints
 * (myFootprint/listMsg, myFootprint/del) over the store's "collects" and "history" lists, which
 * collect/addEditCollect (GoodsApi) and goods/goodsDetail fill. Rows get their collect_id / history_id
 * the first time they are listed.
 */
final class CollectApi {

    private static final int PAGE_SIZE = 10;

    private CollectApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // [CollectBean]: type "1" the user's goods {id, goods{goodsId, name, thumbnail, price, rare_user_money,
        // is_sale, status}}, "2" the user's stores {id, factory{factoryId, logo, nickName}}; page from 0.
        server.on("collect/collectList", request -> {
            String userId = Store.text(store.user(request), "user_id");
            String field = "2".equals(request.get("type")) ? "factory_id" : "goods_id";
            List<JsonObject> mine = store.filter("collects",
                    c -> Store.text(c, "user_id").equals(userId) && !Store.text(c, field).isEmpty());
            JsonArray out = new JsonArray();
            for (JsonObject c : page(mine, request)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("id", id(store, c, "collect_id", "collect"));
                if ("goods_id".equals(field)) {
                    bean.add("goods", goods(store, Store.text(c, "goods_id")));
                } else {
                    JsonObject factory = StoreApi.factory(store, Store.text(c, "factory_id"));
                    JsonObject shop = new JsonObject();
                    shop.add("factoryId", factory.get("factory_id"));
                    shop.add("logo", factory.get("factory_logo_pic"));
                    shop.add("nickName", factory.get("nickname"));
                    bean.add("factory", shop);
                }
                out.add(bean);
            }
            return out;
        });
        // Takes the user's collects of the comma-separated collect_id out of the favourites.
        server.on("collect/delCollect", request -> {
            String userId = Store.text(store.user(request), "user_id");
            List<String> ids = Arrays.asList(request.get("collect_id").split(","));
            List<JsonObject> gone = store.filter("collects",
                    c -> Store.text(c, "user_id").equals(userId) && ids.contains(Store.text(c, "collect_id")));
            if (gone.isEmpty()) {
                throw new StubServer.ApiError("400", "no such collect");
            }
            gone.forEach(store.list("collects")::remove);
            return null;
        });
        // [FootprintGroup]: the user's visits, newest first, one group per day {group, list:[{historyId,
        // goodsId, goods{...}}]}; one goods once per day.
        server.on("myFootprint/listMsg", request -> {
            String userId = Store.text(store.user(request), "user_id");
            List<JsonObject> visits = store.filter("history", h -> Store.text(h, "user_id").equals(userId));
            java.util.Collections.reverse(visits);
            Map<String, JsonObject> groups = new LinkedHashMap<>();
            for (JsonObject visit : page(visits, request)) {
                String day = Store.text(visit, "day").isEmpty() ? java.time.LocalDate.now().toString() : Store.text(visit, "day");
                JsonObject group = groups.computeIfAbsent(day, d -> {
                    JsonObject g = new JsonObject();
                    g.addProperty("group", d);
                    g.add("list", new JsonArray());
                    return g;
                });
                JsonObject item = new JsonObject();
                item.addProperty("historyId", id(store, visit, "history_id", "history"));
                item.add("goodsId", visit.get("goods_id"));
                item.add("goods", goods(store, Store.text(visit, "goods_id")));
                group.getAsJsonArray("list").add(item);
            }
            JsonArray out = new JsonArray();
            groups.values().forEach(out::add);
            return out;
        });
        // Takes the user's visits of the comma-separated history_id out of the footprints.
        server.on("myFootprint/del", request -> {
            String userId = Store.text(store.user(request), "user_id");
            List<String> ids = Arrays.asList(request.get("history_id").split(","));
            store.filter("history", h -> Store.text(h, "user_id").equals(userId)
                    && ids.contains(Store.text(h, "history_id"))).forEach(store.list("history")::remove);
            return null;
        });
    }

    /** The row's id under that field, given from the counter the first time it is asked for. */
    private static String id(Store store, JsonObject row, String field, String counter) {
        if (!row.has(field)) {
            row.addProperty(field, String.valueOf(store.nextId(counter)));
        }
        return Store.text(row, field);
    }

    /** A goods as the favourites and footprints show it; status "2" once it is gone from the store. */
    private static JsonObject goods(Store store, String goodsId) {
        JsonObject goods = store.find("goods", "goods_id", goodsId);
        JsonObject out = new JsonObject();
        out.addProperty("goodsId", goodsId);
        out.addProperty("status", goods == null ? "2" : "1");
        if (goods != null) {
            out.add("name", goods.get("goods_name"));
            out.add("thumbnail", goods.get("thumbnail"));
            out.add("price", goods.get("price"));
            out.add("rare_user_money", goods.get("rare_user_money"));
            out.addProperty("is_sale", GoodsApi.onSale(goods) ? "1" : "2");
        } else {
            out.addProperty("name", "");
            out.addProperty("is_sale", "2");
        }
        return out;
    }

    private static List<JsonObject> page(List<JsonObject> rows, StubServer.Request request) {
        int from = Math.min(rows.size(), Math.max(0, request.getInt("page", 0)) * PAGE_SIZE);
        return rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE));
    }
}
