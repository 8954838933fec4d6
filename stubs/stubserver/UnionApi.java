package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in endpoints of the union shop manager and its questions: the shop's notices and
 * questions (union/noticeList by type, union/noticeDetail; store list "union_notices"), and the shop's goods
 * (store list "union_goods": one row per user and goods, state "sale" on sale, "never" in the warehouse never
 * put on sale, "unsale" taken off sale, "fdel" deleted to the bin) with the shop itself ("union_shops"); goods
 * are chosen into the shop from the platform's (union/choiceGoodsList, addGoods, removeGoods).
 * The shop's figures (union/index, dataCountIndexTop/Bottom, dataDetail, dataDetailGroup, unionTopList) are
 * counted from the paid orders ("orders") of the goods the shop holds, by payment time, and from the visits to
 * the shop ("union_visits", written when someone else opens the shop through union/unionIndex).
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
            long now = System.currentTimeMillis() / 1000;
            long midnight = day(now);
            JsonObject today = figures(store, user, midnight, now + 1);
            today.addProperty("update_time", new SimpleDateFormat("HH:mm").format(new Date(now * 1000)));
            data.add("today_data", today);
            data.add("yesterday", figures(store, user, day(midnight - 1), midnight));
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
            int index = request.getInt("bg_index", -1);
            JsonObject shop = shop(store, store.user(request));
            if (index < 0 || index >= store.list("union_bgs").size()) {
                throw new StubServer.ApiError("400", "请选择背景");
            }
            shop.addProperty("bg_index", index);
            return null;
        });
        registerData(server);
    }

    /**
     * The figures of the shop and the shop's own page: unionIndex as the tutor store answers it, with the
     * background, the backgrounds to choose and the share of a user's shop; a visit counted for another user.
     */
    private static void registerData(StubServer server) {
        Store store = server.store;
        StubServer.Handler storePage = server.handler("union/unionIndex");
        server.on("union/unionIndex", request -> {
            JsonObject user = store.user(request);
            JsonObject data = (JsonObject) storePage.handle(request);
            String owner = request.get("union_id").isEmpty() ? Store.text(user, "tutor_id") : request.get("union_id");
            JsonObject shop = store.find("union_shops", "user_id", owner);
            if (shop == null) {
                return data;
            }
            if (!owner.equals(Store.text(user, "user_id"))) {
                JsonObject visit = new JsonObject();
                visit.addProperty("union_user_id", owner);
                visit.addProperty("user_id", Store.text(user, "user_id"));
                visit.addProperty("time", String.valueOf(System.currentTimeMillis() / 1000));
                store.list("union_visits").add(visit);
            }
            JsonArray bgs = new JsonArray();
            int chosen = shop.get("bg_index").getAsInt();
            for (int i = 0; i < store.list("union_bgs").size(); i++) {
                JsonObject bg = store.list("union_bgs").get(i).getAsJsonObject().deepCopy();
                bg.addProperty("select", i == chosen);
                bgs.add(bg);
            }
            data.addProperty("bg_pic", bgs.size() > chosen ? Store.text(bgs.get(chosen).getAsJsonObject(), "pic") : "");
            data.add("bg_list", bgs);
            JsonObject share = new JsonObject();
            share.addProperty("icon", "/union/share.png");
            share.addProperty("title", "我的小店");
            share.addProperty("desc", "来看看我小店里的好物");
            share.addProperty("url", "https://shop.example/union/" + owner);
            data.add("share", share);
            return data;
        });
        // ShopDataCount of now (today, with yesterday), a day ("yyyy-MM-dd") or a month ("yyyy-MM").
        server.on("union/dataCountIndexTop", request -> {
            JsonObject user = store.user(request);
            shop(store, user);
            String unit = request.get("top_count_unit");
            long now = System.currentTimeMillis() / 1000;
            long[] range;
            if ("now".equals(unit)) {
                range = new long[]{day(now), now + 1};
            } else if ("day".equals(unit)) {
                range = period(request.get("top_count_time"), "yyyy-MM-dd", Calendar.DATE);
            } else if ("month".equals(unit)) {
                range = period(request.get("top_count_time"), "yyyy-MM", Calendar.MONTH);
            } else {
                throw new StubServer.ApiError("400", "统计方式错误");
            }
            JsonObject data = new JsonObject();
            data.add("top_count_data", figures(store, user, range[0], range[1]));
            data.add("yesterday", figures(store, user, day(range[0] - 1), day(range[0] - 1) + 86400));
            data.addProperty("update_time", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(now * 1000)));
            return data;
        });
        // One figure a day for the last chart_count_days days, oldest first, ending today.
        server.on("union/dataCountIndexBottom", request -> {
            JsonObject user = store.user(request);
            shop(store, user);
            String field = CHART.get(request.get("chart_count_type"));
            int days = request.getInt("chart_count_days", 0);
            if (field == null || days < 1 || days > 366) {
                throw new StubServer.ApiError("400", "统计方式错误");
            }
            JsonArray out = new JsonArray();
            long today = day(System.currentTimeMillis() / 1000);
            for (int i = days - 1; i >= 0; i--) {
                long from = shift(today, Calendar.DATE, -i);
                out.add(Store.text(figures(store, user, from, shift(from, Calendar.DATE, 1)), field));
            }
            return out;
        });
        // [ShopMXInfo]: the sales from start_time to end_time (days, both counted) by goods or by order.
        server.on("union/dataDetail", request -> {
            JsonObject user = store.user(request);
            shop(store, user);
            long from = period(request.get("start_time"), "yyyy-MM-dd", Calendar.DATE)[0];
            long to = period(request.get("end_time"), "yyyy-MM-dd", Calendar.DATE)[1];
            if (from >= to) {
                throw new StubServer.ApiError("400", "开始日期不能晚于结束日期");
            }
            boolean byOrder = "order".equals(request.get("type"));
            Map<String, double[]> rows = new LinkedHashMap<>();
            for (JsonObject line : sales(store, user, from, to)) {
                if ("5".equals(Store.text(line, "status"))) {
                    continue;
                }
                double[] row = rows.computeIfAbsent(Store.text(line, byOrder ? "order_sn" : "goods_name"), k -> new double[5]);
                double commission = line.get("commission").getAsDouble();
                row[0] += line.get("goods_num").getAsInt();
                row[1] += line.get("money").getAsDouble();
                row[2] += line.get("referee").getAsInt() == 1 ? commission : 0;
                row[3] += line.get("referee").getAsInt() == 2 ? commission : 0;
                row[4] += commission;
            }
            JsonArray out = new JsonArray();
            rows.forEach((title, row) -> {
                JsonObject item = new JsonObject();
                item.addProperty("title", title);
                item.addProperty("number", String.valueOf((int) row[0]));
                item.addProperty("money", money(row[1]));
                item.addProperty("one_money", money(row[2]));
                item.addProperty("middle_money", money(row[3]));
                item.addProperty("union_money", money(row[4]));
                out.add(item);
            });
            return out;
        });
        // [ShopMXInfo]: the pay money of each month of a year ("yyyy"), or of each week (Monday on) from the
        // first Monday of a month ("yyyy-MM").
        server.on("union/dataDetailGroup", request -> {
            JsonObject user = store.user(request);
            shop(store, user);
            JsonArray out = new JsonArray();
            if ("month".equals(request.get("unit"))) {
                long start = period(request.get("time"), "yyyy", Calendar.YEAR)[0];
                for (int i = 0; i < 12; i++) {
                    long from = shift(start, Calendar.MONTH, i);
                    out.add(group(store, user, from, shift(from, Calendar.MONTH, 1), "yyyy-MM"));
                }
            } else if ("week".equals(request.get("unit"))) {
                long[] month = period(request.get("time"), "yyyy-MM", Calendar.MONTH);
                long monday = month[0];
                while (weekday(monday) != Calendar.MONDAY) {
                    monday = shift(monday, Calendar.DATE, 1);
                }
                for (; monday < month[1]; monday = shift(monday, Calendar.DATE, 7)) {
                    out.add(group(store, user, monday, shift(monday, Calendar.DATE, 7), "yyyy-MM-dd"));
                }
            } else {
                throw new StubServer.ApiError("400", "统计方式错误");
            }
            return out;
        });
        // [ShopRankInfo]: every shop by its sales in the month ("yyyy-MM"), the most first.
        server.on("union/unionTopList", request -> {
            store.user(request);
            long[] month = period(request.get("month"), "yyyy-MM", Calendar.MONTH);
            List<JsonObject> ranks = new java.util.ArrayList<>();
            for (JsonObject shop : store.filter("union_shops", s -> true)) {
                JsonObject owner = store.find("users", "user_id", Store.text(shop, "user_id"));
                double sold = 0;
                double earned = 0;
                for (JsonObject line : sales(store, owner, month[0], month[1])) {
                    if (!"5".equals(Store.text(line, "status"))) {
                        sold += line.get("money").getAsDouble();
                        earned += line.get("commission").getAsDouble();
                    }
                }
                JsonObject rank = new JsonObject();
                rank.addProperty("user_id", Store.text(owner, "user_id"));
                rank.addProperty("nickname", Store.text(owner, "nickname"));
                rank.addProperty("order_money", money(sold));
                rank.addProperty("get_money", money(earned));
                ranks.add(rank);
            }
            ranks.sort(Comparator.comparingDouble(r -> -Double.parseDouble(Store.text(r, "order_money"))));
            JsonArray out = new JsonArray();
            ranks.forEach(out::add);
            return out;
        });
    }

    /** The chart's figure of each chart_count_type. */
    private static final Map<String, String> CHART = Map.of("pay_money", "pay_money", "buy_users", "buy_user_count",
            "visit_users", "user_visit_count", "orders", "order_count");

    /**
     * The shop's sale lines paid in [from, to): each goods line of a paid, not cancelled order of a goods the
     * shop holds, with the order's sn, buyer and status, its money, the shop's commission, and referee 1 when the
     * buyer was brought in by the shop's owner, 2 when by one the owner brought in.
     */
    static List<JsonObject> sales(Store store, JsonObject owner, long from, long to) {
        List<JsonObject> lines = new java.util.ArrayList<>();
        for (JsonObject order : store.filter("orders", o -> !Store.text(o, "payment_time").isEmpty()
                && !"6".equals(Store.text(o, "order_status_code")))) {
            long paid = Long.parseLong(Store.text(order, "payment_time"));
            if (paid < from || paid >= to) {
                continue;
            }
            JsonObject buyer = store.find("users", "user_id", Store.text(order, "user_id"));
            String tutor = buyer == null ? "" : Store.text(buyer, "tutor_id");
            JsonObject upper = store.find("users", "user_id", tutor);
            int referee = tutor.equals(Store.text(owner, "user_id")) ? 1
                    : upper != null && Store.text(upper, "tutor_id").equals(Store.text(owner, "user_id")) ? 2 : 0;
            for (com.google.gson.JsonElement e : order.getAsJsonArray("goods")) {
                JsonObject goods = e.getAsJsonObject();
                JsonObject row = held(store, owner, Store.text(goods, "goods_id"));
                if (row == null) {
                    continue;
                }
                int num = goods.get("goods_num").getAsInt();
                JsonObject line = new JsonObject();
                line.addProperty("order_sn", Store.text(order, "order_sn"));
                line.addProperty("user_id", Store.text(order, "user_id"));
                line.addProperty("status", Store.text(order, "order_status_code"));
                line.addProperty("goods_name", Store.text(goods, "goods_name"));
                line.addProperty("goods_num", num);
                line.addProperty("money", Double.parseDouble(Store.text(goods, "price")) * num);
                line.addProperty("commission", Double.parseDouble(Store.text(row, "get_money")) * num);
                line.addProperty("referee", referee);
                lines.add(line);
            }
        }
        return lines;
    }

    /** The shop's figures of [from, to) as ShopData.TodayData holds them. */
    static JsonObject figures(Store store, JsonObject owner, long from, long to) {
        double pay = 0;
        double refund = 0;
        double onway = 0;
        Set<String> buyers = new HashSet<>();
        Set<String> orders = new HashSet<>();
        for (JsonObject line : sales(store, owner, from, to)) {
            String status = Store.text(line, "status");
            double money = line.get("money").getAsDouble();
            if ("5".equals(status)) {
                refund += money;
                continue;
            }
            pay += money;
            onway += "2".equals(status) || "3".equals(status) ? money : 0;
            buyers.add(Store.text(line, "user_id"));
            orders.add(Store.text(line, "order_sn"));
        }
        Set<String> visitors = new HashSet<>();
        for (JsonObject visit : store.filter("union_visits", v -> Store.text(v, "union_user_id").equals(Store.text(owner, "user_id")))) {
            long time = Long.parseLong(Store.text(visit, "time"));
            if (time >= from && time < to) {
                visitors.add(Store.text(visit, "user_id"));
            }
        }
        JsonObject data = new JsonObject();
        data.addProperty("pay_money", money(pay));
        data.addProperty("refund_money", money(refund));
        data.addProperty("onway_money", money(onway));
        data.addProperty("buy_user_count", String.valueOf(buyers.size()));
        data.addProperty("order_count", String.valueOf(orders.size()));
        data.addProperty("user_visit_count", String.valueOf(visitors.size()));
        return data;
    }

    private static JsonObject group(Store store, JsonObject owner, long from, long to, String title) {
        JsonObject item = new JsonObject();
        item.addProperty("title", new SimpleDateFormat(title).format(new Date(from * 1000)));
        item.addProperty("money", Store.text(figures(store, owner, from, to), "pay_money"));
        return item;
    }

    /** [start, end) in epoch seconds of the day, month or year the text names; status 400 if it names none. */
    static long[] period(String text, String pattern, int unit) throws StubServer.ApiError {
        SimpleDateFormat format = new SimpleDateFormat(pattern);
        format.setLenient(false);
        try {
            long start = format.parse(text.trim()).getTime() / 1000;
            return new long[]{start, shift(start, unit, 1)};
        } catch (ParseException e) {
            throw new StubServer.ApiError("400", "日期格式错误");
        }
    }

    private static long shift(long seconds, int unit, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        calendar.add(unit, amount);
        return calendar.getTimeInMillis() / 1000;
    }

    /** The start of the day that holds the time. */
    static long day(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis() / 1000;
    }

    private static int weekday(long seconds) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(seconds * 1000);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    private static String money(double value) {
        return String.format("%.2f", value);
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
