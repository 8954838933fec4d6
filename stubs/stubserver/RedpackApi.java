package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/**
 * Stand-in endpoint api/v1/redpack/redpachMsg: the user's red packets not yet opened; type "4" receives
 * packet id (its money goes to the user's red packet balance), type "5" gives it back to its sender.
 */
final class RedpackApi {

    private RedpackApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // NewRedPacketInfo: the packets of that type (all if none is sent; one if id is sent) whose
        // open_time is empty, with the sender's avatar and name; redpack is the user's red packet balance.
        server.on("redpack/redpachMsg", request -> {
            JsonObject user = store.user(request);
            boolean act = request.get("type").equals("4") || request.get("type").equals("5");
            String type = act ? "" : request.get("type");
            String id = act ? "" : request.get("id");
            if (act) {
                JsonObject packet = store.find("redpacks", "id", request.get("id"));
                if (packet == null || !Store.text(packet, "user_id").equals(Store.text(user, "user_id"))
                        || !Store.text(packet, "open_time").isEmpty()) {
                    throw new StubServer.ApiError("400", "no such red packet");
                }
                BigDecimal money = new BigDecimal(Store.text(packet, "money"));
                boolean receive = request.get("type").equals("4");
                JsonObject to = receive ? user : store.find("users", "user_id", Store.text(packet, "from_user_id"));
                String field = receive ? "redpack" : "balance";
                to.addProperty(field, money.add(new BigDecimal(Store.text(to, field).isEmpty() ? "0" : Store.text(to, field))).toPlainString());
                packet.addProperty("open_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
                packet.addProperty("status", receive ? "received" : "returned");
            }
            JsonArray list = new JsonArray();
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
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            data.addProperty("num", list.size());
            data.addProperty("redpack", Store.text(user, "redpack").isEmpty() ? "0.00" : Store.text(user, "redpack"));
            return data;
        });
    }
}
