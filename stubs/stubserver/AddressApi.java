/*
 * Serves the address endpoints from the in-memory store, finding the caller's account with
 * store.user(request) and tying each address to it through user_id (own lists them, and mine
 * refuses any id that belongs to someone else). is_default is "1" for the default address and "2"
 * for the others, so sorting the list by that text puts the default first. makeDefault resets
 * every address of the user, and bean copies an address for the app, dropping user_id and joining
 * the province, city and district names into town_address.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

/** Stand-in endpoints under api/v1/address/: the areas to pick from and the user's delivery addresses. */
final class AddressApi {

    private AddressApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // List<Area>: the areas below parent_id ("1" gives the provinces).
        server.on("address/getAddress", request -> {
            JsonArray areas = new JsonArray();
            for (JsonObject area : store.filter("areas", a -> Store.text(a, "parent_id").equals(request.get("parent_id")))) {
                JsonObject item = new JsonObject();
                item.add("id", area.get("id"));
                item.add("name", area.get("name"));
                areas.add(item);
            }
            return areas;
        });
        // List<AddressBean>: the user's addresses, the default one first.
        server.on("address/adderssList", request -> {
            JsonObject user = store.user(request);
            JsonArray list = new JsonArray();
            List<JsonObject> own = own(store, user);
            own.sort((a, b) -> Store.text(a, "is_default").compareTo(Store.text(b, "is_default")));
            for (JsonObject address : own) {
                list.add(bean(store, address));
            }
            return list;
        });
        // Adds an address, or with id changes that address of the user. The user's first address and
        // one sent with is_default "1" become the default.
        server.on("address/addEditAddress", request -> {
            JsonObject user = store.user(request);
            for (String field : new String[]{"consignee", "phone", "address"}) {
                if (request.get(field).trim().isEmpty()) {
                    throw new StubServer.ApiError("400", "please fill in the " + field);
                }
            }
            for (String field : new String[]{"province", "city", "district"}) {
                if (store.find("areas", "id", request.get(field)) == null) {
                    throw new StubServer.ApiError("400", "please choose the area");
                }
            }
            JsonObject address;
            if (request.get("id").isEmpty()) {
                address = new JsonObject();
                address.addProperty("id", String.valueOf(store.nextId("address")));
                address.add("user_id", user.get("user_id"));
                address.addProperty("is_default", own(store, user).isEmpty() ? "1" : "2");
                store.list("addresses").add(address);
            } else {
                address = mine(store, user, request.get("id"));
            }
            for (String field : new String[]{"consignee", "phone", "province", "city", "district", "address"}) {
                address.addProperty(field, request.get(field).trim());
            }
            if ("1".equals(request.get("is_default"))) {
                makeDefault(store, user, address);
            }
            return new StubServer.Reply(request.get("id").isEmpty() ? "address added" : "address saved", null);
        });
        // Makes the user's address id the default one.
        server.on("address/setDefaultAddress", request -> {
            JsonObject user = store.user(request);
            makeDefault(store, user, mine(store, user, request.get("id")));
            return new StubServer.Reply("default address set", null);
        });
        // Removes the user's address id; when it was the default, the next address becomes the default.
        server.on("address/delAddress", request -> {
            JsonObject user = store.user(request);
            JsonObject address = mine(store, user, request.get("id"));
            store.list("addresses").remove(address);
            List<JsonObject> rest = own(store, user);
            if ("1".equals(Store.text(address, "is_default")) && !rest.isEmpty()) {
                makeDefault(store, user, rest.get(0));
            }
            return new StubServer.Reply("address deleted", null);
        });
    }

    static List<JsonObject> own(Store store, JsonObject user) {
        return store.filter("addresses", a -> Store.text(a, "user_id").equals(Store.text(user, "user_id")));
    }

    static JsonObject mine(Store store, JsonObject user, String id) throws StubServer.ApiError {
        JsonObject address = store.find("addresses", "id", id);
        if (address == null || !Store.text(address, "user_id").equals(Store.text(user, "user_id"))) {
            throw new StubServer.ApiError("400", "no such address");
        }
        return address;
    }

    private static void makeDefault(Store store, JsonObject user, JsonObject address) {
        for (JsonObject other : own(store, user)) {
            other.addProperty("is_default", other == address ? "1" : "2");
        }
    }

    /** An address as the app reads it (AddressBean): town_address joins the area names. */
    static JsonObject bean(Store store, JsonObject address) {
        JsonObject bean = address.deepCopy();
        bean.remove("user_id");
        bean.add("address_id", address.get("id"));
        StringBuilder town = new StringBuilder();
        for (String field : new String[]{"province", "city", "district"}) {
            JsonObject area = store.find("areas", "id", Store.text(address, field));
            town.append(area == null ? "" : Store.text(area, "name"));
        }
        bean.addProperty("town_address", town.toString());
        return bean;
    }
}
