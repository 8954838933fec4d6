package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in endpoints of the enterprise dining account. Recharge of the consume money: restaurant/rechargeInfo
 * (the user's "xf_money", the amounts of "dining_recharge_amounts" and the rules), restaurant/recharge (an unpaid
 * "dining_recharges" order, pay_time 0); paying it (api/v1/payment/payment) from the balance with the pay password
 * raises the user's xf_money, records it in "xf_records" and sets pay_time, so restaurant/rechargeRecord lists it;
 * WeChat and Alipay aren't here, so they leave it unpaid. The user's enterprises (restaurant/enterpriseList by tab:
 * 1 applied, 2 valid, 3 invalid, 4 with an agreed amount) from "dining_members" joined with "dining_enterprises"; the
 * sign-up (restaurant/enterpriseExplain, enterpriseApply, checked against the SMS code publicFile/getCode sent to the
 * phone) adds an enterprise and the user's membership as applied. The users an enterprise admin (mer_is_firm 2)
 * empowered (restaurant/empowerList, empowerEdit add/del) in "dining_empowers". The user's collected dishes (type 1,
 * from "dining_dishes") and restaurants (type 2) of "dining_collects" (restaurant/collectList), the restaurants looked at
 * ("dining_footprints", left by restaurant/detail, newest first in restaurant/footprint), and the restaurant coupons the user drew (restaurant/myCoupons: the user's
 * "dining_user_coupons", which EnterpriseApi's restaurant/drawCoupon fills from a restaurant's "copuon_msg").
 */
final class EnterpriseAccountApi {

    private EnterpriseAccountApi() {
    }

    private static boolean own(JsonObject item, JsonObject user) {
        return Store.text(item, "user_id").equals(Store.text(user, "user_id"));
    }

    private static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static void register(StubServer server) {
        Store store = server.store;
        server.on("restaurant/rechargeInfo", request -> {
            JsonObject user = store.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("xf_money", Store.text(user, "xf_money").isEmpty() ? "0.00" : Store.text(user, "xf_money"));
            JsonArray amounts = new JsonArray();
            for (JsonElement value : store.list("dining_recharge_amounts")) {
                JsonObject item = new JsonObject();
                item.addProperty("money", value.getAsString());
                item.addProperty("is_bt", "0");
                amounts.add(item);
            }
            data.add("money_arr", amounts);
            return data;
        });
        server.on("restaurant/recharge", request -> {
            JsonObject user = store.user(request);
            boolean offered = false;
            for (JsonElement value : store.list("dining_recharge_amounts")) {
                offered |= value.getAsString().equals(request.get("money"));
            }
            if (!offered) {
                throw new StubServer.ApiError("400", "请选择充值金额");
            }
            JsonObject order = new JsonObject();
            order.addProperty("user_id", Store.text(user, "user_id"));
            order.addProperty("order_sn", "CZ16" + now() + store.nextId("dining_recharge"));
            order.addProperty("money", Integer.parseInt(request.get("money")));
            order.addProperty("pay_time", 0);
            store.list("dining_recharges").add(order);
            return order;
        });
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject order = store.find("dining_recharges", "order_sn", request.get("order_sn"));
            if (order == null) {
                return payOthers.handle(request);
            }
            JsonObject user = store.user(request);
            if (!own(order, user) || !"0".equals(Store.text(order, "pay_time"))) {
                throw new StubServer.ApiError("400", "订单不存在或已支付");
            }
            BigDecimal money = new BigDecimal(Store.text(order, "money"));
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", Store.text(order, "order_sn"));
            data.addProperty("amount", OrderApi.money(money));
            if (!"3".equals(request.get("payment_method"))) {
                return new StubServer.Reply("等待支付", data);
            }
            if (Store.text(user, "pay_password").isEmpty() || !Store.text(user, "pay_password").equals(request.get("payment_password"))) {
                throw new StubServer.ApiError("400", "支付密码错误");
            }
            BigDecimal balance = new BigDecimal(Store.text(user, "balance").isEmpty() ? "0" : Store.text(user, "balance"));
            if (balance.compareTo(money) < 0) {
                throw new StubServer.ApiError("400", "余额不足");
            }
            user.addProperty("balance", OrderApi.money(balance.subtract(money)));
            BigDecimal had = new BigDecimal(Store.text(user, "xf_money").isEmpty() ? "0" : Store.text(user, "xf_money"));
            user.addProperty("xf_money", OrderApi.money(had.add(money)));
            order.addProperty("pay_time", now());
            BalanceApi.record(store, user, "消费金", "企业用餐消费金充值", "-" + OrderApi.money(money));
            JsonObject record = new JsonObject();
            record.addProperty("user_id", Store.text(user, "user_id"));
            record.addProperty("title", "充值");
            record.addProperty("money", OrderApi.money(money));
            record.addProperty("add_time", now());
            record.addProperty("is_refund", 0);
            store.list("xf_records").add(record);
            return new StubServer.Reply("支付成功", data);
        });
        server.on("restaurant/enterpriseList", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            JsonArray out = new JsonArray();
            for (JsonObject member : store.filter("dining_members", m -> own(m, user))) {
                boolean shown = "4".equals(type) ? "1".equals(Store.text(member, "yd_status")) : Store.text(member, "status").equals(type);
                if (shown && store.find("dining_enterprises", "mer_id", Store.text(member, "mer_id")) != null) {
                    out.add(EnterpriseApi.enterprise(store, member));
                }
            }
            return out;
        });
        server.on("restaurant/enterpriseExplain", request -> {
            JsonObject user = store.user(request);
            JsonObject data = new JsonObject();
            data.addProperty("fx_url", "https://h5.example/enterprise/enter?inviter=" + Store.text(user, "user_id"));
            JsonArray rules = new JsonArray();
            for (JsonElement line : store.list("dining_enter_rules")) {
                JsonObject item = new JsonObject();
                item.addProperty("content", line.getAsString());
                rules.add(item);
            }
            data.add("use_rule", rules);
            return data;
        });
        server.on("restaurant/enterpriseApply", request -> {
            JsonObject user = store.user(request);
            String phone = request.get("phone").trim();
            JsonObject sent = store.find("sms_codes", "phone", phone);
            if (sent == null || !Store.text(sent, "code").equals(request.get("code").trim())) {
                throw new StubServer.ApiError("400", "验证码错误");
            }
            String firmName = request.get("firm_name").trim();
            if (firmName.isEmpty() || request.get("real_name").trim().isEmpty()) {
                throw new StubServer.ApiError("400", "请填写企业名称和联系人");
            }
            if (store.find("dining_enterprises", "firm_name", firmName) != null) {
                throw new StubServer.ApiError("400", "该企业已入驻");
            }
            JsonObject enterprise = new JsonObject();
            enterprise.addProperty("mer_id", 1601 + store.nextId("dining_enterprise"));
            enterprise.addProperty("firm_name", firmName);
            enterprise.addProperty("real_name", request.get("real_name").trim());
            enterprise.addProperty("mer_phone", phone);
            enterprise.addProperty("inviter_mer_id", request.get("mer_id"));
            store.list("dining_enterprises").add(enterprise);
            JsonObject member = new JsonObject();
            member.addProperty("user_id", Store.text(user, "user_id"));
            member.addProperty("mer_id", enterprise.get("mer_id").getAsInt());
            member.addProperty("status", 1);
            member.addProperty("yd_money", 0);
            member.addProperty("yd_status", 0);
            member.addProperty("add_time", now());
            store.list("dining_members").add(member);
            return new StubServer.Reply("申请成功", null);
        });
        server.on("restaurant/empowerList", request -> {
            JsonObject user = admin(store, request);
            JsonArray out = new JsonArray();
            for (JsonObject empower : store.filter("dining_empowers", e -> own(e, user))) {
                JsonObject to = store.find("users", "user_id", Store.text(empower, "empower_user_id"));
                JsonObject details = new JsonObject();
                details.addProperty("name", Store.text(to, "nickname"));
                details.addProperty("user_id", to.get("user_id").getAsInt());
                JsonObject msg = new JsonObject();
                msg.addProperty("avatar", Store.text(to, "avatar"));
                msg.addProperty("phone", Store.text(to, "phone"));
                msg.addProperty("user_id", to.get("user_id").getAsInt());
                msg.add("myant_details", details);
                JsonObject item = new JsonObject();
                item.addProperty("user_id", to.get("user_id").getAsInt());
                item.add("add_time", empower.get("add_time"));
                item.add("user_details", details);
                item.add("user_msg", msg);
                out.add(item);
            }
            return out;
        });
        server.on("restaurant/empowerEdit", request -> {
            JsonObject user = admin(store, request);
            String to = request.get("empower_user_id").trim();
            List<JsonObject> had = store.filter("dining_empowers", e -> own(e, user) && Store.text(e, "empower_user_id").equals(to));
            if ("del".equals(request.get("action"))) {
                if (had.isEmpty()) {
                    throw new StubServer.ApiError("400", "该用户未授权");
                }
                had.forEach(store.list("dining_empowers")::remove);
                return new StubServer.Reply("删除成功", null);
            }
            if (store.find("users", "user_id", to) == null || to.equals(Store.text(user, "user_id"))) {
                throw new StubServer.ApiError("400", "用户不存在");
            }
            if (!had.isEmpty()) {
                throw new StubServer.ApiError("400", "该用户已授权");
            }
            JsonObject empower = new JsonObject();
            empower.addProperty("user_id", Store.text(user, "user_id"));
            empower.addProperty("empower_user_id", to);
            empower.addProperty("add_time", now());
            store.list("dining_empowers").add(empower);
            return new StubServer.Reply("添加成功", null);
        });
        server.on("restaurant/collectList", request -> {
            JsonObject user = store.user(request);
            String type = request.get("type");
            JsonArray out = new JsonArray();
            for (JsonObject collect : store.filter("dining_collects", c -> own(c, user) && Store.text(c, "type").equals(type))) {
                JsonObject item = "1".equals(type) ? store.find("dining_dishes", "product_id", Store.text(collect, "product_id"))
                        : store.find("dining_restaurants", "mer_id", Store.text(collect, "mer_id"));
                if (item != null) {
                    item = item.deepCopy();
                    item.addProperty("is_collect", 1);
                    out.add(item);
                }
            }
            return out;
        });
        server.on("restaurant/footprint", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> seen = store.filter("dining_footprints", f -> own(f, user));
            Collections.reverse(seen);
            JsonArray out = new JsonArray();
            for (JsonObject footprint : seen) {
                JsonObject restaurant = store.find("dining_restaurants", "mer_id", Store.text(footprint, "mer_id"));
                if (restaurant != null) {
                    out.add(restaurant);
                }
            }
            return out;
        });
        server.on("restaurant/myCoupons", request -> {
            JsonObject user = store.user(request);
            JsonArray out = new JsonArray();
            for (JsonObject coupon : store.filter("dining_user_coupons", c -> own(c, user))) {
                // MyCookCouponEntity's names for the restaurant coupon's title, type and last day.
                JsonObject item = coupon.deepCopy();
                item.addProperty("coupon_title", Store.text(coupon, "title"));
                item.addProperty("coupon_type", Store.text(coupon, "type"));
                item.addProperty("end_time", Store.text(coupon, "use_end_time") + " 23:59:59");
                out.add(item);
            }
            return out;
        });
    }

    /** The user of the request, who must be an enterprise's admin (mer_is_firm 2) to empower others. */
    private static JsonObject admin(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        if (!"2".equals(Store.text(user, "mer_is_firm"))) {
            throw new StubServer.ApiError("400", "您不是企业管理员");
        }
        return user;
    }
}
