package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the user's score (蚁分) and what it buys: the score record (score/record: the daily signs
 * of SignApi and the store's "score_records"), exchanging score for red packet money (lottery/scoreExchangeReg,
 * 10000 score a step, 500 score a yuan, into the user's red packet balance; lottery/scoreExchangeList), the prize
 * wheel (groupMoney/dialIndex, userDial at "dial_price" a turn, dialList), the lottery projects (lottery/exchange
 * buys a ticket of the open project at its score, projectList, exchangeList, openDetail) and the games list.
 */
final class ScoreApi {

    private static final int EXCHANGE_STEP = 10000;

    private ScoreApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // YiFenBean: the score the user has gained, newest first (signs and the records of type "score").
        server.on("score/record", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            List<JsonObject> gains = new ArrayList<>();
            for (JsonObject sign : store.filter("signs", s -> Store.text(s, "user_id").equals(userId))) {
                gains.add(item("签到", Store.text(sign, "score"), seconds(LocalDate.parse(Store.text(sign, "day")))));
            }
            for (JsonObject r : store.filter("score_records", r -> Store.text(r, "user_id").equals(userId)
                    && Store.text(r, "type").equals("score"))) {
                gains.add(item(Store.text(r, "title"), Store.text(r, "score"), Store.text(r, "add_time")));
            }
            gains.sort((a, b) -> Long.compare(Long.parseLong(Store.text(b, "add_time")), Long.parseLong(Store.text(a, "add_time"))));
            return yiFen(user, page(gains, request));
        });
        // YiFenBean of one exchange: the score left, the red packet money it gave and the picture to show.
        server.on("lottery/scoreExchangeReg", request -> {
            JsonObject user = store.user(request);
            int score = request.getInt("score", 0);
            if (score < EXCHANGE_STEP || score % EXCHANGE_STEP != 0) {
                throw new StubServer.ApiError("400", "兑换蚁分须为10000的整数倍");
            }
            int have = Integer.parseInt(Store.text(user, "score"));
            if (score > have) {
                throw new StubServer.ApiError("400", "蚁分不足");
            }
            BigDecimal money = BigDecimal.valueOf(score / 500);
            user.addProperty("score", String.valueOf(have - score));
            String redpack = Store.text(user, "redpack").isEmpty() ? "0" : Store.text(user, "redpack");
            user.addProperty("redpack", new BigDecimal(redpack).add(money).toPlainString());
            JsonObject record = new JsonObject();
            record.add("user_id", user.get("user_id"));
            record.addProperty("type", "exchange");
            record.addProperty("title", "兑换红包" + money.toPlainString() + "元");
            record.addProperty("score", String.valueOf(score));
            record.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("score_records").add(record);
            JsonObject data = yiFen(user, new JsonArray());
            data.addProperty("red_money", money.toPlainString());
            data.add("background_img", store.object("score_shop").get("exchange_img"));
            return new StubServer.Reply("兑换成功", data);
        });
        // YiFenBean: the user's exchanges (type is the line's title), newest first.
        server.on("lottery/scoreExchangeList", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            List<JsonObject> own = store.filter("score_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id"))
                    && !Store.text(r, "type").equals("score"));
            for (int i = own.size() - 1; i >= 0; i--) {
                JsonObject line = item(Store.text(own.get(i), "title"), Store.text(own.get(i), "score"), Store.text(own.get(i), "add_time"));
                line.add("type", own.get(i).get("title"));
                list.add(line);
            }
            return yiFen(user, list);
        });
        // PrizeInfo: the wheel page (its prizes, the open lottery project, how score is gained) and the user's score.
        server.on("groupMoney/dialIndex", request -> {
            JsonObject user = store.user(request);
            JsonObject shop = store.object("score_shop");
            JsonObject data = new JsonObject();
            data.add("background_img", shop.get("bg_pic"));
            JsonArray prizes = new JsonArray();
            JsonArray wheel = shop.getAsJsonArray("dial_prizes");
            for (int i = 0; i < wheel.size(); i++) {
                JsonObject prize = new JsonObject();
                prize.addProperty("id", String.valueOf(i + 1));
                prize.add("text_content", wheel.get(i));
                prizes.add(prize);
            }
            data.add("list", prizes);
            data.add("lottlist", tickets(store, user));
            data.add("projec", openProject(store));
            data.add("score", user.get("score"));
            data.add("explain", shop.get("score_desc"));
            data.add("scorelist", new JsonArray());
            return data;
        });
        // PrizeBean of one turn of the wheel: it costs dial_price score and lands, turn after turn, on the
        // wheel's prizes in order; the prize's money goes to the red packet balance.
        server.on("groupMoney/userDial", request -> {
            JsonObject user = store.user(request);
            JsonObject shop = store.object("score_shop");
            int price = shop.get("dial_price").getAsInt();
            int have = Integer.parseInt(Store.text(user, "score"));
            if (have <= price) {
                throw new StubServer.ApiError("400", "您的蚁分不足" + price + "，无法参与抽奖！");
            }
            JsonArray wheel = shop.getAsJsonArray("dial_prizes");
            List<JsonObject> turns = store.filter("dial_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            int index = turns.size() % wheel.size();
            String text = wheel.get(index).getAsString();
            user.addProperty("score", String.valueOf(have - price));
            String redpack = Store.text(user, "redpack").isEmpty() ? "0" : Store.text(user, "redpack");
            user.addProperty("redpack", new BigDecimal(redpack).add(new BigDecimal(text.replaceAll("[^0-9]", ""))).toPlainString());
            JsonObject turn = new JsonObject();
            turn.add("user_id", user.get("user_id"));
            turn.addProperty("explain", "抽中" + text);
            turn.addProperty("score", String.valueOf(price));
            turn.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("dial_records").add(turn);
            JsonObject prize = new JsonObject();
            prize.addProperty("id", String.valueOf(index + 1));
            prize.addProperty("text_content", text);
            return prize;
        });
        // PrizeRecorderBean list: the user's turns of the wheel, newest first.
        server.on("groupMoney/dialList", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            List<JsonObject> turns = store.filter("dial_records", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            for (int i = turns.size() - 1; i >= 0; i--) {
                list.add(turns.get(i));
            }
            return list;
        });
        // A ticket of the open project for its score; the data is the score left. Too little score is refused.
        server.on("lottery/exchange", request -> {
            JsonObject user = store.user(request);
            JsonObject project = openProject(store);
            if (project == null) {
                throw new StubServer.ApiError("400", "暂无可参与的抽奖");
            }
            int price = project.get("score").getAsInt();
            int have = Integer.parseInt(Store.text(user, "score"));
            if (have < price) {
                throw new StubServer.ApiError("400", "蚁分不足");
            }
            user.addProperty("score", String.valueOf(have - price));
            JsonObject ticket = new JsonObject();
            ticket.add("user_id", user.get("user_id"));
            ticket.add("project_id", project.get("id"));
            ticket.add("title", project.get("title"));
            ticket.addProperty("sn", "NO." + store.nextId("ticket"));
            ticket.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("lottery_tickets").add(ticket);
            return new StubServer.Reply("兑换成功", user.get("score").getAsString());
        });
        // PrizeRecodeInfo list: the user's tickets, with whether their project is drawn.
        server.on("lottery/exchangeList", request -> tickets(store, store.user(request)));
        // ProjectInfo list: the projects the user holds a ticket of.
        server.on("lottery/projectList", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            for (JsonElement p : store.list("lottery_projects")) {
                String id = Store.text(p.getAsJsonObject(), "id");
                if (!store.filter("lottery_tickets", t -> Store.text(t, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(t, "project_id").equals(id)).isEmpty()) {
                    JsonObject project = p.getAsJsonObject().deepCopy();
                    project.remove("winners");
                    list.add(project);
                }
            }
            return list;
        });
        // OpenPrizeInfo of a drawn project: its video, prize text and winners with their tickets.
        server.on("lottery/openDetail", request -> {
            store.user(request);
            JsonObject project = store.find("lottery_projects", "id", request.get("project_id"));
            if (project == null || !Store.text(project, "is_open").equals("1")) {
                throw new StubServer.ApiError("400", "尚未开奖");
            }
            JsonObject data = new JsonObject();
            data.add("url", project.get("video"));
            data.add("prize_info", project.get("prize_info"));
            JsonArray winners = new JsonArray();
            for (JsonElement w : project.getAsJsonArray("winners")) {
                JsonObject winner = w.getAsJsonObject();
                JsonObject line = new JsonObject();
                line.add("user", IndexApi.face(store.find("users", "user_id", Store.text(winner, "user_id"))));
                line.add("prize", winner.get("prize"));
                winners.add(line);
            }
            data.add("list", winners);
            return data;
        });
        // GameInfo list, at most page_size; the notice is plain text.
        server.on("games/getGameList", request -> {
            store.user(request);
            JsonArray games = new JsonArray();
            int max = request.getInt("page_size", 50);
            for (JsonElement g : store.list("games")) {
                if (games.size() < max) {
                    games.add(g);
                }
            }
            return games;
        });
        server.on("games/getNotice", request -> {
            store.user(request);
            return store.object("score_shop").get("game_notice");
        });
    }

    private static JsonObject item(String title, String score, String addTime) {
        JsonObject line = new JsonObject();
        line.addProperty("type", "score");
        line.addProperty("title", title);
        line.addProperty("score", score);
        line.addProperty("add_time", addTime);
        return line;
    }

    private static JsonObject yiFen(JsonObject user, JsonArray list) {
        JsonObject data = new JsonObject();
        data.add("list", list);
        data.add("score", user.get("score"));
        return data;
    }

    private static JsonArray page(List<JsonObject> all, StubServer.Request request) {
        int size = request.getInt("page_size", 20);
        int from = request.getInt("page", 0) * size;
        JsonArray out = new JsonArray();
        for (int i = from; i < all.size() && i < from + size; i++) {
            out.add(all.get(i));
        }
        return out;
    }

    private static String seconds(LocalDate day) {
        return String.valueOf(day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond());
    }

    /** The project not yet drawn that tickets are sold for, or null. */
    private static JsonObject openProject(Store store) {
        List<JsonObject> open = store.filter("lottery_projects", p -> Store.text(p, "is_open").equals("0"));
        if (open.isEmpty()) {
            return null;
        }
        JsonObject project = open.get(0).deepCopy();
        project.remove("winners");
        return project;
    }

    private static JsonArray tickets(Store store, JsonObject user) {
        JsonArray list = new JsonArray();
        for (JsonObject t : store.filter("lottery_tickets", t -> Store.text(t, "user_id").equals(Store.text(user, "user_id")))) {
            JsonObject ticket = t.deepCopy();
            JsonObject project = store.find("lottery_projects", "id", Store.text(t, "project_id"));
            ticket.addProperty("is_open", project == null ? "0" : Store.text(project, "is_open"));
            list.add(ticket);
        }
        return list;
    }
}
