package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Comparator;
import java.util.List;

/**
 * Stand-in endpoint api/v1/union/unionIndex: a user's store (TutorStoreData), the goods the user put in it
 * on sale (the user's rows of the store list union_goods in state "sale", in the order union/goodsSort kept)
 * that the platform sells, sorted as asked. An empty union_id means the tutor's store:
 * the store of the user's tutor_id.
 */
final class TutorApi {

    private TutorApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("union/unionIndex", request -> {
            JsonObject user = store.user(request);
            String ownerId = request.get("union_id").isEmpty() ? Store.text(user, "tutor_id") : request.get("union_id");
            JsonObject owner = store.find("users", "user_id", ownerId);
            if (owner == null) {
                throw new StubServer.ApiError("400", "there is no tutor's store");
            }
            List<JsonObject> goods = new java.util.ArrayList<>();
            for (JsonObject row : UnionApi.goods(store, owner, "sale")) {
                JsonObject g = store.find("goods", "goods_id", Store.text(row, "goods_id"));
                if (g != null && "1".equals(Store.text(g, "is_sale"))) {
                    goods.add(g);
                }
            }
            Comparator<JsonObject> order = null;
            switch (request.get("order_by")) {
                case "sales":
                    order = Comparator.comparing(g -> -Long.parseLong(Store.text(g, "sales")));
                    break;
                case "up_time":
                    order = Comparator.comparing((JsonObject g) -> Store.text(g, "add_time")).reversed();
                    break;
                case "price":
                    order = Comparator.comparing(g -> new BigDecimal(Store.text(g, "price")));
                    if ("desc".equals(request.get("order_method"))) {
                        order = order.reversed();
                    }
                    break;
                default:
            }
            if (order != null) {
                goods.sort(order);
            }
            JsonArray list = new JsonArray();
            for (JsonObject g : goods) {
                JsonObject item = new JsonObject();
                for (String field : new String[] {"goods_id", "thumbnail", "goods_name", "price", "rare_user_money"}) {
                    item.add(field, g.get(field));
                }
                list.add(item);
            }
            JsonObject head = new JsonObject();
            head.add("avatar", owner.get("avatar"));
            head.add("nickname", owner.get("nickname"));
            JsonObject data = new JsonObject();
            data.add("union_user", head);
            data.add("list", list);
            return data;
        });
    }
}
