package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the classify screen: the first-level categories (the store's "categories"),
 * the second-level groups with their third-level categories ("subcategories", each with a parent_id
 * and a group title) and the goods of a category (a goods' cate_id or sub_cate_id), with its brands.
 */
final class CategoryApi {

    private CategoryApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // FirstCategoryBean: the banners as ads and the first-level categories.
        server.on("goods/oneCategory", request -> {
            JsonObject info = new JsonObject();
            JsonArray ads = new JsonArray();
            for (JsonObject banner : store.filter("banners", b -> true)) {
                JsonObject ad = new JsonObject();
                ad.add("imgPath", banner.get("pic"));
                ads.add(ad);
            }
            info.add("advertising", ads);
            JsonArray list = new JsonArray();
            for (JsonObject cate : store.filter("categories", c -> true)) {
                JsonObject spfl = new JsonObject();
                spfl.add("cate_id", cate.get("cate_id"));
                spfl.add("title", cate.get("title"));
                list.add(spfl);
            }
            info.add("list", list);
            return info;
        });
        // SecondCategoryBean: the groups of a first-level category, each with its third-level categories.
        server.on("goods/category", request -> {
            if (store.find("categories", "cate_id", request.get("cate_id")) == null) {
                throw new StubServer.ApiError("400", "no such category");
            }
            List<JsonObject> groups = new ArrayList<>();
            for (JsonObject sub : store.filter("subcategories", s -> Store.text(s, "parent_id").equals(request.get("cate_id")))) {
                JsonObject group = groups.stream().filter(g -> Store.text(g, "title").equals(Store.text(sub, "group")))
                        .findFirst().orElse(null);
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("title", Store.text(sub, "group"));
                    group.add("thirdCateList", new JsonArray());
                    groups.add(group);
                }
                JsonObject third = new JsonObject();
                third.add("cateId", sub.get("cate_id"));
                third.add("title", sub.get("title"));
                third.add("imgPath", sub.get("pic"));
                group.getAsJsonArray("thirdCateList").add(third);
            }
            JsonObject info = new JsonObject();
            JsonArray list = new JsonArray();
            groups.forEach(list::add);
            info.add("list", list);
            return info;
        });
        // BrandInfo with brand_type, else CateSubGoodsInfo: a page of the category's goods on sale.
        server.on("goods/categoryByGoods", request -> {
            String cateId = request.get("cate_id");
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g)
                    && (Store.text(g, "cate_id").equals(cateId) || Store.text(g, "sub_cate_id").equals(cateId)));
            return request.get("brand_type").isEmpty() ? goodsPage(store, request, goods) : brands(goods);
        });
    }

    /** BrandInfo: the brands of the goods (brand_id, brand_name), each once. */
    static JsonObject brands(List<JsonObject> goods) {
        JsonArray brands = new JsonArray();
        List<String> seen = new ArrayList<>();
        for (JsonObject g : goods) {
            String id = Store.text(g, "brand_id");
            if (!id.isEmpty() && !seen.contains(id)) {
                seen.add(id);
                JsonObject brand = new JsonObject();
                brand.addProperty("brandId", id);
                brand.addProperty("name", Store.text(g, "brand_name"));
                brand.addProperty("select", false);
                brands.add(brand);
            }
        }
        JsonObject info = new JsonObject();
        info.add("brands", brands);
        return info;
    }

    /**
     * CateSubGoodsInfo: one page (from 0, page_size 20 when not sent) of the goods, filtered by brand_id
     * ("1,2"), sorted by sales (sales_id 1) or price (price_id 1 up, 2 down); cart_num of the caller's cart.
     */
    static JsonObject goodsPage(Store store, StubServer.Request request, List<JsonObject> goods) throws StubServer.ApiError {
        List<JsonObject> found = new ArrayList<>(goods);
        if (!request.get("brand_id").isEmpty()) {
            List<String> brands = List.of(request.get("brand_id").split(","));
            found.removeIf(g -> !brands.contains(Store.text(g, "brand_id")));
        }
        Comparator<JsonObject> byPrice = Comparator.comparingDouble(g -> Double.parseDouble(Store.text(g, "price")));
        if ("1".equals(request.get("sales_id"))) {
            found.sort(Comparator.comparingInt((JsonObject g) -> Integer.parseInt(Store.text(g, "sales"))).reversed());
        } else if ("1".equals(request.get("price_id"))) {
            found.sort(byPrice);
        } else if ("2".equals(request.get("price_id"))) {
            found.sort(byPrice.reversed());
        }
        int size = Math.max(1, request.getInt("page_size", 20));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        JsonArray list = new JsonArray();
        for (int i = from; i < found.size() && i < from + size; i++) {
            JsonObject g = found.get(i);
            JsonObject bean = new JsonObject();
            bean.add("goodsId", g.get("goods_id"));
            bean.add("goodsName", g.get("goods_name"));
            bean.add("imgPath", g.get("thumbnail"));
            for (String field : new String[]{"price", "rare_user_money", "is_deposit"}) {
                bean.add(field, g.get(field));
            }
            list.add(bean);
        }
        JsonObject user = store.userOrGuest(request);
        JsonObject info = new JsonObject();
        info.addProperty("cart_num", user == null ? 0 : CartApi.count(store, user));
        info.add("goods_list", list);
        return info;
    }
}
