package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/**
 * Stand-in endpoints of the account's safety: changing the bound phone (api/v1/security/checkCode,
 * security/changePhone), the pay password (security/checkPayPassword, security/editPayPwd), verifying
 * the real name (setting/verified) and cancelling the account (setting/logoutYs). SMS codes are the
 * ones publicFile/getCode last sent to a phone (store list "sms_codes").
 */
final class AccountApi {

    /** The app reads this status as "saved" on changePhone and editPayPwd. */
    private static final String SAVED = "603";

    /** The reasons a user may give for cancelling the account. */
    private static final String[] REASONS = {"不再使用", "账号多余", "担心隐私安全", "功能不好用", "其他原因"};

    private AccountApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // Checks the code sent to the new phone before the change is confirmed; the code stays valid.
        server.on("security/checkCode", request -> {
            store.user(request);
            String phone = request.get("phone").trim();
            if (store.find("users", "phone", phone) != null) {
                throw new StubServer.ApiError("400", "该手机号已注册");
            }
            sentCode(store, phone, request.get("code"));
            return null;
        });
        // Binds the new phone: its code again, and the code sent to the old phone or the ID card number.
        server.on("security/changePhone", request -> {
            JsonObject user = store.user(request);
            String phone = request.get("phone").trim();
            if (store.find("users", "phone", phone) != null) {
                throw new StubServer.ApiError("400", "该手机号已注册");
            }
            JsonObject newCode = sentCode(store, phone, request.get("code"));
            JsonObject oldCode = null;
            if (!request.get("old_code").isEmpty()) {
                oldCode = sentCode(store, Store.text(user, "phone"), request.get("old_code"));
            } else if (Store.text(user, "id_card_number").isEmpty()
                    || !Store.text(user, "id_card_number").equalsIgnoreCase(request.get("id_card_number").trim())) {
                throw new StubServer.ApiError("400", "身份证号与实名信息不符");
            }
            store.list("sms_codes").remove(newCode);
            store.list("sms_codes").remove(oldCode);
            if (Store.text(user, "user_name").equals(Store.text(user, "phone"))) {
                user.addProperty("user_name", phone);
            }
            user.addProperty("phone", phone);
            throw new StubServer.ApiError(SAVED, "手机号更换成功");
        });
        // Checks the pay password the user types.
        server.on("security/checkPayPassword", request -> {
            JsonObject user = store.user(request);
            if (Store.text(user, "pay_password").isEmpty()) {
                throw new StubServer.ApiError("400", "请先设置支付密码");
            }
            if (!Store.text(user, "pay_password").equals(request.get("password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            return null;
        });
        // type 2 only checks the SMS code sent to the user's phone; 4 sets the first pay password, 1 changes
        // it with the old one, 3 resets it with the SMS code.
        server.on("security/editPayPwd", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            if ("2".equals(type)) {
                sentCode(store, Store.text(user, "phone"), request.get("code"));
                return null;
            }
            String password = request.get("payment_password");
            if (!password.matches("\\d{6}")) {
                throw new StubServer.ApiError("400", "支付密码为6位数字");
            }
            switch (type) {
                case "4":
                    if (!Store.text(user, "pay_password").isEmpty()) {
                        throw new StubServer.ApiError("400", "已设置支付密码");
                    }
                    break;
                case "1":
                    if (!Store.text(user, "pay_password").equals(request.get("old_payment_password"))) {
                        throw new StubServer.ApiError("400", "原支付密码错误");
                    }
                    break;
                case "3":
                    store.list("sms_codes").remove(sentCode(store, Store.text(user, "phone"), request.get("code")));
                    break;
                default:
                    throw new StubServer.ApiError("400", "unknown type " + type);
            }
            user.addProperty("pay_password", password);
            user.addProperty("payment_password", 1);
            user.addProperty("is_payment_pwd", 1);
            throw new StubServer.ApiError(SAVED, "支付密码设置成功");
        });
        // Verifies the real name: an 18-character ID card number; the user then counts as verified (3).
        server.on("setting/verified", request -> {
            JsonObject user = store.user(request);
            String name = request.get("name").trim();
            String number = request.get("id_card_number").trim();
            if (name.isEmpty()) {
                throw new StubServer.ApiError("400", "请输入真实姓名");
            }
            if (!number.matches("\\d{17}[\\dXx]")) {
                throw new StubServer.ApiError("400", "身份证号格式不正确");
            }
            user.addProperty("name", name);
            user.addProperty("id_card_number", number.toUpperCase());
            user.addProperty("is_auth", "3");
            return new StubServer.Reply("实名认证成功", null);
        });
        // type "" gives IdeaInfo (the reasons and the agreement); type "1" cancels the account with the pay
        // password, unless an order of the user is still under way (status 520, info its order_sn).
        server.on("setting/logoutYs", request -> {
            JsonObject user = store.user(request);
            if (!"1".equals(request.get("type"))) {
                JsonObject info = new JsonObject();
                JsonArray reasons = new JsonArray();
                for (String reason : REASONS) {
                    JsonObject item = new JsonObject();
                    item.addProperty("title", reason);
                    reasons.add(item);
                }
                info.add("select_title", reasons);
                info.addProperty("agreement_link", "https://api.mall.example/api/v1/agreement/ysLogout");
                return info;
            }
            if (request.get("select_content").isEmpty()) {
                throw new StubServer.ApiError("400", "请选择建议");
            }
            if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            for (JsonObject order : store.filter("orders", o -> Store.text(o, "user_id").equals(Store.text(user, "user_id")))) {
                if (Store.text(order, "order_status_code").matches("[123]")) {
                    throw new StubServer.ApiError("520", Store.text(order, "order_sn"));
                }
            }
            store.list("users").remove(user);
            return new StubServer.Reply("账号已注销", null);
        });
    }

    /** The code last sent to the phone, if it is the given one; else the "wrong code" error. */
    private static JsonObject sentCode(Store store, String phone, String code) throws StubServer.ApiError {
        JsonObject sent = store.find("sms_codes", "phone", phone);
        if (sent == null || code.trim().isEmpty() || !Store.text(sent, "code").equals(code.trim())) {
            throw new StubServer.ApiError("400", "验证码错误");
        }
        return sent;
    }
}
