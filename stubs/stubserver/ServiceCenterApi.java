package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Stand-in endpoints of a user's service centre, agency and experience shop (api/v1/serviceCenter/,
 * center/dataOutput, dataAgent, ysFinance, tshopBalance, shopIncomIndex, yyReport/incom). A user's
 * centre is a row of store list "centres" (usable_money of the service centre, agent_balance,
 * tshop_balance); "centre_profits" holds what each earned (kind service, subsidy, yifen, shares,
 * agent, output, finance), "centre_transfers" what was moved out of it into the user's balance
 * (order_type 1 service centre, 2 agency, 3 experience shop), "tshop_orders" the shop's orders.
 */
final class ServiceCenterApi {

    private ServiceCenterApi() {
    }

    static final String NO_CENTRE = "您还不是运营中心";

    /** The user's centre row, or an error for a user who has none. */
    static JsonObject centre(Store store, JsonObject user) throws StubServer.ApiError {
        JsonObject centre = store.find("centres", "user_id", Store.text(user, "user_id"));
        if (centre == null) {
            throw new StubServer.ApiError("400", NO_CENTRE);
        }
        return centre;
    }

    static String date(String epoch, String pattern) {
        return new SimpleDateFormat(pattern, Locale.ROOT).format(new Date(Long.parseLong(epoch) * 1000));
    }

    /** Whether the time (epoch seconds) lies in the period: "", a year "2026", a month "2026-05" or "2026.05", or a day. */
    static boolean within(String epoch, String period) {
        String p = period.trim().replace('.', '-').replace('/', '-');
        if (p.isEmpty()) {
            return true;
        }
        if (p.matches("\\d{4}-\\d")) {
            p = p.substring(0, 5) + "0" + p.substring(5);
        }
        return date(epoch, "yyyy-MM-dd").startsWith(p);
    }

    static BigDecimal sum(List<JsonObject> rows, String field) {
        BigDecimal total = BigDecimal.ZERO;
        for (JsonObject row : rows) {
            total = total.add(new BigDecimal(Store.text(row, field).isEmpty() ? "0" : Store.text(row, field)));
        }
        return total;
    }

    static List<JsonObject> profits(Store store, JsonObject user, String kind, String period) {
        String id = Store.text(user, "user_id");
        return store.filter("centre_profits", p -> Store.text(p, "user_id").equals(id)
                && (kind.isEmpty() || Store.text(p, "kind").equals(kind)) && within(Store.text(p, "add_time"), period));
    }

    static List<JsonObject> transfers(Store store, JsonObject user, String orderType) {
        String id = Store.text(user, "user_id");
        List<JsonObject> rows = store.filter("centre_transfers", t -> Store.text(t, "user_id").equals(id)
                && Store.text(t, "order_type").equals(orderType));
        rows.sort(Comparator.comparing((JsonObject t) -> Long.parseLong(Store.text(t, "add_time"))).reversed());
        return rows;
    }

    /** Whole percent of the target (target_money, in ten thousands) that target_complete_money reached, at most 100. */
    static String completeRate(JsonObject centre) {
        BigDecimal target = new BigDecimal(Store.text(centre, "target_money")).multiply(new BigDecimal(10000));
        BigDecimal done = new BigDecimal(Store.text(centre, "target_complete_money"));
        return String.valueOf(Math.min(100, done.multiply(new BigDecimal(100)).divide(target, 0, java.math.RoundingMode.DOWN).intValue()));
    }

    static String thisMonth() {
        return new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(new Date());
    }

    /**
     * Moves money out of one of the centre's accounts into the user's balance once the pay password
     * matches and the account covers it; the move is kept in "centre_transfers".
     */
    static void transferOut(Store store, StubServer.Request request, String field, String orderType, String explain)
            throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonObject centre = centre(store, user);
        BigDecimal money;
        try {
            money = new BigDecimal(request.get("money").trim());
        } catch (NumberFormatException e) {
            throw new StubServer.ApiError("400", "转出金额有误");
        }
        if (money.signum() <= 0) {
            throw new StubServer.ApiError("400", "转出金额有误");
        }
        if (Store.text(user, "pay_password").isEmpty()) {
            throw new StubServer.ApiError("400", "请先设置支付密码");
        }
        if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
            throw new StubServer.ApiError("400", "支付密码错误");
        }
        BigDecimal usable = new BigDecimal(Store.text(centre, field));
        if (usable.compareTo(money) < 0) {
            throw new StubServer.ApiError("400", "可转出金额不足");
        }
        String amount = OrderApi.money(money);
        centre.addProperty(field, OrderApi.money(usable.subtract(money)));
        user.addProperty("balance", OrderApi.money(new BigDecimal(Store.text(user, "balance")).add(money)));
        JsonObject transfer = new JsonObject();
        transfer.addProperty("user_id", Store.text(user, "user_id"));
        transfer.addProperty("order_type", orderType);
        transfer.addProperty("money", amount);
        transfer.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
        transfer.addProperty("explain", explain);
        transfer.addProperty("status", "已到账");
        store.list("centre_transfers").add(transfer);
        BalanceApi.record(store, user, "转入", explain, "+" + amount);
    }

    /** [CashRecorderInfo{add_time, explain, money, status}] of one account's transfers, a page at a time. */
    static JsonArray transferPage(Store store, StubServer.Request request, String orderType) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        centre(store, user);
        List<JsonObject> rows = transfers(store, user, orderType);
        int size = Math.max(1, request.getInt("page_size", 10));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject row = rows.get(i).deepCopy();
            row.addProperty("money", "-" + Store.text(row, "money"));
            page.add(row);
        }
        return page;
    }

    /**
     * Groups rows by year (unit "year"), by the days of a month (unit "day") or by the months of the year in
     * "time": [TotalMoneyInfo{unit, money, score, add_time}], add_time being the latest row's time.
     */
    static JsonArray group(List<JsonObject> rows, String unit, String time) {
        Map<String, BigDecimal[]> groups = new LinkedHashMap<>();
        Map<String, String> latest = new LinkedHashMap<>();
        rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(Store.text(r, "add_time"))).reversed());
        for (JsonObject row : rows) {
            String epoch = Store.text(row, "add_time");
            if (!"year".equals(unit) && !within(epoch, time)) {
                continue;
            }
            String key = date(epoch, "year".equals(unit) ? "yyyy" : "day".equals(unit) ? "yyyy-MM-dd" : "yyyy-MM");
            latest.putIfAbsent(key, epoch);
            BigDecimal[] sums = groups.computeIfAbsent(key, k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
            sums[0] = sums[0].add(new BigDecimal(Store.text(row, "money").isEmpty() ? "0" : Store.text(row, "money")));
            sums[1] = sums[1].add(new BigDecimal(Store.text(row, "score").isEmpty() ? "0" : Store.text(row, "score")));
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<String, BigDecimal[]> entry : groups.entrySet()) {
            JsonObject item = new JsonObject();
            item.addProperty("unit", entry.getKey());
            item.addProperty("money", OrderApi.money(entry.getValue()[0]));
            item.addProperty("score", entry.getValue()[1].toPlainString());
            item.addProperty("shares_bt", entry.getValue()[0].toPlainString());
            item.addProperty("add_time", latest.get(entry.getKey()));
            item.addProperty("payment_status", "2");
            out.add(item);
        }
        return out;
    }

    /** Profit kinds of the record types the profit screens ask for ("all" is every money kind). */
    static String kind(String type) {
        switch (type) {
            case "1":
                return "service";
            case "2":
                return "subsidy";
            case "4":
                return "shares";
            case "5":
                return "yifen";
            default:
                return "";
        }
    }

    /** [TotalMoneyOfDayInfo{name, title, money, add_time, record_type}] of the rows, a page at a time. */
    static JsonArray detailPage(List<JsonObject> rows, StubServer.Request request, String valueField) {
        rows.sort(Comparator.comparing((JsonObject r) -> Long.parseLong(Store.text(r, "add_time"))).reversed());
        int size = Math.max(1, request.getInt("pageSize", 10));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        JsonArray page = new JsonArray();
        for (int i = from; i < Math.min(rows.size(), from + size); i++) {
            JsonObject row = rows.get(i);
            JsonObject item = new JsonObject();
            item.add("name", row.get("name"));
            item.add("title", row.get("title"));
            item.addProperty("money", Store.text(row, valueField));
            item.add("add_time", row.get("add_time"));
            item.addProperty("is_service_center", "1");
            item.add("record_type", row.get("kind"));
            page.add(item);
        }
        return page;
    }

    /** JxInformationBean{total_money, order_number, inway_money, balance} of the shop's orders in a period. */
    static JsonObject shopPeriod(Store store, JsonObject user, JsonObject centre, String period) {
        String id = Store.text(user, "user_id");
        List<JsonObject> orders = store.filter("tshop_orders", o -> Store.text(o, "shop_user_id").equals(id)
                && within(Store.text(o, "payment_time"), period));
        BigDecimal inway = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            if (!"1".equals(Store.text(order, "settled"))) {
                inway = inway.add(new BigDecimal(Store.text(order, "money")));
            }
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("total_money", OrderApi.money(sum(orders, "money")));
        bean.addProperty("order_number", String.valueOf(orders.size()));
        bean.addProperty("inway_money", OrderApi.money(inway));
        bean.add("balance", centre.get("tshop_balance"));
        return bean;
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ServiceCenterInfo: the centre's head, targets and what it earned, all and this month.
        server.on("serviceCenter/index", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = centre(store, user);
            JsonObject info = centre.deepCopy();
            info.addProperty("serviceName", Store.text(centre, "service_name"));
            info.addProperty("serviceSn", Store.text(centre, "service_sn"));
            info.add("nickname", user.get("nickname"));
            info.add("avatar", user.get("avatar"));
            String month = thisMonth();
            BigDecimal service = sum(profits(store, user, "service", ""), "money");
            BigDecimal subsidy = sum(profits(store, user, "subsidy", ""), "money");
            BigDecimal out = sum(transfers(store, user, "1"), "money");
            info.addProperty("history_money", OrderApi.money(service));
            info.addProperty("month_money", OrderApi.money(sum(profits(store, user, "service", month), "money")));
            info.addProperty("history_subsidy_money", OrderApi.money(subsidy));
            info.addProperty("month_subsidy_money", OrderApi.money(sum(profits(store, user, "subsidy", month), "money")));
            info.addProperty("history_money_sum", OrderApi.money(service.add(subsidy)));
            info.addProperty("history_money_already_sum", OrderApi.money(out));
            info.addProperty("history_yifen", sum(profits(store, user, "yifen", ""), "score").toPlainString());
            info.addProperty("month_yifen", sum(profits(store, user, "yifen", month), "score").toPlainString());
            info.addProperty("target_complete_bl", completeRate(centre));
            return info;
        });
        server.on("serviceCenter/transferTo", request -> {
            transferOut(store, request, "usable_money", "1", "运营中心收益转出到余额");
            return new StubServer.Reply("转出成功", null);
        });
        // Without order_type: the service centre's transfers (CashRecordeActivity); else the agency's or the shop's.
        server.on("serviceCenter/transferList", request ->
                transferPage(store, request, request.get("order_type").isEmpty() ? "1" : request.get("order_type")));
        // AgentInfo{balance}: what the agency can move out.
        server.on("serviceCenter/agentWithdrawIndex", request -> {
            JsonObject centre = centre(store, store.user(request));
            JsonObject info = new JsonObject();
            info.add("balance", centre.get("agent_balance"));
            return info;
        });
        server.on("serviceCenter/agentTransferTo", request -> {
            transferOut(store, request, "agent_balance", "2", "代理收益转出到余额");
            return new StubServer.Reply("转出成功", null);
        });
        server.on("serviceCenter/agentWithdrawList", request -> transferPage(store, request, "2"));
        server.on("center/tshopBalance", request -> {
            transferOut(store, request, "tshop_balance", "3", "体验店收益转出到余额");
            return new StubServer.Reply("转出成功", null);
        });
        // [TotalMoneyInfo] of the profits by year, or by month of the year in time; record type 3 is what was moved out.
        server.on("serviceCenter/moneyGroup", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            List<JsonObject> rows = "3".equals(request.get("type")) ? transfers(store, user, "1")
                    : profits(store, user, kind(request.get("type")), "");
            if ("all".equals(request.get("type")) || request.get("type").isEmpty()) {
                rows.removeIf(r -> Store.text(r, "kind").equals("yifen"));
            }
            return group(rows, request.get("unit"), request.get("time"));
        });
        server.on("serviceCenter/withdrawMoneyGroup", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            return group(transfers(store, user, "1"), request.get("unit"), request.get("time"));
        });
        // [TotalMoneyOfDayInfo] of the month's profits of the type.
        server.on("serviceCenter/moneyDetail", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            return detailPage(profits(store, user, kind(request.get("type")), request.get("time")), request, "money");
        });
        server.on("serviceCenter/scoreDetail", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            return detailPage(profits(store, user, "yifen", request.get("time")), request, "score");
        });
        // [RankingInfo]: this centre and its child centres by money (type 1) or by score, the year's.
        server.on("serviceCenter/scoreTop", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = centre(store, user);
            List<JsonObject> rows = new ArrayList<>();
            JsonObject own = new JsonObject();
            own.add("service_name", centre.get("service_name"));
            own.addProperty("money", OrderApi.money(sum(profits(store, user, "service", request.get("year")), "money")));
            own.addProperty("total_score", sum(profits(store, user, "yifen", request.get("year")), "score").toPlainString());
            rows.add(own);
            for (JsonObject child : store.filter("centre_children", c -> Store.text(c, "father_user_id").equals(Store.text(user, "user_id")))) {
                JsonObject row = new JsonObject();
                row.add("service_name", child.get("service_name"));
                row.add("money", child.get("money"));
                row.add("total_score", child.get("score"));
                rows.add(row);
            }
            String by = "1".equals(request.get("type")) ? "money" : "total_score";
            rows.sort(Comparator.comparing((JsonObject r) -> new BigDecimal(Store.text(r, by))).reversed());
            JsonArray out = new JsonArray();
            rows.forEach(out::add);
            return out;
        });
        // [ServiceChildInfo]: the centres below this one.
        server.on("serviceCenter/childList", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            JsonArray out = new JsonArray();
            for (JsonObject child : store.filter("centre_children", c -> Store.text(c, "father_user_id").equals(Store.text(user, "user_id")))) {
                JsonObject row = child.deepCopy();
                row.remove("father_user_id");
                out.add(row);
            }
            return out;
        });
        // [DataOutputBean] of the output: by month of year_month, or the day's items of year_month_day.
        server.on("center/dataOutput", request -> outputs(store, request, "output"));
        server.on("center/serviceCenter", request -> outputs(store, request, "service"));
        // AgentInfo with status 1 (the agency's head), else [AgentInfo]: without a period a row per month (the year
        // screen), status 2 with year_month a row per day (the month screen), each with its earnings as balance;
        // else the agency's orders in the period.
        server.on("center/dataAgent", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = centre(store, user);
            List<JsonObject> rows = profits(store, user, "agent",
                    request.get("year_month_day").isEmpty() ? request.get("year_month") : request.get("year_month_day"));
            if ("1".equals(request.get("status"))) {
                JsonObject head = new JsonObject();
                head.add("balance", centre.get("agent_balance"));
                head.addProperty("order_earnings", OrderApi.money(sum(profits(store, user, "agent", ""), "money")));
                head.addProperty("order_money", OrderApi.money(sum(profits(store, user, "agent", ""), "order_money")));
                head.add("address_details", centre.get("agent_area"));
                return head;
            }
            JsonArray out = new JsonArray();
            String month = request.get("year_month");
            if (request.get("year_month_day").isEmpty() && (month.isEmpty() || "2".equals(request.get("status")))) {
                for (JsonElement group : group(rows, month.isEmpty() ? "month" : "day", month)) {
                    JsonObject item = new JsonObject();
                    item.add("payment_time", group.getAsJsonObject().get("add_time"));
                    item.add("order_earnings", group.getAsJsonObject().get("money"));
                    item.add("balance", group.getAsJsonObject().get("money"));
                    out.add(item);
                }
                return out;
            }
            for (JsonObject row : rows) {
                JsonObject item = new JsonObject();
                item.add("id", row.get("id"));
                item.add("order_money", row.get("order_money"));
                item.add("order_earnings", row.get("money"));
                item.add("share_earnings", row.get("money"));
                item.add("payment_time", row.get("add_time"));
                item.add("relation_id", row.get("name"));
                item.add("balance", centre.get("agent_balance"));
                out.add(item);
            }
            return out;
        });
        // IncomesBean{historical_income, current_month, list[{title, money}]}: the finance items of the month.
        server.on("center/ysFinance", request -> {
            JsonObject user = store.user(request);
            centre(store, user);
            String month = request.get("year_month");
            JsonObject data = new JsonObject();
            data.addProperty("historical_income", OrderApi.money(sum(profits(store, user, "finance", ""), "money")));
            List<JsonObject> rows = profits(store, user, "finance", month);
            data.addProperty("current_month", OrderApi.money(sum(rows, "money")));
            JsonArray list = new JsonArray();
            for (JsonObject row : rows) {
                JsonObject item = new JsonObject();
                item.add("title", row.get("title"));
                item.add("money", row.get("money"));
                list.add(item);
            }
            data.add("list", list);
            return data;
        });
        // JxShopInfo {head_msg, month, year, all} of the experience shop (day, month or year narrows the blocks),
        // or with a type the shop's orders of the period as [TydInfo].
        server.on("center/shopIncomIndex", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = centre(store, user);
            if (!"1".equals(Store.text(user, "experience_shop")) && !"1".equals(Store.text(centre, "is_tshop"))) {
                throw new StubServer.ApiError("400", "您还不是体验店");
            }
            String period = !request.get("day").isEmpty() ? request.get("day")
                    : !request.get("month").isEmpty() ? request.get("month") : request.get("year");
            if (!request.get("type").isEmpty()) {
                return shopRows(store, user, request, period);
            }
            JsonObject head = new JsonObject();
            head.add("shop_name", centre.get("tshop_name"));
            head.add("service_sn", centre.get("tshop_sn"));
            head.add("user_id", user.get("user_id"));
            head.add("nickname", user.get("nickname"));
            head.add("avatar", user.get("avatar"));
            head.add("usable_money", centre.get("tshop_balance"));
            head.add("agreement_url", centre.get("agreement_url"));
            head.add("is_agreement", centre.get("is_agreement"));
            head.add("is_shop_ranking", centre.get("is_shop_ranking"));
            head.add("target_money", centre.get("target_money"));
            head.add("target_complete_money", centre.get("target_complete_money"));
            head.addProperty("target_complete_bl", completeRate(centre));
            head.add("start_time", centre.get("start_time"));
            head.add("end_time", centre.get("end_time"));
            JsonObject data = new JsonObject();
            data.add("head_msg", head);
            String now = thisMonth();
            data.add("month", shopPeriod(store, user, centre, !request.get("month").isEmpty() ? request.get("month") : now));
            data.add("year", shopPeriod(store, user, centre, !request.get("year").isEmpty() ? request.get("year") : now.substring(0, 4)));
            data.add("all", shopPeriod(store, user, centre, ""));
            return data;
        });
        // YiYouStatementsData: totals, and the orders of the period (today, yesterday, month, last_month)
        // in sections by day, sorted by payment time or by share time.
        server.on("yyReport/incom", request -> {
            JsonObject user = store.user(request);
            JsonObject centre = centre(store, user);
            java.util.Calendar day = java.util.Calendar.getInstance();
            String period;
            switch (request.get("time")) {
                case "yesterday":
                    day.add(java.util.Calendar.DAY_OF_MONTH, -1);
                    period = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
                    break;
                case "month":
                    period = thisMonth();
                    break;
                case "last_month":
                    day.add(java.util.Calendar.MONTH, -1);
                    period = new SimpleDateFormat("yyyy-MM", Locale.ROOT).format(day.getTime());
                    break;
                default:
                    period = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(day.getTime());
            }
            String field = "fx_time".equals(request.get("type")) ? "share_time" : "payment_time";
            String id = Store.text(user, "user_id");
            List<JsonObject> orders = store.filter("tshop_orders", o -> Store.text(o, "shop_user_id").equals(id)
                    && within(Store.text(o, field), period));
            Map<String, JsonArray> sections = new LinkedHashMap<>();
            BigDecimal pay = BigDecimal.ZERO;
            BigDecimal onway = BigDecimal.ZERO;
            for (JsonObject order : orders) {
                String key = date(Store.text(order, field), "yyyy-MM-dd");
                JsonObject item = new JsonObject();
                item.addProperty("inValid", "1".equals(Store.text(order, "settled")));
                item.addProperty("date", date(Store.text(order, field), "yyyy-MM-dd HH:mm"));
                item.add("id", order.get("order_sn"));
                item.add("payMoney", order.get("pay_total"));
                item.add("hySy", order.get("subsidy_task_money"));
                item.add("sy", order.get("money"));
                sections.computeIfAbsent(key, k -> new JsonArray()).add(item);
                pay = pay.add(new BigDecimal(Store.text(order, "pay_total")));
                if (!"1".equals(Store.text(order, "settled"))) {
                    onway = onway.add(new BigDecimal(Store.text(order, "money")));
                }
            }
            JsonArray list = new JsonArray();
            for (Map.Entry<String, JsonArray> entry : sections.entrySet()) {
                JsonObject section = new JsonObject();
                section.addProperty("title", entry.getKey());
                section.add("list", entry.getValue());
                list.add(section);
            }
            JsonObject data = new JsonObject();
            data.add("level", centre.get("level_title"));
            data.addProperty("incom_total", OrderApi.money(sum(store.filter("tshop_orders",
                    o -> Store.text(o, "shop_user_id").equals(id)), "money")));
            data.addProperty("ys_incom_total", OrderApi.money(sum(profits(store, user, "finance", ""), "money")));
            data.addProperty("pay", OrderApi.money(pay));
            data.addProperty("onway", OrderApi.money(onway));
            data.addProperty("incom", OrderApi.money(sum(orders, "money")));
            data.addProperty("incom_note", "");
            data.addProperty("onway_note", "");
            data.add("list", list);
            return data;
        });
    }

    /**
     * [TydInfo] of center/shopIncomIndex with a type. Type 2: the shops under the user by income of the
     * year. Type 1: the shop's orders by month of a year, by day of a month, or those of a day.
     */
    private static JsonArray shopRows(Store store, JsonObject user, StubServer.Request request, String period) {
        String id = Store.text(user, "user_id");
        JsonArray out = new JsonArray();
        if ("2".equals(request.get("type"))) {
            List<JsonObject> rows = new ArrayList<>();
            for (JsonObject shop : store.filter("tshops", t -> Store.text(t, "flagship_user_id").equals(id))) {
                List<JsonObject> orders = store.filter("tshop_orders", o -> Store.text(o, "shop_user_id").equals(Store.text(shop, "user_id"))
                        && within(Store.text(o, "payment_time"), period));
                JsonObject row = new JsonObject();
                row.add("shop_name", shop.get("shop_name"));
                row.addProperty("total_money", OrderApi.money(sum(orders, "money")));
                row.addProperty("subsidy_task_money", OrderApi.money(sum(orders, "subsidy_task_money")));
                row.addProperty("order_number", String.valueOf(orders.size()));
                rows.add(row);
            }
            rows.sort(Comparator.comparing((JsonObject r) -> new BigDecimal(Store.text(r, "total_money"))).reversed());
            rows.forEach(out::add);
            return out;
        }
        List<JsonObject> orders = store.filter("tshop_orders", o -> Store.text(o, "shop_user_id").equals(id)
                && within(Store.text(o, "payment_time"), period));
        orders.sort(Comparator.comparing((JsonObject o) -> Long.parseLong(Store.text(o, "payment_time"))));
        if (!request.get("day").isEmpty()) {
            for (JsonObject order : orders) {
                JsonObject item = new JsonObject();
                item.add("order_sn", order.get("order_sn"));
                item.add("money", order.get("money"));
                item.add("subsidy_task_money", order.get("subsidy_task_money"));
                item.add("total_money", order.get("money"));
                item.add("shop_name", order.get("shop_name"));
                item.add("payment_time", order.get("payment_time"));
                JsonObject msg = new JsonObject();
                msg.add("order_sn", order.get("order_sn"));
                msg.add("pay_total", order.get("pay_total"));
                msg.add("user_id", order.get("buyer_id"));
                item.add("order_msg", msg);
                out.add(item);
            }
            return out;
        }
        String pattern = request.get("month").isEmpty() ? "yyyy-MM" : "yyyy-MM-dd";
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject order : orders) {
            groups.computeIfAbsent(date(Store.text(order, "payment_time"), pattern), k -> new ArrayList<>()).add(order);
        }
        for (Map.Entry<String, List<JsonObject>> entry : groups.entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("title_str", entry.getKey());
            row.addProperty("order_number", String.valueOf(entry.getValue().size()));
            row.addProperty("total_money", OrderApi.money(sum(entry.getValue(), "money")));
            out.add(row);
        }
        return out;
    }

    /** [DataOutputBean{time, level, id, money, balance, name, payment_user_id}]: the items of year_month_day or year_month, else by month. */
    private static JsonArray outputs(Store store, StubServer.Request request, String kind) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        centre(store, user);
        JsonArray out = new JsonArray();
        String period = !request.get("year_month_day").isEmpty() ? request.get("year_month_day") : request.get("year_month");
        if (!period.isEmpty()) {
            for (JsonObject row : profits(store, user, kind, period)) {
                JsonObject item = new JsonObject();
                item.add("time", row.get("add_time"));
                item.add("level", row.get("level"));
                item.add("id", row.get("id"));
                item.add("money", row.get("money"));
                item.add("balance", row.get("balance"));
                item.add("name", row.get("name"));
                item.add("payment_user_id", row.get("payment_user_id"));
                out.add(item);
            }
            return out;
        }
        // By month, each with a time of it.
        for (JsonElement group : group(profits(store, user, kind, ""), "month", "")) {
            JsonObject item = new JsonObject();
            JsonObject g = group.getAsJsonObject();
            item.add("time", g.get("add_time"));
            item.add("money", g.get("money"));
            item.add("balance", g.get("money"));
            out.add(item);
        }
        return out;
    }
}
