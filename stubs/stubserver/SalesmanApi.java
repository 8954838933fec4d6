package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in endpoints of salesmen and recruitment: a recruiting boss looks a person up and adds them as
 * a salesman (salesman/salesmanAdd, type 1 looks up, type 2 adds), lists them (salesman/salesmanList), and
 * sees and settles their leaving (salesman/removeList, salesman/remove). Store list "salesmen" holds one row
 * per boss and salesman: status "0" invited (the person answers through salesman/salesmanEntry), "4" the
 * invitation refused, "1" working, "3" asked to leave, "2" left; "salesman_users" the people who can be
 * recruited (else a user of "users"). A salesman sees his bosses (salesman/myBossList, bossDetails), a boss
 * his salesman (salesman/staffDetails), and both what a person brought in: the factories of "factories"
 * (owner_user_id; status "2" activated) and the users of "users" whose tutor_id is the person
 * (salesman/factoryList, refereeList).
 */
final class SalesmanApi {

    /** Rows of a page of salesman/salesmanList. */
    private static final int PAGE_SIZE = 10;

    private SalesmanApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("salesman/salesmanAdd", request -> {
            JsonObject user = store.user(request);
            String id = request.get("salesman_user_id").trim();
            JsonObject person = store.find("salesman_users", "user_id", id);
            if (person == null || id.equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "该用户不存在");
            }
            JsonObject row = row(store, user, id);
            if (row != null && !"2".equals(Store.text(row, "status"))) {
                throw new StubServer.ApiError("400", "该用户已是您的业务员");
            }
            if ("1".equals(request.get("type"))) {
                JsonObject info = new JsonObject();
                info.addProperty("avatar", Store.text(person, "avatar"));
                info.addProperty("user_id", id);
                info.addProperty("phone", Store.text(person, "phone"));
                JsonObject details = new JsonObject();
                details.addProperty("name", Store.text(person, "name"));
                info.add("myant_details", details);
                return info;
            }
            if (row == null) {
                row = new JsonObject();
                row.addProperty("boss_user_id", Store.text(user, "user_id"));
                row.addProperty("salesman_user_id", id);
                store.list("salesmen").add(row);
            }
            row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            row.addProperty("status", "1");
            row.addProperty("remove_time", "0");
            throw new StubServer.ApiError("200", "添加成功");
        });
        // [SalesManBean]: the boss's working salesmen whose name or id holds the search, a page of them.
        server.on("salesman/salesmanList", request -> {
            JsonObject user = store.user(request);
            String search = request.get("search_content").trim();
            JsonArray out = new JsonArray();
            int skip = request.getInt("page", 0) * PAGE_SIZE;
            for (JsonObject row : rows(store, user, "1")) {
                JsonObject person = store.find("salesman_users", "user_id", Store.text(row, "salesman_user_id"));
                if (!Store.text(person, "name").contains(search) && !Store.text(person, "user_id").contains(search)) {
                    continue;
                }
                if (skip-- > 0 || out.size() == PAGE_SIZE) {
                    continue;
                }
                JsonObject bean = new JsonObject();
                bean.addProperty("salesman_user_id", Store.text(person, "user_id"));
                bean.addProperty("avatar", Store.text(person, "avatar"));
                bean.addProperty("name", Store.text(person, "name"));
                bean.addProperty("status", "在职");
                out.add(bean);
            }
            return out;
        });
        // [LayOffStuff]: the boss's salesmen who asked to leave (status 1 on the list: to settle) or left.
        server.on("salesman/removeList", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            for (JsonObject row : store.filter("salesmen", r -> Store.text(r, "boss_user_id").equals(Store.text(user, "user_id"))
                    && ("2".equals(Store.text(r, "status")) || "3".equals(Store.text(r, "status"))))) {
                JsonObject person = store.find("salesman_users", "user_id", Store.text(row, "salesman_user_id"));
                boolean asked = "3".equals(Store.text(row, "status"));
                JsonObject item = new JsonObject();
                item.addProperty("boss_user_id", Store.text(user, "user_id"));
                item.addProperty("salesman_user_id", Store.text(person, "user_id"));
                item.addProperty("remove_time", Store.text(row, "remove_time"));
                item.addProperty("status", asked ? "1" : "2");
                item.addProperty("status_button", asked ? "申请离职" : "已离职");
                JsonObject msg = new JsonObject();
                msg.addProperty("avatar", Store.text(person, "avatar"));
                item.add("staff_msg", msg);
                JsonObject details = new JsonObject();
                details.addProperty("name", Store.text(person, "name"));
                details.addProperty("user_id", Store.text(person, "user_id"));
                item.add("staff_details", details);
                out.add(item);
            }
            return out;
        });
        // Type 5 (the boss's own list; 6 from the boss list) lets the salesman who asked go (status 2, off the
        // salesmen list); type 3 (4) turns the application down and keeps them working.
        server.on("salesman/remove", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            if ("1".equals(type) || "2".equals(type)) {
                // 1: the salesman asks to leave the boss; 2: the boss ends the salesman's work.
                boolean asks = "1".equals(type);
                JsonObject row = asks ? row(store, store.find("users", "user_id", request.get("select_user_id")), Store.text(user, "user_id"))
                        : row(store, user, request.get("select_user_id"));
                if (row == null || !"1".equals(Store.text(row, "status"))) {
                    throw new StubServer.ApiError("400", "不在职，无需离职");
                }
                row.addProperty("status", asks ? "3" : "2");
                row.addProperty("remove_time", String.valueOf(System.currentTimeMillis() / 1000));
                throw new StubServer.ApiError("200", asks ? "已提交离职申请" : "已解约");
            }
            JsonObject row = row(store, user, request.get("select_user_id"));
            if (row == null || !"3".equals(Store.text(row, "status"))) {
                throw new StubServer.ApiError("400", "没有该离职申请");
            }
            boolean agree = "5".equals(request.get("type")) || "6".equals(request.get("type"));
            row.addProperty("status", agree ? "2" : "1");
            row.addProperty("remove_time", agree ? String.valueOf(System.currentTimeMillis() / 1000) : "0");
            throw new StubServer.ApiError("200", agree ? "已确认离职" : "已驳回离职申请");
        });
        // [ToBeSalesmanInfo]: type 1 lists the bosses' invitations to the user (status "1" to answer, "2"
        // refused, "3" taken); type 3 takes the one waiting, type 2 refuses it with refuse_explain.
        server.on("salesman/salesmanEntry", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            List<JsonObject> mine = store.filter("salesmen", r -> Store.text(r, "salesman_user_id").equals(Store.text(user, "user_id")));
            if ("1".equals(type)) {
                JsonArray out = new JsonArray();
                for (JsonObject row : mine) {
                    String status = Store.text(row, "status");
                    if ("2".equals(status)) {
                        continue;
                    }
                    JsonObject boss = person(store, Store.text(row, "boss_user_id"));
                    JsonObject item = new JsonObject();
                    JsonObject phone = new JsonObject();
                    phone.addProperty("avatar", Store.text(boss, "avatar"));
                    item.add("phoneBean", phone);
                    JsonObject name = new JsonObject();
                    name.addProperty("name", Store.text(boss, "name"));
                    item.add("nameBean", name);
                    item.addProperty("boss_user_id", Store.text(row, "boss_user_id"));
                    item.addProperty("status", "0".equals(status) ? "1" : "4".equals(status) ? "2" : "3");
                    out.add(item);
                }
                return out;
            }
            JsonObject row = mine.stream().filter(r -> "0".equals(Store.text(r, "status"))).findFirst().orElse(null);
            if (row == null || !("2".equals(type) || "3".equals(type))) {
                throw new StubServer.ApiError("400", "没有待确认的邀请");
            }
            if ("2".equals(type)) {
                if (request.get("refuse_explain").trim().isEmpty()) {
                    throw new StubServer.ApiError("400", "拒绝理由不能为空");
                }
                row.addProperty("status", "4");
                row.addProperty("refuse_explain", request.get("refuse_explain").trim());
                throw new StubServer.ApiError("200", "已拒绝");
            }
            row.addProperty("status", "1");
            row.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            throw new StubServer.ApiError("200", "已成为业务员");
        });
        // [MyBossInfo]: the bosses the user works for (or asked to leave).
        server.on("salesman/myBossList", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            for (JsonObject row : store.filter("salesmen", r -> Store.text(r, "salesman_user_id").equals(Store.text(user, "user_id"))
                    && ("1".equals(Store.text(r, "status")) || "3".equals(Store.text(r, "status"))))) {
                JsonObject boss = person(store, Store.text(row, "boss_user_id"));
                JsonObject item = new JsonObject();
                JsonObject phone = new JsonObject();
                phone.addProperty("avatar", Store.text(boss, "avatar"));
                item.add("boss_phone", phone);
                JsonObject name = new JsonObject();
                name.addProperty("name", Store.text(boss, "name"));
                item.add("boss_name", name);
                item.addProperty("boss_user_id", Store.text(row, "boss_user_id"));
                item.addProperty("status", STATUS.get(Store.text(row, "status")));
                out.add(item);
            }
            return out;
        });
        // BossInfo: one boss of the user, with what the boss brought in; leave_btn "1" while the user works.
        server.on("salesman/bossDetails", request -> {
            JsonObject user = store.user(request);
            String bossId = request.get("boss_user_id");
            JsonObject row = row(store, store.find("users", "user_id", bossId), Store.text(user, "user_id"));
            if (row == null) {
                throw new StubServer.ApiError("400", "不是您的老板");
            }
            JsonObject data = counts(store, bossId);
            JsonObject msg = msg(store, row, bossId);
            msg.add("boss_name", msg.remove("name"));
            msg.add("boss_phone", msg.remove("phone"));
            msg.addProperty("boss_user_id", bossId);
            data.add("boss_msg", msg);
            data.addProperty("leave_btn", "1".equals(Store.text(row, "status")) ? "1" : "0");
            return data;
        });
        // StaffInfo: one salesman of the boss, with what the salesman brought in.
        server.on("salesman/staffDetails", request -> {
            JsonObject user = store.user(request);
            String id = request.get("salesman_user_id");
            JsonObject row = row(store, user, id);
            if (row == null) {
                throw new StubServer.ApiError("400", "不是您的业务员");
            }
            JsonObject data = counts(store, id);
            JsonObject msg = msg(store, row, id);
            msg.add("staff_name", msg.remove("name"));
            msg.add("staff_phone", msg.remove("phone"));
            msg.addProperty("salesman_user_id", id);
            data.add("staff_msg", msg);
            return data;
        });
        // CrcuitFactoryInfo: the factories the person (user) brought in, all or activated ("auth"), of a month
        // ("yyyy-MM") or any time, a page of them.
        server.on("salesman/factoryList", request -> {
            JsonObject user = store.user(request);
            String id = related(store, user, request);
            List<JsonObject> all = inMonth(store.filter("factories", f -> Store.text(f, "owner_user_id").equals(id)), request.get("time"));
            List<JsonObject> auth = filter(all, f -> "2".equals(Store.text(f, "status")));
            JsonArray list = new JsonArray();
            for (JsonObject f : page("auth".equals(request.get("list_type")) ? auth : all, request)) {
                JsonObject item = new JsonObject();
                for (String field : new String[]{"factory_name", "name", "phone", "add_time"}) {
                    item.addProperty(field, Store.text(f, field));
                }
                item.addProperty("statustext", "2".equals(Store.text(f, "status")) ? "已激活" : "未激活");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("all_total", String.valueOf(all.size()));
            data.addProperty("auth_total", String.valueOf(auth.size()));
            data.add("factoryList", list);
            return data;
        });
        // CrcuitUserInfo: the users the person brought in, all, real-named ("auth") or upgraded, as factoryList.
        server.on("salesman/refereeList", request -> {
            JsonObject user = store.user(request);
            String id = related(store, user, request);
            List<JsonObject> all = inMonth(store.filter("users", u -> Store.text(u, "tutor_id").equals(id)), request.get("time"));
            List<JsonObject> shown = "auth".equals(request.get("list_type")) ? filter(all, SalesmanApi::named)
                    : "upgrade".equals(request.get("list_type")) ? filter(all, SalesmanApi::upgraded) : all;
            JsonArray list = new JsonArray();
            for (JsonObject u : page(shown, request)) {
                JsonObject item = new JsonObject();
                item.addProperty("user_id", Integer.parseInt(Store.text(u, "user_id")));
                item.addProperty("name", Store.text(u, "name"));
                item.addProperty("phone", Store.text(u, "phone"));
                item.addProperty("add_time", Store.text(u, "add_time"));
                item.addProperty("leveltext", Store.text(u, "level_alias"));
                item.addProperty("statustext", named(u) ? "已实名" : "未实名");
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.addProperty("all_total", all.size());
            data.addProperty("auth_total", filter(all, SalesmanApi::named).size());
            data.addProperty("upgrade_total", filter(all, SalesmanApi::upgraded).size());
            data.add("userList", list);
            return data;
        });
    }

    /** A row's status as the screens show it. */
    private static final java.util.Map<String, String> STATUS = java.util.Map.of("0", "待确认", "1", "在职", "2", "已离职",
            "3", "申请离职中", "4", "已拒绝");

    /** A person by id: the recruitable people first, else a user (name from the nickname where none is given). */
    private static JsonObject person(Store store, String id) throws StubServer.ApiError {
        JsonObject person = store.find("salesman_users", "user_id", id);
        if (person == null) {
            JsonObject user = store.find("users", "user_id", id);
            if (user == null) {
                throw new StubServer.ApiError("400", "该用户不存在");
            }
            person = user.deepCopy();
            if (Store.text(person, "name").isEmpty()) {
                person.addProperty("name", Store.text(person, "nickname"));
            }
        }
        return person;
    }

    /** The detail of a boss/salesman row as the other side sees the person of the given id. */
    private static JsonObject msg(Store store, JsonObject row, String id) throws StubServer.ApiError {
        JsonObject person = person(store, id);
        JsonObject msg = new JsonObject();
        msg.addProperty("add_time", Store.text(row, "add_time"));
        msg.addProperty("salesman_id", Store.text(row, "salesman_user_id"));
        msg.addProperty("status", STATUS.get(Store.text(row, "status")));
        if (row.has("refuse_explain")) {
            JsonObject log = new JsonObject();
            log.addProperty("explain", Store.text(row, "refuse_explain"));
            msg.add("refuse_log", log);
        }
        JsonObject name = new JsonObject();
        name.addProperty("name", Store.text(person, "name"));
        name.addProperty("user_id", id);
        msg.add("name", name);
        JsonObject phone = new JsonObject();
        phone.addProperty("avatar", Store.text(person, "avatar"));
        phone.addProperty("merchant_level", Store.text(person, "merchant_level"));
        phone.addProperty("phone", Store.text(person, "phone"));
        phone.addProperty("user_id", Integer.parseInt(id));
        msg.add("phone", phone);
        return msg;
    }

    /** The counts of what the person brought in: factorycount and usercount. */
    private static JsonObject counts(Store store, String id) {
        List<JsonObject> factories = store.filter("factories", f -> Store.text(f, "owner_user_id").equals(id));
        List<JsonObject> users = store.filter("users", u -> Store.text(u, "tutor_id").equals(id));
        JsonObject factory = new JsonObject();
        factory.addProperty("all_total", factories.size());
        factory.addProperty("auth_total", filter(factories, f -> "2".equals(Store.text(f, "status"))).size());
        JsonObject user = new JsonObject();
        user.addProperty("all_total", users.size());
        user.addProperty("auth_total", filter(users, SalesmanApi::named).size());
        user.addProperty("upgrade_total", filter(users, SalesmanApi::upgraded).size());
        JsonObject data = new JsonObject();
        data.add("factorycount", factory);
        data.add("usercount", user);
        return data;
    }

    /**
     * The person whose recruits a list shows: the user's own (no user given), one of the user's salesmen
     * (user_type boss) or one of the user's bosses (staff); status 400 for anyone else.
     */
    private static String related(Store store, JsonObject user, StubServer.Request request) throws StubServer.ApiError {
        String id = request.get("user");
        String own = Store.text(user, "user_id");
        if (id.isEmpty() || id.equals(own)) {
            return own;
        }
        JsonObject row = "staff".equals(request.get("user_type")) ? row(store, store.find("users", "user_id", id), own) : row(store, user, id);
        if (row == null || "0".equals(Store.text(row, "status")) || "4".equals(Store.text(row, "status"))) {
            throw new StubServer.ApiError("400", "无权查看");
        }
        return id;
    }

    /** The items added in the month ("yyyy-MM"); all for no month. */
    private static List<JsonObject> inMonth(List<JsonObject> items, String month) throws StubServer.ApiError {
        if (month.isEmpty()) {
            return items;
        }
        long[] range = UnionApi.period(month, "yyyy-MM", java.util.Calendar.MONTH);
        return filter(items, i -> {
            long time = Long.parseLong(Store.text(i, "add_time"));
            return time >= range[0] && time < range[1];
        });
    }

    private static List<JsonObject> page(List<JsonObject> items, StubServer.Request request) {
        int size = Math.max(1, request.getInt("page_size", 40));
        int from = Math.max(0, request.getInt("page", 0)) * size;
        return items.subList(Math.min(from, items.size()), Math.min(from + size, items.size()));
    }

    private static List<JsonObject> filter(List<JsonObject> items, java.util.function.Predicate<JsonObject> test) {
        return items.stream().filter(test).collect(java.util.stream.Collectors.toList());
    }

    /** Real name verified. */
    private static boolean named(JsonObject user) {
        return "3".equals(Store.text(user, "is_auth"));
    }

    /** Upgraded to a member. */
    private static boolean upgraded(JsonObject user) {
        return "1".equals(Store.text(user, "is_vip"));
    }

    private static JsonObject row(Store store, JsonObject boss, String salesmanId) {
        if (boss == null) {
            return null;
        }
        List<JsonObject> rows = store.filter("salesmen", r -> Store.text(r, "boss_user_id").equals(Store.text(boss, "user_id"))
                && Store.text(r, "salesman_user_id").equals(salesmanId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> rows(Store store, JsonObject boss, String status) {
        return store.filter("salesmen", r -> Store.text(r, "boss_user_id").equals(Store.text(boss, "user_id"))
                && Store.text(r, "status").equals(status));
    }
}
