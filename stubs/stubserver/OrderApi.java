package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints under api/v1/order/ that make an order: the confirmation of the chosen goods
 * (from the cart or bought at once) and the submission that turns them into unpaid orders, one per store.
 */
final class OrderApi {

    private OrderApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ConfirmOrderInfo: goods_info (a JSON array of {goods_id, spec_key, goods_num, cart_id}) grouped
        // by store, with the prices the server holds.
        server.on("order/confirmOrder", request -> {
            JsonObject user = store.user(request);
            Map<String, JsonObject> shops = shops(store, user, lines(request.get("goods_info")));
            Set<String> chosen = new HashSet<>(Arrays.asList(request.get("coupon_ids").split(",")));
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal decr = BigDecimal.ZERO;
            BigDecimal rare = BigDecimal.ZERO;
            JsonArray goodsInfo = new JsonArray();
            for (JsonObject shop : shops.values()) {
                total = total.add(new BigDecimal(Store.text(shop, "total_price")));
                decr = decr.add(coupons(store, user, shop, chosen));
                rare = rare.add(new BigDecimal(Store.text(shop, "rare_user_money")));
                shop.remove("rare_user_money");
                goodsInfo.add(shop);
            }
            JsonObject info = new JsonObject();
            info.add("goods_info", goodsInfo);
            info.addProperty("total_price", money(total));
            info.addProperty("postage_price", "0.00");
            info.addProperty("platform_decr", "0.00");
            info.addProperty("shop_decr", money(decr));
            info.addProperty("total_pay", money(total.subtract(decr)));
            info.addProperty("rare_user_money", money(rare));
            info.addProperty("redpack_balance", "0");
            info.addProperty("usable", "0");
            info.addProperty("redpack_use", "");
            info.addProperty("tshop_input", false);
            info.add("platform_coupon", new JsonArray());
            return info;
        });
        // ConfirmOrderSn{payment_sn}: one unpaid order per store of goods_info, sent to the user's
        // address address_id; the cart rows the goods came from leave the cart. Only users whose real
        // name is verified (is_auth "3") may buy.
        server.on("order/submitOrder", request -> {
            JsonObject user = store.user(request);
            if (!"3".equals(Store.text(user, "is_auth"))) {
                throw new StubServer.ApiError("602", "您当前尚未完成实名认证");
            }
            JsonObject address = AddressApi.mine(store, user, request.get("address_id"));
            JsonArray lines = new JsonArray();
            Map<String, Set<String>> chosen = new LinkedHashMap<>();
            for (JsonElement shop : JsonParser.parseString(request.get("goods_info")).getAsJsonArray()) {
                lines.addAll(shop.getAsJsonObject().getAsJsonArray("cartlist"));
                chosen.put(Store.text(shop.getAsJsonObject(), "factory_id"),
                        new HashSet<>(Arrays.asList(Store.text(shop.getAsJsonObject(), "coupon_ids").split(","))));
            }
            Map<String, JsonObject> shops = shops(store, user, lines);
            String paymentSn = "P" + store.nextId("order");
            String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
            JsonObject town = AddressApi.bean(store, address);
            for (JsonObject shop : shops.values()) {
                BigDecimal decr = coupons(store, user, shop, chosen.getOrDefault(Store.text(shop, "factory_id"), new HashSet<>()));
                for (JsonElement coupon : shop.getAsJsonArray("shop_coupon")) {
                    if (coupon.getAsJsonObject().get("selected").getAsBoolean()) {
                        String id = Store.text(coupon.getAsJsonObject(), "coupon_id");
                        store.filter("user_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                                && Store.text(c, "coupon_id").equals(id)).get(0).addProperty("status", "used");
                    }
                }
                JsonObject order = new JsonObject();
                int orderId = store.nextId("order");
                order.addProperty("order_sn", "S" + orderId);
                order.addProperty("order_id", String.valueOf(orderId));
                order.addProperty("payment_sn", paymentSn);
                order.add("user_id", user.get("user_id"));
                order.add("factory_id", shop.get("factory_id"));
                order.add("nickname", shop.get("nickname"));
                order.addProperty("order_status_code", "1");
                order.addProperty("spell_id", request.get("spell_id")); // the group buy it joins, if any
                JsonArray goods = new JsonArray();
                for (JsonElement line : shop.getAsJsonArray("cartlist")) {
                    JsonObject item = line.getAsJsonObject().deepCopy();
                    item.addProperty("goods_num", item.get("goods_num").getAsInt());
                    goods.add(item);
                }
                order.add("goods", goods);
                order.add("total_num", shop.get("total_num"));
                order.add("original_total", shop.get("total_price"));
                order.addProperty("postage_price", "0.00");
                order.addProperty("coupon_decr", money(decr));
                order.addProperty("redpack_decr", "0");
                order.add("pay_total", shop.get("total_pay"));
                order.addProperty("is_remind", 0);
                order.add("address_id", address.get("id"));
                order.add("consignee", address.get("consignee"));
                order.add("phone", address.get("phone"));
                order.addProperty("address", Store.text(town, "town_address") + Store.text(address, "address"));
                order.addProperty("add_time", now);
                store.list("orders").add(order);
                for (JsonElement line : shop.getAsJsonArray("cartlist")) {
                    JsonObject row = CartApi.own(store, user, Store.text(line.getAsJsonObject(), "cart_id"));
                    if (row != null) {
                        store.list("carts").remove(row);
                    }
                }
            }
            JsonObject sn = new JsonObject();
            sn.addProperty("payment_sn", paymentSn);
            return new StubServer.Reply("order submitted", sn);
        });
    }

    /**
     * Offers the shop the user's unused coupons of its store whose condition (cond) its total meets
     * (shop_coupon); the first of them named in chosen is taken off: total_decr, total_shop_decr and
     * total_pay follow. Answers the amount taken off.
     */
    private static BigDecimal coupons(Store store, JsonObject user, JsonObject shop, Set<String> chosen) {
        BigDecimal total = new BigDecimal(Store.text(shop, "total_price"));
        BigDecimal decr = BigDecimal.ZERO;
        JsonArray offered = new JsonArray();
        for (JsonObject claim : store.filter("user_coupons", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && "unuse".equals(Store.text(c, "status")))) {
            JsonObject coupon = store.find("coupons", "coupon_id", Store.text(claim, "coupon_id"));
            if (coupon == null || !"coupon".equals(Store.text(coupon, "kind"))
                    || !Store.text(coupon, "factory_id").equals(Store.text(shop, "factory_id"))
                    || total.compareTo(new BigDecimal(Store.text(coupon, "cond"))) < 0) {
                continue;
            }
            JsonObject info = CouponApi.info(coupon, true);
            boolean selected = decr.signum() == 0 && chosen.contains(Store.text(coupon, "coupon_id"));
            info.addProperty("selected", selected);
            info.add("decr_amount", coupon.get("coupon_amount"));
            if (selected) {
                decr = new BigDecimal(Store.text(coupon, "coupon_amount"));
            }
            offered.add(info);
        }
        shop.add("shop_coupon", offered);
        shop.addProperty("total_decr", money(decr));
        shop.addProperty("total_shop_decr", money(decr));
        shop.addProperty("total_pay", money(total.subtract(decr)));
        return decr;
    }

    private static JsonArray lines(String goodsInfo) throws StubServer.ApiError {
        try {
            return JsonParser.parseString(goodsInfo).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError("400", "no goods chosen");
        }
    }

    /** The lines ({goods_id, spec_key, goods_num, cart_id}) grouped by store, priced from the goods. */
    private static Map<String, JsonObject> shops(Store store, JsonObject user, JsonArray lines) throws StubServer.ApiError {
        if (lines.size() == 0) {
            throw new StubServer.ApiError("400", "no goods chosen");
        }
        Map<String, JsonObject> shops = new LinkedHashMap<>();
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            String cartId = Store.text(line, "cart_id");
            if (!cartId.isEmpty() && !cartId.equals("0") && CartApi.own(store, user, cartId) == null) { // "0": bought at once
                throw new StubServer.ApiError("400", "no such cart item");
            }
            JsonObject goods = GoodsApi.goods(store, Store.text(line, "goods_id"));
            String key = GoodsApi.specKey(Store.text(line, "spec_key"));
            int num;
            try {
                num = Integer.parseInt(Store.text(line, "goods_num"));
            } catch (NumberFormatException ex) {
                num = 0;
            }
            if (!GoodsApi.onSale(goods)) {
                throw new StubServer.ApiError("400", Store.text(goods, "goods_name") + " is off sale");
            }
            if (num < 1 || num > GoodsApi.stock(goods, key)) {
                throw new StubServer.ApiError("400", Store.text(goods, "goods_name") + ": not enough stock");
            }
            JsonObject spec = GoodsApi.spec(goods, key);
            String price = Store.text(spec == null ? goods : spec, "price");
            String factoryId = Store.text(goods, "factory_id");
            JsonObject shop = shops.get(factoryId);
            if (shop == null) {
                JsonObject factory = store.find("stores", "factory_id", factoryId);
                shop = new JsonObject();
                shop.addProperty("factory_id", factoryId);
                shop.add("nickname", factory.get("nickname"));
                shop.add("factory_logo_pic", factory.get("factory_logo_pic"));
                shop.addProperty("total_num", 0);
                shop.addProperty("total_price", "0.00");
                shop.addProperty("rare_user_money", "0");
                shop.addProperty("postage_price", "0.00");
                shop.addProperty("total_decr", "0.00");
                shop.addProperty("total_platform_decr", "0.00");
                shop.addProperty("total_shop_decr", "0.00");
                shop.add("shop_coupon", new JsonArray());
                shop.add("cartlist", new JsonArray());
                shops.put(factoryId, shop);
            }
            JsonObject item = new JsonObject();
            item.add("goods_id", goods.get("goods_id"));
            item.add("goods_name", goods.get("goods_name"));
            item.add("thumbnail", goods.get("thumbnail"));
            item.addProperty("factory_id", factoryId);
            item.addProperty("goods_num", String.valueOf(num));
            item.addProperty("price", price);
            item.addProperty("spec_key", key);
            item.addProperty("key_name", spec == null ? "" : Store.text(spec, "key_name"));
            item.addProperty("spec_price_id", spec == null ? "" : key);
            item.addProperty("cart_id", cartId);
            shop.getAsJsonArray("cartlist").add(item);
            BigDecimal sum = new BigDecimal(price).multiply(BigDecimal.valueOf(num));
            shop.addProperty("total_num", shop.get("total_num").getAsInt() + num);
            shop.addProperty("total_price", money(new BigDecimal(Store.text(shop, "total_price")).add(sum)));
            shop.addProperty("total_pay", Store.text(shop, "total_price"));
            String rare = Store.text(goods, "rare_user_money");
            shop.addProperty("rare_user_money", new BigDecimal(Store.text(shop, "rare_user_money"))
                    .add(new BigDecimal(rare.isEmpty() ? "0" : rare).multiply(BigDecimal.valueOf(num))).toPlainString());
        }
        return shops;
    }

    static String money(BigDecimal value) {
        return value.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
    }
}
