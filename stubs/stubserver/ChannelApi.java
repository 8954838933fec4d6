package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the themed goods channels the home page opens: the boutique goods
 * (rareGoods/index, goods tagged "boutique"), the red-packet goods (goods/redGoodsList, tagged "red",
 * sorted as the app asks) and the newest goods (goodsNew/index, the asked goods first).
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
    }
}
