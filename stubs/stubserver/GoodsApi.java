package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Stand-in endpoints under api/v1/goods/: a category's goods and one goods' detail. */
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
            detail.add("coupon_list", new JsonArray());
            detail.add("goods_service", new JsonArray());
            detail.add("spell_list", new JsonArray());
            detail.addProperty("spell_count", 0);
            detail.addProperty("is_deposit", Integer.parseInt(Store.text(goods, "is_deposit")));
            detail.addProperty("is_rare_goods", "0");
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
