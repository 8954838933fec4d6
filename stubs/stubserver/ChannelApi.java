package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the themed goods channels the home page opens: the boutique goods
 * (rareGoods/index, goods tagged "boutique"), the red-packet goods (goods/redGoodsList, tagged "red",
 * sorted as the app asks), the newest goods (goodsNew/index, the asked goods first), the recommended
 * goods of a category by its sub-categories (loveLife/details), the recommended stores
 * (factory/goodShop), the top stores with their goods (goodShopActivity/index), the 9.9 sale by price
 * tiers (price9/*), the fresh channel by sub-category (everydayYx/index, everydayYs/cate2Goods) and the
 * life channel of a goods' category (loveLife/details with goods_id, loveLife/bottomRecom,
 * loveLive/cate2Goods). The channels' own words are in seed.json under "channels".
 */
final class ChannelApi {

    private ChannelApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // BoutiqueInfo: the channel's background and one page of its goods.
        server.on("rareGoods/index", request -> {
            JsonObject info = store.object("boutique").deepCopy();
            info.add("goods_list", GoodsApi.page(store.filter("goods",
                    g -> GoodsApi.onSale(g) && GoodsApi.tagged(g, "boutique")), request));
            return info;
        });
        // [GoodsBean]: the red goods with what a red packet pays of each (red_goods); sort_tag "", "sales", "new",
        // "price_asc" or "price_desc".
        server.on("goods/redGoodsList", request -> {
            store.user(request);
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g) && GoodsApi.tagged(g, "red"));
            String sort = request.get("sort_tag");
            if (sort.equals("sales")) {
                goods.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed());
            } else if (sort.equals("new")) {
                goods.sort(Comparator.comparing((JsonObject g) -> Store.text(g, "add_time")).reversed());
            } else if (sort.startsWith("price")) {
                Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(Store.text(g, "price")));
                goods.sort(sort.equals("price_desc") ? byPrice.reversed() : byPrice);
            }
            JsonArray page = GoodsApi.page(goods, request);
            for (int i = 0; i < page.size(); i++) {
                JsonObject bean = page.get(i).getAsJsonObject();
                JsonObject red = store.find("red_goods", "goods_id", Store.text(bean, "goods_id"));
                bean.addProperty("use_red_money", red == null ? "0.00" : Store.text(red, "use_red_money"));
            }
            return page;
        });
        // FreshGoodsInfo: the home banners and the goods on sale, newest first, the asked goods_id at the top.
        server.on("goodsNew/index", request -> {
            String first = request.get("goods_id");
            List<JsonObject> goods = store.filter("goods", GoodsApi::onSale);
            goods.sort(Comparator.comparing((JsonObject g) -> !Store.text(g, "goods_id").equals(first))
                    .thenComparing(Comparator.comparing((JsonObject g) -> Store.text(g, "add_time")).reversed()));
            JsonObject info = new JsonObject();
            info.add("banners", request.getInt("page", 0) == 0 ? store.list("banners").deepCopy() : new JsonArray());
            info.add("recommendList", GoodsApi.page(goods, request));
            return info;
        });
        // LifeCateSubBean: the sub-categories of the category cate_content as tabs, the goods of the tab
        // cate_id (of the whole category while none is given) and the user's cart count. Asked with a
        // goods_id instead, LifeHeadInfo: the life channel of that goods' category.
        server.on("loveLife/details", request -> {
            if (request.params.containsKey("goods_id")) {
                return lifeHead(store, request.get("goods_id"));
            }
            JsonObject user = store.user(request);
            String parent = request.get("cate_content");
            String tab = request.get("cate_id");
            JsonArray navs = new JsonArray();
            for (JsonObject sub : store.filter("subcategories", c -> Store.text(c, "parent_id").equals(parent))) {
                JsonObject nav = new JsonObject();
                nav.add("cateId", sub.get("cate_id"));
                nav.add("title", sub.get("title"));
                navs.add(nav);
            }
            JsonArray goods = new JsonArray();
            for (JsonObject g : store.filter("goods", g -> GoodsApi.onSale(g) && (tab.isEmpty()
                    ? Store.text(g, "cate_id").equals(parent) : Store.text(g, "sub_cate_id").equals(tab)))) {
                JsonObject item = new JsonObject();
                item.add("goodsId", g.get("goods_id"));
                item.add("goodsName", g.get("goods_name"));
                item.add("url", g.get("thumbnail"));
                item.add("price", g.get("price"));
                item.add("comment_total", g.get("sales"));
                goods.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("navigation", navs);
            info.addProperty("cart_num", CartApi.count(store, user));
            info.add("goods_msg", goods);
            return info;
        });
        // RecommendStoreBean: the sub-categories as tabs and the stores selling goods of cate_id2 (all
        // stores while none is given), the store factory_id first, with whether the user follows each.
        server.on("factory/goodShop", request -> {
            JsonObject user = store.user(request);
            String tab = request.get("cate_id2");
            JsonArray navs = new JsonArray();
            for (JsonObject sub : store.filter("subcategories", c -> true)) {
                JsonObject msg = new JsonObject();
                msg.add("cate_id", sub.get("cate_id"));
                msg.add("title", sub.get("title"));
                JsonObject nav = new JsonObject();
                nav.add("cate_id2", sub.get("cate_id"));
                nav.add("category_msg", msg);
                navs.add(nav);
            }
            JsonArray stores = new JsonArray();
            for (JsonObject shop : stores(store, request.get("factory_id"))) {
                String id = Store.text(shop, "factory_id");
                List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g) && Store.text(g, "factory_id").equals(id)
                        && (tab.isEmpty() || Store.text(g, "sub_cate_id").equals(tab)));
                if (goods.isEmpty()) {
                    continue;
                }
                JsonObject item = new JsonObject();
                item.add("factory_id", shop.get("factory_id"));
                item.add("nickname", shop.get("nickname"));
                item.add("follow", shop.get("follow"));
                item.add("shop_logo_pic", shop.get("factory_logo_pic"));
                String[] pics = {"shop_max_pic", "shop_right_on_pic", "shop_right_down_pic"};
                for (int i = 0; i < pics.length; i++) {
                    item.add(pics[i], goods.get(i % goods.size()).get("thumbnail"));
                }
                item.add("app_interface", shop.get("notice"));
                item.addProperty("collect", store.filter("collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(c, "factory_id").equals(id)).isEmpty() ? "0" : "1");
                stores.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("navigation", navs);
            info.add("love_life", stores);
            return info;
        });
        // TopStoreInfo: the stores' banners and one page (from 0) of the stores, factory_id first, each
        // with its three best-selling goods on sale.
        server.on("goodShopActivity/index", request -> {
            List<JsonObject> shops = stores(store, request.get("factory_id"));
            JsonArray flash = new JsonArray();
            JsonArray list = new JsonArray();
            int size = Math.max(1, request.getInt("page_size", 20));
            int from = Math.max(0, request.getInt("page", 0)) * size;
            for (int i = 0; i < shops.size(); i++) {
                JsonObject shop = shops.get(i);
                String id = Store.text(shop, "factory_id");
                JsonObject banner = new JsonObject();
                banner.add("factory_id", shop.get("factory_id"));
                banner.add("banner_pic", shop.get("factory_logo_pic"));
                banner.add("app_interface", shop.get("notice"));
                flash.add(banner);
                if (i < from || i >= from + size) {
                    continue;
                }
                JsonArray goods = new JsonArray();
                List<JsonObject> sold = store.filter("goods", g -> GoodsApi.onSale(g) && Store.text(g, "factory_id").equals(id));
                sold.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed());
                for (JsonObject g : sold.subList(0, Math.min(3, sold.size()))) {
                    JsonObject item = new JsonObject();
                    item.add("factory_id", g.get("factory_id"));
                    for (String field : new String[]{"goods_id", "thumbnail", "price", "goods_name"}) {
                        item.add(field, g.get(field));
                    }
                    goods.add(item);
                }
                JsonObject item = new JsonObject();
                item.add("factory_id", shop.get("factory_id"));
                item.add("nickname", shop.get("nickname"));
                item.add("shop_logo_pic", shop.get("factory_logo_pic"));
                item.add("shop_max_pic", shop.get("factory_logo_pic"));
                item.add("goods", goods);
                list.add(item);
            }
            JsonObject info = new JsonObject();
            info.add("flash", request.getInt("page", 0) == 0 ? flash : new JsonArray());
            info.add("shopList", list);
            return info;
        });
        // SalesNineInfo: the price tiers and the home banners.
        server.on("price9/index", request -> {
            JsonObject info = new JsonObject();
            info.add("navigation", channel(store, "price9").get("tiers").deepCopy());
            info.add("flash", store.list("banners").deepCopy());
            return info;
        });
        // [SalesNineInfo.GoodsInfo]: one page of the goods on sale at most money_str, cheapest first,
        // goods_id at the top.
        server.on("price9/goodsList", request -> {
            double most;
            try {
                most = Double.parseDouble(request.get("money_str"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "no such price tier");
            }
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g) && Double.parseDouble(Store.text(g, "price")) <= most);
            goods.sort(Comparator.comparing((JsonObject g) -> !Store.text(g, "goods_id").equals(request.get("goods_id")))
                    .thenComparingDouble(g -> Double.parseDouble(Store.text(g, "price"))));
            JsonArray page = GoodsApi.page(goods, request);
            for (int i = 0; i < page.size(); i++) {
                JsonObject bean = page.get(i).getAsJsonObject();
                JsonObject g = GoodsApi.goods(store, Store.text(bean, "goods_id"));
                bean.add("sales", g.get("sales"));
                bean.add("factory_id", g.get("factory_id"));
            }
            return page;
        });
        // FreshBaseBean: the stores as banners (factory_id first), the three best-selling goods
        // (goods_id first), the ad, the sub-categories as tabs and the title.
        server.on("everydayYx/index", request -> {
            JsonObject fresh = channel(store, "fresh");
            JsonArray banners = new JsonArray();
            for (JsonObject shop : stores(store, request.get("factory_id"))) {
                JsonObject banner = new JsonObject();
                banner.add("factory_id", shop.get("factory_id"));
                banner.addProperty("rangeWay", "1");
                banner.add("banner_pic", shop.get("factory_logo_pic"));
                banners.add(banner);
            }
            List<JsonObject> top = store.filter("goods", GoodsApi::onSale);
            top.sort(Comparator.comparing((JsonObject g) -> !Store.text(g, "goods_id").equals(request.get("goods_id")))
                    .thenComparing(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed()));
            JsonArray topGoods = new JsonArray();
            for (JsonObject g : top.subList(0, Math.min(3, top.size()))) {
                topGoods.add(GoodsApi.bean(g));
            }
            JsonObject ad = new JsonObject();
            ad.add("pic", fresh.get("ad_pic"));
            ad.add("url", fresh.get("ad_url"));
            JsonObject info = new JsonObject();
            info.add("banners", banners);
            info.add("topGoods", topGoods);
            info.add("adBean", ad);
            info.add("categoryBean", tabs(store, c -> true));
            info.add("title", fresh.get("title"));
            return info;
        });
        // [EveydayGoodsInfo]: one page of the goods on sale of the sub-category cate_id2.
        server.on("everydayYs/cate2Goods", request -> {
            JsonArray page = GoodsApi.page(store.filter("goods", g -> GoodsApi.onSale(g)
                    && Store.text(g, "sub_cate_id").equals(request.get("cate_id2"))), request);
            for (int i = 0; i < page.size(); i++) {
                JsonObject bean = page.get(i).getAsJsonObject();
                bean.add("sales", GoodsApi.goods(store, Store.text(bean, "goods_id")).get("sales"));
            }
            return page;
        });
        // [LifeSubListInfo]: the sub-category cate_id2 with up to three of its goods on sale.
        server.on("loveLive/cate2Goods", request -> {
            JsonObject sub = store.find("subcategories", "cate_id", request.get("cate_id2"));
            if (sub == null) {
                throw new StubServer.ApiError("400", "no such category");
            }
            JsonArray goods = new JsonArray();
            for (JsonObject g : store.filter("goods", g -> GoodsApi.onSale(g) && Store.text(g, "sub_cate_id").equals(request.get("cate_id2")))) {
                if (goods.size() < 3) {
                    goods.add(life(g));
                }
            }
            JsonObject group = new JsonObject();
            group.add("title", sub.get("title"));
            group.add("goodsList", goods);
            JsonArray list = new JsonArray();
            list.add(group);
            return list;
        });
        // [LifeRecomendGoodsInfo]: one page of the other goods on sale, best-selling first.
        server.on("loveLife/bottomRecom", request -> {
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g) && !Store.text(g, "goods_id").equals(request.get("goods_id")));
            goods.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed());
            JsonArray page = GoodsApi.page(goods, request);
            for (int i = 0; i < page.size(); i++) {
                JsonObject bean = page.get(i).getAsJsonObject();
                bean.add("sales", GoodsApi.goods(store, Store.text(bean, "goods_id")).get("sales"));
            }
            return page;
        });
    }

    /** LifeHeadInfo: the words, the goods' store, its category's tabs and its three best-selling goods. */
    private static JsonObject lifeHead(Store store, String goodsId) throws StubServer.ApiError {
        JsonObject goods = GoodsApi.goods(store, goodsId);
        String cate = Store.text(goods, "cate_id");
        JsonObject msg = channel(store, "life").deepCopy();
        msg.add("factory_id", goods.get("factory_id"));
        msg.add("goods_id", goods.get("goods_id"));
        msg.add("banner_pic", store.find("stores", "factory_id", Store.text(goods, "factory_id")).get("factory_logo_pic"));
        List<JsonObject> top = store.filter("goods", g -> GoodsApi.onSale(g) && Store.text(g, "cate_id").equals(cate));
        top.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed());
        JsonArray topGoods = new JsonArray();
        for (JsonObject g : top.subList(0, Math.min(3, top.size()))) {
            topGoods.add(life(g));
        }
        JsonObject info = new JsonObject();
        info.add("cate2Nav", tabs(store, c -> Store.text(c, "parent_id").equals(cate)));
        info.add("topGoods", topGoods);
        info.add("topMsg", msg);
        return info;
    }

    /** A channel's words from seed.json. */
    private static JsonObject channel(Store store, String name) {
        return store.object("channels").getAsJsonObject(name);
    }

    /** Sub-categories as the channels' tabs (FreshBaseBean.CategoryBean). */
    private static JsonArray tabs(Store store, java.util.function.Predicate<JsonObject> which) {
        JsonArray tabs = new JsonArray();
        for (JsonObject sub : store.filter("subcategories", which)) {
            JsonObject tab = new JsonObject();
            tab.add("cate_id", sub.get("cate_id"));
            tab.add("title", sub.get("title"));
            tabs.add(tab);
        }
        return tabs;
    }

    /** A goods as the life channel lists it. */
    private static JsonObject life(JsonObject g) {
        JsonObject item = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "thumbnail", "price", "sales"}) {
            item.add(field, g.get(field));
        }
        item.add("comment_total", g.get("sales"));
        item.addProperty("describe_score", "5");
        return item;
    }

    /** The stores, the one of that id first. */
    private static List<JsonObject> stores(Store store, String first) {
        List<JsonObject> shops = store.filter("stores", f -> true);
        shops.sort(Comparator.comparing((JsonObject f) -> !Store.text(f, "factory_id").equals(first)));
        return shops;
    }
}
