package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in endpoints of the charity (api/v1/charity/*) and its donations (donation/*): the fund's
 * totals and recommendation, its articles, videos, goods and costs, a project with its donors, the
 * amounts and messages to pick, and donating: createOrder makes an unpaid donation, which counts only
 * once paid (the balance pays it; WeChat and Alipay aren't here, so they leave it unpaid). Store: object
 * "charity", lists "charity_projects" and "donations".
 */
final class CharityApi {

    private static final int PAGE_SIZE = 10;

    private CharityApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // YiJinInfo: the fund's totals (from the paid donations), its explanation and the recommended project.
        server.on("charity/index", request -> {
            store.user(request);
            JsonObject charity = store.object("charity");
            JsonObject data = new JsonObject();
            BigDecimal total = paid(store, d -> true).stream().map(d -> new BigDecimal(Store.text(d, "money"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            BigDecimal taken = new BigDecimal(Store.text(charity, "take_money"));
            data.addProperty("theme_background", Store.text(charity, "theme_background"));
            data.addProperty("total", OrderApi.money(total));
            data.addProperty("take_money", OrderApi.money(taken));
            data.addProperty("balance", OrderApi.money(total.subtract(taken)));
            data.add("project_explain", charity.get("project_explain"));
            JsonObject project = project(store, Store.text(charity, "recom_project"));
            JsonObject bean = new JsonObject();
            for (String field : new String[]{"id", "title", "rec_money", "end_time", "cover", "introduction"}) {
                bean.addProperty(field, Store.text(project, field));
            }
            JsonObject recom = new JsonObject();
            recom.addProperty("type", "project");
            recom.add("projectBean", bean);
            data.add("recom", recom);
            return data;
        });
        server.on("charity/costList", request -> store.list("charity_costs"));
        server.on("charity/articleList", request -> page(store.filter("charity_articles",
                a -> Store.text(a, "title").contains(request.get("search").trim())), request.getInt("page", 0)));
        // AntGoodsInfo: a page of the charity's goods under its theme picture.
        server.on("charity/charityGoodsList", request -> {
            store.user(request);
            JsonObject data = new JsonObject();
            data.add("list", page(store.filter("charity_goods", g -> true), request.getInt("page", 0)));
            data.addProperty("theme_background", Store.text(store.object("charity"), "theme_background"));
            return data;
        });
        server.on("charity/videoList", request -> page(store.filter("charity_videos", v -> true), request.getInt("page", 0)));
        // BaseDonationInfo: a project with its paid total, how many gave and who gave most.
        server.on("donation/projectDetail", request -> {
            store.user(request);
            JsonObject project = project(store, request.get("project_id"));
            List<JsonObject> paid = paid(store, d -> Store.text(d, "project_id").equals(Store.text(project, "id")));
            JsonObject data = new JsonObject();
            JsonObject info = new JsonObject();
            for (String field : new String[]{"id", "title", "description", "company_name", "end_time", "status", "rec_money", "imgPath"}) {
                info.addProperty(field, Store.text(project, field));
            }
            data.add("projects", info);
            data.addProperty("totalMoney", OrderApi.money(paid.stream().map(d -> new BigDecimal(Store.text(d, "money"))).reduce(BigDecimal.ZERO, BigDecimal::add)));
            data.addProperty("totalTimes", String.valueOf(paid.size()));
            data.add("moneyTopUser", top(store, paid, 0, 3));
            return data;
        });
        // [SetFirmInfo]: the projects, as projectDetail gives each.
        server.on("donation/projectList", request -> {
            store.user(request);
            JsonArray out = new JsonArray();
            for (JsonObject project : store.filter("charity_projects", p -> true)) {
                JsonObject info = new JsonObject();
                for (String field : new String[]{"id", "title", "description", "company_name", "end_time", "status", "rec_money", "imgPath"}) {
                    info.addProperty(field, Store.text(project, field));
                }
                out.add(info);
            }
            return out;
        });
        // [BonationFeeInfo]: the donors of a project by the sum they gave, a page from 0.
        server.on("donation/projectMoneyTopUser", request -> {
            store.user(request);
            JsonObject project = project(store, request.get("project_id"));
            return top(store, paid(store, d -> Store.text(d, "project_id").equals(Store.text(project, "id"))), request.getInt("page", 0), PAGE_SIZE);
        });
        // [DonationMessageBean]: a project's paid donations with their messages, newest first.
        server.on("donation/projectDonationRecord", request -> {
            store.user(request);
            JsonArray out = new JsonArray();
            List<JsonObject> paid = paid(store, d -> Store.text(d, "project_id").equals(request.get("project_id")));
            for (int i = paid.size() - 1; i >= 0; i--) {
                JsonObject d = paid.get(i);
                JsonObject item = new JsonObject();
                item.add("user", donor(store, Store.text(d, "user_id")));
                item.addProperty("money", Store.text(d, "money"));
                item.addProperty("message_content", Store.text(d, "message_content"));
                item.addProperty("add_time", Store.text(d, "add_time"));
                out.add(item);
            }
            return out;
        });
        // OfferBaseInfo: the six amounts to pick and the messages to leave.
        server.on("donation/systemMessage", request -> {
            store.user(request);
            JsonObject charity = store.object("charity");
            JsonObject data = new JsonObject();
            data.add("payMoneyList", charity.get("pay_money_list"));
            data.add("messageList", charity.get("message_list"));
            return data;
        });
        // Makes an unpaid donation of the money to a running project; data is its order number.
        server.on("donation/createOrder", request -> {
            JsonObject user = store.user(request);
            JsonObject project = project(store, request.get("project_id"));
            if (!"1".equals(Store.text(project, "status"))) {
                throw new StubServer.ApiError("400", "该项目已结束");
            }
            BigDecimal money;
            try {
                money = new BigDecimal(request.get("money").trim());
            } catch (NumberFormatException e) {
                throw new StubServer.ApiError("400", "请输入正确的金额");
            }
            if (money.signum() <= 0) {
                throw new StubServer.ApiError("400", "请输入正确的金额");
            }
            String message = request.get("message_content").trim();
            JsonObject picked = null;
            for (com.google.gson.JsonElement e : store.object("charity").getAsJsonArray("message_list")) {
                if (Store.text(e.getAsJsonObject(), "id").equals(request.get("message_type"))) {
                    picked = e.getAsJsonObject();
                }
            }
            if (message.isEmpty() && picked != null) {
                message = Store.text(picked, "message");
            }
            JsonObject donation = new JsonObject();
            String sn = "DN" + store.nextId("donation");
            donation.addProperty("order_sn", sn);
            donation.addProperty("project_id", Store.text(project, "id"));
            donation.addProperty("user_id", Store.text(user, "user_id"));
            donation.addProperty("money", OrderApi.money(money));
            donation.addProperty("message_content", message);
            donation.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            donation.addProperty("paid", false);
            store.list("donations").add(donation);
            return sn;
        });
        // MyDonationBean: the user, the sum of their paid donations and a page of them.
        server.on("donation/myDonationRecord", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> mine = paid(store, d -> Store.text(d, "user_id").equals(Store.text(user, "user_id")));
            JsonObject data = new JsonObject();
            data.add("user", donor(store, Store.text(user, "user_id")));
            data.addProperty("totalMoney", OrderApi.money(mine.stream().map(d -> new BigDecimal(Store.text(d, "money"))).reduce(BigDecimal.ZERO, BigDecimal::add)));
            JsonArray records = new JsonArray();
            int from = Math.max(0, request.getInt("page", 0)) * PAGE_SIZE;
            for (int i = mine.size() - 1 - from; i >= 0 && i > mine.size() - 1 - from - PAGE_SIZE; i--) {
                JsonObject r = new JsonObject();
                r.addProperty("money", Store.text(mine.get(i), "money"));
                r.addProperty("add_time", Store.text(mine.get(i), "add_time"));
                records.add(r);
            }
            data.add("donationRecord", records);
            return data;
        });
        // Paying the user's unpaid donation of an order number (PaymentActivity): PaymentApi.payOther; other orders go on.
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> unpaid = store.filter("donations", d -> Store.text(d, "order_sn").equals(request.get("order_sn"))
                    && Store.text(d, "user_id").equals(Store.text(user, "user_id")) && !d.get("paid").getAsBoolean());
            if (unpaid.isEmpty()) {
                return payOthers.handle(request);
            }
            return PaymentApi.payOther(user, request, new BigDecimal(Store.text(unpaid.get(0), "money")), () -> unpaid.get(0).addProperty("paid", true));
        });
    }

    private static JsonObject project(Store store, String id) throws StubServer.ApiError {
        JsonObject project = store.find("charity_projects", "id", id);
        if (project == null) {
            throw new StubServer.ApiError("400", "项目不存在");
        }
        return project;
    }

    private static List<JsonObject> paid(Store store, java.util.function.Predicate<JsonObject> test) {
        return store.filter("donations", d -> d.get("paid").getAsBoolean() && test.test(d));
    }

    private static JsonObject donor(Store store, String userId) {
        JsonObject user = store.find("users", "user_id", userId);
        JsonObject out = new JsonObject();
        out.addProperty("nickname", user == null ? "" : Store.text(user, "nickname"));
        out.addProperty("avatar", user == null ? "" : Store.text(user, "avatar"));
        return out;
    }

    /** Donors by the sum of their donations, largest first. */
    private static JsonArray top(Store store, List<JsonObject> paid, int page, int size) {
        java.util.Map<String, BigDecimal> sums = new java.util.LinkedHashMap<>();
        for (JsonObject d : paid) {
            sums.merge(Store.text(d, "user_id"), new BigDecimal(Store.text(d, "money")), BigDecimal::add);
        }
        List<java.util.Map.Entry<String, BigDecimal>> order = new ArrayList<>(sums.entrySet());
        order.sort((a, b) -> b.getValue().compareTo(a.getValue()));
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, page) * size; i < order.size() && i < (Math.max(0, page) + 1) * size; i++) {
            JsonObject item = new JsonObject();
            item.add("user", donor(store, order.get(i).getKey()));
            item.addProperty("money", OrderApi.money(order.get(i).getValue()));
            out.add(item);
        }
        return out;
    }

    private static JsonArray page(List<JsonObject> rows, int page) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, page) * PAGE_SIZE; i < rows.size() && i < (Math.max(0, page) + 1) * PAGE_SIZE; i++) {
            out.add(rows.get(i));
        }
        return out;
    }
}
