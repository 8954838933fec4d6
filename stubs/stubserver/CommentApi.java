package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * Stand-in endpoints for reviewing received goods (NewOrderCommentActivity, OrderCommentPresenter).
 * A review (store list "goods_comments"): {"review_id", "user_id", "order_sn", "order_goods_id", "goods_id",
 * "content", "describe_level", "logistics_level", "service_level", "pic", "key_name", "add_time", "scored"}.
 * An order waiting for a comment ("4") is done ("7") once each of its goods lines has a review.
 */
final class CommentApi {

    /** Score a buyer earns for each review, once. */
    private static final int REVIEW_SCORE = 10;

    private CommentApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<CommentResultInfo>: the reviews written from "data", a JSON array of {order_goods_id, content,
        // describe_level, pic, key_name}, with the order's logistics and service ratings.
        server.on("order/goodsComment", request -> {
            JsonObject user = store.user(request);
            JsonArray items;
            try {
                items = JsonParser.parseString(request.get("data")).getAsJsonArray();
            } catch (RuntimeException e) {
                throw new StubServer.ApiError("400", "评价内容有误");
            }
            JsonArray result = new JsonArray();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                String id = Store.text(item, "order_goods_id");
                JsonObject order = null;
                JsonObject goods = null;
                for (JsonObject o : store.filter("orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")))) {
                    if (RefundApi.goods(o, id) != null) {
                        order = o;
                        goods = RefundApi.goods(o, id);
                    }
                }
                if (order == null || !"4".equals(Store.text(order, "order_status_code"))) {
                    throw new StubServer.ApiError("400", "该订单不能评价");
                }
                if (Store.text(item, "content").isEmpty()) {
                    throw new StubServer.ApiError("400", "评论内容不能为空");
                }
                if (store.find("goods_comments", "order_goods_id", id) != null) {
                    throw new StubServer.ApiError("400", "已评价过");
                }
                JsonObject review = new JsonObject();
                review.addProperty("review_id", String.valueOf(store.nextId("review")));
                review.add("user_id", user.get("user_id"));
                review.add("order_sn", order.get("order_sn"));
                review.addProperty("order_goods_id", id);
                review.add("goods_id", goods.get("goods_id"));
                for (String field : new String[]{"content", "describe_level", "pic", "key_name"}) {
                    review.addProperty(field, Store.text(item, field));
                }
                review.addProperty("logistics_level", request.get("logistics_level"));
                review.addProperty("service_level", request.get("service_level"));
                review.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                review.addProperty("scored", false);
                store.list("goods_comments").add(review);
                JsonObject reply = new JsonObject();
                for (String field : new String[]{"review_id", "order_goods_id", "key_name"}) {
                    reply.add(field, review.get(field));
                }
                reply.addProperty("refund_num", 0);
                result.add(reply);
                JsonObject done = order;
                boolean all = true;
                for (JsonElement g : done.getAsJsonArray("goods")) {
                    all &= store.find("goods_comments", "order_goods_id", Store.text(g.getAsJsonObject(), "order_goods_id")) != null;
                }
                if (all) {
                    done.addProperty("order_status_code", "7");
                }
            }
            return new StubServer.Reply("评价成功", result);
        });
        // Gives the score for the user's reviews of "id" (review ids joined by ","); data is the score earned.
        server.on("goods/addScore", request -> {
            JsonObject user = store.user(request);
            if (!"reviewGoods".equals(request.get("type"))) {
                throw new StubServer.ApiError("400", "类型错误");
            }
            int earned = 0;
            for (String id : request.get("id").split(",")) {
                JsonObject review = store.find("goods_comments", "review_id", id.trim());
                if (review != null && Store.text(review, "user_id").equals(Store.text(user, "user_id"))
                        && !review.get("scored").getAsBoolean()) {
                    review.addProperty("scored", true);
                    earned += REVIEW_SCORE;
                }
            }
            user.addProperty("score", String.valueOf(Integer.parseInt(Store.text(user, "score")) + earned));
            return new StubServer.Reply("评价成功", String.valueOf(earned));
        });
    }
}
