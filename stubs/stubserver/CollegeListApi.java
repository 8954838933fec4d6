package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.List;
import java.util.function.Predicate;

/**
 * Stand-in endpoints of the college's other screens: the course lists (college/collegeList,
 * ysElearning, ysPower, articleList), the collected courses (college/collectList,
 * addEditCollect), the famous people (college/famousList, famousDetails), the questions
 * (questions/index, topIndex, getQuestionDetail) and the service goods (college/ysServiceList).
 * Courses are the store's college.courses, famous people college.famous, questions
 * college.questions; a user's collected courses are the list "college_collects".
 */
final class CollegeListApi {

    private CollegeListApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<ClassInfo>: the courses of a category ("new": all, newest first; "recom": the
        // recommended ones; else the courses of that cate_type) whose title holds the search;
        // with article_type "1" the articles (college.articles) whose title holds it, as the article lists give them.
        server.on("college/collegeList", request -> {
            JsonObject user = store.user(request);
            String cate = request.get("cate_type");
            String search = request.get("search");
            if (request.get("article_type").equals("1")) {
                List<JsonObject> found = articlesWhere(store, a -> Store.text(a, "title").contains(search));
                return articles(page(found, request.getInt("page", 0), request.getInt("page_size", 10)));
            }
            List<JsonObject> list = courses(store, c -> (cate.isEmpty() || cate.equals("new")
                    || cate.equals("recom") && Store.text(c, "is_recommend").equals("1")
                    || cate.equals(Store.text(c, "cate_type")))
                    && Store.text(c, "title").contains(search));
            if (cate.equals("new")) {
                list.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            }
            return viewable(page(list, request.getInt("page", 0), request.getInt("page_size", 10)), user);
        });
        // FuNengEntity: the primary and advanced courses, the entries and the banners.
        server.on("college/ysElearning", request -> {
            JsonObject user = store.user(request);
            JsonObject data = new JsonObject();
            data.add("primary", viewable(page(courses(store, c -> Store.text(c, "cate_type").equals("1")), 0, 4), user));
            data.add("advance", viewable(page(courses(store, c -> Store.text(c, "cate_type").equals("2")), 0, 4), user));
            data.add("categorys", store.object("college").getAsJsonArray("funeng_models").deepCopy());
            data.add("banner", store.object("college").getAsJsonArray("banners").deepCopy());
            return data;
        });
        // YSPower: the articles, the banners and the entries of the energy page.
        server.on("college/ysPower", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            data.add("list", articles(page(courses(store, c -> true), 0, 10)));
            data.add("banner", store.object("college").getAsJsonArray("banners").deepCopy());
            data.add("categorys", store.object("college").getAsJsonArray("energy_models").deepCopy());
            data.addProperty("charity_bg", "/college/energy.png");
            return data;
        });
        // YSPower: the articles of one entry of the energy page (cate_id, college.articles), a page at a time, and the banners.
        server.on("college/articleList", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            List<JsonObject> list = articlesWhere(store, a -> Store.text(a, "cate_type").equals(request.get("cate_id")));
            data.add("list", articles(page(list, request.getInt("page", 0), request.getInt("page_size", 10))));
            data.add("banner", store.object("college").getAsJsonArray("banners").deepCopy());
            return data;
        });
        // List<CollectEntity>: the user's collected courses, each as {msg: course}, with the
        // video length in seconds.
        server.on("college/collectList", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            List<JsonObject> collects = store.filter("college_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id")));
            int size = 10;
            for (int i = request.getInt("page", 0) * size; i < collects.size() && out.size() < size; i++) {
                JsonObject course = CourseApi.course(store, Store.text(collects.get(i), "course_id")).deepCopy();
                course.addProperty("videolength", seconds(Store.text(course, "videolength")));
                JsonObject item = new JsonObject();
                item.add("msg", course);
                out.add(item);
            }
            return out;
        });
        // Collects the course type_id, or takes it out of the collection; the data is 1 when it is
        // collected now, else 0.
        server.on("college/addEditCollect", request -> {
            JsonObject user = store.user(request);
            CourseApi.course(store, request.get("type_id"));
            List<JsonObject> had = store.filter("college_collects", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "course_id").equals(request.get("type_id")));
            if (!had.isEmpty()) {
                store.list("college_collects").remove(had.get(0));
                return "0";
            }
            JsonObject collect = new JsonObject();
            collect.addProperty("user_id", Store.text(user, "user_id"));
            collect.addProperty("course_id", request.get("type_id"));
            store.list("college_collects").add(collect);
            return "1";
        });
        // FameInfo: the first famous person as the boss, the others in boss_list.
        server.on("college/famousList", request -> {
            store.user(request);
            JsonArray famous = store.object("college").getAsJsonArray("famous");
            JsonObject data = new JsonObject();
            data.add("boss", famous.get(0).deepCopy());
            JsonArray others = new JsonArray();
            for (int i = 1; i < famous.size(); i++) {
                others.add(famous.get(i).deepCopy());
            }
            data.add("boss_list", others);
            data.add("family_list", new JsonArray());
            return data;
        });
        // ClassInfo: one famous person, with the like and comment counts and today's like.
        server.on("college/famousDetails", request -> {
            JsonObject user = store.user(request);
            JsonObject fame = CourseApi.course(store, request.get("id")).deepCopy();
            fame.addProperty("click_good", Store.text(fame, "like"));
            fame.addProperty("comment_count", String.valueOf(store.filter("college_comments",
                    c -> Store.text(c, "target_id").equals(request.get("id")) && Store.text(c, "platform").equals("famous")).size()));
            fame.addProperty("todayIsClick", CourseApi.likedToday(store, user, request.get("id")) != null);
            return fame;
        });
        // List<AntProblems>: the questions grouped by their group title.
        server.on("questions/index", request -> {
            store.user(request);
            JsonArray groups = new JsonArray();
            for (JsonElement q : store.object("college").getAsJsonArray("questions")) {
                String title = Store.text(q.getAsJsonObject(), "group");
                JsonObject group = null;
                for (JsonElement g : groups) {
                    if (Store.text(g.getAsJsonObject(), "title").equals(title)) {
                        group = g.getAsJsonObject();
                    }
                }
                if (group == null) {
                    group = new JsonObject();
                    group.addProperty("title", title);
                    group.add("problemList", new JsonArray());
                    groups.add(group);
                }
                group.getAsJsonArray("problemList").add(q.deepCopy());
            }
            return groups;
        });
        // List<QuestionInfo>: the questions asked most (marked top), a page at a time.
        server.on("questions/topIndex", request -> {
            store.user(request);
            List<JsonObject> top = new java.util.ArrayList<>();
            for (JsonElement q : store.object("college").getAsJsonArray("questions")) {
                if (q.getAsJsonObject().has("top")) {
                    top.add(q.getAsJsonObject());
                }
            }
            return page(top, request.getInt("page", 0), request.getInt("page_size", 5));
        });
        // List<QuestionInfo>: the questions qid (one id, or ids each followed by a comma) with their answers.
        server.on("questions/getQuestionDetail", request -> {
            store.user(request);
            List<String> ids = java.util.Arrays.asList(request.get("qid").split(","));
            JsonArray out = new JsonArray();
            for (JsonElement q : store.object("college").getAsJsonArray("questions")) {
                if (ids.contains(Store.text(q.getAsJsonObject(), "id"))) {
                    out.add(q.deepCopy());
                }
            }
            if (out.size() == 0) {
                throw new StubServer.ApiError("400", "no such question");
            }
            return out;
        });
        // YSServiceEntity: the service tabs (goods categories), who bought lately and the goods
        // of the tab cate_id3 (the first tab when empty).
        server.on("college/ysServiceList", request -> {
            store.user(request);
            JsonArray tabs = store.object("college").getAsJsonArray("service_tabs");
            String cate = request.get("cate_id3").isEmpty()
                    ? Store.text(tabs.get(0).getAsJsonObject(), "cate_id") : request.get("cate_id3");
            JsonObject data = new JsonObject();
            data.add("titleList", tabs.deepCopy());
            JsonArray bought = new JsonArray();
            for (JsonObject order : store.filter("orders", o -> true)) {
                JsonObject msg = new JsonObject();
                JsonObject buyer = store.find("users", "user_id", Store.text(order, "user_id"));
                msg.addProperty("nickname", buyer == null ? "" : Store.text(buyer, "nickname"));
                JsonArray goods = order.getAsJsonArray("goods");
                msg.addProperty("goods_name", goods == null || goods.size() == 0 ? "" : Store.text(goods.get(0).getAsJsonObject(), "goods_name"));
                bought.add(msg);
            }
            data.add("msgList", bought);
            data.add("goodsList", page(store.filter("goods", g -> Store.text(g, "cate_id").equals(cate)),
                    request.getInt("page", 0), request.getInt("page_size", 10)));
            return data;
        });
    }

    /** The course orders: college/orderAdd, collegePay/payment (balance) and college/orderList; the song and the materials. */
    static void registerOrders(StubServer server) {
        Store store = server.store;
        // ClassOrderInfo: a new unpaid order for the paid course, with the user's balance and red packets.
        server.on("college/orderAdd", request -> {
            JsonObject user = store.user(request);
            JsonObject course = CourseApi.course(store, request.get("course_id"));
            if (new BigDecimal(Store.text(course, "price")).signum() == 0) {
                throw new StubServer.ApiError("400", "the course is free");
            }
            if (bought(store, user, request.get("course_id"))) {
                throw new StubServer.ApiError("400", "the course is bought already");
            }
            JsonObject order = new JsonObject();
            order.addProperty("order_sn", "C" + store.nextId("college_order"));
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("course_id", request.get("course_id"));
            order.addProperty("amount", Store.text(course, "price"));
            order.addProperty("paid", false);
            store.list("college_orders").add(order);
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("balance", Store.text(user, "balance"));
            data.addProperty("redpack", Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack"));
            return data;
        });
        // PayOrderBean: pays a course order from the balance (payment_method "3") with the pay password.
        server.on("collegePay/payment", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> orders = store.filter("college_orders", o -> Store.text(o, "order_sn").equals(request.get("order_sn"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")));
            if (orders.isEmpty()) {
                throw new StubServer.ApiError("400", "no such order");
            }
            JsonObject order = orders.get(0);
            if (order.get("paid").getAsBoolean()) {
                throw new StubServer.ApiError("400", "the order is paid already");
            }
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", request.get("order_sn"));
            data.addProperty("amount", Store.text(order, "amount"));
            if (!"3".equals(request.get("payment_method"))) {
                return new StubServer.Reply("waiting for the payment", data);
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "wrong pay password");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
            BigDecimal amount = new BigDecimal(Store.text(order, "amount"));
            if (balance.compareTo(amount) < 0) {
                throw new StubServer.ApiError("400", "not enough balance");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(amount)));
            order.addProperty("paid", true);
            return new StubServer.Reply("payment successful", data);
        });
        // List<ClassInfo>: the courses the user bought, a page at a time, with what was paid.
        server.on("college/orderList", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> bought = new java.util.ArrayList<>();
            for (JsonObject order : store.filter("college_orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id"))
                    && o.get("paid").getAsBoolean())) {
                JsonObject course = CourseApi.course(store, Store.text(order, "course_id")).deepCopy();
                course.addProperty("order_money", Store.text(order, "amount"));
                bought.add(course);
            }
            return page(bought, request.getInt("page", 0), request.getInt("page_size", 10));
        });
        // MusicInfo: the school song.
        server.on("college/getSingDetail", request -> {
            store.user(request);
            return store.object("college").getAsJsonObject("song").deepCopy();
        });
        // List<DailyRecordItemBean>: the materials of one type, a page at a time (page from 0).
        server.on("collegeMaterial/getCollegeMaterial", request -> {
            store.user(request);
            List<JsonObject> materials = new java.util.ArrayList<>();
            for (JsonElement m : store.object("college").getAsJsonArray("materials")) {
                if (Store.text(m.getAsJsonObject(), "type").equals(request.get("type"))) {
                    materials.add(m.getAsJsonObject());
                }
            }
            return page(materials, request.getInt("page", 0), request.getInt("page_size", 10));
        });
    }

    /** Whether the user has paid for the course. */
    static boolean bought(Store store, JsonObject user, String courseId) {
        return !store.filter("college_orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(o, "course_id").equals(courseId) && o.get("paid").getAsBoolean()).isEmpty();
    }

    private static List<JsonObject> courses(Store store, Predicate<JsonObject> test) {
        List<JsonObject> out = new java.util.ArrayList<>();
        for (JsonElement c : store.object("college").getAsJsonArray("courses")) {
            if (test.test(c.getAsJsonObject())) {
                out.add(c.getAsJsonObject());
            }
        }
        return out;
    }

    /** The courses with view_role: whether the user's level reaches the course's level_rule. */
    private static JsonArray viewable(JsonArray courses, JsonObject user) {
        for (JsonElement c : courses) {
            c.getAsJsonObject().addProperty("view_role",
                    Integer.parseInt(Store.text(user, "level")) >= Integer.parseInt(Store.text(c.getAsJsonObject(), "level_rule")));
        }
        return courses;
    }

    /** The articles (college.articles) that pass the test. */
    private static List<JsonObject> articlesWhere(Store store, java.util.function.Predicate<JsonObject> test) {
        List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement a : store.object("college").getAsJsonArray("articles")) {
            if (test.test(a.getAsJsonObject())) {
                found.add(a.getAsJsonObject());
            }
        }
        return found;
    }

    /** The courses as articles: their add_time as a time stamp in seconds. */
    private static JsonArray articles(JsonArray courses) {
        for (JsonElement c : courses) {
            long seconds = java.time.LocalDate.parse(Store.text(c.getAsJsonObject(), "add_time"))
                    .atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond();
            c.getAsJsonObject().addProperty("add_time", String.valueOf(seconds));
        }
        return courses;
    }

    /** A video length "mm:ss" in seconds, as the lists give it. */
    static String seconds(String length) {
        int seconds = 0;
        for (String part : length.split(":")) {
            seconds = seconds * 60 + Integer.parseInt(part);
        }
        return String.valueOf(seconds);
    }

    /** One page of the list; a course in it says its level ("1" free, "2" paid) and its length in seconds. */
    private static JsonArray page(List<JsonObject> list, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = page * size; i < list.size() && out.size() < size; i++) {
            JsonObject item = list.get(i).deepCopy();
            if (item.has("course_id") && item.has("price")) {
                item.addProperty("level", Double.parseDouble(Store.text(item, "price")) == 0 ? "1" : "2");
                item.addProperty("videolength", seconds(Store.text(item, "videolength")));
            }
            out.add(item);
        }
        return out;
    }
}
