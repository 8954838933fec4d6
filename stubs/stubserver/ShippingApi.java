package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoint for the logistics of an order (OrderListAdapter2, OrderDetailActivity, TraceListActivity,
 * TraceActivity). A sent order carries its parcels: "shippings": [{"shipping_id", "company_name",
 * "shipping_code", "goods" (the order_goods_id of the lines in it; none means every line),
 * "traces": [{"time", "remark"}] (newest first)}]. The order list offers "查看物流" once an order has a parcel.
 */
final class ShippingApi {

    private ShippingApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Without shipping_id, an order of several parcels answers List<TraceListInfo>, one a parcel with its
        // goods; else (one parcel, or the parcel asked for) it answers the ShippingTrace of that parcel.
        server.on("order/shippingDetails", request -> {
            JsonObject order = OrderListApi.own(store, request);
            JsonArray shippings = shippings(order);
            if (shippings.size() == 0) {
                throw new StubServer.ApiError("400", "暂无物流信息");
            }
            String id = request.get("shipping_id");
            if (id.isEmpty() && shippings.size() > 1) {
                JsonArray parcels = new JsonArray();
                for (JsonElement e : shippings) {
                    JsonObject parcel = e.getAsJsonObject();
                    JsonObject row = new JsonObject();
                    row.addProperty("id", Store.text(parcel, "shipping_id"));
                    row.add("company_name", parcel.get("company_name"));
                    row.add("shipping_code", parcel.get("shipping_code"));
                    JsonArray goods = new JsonArray();
                    for (JsonElement g : order.getAsJsonArray("goods")) {
                        if (holds(parcel, g.getAsJsonObject())) {
                            JsonObject line = new JsonObject();
                            for (String field : new String[]{"thumbnail", "goods_name", "key_name"}) {
                                line.add(field, g.getAsJsonObject().get(field));
                            }
                            goods.add(line);
                        }
                    }
                    row.add("list", goods);
                    parcels.add(row);
                }
                return parcels;
            }
            JsonObject parcel = id.isEmpty() ? shippings.get(0).getAsJsonObject() : null;
            for (JsonElement e : shippings) {
                if (parcel == null && Store.text(e.getAsJsonObject(), "shipping_id").equals(id)) {
                    parcel = e.getAsJsonObject();
                }
            }
            if (parcel == null) {
                throw new StubServer.ApiError("400", "包裹不存在");
            }
            String code = Store.text(order, "order_status_code");
            JsonObject trace = new JsonObject();
            trace.add("name", order.get("consignee"));
            trace.add("phone", order.get("phone"));
            trace.add("address", order.get("address"));
            trace.add("company_name", parcel.get("company_name"));
            trace.add("shipping_code", parcel.get("shipping_code"));
            trace.addProperty("has_receive", "4".equals(code) || "7".equals(code));
            trace.add("list", parcel.has("traces") ? parcel.get("traces") : new JsonArray());
            return trace;
        });
    }

    /** The parcels of an order, none before it is sent. */
    static JsonArray shippings(JsonObject order) {
        return order.has("shippings") ? order.getAsJsonArray("shippings") : new JsonArray();
    }

    private static boolean holds(JsonObject parcel, JsonObject line) {
        if (!parcel.has("goods") || parcel.getAsJsonArray("goods").size() == 0) {
            return true;
        }
        for (JsonElement id : parcel.getAsJsonArray("goods")) {
            if (id.getAsString().equals(Store.text(line, "order_goods_id"))) {
                return true;
            }
        }
        return false;
    }
}
