package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in endpoints of salesmen and recruitment (J40): a recruiting boss looks a person up and adds them as
 * a salesman (salesman/salesmanAdd, type 1 looks up, type 2 adds), lists them (salesman/salesmanList), and
 * sees and settles their leaving (salesman/removeList, salesman/remove). Store list "salesmen" holds one row
 * per boss and salesman: status "1" working, "3" asked to leave, "2" left; "salesman_users" the people who can
 * be recruited.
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
                    && !"1".equals(Store.text(r, "status")))) {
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
            JsonObject row = row(store, user, request.get("select_user_id"));
            if (row == null || !"3".equals(Store.text(row, "status"))) {
                throw new StubServer.ApiError("400", "没有该离职申请");
            }
            boolean agree = "5".equals(request.get("type")) || "6".equals(request.get("type"));
            row.addProperty("status", agree ? "2" : "1");
            row.addProperty("remove_time", agree ? String.valueOf(System.currentTimeMillis() / 1000) : "0");
            throw new StubServer.ApiError("200", agree ? "已确认离职" : "已驳回离职申请");
        });
    }

    private static JsonObject row(Store store, JsonObject boss, String salesmanId) {
        List<JsonObject> rows = store.filter("salesmen", r -> Store.text(r, "boss_user_id").equals(Store.text(boss, "user_id"))
                && Store.text(r, "salesman_user_id").equals(salesmanId));
        return rows.isEmpty() ? null : rows.get(0);
    }

    private static List<JsonObject> rows(Store store, JsonObject boss, String status) {
        return store.filter("salesmen", r -> Store.text(r, "boss_user_id").equals(Store.text(boss, "user_id"))
                && Store.text(r, "status").equals(status));
    }
}
