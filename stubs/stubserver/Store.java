package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.function.Predicate;

/**
 * In-memory data of the stand-in server, a JSON tree loaded from seed.json. The endpoint classes read
 * and change it; a new server starts from the seed again.
 */
public final class Store {

    /** Status the app treats as "log in again" (AppDialogs.logout2). */
    public static final String NOT_LOGGED_IN = "601";

    public final JsonObject root;

    private Store(JsonObject root) {
        this.root = root;
    }

    public static Store load() {
        try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
            return new Store(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        } catch (Exception e) {
            throw new IllegalStateException("seed.json can't be read", e);
        }
    }

    // list, find and filter hold the store's lock, as the handlers do (StubServer.serve): a test that reads the
    // store while the app's requests are answered sees an item only once the handler that makes it is through.
    public synchronized JsonArray list(String name) {
        if (!root.has(name)) {
            root.add(name, new JsonArray());
        }
        return root.getAsJsonArray(name);
    }

    public JsonObject object(String name) {
        return root.getAsJsonObject(name);
    }

    /** The first item of a list whose field equals the value, or null. */
    public synchronized JsonObject find(String list, String field, String value) {
        for (JsonElement e : list(list)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(field) && !o.get(field).isJsonNull() && o.get(field).getAsString().equals(value)) {
                return o;
            }
        }
        return null;
    }

    public synchronized List<JsonObject> filter(String list, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : list(list)) {
            if (test.test(e.getAsJsonObject())) {
                out.add(e.getAsJsonObject());
            }
        }
        return out;
    }

    /** Removes the user's items of a list whose field is one of the comma-separated values; none is an error. */
    public void removeOwn(String list, String field, String values, JsonObject user, String none) throws StubServer.ApiError {
        List<String> wanted = Arrays.asList(values.split(","));
        List<JsonObject> gone = filter(list, o -> text(o, "user_id").equals(text(user, "user_id")) && wanted.contains(text(o, field)));
        if (gone.isEmpty()) {
            throw new StubServer.ApiError("400", none);
        }
        gone.forEach(list(list)::remove);
    }

    /** A field of an item as text, "" when it is missing or null. */
    public static String text(JsonObject item, String field) {
        return item.has(field) && !item.get(field).isJsonNull() ? item.get(field).getAsString() : "";
    }

    /** The user of a call that guests may make too: null without user_id, else as {@link #user}. */
    public JsonObject userOrGuest(StubServer.Request request) throws StubServer.ApiError {
        return request.get("user_id").isEmpty() ? null : user(request);
    }

    /** The next free number for a counter of the seed's "ids" object. */
    public int nextId(String counter) {
        JsonObject ids = root.getAsJsonObject("ids");
        int next = ids.has(counter) ? ids.get(counter).getAsInt() + 1 : 1;
        ids.addProperty(counter, next);
        return next;
    }

    /** Gives a user a new session token, as a login does. */
    public String newToken(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        user.addProperty("token", token);
        return token;
    }

    /** The user whose user_id and token the request carries; else the "log in again" status. */
    public JsonObject user(StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = find("users", "user_id", request.get("user_id"));
        if (user == null || request.get("token").isEmpty() || !user.has("token")
                || !user.get("token").getAsString().equals(request.get("token"))) {
            throw new StubServer.ApiError(NOT_LOGGED_IN, "please log in again");
        }
        return user;
    }
}
