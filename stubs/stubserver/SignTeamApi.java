package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.List;

/**
 * Stand-in of the sign-in teams (index/groupSign as the team pages call it; IndexApi hands these types on):
 * type "1" makes the user captain of a team of today (the store's "groups", as IndexApi keeps them) and answers
 * its invitation text, "3" shows a team and, with a group_id the user isn't in, joins it (a full team is
 * refused), "5" is the user's team record. When a team has group_number members it is done: the seed's
 * team_sign pool is split among them and goes to their score ("score_records" of type "score" say so).
 */
final class SignTeamApi {

    private SignTeamApi() {
    }

    static boolean handles(StubServer.Request request) {
        String type = request.get("type");
        return type.equals("1") || type.equals("3") || type.equals("5");
    }

    static Object groupSign(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        String userId = Store.text(user, "user_id");
        switch (request.get("type")) {
            case "1": {
                JsonObject team = todaysTeam(store, userId);
                if (team == null) {
                    team = newTeam(store, userId);
                }
                JsonObject data = new JsonObject();
                data.addProperty("share_link", shareLink(team));
                return data;
            }
            case "3": {
                JsonObject team;
                if (request.get("group_id").isEmpty()) {
                    team = todaysTeam(store, userId);
                } else {
                    team = store.find("groups", "group_id", request.get("group_id"));
                    if (team == null) {
                        throw new StubServer.ApiError("400", "队伍不存在");
                    }
                    join(store, team, userId);
                }
                return teamData(store, team);
            }
            default: {
                JsonObject data = new JsonObject();
                JsonArray list = new JsonArray();
                int done = 0;
                int joined = 0;
                int score = 0;
                List<JsonObject> teams = store.filter("groups", g -> members(g).contains(userId));
                for (int i = teams.size() - 1; i >= 0; i--) {
                    JsonObject team = teams.get(i);
                    boolean full = Store.text(team, "status").equals("2");
                    if (full) {
                        done++;
                        score += Integer.parseInt(Store.text(team, "get_score"));
                    }
                    if (!Store.text(team, "user_id").equals(userId)) {
                        joined++;
                    }
                    JsonObject line = new JsonObject();
                    line.add("time_str", team.get("year_month_day"));
                    line.addProperty("list_title", full ? "组队成功，每人获得" + Store.text(team, "get_score") + "蚁分" : "组队中");
                    line.add("content", teamList(store, team));
                    list.add(line);
                }
                data.addProperty("group_num", String.valueOf(teams.size()));
                data.addProperty("group_number_num", String.valueOf(done));
                data.addProperty("in_group_num", String.valueOf(joined));
                data.addProperty("order_num", "0");
                data.addProperty("score_num", String.valueOf(score));
                data.add("list", list);
                return data;
            }
        }
    }

    private static List<String> members(JsonObject team) {
        List<String> ids = new java.util.ArrayList<>();
        for (JsonElement m : team.getAsJsonArray("members")) {
            ids.add(m.getAsString());
        }
        return ids;
    }

    /** The team of today the user is in, or null. */
    private static JsonObject todaysTeam(Store store, String userId) {
        String today = LocalDate.now().toString();
        List<JsonObject> teams = store.filter("groups", g -> Store.text(g, "year_month_day").equals(today) && members(g).contains(userId));
        return teams.isEmpty() ? null : teams.get(teams.size() - 1);
    }

    private static JsonObject newTeam(Store store, String userId) {
        JsonObject rules = store.object("team_sign");
        String id = String.valueOf(store.nextId("group"));
        JsonObject team = new JsonObject();
        team.addProperty("id", id);
        team.addProperty("group_id", id);
        team.addProperty("user_id", userId);
        team.addProperty("score", "0");
        team.addProperty("get_score", "0");
        team.add("group_score", rules.get("pool"));
        team.addProperty("year_month_day", LocalDate.now().toString());
        team.addProperty("is_group", "1");
        team.add("group_number", rules.get("group_number"));
        team.addProperty("status", "1");
        team.addProperty("add_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        JsonArray members = new JsonArray();
        members.add(userId);
        team.add("members", members);
        store.list("groups").add(team);
        return team;
    }

    /** The text a captain sends: the team's number and the captain's between ¥ marks, split by "z". */
    private static String shareLink(JsonObject team) {
        return "【组队瓜分蚁分】复制这段口令¥" + Store.text(team, "group_id") + "z" + Store.text(team, "user_id") + "¥打开APP加入我的队伍";
    }

    private static void join(Store store, JsonObject team, String userId) throws StubServer.ApiError {
        List<String> in = members(team);
        if (in.contains(userId)) {
            return;
        }
        int size = Integer.parseInt(Store.text(team, "group_number"));
        if (in.size() >= size) {
            throw new StubServer.ApiError("400", "队伍已满");
        }
        team.getAsJsonArray("members").add(userId);
        if (in.size() + 1 == size) {
            int share = Integer.parseInt(Store.text(store.object("team_sign"), "pool")) / size;
            team.addProperty("status", "2");
            team.addProperty("get_score", String.valueOf(share));
            for (String memberId : members(team)) {
                JsonObject member = store.find("users", "user_id", memberId);
                member.addProperty("score", String.valueOf(Integer.parseInt(Store.text(member, "score").isEmpty() ? "0" : Store.text(member, "score")) + share));
                JsonObject record = new JsonObject();
                record.addProperty("user_id", memberId);
                record.addProperty("type", "score");
                record.addProperty("title", "组队瓜分蚁分");
                record.addProperty("score", String.valueOf(share));
                record.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                store.list("score_records").add(record);
            }
        }
    }

    private static JsonArray teamList(Store store, JsonObject team) {
        JsonArray list = new JsonArray();
        for (String memberId : members(team)) {
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "group_id", "get_score", "group_score", "year_month_day", "is_group",
                    "group_number", "status", "add_time"}) {
                info.add(field, team.get(field));
            }
            info.addProperty("user_id", memberId);
            info.add("user", IndexApi.face(store.find("users", "user_id", memberId)));
            list.add(info);
        }
        return list;
    }

    /** TeamData: the rules and strategy pictures, and the team with its members when there is one. */
    private static JsonObject teamData(Store store, JsonObject team) {
        JsonObject rules = store.object("team_sign");
        JsonObject data = new JsonObject();
        data.add("the_rules", rules.get("rulers"));
        data.add("content_img", rules.get("strategy"));
        data.add("head_img", rules.get("head_img"));
        if (team != null) {
            JsonObject info = new JsonObject();
            info.add("group_id", team.get("group_id"));
            info.add("group_score_num", rules.get("pool"));
            info.addProperty("share_link", shareLink(team));
            info.add("list", teamList(store, team));
            data.add("sign_list", info);
        }
        return data;
    }
}
