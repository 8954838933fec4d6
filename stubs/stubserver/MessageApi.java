package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/** Stand-in endpoints under api/v1/message/: the message types with their unread counts. */
final class MessageApi {

    private MessageApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<NoteTypeBean>: each type with the number of the user's unread messages of that type.
        server.on("message/messageType", request -> {
            JsonObject user = store.user(request);
            JsonArray types = new JsonArray();
            for (JsonElement t : store.list("message_types")) {
                JsonObject type = t.getAsJsonObject().deepCopy();
                type.addProperty("count", String.valueOf(unread(store, user, Store.text(type, "type"))));
                types.add(type);
            }
            return types;
        });
        // Integer: all the user's unread messages.
        server.on("message/unread", request -> unread(store, store.user(request), ""));
    }

    /** The user's unread messages of a type, or of all types for "". */
    static int unread(Store store, JsonObject user, String type) {
        return store.filter("messages", m -> Store.text(m, "user_id").equals(Store.text(user, "user_id"))
                && "0".equals(Store.text(m, "is_read"))
                && (type.isEmpty() || Store.text(m, "type").equals(type))).size();
    }
}
