package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Stand-in endpoints of the New-Year blessing cards (api/v1/blessing/*): the running campaign, the user's
 * set of eight cards and wildcards (card 1), collecting a card by scanning its code (each code once),
 * swapping a wildcard for a card, entering a full set into the draw and, once the draw has started, the
 * user's share of its money, paid to the balance once. Store: object "blessing" (the campaign, its
 * cards and codes), list "blessing_users" (user_id, cards by number, codes used, entered, paid).
 */
final class BlessingApi {

    /** Card number of the wildcard; the eight cards of a set are 2 to 9. */
    private static final int WILDCARD = 1;

    private BlessingApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ActiveBlessingBean: the campaign and the seconds until its draw.
        server.on("blessing/getActiveBlessing", request -> {
            store.user(request);
            JsonObject campaign = store.object("blessing");
            JsonObject data = new JsonObject();
            for (String field : new String[]{"id", "title", "rule_remark", "active_start_time", "active_end_time", "start_gold_time", "status"}) {
                data.addProperty(field, Store.text(campaign, field));
            }
            long draw = Long.parseLong(Store.text(campaign, "start_gold")) - System.currentTimeMillis() / 1000;
            data.addProperty("gold_diff_time", Math.max(0, draw));
            return data;
        });
        // BlessingBean: the user's eight cards with how many of each, wildcards, who takes part and who has a set.
        server.on("blessing/blessingInfo", request -> {
            JsonObject mine = mine(store, request);
            JsonObject campaign = store.object("blessing");
            JsonObject data = new JsonObject();
            JsonArray list = new JsonArray();
            for (JsonElement e : campaign.getAsJsonArray("cards")) {
                JsonObject card = e.getAsJsonObject();
                JsonObject item = new JsonObject();
                item.addProperty("center_img", Store.text(card, "center_img"));
                item.addProperty("pic_img", Store.text(card, "pic_img"));
                item.addProperty("num", count(mine, Store.text(card, "number")));
                list.add(item);
            }
            data.add("list", list);
            data.addProperty("sum_bian", count(mine, String.valueOf(WILDCARD)));
            data.addProperty("bian_img", Store.text(campaign, "bian_img"));
            data.addProperty("is_bless_add", !mine.get("entered").getAsBoolean());
            data.addProperty("is_start_gold", started(campaign));
            data.addProperty("start_gold_time", Store.text(campaign, "start_gold_time"));
            data.addProperty("rule_remark", Store.text(campaign, "rule_remark"));
            data.addProperty("user_count", store.filter("blessing_users", u -> !u.getAsJsonObject("cards").entrySet().isEmpty()).size());
            data.addProperty("user_blessing_count", store.filter("blessing_users", u -> u.get("entered").getAsBoolean()).size());
            return data;
        });
        // BlessingRecordBean: a scanned code of the campaign gives its card, once per user.
        server.on("blessing/getBlessingRecord", request -> {
            JsonObject mine = mine(store, request);
            JsonObject code = null;
            for (JsonElement e : store.object("blessing").getAsJsonArray("codes")) {
                if (request.get("url").trim().equals(Store.text(e.getAsJsonObject(), "url"))) {
                    code = e.getAsJsonObject();
                }
            }
            if (code == null) {
                throw new StubServer.ApiError("400", "不是集福码");
            }
            if (mine.getAsJsonArray("codes").contains(code.get("url"))) {
                throw new StubServer.ApiError("400", "该码已领取过");
            }
            mine.getAsJsonArray("codes").add(code.get("url"));
            add(mine, Store.text(code, "number"), 1);
            JsonObject data = new JsonObject();
            data.addProperty("red_pic", Store.text(code, "red_pic"));
            return data;
        });
        // Swaps one wildcard for the card numbered used_blessing_id.
        server.on("blessing/changBlessing", request -> {
            JsonObject mine = mine(store, request);
            int number = request.getInt("used_blessing_id", 0);
            if (number <= WILDCARD || number > WILDCARD + 8) {
                throw new StubServer.ApiError("400", "没有这张福卡");
            }
            if (count(mine, String.valueOf(WILDCARD)) == 0) {
                throw new StubServer.ApiError("400", "没有可使用的百搭卡");
            }
            add(mine, String.valueOf(WILDCARD), -1);
            add(mine, String.valueOf(number), 1);
            return new StubServer.Reply("兑换成功", null);
        });
        // Enters a full set of the eight cards into the draw, once.
        server.on("blessing/blessingAdd", request -> {
            JsonObject mine = mine(store, request);
            for (int n = WILDCARD + 1; n <= WILDCARD + 8; n++) {
                if (count(mine, String.valueOf(n)) == 0) {
                    throw new StubServer.ApiError("400", "还未集齐福卡");
                }
            }
            if (mine.get("entered").getAsBoolean()) {
                throw new StubServer.ApiError("400", "已经参与过了");
            }
            mine.addProperty("entered", true);
            return new StubServer.Reply("集福成功", null);
        });
        // BlessingMoneyBean: once the draw started, an entered user's even share of the pool, paid to the balance once.
        server.on("blessing/blessingMoney", request -> {
            JsonObject user = store.user(request);
            JsonObject mine = mine(store, request);
            JsonObject campaign = store.object("blessing");
            if (!started(campaign)) {
                throw new StubServer.ApiError("400", "还未开奖");
            }
            if (!mine.get("entered").getAsBoolean()) {
                throw new StubServer.ApiError("400", "您未集齐福卡");
            }
            int entered = store.filter("blessing_users", u -> u.get("entered").getAsBoolean()).size();
            BigDecimal share = new BigDecimal(Store.text(campaign, "pool")).divide(BigDecimal.valueOf(entered), 2, RoundingMode.DOWN);
            if (!mine.has("paid")) {
                mine.addProperty("paid", OrderApi.money(share));
                user.addProperty("balance", OrderApi.money(new BigDecimal(Store.text(user, "balance")).add(share)));
            }
            JsonObject data = new JsonObject();
            data.addProperty("money", Store.text(mine, "paid"));
            return data;
        });
    }

    /** The user's cards in the running campaign (active_blessing_id), made empty on first use. */
    private static JsonObject mine(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        if (!Store.text(store.object("blessing"), "id").equals(request.get("active_blessing_id").trim())
                && !request.path.endsWith("getBlessingRecord")) {
            throw new StubServer.ApiError("400", "活动不存在");
        }
        JsonObject mine = store.find("blessing_users", "user_id", Store.text(user, "user_id"));
        if (mine == null) {
            mine = new JsonObject();
            mine.addProperty("user_id", Store.text(user, "user_id"));
            mine.add("cards", new JsonObject());
            mine.add("codes", new JsonArray());
            mine.addProperty("entered", false);
            store.list("blessing_users").add(mine);
        }
        return mine;
    }

    private static int count(JsonObject mine, String number) {
        JsonObject cards = mine.getAsJsonObject("cards");
        return cards.has(number) ? cards.get(number).getAsInt() : 0;
    }

    private static void add(JsonObject mine, String number, int by) {
        int left = count(mine, number) + by;
        if (left > 0) {
            mine.getAsJsonObject("cards").addProperty(number, left);
        } else {
            mine.getAsJsonObject("cards").remove(number);
        }
    }

    private static boolean started(JsonObject campaign) {
        return Long.parseLong(Store.text(campaign, "start_gold")) <= System.currentTimeMillis() / 1000;
    }
}
