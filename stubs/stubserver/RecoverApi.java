package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoints under api/v1/auth/ for a forgotten login password: finding the account by phone or ID
 * number, then proving it with the SMS code last sent to the phone or with the ID number's last six
 * characters; the same call with a password sets it, without one it only checks.
 */
final class RecoverApi {

    private RecoverApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // PhoneGetUserInfo: the account's phone, and its real name when it has passed the real-name check.
        server.on("auth/forgetGetMsg", request -> {
            String key = request.get("phone").trim();
            JsonObject user = key.isEmpty() ? null : store.find("users", "phone", key);
            user = user != null || key.isEmpty() ? user : store.find("users", "id_card_number", key);
            if (user == null) {
                throw new StubServer.ApiError("400", "no account has this phone or ID number");
            }
            JsonObject info = new JsonObject();
            info.add("phone", user.get("phone"));
            info.addProperty("name", "2".equals(Store.text(user, "is_auth")) ? Store.text(user, "name") : "");
            return info;
        });
        // String: checks the SMS code of the phone; with a password, sets it and uses the code up.
        server.on("auth/forgetPwdUpdate", request -> {
            JsonObject user = account(store, request.get("phone"));
            JsonObject sent = store.find("sms_codes", "phone", request.get("phone"));
            if (sent == null || request.get("code").isEmpty() || !Store.text(sent, "code").equals(request.get("code"))) {
                throw new StubServer.ApiError("400", "wrong verification code");
            }
            if (request.get("password").isEmpty()) {
                return new StubServer.Reply("the code is right", null);
            }
            setPassword(user, request.get("password"));
            store.list("sms_codes").remove(sent);
            return new StubServer.Reply("the password was changed", null);
        });
        // String: checks the last six characters of the account's ID number; with a password, sets it.
        server.on("auth/checkIdentity", request -> {
            JsonObject user = account(store, request.get("phone"));
            String id = Store.text(user, "id_card_number");
            if (id.length() < 6 || !id.substring(id.length() - 6).equalsIgnoreCase(request.get("after_six"))) {
                throw new StubServer.ApiError("400", "the ID number doesn't match");
            }
            if (request.get("password").isEmpty()) {
                return new StubServer.Reply("the ID number matches", null);
            }
            setPassword(user, request.get("password"));
            return new StubServer.Reply("the password was changed", null);
        });
    }

    private static JsonObject account(Store store, String phone) throws StubServer.ApiError {
        JsonObject user = store.find("users", "phone", phone);
        if (user == null) {
            throw new StubServer.ApiError("400", "this phone is not registered");
        }
        return user;
    }

    /** A new password ends the sessions of the old one. */
    private static void setPassword(JsonObject user, String password) throws StubServer.ApiError {
        if (password.length() < 6 || password.length() > 20) {
            throw new StubServer.ApiError("400", "the password must have 6 to 20 characters");
        }
        user.addProperty("password", password);
        user.remove("token");
    }
}
