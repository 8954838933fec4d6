package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Stand-in endpoints under api/v1/factory/: a store's page with its goods, and its details. */
final class StoreApi {

    private StoreApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // StoreGoodsBean: factory_msg (StoreInfo), one page (from 0) of the store's goods on sale, sorted by
        // order (id, sales, add_time, price) and order_method (desc/asc), filtered by goods_name.
        server.on("factory/shop", request -> {
            JsonObject user = store.userOrGuest(request);
            JsonObject factory = factory(store, request.get("factory_id"));
            String factoryId = Store.text(factory, "factory_id");
            String name = request.get("goods_name").trim().toLowerCase();
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g)
                    && Store.text(g, "factory_id").equals(factoryId)
                    && Store.text(g, "goods_name").toLowerCase().contains(name));
            String order = request.get("order");
            Comparator<JsonObject> by = "price".equals(order) || "sales".equals(order)
                    ? Comparator.comparingDouble(g -> Double.parseDouble(Store.text(g, order)))
                    : "add_time".equals(order) ? Comparator.comparing(g -> Store.text(g, "add_time"))
                    : Comparator.comparingInt(g -> Integer.parseInt(Store.text(g, "goods_id")));
            goods.sort("asc".equals(request.get("order_method")) ? by : by.reversed());
            JsonObject info = new JsonObject();
            for (String field : new String[]{"factory_id", "factory_logo_pic", "nickname", "notice"}) {
                info.add(field, factory.get(field));
            }
            info.addProperty("factory_name", Store.text(factory, "nickname"));
            info.addProperty("factory_background_pic", "/factory/" + factoryId + "_bg.png");
            info.addProperty("is_deposit", "0");
            info.addProperty("is_collect", followed(store, user, factoryId) ? "1" : "0");
            info.addProperty("follow", String.valueOf(followers(store, factory)));
            JsonObject bean = new JsonObject();
            bean.add("factory_msg", info);
            JsonArray list = new JsonArray();
            int size = Math.max(1, request.getInt("page_size", 10));
            int from = Math.max(0, request.getInt("page", 0)) * size;
            for (int i = from; i < goods.size() && i < from + size; i++) {
                JsonObject g = new JsonObject();
                for (String field : new String[]{"goods_id", "goods_name", "thumbnail", "price", "rare_user_money"}) {
                    g.add(field, goods.get(i).get(field));
                }
                list.add(g);
            }
            bean.add("goods_list", list);
            bean.add("flashList", new JsonArray());
            bean.add("couponInfoList", CouponApi.forStore(store, user, factoryId));
            return bean;
        });
        // StoreDetail: the store's scores, number of goods on sale and whether the user follows it.
        server.on("factory/details", request -> {
            JsonObject user = store.user(request);
            JsonObject factory = factory(store, request.get("factory_id"));
            String factoryId = Store.text(factory, "factory_id");
            JsonObject detail = new JsonObject();
            for (String field : new String[]{"factory_id", "factory_logo_pic", "nickname", "hx_id", "describe_full",
                    "logistics_full", "service_full", "average"}) {
                detail.add(field, factory.get(field));
            }
            detail.add("factory_address", factory.get("goods_address"));
            detail.add("nickname_details", factory.get("notice"));
            detail.addProperty("follow", String.valueOf(followers(store, factory)));
            detail.addProperty("is_collect", followed(store, user, factoryId) ? 1 : 0);
            detail.addProperty("is_recommend", 0);
            detail.addProperty("goods_number", store.filter("goods",
                    g -> GoodsApi.onSale(g) && Store.text(g, "factory_id").equals(factoryId)).size());
            detail.addProperty("add_time", "2025-01-01");
            detail.add("certificate_msg", store.find("store_certificates", "factory_id", factoryId));
            return detail;
        });
    }

    static JsonObject factory(Store store, String factoryId) throws StubServer.ApiError {
        JsonObject factory = store.find("stores", "factory_id", factoryId);
        if (factory == null) {
            throw new StubServer.ApiError("400", "no such store");
        }
        return factory;
    }

    /** Whether the user (null: a guest) has the store among the favourites (collect type 2). */
    static boolean followed(Store store, JsonObject user, String factoryId) {
        return user != null && !store.filter("collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "factory_id").equals(factoryId)).isEmpty();
    }

    /** The seed's count of followers plus the users of the stand-in who follow it. */
    static int followers(Store store, JsonObject factory) {
        return Integer.parseInt(Store.text(factory, "follow")) + store.filter("collects",
                c -> Store.text(c, "factory_id").equals(Store.text(factory, "factory_id"))).size();
    }
}
