package stubserver;

import com.google.gson.JsonObject;

import java.util.UUID;

/** Stand-in endpoints under api/v1/setting/: version check, the user's own data and the chat login. */
final class SettingApi {

    private SettingApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // The app's version info; init_page null means no ad page before the main screen.
        server.on("setting/getverinfo", request -> store.object("version").deepCopy());
        // UserInfo; it carries the token, which the mine tab stores back on the user.
        server.on("setting/userMsg", request -> {
            JsonObject user = store.user(request).deepCopy();
            user.remove("password");
            user.remove("hx_token");
            return user;
        });
        // AboutYsBean: the about text and the company's details.
        server.on("setting/aboutYs", request -> store.object("about").deepCopy());
        // Sets the given profile fields; the app reads status "603" as saved.
        server.on("setting/editUser", request -> {
            JsonObject user = store.user(request);
            for (String field : new String[]{"nickname", "qq", "wx", "avatar"}) {
                if (request.params.containsKey(field)) {
                    user.addProperty(field, request.get(field));
                }
            }
            throw new StubServer.ApiError("603", "修改成功");
        });
        // HXLoginData: the user's chat account and a new chat token.
        server.on("setting/gethxUser", request -> {
            JsonObject user = store.user(request);
            user.addProperty("hx_token", UUID.randomUUID().toString().replace("-", ""));
            JsonObject data = new JsonObject();
            data.add("hx_id", user.get("hx_id"));
            data.add("hx_token", user.get("hx_token"));
            return data;
        });
    }
}
