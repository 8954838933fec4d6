package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoint api/v1/chat/userInfo, the path the EaseUI stand-in (stubs/com/hyphenate/easeui)
 * asks for a chat partner's display data: a user or a store, by id or chat id.
 */
final class ChatApi {

    private ChatApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("chat/userInfo", request -> {
            String id = request.get("user_id");
            JsonObject who = store.find("users", "user_id", id);
            who = who != null ? who : store.find("users", "hx_id", id);
            if (who != null) {
                JsonObject info = IndexApi.face(who);
                info.add("user_id", who.get("user_id"));
                return info;
            }
            who = store.find("stores", "factory_id", id);
            who = who != null ? who : store.find("stores", "hx_id", id);
            if (who == null) {
                throw new StubServer.ApiError("400", "no such chat user");
            }
            JsonObject info = new JsonObject();
            info.add("user_id", who.get("factory_id"));
            info.add("nickname", who.get("nickname"));
            info.add("avatar", who.get("factory_logo_pic"));
            return info;
        });
    }
}
