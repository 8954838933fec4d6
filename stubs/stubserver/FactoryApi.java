/*
 * Answers four merchant routes from the shared Store's lists: register binds each route on the
 * StubServer, and each handler first resolves the calling user from the request. The first three
 * handlers see only the factories whose owner_user_id matches that user, and league/factoryJoin
 * records an application only after the phone's stored SMS code matches.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in endpoints of the merchants (factories) a user brought in: api/v1/myant/myFactory (the lists
 * by status, a merchant's details and goods, the merchant task), myant/factoryPerformanceList (the
 * quarters' valid and invalid merchants), center/factoryEarnings (what the merchants' orders earned)
 * and league/factoryJoin (a merchant's application, checked with the SMS code of publicFile/getCode).
 * Store lists: "factories" (owner_user_id, status 1 applying, 2 valid, 3 invalid, 4 to check, year and
 * quarter it came in), "factory_orders", "factory_tasks" (per user: is_apply and the task's items),
 * "factory_applications".
 */
final class FactoryApi {

    private FactoryApi() {
    }

    private static final String[] STATUS_SHOW = {"", "申请中", "有效", "无效", "待考核"};

    static List<JsonObject> own(Store store, JsonObject user) {
        String id = Store.text(user, "user_id");
        return store.filter("factories", f -> Store.text(f, "owner_user_id").equals(id));
    }

    static JsonObject factory(Store store, JsonObject user, String factoryId) throws StubServer.ApiError {
        for (JsonObject factory : own(store, user)) {
            if (Store.text(factory, "factory_id").equals(factoryId)) {
                return factory;
            }
        }
        throw new StubServer.ApiError("400", "商家不存在");
    }

    static JsonObject company(JsonObject factory) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"factory_id", "factory_name", "name", "phone", "add_time"}) {
            info.add(field, factory.get(field));
        }
        info.addProperty("status_show", STATUS_SHOW[Integer.parseInt(Store.text(factory, "status"))]);
        info.addProperty("goods_num", factory.getAsJsonArray("goods").size());
        return info;
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("myant/myFactory", request -> {
            JsonObject user = store.user(request);
            if (!"1".equals(Store.text(user, "is_factory"))) {
                throw new StubServer.ApiError("400", "您还没有商家");
            }
            // A merchant's details (type factory_msg) or its goods a page at a time (goods_msg).
            if (!request.get("factory_id").isEmpty()) {
                JsonObject factory = factory(store, user, request.get("factory_id"));
                if ("goods_msg".equals(request.get("type"))) {
                    JsonArray goods = factory.getAsJsonArray("goods");
                    int from = Math.max(0, request.getInt("page", 0)) * 10;
                    JsonArray page = new JsonArray();
                    for (int i = from; i < Math.min(goods.size(), from + 10); i++) {
                        page.add(goods.get(i));
                    }
                    return page;
                }
                return company(factory);
            }
            String select = request.get("select_id");
            JsonObject task = store.find("factory_tasks", "user_id", Store.text(user, "user_id"));
            // TaskInfo{is_apply, agreement_content[{content}]}: the merchant task the user may claim.
            if ("5".equals(select)) {
                if (task == null) {
                    throw new StubServer.ApiError("400", "暂无任务");
                }
                JsonObject info = task.deepCopy();
                info.remove("user_id");
                return info;
            }
            // Claims the task: from then on the user checks merchants instead.
            if ("6".equals(select)) {
                if (task == null || !"1".equals(Store.text(task, "is_apply"))) {
                    throw new StubServer.ApiError("400", "暂无可申领的任务");
                }
                task.addProperty("is_apply", "0");
                return new StubServer.Reply("任务领取成功", null);
            }
            // [CompanyInfo] of the merchants with the status, whose name holds the search text, ten a page.
            String search = request.get("search_content").trim();
            List<JsonObject> rows = store.filter("factories", f -> Store.text(f, "owner_user_id").equals(Store.text(user, "user_id"))
                    && Store.text(f, "status").equals(select) && Store.text(f, "factory_name").contains(search));
            int from = Math.max(0, request.getInt("page", 0)) * 10;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(rows.size(), from + 10); i++) {
                page.add(company(rows.get(i)));
            }
            return page;
        });
        // [FirmQuarterBean{year, quarter, yx, wx}] of the quarters the merchants came in; with a type and
        // quarter_num "year_quarter", [FirmBean] of that quarter's valid (1) or invalid (2) merchants.
        server.on("myant/factoryPerformanceList", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> factories = own(store, user);
            JsonArray out = new JsonArray();
            if (!request.get("type").isEmpty()) {
                String status = "1".equals(request.get("type")) ? "2" : "3";
                for (JsonObject factory : factories) {
                    String quarter = Store.text(factory, "year") + "_" + Store.text(factory, "quarter");
                    if (quarter.equals(request.get("quarter_num")) && Store.text(factory, "status").equals(status)) {
                        JsonObject firm = new JsonObject();
                        firm.add("factory_name", factory.get("factory_name"));
                        firm.add("add_time", factory.get("add_time"));
                        firm.addProperty("status", STATUS_SHOW[Integer.parseInt(status)]);
                        out.add(firm);
                    }
                }
                return out;
            }
            Map<String, int[]> quarters = new LinkedHashMap<>();
            for (JsonObject factory : factories) {
                int[] counts = quarters.computeIfAbsent(Store.text(factory, "year") + "_" + Store.text(factory, "quarter"), k -> new int[2]);
                if ("2".equals(Store.text(factory, "status"))) {
                    counts[0]++;
                } else if ("3".equals(Store.text(factory, "status"))) {
                    counts[1]++;
                }
            }
            for (Map.Entry<String, int[]> entry : quarters.entrySet()) {
                JsonObject bean = new JsonObject();
                bean.addProperty("year", entry.getKey().split("_")[0]);
                bean.addProperty("quarter", entry.getKey().split("_")[1]);
                bean.addProperty("yx", entry.getValue()[0]);
                bean.addProperty("wx", entry.getValue()[1]);
                out.add(bean);
            }
            return out;
        });
        // [FactoryIncomeBean{factory_id, nickname, order_money, balance, payment_time}]: per merchant without
        // factory_id; a merchant's months (payment_time: one of the month's) without year_month; else that month's orders.
        server.on("center/factoryEarnings", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            List<JsonObject> factories = own(store, user);
            if (request.get("factory_id").isEmpty()) {
                for (JsonObject factory : factories) {
                    List<JsonObject> orders = store.filter("factory_orders", o -> Store.text(o, "factory_id").equals(Store.text(factory, "factory_id")));
                    JsonObject bean = new JsonObject();
                    bean.add("factory_id", factory.get("factory_id"));
                    bean.add("nickname", factory.get("factory_name"));
                    bean.addProperty("order_money", OrderApi.money(ServiceCenterApi.sum(orders, "order_money")));
                    bean.addProperty("balance", OrderApi.money(ServiceCenterApi.sum(orders, "balance")));
                    out.add(bean);
                }
                return out;
            }
            JsonObject factory = factory(store, user, request.get("factory_id"));
            String month = request.get("year_month");
            List<JsonObject> orders = store.filter("factory_orders", o -> Store.text(o, "factory_id").equals(Store.text(factory, "factory_id"))
                    && ServiceCenterApi.within(Store.text(o, "payment_time"), month));
            if (month.isEmpty()) {
                Map<String, BigDecimal[]> months = new LinkedHashMap<>();
                Map<String, String> times = new LinkedHashMap<>();
                for (JsonObject order : orders) {
                    times.putIfAbsent(ServiceCenterApi.date(Store.text(order, "payment_time"), "yyyy-MM"), Store.text(order, "payment_time"));
                    BigDecimal[] sums = months.computeIfAbsent(ServiceCenterApi.date(Store.text(order, "payment_time"), "yyyy-MM"),
                            k -> new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO});
                    sums[0] = sums[0].add(new BigDecimal(Store.text(order, "order_money")));
                    sums[1] = sums[1].add(new BigDecimal(Store.text(order, "balance")));
                }
                for (Map.Entry<String, BigDecimal[]> entry : months.entrySet()) {
                    JsonObject bean = new JsonObject();
                    bean.add("factory_id", factory.get("factory_id"));
                    bean.add("nickname", factory.get("factory_name"));
                    bean.addProperty("payment_time", times.get(entry.getKey()));
                    bean.addProperty("order_money", OrderApi.money(entry.getValue()[0]));
                    bean.addProperty("balance", OrderApi.money(entry.getValue()[1]));
                    out.add(bean);
                }
                return out;
            }
            for (JsonObject order : orders) {
                JsonObject bean = order.deepCopy();
                bean.add("nickname", factory.get("factory_name"));
                out.add(bean);
            }
            return out;
        });
        // With type 1 and service_center 2 the address to share the invitation at; else a merchant's
        // application: name, phone with the SMS code last sent to it, a password and the settling type.
        server.on("league/factoryJoin", request -> {
            JsonObject user = store.user(request);
            if ("1".equals(request.get("type")) && "2".equals(request.get("service_center"))) {
                return "https://shop.example/factory/invite?user_id=" + Store.text(user, "user_id");
            }
            String phone = request.get("phone").trim();
            if (request.get("name").trim().isEmpty() || !phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError("400", "请填写联系人和手机号码");
            }
            JsonObject sent = store.find("sms_codes", "phone", phone);
            if (sent == null || request.get("code").isEmpty() || !Store.text(sent, "code").equals(request.get("code"))) {
                throw new StubServer.ApiError("400", "验证码错误");
            }
            if (request.get("password").length() < 6) {
                throw new StubServer.ApiError("400", "密码至少6位");
            }
            if (store.find("factory_applications", "phone", phone) != null) {
                throw new StubServer.ApiError("400", "该手机号已申请入驻");
            }
            store.list("sms_codes").remove(sent);
            JsonObject application = new JsonObject();
            application.add("user_id", user.get("user_id"));
            application.addProperty("name", request.get("name").trim());
            application.addProperty("phone", phone);
            application.addProperty("factory_type", request.get("factory_type"));
            application.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("factory_applications").add(application);
            return new StubServer.Reply("申请成功", null);
        });
    }
}
