package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the union shop manager (J35) and its questions (J55): the shop's notices and
 * questions (union/noticeList by type, union/noticeDetail; store list "union_notices").
 */
final class UnionApi {

    private UnionApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // [NoticeInfo] of one type ("question", "help", "index"), newest first.
        server.on("union/noticeList", request -> {
            store.user(request);
            String type = request.get("type");
            JsonArray out = new JsonArray();
            for (JsonObject notice : store.filter("union_notices", n -> Store.text(n, "type").equals(type))) {
                out.add(notice.deepCopy());
            }
            return out;
        });
        // NoticeInfo of the given id.
        server.on("union/noticeDetail", request -> {
            store.user(request);
            JsonObject notice = store.find("union_notices", "id", request.get("id"));
            if (notice == null) {
                throw new StubServer.ApiError("400", "内容不存在");
            }
            return notice.deepCopy();
        });
    }
}
