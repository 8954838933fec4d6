package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.List;

/** Stand-in endpoints under api/v1/message/: the message types with their unread counts, the lists and deleting. */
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
        // List<NoteListBean<T>>: the user's messages of a type, newest first, each content in the form
        // the list of that type reads (1 and 4 a text, 2 a payment, 3 a withdrawal); listing reads them.
        server.on("message/messageList", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            JsonArray out = new JsonArray();
            List<JsonObject> mine = store.filter("messages", m -> Store.text(m, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(m, "type").equals(type));
            mine.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            for (JsonObject m : mine) {
                m.addProperty("is_read", "1");
                JsonObject content = new JsonObject();
                if ("2".equals(type) || "3".equals(type)) {
                    for (String field : new String[] {"money", "payment_method", "bank_name", "order_sn"}) {
                        content.addProperty(field, Store.text(m, field));
                    }
                    content.addProperty("add_time", seconds(Store.text(m, "add_time")));
                    content.addProperty("payment_time", seconds(Store.text(m, "payment_time")));
                } else {
                    content.add("content", m.get("content"));
                }
                JsonObject item = new JsonObject();
                item.add("id", m.get("id"));
                item.add("title", m.get("title"));
                item.add("content", content);
                item.addProperty("add_time", seconds(Store.text(m, "add_time")));
                out.add(item);
            }
            return out;
        });
        // Deletes the user's messages whose ids the comma-separated id names.
        server.on("message/delMessage", request -> {
            store.removeOwn("messages", "id", request.get("id"), store.user(request), "no such message");
            return new StubServer.Reply("deleted", null);
        });
    }

    /** A "yyyy-MM-dd HH:mm:ss" time as Unix seconds, as the lists read it; "" for none. */
    static String seconds(String time) {
        if (time.isEmpty()) {
            return "";
        }
        return String.valueOf(LocalDateTime.parse(time.replace(' ', 'T')).atZone(ZoneId.systemDefault()).toEpochSecond());
    }

    /** The user's unread messages of a type, or of all types for "". */
    static int unread(Store store, JsonObject user, String type) {
        return store.filter("messages", m -> Store.text(m, "user_id").equals(Store.text(user, "user_id"))
                && "0".equals(Store.text(m, "is_read"))
                && (type.isEmpty() || Store.text(m, "type").equals(type))).size();
    }
}
