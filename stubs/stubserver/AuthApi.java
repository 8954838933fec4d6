package stubserver;

import com.google.gson.JsonObject;

/** Stand-in endpoints under api/v1/auth/: logging in (with password or SMS code), registering and the service phone. */
final class AuthApi {

    private AuthApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // LoginUserInfo with a new token. user_name (phone or user name) goes with the password as the
        // login screen sends it, in plain text; phone goes with the SMS code last sent to it.
        server.on("auth/login", request -> {
            JsonObject user;
            if (!request.get("user_name").isEmpty()) {
                user = store.find("users", "phone", request.get("user_name"));
                if (user == null) {
                    user = store.find("users", "user_name", request.get("user_name"));
                }
                if (user == null) {
                    throw new StubServer.ApiError("400", "this account is not registered");
                }
                if (!Store.text(user, "password").equals(request.get("password"))) {
                    throw new StubServer.ApiError("400", "wrong account or password");
                }
            } else if (!request.get("phone").isEmpty()) {
                user = store.find("users", "phone", request.get("phone"));
                if (user == null) {
                    throw new StubServer.ApiError("400", "this phone is not registered");
                }
                JsonObject sent = store.find("sms_codes", "phone", request.get("phone"));
                if (sent == null || request.get("code").isEmpty() || !Store.text(sent, "code").equals(request.get("code"))) {
                    throw new StubServer.ApiError("400", "wrong verification code");
                }
                store.list("sms_codes").remove(sent);
            } else {
                throw new StubServer.ApiError("400", "please enter the account and password");
            }
            store.newToken(user);
            JsonObject info = user.deepCopy();
            info.remove("password");
            info.remove("hx_token");
            return new StubServer.Reply("login succeeded", info);
        });
        // Sends an SMS code: the stand-in keeps the four digits in sms_codes, where a code login
        // (and a test) reads them.
        server.on("publicFile/getCode", request -> {
            String phone = request.get("phone");
            if (!phone.matches("1\\d{10}")) {
                throw new StubServer.ApiError("400", "please enter a valid phone number");
            }
            JsonObject sent = store.find("sms_codes", "phone", phone);
            if (sent == null) {
                sent = new JsonObject();
                sent.addProperty("phone", phone);
                store.list("sms_codes").add(sent);
            }
            sent.addProperty("code", String.format("%04d", new java.util.Random().nextInt(10000)));
            return new StubServer.Reply("the code was sent", null);
        });
        // A new account for a phone that isn't registered yet, checked with the SMS code last sent to it;
        // the app then logs in with the phone and password.
        server.on("auth/register", request -> {
            String phone = request.get("phone");
            if (store.find("users", "phone", phone) != null) {
                throw new StubServer.ApiError("400", "this phone is already registered");
            }
            JsonObject sent = store.find("sms_codes", "phone", phone);
            if (sent == null || request.get("code").isEmpty() || !Store.text(sent, "code").equals(request.get("code"))) {
                throw new StubServer.ApiError("400", "wrong verification code");
            }
            String password = request.get("password");
            if (password.length() < 6 || password.length() > 20) {
                throw new StubServer.ApiError("400", "the password must have 6 to 20 characters");
            }
            store.list("sms_codes").remove(sent);
            String id = String.valueOf(store.nextId("user"));
            JsonObject user = new JsonObject();
            user.addProperty("user_id", id);
            user.addProperty("phone", phone);
            user.addProperty("user_name", phone);
            user.addProperty("password", password);
            user.addProperty("hx_id", "u" + id);
            user.addProperty("nickname", phone.substring(0, 3) + "****" + phone.substring(7));
            user.addProperty("name", "");
            user.addProperty("avatar", "");
            user.addProperty("sex", "0");
            user.addProperty("is_auth", "0");
            user.addProperty("balance", "0.00");
            JsonObject shares = new JsonObject();
            for (String field : new String[] {"ly_shares", "ly_rules", "ant_shares", "ant_rules"}) {
                shares.addProperty(field, field.endsWith("shares") ? "0" : "");
            }
            user.add("shares_msg", shares);
            user.addProperty("level", "0");
            user.addProperty("level_alias", "");
            user.addProperty("red_ratio", "0");
            user.addProperty("score", "0");
            user.addProperty("integral", "0");
            store.list("users").add(user);
            return new StubServer.Reply("registration succeeded", null);
        });
        // String: the phone of the platform's service desk.
        server.on("auth/servicePhone", request -> store.root.get("service_phone"));
    }
}
