package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/**
 * Stand-in endpoint api/v1/factory/report: a user's report of a store (its kind, the text and the
 * pictures, "#a#a"-joined) goes into the store's "reports", waiting to be handled; every answer is the
 * user's reports, newest first ([ReportBean]). Sent without a store it only answers them.
 */
final class ReportApi {

    private ReportApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("factory/report", request -> {
            JsonObject user = store.user(request);
            String userId = Store.text(user, "user_id");
            String factoryId = request.get("factory_id");
            if (!factoryId.isEmpty()) {
                StoreApi.factory(store, factoryId);
                if (request.get("type").trim().isEmpty() || request.get("cause").trim().isEmpty()) {
                    throw new StubServer.ApiError("400", "请选择举报类型并填写举报描述");
                }
                if (request.get("credentials").trim().isEmpty()) {
                    throw new StubServer.ApiError("400", "请上传举报凭证");
                }
                JsonObject report = new JsonObject();
                report.addProperty("id", String.valueOf(store.nextId("report")));
                report.addProperty("user_id", userId);
                report.addProperty("factory_id", factoryId);
                report.addProperty("type", request.get("type"));
                report.addProperty("cause", request.get("cause"));
                report.addProperty("add_time", String.valueOf(System.currentTimeMillis()));
                report.addProperty("schedule", "待处理");
                report.addProperty("results", "");
                JsonArray credentials = new JsonArray();
                for (String path : request.get("credentials").split("#a#a")) {
                    credentials.add(path);
                }
                report.add("credentials", credentials);
                store.list("reports").add(report);
            }
            List<JsonObject> mine = store.filter("reports", r -> Store.text(r, "user_id").equals(userId));
            JsonArray out = new JsonArray();
            for (int i = mine.size() - 1; i >= 0; i--) {
                JsonObject item = mine.get(i).deepCopy();
                JsonObject shop = StoreApi.factory(store, Store.text(item, "factory_id"));
                JsonObject factory = new JsonObject();
                factory.add("factory_id", shop.get("factory_id"));
                factory.add("nickname", shop.get("nickname"));
                factory.add("factory_name", shop.get("nickname"));
                item.add("factory", factory);
                out.add(item);
            }
            return out;
        });
    }
}
