package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.util.List;

/**
 * Stand-in endpoints of the daily sign-in (api/v1/index/userSignMsg, signDay) and of the orders friends help with
 * (orderHelp). Each sign is kept in the
 * store's "signs" list as {user_id, day (yyyy-MM-dd), day_num (1-7 of the running week), score, and multiple and is_draw
 * once its red packet was shared and taken}; a sign on the day
 * after the last one goes on with the week, any other starts it again. The score of day n is the seed's
 * sign_scores[n-1] and is added to the user's score; day n holds a red packet of sign_redpacks[n-1] yuan ("0": none).
 */
final class SignApi {

    private SignApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // BaseSignInfo: the user's score, the seven days of the running week, goods to buy and who signed lately.
        server.on("index/userSignMsg", request -> {
            JsonObject user = store.user(request);
            JsonObject last = lastSign(store, Store.text(user, "user_id"));
            String today = LocalDate.now().toString();
            boolean signedToday = last != null && Store.text(last, "day").equals(today);
            int signed = 0;
            if (signedToday) {
                signed = last.get("day_num").getAsInt();
            } else if (goesOn(last)) {
                signed = last.get("day_num").getAsInt();
            }
            int todayNum = signedToday ? signed : signed + 1;
            List<JsonObject> mine = store.filter("signs", s -> Store.text(s, "user_id").equals(Store.text(user, "user_id")));
            List<JsonObject> week = mine.subList(mine.size() - signed, mine.size());
            JsonArray scores = store.list("sign_scores");
            JsonArray days = new JsonArray();
            for (int n = 1; n <= scores.size(); n++) {
                JsonObject day = new JsonObject();
                day.addProperty("day_num", n);
                day.addProperty("score", scores.get(n - 1).getAsInt());
                day.addProperty("is_sign", n <= signed ? 1 : 0);
                day.addProperty("can_sign", n == todayNum ? 1 : 0);
                day.addProperty("is_red", new BigDecimal(store.list("sign_redpacks").get(n - 1).getAsString()).signum());
                day.addProperty("is_draw", n <= signed && week.get(n - 1).has("is_draw") ? 1 : 0);
                days.add(day);
            }
            JsonObject data = new JsonObject();
            data.add("list_sign", days);
            data.add("score", user.get("score"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : store.filter("goods", g -> GoodsApi.onSale(g) && GoodsApi.tagged(g, "recommend"))) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"goods_id", "thumbnail", "price", "goods_name", "factory_id", "market_price", "sales"}) {
                    item.add(field, g.get(field));
                }
                goods.add(item);
            }
            data.add("goodsRecommend", goods);
            JsonArray bulletin = new JsonArray();
            JsonArray signs = store.list("signs");
            for (int i = signs.size() - 1; i >= 0 && bulletin.size() < 10; i--) {
                JsonObject sign = signs.get(i).getAsJsonObject();
                JsonObject signer = store.find("users", "user_id", Store.text(sign, "user_id"));
                if (signer != null && !Store.text(signer, "nickname").isEmpty()) {
                    JsonObject line = new JsonObject();
                    line.add("nickname", signer.get("nickname"));
                    line.addProperty("content", "签到获得" + Store.text(sign, "score") + "蚁分");
                    bulletin.add(line);
                }
            }
            data.add("buy_goods", bulletin);
            return data;
        });
        // SignGiftInfo of today's sign (type ""): the score it earned; a second sign the same day is refused.
        // Types 1-3 are the red packet of today's sign, not yet taken: "1" opens it, "2" opens it again once the
        // invitation was shared (twice the money), "3" takes it into the user's red packet balance.
        server.on("index/signDay", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            JsonObject last = lastSign(store, userId);
            String today = LocalDate.now().toString();
            String type = request.get("type");
            if (!type.isEmpty()) {
                BigDecimal red = last == null || !Store.text(last, "day").equals(today) || last.has("is_draw") ? BigDecimal.ZERO
                        : new BigDecimal(store.list("sign_redpacks").get(last.get("day_num").getAsInt() - 1).getAsString());
                if (red.signum() == 0) {
                    throw new StubServer.ApiError("400", "今天没有可领的红包");
                }
                if (type.equals("2")) {
                    last.addProperty("multiple", 2);
                }
                int multiple = last.has("multiple") ? last.get("multiple").getAsInt() : 1;
                BigDecimal money = red.multiply(BigDecimal.valueOf(multiple));
                if (type.equals("3")) {
                    last.addProperty("is_draw", 1);
                    user.addProperty("redpack", money.add(new BigDecimal(Store.text(user, "redpack").isEmpty() ? "0" : Store.text(user, "redpack"))).toPlainString());
                    return new StubServer.Reply("领取成功", null);
                }
                JsonObject data = new JsonObject();
                data.addProperty("score", Store.text(last, "score"));
                data.addProperty("red_money", money.toPlainString());
                data.addProperty("multiple", String.valueOf(multiple));
                data.addProperty("is_share", type.equals("2") ? "1" : "0");
                data.add("gift", new JsonArray());
                return data;
            }
            if (last != null && Store.text(last, "day").equals(today)) {
                throw new StubServer.ApiError("400", "今天已签到");
            }
            int dayNum = goesOn(last) ? last.get("day_num").getAsInt() + 1 : 1;
            int score = store.list("sign_scores").get(dayNum - 1).getAsInt();
            JsonObject sign = new JsonObject();
            sign.addProperty("user_id", userId);
            sign.addProperty("day", today);
            sign.addProperty("day_num", dayNum);
            sign.addProperty("score", score);
            store.list("signs").add(sign);
            user.addProperty("score", String.valueOf(Integer.parseInt(Store.text(user, "score")) + score));
            JsonObject data = new JsonObject();
            data.addProperty("score", String.valueOf(score));
            data.addProperty("multiple", "1");
            data.addProperty("is_share", "0");
            data.add("gift", new JsonArray());
            return new StubServer.Reply("签到成功", data);
        });
        // OrderHelpInfo of the orders friends help with. Type "": the user's paid orders, which can be shared;
        // "1" with an order_id starts the help of that order for a day (store list "order_helps"); "3" the helps
        // still running, the ended ones and their counts, with the rules.
        server.on("index/orderHelp", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            JsonObject rules = store.object("order_help");
            JsonObject data = new JsonObject();
            JsonArray orders = new JsonArray();
            long now = System.currentTimeMillis() / 1000;
            if (request.get("type").equals("1")) {
                JsonObject order = store.find("orders", "order_id", request.get("order_id"));
                if (order == null || !Store.text(order, "user_id").equals(userId) || Store.text(order, "payment_time").isEmpty()) {
                    throw new StubServer.ApiError("400", "该订单不能分享");
                }
                JsonObject help = store.find("order_helps", "order_id", Store.text(order, "order_id"));
                if (help == null) {
                    help = new JsonObject();
                    help.addProperty("user_id", userId);
                    help.add("order_id", order.get("order_id"));
                    help.addProperty("add_time", String.valueOf(now));
                    help.addProperty("end_time", String.valueOf(now + rules.get("hours").getAsLong() * 3600));
                    help.add("helpers", new JsonArray());
                    store.list("order_helps").add(help);
                }
                orders.add(orderLine(store, order, help));
                data.add("help_order", orders);
            } else if (request.get("type").equals("3")) {
                JsonArray history = new JsonArray();
                int helpers = 0;
                int got = 0;
                List<JsonObject> helps = store.filter("order_helps", h -> Store.text(h, "user_id").equals(userId));
                for (JsonObject help : helps) {
                    JsonObject line = orderLine(store, store.find("orders", "order_id", Store.text(help, "order_id")), help);
                    helpers += help.getAsJsonArray("helpers").size();
                    got += Integer.parseInt(Store.text(line, "group_get_score"));
                    (Long.parseLong(Store.text(help, "end_time")) > now ? orders : history).add(line);
                }
                JsonObject counts = new JsonObject();
                counts.addProperty("group_num", String.valueOf(helps.size()));
                counts.addProperty("group_number_num", String.valueOf(history.size()));
                counts.addProperty("in_group_num", String.valueOf(helpers));
                counts.addProperty("order_num", String.valueOf(helps.size()));
                counts.addProperty("score_num", String.valueOf(got));
                data.add("help_order", orders);
                data.add("history_msg", history);
                data.add("history_num", counts);
                data.add("the_rules", rules.get("rulers"));
            } else {
                for (JsonObject order : store.filter("orders", o -> Store.text(o, "user_id").equals(userId)
                        && !Store.text(o, "payment_time").isEmpty())) {
                    orders.add(orderLine(store, order, store.find("order_helps", "order_id", Store.text(order, "order_id"))));
                }
                data.add("help_order", orders);
            }
            data.add("score", user.get("score"));
            data.add("share_bg_img", rules.get("share_bg_img"));
            return data;
        });
    }

    /** An order as the help pages show it; each friend who helped brings the owner help_score score. */
    private static JsonObject orderLine(Store store, JsonObject order, JsonObject help) {
        JsonObject rules = store.object("order_help");
        JsonObject line = new JsonObject();
        line.add("order_id", order.get("order_id"));
        line.add("order_pay_total", order.get("pay_total"));
        line.addProperty("order_harvest_time", Store.text(order, "receive_time").isEmpty() ? Store.text(order, "payment_time") : Store.text(order, "receive_time"));
        JsonArray goods = new JsonArray();
        int count = 0;
        for (com.google.gson.JsonElement g : order.getAsJsonArray("goods")) {
            JsonObject item = g.getAsJsonObject().deepCopy();
            item.add("order_id", order.get("order_id"));
            item.addProperty("goods_num", Store.text(g.getAsJsonObject(), "goods_num"));
            count += g.getAsJsonObject().get("goods_num").getAsInt();
            goods.add(item);
        }
        line.addProperty("order_goods_num", String.valueOf(count));
        line.add("list", goods);
        line.add("order_msg", goods);
        line.addProperty("order_help_link", Store.text(rules, "link") + Store.text(order, "order_id") + "&user_id=" + Store.text(order, "user_id"));
        line.add("group_score_num", rules.get("score"));
        JsonArray helpers = new JsonArray();
        if (help != null) {
            for (com.google.gson.JsonElement h : help.getAsJsonArray("helpers")) {
                JsonObject info = new JsonObject();
                info.addProperty("user_id", h.getAsString());
                info.add("user", IndexApi.face(store.find("users", "user_id", h.getAsString())));
                helpers.add(info);
            }
            line.add("add_time", help.get("add_time"));
            line.add("end_time", help.get("end_time"));
        }
        line.addProperty("group_get_score", String.valueOf(helpers.size() * rules.get("help_score").getAsInt()));
        line.add("group_msg", helpers);
        line.add("share_bg_img", rules.get("share_bg_img"));
        return line;
    }

    /** The user's latest sign, or null. */
    private static JsonObject lastSign(Store store, String userId) {
        List<JsonObject> signs = store.filter("signs", s -> Store.text(s, "user_id").equals(userId));
        return signs.isEmpty() ? null : signs.get(signs.size() - 1);
    }

    /** Whether a sign today goes on with the week of the last sign: it was yesterday and the week isn't full. */
    private static boolean goesOn(JsonObject last) {
        return last != null && Store.text(last, "day").equals(LocalDate.now().minusDays(1).toString())
                && last.get("day_num").getAsInt() < 7;
    }
}
