package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints under api/v1/cart/: the user's cart, its count, adding, removing and moving to the collection. */
final class CartApi {

    private CartApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Integer: how many pieces the user's cart holds.
        server.on("cart/itemCount", request -> count(store, store.user(request)));
        // CartInfo: rows of goods on sale grouped by store, the rows that can't be bought, and
        // recommended goods that are not in the cart.
        server.on("cart/cartList", request -> {
            JsonObject user = store.user(request);
            Map<String, JsonObject> byStore = new LinkedHashMap<>();
            JsonArray invalid = new JsonArray();
            List<JsonObject> rows = rows(store, user);
            for (JsonObject row : rows) {
                JsonObject goods = GoodsApi.goods(store, Store.text(row, "goods_id"));
                JsonObject item = item(goods, row);
                if (!"1".equals(Store.text(item, "status"))) {
                    invalid.add(item);
                    continue;
                }
                String factoryId = Store.text(goods, "factory_id");
                JsonObject group = byStore.get(factoryId);
                if (group == null) {
                    JsonObject factory = store.find("stores", "factory_id", factoryId);
                    group = new JsonObject();
                    group.addProperty("factory_id", factoryId);
                    group.add("nickname", factory.get("nickname"));
                    group.add("factory_logo_pic", factory.get("factory_logo_pic"));
                    group.add("cart_list", new JsonArray());
                    byStore.put(factoryId, group);
                }
                group.getAsJsonArray("cart_list").add(item);
            }
            JsonArray recommend = new JsonArray();
            for (JsonObject g : store.filter("goods", g -> GoodsApi.onSale(g) && GoodsApi.tagged(g, "recommend"))) {
                if (rows.stream().noneMatch(r -> Store.text(r, "goods_id").equals(Store.text(g, "goods_id")))) {
                    recommend.add(GoodsApi.bean(g));
                }
            }
            JsonObject info = new JsonObject();
            JsonArray cart = new JsonArray();
            byStore.values().forEach(cart::add);
            info.add("cart", cart);
            info.add("invalid_goods_msg", invalid);
            info.add("recommed", recommend);
            return info;
        });
        // CartCountBean{count}: with cart_id, type "add" raises that row by goods_num,
        // "delete_num" lowers it and "spec" gives it the spec spec_key; without, goods_num (1 if not sent) of goods_id/spec_key go in.
        server.on("cart/addCart", request -> {
            JsonObject user = store.user(request);
            int num = request.get("goods_num").isEmpty() ? 1 : request.getInt("goods_num", -1);
            if (num < 1) {
                throw new StubServer.ApiError("400", "wrong quantity");
            }
            JsonObject row;
            JsonObject goods;
            String key;
            if (!request.get("cart_id").isEmpty()) {
                row = own(store, user, request.get("cart_id"));
                if (row == null) {
                    throw new StubServer.ApiError("400", "no such cart item");
                }
                goods = GoodsApi.goods(store, Store.text(row, "goods_id"));
                key = Store.text(row, "spec_key");
                if ("spec".equals(request.get("type"))) {
                    // Another spec of the same goods for the row, its quantity kept.
                    String chosen = GoodsApi.specKey(request.get("spec_key"));
                    if (GoodsApi.spec(goods, chosen) == null) {
                        throw new StubServer.ApiError("400", "please choose a spec");
                    }
                    if (row.get("goods_num").getAsInt() > GoodsApi.stock(goods, chosen)) {
                        throw new StubServer.ApiError("400", "not enough stock");
                    }
                    row.addProperty("spec_key", chosen);
                    JsonObject data = new JsonObject();
                    data.addProperty("count", count(store, user));
                    return new StubServer.Reply("spec changed", data);
                }
                if ("delete_num".equals(request.get("type"))) {
                    num = -num;
                }
            } else {
                goods = GoodsApi.goods(store, request.get("goods_id"));
                if (!GoodsApi.onSale(goods)) {
                    throw new StubServer.ApiError("400", "the goods is off sale");
                }
                boolean specs = goods.getAsJsonArray("specs").size() > 0;
                if (specs && GoodsApi.spec(goods, GoodsApi.specKey(request.get("spec_key"))) == null) {
                    throw new StubServer.ApiError("400", "please choose a spec");
                }
                key = specs ? GoodsApi.specKey(request.get("spec_key")) : "";
                row = rows(store, user).stream().filter(r -> Store.text(r, "goods_id").equals(Store.text(goods, "goods_id"))
                        && Store.text(r, "spec_key").equals(key)).findFirst().orElse(null);
            }
            int next = (row == null ? 0 : row.get("goods_num").getAsInt()) + num;
            if (next < 1) {
                throw new StubServer.ApiError("400", "the quantity must be at least 1");
            }
            if (num > 0 && next > GoodsApi.stock(goods, key)) {
                throw new StubServer.ApiError("400", "not enough stock");
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("cart_id", String.valueOf(store.nextId("cart")));
                row.add("user_id", user.get("user_id"));
                row.add("goods_id", goods.get("goods_id"));
                row.addProperty("spec_key", key);
                row.addProperty("add_num_sign", "0");
                store.list("carts").add(row);
            }
            row.addProperty("goods_num", next);
            JsonObject data = new JsonObject();
            data.addProperty("count", count(store, user));
            return new StubServer.Reply(request.get("cart_id").isEmpty() ? "added to the cart" : "quantity changed", data);
        });
        // Moves goods (comma-separated goods_id) from the user's cart to the user's collection.
        server.on("cart/addCartCollect", request -> {
            JsonObject user = store.user(request);
            List<String> ids = Arrays.asList(request.get("goods_id").split(","));
            List<JsonObject> moved = store.filter("carts", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                    && ids.contains(Store.text(r, "goods_id")));
            if (moved.isEmpty()) {
                throw new StubServer.ApiError("400", "no such cart item");
            }
            for (JsonObject row : moved) {
                store.list("carts").remove(row);
                String goodsId = Store.text(row, "goods_id");
                if (store.filter("collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(c, "goods_id").equals(goodsId)).isEmpty()) {
                    JsonObject collect = new JsonObject();
                    collect.add("user_id", user.get("user_id"));
                    collect.addProperty("goods_id", goodsId);
                    store.list("collects").add(collect);
                }
            }
            return new StubServer.Reply("moved to your collection", null);
        });
        // Removes the user's rows whose cart_id is in the comma-separated list.
        server.on("cart/delCart", request -> {
            store.removeOwn("carts", "cart_id", request.get("cart_id"), store.user(request), "no such cart item");
            return new StubServer.Reply("deleted", null);
        });
    }

    static List<JsonObject> rows(Store store, JsonObject user) {
        return store.filter("carts", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
    }

    static JsonObject own(Store store, JsonObject user, String cartId) {
        JsonObject row = store.find("carts", "cart_id", cartId);
        return row != null && Store.text(row, "user_id").equals(Store.text(user, "user_id")) ? row : null;
    }

    static int count(Store store, JsonObject user) {
        return rows(store, user).stream().mapToInt(r -> r.get("goods_num").getAsInt()).sum();
    }

    /** A spec key in the form the app reads and sends back: "21_31" as "Size:21|||Colour:31". */
    static String appKey(JsonObject goods, String key) {
        StringBuilder out = new StringBuilder();
        for (String id : key.isEmpty() ? new String[0] : key.split("_")) {
            for (java.util.Map.Entry<String, java.util.Map<String, String>> group : GoodsApi.groups(goods).entrySet()) {
                if (group.getValue().containsKey(id)) {
                    out.append(out.length() == 0 ? "" : "|||").append(group.getKey()).append(':').append(id);
                }
            }
        }
        return out.toString();
    }

    /** A cart row as the app reads it (ShoppingCart.CartItem); status "1" when it can be bought. */
    static JsonObject item(JsonObject goods, JsonObject row) {
        JsonObject spec = GoodsApi.spec(goods, Store.text(row, "spec_key"));
        int stock = GoodsApi.stock(goods, Store.text(row, "spec_key"));
        JsonObject item = new JsonObject();
        item.add("cart_id", row.get("cart_id"));
        item.add("user_id", row.get("user_id"));
        item.add("goods_num", row.get("goods_num"));
        item.addProperty("spec_key", appKey(goods, Store.text(row, "spec_key")));
        item.addProperty("key_name", spec == null ? "" : Store.text(spec, "key_name"));
        item.add("price", spec == null ? goods.get("price") : spec.get("price"));
        for (String field : new String[]{"goods_id", "thumbnail", "goods_name", "factory_id", "is_sale", "rare_user_money"}) {
            item.add(field, goods.get(field));
        }
        item.add("add_num_sign", row.get("add_num_sign"));
        item.addProperty("store_count", String.valueOf(stock));
        item.addProperty("status", GoodsApi.onSale(goods) && stock > 0 ? "1" : "0");
        return item;
    }
}
