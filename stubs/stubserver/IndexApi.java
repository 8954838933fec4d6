package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

/** Stand-in endpoints under api/v1/index/: the home page, its recommended goods and the sign-in teams. */
final class IndexApi {

    private IndexApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // BannerAndMsg: the home tab's categories, banners and goods areas, built from the goods.
        server.on("index/indexFirst", request -> {
            JsonObject home = store.object("home");
            JsonObject data = new JsonObject();
            for (String field : new String[]{"theme", "jifu", "gifList", "new_user", "active_banner",
                    "alert_flash", "goods_shop"}) {
                data.add(field, home.get(field).deepCopy());
            }
            // The first tab, cate_id "0", is the home page itself.
            JsonArray cates = new JsonArray();
            cates.add(cate("0", "Home"));
            for (JsonElement c : store.list("categories")) {
                cates.add(cate(Store.text(c.getAsJsonObject(), "cate_id"), Store.text(c.getAsJsonObject(), "title")));
            }
            data.add("cateList", cates);
            data.add("flash", store.list("banners").deepCopy());
            data.add("year_active_goods", new JsonArray());

            JsonArray boutique = new JsonArray();
            JsonArray red = new JsonArray();
            for (JsonObject g : store.filter("goods", GoodsApi::onSale)) {
                if (GoodsApi.tagged(g, "boutique")) {
                    JsonObject item = new JsonObject();
                    item.add("goods_id", g.get("goods_id"));
                    item.add("pic", g.get("thumbnail"));
                    boutique.add(item);
                }
                if (GoodsApi.tagged(g, "red")) {
                    JsonObject item = new JsonObject();
                    item.add("goods", GoodsApi.bean(g));
                    red.add(item);
                }
            }
            data.add("boutique", area(Store.text(home, "boutique_title"), boutique));
            data.add("red_goods", area(Store.text(home, "red_goods_title"), red));
            // The newest goods on sale.
            List<JsonObject> newest = store.filter("goods", GoodsApi::onSale);
            newest.sort(Comparator.comparing((JsonObject g) -> Store.text(g, "add_time")).reversed());
            JsonArray fresh = new JsonArray();
            for (JsonObject g : newest.subList(0, Math.min(2, newest.size()))) {
                JsonObject item = new JsonObject();
                item.add("goods_id", g.get("goods_id"));
                item.add("pic", g.get("thumbnail"));
                fresh.add(item);
            }
            data.add("goods_new", area(Store.text(home, "goods_new_title"), fresh));
            // The areas the home head of the other version (HomeHeadView) shows too: the goods tutors
            // picked for their stores, goods at 9.9 or less, the best sellers against the end of the day,
            // the open group buys at their group price, and who bought what in the paid orders.
            JsonArray mentor = new JsonArray();
            JsonArray price9 = new JsonArray();
            for (JsonObject g : store.filter("goods", GoodsApi::onSale)) {
                if (!store.filter("users", u -> u.has("union_goods") && u.getAsJsonArray("union_goods").contains(g.get("goods_id"))).isEmpty()) {
                    mentor.add(pic(g));
                }
                if (new java.math.BigDecimal(Store.text(g, "price")).compareTo(new java.math.BigDecimal("9.9")) <= 0) {
                    price9.add(pic(g));
                }
            }
            data.add("mentor_shop", area(Store.text(home, "mentor_shop_title"), mentor));
            data.add("price9", area(Store.text(home, "price9_title"), price9));
            List<JsonObject> best = store.filter("goods", GoodsApi::onSale);
            best.sort(Comparator.comparing((JsonObject g) -> -Long.parseLong(Store.text(g, "sales"))));
            JsonArray hot = new JsonArray();
            best.subList(0, Math.min(2, best.size())).forEach(g -> hot.add(pic(g)));
            JsonObject countDown = area(Store.text(home, "count_down_title"), hot);
            countDown.addProperty("time", java.time.LocalDate.now().plusDays(1).atStartOfDay(java.time.ZoneId.systemDefault()).toEpochSecond());
            countDown.add("url", home.get("count_down_url"));
            data.add("countDown", countDown);
            JsonArray spells = new JsonArray();
            for (JsonObject spell : store.filter("spells", sp -> "1".equals(Store.text(sp, "status")))) {
                JsonObject g = GoodsApi.goods(store, Store.text(spell, "goods_id"));
                JsonObject item = new JsonObject();
                for (String field : new String[] {"goods_id", "thumbnail", "price", "rare_user_money"}) {
                    item.add(field, g.get(field));
                }
                item.add("spell_price", spell.get("spell_price"));
                spells.add(item);
            }
            JsonObject ptInfo = new JsonObject();
            ptInfo.add("list", spells);
            ptInfo.add("url", home.get("pt_url"));
            data.add("ptInfo", ptInfo);
            JsonArray bulletin = new JsonArray();
            for (JsonObject order : store.filter("orders", o -> !Store.text(o, "payment_time").isEmpty())) {
                JsonObject buyer = store.find("users", "user_id", Store.text(order, "user_id"));
                JsonObject line = new JsonObject();
                line.add("nickname", buyer.get("nickname"));
                line.add("goods_name", order.getAsJsonArray("goods").get(0).getAsJsonObject().get("goods_name"));
                bulletin.add(line);
            }
            data.add("ys_bulletin", bulletin);
            return data;
        });
        // ShouyeRecommendGoodsInfo: one page of the recommended goods on sale, of one category if cate_id is sent.
        server.on("index/indexRecommend", request -> {
            String cateId = request.get("cate_id");
            JsonObject data = new JsonObject();
            data.add("recommend_goods", GoodsApi.page(store.filter("goods", g -> GoodsApi.onSale(g)
                    && GoodsApi.tagged(g, "recommend")
                    && (cateId.isEmpty() || Store.text(g, "cate_id").equals(cateId))), request));
            return data;
        });
        // TeamInfo of a sign-in team: group_id views that team; without it the user's own team of
        // the day, made when missing. invite_user_id is the member who shared the team.
        server.on("index/groupSign", request -> {
            if (SignTeamApi.handles(request)) {
                return SignTeamApi.groupSign(store, request);
            }
            JsonObject user = store.user(request);
            JsonObject group;
            if (!request.get("group_id").isEmpty()) {
                group = store.find("groups", "group_id", request.get("group_id"));
                if (group == null) {
                    throw new StubServer.ApiError("400", "no such team");
                }
            } else {
                String today = java.time.LocalDate.now().toString();
                List<JsonObject> own = store.filter("groups", g -> Store.text(g, "user_id").equals(Store.text(user, "user_id"))
                        && Store.text(g, "year_month_day").equals(today));
                if (own.isEmpty()) {
                    String id = String.valueOf(store.nextId("group"));
                    group = new JsonObject();
                    group.addProperty("id", id);
                    group.addProperty("group_id", id);
                    group.add("user_id", user.get("user_id"));
                    group.addProperty("score", "0");
                    group.addProperty("get_score", "0");
                    group.addProperty("group_score", "0");
                    group.addProperty("year_month_day", today);
                    group.addProperty("is_group", "1");
                    group.addProperty("group_number", "3");
                    group.addProperty("status", "1");
                    group.addProperty("add_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                    JsonArray members = new JsonArray();
                    members.add(user.get("user_id"));
                    group.add("members", members);
                    store.list("groups").add(group);
                } else {
                    group = own.get(0);
                }
            }
            JsonObject team = group.deepCopy();
            team.remove("members");
            team.addProperty("invite_number", String.valueOf(group.getAsJsonArray("members").size()));
            team.add("user", face(store.find("users", "user_id", Store.text(group, "user_id"))));
            JsonObject inviter = store.find("users", "user_id", request.get("invite_user_id"));
            if (inviter != null) {
                team.add("invite_msg", face(inviter));
            }
            return team;
        });
    }

    private static JsonObject cate(String id, String title) {
        JsonObject cate = new JsonObject();
        cate.addProperty("cate_id", id);
        cate.addProperty("title", title);
        return cate;
    }

    private static JsonObject pic(JsonObject goods) {
        JsonObject item = new JsonObject();
        item.add("goods_id", goods.get("goods_id"));
        item.add("pic", goods.get("thumbnail"));
        return item;
    }

    private static JsonObject area(String titleExplain, JsonArray goods) {
        JsonObject area = new JsonObject();
        area.addProperty("title_explain", titleExplain);
        area.add("goods", goods);
        return area;
    }

    /** The avatar and nickname of a user, as the team's people are shown. */
    static JsonObject face(JsonObject user) {
        JsonObject face = new JsonObject();
        face.add("avatar", user.get("avatar"));
        face.add("nickname", user.get("nickname"));
        return face;
    }
}
