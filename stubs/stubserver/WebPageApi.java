package stubserver;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in of the in-app web pages: the plain page each page/... address answers (the addresses the
 * stand-in's data hands out for pages), and a goods reminder that a page sets or clears
 * (UserGoodremind/addEditGoodremind), kept per device (mobile_id) and goods.
 */
final class WebPageApi {

    private WebPageApi() {
    }

    /** A plain page naming the address it stands for. */
    static String page(String path) {
        String name = path.replace('&', ' ').replace('<', ' ');
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head>"
                + "<body><h1>" + name + "</h1></body></html>";
    }

    static void register(StubServer server) {
        Store store = server.store;
        // String: "1" when the reminder of this device and goods is now set, "0" when it was there and
        // is now cleared.
        server.on("UserGoodremind/addEditGoodremind", request -> {
            if (request.get("mobile_id").isEmpty() || request.get("good_id").isEmpty()) {
                throw new StubServer.ApiError("400", "no device or goods");
            }
            GoodsApi.goods(store, request.get("good_id"));
            List<JsonObject> set = store.filter("good_reminds", r -> Store.text(r, "mobile_id").equals(request.get("mobile_id"))
                    && Store.text(r, "good_id").equals(request.get("good_id")));
            if (!set.isEmpty()) {
                store.list("good_reminds").remove(set.get(0));
                return "0";
            }
            JsonObject remind = new JsonObject();
            remind.addProperty("mobile_id", request.get("mobile_id"));
            remind.addProperty("good_id", request.get("good_id"));
            remind.addProperty("time_keyvalue", request.get("time_keyvalue"));
            store.list("good_reminds").add(remind);
            return "1";
        });
    }
}
