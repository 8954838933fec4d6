package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in endpoints for coupons: claiming one (coupon/draw, from a store page's coupon row or the
 * coupon centre), the coupon centre (coupon/couponList) and the user's own coupons per state (center/couponList; center/couponAllList for the return coupons).
 *
 * A stored coupon (seed.json "coupons"): {"coupon_id", "factory_id" (of "stores"; "" for the platform),
 * "kind" ("coupon" or "return"), "title", "amount_text", "coupon_amount", "money", "cond" (the least order total it
 * takes off from), "cond_text", "type"
 * ("11.." store, "12.." platform), "type_text", "start_time", "end_time", "icon"}. A claimed one (seed.json
 * "user_coupons"): {"user_id", "coupon_id", "status" ("unuse", "used" or "invalid")}. A user claims a coupon once.
 */
final class CouponApi {

    private CouponApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Claims a coupon for the user, once.
        server.on("coupon/draw", request -> {
            JsonObject user = store.user(request);
            String id = request.get("coupon_id");
            if (store.find("coupons", "coupon_id", id) == null) {
                throw new StubServer.ApiError("400", "no such coupon");
            }
            if (held(store, user, id)) {
                throw new StubServer.ApiError("400", "coupon already claimed");
            }
            JsonObject claim = new JsonObject();
            claim.add("user_id", user.get("user_id"));
            claim.addProperty("coupon_id", id);
            claim.addProperty("status", "unuse");
            store.list("user_coupons").add(claim);
            return new StubServer.Reply("coupon claimed", null);
        });
        // List<CouponInfo>: the user's coupons in a state ("unuse", "used", "invalid").
        server.on("center/couponList", request -> mine(store, request, "coupon"));
        server.on("center/couponAllList", request -> mine(store, request, "return"));
        // CouponDataBean {list: [GetCouponInfo], flash: []}: the coupon centre of a store (factory_id; every
        // store when empty): each coupon with up to three goods of its store and has_draw for the user.
        server.on("coupon/couponList", request -> {
            JsonObject user = store.userOrGuest(request);
            JsonArray list = new JsonArray();
            for (JsonObject coupon : store.filter("coupons", c -> Store.text(c, "kind").equals("coupon")
                    && (request.get("factory_id").isEmpty() || Store.text(c, "factory_id").equals(request.get("factory_id"))))) {
                JsonObject item = new JsonObject();
                item.addProperty("has_draw", user != null && held(store, user, Store.text(coupon, "coupon_id")));
                item.add("factory_id", coupon.get("factory_id"));
                item.add("coupon", info(coupon, false));
                JsonArray goods = new JsonArray();
                for (JsonObject g : store.filter("goods", g -> Store.text(g, "factory_id").equals(Store.text(coupon, "factory_id")) && GoodsApi.onSale(g))) {
                    if (goods.size() < 3) {
                        JsonObject one = new JsonObject();
                        one.add("goods_id", g.get("goods_id"));
                        one.add("thumbnail", g.get("thumbnail"));
                        one.add("price", g.get("price"));
                        goods.add(one);
                    }
                }
                item.add("goods_list", goods);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.add("flash", new JsonArray());
            return data;
        });
    }

    private static JsonArray mine(Store store, StubServer.Request request, String kind) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonArray out = new JsonArray();
        for (JsonObject claim : store.filter("user_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "status").equals(request.get("status")))) {
            JsonObject coupon = store.find("coupons", "coupon_id", Store.text(claim, "coupon_id"));
            if (coupon != null && Store.text(coupon, "kind").equals(kind)) {
                out.add(info(coupon, true));
            }
        }
        return out;
    }

    /** CouponInfo of a store's coupons, offered on its page and its goods' details; has_draw for the user (null: a guest). */
    static JsonArray forStore(Store store, JsonObject user, String factoryId) {
        JsonArray out = new JsonArray();
        List<JsonObject> coupons = store.filter("coupons", c -> Store.text(c, "kind").equals("coupon")
                && Store.text(c, "factory_id").equals(factoryId));
        for (JsonObject coupon : coupons) {
            out.add(info(coupon, user != null && held(store, user, Store.text(coupon, "coupon_id"))));
        }
        return out;
    }

    private static boolean held(Store store, JsonObject user, String couponId) {
        return !store.filter("user_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "coupon_id").equals(couponId)).isEmpty();
    }

    static JsonObject info(JsonObject coupon, boolean drawn) {
        JsonObject info = coupon.deepCopy();
        info.remove("kind");
        info.addProperty("coupon_id", Integer.parseInt(Store.text(coupon, "coupon_id")));
        info.addProperty("has_draw", drawn);
        return info;
    }
}
