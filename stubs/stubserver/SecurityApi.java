package stubserver;

/** Stand-in endpoints of the account's security: logging out (api/v1/auth/exitLogin) and api/v1/security/*. */
final class SecurityApi {

    private SecurityApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Ends the session: the token the call carries is no longer accepted.
        server.on("auth/exitLogin", request -> {
            store.user(request).remove("token");
            return new StubServer.Reply("logged out", null);
        });
        // Sets the login password of the signed-in user; the session carries on.
        server.on("security/editPwd", request -> {
            com.google.gson.JsonObject user = store.user(request);
            if (request.get("password").length() < 6) {
                throw new StubServer.ApiError("400", "the password needs at least 6 characters");
            }
            user.addProperty("password", request.get("password"));
            return new StubServer.Reply("the login password was changed", null);
        });
    }
}
