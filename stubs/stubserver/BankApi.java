package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Random;

/**
 * Stand-in endpoints under api/v1/bank/ and the card agreement under api/v1/setting/: a user's bank cards
 * (store list "bank_cards"). addBank takes a card as pending and answers its id; agreeApply sends an SMS
 * code for it (kept on the card as "sms_code"), agreeConfirm checks the code and binds the card.
 */
final class BankApi {

    private BankApi() {
    }

    /** Card-number prefixes (BIN) the stand-in knows, with the bank's name. */
    private static final String[][] BANKS = {
            {"622202", "中国工商银行"}, {"621700", "中国建设银行"}, {"622848", "中国农业银行"},
            {"621661", "中国银行"}, {"622588", "招商银行"}};

    static void register(StubServer server) {
        Store store = server.store;
        // BankListBean {cards: [BankCard]}: the user's cards, is_agree "0" until the code was confirmed.
        server.on("bank/bankList", request -> {
            JsonObject user = store.user(request);
            JsonArray cards = new JsonArray();
            for (JsonObject card : store.filter("bank_cards", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id")))) {
                JsonObject bean = card.deepCopy();
                bean.remove("user_id");
                bean.remove("sms_code");
                bean.remove("trxsn");
                cards.add(bean);
            }
            JsonObject data = new JsonObject();
            data.add("cards", cards);
            return data;
        });
        // A card number is 16 to 19 digits, the phone the bank holds 11 digits; the answer is the card's id.
        server.on("bank/addBank", request -> {
            JsonObject user = store.user(request);
            String number = request.get("id_bank_number").trim();
            if (!number.matches("\\d{16,19}")) {
                throw new StubServer.ApiError("400", "the bank card number must be 16 to 19 digits");
            }
            if (!request.get("phone").trim().matches("1\\d{10}")) {
                throw new StubServer.ApiError("400", "please enter the phone number the bank holds");
            }
            for (JsonObject card : store.filter("bank_cards", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && Store.text(c, "cardNumber").equals(number))) {
                if ("1".equals(Store.text(card, "is_agree"))) {
                    throw new StubServer.ApiError("400", "this card is already bound");
                }
                card.addProperty("phone", request.get("phone").trim());
                return Store.text(card, "cardId");
            }
            JsonObject card = new JsonObject();
            card.addProperty("cardId", String.valueOf(store.nextId("bank_card")));
            card.add("user_id", user.get("user_id"));
            card.addProperty("cardNumber", number);
            card.addProperty("phone", request.get("phone").trim());
            card.addProperty("bankName", "银行卡");
            for (String[] bank : BANKS) {
                if (number.startsWith(bank[0])) {
                    card.addProperty("bankName", bank[1]);
                }
            }
            card.addProperty("nature", "储蓄卡");
            // BankCardListAdapter loads the logo as it is, so it is a full address on the image host.
            card.addProperty("logo", System.getProperty(StubServer.IMAGE_HOST_PROPERTY) + "/bank/" + number.substring(0, 6) + ".png");
            card.addProperty("status", "1");
            card.addProperty("is_agree", "0");
            card.addProperty("agreeid", "");
            store.list("bank_cards").add(card);
            return Store.text(card, "cardId");
        });
        // AgreeApplyInfo {thpinfo}: sends a six-digit code to the card's phone.
        server.on("setting/agreeApply", request -> {
            JsonObject card = own(store, store.user(request), request.get("bank_id"));
            Random random = new Random();
            card.addProperty("sms_code", String.format("%06d", random.nextInt(1000000)));
            card.addProperty("trxsn", String.valueOf(100000000 + random.nextInt(900000000)));
            JsonObject thpinfo = new JsonObject();
            thpinfo.addProperty("sign", Integer.toHexString(random.nextInt()));
            thpinfo.addProperty("tphtrxcrtime", String.valueOf(System.currentTimeMillis() / 1000));
            thpinfo.addProperty("tphtrxid", card.get("cardId").getAsString());
            thpinfo.addProperty("trxflag", "trx");
            thpinfo.addProperty("trxsn", card.get("trxsn").getAsString());
            JsonObject data = new JsonObject();
            data.add("thpinfo", thpinfo);
            return data;
        });
        // Binds the card when phonecode is the code last sent for it and thpinfo is that sending's.
        server.on("setting/agreeConfirm", request -> {
            JsonObject user = store.user(request);
            JsonObject card = own(store, user, request.get("bank_id"));
            String trxsn = "";
            try {
                trxsn = Store.text(com.google.gson.JsonParser.parseString(request.get("thpinfo")).getAsJsonObject(), "trxsn");
            } catch (RuntimeException e) {
                // no thpinfo: refused below
            }
            if (!card.has("sms_code") || !Store.text(card, "sms_code").equals(request.get("phonecode"))
                    || !Store.text(card, "trxsn").equals(trxsn)) {
                throw new StubServer.ApiError("400", "wrong verification code");
            }
            card.remove("sms_code");
            card.addProperty("is_agree", "1");
            card.addProperty("agreeid", "A" + Store.text(card, "cardId"));
            user.addProperty("is_bank", 1);
            return new JsonObject();
        });
        // Unbinds one of the user's cards; is_bank follows whether a bound card is left.
        server.on("bank/delBank", request -> {
            JsonObject user = store.user(request);
            store.list("bank_cards").remove(own(store, user, request.get("bank_id")));
            boolean left = !store.filter("bank_cards", c -> Store.text(c, "user_id").equals(Store.text(user, "user_id"))
                    && "1".equals(Store.text(c, "is_agree"))).isEmpty();
            user.addProperty("is_bank", left ? 1 : 2);
            return new StubServer.Reply("the card was unbound", null);
        });
    }

    /** The user's card with that id, else an error. */
    private static JsonObject own(Store store, JsonObject user, String cardId) throws StubServer.ApiError {
        JsonObject card = store.find("bank_cards", "cardId", cardId);
        if (card == null || !Store.text(card, "user_id").equals(Store.text(user, "user_id"))) {
            throw new StubServer.ApiError("400", "no such bank card");
        }
        return card;
    }
}
