package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

/** Stand-in endpoint api/v1/spell/detail: a group-buy (拼团) by its order or its shared code. */
final class SpellApi {

    private SpellApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // PtDetailInfo: the goods and the captain of the group buy (orderInfo) and its members.
        // spell_id may come as copied from a share text, with its dollar signs.
        server.on("spell/detail", request -> {
            store.user(request);
            String spellId = request.get("spell_id").replace("$", "").trim();
            List<JsonObject> found = store.filter("spells", s -> (!spellId.isEmpty() && Store.text(s, "spell_id").equals(spellId))
                    || (!request.get("order_sn").isEmpty() && Store.text(s, "order_sn").equals(request.get("order_sn"))));
            if (found.isEmpty()) {
                throw new StubServer.ApiError("400", "no such group buy");
            }
            JsonObject spell = found.get(0);
            JsonObject goods = GoodsApi.goods(store, Store.text(spell, "goods_id"));
            JsonObject captain = store.find("users", "user_id", Store.text(spell, "user_id"));
            JsonObject order = new JsonObject();
            for (String field : new String[]{"goods_id", "thumbnail", "goods_name", "price"}) {
                order.add(field, goods.get(field));
            }
            order.add("spell_price", spell.get("spell_price"));
            order.add("min_price", spell.get("spell_price"));
            order.add("avatar", captain.get("avatar"));
            order.add("nickname", captain.get("nickname"));
            // The captain and whoever has paid an order joining this group buy; two make the group.
            JsonArray joined = spell.getAsJsonArray("members").deepCopy();
            for (JsonObject o : store.filter("orders", o -> Store.text(o, "spell_id").equals(Store.text(spell, "spell_id"))
                    && !"1".equals(Store.text(o, "order_status_code")))) {
                if (!joined.contains(o.get("user_id"))) {
                    joined.add(o.get("user_id"));
                }
            }
            boolean complete = joined.size() >= 2 && "1".equals(Store.text(spell, "status"));
            JsonArray members = new JsonArray();
            for (JsonElement m : joined) {
                JsonObject member = new JsonObject();
                member.add("user_id", m);
                member.add("avatar", store.find("users", "user_id", m.getAsString()).get("avatar"));
                members.add(member);
            }
            JsonObject info = new JsonObject();
            info.add("id", spell.get("spell_id"));
            for (String field : new String[]{"status", "status_text", "id_code"}) {
                info.add(field, spell.get(field));
            }
            // The page of the shop's group buys, which "更多拼团" opens.
            info.addProperty("pintuanPath", System.getProperty(StubServer.BASE_URL_PROPERTY) + "page/pintuan");
            if (complete) {
                info.addProperty("status", "2");
                info.addProperty("status_text", "拼团成功");
            }
            // The end as the app reads it: seconds since 1970.
            info.addProperty("end_time", String.valueOf(java.time.LocalDateTime.parse(Store.text(spell, "end_time").replace(' ', 'T'))
                    .atZone(java.time.ZoneId.systemDefault()).toEpochSecond()));
            info.add("memberBeanList", members);
            JsonObject data = new JsonObject();
            data.add("orderInfo", order);
            data.add("spellInfo", info);
            data.add("ptGoods", new JsonArray());
            return data;
        });
    }
}
