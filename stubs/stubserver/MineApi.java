package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoints of the mine tab's own screens: binding an inviter (api/v1/setting/addFather), the
 * member's rights (setting/vipEquity) and the vanguard's tasks and team (vanguard/index,
 * vanguard/taskDetail; store lists "vanguards" and "vanguard_members").
 */
final class MineApi {

    /** Rows of a page of vanguard/taskDetail. */
    private static final int PAGE_SIZE = 10;

    private MineApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // type 1 checks an invite code (a user's id) and answers that user as Father, else status 600;
        // type 2 binds them as the inviter (ys_check 0) or the service inviter (ys_check 1), once.
        server.on("setting/addFather", request -> {
            JsonObject user = store.user(request);
            JsonObject inviter = store.find("users", "user_id", request.get("father_id").trim());
            if (inviter == null || inviter == user) {
                throw new StubServer.ApiError("600", "邀请码不存在");
            }
            JsonObject father = new JsonObject();
            for (String field : new String[]{"user_id", "name", "nickname", "avatar", "wx", "phone", "merchant_level"}) {
                father.addProperty(field, Store.text(inviter, field));
            }
            if (!"2".equals(request.get("type"))) {
                return father;
            }
            String relation = "1".equals(request.get("ys_check")) ? "ys_father" : "father";
            if (user.has(relation) && user.get(relation).isJsonObject()) {
                throw new StubServer.ApiError("400", "导师只能绑定一次");
            }
            user.add(relation, father);
            throw new StubServer.ApiError("603", "绑定成功", father);
        });
        // [MemberPowerInfo]: the rights the user holds.
        server.on("setting/vipEquity", request -> {
            JsonObject user = store.user(request);
            JsonArray rights = new JsonArray();
            for (JsonObject right : store.filter("vip_equities", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")))) {
                JsonObject item = right.deepCopy();
                item.remove("user_id");
                rights.add(item);
            }
            return rights;
        });
        // VanguardBaseData: each task with the members who reached its amount, and each year's payments.
        server.on("vanguard/index", request -> {
            JsonObject user = store.user(request);
            JsonObject vanguard = vanguard(store, user);
            JsonObject data = new JsonObject();
            for (String field : new String[]{"name", "level", "shares", "contract_url"}) {
                data.add(field, vanguard.get(field));
            }
            JsonArray tasks = new JsonArray();
            int slot = 0;
            for (JsonElement e : vanguard.getAsJsonArray("tasks")) {
                JsonObject task = e.getAsJsonObject().deepCopy();
                String number = String.valueOf(++slot);
                int target = Integer.parseInt(Store.text(task, "target_number"));
                long done = members(store, user, number).stream().filter(m -> "valid".equals(state(m))).count();
                task.addProperty("complete_number", String.valueOf(done));
                task.addProperty("diff_count", String.valueOf(Math.max(0, target - done)));
                if (!"lock".equals(Store.text(task, "status_code"))) {
                    task.addProperty("status_code", done >= target ? "success" : "opening");
                }
                tasks.add(task);
            }
            data.add("task_list", tasks);
            JsonArray years = new JsonArray();
            for (JsonElement e : vanguard.getAsJsonArray("recharge_list")) {
                JsonObject year = e.getAsJsonObject();
                JsonObject bean = new JsonObject();
                bean.add("start_time", year.get("start_time"));
                bean.add("end_time", year.get("end_time"));
                JsonArray months = new JsonArray();
                int payed = 0;
                boolean broken = false;
                for (JsonElement month : year.getAsJsonArray("months")) {
                    JsonObject m = new JsonObject();
                    m.add("status_code", month);
                    months.add(m);
                    payed += "payed".equals(month.getAsString()) ? 1 : 0;
                    broken |= "break".equals(month.getAsString());
                }
                bean.addProperty("payed", String.valueOf(payed));
                bean.addProperty("diff", String.valueOf(months.size() - payed));
                bean.addProperty("status_code", broken ? "break" : payed == months.size() ? "success" : "opening");
                bean.addProperty("status_text", broken ? "中断" : payed == months.size() ? "达成" : "进行中");
                bean.add("payment_list", months);
                years.add(bean);
            }
            data.add("recharge_list", years);
            return data;
        });
        // VanguardDetailData of one task (year_offset 1-3): the counts per state and a page of the members
        // in the state asked for (type inway, valid or invalid), sorted by end_time or diff_money.
        server.on("vanguard/taskDetail", request -> {
            JsonObject user = store.user(request);
            vanguard(store, user);
            List<JsonObject> all = members(store, user, request.get("year_offset"));
            JsonObject data = new JsonObject();
            for (String state : new String[]{"inway", "valid", "invalid"}) {
                data.addProperty(state, String.valueOf(all.stream().filter(m -> state.equals(state(m))).count()));
            }
            String wanted = request.get("type").isEmpty() ? "inway" : request.get("type");
            List<JsonObject> rows = new java.util.ArrayList<>(all.stream().filter(m -> wanted.equals(state(m))).toList());
            Comparator<JsonObject> order = "diff_money".equals(request.get("order_by"))
                    ? Comparator.comparing(MineApi::diff) : Comparator.comparing(m -> Store.text(m, "end_time"));
            rows.sort("desc".equals(request.get("order_method")) ? order.reversed() : order);
            int from = Math.min(rows.size(), request.getInt("page", 0) * PAGE_SIZE);
            JsonArray list = new JsonArray();
            for (JsonObject member : rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))) {
                JsonObject row = new JsonObject();
                for (String field : new String[]{"name", "phone", "add_time", "end_time", "money"}) {
                    row.add(field, member.get(field));
                }
                row.addProperty("diff_money", OrderApi.money(diff(member)));
                list.add(row);
            }
            data.add("list", list);
            return data;
        });
    }

    private static JsonObject vanguard(Store store, JsonObject user) throws StubServer.ApiError {
        JsonObject vanguard = store.find("vanguards", "user_id", Store.text(user, "user_id"));
        if (vanguard == null) {
            throw new StubServer.ApiError("400", "您还不是冲锋军");
        }
        return vanguard;
    }

    private static List<JsonObject> members(Store store, JsonObject user, String task) {
        return store.filter("vanguard_members", m -> Store.text(m, "vanguard_id").equals(Store.text(user, "user_id"))
                && Store.text(m, "task").equals(task));
    }

    /** What a member still has to pay for the task, never below zero. */
    private static BigDecimal diff(JsonObject member) {
        return new BigDecimal(Store.text(member, "need")).subtract(new BigDecimal(Store.text(member, "money"))).max(BigDecimal.ZERO);
    }

    /** valid once the amount is reached, invalid when the time ran out before, else under way. */
    private static String state(JsonObject member) {
        if (diff(member).signum() == 0) {
            return "valid";
        }
        return member.get("expired").getAsBoolean() ? "invalid" : "inway";
    }
}
