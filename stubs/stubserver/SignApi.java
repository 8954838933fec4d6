package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.util.List;

/**
 * Stand-in endpoints of the daily sign-in (api/v1/index/userSignMsg, signDay, orderHelp). Each sign is kept in the
 * store's "signs" list as {user_id, day (yyyy-MM-dd), day_num (1-7 of the running week), score}; a sign on the day
 * after the last one goes on with the week, any other starts it again. The score of day n is the seed's
 * sign_scores[n-1] and is added to the user's score.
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
            JsonArray scores = store.list("sign_scores");
            JsonArray days = new JsonArray();
            for (int n = 1; n <= scores.size(); n++) {
                JsonObject day = new JsonObject();
                day.addProperty("day_num", n);
                day.addProperty("score", scores.get(n - 1).getAsInt());
                day.addProperty("is_sign", n <= signed ? 1 : 0);
                day.addProperty("can_sign", n == todayNum ? 1 : 0);
                day.addProperty("is_red", 0);
                day.addProperty("is_draw", 0);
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
        // Types 1-3 take the red packet of a day, and no day of this stand-in holds one.
        server.on("index/signDay", request -> {
            JsonObject user = store.user(request);
            if (!request.get("type").isEmpty()) {
                throw new StubServer.ApiError("400", "今天没有可领的红包");
            }
            String userId = Store.text(user, "user_id");
            JsonObject last = lastSign(store, userId);
            String today = LocalDate.now().toString();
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
        // OrderHelpInfo: the user's orders that friends can help with (store list "order_helps").
        server.on("index/orderHelp", request -> {
            JsonObject user = store.user(request);
            JsonArray orders = new JsonArray();
            for (JsonObject order : store.filter("order_helps", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")))) {
                orders.add(order);
            }
            JsonObject data = new JsonObject();
            data.add("help_order", orders);
            data.add("score", user.get("score"));
            return data;
        });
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
