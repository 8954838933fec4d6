package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the union shop manager (J35) and its questions (J55): the shop's notices and
 * questions (union/noticeList by type, union/noticeDetail; store list "union_notices"), and the shop's goods
 * (store list "union_goods": one row per user and goods, state "sale" on sale, "never" in the warehouse never
 * put on sale, "unsale" taken off sale, "fdel" deleted to the bin) with the shop itself ("union_shops"); goods
 * are chosen into the shop from the platform's (union/choiceGoodsList, addGoods, removeGoods).
 */
final class UnionApi {

    private UnionApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // [NoticeInfo] of one type ("question", "help", "index"), newest first.
        server.on("union/noticeList", request -> {
            store.user(request);
            String type = request.get("type");
            JsonArray out = new JsonArray();
            for (JsonObject notice : store.filter("union_notices", n -> Store.text(n, "type").equals(type))) {
                out.add(notice.deepCopy());
            }
            return out;
        });
        // NoticeInfo of the given id.
        server.on("union/noticeDetail", request -> {
            store.user(request);
            JsonObject notice = store.find("union_notices", "id", request.get("id"));
            if (notice == null) {
                throw new StubServer.ApiError("400", "内容不存在");
            }
            return notice.deepCopy();
        });
        // ShopData: the goods counts and the shop's figures.
        server.on("union/index", request -> {
            JsonObject user = store.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("top_msg", Store.text(shop(store, user), "top_msg"));
            JsonObject count = new JsonObject();
            count.addProperty("sale", String.valueOf(goods(store, user, "sale").size()));
            count.addProperty("unsale", String.valueOf(goods(store, user, "unsale").size()));
            data.add("goods_count", count);
            JsonObject today = new JsonObject();
            for (String field : new String[]{"user_visit_count", "pay_money", "refund_money", "onway_money", "buy_user_count", "order_count"}) {
                today.addProperty(field, "0");
            }
            today.addProperty("update_time", "00:00");
            data.add("today_data", today);
            data.add("yesterday", today.deepCopy());
            JsonObject study = new JsonObject();
            study.addProperty("low_user_count", true);
            study.addProperty("new_union", false);
            study.addProperty("msg", "小店访客不足，暂无分析");
            data.add("user_study", study);
            JsonObject sales = new JsonObject();
            sales.addProperty("new_union", true);
            sales.addProperty("low_user_count", false);
            sales.addProperty("msg", "新开小店，暂无销售分析");
            data.add("sales_study", sales);
            data.add("cate_recom", new JsonArray());
            JsonObject share = new JsonObject();
            share.addProperty("icon", "/union/share.png");
            share.addProperty("title", "我的小店");
            share.addProperty("desc", "来看看我小店里的好物");
            share.addProperty("url", "https://shop.example/union/" + Store.text(user, "user_id"));
            data.add("chart_share", share);
            return data;
        });
        // OnSalesGoodsInfo: the goods on sale in their order, and how many more fit.
        server.on("union/salesGoodsList", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> sale = goods(store, user, "sale");
            int max = shop(store, user).get("max_number").getAsInt();
            JsonArray list = new JsonArray();
            for (JsonObject row : sale) {
                JsonObject item = item(store, row);
                if (Store.text(item, "goods_name").contains(request.get("search"))) {
                    list.add(item);
                }
            }
            JsonObject data = new JsonObject();
            data.add("goods_list", list);
            data.addProperty("sale_number", sale.size());
            data.addProperty("max_diff_number", Math.max(0, max - sale.size()));
            data.addProperty("total_number", goods(store, user, "never").size() + goods(store, user, "unsale").size());
            data.addProperty("tips", "");
            return data;
        });
        // WarehouseGoodsOInfo of one state ("never", "unsale", "fdel").
        server.on("union/storageGoodsList", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject row : goods(store, user, request.get("type"))) {
                list.add(item(store, row));
            }
            JsonObject data = new JsonObject();
            data.addProperty("storage_number", String.valueOf(goods(store, user, "never").size() + goods(store, user, "unsale").size()));
            data.add("list", list);
            return data;
        });
        // Off sale into the warehouse.
        server.on("union/goodsToUnsale", request -> {
            JsonObject row = own(store, store.user(request), request.get("goods_id"), "sale");
            row.addProperty("state", "unsale");
            row.addProperty("del_time", String.valueOf(System.currentTimeMillis() / 1000));
            row.addProperty("del_text", "已下架");
            return null;
        });
        // From the warehouse (or the bin) on sale, while the shop has room.
        server.on("union/storageGoodsToSale", request -> {
            JsonObject user = store.user(request);
            JsonObject row = own(store, user, request.get("goods_id"), null);
            if ("sale".equals(Store.text(row, "state"))) {
                throw new StubServer.ApiError("400", "商品已在售");
            }
            if (goods(store, user, "sale").size() >= shop(store, user).get("max_number").getAsInt()) {
                throw new StubServer.ApiError("400", "小店上架商品已满");
            }
            row.addProperty("state", "sale");
            row.addProperty("sort", goods(store, user, "sale").size() + 1);
            return null;
        });
        // From the warehouse into the bin; from the bin gone for good.
        server.on("union/storageGoodsDel", request -> {
            JsonObject row = own(store, store.user(request), request.get("goods_id"), null);
            if ("sale".equals(Store.text(row, "state"))) {
                throw new StubServer.ApiError("400", "在售商品请先下架");
            }
            if ("fdel".equals(Store.text(row, "state"))) {
                store.list("union_goods").remove(row);
            } else {
                row.addProperty("state", "fdel");
                row.addProperty("del_text", "已删除");
            }
            return null;
        });
        // The order of the goods on sale, as the given comma-separated ids.
        server.on("union/goodsSort", request -> {
            JsonObject user = store.user(request);
            int sort = 0;
            for (String id : request.get("goods_ids").split(",")) {
                own(store, user, id.trim(), "sale").addProperty("sort", ++sort);
            }
            return null;
        });
        // PlatGoodInfo: the platform's goods on sale (of a category, holding the search), by price, sales or as
        // listed, a page of them; hasAdd for those the shop already holds.
        server.on("union/choiceGoodsList", request -> {
            JsonObject user = store.user(request);
            String cate = request.get("cate_id");
            List<JsonObject> found = store.filter("goods", g -> "1".equals(Store.text(g, "is_sale"))
                    && (cate.isEmpty() || cate.equals(Store.text(g, "cate_id")))
                    && Store.text(g, "goods_name").contains(request.get("search")));
            if ("price".equals(request.get("order_by"))) {
                found.sort(Comparator.comparingDouble(g -> Double.parseDouble(Store.text(g, "price"))));
            } else if ("sales".equals(request.get("order_by"))) {
                found.sort(Comparator.comparingLong(g -> Long.parseLong(Store.text(g, "sales"))));
            }
            if (!"asc".equals(request.get("order_method")) && !"recom".equals(request.get("order_by"))) {
                java.util.Collections.reverse(found);
            }
            int size = Math.max(1, request.getInt("page_size", 40));
            int from = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            for (JsonObject g : found.subList(Math.min(from, found.size()), Math.min(from + size, found.size()))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"goods_id", "thumbnail", "goods_name", "price"}) {
                    item.addProperty(field, Store.text(g, field));
                }
                item.addProperty("get_money", String.format("%.2f", Double.parseDouble(Store.text(g, "price")) * 0.05));
                item.addProperty("hasAdd", held(store, user, Store.text(g, "goods_id")) != null);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("goods_list", list);
            // All goods first (cate_id ""), then each category of the platform.
            JsonArray cates = new JsonArray();
            JsonObject all = new JsonObject();
            all.addProperty("cate_id", "");
            all.addProperty("title", "全部");
            cates.add(all);
            for (JsonObject c : store.filter("categories", c -> true)) {
                JsonObject item = new JsonObject();
                item.addProperty("cate_id", Store.text(c, "cate_id"));
                item.addProperty("title", Store.text(c, "title"));
                cates.add(item);
            }
            data.add("cate_list", cates);
            return data;
        });
        // A platform goods into the shop's warehouse (never on sale yet).
        server.on("union/addGoods", request -> {
            JsonObject user = store.user(request);
            JsonObject goods = store.find("goods", "goods_id", request.get("goods_id"));
            if (goods == null) {
                throw new StubServer.ApiError("400", "商品不存在");
            }
            if (held(store, user, Store.text(goods, "goods_id")) != null) {
                throw new StubServer.ApiError("400", "商品已在小店中");
            }
            JsonObject row = new JsonObject();
            row.addProperty("user_id", Store.text(user, "user_id"));
            row.addProperty("goods_id", Store.text(goods, "goods_id"));
            row.addProperty("state", "never");
            row.addProperty("sort", 0);
            row.addProperty("get_money", String.format("%.2f", Double.parseDouble(Store.text(goods, "price")) * 0.05));
            row.addProperty("del_time", "");
            row.addProperty("del_text", "");
            store.list("union_goods").add(row);
            return null;
        });
        // A goods out of the shop again, wherever it stood.
        server.on("union/removeGoods", request -> {
            JsonObject row = held(store, store.user(request), request.get("goods_id"));
            if (row == null) {
                throw new StubServer.ApiError("400", "商品不在小店中");
            }
            store.list("union_goods").remove(row);
            return null;
        });
        // The shop's background picture.
        server.on("union/setBgpic", request -> {
            shop(store, store.user(request)).addProperty("bg_index", request.getInt("bg_index", 0));
            return null;
        });
    }

    /** The user's shop row; status 400 for a user without a shop. */
    static JsonObject shop(Store store, JsonObject user) throws StubServer.ApiError {
        JsonObject shop = store.find("union_shops", "user_id", Store.text(user, "user_id"));
        if (shop == null) {
            throw new StubServer.ApiError("400", "您还没有小店");
        }
        return shop;
    }

    /** The user's goods rows in the given state, in their order. */
    static List<JsonObject> goods(Store store, JsonObject user, String state) {
        List<JsonObject> rows = store.filter("union_goods", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(r, "state").equals(state));
        rows.sort(Comparator.comparingInt(r -> r.get("sort").getAsInt()));
        return rows;
    }

    /** The user's row of the goods, in the given state (any if null); status 400 if none. */
    static JsonObject own(Store store, JsonObject user, String goodsId, String state) throws StubServer.ApiError {
        for (JsonObject row : store.filter("union_goods", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(r, "goods_id").equals(goodsId))) {
            if (state == null || state.equals(Store.text(row, "state"))) {
                return row;
            }
        }
        throw new StubServer.ApiError("400", "商品不存在");
    }

    /** The user's row of the goods in any state but the bin; null if none. */
    static JsonObject held(Store store, JsonObject user, String goodsId) {
        for (JsonObject row : store.filter("union_goods", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(r, "goods_id").equals(goodsId) && !"fdel".equals(Store.text(r, "state")))) {
            return row;
        }
        return null;
    }

    /** A shop row as the lists show it: the goods' own fields with the shop's share of them. */
    static JsonObject item(Store store, JsonObject row) {
        JsonObject goods = store.find("goods", "goods_id", Store.text(row, "goods_id"));
        JsonObject item = new JsonObject();
        for (String field : new String[]{"goods_id", "goods_name", "thumbnail", "price", "sales", "rare_user_money"}) {
            item.addProperty(field, Store.text(goods, field));
        }
        for (String field : new String[]{"get_money", "del_time", "del_text"}) {
            item.addProperty(field, Store.text(row, field));
        }
        item.addProperty("share_url", "https://shop.example/goods/" + Store.text(row, "goods_id"));
        item.addProperty("share_title", Store.text(goods, "goods_name"));
        item.addProperty("icon", Store.text(goods, "thumbnail"));
        item.addProperty("desc", Store.text(goods, "goods_name"));
        return item;
    }
}
