package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;
import java.util.Locale;

/**
 * Stand-in endpoints for refunds of ordered goods (RefundApplyActivity, RefundListActivity, RefundDetailActivity).
 * Each ordered goods line carries an "order_goods_id" (given the first time the order is read, see
 * {@link OrderListApi#info}). A refund (store list "refunds"): {"refund_id", "user_id", "order_sn",
 * "order_goods_id", "reason_code", "reason", "explain", "pic", "refund_money", "status" ("1" applied), "add_time"}.
 * Goods of a paid order ("2" waiting for shipping, "3" shipped) may be refunded once.
 */
final class RefundApi {

    /** The reasons a buyer may give: reason_code, reason_explain. */
    private static final String[][] REASONS = {
            {"1", "不想要了"}, {"2", "拍错/多拍"}, {"3", "商品与描述不符"}, {"4", "质量问题"}, {"5", "卖家发货太慢"}};
    private static final String[] STATUS_TEXTS = {"退款申请中"};
    private static final int PAGE_SIZE = 10;

    private RefundApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // ReasonBean: the reasons and the goods line's refundable amount (its share of the order's deductions).
        server.on("order/refundReason", request -> {
            JsonObject[] line = refundable(store, request);
            JsonArray list = new JsonArray();
            for (String[] reason : REASONS) {
                JsonObject item = new JsonObject();
                item.addProperty("reason_code", reason[0]);
                item.addProperty("reason_explain", reason[1]);
                list.add(item);
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            double share = amount(line[1]) / Double.parseDouble(Store.text(line[0], "original_total"));
            data.addProperty("original_price", money(amount(line[1])));
            data.addProperty("postage_price", "0");
            data.addProperty("coupon_decr", money(share * Double.parseDouble(Store.text(line[0], "coupon_decr"))));
            data.addProperty("redpack_decr", money(share * Double.parseDouble(Store.text(line[0], "redpack_decr"))));
            data.addProperty("pay_refund", money(refundMoney(line)));
            return data;
        });
        // Applies for the refund of one goods line with one of the reasons.
        server.on("order/refundOrder", request -> {
            JsonObject[] line = refundable(store, request);
            String reason = null;
            for (String[] r : REASONS) {
                if (r[0].equals(request.get("reason_id"))) {
                    reason = r[1];
                }
            }
            if (reason == null) {
                throw new StubServer.ApiError("400", "请选择退款原因");
            }
            JsonObject refund = new JsonObject();
            refund.addProperty("refund_id", store.nextId("refund"));
            refund.add("user_id", line[0].get("user_id"));
            refund.add("order_sn", line[0].get("order_sn"));
            refund.add("order_goods_id", line[1].get("order_goods_id"));
            refund.addProperty("reason_code", request.get("reason_id"));
            refund.addProperty("reason", reason);
            refund.addProperty("explain", request.get("explain"));
            refund.addProperty("pic", request.get("pic"));
            refund.addProperty("refund_money", money(refundMoney(line)));
            refund.addProperty("status", "1");
            refund.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
            store.list("refunds").add(refund);
            return new StubServer.Reply("退款申请已提交", null);
        });
        // List<RefundOrderBean>: one page (page from 0) of the user's refunds, newest first.
        server.on("order/refundList", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> refunds = store.filter("refunds", r -> Store.text(r, "user_id").equals(Store.text(user, "user_id")));
            refunds.sort((a, b) -> b.get("refund_id").getAsInt() - a.get("refund_id").getAsInt());
            int size = request.getInt("page_size", PAGE_SIZE);
            int from = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray page = new JsonArray();
            for (int i = from; i < Math.min(refunds.size(), from + size); i++) {
                JsonObject refund = refunds.get(i);
                JsonObject order = store.find("orders", "order_sn", Store.text(refund, "order_sn"));
                JsonObject goods = goods(order, Store.text(refund, "order_goods_id"));
                JsonObject factory = store.find("stores", "factory_id", Store.text(order, "factory_id"));
                JsonObject row = new JsonObject();
                row.add("refund_id", refund.get("refund_id"));
                row.addProperty("is_refund", "1");
                row.add("status_text", statusText(refund));
                row.add("factory_id", factory.get("factory_id"));
                row.add("factory_hxid", factory.get("hx_id"));
                row.add("nickname", factory.get("nickname"));
                row.add("factory_logo_pic", factory.get("factory_logo_pic"));
                for (String field : new String[]{"goods_name", "key_name", "thumbnail"}) {
                    row.add(field, goods.get(field));
                }
                row.addProperty("goods_num", Store.text(goods, "goods_num"));
                row.add("refund_money", refund.get("refund_money"));
                row.add("pay_refund", refund.get("refund_money"));
                row.addProperty("redpack_refund", "0");
                page.add(row);
            }
            return page;
        });
        // RefundInfo: one of the user's refunds; with "type" (5 agree, 2 reject) or "platform_in" (1) it answers a
        // seller's refund plan, which this stand-in has no seller side to make.
        server.on("order/refundDetail", request -> {
            JsonObject user = store.user(request);
            JsonObject refund = store.find("refunds", "refund_id", request.get("refund_id"));
            if (refund == null || !Store.text(refund, "user_id").equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "退款不存在");
            }
            if (!request.get("type").isEmpty() || !request.get("platform_in").isEmpty()) {
                throw new StubServer.ApiError("400", "商家暂未给出退款方案");
            }
            JsonObject order = store.find("orders", "order_sn", Store.text(refund, "order_sn"));
            JsonObject goods = goods(order, Store.text(refund, "order_goods_id"));
            JsonObject detail = new JsonObject();
            detail.add("refund_id", refund.get("refund_id"));
            detail.addProperty("refund_sn", Store.text(refund, "order_sn") + refund.get("refund_id").getAsInt());
            detail.add("status_text", statusText(refund));
            detail.addProperty("is_refund", Store.text(refund, "status"));
            detail.addProperty("platform_in", "1");
            detail.addProperty("refund_time", "0");
            detail.add("add_time", refund.get("add_time"));
            for (String field : new String[]{"goods_name", "key_name", "thumbnail"}) {
                detail.add(field, goods.get(field));
            }
            detail.addProperty("goods_num", Store.text(goods, "goods_num"));
            detail.add("reason", refund.get("reason_code"));
            detail.add("reason_text", refund.get("reason"));
            detail.add("refund_money", refund.get("refund_money"));
            detail.add("pay_refund", refund.get("refund_money"));
            detail.addProperty("redpack_refund", "0");
            detail.add("postage_price", order.get("postage_price"));
            detail.addProperty("postage_refund", "0");
            JsonObject data = new JsonObject();
            data.add("refund", detail);
            data.add("heard_pic", store.find("stores", "factory_id", Store.text(order, "factory_id")).get("factory_logo_pic"));
            // List<Reason>: what the seller ("2") or the platform said about the refund; this stand-in has
            // no seller side, so none yet.
            data.add("list", new JsonArray());
            return data;
        });
    }

    /** The refund fields of an order's goods line as the order detail reads them (OrderBean). */
    static void fields(Store store, JsonObject order, JsonObject line) {
        JsonObject refund = store.find("refunds", "order_goods_id", Store.text(line, "order_goods_id"));
        String code = Store.text(order, "order_status_code");
        boolean may = "2".equals(code) || "3".equals(code);
        line.addProperty("refund_id", refund == null ? 0 : refund.get("refund_id").getAsInt());
        line.addProperty("refund_num", refund == null ? 0 : line.get("goods_num").getAsInt());
        line.addProperty("refund_btn", refund != null || may ? "1" : "0");
        line.addProperty("refund_btn_text", refund != null ? "查看退款" : may ? "申请退款" : "");
    }

    /** The user's order and goods line of the request's order_goods_id, when it may still be refunded. */
    private static JsonObject[] refundable(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        String id = request.get("order_goods_id");
        for (JsonObject order : store.filter("orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")))) {
            JsonObject goods = goods(order, id);
            if (goods != null) {
                String code = Store.text(order, "order_status_code");
                if (!"2".equals(code) && !"3".equals(code)) {
                    throw new StubServer.ApiError("400", "该订单不能退款");
                }
                if (store.find("refunds", "order_goods_id", id) != null) {
                    throw new StubServer.ApiError("400", "已申请过退款");
                }
                return new JsonObject[]{order, goods};
            }
        }
        throw new StubServer.ApiError("400", "订单不存在");
    }

    static JsonObject goods(JsonObject order, String orderGoodsId) {
        for (JsonElement e : order.getAsJsonArray("goods")) {
            if (Store.text(e.getAsJsonObject(), "order_goods_id").equals(orderGoodsId)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static com.google.gson.JsonPrimitive statusText(JsonObject refund) {
        return new com.google.gson.JsonPrimitive(STATUS_TEXTS[Integer.parseInt(Store.text(refund, "status")) - 1]);
    }

    private static double amount(JsonObject goods) {
        return Double.parseDouble(Store.text(goods, "price")) * goods.get("goods_num").getAsInt();
    }

    /** The goods line's share of what the order paid. */
    private static double refundMoney(JsonObject[] line) {
        return amount(line[1]) / Double.parseDouble(Store.text(line[0], "original_total"))
                * (Double.parseDouble(Store.text(line[0], "pay_total")) - Double.parseDouble(Store.text(line[0], "postage_price")));
    }

    private static String money(double value) {
        return String.format(Locale.ROOT, "%.2f", value);
    }
}
