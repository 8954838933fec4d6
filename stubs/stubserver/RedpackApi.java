package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;

/** Stand-in endpoint api/v1/redpack/redpachMsg: the user's red packets not yet opened, receiving and returning one. */
final class RedpackApi {

    private RedpackApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // NewRedPacketInfo: the packets of that type (all if none is sent; one if id is sent) whose
        // open_time is empty, with the sender's avatar and name.
        // Type 4 receives the user's unopened packet of that id into the user's red packets (redpack),
        // type 5 sends it back to its sender; both answer the packets still unopened and the user's
        // red packets.
        server.on("redpack/redpachMsg", request -> {
            JsonObject user = store.user(request);
            boolean opening = "4".equals(request.get("type")) || "5".equals(request.get("type"));
            String type = opening ? "" : request.get("type");
            String id = opening ? "" : request.get("id");
            if (opening) {
                String type2 = request.get("type");
                JsonObject packet = store.find("redpacks", "id", request.get("id"));
                if (packet == null || !Store.text(packet, "user_id").equals(Store.text(user, "user_id"))
                        || !Store.text(packet, "open_time").isEmpty()) {
                    throw new StubServer.ApiError("400", "this red packet can't be opened");
                }
                JsonObject to = "4".equals(type2) ? user : store.find("users", "user_id", Store.text(packet, "from_user_id"));
                String had = Store.text(to, "redpack").isEmpty() ? "0" : Store.text(to, "redpack");
                to.addProperty("redpack", new BigDecimal(had).add(new BigDecimal(Store.text(packet, "money"))).toPlainString());
                packet.addProperty("open_time", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            }
            JsonArray list = new JsonArray();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonObject packet : store.filter("redpacks", p -> Store.text(p, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(p, "open_time").isEmpty()
                    && (type.isEmpty() || Store.text(p, "type").equals(type))
                    && (id.isEmpty() || Store.text(p, "id").equals(id)))) {
                JsonObject item = packet.deepCopy();
                item.remove("from_user_id");
                item.addProperty("payment_time", MessageApi.seconds(Store.text(packet, "payment_time")));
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
            data.addProperty("redpack", opening ? Store.text(user, "redpack") : total.toPlainString());
            return data;
        });
    }
}
