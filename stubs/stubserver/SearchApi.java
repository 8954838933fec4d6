package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in endpoints of the goods search: the hot keywords and goods/goodsSearchList, which answers
 * the shops of a keyword (shop_type), the brands of its goods (brand_type) or a page of its goods.
 * Each goods search counts its keyword in the store's "searches", the source of the hot keywords.
 */
final class SearchApi {

    private SearchApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<SearchHotBean>: the most searched keywords first.
        server.on("goods/goodsSearchRecordHot", request -> {
            List<JsonObject> searches = store.filter("searches", s -> true);
            searches.sort(Comparator.comparingInt((JsonObject s) -> s.get("count").getAsInt()).reversed());
            JsonArray hot = new JsonArray();
            for (int i = 0; i < searches.size() && i < 10; i++) {
                JsonObject word = new JsonObject();
                word.addProperty("keyId", String.valueOf(i + 1));
                word.add("keywords", searches.get(i).get("keywords"));
                hot.add(word);
            }
            return hot;
        });
        server.on("goods/goodsSearchList", request -> {
            String keywords = request.get("keywords").trim();
            List<JsonObject> goods = store.filter("goods", g -> GoodsApi.onSale(g) && contains(Store.text(g, "goods_name"), keywords));
            if (!request.get("shop_type").isEmpty()) {
                // List<StoreInfo>: the stores whose name holds the keyword.
                JsonArray shops = new JsonArray();
                List<JsonObject> found = store.filter("stores", s -> contains(Store.text(s, "nickname"), keywords));
                int size = Math.max(1, request.getInt("page_size", 10));
                int from = Math.max(0, request.getInt("page", 0)) * size;
                for (int i = from; i < found.size() && i < from + size; i++) {
                    shops.add(found.get(i).deepCopy());
                }
                return shops;
            }
            if (!request.get("brand_type").isEmpty()) {
                return CategoryApi.brands(goods);
            }
            if (request.getInt("page", 0) == 0) {
                count(store, keywords);
            }
            return CategoryApi.goodsPage(store, request, goods);
        });
    }

    static boolean contains(String text, String keywords) {
        return !keywords.isEmpty() && text.toLowerCase(Locale.ROOT).contains(keywords.toLowerCase(Locale.ROOT));
    }

    /** Counts one more search of the keyword. */
    private static void count(Store store, String keywords) {
        JsonObject search = store.find("searches", "keywords", keywords);
        if (search == null) {
            search = new JsonObject();
            search.addProperty("keywords", keywords);
            search.addProperty("count", 0);
            store.list("searches").add(search);
        }
        search.addProperty("count", search.get("count").getAsInt() + 1);
    }
}
