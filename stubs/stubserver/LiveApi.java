package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the live rooms (livegoods/*): the banners and goods over the list, the rooms
 * a page at a time with their goods, the goods of one room, and its likes, which a like adds to.
 */
final class LiveApi {

    private LiveApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // LiveInfo: the home banners and up to three goods shown in the rooms.
        server.on("livegoods/index", request -> {
            JsonArray goods = new JsonArray();
            for (JsonObject live : store.filter("lives", l -> true)) {
                for (JsonElement id : live.getAsJsonArray("goods")) {
                    if (goods.size() < 3) {
                        goods.add(GoodsApi.bean(GoodsApi.goods(store, id.getAsString())));
                    }
                }
            }
            JsonObject info = new JsonObject();
            info.add("flashList", store.list("banners").deepCopy());
            info.add("goods", goods);
            return info;
        });
        // [OnLiveItemInfo]: one page (from 0) of the rooms, each with its goods.
        server.on("livegoods/liveList", request -> {
            int size = Math.max(1, request.getInt("page_size", 10));
            int from = Math.max(0, request.getInt("page", 0)) * size;
            JsonArray list = new JsonArray();
            JsonArray lives = store.list("lives");
            for (int i = from; i < lives.size() && i < from + size; i++) {
                JsonObject live = lives.get(i).getAsJsonObject();
                JsonObject item = new JsonObject();
                for (String field : new String[]{"id", "title", "cover", "qrcode", "online"}) {
                    item.add(field, live.get(field));
                }
                // The room's page, answered by the stand-in's plain pages.
                item.addProperty("url", System.getProperty(StubServer.BASE_URL_PROPERTY) + "page" + Store.text(live, "url"));
                item.addProperty("like", String.valueOf(live.get("like").getAsInt()));
                JsonArray goods = new JsonArray();
                for (JsonElement id : live.getAsJsonArray("goods")) {
                    JsonObject g = GoodsApi.goods(store, id.getAsString());
                    JsonObject bean = new JsonObject();
                    for (String field : new String[]{"goods_id", "thumbnail", "price"}) {
                        bean.add(field, g.get(field));
                    }
                    goods.add(bean);
                }
                item.add("goods_list", goods);
                list.add(item);
            }
            return list;
        });
        // [OnLineGoodsInfo]: the goods of the room live_id.
        server.on("livegoods/goodsList", request -> {
            JsonArray goods = new JsonArray();
            for (JsonElement id : live(store, request).getAsJsonArray("goods")) {
                goods.add(GoodsApi.bean(GoodsApi.goods(store, id.getAsString())));
            }
            return goods;
        });
        // Integer: the room's likes after this one.
        server.on("livegoods/addLike", request -> {
            JsonObject live = live(store, request);
            live.addProperty("like", live.get("like").getAsInt() + 1);
            return live.get("like").getAsInt();
        });
        // String: the room's likes.
        server.on("livegoods/getLike", request -> String.valueOf(live(store, request).get("like").getAsInt()));
    }

    private static JsonObject live(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject live = store.find("lives", "id", request.get("live_id"));
        if (live == null) {
            throw new StubServer.ApiError("400", "no such live room");
        }
        return live;
    }
}
