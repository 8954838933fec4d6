package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Stand-in endpoints under api/v1/goods/: a category's goods, one goods' detail and its specs; collect/addEditCollect. */
final class GoodsApi {

    private GoodsApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // HomeCateInfo: the category's banners and one page (from 0) of its goods on sale.
        server.on("goods/cateGoodsList", request -> {
            JsonObject cate = store.find("categories", "cate_id", request.get("id"));
            if (cate == null) {
                throw new StubServer.ApiError("400", "no such category");
            }
            JsonObject info = new JsonObject();
            info.add("banner_list", cate.has("banners") ? cate.get("banners").deepCopy() : new JsonArray());
            info.add("goods_list", page(store.filter("goods",
                    g -> onSale(g) && Store.text(g, "cate_id").equals(request.get("id"))), request));
            return info;
        });
        // GoodsRuleInfo: the spec groups with the chosen items (select: comma-separated item ids) and
        // the price and stock of the chosen spec, or of the goods while none is chosen fully.
        server.on("goods/goodsSpec", request -> {
            JsonObject goods = goods(store, request.get("goods_id"));
            String key = specKey(request.get("select"));
            List<String> chosen = Arrays.asList(key.split("_"));
            JsonArray groups = new JsonArray();
            for (Map.Entry<String, Map<String, String>> group : groups(goods).entrySet()) {
                JsonArray items = new JsonArray();
                for (Map.Entry<String, String> value : group.getValue().entrySet()) {
                    JsonObject item = new JsonObject();
                    item.addProperty("item_id", value.getKey());
                    item.addProperty("item", value.getValue());
                    item.addProperty("is_select", chosen.contains(value.getKey()) ? "1" : "0");
                    boolean inStock = false;
                    for (JsonElement s : goods.getAsJsonArray("specs")) {
                        inStock |= Arrays.asList(Store.text(s.getAsJsonObject(), "spec_key").split("_")).contains(value.getKey())
                                && s.getAsJsonObject().get("store_count").getAsInt() > 0;
                    }
                    item.addProperty("is_show", inStock ? "1" : "0");
                    items.add(item);
                }
                JsonObject g = new JsonObject();
                g.addProperty("name", group.getKey());
                g.add("spec_item", items);
                groups.add(g);
            }
            JsonObject spec = spec(goods, key);
            JsonObject shown = new JsonObject();
            shown.add("thumbnail", goods.get("thumbnail"));
            shown.add("price", (spec != null ? spec : goods).get("price"));
            shown.add("pt_price", (spec != null ? spec : goods).get("price"));
            shown.addProperty("store_count", String.valueOf(stock(goods, spec != null ? key : "")));
            shown.add("rare_user_money", goods.get("rare_user_money"));
            JsonObject info = shown.deepCopy();
            info.add("display_product", shown);
            info.addProperty("type_id", "");
            info.add("spec_arr", groups);
            return info;
        });
        // [GoodsBean]: goods on sale of the same category as goods_id, others after; one page (from 0).
        server.on("goods/recommendGoods", request -> {
            String cateId = Store.text(goods(store, request.get("goods_id")), "cate_id");
            List<JsonObject> others = store.filter("goods", g -> onSale(g) && !Store.text(g, "goods_id").equals(request.get("goods_id")));
            others.sort((a, b) -> Boolean.compare(!Store.text(a, "cate_id").equals(cateId), !Store.text(b, "cate_id").equals(cateId)));
            return page(others, request);
        });
        // CollectGiveNumInfo: type "1" toggles the user's collect of goods type_id, "2" of store type_id.
        server.on("collect/addEditCollect", request -> {
            JsonObject user = store.user(request);
            String field = "2".equals(request.get("type")) ? "factory_id" : "goods_id";
            String id = request.get("type_id");
            if ("goods_id".equals(field)) {
                goods(store, id);
            } else if (store.find("stores", "factory_id", id) == null) {
                throw new StubServer.ApiError("400", "no such store");
            }
            List<JsonObject> mine = store.filter("collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, field).equals(id));
            if (mine.isEmpty()) {
                JsonObject collect = new JsonObject();
                collect.add("user_id", user.get("user_id"));
                collect.addProperty(field, id);
                store.list("collects").add(collect);
            } else {
                mine.forEach(store.list("collects")::remove);
            }
            JsonObject info = new JsonObject();
            info.addProperty("collect_num", store.filter("collects", c -> Store.text(c, field).equals(id)).size());
            info.addProperty("give_like_num", 0);
            return new StubServer.Reply(mine.isEmpty() ? "collected" : "collect cancelled", info);
        });
        // GoodsDtailBean; a guest may look, a logged-in user's visit goes to the history.
        server.on("goods/goodsDetail", request -> {
            JsonObject user = store.userOrGuest(request);
            JsonObject goods = goods(store, request.get("goods_id"));
            String goodsId = Store.text(goods, "goods_id");
            JsonObject store0 = store.find("stores", "factory_id", Store.text(goods, "factory_id"));
            JsonObject factory = store0 == null ? new JsonObject() : store0.deepCopy();
            factory.addProperty("goods_num", store.filter("goods",
                    g -> onSale(g) && Store.text(g, "factory_id").equals(Store.text(goods, "factory_id"))).size());
            factory.addProperty("comment_total", "0");

            JsonObject detail = bean(goods);
            for (String field : new String[]{"factory_id", "is_sale", "sales"}) {
                detail.add(field, goods.get(field));
            }
            detail.addProperty("store_count", String.valueOf(stock(goods, "")));
            detail.add("factory_msg", factory);
            detail.addProperty("goods_address", Store.text(factory, "goods_address"));
            JsonArray album = new JsonArray();
            for (JsonElement pic : goods.getAsJsonArray("album")) {
                JsonObject image = new JsonObject();
                image.addProperty("goods_id", goodsId);
                image.add("album_url", pic);
                image.addProperty("type", "1");
                album.add(image);
            }
            detail.add("goods_album", album);
            detail.addProperty("no_spec", goods.getAsJsonArray("specs").size() == 0);
            detail.addProperty("collect", user != null && !store.filter("collects",
                    c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                            && Store.text(c, "goods_id").equals(goodsId)).isEmpty() ? "1" : "0");
            detail.addProperty("collect_num", String.valueOf(store.filter("collects",
                    c -> Store.text(c, "goods_id").equals(goodsId)).size()));
            detail.addProperty("comment_total", "0");
            detail.addProperty("comment_goods", "100%");
            detail.add("comment_content", new JsonArray());
            detail.add("coupon_list", CouponApi.forStore(store, user, Store.text(goods, "factory_id")));
            detail.add("goods_service", new JsonArray());
            detail.add("spell_list", new JsonArray());
            detail.addProperty("spell_count", 0);
            detail.addProperty("is_deposit", Integer.parseInt(Store.text(goods, "is_deposit")));
            detail.addProperty("is_rare_goods", "0");
            // no activity price on the stand-in's goods: the detail shows the plain price and buy bar
            detail.addProperty("active_price_type", "");
            detail.add("active_price", goods.get("price"));
            detail.addProperty("in_union", "0");
            detail.addProperty("express_mail_free", "");
            detail.addProperty("give_like", "0");
            detail.addProperty("give_like_num", 0);
            if (user != null) {
                JsonObject visit = new JsonObject();
                visit.add("user_id", user.get("user_id"));
                visit.addProperty("goods_id", goodsId);
                store.list("history").add(visit);
            }
            return detail;
        });
    }

    /** The spec groups of a goods ("Group:Item" per part of key_name, ids per part of spec_key). */
    static Map<String, Map<String, String>> groups(JsonObject goods) {
        Map<String, Map<String, String>> groups = new LinkedHashMap<>();
        for (JsonElement s : goods.getAsJsonArray("specs")) {
            String[] ids = Store.text(s.getAsJsonObject(), "spec_key").split("_");
            String[] names = Store.text(s.getAsJsonObject(), "key_name").split(" ");
            for (int i = 0; i < ids.length && i < names.length; i++) {
                String[] part = names[i].split(":", 2);
                groups.computeIfAbsent(part[0], k -> new LinkedHashMap<>()).put(ids[i], part.length > 1 ? part[1] : part[0]);
            }
        }
        return groups;
    }

    /** A spec key as the app sends it ("Size:21|||Colour:31" or "21,31") in the store's form ("21_31"). */
    static String specKey(String sent) {
        StringBuilder key = new StringBuilder();
        for (String part : sent.split("\\|\\|\\||,")) {
            if (!part.trim().isEmpty()) {
                key.append(key.length() == 0 ? "" : "_").append(part.substring(part.indexOf(':') + 1).trim());
            }
        }
        return key.toString();
    }

    /** The goods of that id, or the status the app shows as a toast. */
    static JsonObject goods(Store store, String goodsId) throws StubServer.ApiError {
        JsonObject goods = store.find("goods", "goods_id", goodsId);
        if (goods == null) {
            throw new StubServer.ApiError("400", "no such goods");
        }
        return goods;
    }

    static boolean onSale(JsonObject goods) {
        return "1".equals(Store.text(goods, "is_sale"));
    }

    static boolean tagged(JsonObject goods, String tag) {
        for (JsonElement t : goods.getAsJsonArray("tags")) {
            if (t.getAsString().equals(tag)) {
                return true;
            }
        }
        return false;
    }

    /** The spec of that key, or null; goods without specs have none. */
    static JsonObject spec(JsonObject goods, String specKey) {
        for (JsonElement s : goods.getAsJsonArray("specs")) {
            if (Store.text(s.getAsJsonObject(), "spec_key").equals(specKey)) {
                return s.getAsJsonObject();
            }
        }
        return null;
    }

    /** Stock of the goods, or of its spec when it has specs. */
    static int stock(JsonObject goods, String specKey) {
        JsonObject spec = spec(goods, specKey);
        return (spec != null ? spec : goods).get("store_count").getAsInt();
    }

    /** A goods as the lists of the app read it (GoodsBean). */
    static JsonObject bean(JsonObject goods) {
        JsonObject bean = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "thumbnail", "price", "market_price",
                "rare_user_money", "is_deposit", "gifPic"}) {
            bean.add(field, goods.get(field));
        }
        return bean;
    }

    /** One page of goods beans: page counts from 0, page_size 20 when not sent. */
    static JsonArray page(List<JsonObject> goods, StubServer.Request request) {
        int size = Math.max(1, request.getInt("page_size", 20));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < goods.size() && i < from + size; i++) {
            out.add(bean(goods.get(i)));
        }
        return out;
    }
}
