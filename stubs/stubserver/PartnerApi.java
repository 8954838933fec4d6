package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in endpoints partner/getIncentiveShare, partner/incentiveShareOrder, partner/incentiveShareDetails:
 * the incentive shares. A VIP member (is_vip "1") may buy, in steps of 10, up to the per-user limit less
 * what he holds; the shares are paid from his red packet balance (user "redpack") at the seed's price,
 * and each order shows in his records. Also league/verifyServiceCenter: the service unit of a number;
 * partner/serviceOrder, partner/experienceShopOrder: the operation-centre and experience-shop
 * authorisations, whose levels (seed "center_levels") type "1" lists and whose order (unpaid, for the
 * payment screen) a level_tag makes.
 */
final class PartnerApi {

    private PartnerApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        JsonObject shares = store.object("incentive_share");

        // VerifivcationMessageInfo: the unit whose number (service_sn) the user typed, with its keeper.
        server.on("league/verifyServiceCenter", request -> {
            store.user(request);
            JsonObject center = store.find("service_centers", "service_sn", request.get("service_sn").trim());
            if (center == null) {
                throw new StubServer.ApiError("400", "服务单位编号不存在");
            }
            JsonObject keeper = store.find("users", "user_id", Store.text(center, "user_id"));
            JsonObject data = new JsonObject();
            data.addProperty("service_id", Store.text(center, "service_id"));
            data.addProperty("user_id", Store.text(center, "user_id"));
            data.addProperty("service_name", Store.text(center, "service_name"));
            data.addProperty("name", Store.text(keeper, "name"));
            data.addProperty("avatar", Store.text(keeper, "avatar"));
            data.addProperty("phone", Store.text(keeper, "phone"));
            return data;
        });

        server.on("partner/serviceOrder", request -> authorisation(store, request, "yy"));
        server.on("partner/experienceShopOrder", request -> authorisation(store, request, "ty"));

        // StockInfo: the user's quota and red packet balance and the totals of all holders.
        server.on("partner/getIncentiveShare", request -> {
            JsonObject user = store.user(request);
            int bought = bought(store, Store.text(user, "user_id"));
            int totalBought = bought(store, null);
            int total = Integer.parseInt(Store.text(shares, "total_share_number"));
            int limit = Integer.parseInt(Store.text(shares, "limit_per_user"));
            JsonObject data = new JsonObject();
            data.addProperty("agreement_url", Store.text(shares, "agreement_url"));
            data.addProperty("can_buy", String.valueOf(Math.max(0, Math.min(limit - bought, total - totalBought))));
            data.addProperty("have_to_buy", String.valueOf(bought));
            data.addProperty("lines", String.valueOf(limit));
            data.addProperty("is_buy", vip(user) ? "1" : "0");
            data.addProperty("is_buy_title", Store.text(shares, "not_member_title"));
            data.addProperty("shares_price", Store.text(shares, "price"));
            data.addProperty("total_share_number", String.valueOf(total));
            data.addProperty("total_have_to_buy", String.valueOf(totalBought));
            data.addProperty("total_can_buy", String.valueOf(total - totalBought));
            data.addProperty("total_title", Store.text(shares, "total_title"));
            data.addProperty("explain_title", Store.text(shares, "explain_title"));
            data.add("rulers", shares.get("rulers"));
            data.addProperty("user_redpack", money(user));
            return data;
        });

        // Buys shares_number shares for the user, paid from his red packet balance.
        server.on("partner/incentiveShareOrder", request -> {
            JsonObject user = store.user(request);
            if (!vip(user)) {
                throw new StubServer.ApiError("400", Store.text(shares, "not_member_title"));
            }
            int number;
            try {
                number = Integer.parseInt(request.get("shares_number"));
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "申购数量有误");
            }
            int limit = Integer.parseInt(Store.text(shares, "limit_per_user"));
            int total = Integer.parseInt(Store.text(shares, "total_share_number"));
            String userId = Store.text(user, "user_id");
            if (number <= 0 || number % 10 != 0) {
                throw new StubServer.ApiError("400", "申购数量须为10的整数倍");
            }
            if (bought(store, userId) + number > limit || bought(store, null) + number > total) {
                throw new StubServer.ApiError("400", "超出可申购额度");
            }
            BigDecimal cost = new BigDecimal(Store.text(shares, "price")).multiply(BigDecimal.valueOf(number));
            BigDecimal redpack = new BigDecimal(money(user));
            if (cost.compareTo(redpack) > 0) {
                throw new StubServer.ApiError("400", "红包余额不足");
            }
            user.addProperty("redpack", redpack.subtract(cost).setScale(2, RoundingMode.HALF_UP).toPlainString());
            JsonObject order = new JsonObject();
            int id = store.nextId("share_order");
            order.addProperty("id", String.valueOf(id));
            order.addProperty("user_id", userId);
            order.addProperty("order_sn", "IS" + (100000 + id));
            order.addProperty("shares_number", String.valueOf(number));
            order.addProperty("order_money", cost.setScale(2, RoundingMode.HALF_UP).toPlainString());
            order.addProperty("balance", Store.text(user, "redpack"));
            order.addProperty("payment_time", String.valueOf(System.currentTimeMillis() / 1000));
            order.addProperty("payment_user_id", userId);
            order.addProperty("level", Store.text(user, "level"));
            order.addProperty("title", "激励股申购");
            order.addProperty("recommend_id", request.get("shares_recommend_id"));
            order.addProperty("service_sn", request.get("service_sn"));
            store.list("share_orders").add(order);
            return null;
        });

        // Type "1": the user's orders, newest first (year_month "2026-12" or year_month_day "2026-12-17" narrows them);
        // type "2": StockGetInfo, the user's and all holders' shares.
        server.on("partner/incentiveShareDetails", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            if (request.get("type").equals("2")) {
                JsonObject data = new JsonObject();
                data.addProperty("oneself_buy_vip_share", String.valueOf(bought(store, userId)));
                data.addProperty("oneself_buy_vip_total", String.valueOf(bought(store, userId)));
                data.addProperty("group_buy_vip_share", String.valueOf(bought(store, null)));
                data.addProperty("group_buy_vip_total", Store.text(shares, "total_share_number"));
                return data;
            }
            String day = request.get("year_month_day").isEmpty() ? request.get("year_month") : request.get("year_month_day");
            JsonArray list = new JsonArray();
            for (JsonObject order : store.filter("share_orders", o -> Store.text(o, "user_id").equals(userId)
                    && day(Store.text(o, "payment_time")).startsWith(day))) {
                list.add(order);
            }
            JsonArray newestFirst = new JsonArray();
            for (int i = list.size() - 1; i >= 0; i--) {
                newestFirst.add(list.get(i));
            }
            return newestFirst;
        });
    }

    /** The date of a time in seconds, as "2026-12-17". */
    private static String day(String seconds) {
        return java.time.Instant.ofEpochSecond(Long.parseLong(seconds)).atZone(java.time.ZoneId.systemDefault()).toLocalDate().toString();
    }

    /** CenterBuyInfo: type "1" the user and the levels of that authorisation; else an unpaid order of level_tag. */
    private static JsonObject authorisation(Store store, StubServer.Request request, String kind) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonArray levels = store.object("center_levels").getAsJsonArray(kind);
        JsonObject data = new JsonObject();
        if (request.get("type").equals("1")) {
            data.addProperty("avatar", Store.text(user, "avatar"));
            data.addProperty("merchant_level", Store.text(user, "level_alias"));
            data.addProperty("user_id", Store.text(user, "user_id"));
            data.add("service_msg", levels);
            return data;
        }
        JsonObject level = null;
        for (int i = 0; i < levels.size(); i++) {
            if (Store.text(levels.get(i).getAsJsonObject(), "level_tag").equals(request.get("level_tag"))) {
                level = levels.get(i).getAsJsonObject();
            }
        }
        if (level == null) {
            throw new StubServer.ApiError("400", "请选择认购等级");
        }
        JsonObject order = new JsonObject();
        int id = store.nextId("center_order");
        order.addProperty("order_sn", (kind.equals("yy") ? "YY" : "TY") + (100000 + id));
        order.addProperty("order_price", Store.text(level, "order_price"));
        order.addProperty("user_id", Store.text(user, "user_id"));
        order.addProperty("kind", kind);
        order.addProperty("level_tag", Store.text(level, "level_tag"));
        order.addProperty("pay_status", "0");
        store.list("center_orders").add(order);
        data.addProperty("order_sn", Store.text(order, "order_sn"));
        data.addProperty("order_price", Store.text(order, "order_price"));
        return data;
    }

    private static boolean vip(JsonObject user) {
        return Store.text(user, "is_vip").equals("1");
    }

    private static String money(JsonObject user) {
        return Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack");
    }

    /** Shares bought by the user, or by everyone for null. */
    private static int bought(Store store, String userId) {
        int sum = 0;
        for (JsonObject order : store.filter("share_orders", o -> userId == null || Store.text(o, "user_id").equals(userId))) {
            sum += Integer.parseInt(Store.text(order, "shares_number"));
        }
        return sum;
    }
}
