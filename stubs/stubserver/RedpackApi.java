package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** Stand-in endpoint api/v1/redpack/redpachMsg: the user's red packets not yet opened. */
final class RedpackApi {

    private RedpackApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // NewRedPacketInfo: the packets of that type (all if none is sent; one if id is sent) whose
        // open_time is empty, with the sender's avatar and name.
        server.on("redpack/redpachMsg", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            String id = request.get("id");
            JsonArray list = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject packet : store.filter("redpacks", p -> Store.text(p, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(p, "open_time").isEmpty()
                    && (type.isEmpty() || Store.text(p, "type").equals(type))
                    && (id.isEmpty() || Store.text(p, "id").equals(id)))) {
                JsonObject item = packet.deepCopy();
                item.remove("from_user_id");
                JsonObject from = store.find("users", "user_id", Store.text(packet, "from_user_id"));
                JsonObject avatar = new JsonObject();
                avatar.addProperty("avatar", from == null ? "" : Store.text(from, "avatar"));
                JsonObject name = new JsonObject();
                name.addProperty("name", from == null ? "" : Store.text(from, "nickname"));
                item.add("user_avatar", avatar);
                item.add("user_name", name);
                list.add(item);
                total = total.add(new BigDecimal(Store.text(packet, "money")));
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("num", list.size());
            data.addProperty("redpack", total.toPlainString());
            return data;
        });
    }
}
