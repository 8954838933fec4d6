package stubserver;

import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of inviting and of who invited the user: auth/qrCodeInvite (the user's invitation link, the
 * seed's "invite" link with the user's id as the invite code, and the poster's pictures) and setting/parentInfo
 * (the user's tutor, the user whose id is the user's tutor_id).
 */
final class ShareApi {

    private ShareApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // InviteBean: the link a new user registers by, under this user.
        server.on("auth/qrCodeInvite", request -> {
            JsonObject user = store.user(request);
            JsonObject invite = store.object("invite").deepCopy();
            invite.addProperty("url", Store.text(invite, "url") + Store.text(user, "user_id"));
            invite.add("name", user.get("nickname"));
            return invite;
        });
        // SharerInformationInfo of the user's tutor; a user without one has none to show.
        server.on("setting/parentInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject tutor = store.find("users", "user_id", Store.text(user, "tutor_id"));
            if (tutor == null) {
                throw new StubServer.ApiError("400", "暂无分享人");
            }
            JsonObject data = new JsonObject();
            for (String field : new String[]{"avatar", "nickname", "user_id", "merchant_level", "phone"}) {
                data.add(field, tutor.get(field));
            }
            data.addProperty("wx", Store.text(tutor, "wx"));
            return data;
        });
    }
}
