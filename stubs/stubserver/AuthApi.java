package stubserver;

import com.google.gson.JsonObject;

/** Stand-in endpoints under api/v1/auth/: logging in (with password or SMS code) and the service phone. */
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
        // Sends an SMS code: the stand-in keeps the six digits in sms_codes, where a code login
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
            sent.addProperty("code", String.format("%06d", new java.util.Random().nextInt(1000000)));
            return new StubServer.Reply("the code was sent", null);
        });
        // String: the phone of the platform's service desk.
        server.on("auth/servicePhone", request -> store.root.get("service_phone"));
    }
}
