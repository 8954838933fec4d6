package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.List;

/**
 * Stand-in endpoints for reviewing received goods (NewOrderCommentActivity, OrderCommentPresenter) and for the
 * reviews of a product (GoodsCommentActivity).
 * A review (store list "goods_comments"): {"review_id", "user_id", "order_sn", "order_goods_id", "goods_id",
 * "content", "describe_level", "logistics_level", "service_level", "pic", "key_name", "add_time", "scored"},
 * and once the buyer adds to it, "addition": {"content", "pic", "add_time"}. "pic" joins picture paths with "|||".
 * An order waiting for a comment ("4") is done ("7") once each of its goods lines has a review.
 */
final class CommentApi {

    /** Score a buyer earns for each review, once. */
    private static final int REVIEW_SCORE = 10;

    /** The list filters of the product's reviews (type): all, praise, review, negative, pic, is_add_commento. */
    private static final String[] FILTERS = {"all", "praise", "review", "negative", "pic", "is_add_commento"};

    private CommentApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<CommentResultInfo>: the reviews written from "data", a JSON array of {order_goods_id, content,
        // describe_level, pic, key_name}, with the order's logistics and service ratings.
        server.on("order/goodsComment", request -> {
            JsonObject user = store.user(request);
            JsonArray items = items(request);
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
        // Adds to the user's reviews from "data", a JSON array of {order_goods_id, content, describe_level, pic,
        // key_name}: once a review, after the order is done.
        server.on("order/addToGoodsComment", request -> {
            JsonObject user = store.user(request);
            JsonArray items = items(request);
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject review = store.find("goods_comments", "order_goods_id", Store.text(item, "order_goods_id"));
                if (review == null || !Store.text(review, "user_id").equals(Store.text(user, "user_id"))) {
                    throw new StubServer.ApiError("400", "请先评价该商品");
                }
                if (review.has("addition")) {
                    throw new StubServer.ApiError("400", "已追评过");
                }
                if (Store.text(item, "content").isEmpty()) {
                    throw new StubServer.ApiError("400", "评论内容不能为空");
                }
            }
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject addition = new JsonObject();
                addition.addProperty("content", Store.text(item, "content"));
                addition.addProperty("pic", Store.text(item, "pic"));
                addition.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                store.find("goods_comments", "order_goods_id", Store.text(item, "order_goods_id")).add("addition", addition);
            }
            return new StubServer.Reply("追评成功", null);
        });
        // GoodsJudgeBean: the counts of a product's reviews per filter and one page (page from 0) of those of
        // the filter "type", newest first, each [review] or [review, addition].
        server.on("order/commentList", request -> {
            List<JsonObject> reviews = store.filter("goods_comments", r -> Store.text(r, "goods_id").equals(request.get("goods_id")));
            reviews.sort((a, b) -> Store.text(b, "add_time").compareTo(Store.text(a, "add_time")));
            JsonObject data = new JsonObject();
            String[] counts = {"all_num", "praise_num", "review_num", "negative_num", "pic_num", "is_add_commento_sum"};
            JsonArray page = new JsonArray();
            List<JsonObject> chosen = new java.util.ArrayList<>();
            for (int i = 0; i < FILTERS.length; i++) {
                int n = 0;
                for (JsonObject review : reviews) {
                    if (matches(review, FILTERS[i])) {
                        n++;
                        if (FILTERS[i].equals(request.get("type"))) {
                            chosen.add(review);
                        }
                    }
                }
                data.addProperty(counts[i], n);
            }
            int size = request.getInt("page_size", 20);
            int from = Math.max(0, request.getInt("page", 0)) * size;
            for (int i = from; i < Math.min(chosen.size(), from + size); i++) {
                JsonObject review = chosen.get(i);
                JsonArray pair = new JsonArray();
                pair.add(commentInfo(store, review, review));
                if (review.has("addition")) {
                    pair.add(commentInfo(store, review, review.getAsJsonObject("addition")));
                }
                page.add(pair);
            }
            data.add("comment", page);
            return data;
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

    /** The goods lines of a review request, "data". */
    private static JsonArray items(StubServer.Request request) throws StubServer.ApiError {
        try {
            return JsonParser.parseString(request.get("data")).getAsJsonArray();
        } catch (RuntimeException e) {
            throw new StubServer.ApiError("400", "评价内容有误");
        }
    }

    /** Whether a done order ("7") still has a review its buyer may add to. */
    static boolean mayAdd(Store store, JsonObject order) {
        if (!"7".equals(Store.text(order, "order_status_code"))) {
            return false;
        }
        for (JsonElement g : order.getAsJsonArray("goods")) {
            JsonObject review = store.find("goods_comments", "order_goods_id", Store.text(g.getAsJsonObject(), "order_goods_id"));
            if (review != null && !review.has("addition")) {
                return true;
            }
        }
        return false;
    }

    private static boolean matches(JsonObject review, String filter) {
        double level = Double.parseDouble(Store.text(review, "describe_level").isEmpty() ? "5" : Store.text(review, "describe_level"));
        switch (filter) {
            case "praise":
                return level >= 4;
            case "review":
                return level >= 3 && level < 4;
            case "negative":
                return level < 3;
            case "pic":
                return !Store.text(review, "pic").isEmpty()
                        || review.has("addition") && !Store.text(review.getAsJsonObject("addition"), "pic").isEmpty();
            case "is_add_commento":
                return review.has("addition");
            default:
                return true;
        }
    }

    /** A review or its addition as the list reads it (CommentInfo), with its author. */
    private static JsonObject commentInfo(Store store, JsonObject review, JsonObject part) {
        JsonObject author = store.find("users", "user_id", Store.text(review, "user_id"));
        JsonObject user = new JsonObject();
        user.addProperty("avatar", author == null ? "" : Store.text(author, "avatar"));
        user.addProperty("nickname", author == null ? "" : Store.text(author, "nickname"));
        JsonArray pictures = new JsonArray();
        for (String path : Store.text(part, "pic").split("\\|\\|\\|")) {
            if (!path.trim().isEmpty()) {
                JsonObject picture = new JsonObject();
                picture.addProperty("path", path.trim());
                pictures.add(picture);
            }
        }
        JsonObject info = new JsonObject();
        info.add("comment_pic", pictures);
        info.add("user_basic_msg", user);
        info.addProperty("add_time", Store.text(part, "add_time"));
        info.addProperty("key_name", Store.text(review, "key_name"));
        info.addProperty("content", Store.text(part, "content"));
        return info;
    }
}
