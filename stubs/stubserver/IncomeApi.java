package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in endpoints of the user's income and consumption (api/v1/consume/*, groupMoney/groupDetails) and of the
 * team (myant/ants).
 *
 * Income: each item of the store's "fenrun" list is a share point (ds) of a user in a month, paid out in 24 shares
 * ("shares", each {share_number, get_money, profit_time}). A month of "fenrun_months" holds the mall's money of
 * the month and the part of it shared out (valid_money) over all points (all_ds): a point is worth
 * valid_money / all_ds, and an item's money is that times its total_ds. Paid is the sum of its shares; still to
 * come is its money less that.
 *
 * Consumption: the user's paid orders (orders with a payment_time), by month, quarter and year; a month in which
 * the user paid at least 500 yuan is a share point.
 *
 * Team: a member is a user whose tutor_id is the user above; level 1 are the direct members, level 2 theirs.
 */
final class IncomeApi {

    private static final BigDecimal POINT_MONEY = new BigDecimal("500");

    private IncomeApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // FenRunBean: type_tab "1" the user's share points, one row each with the shares paid so far; "0" the
        // same rows as paid money. Sums over all the user's points.
        server.on("consume/totalShare", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> own = fenRun(store, user);
            boolean months = request.get("type_tab").equals("1");
            BigDecimal paid = BigDecimal.ZERO;
            BigDecimal wanting = BigDecimal.ZERO;
            List<JsonObject> rows = new ArrayList<>();
            JsonArray yearMonths = new JsonArray();
            for (JsonObject item : own) {
                BigDecimal got = paid(item);
                paid = paid.add(got);
                wanting = wanting.add(worth(store, item).subtract(got));
                int done = item.getAsJsonArray("shares").size();
                JsonObject row = new JsonObject();
                for (String field : new String[]{"ds_code", "ds_id", "total_ds", "year_month"}) {
                    row.add(field, item.get(field));
                }
                row.addProperty("share_money", got.toPlainString());
                row.addProperty("share_total", months ? "24" : "0");
                row.addProperty("share_number", months ? String.valueOf(done) : got.toPlainString());
                rows.add(row);
                JsonObject ym = new JsonObject();
                ym.add("year_month_list", item.get("year_month"));
                yearMonths.add(ym);
            }
            JsonObject rules = store.object("income_rules");
            JsonObject data = new JsonObject();
            data.add("explain_one_content", rules.get("month"));
            data.add("explain_two_content", rules.get("total"));
            data.add("img_bg", rules.get("img_bg"));
            data.addProperty("is_show_frmsg", "0");
            data.add("list", page(rows, request));
            data.addProperty("sell_money", money(paid));
            data.addProperty("wanting_money", money(wanting));
            data.addProperty("this_month", LocalDate.now().toString().substring(0, 7));
            data.add("year_month", yearMonths);
            return data;
        });
        // FenRunDetail list: the shares paid of the user's points of a month.
        server.on("consume/shareDetails", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            for (JsonObject item : fenRun(store, user)) {
                if (Store.text(item, "year_month").equals(request.get("year_month"))) {
                    for (JsonElement s : item.getAsJsonArray("shares")) {
                        JsonObject share = s.getAsJsonObject().deepCopy();
                        share.add("ds_code", item.get("ds_code"));
                        share.add("ds_id", item.get("ds_id"));
                        share.addProperty("share_money", money(worth(store, item)));
                        list.add(share);
                    }
                }
            }
            return list;
        });
        // Formula of a month: the mall's money, the part shared, a point's worth, the user's points and their money.
        server.on("consume/shareFormula", request -> {
            JsonObject user = store.user(request);
            JsonObject month = store.find("fenrun_months", "year_month", request.get("year_month"));
            if (month == null) {
                throw new StubServer.ApiError("400", "该月暂无分润");
            }
            BigDecimal ds = BigDecimal.ZERO;
            for (JsonObject item : fenRun(store, user)) {
                if (Store.text(item, "year_month").equals(request.get("year_month"))) {
                    ds = ds.add(new BigDecimal(Store.text(item, "total_ds")));
                }
            }
            BigDecimal point = pointWorth(month);
            JsonObject data = new JsonObject();
            data.add("this_mall_money", month.get("mall_money"));
            data.add("this_valid_money", month.get("valid_money"));
            data.addProperty("this_ds_money", money(point));
            data.addProperty("this_share_ds", ds.toPlainString());
            data.addProperty("this_share_money", money(point.multiply(ds)));
            return data;
        });
        // The user's paid orders: by type, the months of a quarter (quarter_detals), the orders of a month
        // (month_detals), or the totals and months to pick (time_selection).
        server.on("consume/detail", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            if (type.equals("month_detals")) {
                return orderLines(paidOrders(store, user, request.get("year_month")));
            }
            if (type.equals("quarter_detals")) {
                Map<String, List<JsonObject>> quarters = new TreeMap<>();
                for (Map.Entry<String, BigDecimal> month : monthTotals(store, user).entrySet()) {
                    int m = Integer.parseInt(month.getKey().substring(5));
                    String quarter = month.getKey().substring(0, 4) + "年第" + ((m - 1) / 3 + 1) + "季度";
                    JsonObject line = new JsonObject();
                    line.addProperty("time_year", month.getKey().substring(0, 4));
                    line.addProperty("time_month", String.valueOf(m));
                    line.addProperty("title", quarter.substring(4));
                    line.addProperty("order_total", money(month.getValue()));
                    quarters.computeIfAbsent(quarter, q -> new ArrayList<>()).add(line);
                }
                JsonArray list = new JsonArray();
                quarters.values().forEach(months -> {
                    JsonArray q = new JsonArray();
                    months.forEach(q::add);
                    list.add(q);
                });
                return list;
            }
            return costsTime(store, user);
        });
        // CostsTimeInfo, or with a month the orders of that month.
        server.on("consume/month500Details", request -> {
            JsonObject user = store.user(request);
            if (!request.get("year_month").isEmpty()) {
                return orderLines(paidOrders(store, user, request.get("year_month")));
            }
            return costsTime(store, user);
        });
        // YearPiontBean list (a year and what was paid in it), or with year_str the year's orders, 20 a page.
        server.on("consume/yearFr", request -> {
            JsonObject user = store.user(request);
            if (!request.get("year_str").isEmpty()) {
                List<JsonObject> lines = new ArrayList<>();
                orderLines(paidOrders(store, user, request.get("year_str"))).forEach(e -> lines.add(e.getAsJsonObject()));
                return page(lines, request);
            }
            Map<String, BigDecimal> years = new TreeMap<>();
            monthTotals(store, user).forEach((month, total) -> years.merge(month.substring(0, 4), total, BigDecimal::add));
            JsonArray list = new JsonArray();
            years.forEach((year, total) -> {
                JsonObject line = new JsonObject();
                line.addProperty("payment_time", year);
                line.addProperty("order_total", money(total));
                list.add(line);
            });
            return list;
        });
        // PerformanceData: what the user's team paid (in 10000 yuan), by direct member line; the biggest line is
        // big_money, the rest small_money. The dates narrow it to orders paid in year_str, year_month_str or
        // year_month_day_str, or from start_time to end_time.
        server.on("groupMoney/groupDetails", request -> {
            JsonObject user = store.user(request);
            String from = request.get("start_time");
            String to = request.get("end_time");
            String period = request.get("year_str") + request.get("year_month_str") + request.get("year_month_day_str");
            List<BigDecimal> lines = new ArrayList<>();
            for (JsonObject member : members(store, Store.text(user, "user_id"))) {
                BigDecimal sum = BigDecimal.ZERO;
                List<JsonObject> line = new ArrayList<>();
                line.add(member);
                line.addAll(members(store, Store.text(member, "user_id")));
                for (JsonObject m : line) {
                    for (JsonObject order : paidOrders(store, m, period)) {
                        String day = day(order);
                        if ((from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0)) {
                            sum = sum.add(new BigDecimal(Store.text(order, "pay_total")));
                        }
                    }
                }
                lines.add(sum);
            }
            lines.sort((a, b) -> b.compareTo(a));
            BigDecimal total = lines.stream().reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal big = lines.isEmpty() ? BigDecimal.ZERO : lines.get(0);
            JsonObject data = new JsonObject();
            data.addProperty("total_money", wan(total));
            data.addProperty("big_money", wan(big));
            data.addProperty("small_money", wan(total.subtract(big)));
            data.addProperty("merchant_time", Store.text(user, "merchant_time").isEmpty() ? "1735660800" : Store.text(user, "merchant_time"));
            JsonArray list = new JsonArray();
            for (BigDecimal line : lines) {
                JsonObject m = new JsonObject();
                m.addProperty("money", wan(line));
                list.add(m);
            }
            data.add("list", list);
            return data;
        });
        // The team. Without a type: SubMemberInfo of the direct members of current_user_id (the user, or a member
        // the user went down to), only VIPs with is_vip "1"; search_content finds by phone or name all below it.
        // jdjx_details: the members of a level who joined in a quarter (time_str "2026-4" is its 4th quarter), pages
        // from 0, or from 1 where page_size isn't sent (QuarterSubList).
        server.on("myant/ants", request -> {
            JsonObject user = store.user(request);
            if (request.get("type").equals("jdjx_details")) {
                String[] quarter = request.get("time_str").split("-");
                JsonArray list = new JsonArray();
                for (JsonObject m : members(store, Store.text(user, "user_id"))) {
                    LocalDate joined = Instant.ofEpochSecond(Long.parseLong(Store.text(m, "add_time"))).atZone(ZoneId.systemDefault()).toLocalDate();
                    boolean inQuarter = quarter.length == 2 && String.valueOf(joined.getYear()).equals(quarter[0])
                            && String.valueOf((joined.getMonthValue() - 1) / 3 + 1).equals(quarter[1]);
                    if (inQuarter && (request.get("merchant_level").isEmpty() || Store.text(m, "merchant_level").equals(request.get("merchant_level")))) {
                        JsonObject line = new JsonObject();
                        for (String field : new String[]{"user_id", "name", "phone", "merchant_level"}) {
                            line.add(field, m.get(field));
                        }
                        line.addProperty("payment_time", Store.text(m, "add_time"));
                        list.add(line);
                    }
                }
                return page(toList(list), request, request.params.containsKey("page_size") ? 0 : 1);
            }
            String root = request.get("current_user_id").isEmpty() ? Store.text(user, "user_id") : request.get("current_user_id");
            List<JsonObject> direct = members(store, root);
            List<JsonObject> shown = new ArrayList<>();
            String search = request.get("search_content");
            for (JsonObject m : search.isEmpty() ? direct : below(store, root)) {
                boolean vip = Store.text(m, "is_vip").equals("1");
                boolean found = search.isEmpty() || Store.text(m, "phone").contains(search) || Store.text(m, "name").contains(search);
                if ((!request.get("is_vip").equals("1") || vip) && found) {
                    shown.add(member(m));
                }
            }
            JsonObject data = new JsonObject();
            data.addProperty("vip_one_num", String.valueOf(direct.stream().filter(m -> Store.text(m, "is_vip").equals("1")).count()));
            data.addProperty("vip_tow_nine_num", String.valueOf(second(store, direct).size()));
            data.addProperty("vip_total_num", String.valueOf(direct.size() + second(store, direct).size()));
            data.add("list", page(shown, request));
            return data;
        });
        // AwardsRules of consumption: the rules' titles and lines.
        server.on("consume/homepage", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            data.add("rule_point", store.object("income_rules").get("consume"));
            return data;
        });
    }

    private static List<JsonObject> fenRun(Store store, JsonObject user) {
        return store.filter("fenrun", f -> Store.text(f, "user_id").equals(Store.text(user, "user_id")));
    }

    private static BigDecimal pointWorth(JsonObject month) {
        return new BigDecimal(Store.text(month, "valid_money")).divide(new BigDecimal(Store.text(month, "all_ds")), 2, RoundingMode.DOWN);
    }

    /** What a share point item is worth in all: its month's point worth times its points. */
    private static BigDecimal worth(Store store, JsonObject item) {
        JsonObject month = store.find("fenrun_months", "year_month", Store.text(item, "year_month"));
        return month == null ? BigDecimal.ZERO : pointWorth(month).multiply(new BigDecimal(Store.text(item, "total_ds")));
    }

    private static BigDecimal paid(JsonObject item) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement s : item.getAsJsonArray("shares")) {
            sum = sum.add(new BigDecimal(Store.text(s.getAsJsonObject(), "get_money")));
        }
        return sum;
    }

    private static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan in units of 10000, two places. */
    private static String wan(BigDecimal value) {
        return value.divide(new BigDecimal("10000"), 2, RoundingMode.HALF_UP).toPlainString();
    }

    private static String day(JsonObject order) {
        return Instant.ofEpochSecond(Long.parseLong(Store.text(order, "payment_time"))).atZone(ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** The user's paid orders whose day of payment starts with the prefix ("" all, "2026", "2026-12"). */
    private static List<JsonObject> paidOrders(Store store, JsonObject user, String prefix) {
        String p = prefix.length() == 7 || prefix.length() == 4 || prefix.isEmpty() ? prefix
                : prefix.substring(0, 5) + (prefix.length() == 6 ? "0" + prefix.substring(5) : prefix.substring(5));
        return store.filter("orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id"))
                && !Store.text(o, "payment_time").isEmpty() && day(o).startsWith(p));
    }

    private static JsonArray orderLines(List<JsonObject> orders) {
        JsonArray list = new JsonArray();
        for (JsonObject o : orders) {
            JsonObject line = new JsonObject();
            line.add("order_sn", o.get("order_sn"));
            line.add("order_total", o.get("pay_total"));
            line.add("payment_time", o.get("payment_time"));
            list.add(line);
        }
        return list;
    }

    /** What the user paid each month ("2026-12"), in month order. */
    private static Map<String, BigDecimal> monthTotals(Store store, JsonObject user) {
        Map<String, BigDecimal> months = new TreeMap<>();
        for (JsonObject o : paidOrders(store, user, "")) {
            months.merge(day(o).substring(0, 7), new BigDecimal(Store.text(o, "pay_total")), BigDecimal::add);
        }
        return months;
    }

    /** CostsTimeInfo: all the user paid, the months that are share points (paid ≥ 500), and each month. */
    private static JsonObject costsTime(Store store, JsonObject user) {
        BigDecimal all = BigDecimal.ZERO;
        int points = 0;
        int done = 0;
        JsonArray months = new JsonArray();
        for (Map.Entry<String, BigDecimal> month : monthTotals(store, user).entrySet()) {
            all = all.add(month.getValue());
            if (month.getValue().compareTo(POINT_MONEY) >= 0) {
                points++;
                for (JsonObject item : fenRun(store, user)) {
                    if (Store.text(item, "year_month").equals(month.getKey()) && item.getAsJsonArray("shares").size() >= 24) {
                        done++;
                        break;
                    }
                }
            }
            JsonObject line = new JsonObject();
            line.addProperty("year", month.getKey().substring(0, 4));
            line.addProperty("month", String.valueOf(Integer.parseInt(month.getKey().substring(5))));
            line.addProperty("order_total", money(month.getValue()));
            months.add(line);
        }
        JsonObject data = new JsonObject();
        data.addProperty("history_xf_money", money(all));
        data.addProperty("fr_total_point", String.valueOf(points));
        data.addProperty("fr_already_point", String.valueOf(done));
        data.addProperty("fr_no_point", String.valueOf(points - done));
        data.add("month_list", months);
        return data;
    }

    private static List<JsonObject> members(Store store, String tutorId) {
        return store.filter("users", u -> Store.text(u, "tutor_id").equals(tutorId));
    }

    /** All members under the user, at every level. */
    private static List<JsonObject> below(Store store, String tutorId) {
        List<JsonObject> out = new ArrayList<>();
        members(store, tutorId).forEach(m -> {
            out.add(m);
            out.addAll(below(store, Store.text(m, "user_id")));
        });
        return out;
    }

    private static List<JsonObject> second(Store store, List<JsonObject> direct) {
        List<JsonObject> out = new ArrayList<>();
        direct.forEach(m -> out.addAll(members(store, Store.text(m, "user_id"))));
        return out;
    }

    private static JsonObject member(JsonObject u) {
        JsonObject m = new JsonObject();
        for (String field : new String[]{"user_id", "name", "phone", "wx", "level_alias"}) {
            m.add(field, u.get(field));
        }
        m.add("user_alias", u.get("level_alias"));
        m.addProperty("add_time", Store.text(u, "add_time").isEmpty() ? "0" : Store.text(u, "add_time"));
        return m;
    }

    private static List<JsonObject> toList(JsonArray array) {
        List<JsonObject> out = new ArrayList<>();
        array.forEach(e -> out.add(e.getAsJsonObject()));
        return out;
    }

    private static JsonArray page(List<JsonObject> all, StubServer.Request request) {
        return page(all, request, 0);
    }

    /** A page of page_size (20 without), pages counted from first. */
    private static JsonArray page(List<JsonObject> all, StubServer.Request request, int first) {
        int size = request.getInt("page_size", 20);
        int from = Math.max(0, request.getInt("page", first) - first) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }
}
