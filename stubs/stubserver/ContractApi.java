package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;

/**
 * Stand-in endpoints contract/getDemoSign, contract/saveSign, contract/getUserContract,
 * contract/getContractInfo, contract/contractTemplates: the e-contracts. A template (type) has its page
 * images; a signature saves the three uploaded pictures as the user's contract for that template and
 * level, under review (status "0"; "1" in effect, "2" rejected), which his records then list.
 */
final class ContractApi {

    private ContractApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;

        // DemoSignBean: the template's pages (top, bottom), the legal person's signature and the stamp, today's date.
        server.on("contract/getDemoSign", request -> {
            store.user(request);
            String type = template(store, request.get("type"));
            LocalDate today = LocalDate.now();
            JsonObject data = new JsonObject();
            data.addProperty("top_sign_img", "/contract/" + type + "/top.png");
            data.addProperty("bottom_sign_img", "/contract/" + type + "/bottom.png");
            data.addProperty("only_fr_sign_url", "/contract/" + type + "/legal_sign.png");
            data.addProperty("only_yz_url", "/contract/" + type + "/stamp.png");
            data.addProperty("year", String.valueOf(today.getYear()));
            data.addProperty("month", String.valueOf(today.getMonthValue()));
            data.addProperty("day", String.valueOf(today.getDayOfMonth()));
            return data;
        });

        // The signed contract: pic (the contract with the stamp), no_gz_pic (without it), top_pic (the name signature).
        server.on("contract/saveSign", request -> {
            JsonObject user = store.user(request);
            String type = template(store, request.get("type"));
            if (request.get("pic").isEmpty() || request.get("no_gz_pic").isEmpty() || request.get("top_pic").isEmpty()) {
                throw new StubServer.ApiError("400", "签名图片上传失败");
            }
            JsonObject contract = new JsonObject();
            int id = store.nextId("contract");
            contract.addProperty("id", String.valueOf(id));
            contract.addProperty("user_id", Store.text(user, "user_id"));
            contract.addProperty("templates_id", type);
            contract.addProperty("level", request.get("level"));
            contract.addProperty("contract_name", Store.text(store.find("contract_templates", "type", type), "name"));
            contract.addProperty("add_time", LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            contract.addProperty("status", "0");
            contract.addProperty("remark", "");
            contract.addProperty("pic", request.get("pic"));
            contract.addProperty("no_gz_pic", request.get("no_gz_pic"));
            contract.addProperty("top_pic", request.get("top_pic"));
            store.list("contracts").add(contract);
            return null;
        });

        // SigningRecordBean list: the user's contracts, newest first, a page of page_size.
        server.on("contract/getUserContract", request -> {
            JsonObject user = store.user(request);
            int page = Math.max(1, Integer.parseInt(request.get("page").isEmpty() ? "1" : request.get("page")));
            int size = Math.max(1, Integer.parseInt(request.get("page_size").isEmpty() ? "10" : request.get("page_size")));
            JsonArray all = new JsonArray();
            for (JsonObject c : store.filter("contracts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id")))) {
                all.add(c);
            }
            JsonArray list = new JsonArray();
            for (int i = all.size() - 1 - (page - 1) * size; i >= 0 && list.size() < size; i--) {
                list.add(all.get(i));
            }
            return list;
        });

        // ContractUserInfoBean: the user's contract of that template and level.
        server.on("contract/getContractInfo", request -> {
            JsonObject contract = contract(store, request);
            JsonObject data = new JsonObject();
            data.addProperty("id", Store.text(contract, "id"));
            data.addProperty("mix_sign_url", "/" + Store.text(contract, "pic"));
            data.addProperty("pdf_url", "/contract/" + Store.text(contract, "id") + ".pdf");
            data.addProperty("contract_zip", "/contract/" + Store.text(contract, "id") + ".zip");
            return data;
        });

        // ContractPreviewBean: the page showing the user's contract.
        server.on("contract/contractTemplates", request -> {
            JsonObject contract = contract(store, request);
            JsonObject data = new JsonObject();
            data.addProperty("url", "https://service.example/contract/preview/" + Store.text(contract, "id"));
            return data;
        });
    }

    private static String template(Store store, String type) throws StubServer.ApiError {
        if (store.find("contract_templates", "type", type) == null) {
            throw new StubServer.ApiError("400", "合同模板不存在");
        }
        return type;
    }

    private static JsonObject contract(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        for (JsonObject c : store.filter("contracts", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && Store.text(c, "templates_id").equals(request.get("type")) && Store.text(c, "level").equals(request.get("level")))) {
            return c;
        }
        throw new StubServer.ApiError("400", "没有该合同");
    }
}
