package stubserver;

import com.google.gson.JsonObject;

import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.util.List;
import java.util.Random;

/**
 * Stand-in endpoints of paying an order: the ways to pay (api/v1/setting/getpaymethod) and the payment
 * (api/v1/payment/payment). Balance payment ("3") with the pay password is done here, and so is the
 * bound bank card ("8"): the first call sends an SMS code to the card's phone (kept on the card as
 * "sms_code", with the sending's trxsn), the second pays with that code; setting/paysmsagree sends a
 * new one. payment/xfPaySubmit is the same card payment under its quick-pay services. WeChat ("1") and
 * Alipay ("2") answer the request their apps would take; nothing here pays them, so payment/rs (has the
 * order been paid?) keeps answering unpaid. The card payment pays a balance top-up order too (the balance
 * rises), and the balance pays the authorisation, VIP (the user becomes a VIP member) and merchant orders.
 * A shop order is found by its payment_sn (the order screen) or its order_sn (the order list and detail).
 */
final class PaymentApi {

    /** payment_method of the balance payment with the pay password. */
    private static final String BALANCE = "3";
    /** payment_method of the payment with a bound bank card and an SMS code. */
    private static final String BANK_CARD = "8";
    /** payment_method of the WeChat app payment. */
    private static final String WECHAT = "1";

    private PaymentApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // PayWayInfo: the user's money per way of paying and the switches of the ways the shop offers.
        server.on("setting/getpaymethod", request -> {
            JsonObject user = store.user(request);
            JsonObject info = new JsonObject();
            info.add("switch", store.object("pay_switch").deepCopy());
            for (String field : new String[]{"balance", "redpack_balance", "xf_money", "xfd_money"}) {
                String value = Store.text(user, "redpack_balance".equals(field) ? "redpack" : field);
                info.addProperty(field, value.isEmpty() ? "0.00" : value);
            }
            return info;
        });
        // PayOrderBean{order_sn, amount}: pays the unpaid orders of payment_sn (order_sn).
        server.on("payment/payment", request -> {
            JsonObject user = store.user(request);
            JsonObject recharge = recharge(store, user, request.get("order_sn"));
            JsonObject other = recharge != null ? recharge : subscription(store, user, request.get("order_sn"));
            List<JsonObject> orders = other != null ? List.of() : unpaid(store, user, request.get("order_sn"));
            BigDecimal amount = other != null ? new BigDecimal(Store.text(other, recharge != null ? "money" : "order_price")) : amount(orders);
            JsonObject data = new JsonObject();
            data.addProperty("order_sn", request.get("order_sn"));
            data.addProperty("amount", OrderApi.money(amount));
            if (BANK_CARD.equals(request.get("payment_method")) && (other == null || recharge != null)) {
                JsonObject card = card(store, user, "agreeid", request.get("agreeid"));
                if (request.get("smscode").isEmpty()) {
                    data.add("thpInfo", sendCode(card, request.get("order_sn")));
                    return new StubServer.Reply("验证码已发送", data);
                }
                checkCode(card, request.get("order_sn"), request.get("smscode"), trxsn(request.get("thpinfo")));
                pay(orders, "bank_card");
                if (recharge != null) {
                    topUp(store, user, recharge);
                }
                return new StubServer.Reply("支付成功", data);
            }
            if (WECHAT.equals(request.get("payment_method"))) {
                // WxDataBean: the request the WeChat app takes; the order stays unpaid until WeChat says so.
                Random random = new Random();
                JsonObject req = new JsonObject();
                req.addProperty("appid", "wx-stand-in");
                req.addProperty("noncestr", Integer.toHexString(random.nextInt()));
                req.addProperty("packageX", "Sign=WXPay");
                req.addProperty("partnerid", "1900000000");
                req.addProperty("prepayid", "wx" + request.get("order_sn"));
                req.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                req.addProperty("sign", Integer.toHexString(random.nextInt()));
                req.addProperty("order", request.get("order_sn"));
                JsonObject wx = new JsonObject();
                wx.add("order_sn", req);
                return new StubServer.Reply("waiting for the payment", wx);
            }
            if (!BALANCE.equals(request.get("payment_method"))) {
                return new StubServer.Reply("waiting for the payment", data);
            }
            payFromBalance(user, request, amount);
            pay(orders, "balance");
            if (other != null) {
                other.addProperty("pay_status", "1");
                if (store.list("vip_orders").contains(other)) {
                    user.addProperty("is_vip", "1");
                }
                BalanceApi.record(store, user, "支付", "订单" + request.get("order_sn"), "-" + OrderApi.money(amount));
            }
            return new StubServer.Reply("payment successful", data);
        });
        // Whether the orders of order_sn are paid (after WeChat): 200 when they are.
        server.on("payment/rs", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> orders = store.filter("orders", o -> Store.text(o, "payment_sn").equals(request.get("order_sn"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")));
            if (orders.isEmpty() || orders.stream().anyMatch(o -> "1".equals(Store.text(o, "order_status_code")))) {
                throw new StubServer.ApiError("400", "未支付");
            }
            return new StubServer.Reply("支付成功", null);
        });
        // PayOrderBean{thpInfo}: a new SMS code for the card payment of order_sn (bank_id: the card's agreeid).
        server.on("setting/paysmsagree", request -> {
            JsonObject user = store.user(request);
            if (recharge(store, user, request.get("order_sn")) == null) {
                unpaid(store, user, request.get("order_sn"));
            }
            JsonObject data = new JsonObject();
            data.add("thpInfo", sendCode(card(store, user, "agreeid", request.get("bank_id")), request.get("order_sn")));
            return new StubServer.Reply("验证码已发送", data);
        });
        // The quick card payment of order merchantNo with card bank_id (its cardId): APPLY and RESEND send
        // a code, CONFIRM pays when checkCode is the code sent and amount the order's.
        server.on("payment/xfPaySubmit", request -> {
            JsonObject user = store.user(request);
            JsonObject recharge = recharge(store, user, request.get("merchantNo"));
            List<JsonObject> orders = recharge != null ? List.of() : unpaid(store, user, request.get("merchantNo"));
            if ((recharge != null ? new BigDecimal(Store.text(recharge, "money")) : amount(orders)).compareTo(new BigDecimal(request.get("amount").isEmpty() ? "0" : request.get("amount"))) != 0) {
                throw new StubServer.ApiError("400", "金额与订单不符");
            }
            JsonObject card = card(store, user, "cardId", request.get("bank_id"));
            switch (request.get("service")) {
                case "REQ_PAY_QUICK_APPLY":
                case "REQ_PAY_QUICK_RESEND":
                    sendCode(card, request.get("merchantNo"));
                    return new StubServer.Reply("验证码已发送", null);
                case "REQ_PAY_QUICK_CONFIRM":
                    checkCode(card, request.get("merchantNo"), request.get("checkCode"), Store.text(card, "trxsn"));
                    pay(orders, "bank_card");
                    if (recharge != null) {
                        topUp(store, user, recharge);
                    }
                    return new StubServer.Reply("支付成功", null);
                default:
                    throw new StubServer.ApiError("400", "unknown service");
            }
        });
    }

    /** The user's unpaid balance top-up order (BalanceApi) of the number; null when the number is no top-up. */
    private static JsonObject recharge(Store store, JsonObject user, String orderSn) throws StubServer.ApiError {
        JsonObject recharge = store.find("balance_recharges", "order_sn", orderSn);
        if (recharge != null && (!Store.text(recharge, "user_id").equals(Store.text(user, "user_id")) || !"unpaid".equals(Store.text(recharge, "status")))) {
            throw new StubServer.ApiError("400", "订单不存在或已支付");
        }
        return recharge;
    }

    /** Pays the top-up order: its money goes to the user's balance. */
    private static void topUp(Store store, JsonObject user, JsonObject recharge) {
        recharge.addProperty("status", "paid");
        user.addProperty("balance", OrderApi.money(new BigDecimal(Store.text(user, "balance").isEmpty() ? "0" : Store.text(user, "balance"))
                .add(new BigDecimal(Store.text(recharge, "money")))));
        BalanceApi.record(store, user, "充值", "银行卡充值", "+" + Store.text(recharge, "money"));
    }

    /**
     * The answer of paying an order of another area (EventApi, CharityApi, EnterpriseOrderApi) of the amount: the
     * balance ("3") pays it with the pay password and paid marks it paid; the other ways wait for their services.
     */
    static StubServer.Reply payOther(JsonObject user, StubServer.Request request, BigDecimal amount, Runnable paid) throws StubServer.ApiError {
        JsonObject data = new JsonObject();
        data.addProperty("order_sn", request.get("order_sn"));
        data.addProperty("amount", OrderApi.money(amount));
        if (!BALANCE.equals(request.get("payment_method"))) {
            return new StubServer.Reply("等待支付", data);
        }
        payFromBalance(user, request, amount);
        paid.run();
        return new StubServer.Reply("支付成功", data);
    }

    /** Takes amount from the user's balance when the request's payment_password is the user's pay password; else an error. */
    private static void payFromBalance(JsonObject user, StubServer.Request request, BigDecimal amount) throws StubServer.ApiError {
        if (Store.text(user, "pay_password").isEmpty()) {
            throw new StubServer.ApiError("400", "please set a pay password first");
        }
        if (!Store.text(user, "pay_password").equals(request.get("payment_password"))) {
            throw new StubServer.ApiError("400", "wrong pay password");
        }
        BigDecimal balance = new BigDecimal(Store.text(user, "balance"));
        if (balance.compareTo(amount) < 0) {
            throw new StubServer.ApiError("400", "not enough balance");
        }
        user.addProperty("balance", OrderApi.money(balance.subtract(amount)));
    }

    /** The user's unpaid authorisation, VIP or merchant order (PartnerApi, SubscribeApi) of the number; else null. */
    private static JsonObject subscription(Store store, JsonObject user, String orderSn) {
        for (String list : new String[]{"center_orders", "vip_orders", "merchant_orders"}) {
            for (JsonObject order : store.filter(list, o -> (Store.text(o, "order_sn") + Store.text(o, "orderSn")).equals(orderSn)
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")) && "0".equals(Store.text(o, "pay_status")))) {
                return order;
            }
        }
        return null;
    }

    /** The user's orders of a payment number or an order number, all unpaid; else an error. */
    private static List<JsonObject> unpaid(Store store, JsonObject user, String paymentSn) throws StubServer.ApiError {
        List<JsonObject> orders = store.filter("orders", o -> (Store.text(o, "payment_sn").equals(paymentSn) || Store.text(o, "order_sn").equals(paymentSn))
                && Store.text(o, "user_id").equals(Store.text(user, "user_id")));
        if (orders.isEmpty()) {
            throw new StubServer.ApiError("400", "no such order");
        }
        if (orders.stream().anyMatch(o -> !"1".equals(Store.text(o, "order_status_code")))) {
            throw new StubServer.ApiError("400", "the order is paid already");
        }
        return orders;
    }

    private static BigDecimal amount(List<JsonObject> orders) {
        BigDecimal amount = BigDecimal.ZERO;
        for (JsonObject order : orders) {
            amount = amount.add(new BigDecimal(Store.text(order, "pay_total")));
        }
        return amount;
    }

    private static void pay(List<JsonObject> orders, String method) {
        for (JsonObject order : orders) {
            order.addProperty("order_status_code", "2");
            order.addProperty("payment_method", method);
        }
    }

    /** The user's bound card whose field (agreeid or cardId) is the value; else an error. */
    private static JsonObject card(Store store, JsonObject user, String field, String value) throws StubServer.ApiError {
        for (JsonObject card : store.filter("bank_cards", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                && "1".equals(Store.text(c, "is_agree")) && !value.isEmpty() && Store.text(c, field).equals(value))) {
            return card;
        }
        throw new StubServer.ApiError("400", "请选择已签约的银行卡");
    }

    /** Sends a six-digit code for paying paymentSn with the card; answers the sending's ThpInfo. */
    private static JsonObject sendCode(JsonObject card, String paymentSn) {
        Random random = new Random();
        card.addProperty("sms_code", String.format("%06d", random.nextInt(1000000)));
        card.addProperty("trxsn", String.valueOf(100000000 + random.nextInt(900000000)));
        card.addProperty("pay_sn", paymentSn);
        JsonObject thpinfo = new JsonObject();
        thpinfo.addProperty("sign", Integer.toHexString(random.nextInt()));
        thpinfo.addProperty("tphtrxcrtime", String.valueOf(System.currentTimeMillis() / 1000));
        thpinfo.addProperty("tphtrxid", Store.text(card, "cardId"));
        thpinfo.addProperty("trxflag", "trx");
        thpinfo.addProperty("trxsn", Store.text(card, "trxsn"));
        return thpinfo;
    }

    /** Passes when code is the one last sent for paying paymentSn with the card, and trxsn that sending's; the code is used up. */
    private static void checkCode(JsonObject card, String paymentSn, String code, String trxsn) throws StubServer.ApiError {
        if (!card.has("sms_code") || !Store.text(card, "pay_sn").equals(paymentSn)
                || !Store.text(card, "sms_code").equals(code) || !Store.text(card, "trxsn").equals(trxsn)) {
            throw new StubServer.ApiError("400", "验证码错误");
        }
        card.remove("sms_code");
    }

    /** The trxsn of a ThpInfo JSON; "" when there is none. */
    private static String trxsn(String thpinfo) {
        try {
            return Store.text(JsonParser.parseString(thpinfo).getAsJsonObject(), "trxsn");
        } catch (RuntimeException e) {
            return "";
        }
    }
}
