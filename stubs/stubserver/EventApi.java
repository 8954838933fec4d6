/*
 * Registers handlers for the college event endpoints. Events are kept in "college_events", and
 * each person signed up gets one record in "college_event_orders"; people signed up together share
 * one order number. A sign-up starts unpaid only when the event charges and the total is above
 * zero, and payment/payment then marks each unpaid record of that number paid. Only paid records
 * count as attending and can sign in. Signing in gives a QR code of a path built from the record's
 * active_sn, which rootQuerySign and rootCheck match against the event's signed-in records.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.List;

import javax.imageio.ImageIO;

/**
 * Stand-in endpoints of the college's events (api/v1/collegeActivity/*, collegeSign/*): the list and detail,
 * looking up who signs up and who invited them, signing up (one order per person, unpaid while a paid
 * event's tickets cost money), the attend list, my events and their sign-ups, cancelling an unpaid
 * sign-up, signing in at the event (a write-off QR code) and the organiser's write-off. Store lists
 * "college_events" and "college_event_orders".
 */
final class EventApi {

    private EventApi() {
    }

    static void register(StubServer server) {
        Store store = server.store;
        // [ActivityInfo] of status 1 (open) or 2 (ended), a page from 0; the list shows the times as dates.
        server.on("collegeActivity/index", request -> {
            store.user(request);
            List<JsonObject> rows = store.filter("college_events", e -> Store.text(e, "status").equals(request.get("status")));
            JsonArray out = new JsonArray();
            for (JsonObject e : page(rows, request.getInt("page", 0), request.getInt("page_size", 10))) {
                JsonObject item = info(store, e, null);
                item.addProperty("active_end_time", date(Store.text(e, "active_end_time")));
                out.add(item);
            }
            return out;
        });
        // SignUpInfo: active_msg with the event (actInfo), its ticket choices (attr_price) and the user's unpaid order, if any.
        server.on("collegeActivity/detail", request -> {
            JsonObject user = store.user(request);
            JsonObject event = event(store, request.get("id"));
            JsonObject msg = new JsonObject();
            msg.add("actInfo", info(store, event, user));
            msg.addProperty("share_url", Store.text(event, "share_url"));
            msg.add("attr_price", event.get("choices"));
            msg.addProperty("show_attlist", event.get("show_attlist").getAsBoolean());
            List<JsonObject> unpaid = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")) && "0".equals(Store.text(o, "paid")));
            if (!unpaid.isEmpty()) {
                JsonObject order = new JsonObject();
                order.addProperty("order_sn", Store.text(unpaid.get(0), "order_sn"));
                BigDecimal money = BigDecimal.ZERO;
                JsonArray people = new JsonArray();
                for (JsonObject o : unpaid) {
                    if (Store.text(o, "order_sn").equals(Store.text(unpaid.get(0), "order_sn"))) {
                        money = money.add(new BigDecimal(Store.text(o, "ticket_price")));
                        JsonObject p = new JsonObject();
                        p.addProperty("order_sn", Store.text(o, "order_sn"));
                        p.addProperty("user_name", Store.text(o, "user_name"));
                        people.add(p);
                    }
                }
                order.addProperty("order_money", money.setScale(2).toPlainString());
                order.add("college_activity_attend", people);
                msg.add("res_order", order);
            }
            JsonObject data = new JsonObject();
            data.add("active_msg", msg);
            data.addProperty("hint_show", "0");
            data.add("hint_content", new JsonArray());
            return data;
        });
        // SignUpBean of a user (uid): type 1 by phone (who signs up), 2 by user number (who invited).
        server.on("collegeActivity/getUsername", request -> {
            store.user(request);
            event(store, request.get("activityid"));
            boolean byPhone = "1".equals(request.get("type"));
            JsonObject found = store.find("users", byPhone ? "phone" : "user_id", request.get("uid").trim());
            if (found == null) {
                throw new StubServer.ApiError("600", byPhone ? "该手机号尚未注册" : "邀约人编号不存在");
            }
            JsonObject bean = new JsonObject();
            String phone = Store.text(found, "phone");
            bean.addProperty("hide_phone", phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone);
            bean.addProperty("assoc_name", Store.text(found, "name"));
            bean.addProperty("merchant_level", Store.text(found, "merchant_level"));
            bean.addProperty("user_id", Store.text(found, "user_id"));
            return bean;
        });
        // Signs up each person of data[] under one order number; paid at once unless the tickets cost money.
        server.on("collegeActivity/addActivity", request -> {
            JsonObject user = store.user(request);
            JsonObject event = event(store, request.get("activityId"));
            if (!"1".equals(Store.text(event, "status")) || event.get("bm_end").getAsBoolean()) {
                throw new StubServer.ApiError("400", "活动报名已结束");
            }
            JsonArray people = JsonParser.parseString(request.get("data[]")).getAsJsonArray();
            if (people.size() == 0) {
                throw new StubServer.ApiError("400", "请填写报名信息");
            }
            String sn = "HD" + store.nextId("event_order");
            List<JsonObject> made = new ArrayList<>();
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : people) {
                JsonObject p = e.getAsJsonObject();
                String phone = Store.text(p, "phone");
                boolean twice = !store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                        && Store.text(o, "phone").equals(phone)).isEmpty();
                if (twice || made.stream().anyMatch(o -> Store.text(o, "phone").equals(phone))) {
                    throw new StubServer.ApiError("400", phone + "已报名该活动");
                }
                if (store.find("users", "user_id", Store.text(p, "invite_userId")) == null) {
                    throw new StubServer.ApiError("400", "邀约人编号不存在");
                }
                JsonObject order = new JsonObject();
                order.addProperty("order_sn", sn);
                order.addProperty("active_sn", sn + "-" + (made.size() + 1));
                order.addProperty("activity_id", Store.text(event, "id"));
                order.addProperty("user_id", Store.text(user, "user_id"));
                order.addProperty("apply_user_id", Store.text(p, "userNo"));
                order.addProperty("invite_user_id", Store.text(p, "invite_userId"));
                for (String field : new String[]{"name", "phone", "level", "team", "sex", "attr_id"}) {
                    order.addProperty("name".equals(field) ? "user_name" : field, Store.text(p, field));
                }
                order.addProperty("ticket_price", price(event, p));
                order.addProperty("add_time", String.valueOf(System.currentTimeMillis() / 1000));
                order.addProperty("signed", false);
                order.addProperty("checked", false);
                total = total.add(new BigDecimal(Store.text(order, "ticket_price")));
                made.add(order);
            }
            boolean free = !"1".equals(Store.text(event, "is_pay")) || total.signum() == 0;
            for (JsonObject order : made) {
                order.addProperty("paid", free ? "1" : "0");
                store.list("college_event_orders").add(order);
            }
            return sn;
        });
        // [AttenPeopleBean]: who signed up (paid), newest first, type 2 searching by name or phone.
        server.on("collegeActivity/getAttendList", request -> {
            store.user(request);
            JsonObject event = event(store, request.get("activity_id"));
            String word = request.get("searchword").trim();
            List<JsonObject> rows = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                    && "1".equals(Store.text(o, "paid"))
                    && (word.isEmpty() || Store.text(o, "user_name").contains(word) || Store.text(o, "phone").contains(word)));
            java.util.Collections.reverse(rows);
            JsonArray out = new JsonArray();
            for (JsonObject o : page(rows, request.getInt("page", 0), request.getInt("page_size", 10))) {
                JsonObject p = new JsonObject();
                p.addProperty("user_id", Store.text(o, "apply_user_id"));
                p.addProperty("user_name", Store.text(o, "user_name"));
                p.addProperty("phone", Store.text(o, "phone"));
                p.addProperty("level", Store.text(o, "level"));
                p.addProperty("add_time", Store.text(o, "add_time"));
                out.add(p);
            }
            return out;
        });
        // [JoinHDInvolvedBean]: the events the user signed people up for, with how many.
        server.on("collegeActivity/myActivity", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> mine = new ArrayList<>();
            for (JsonObject e : store.filter("college_events", x -> true)) {
                long count = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(e, "id"))
                        && Store.text(o, "user_id").equals(Store.text(user, "user_id"))).size();
                if (count > 0) {
                    JsonObject item = new JsonObject();
                    item.addProperty("id", Store.text(e, "id"));
                    item.addProperty("status", Store.text(e, "status"));
                    item.addProperty("activity_name", Store.text(e, "activity_name"));
                    item.addProperty("my_apply_count", String.valueOf(count));
                    mine.add(item);
                }
            }
            JsonArray out = new JsonArray();
            page(mine, request.getInt("page", 0), request.getInt("page_size", 10)).forEach(out::add);
            return out;
        });
        // [RegistrationInformationBean]: the people the user signed up for one event.
        server.on("collegeActivity/myApplyInfo", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> rows = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(request.get("activity_id"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")));
            JsonArray out = new JsonArray();
            for (JsonObject o : page(rows, request.getInt("page", 0), request.getInt("page_size", 10))) {
                JsonObject r = new JsonObject();
                for (String field : new String[]{"level", "ticket_price", "user_name", "phone", "apply_user_id", "invite_user_id", "active_sn"}) {
                    r.addProperty(field, Store.text(o, field));
                }
                r.addProperty("add_time", date(Store.text(o, "add_time")));
                out.add(r);
            }
            return out;
        });
        // Cancels the user's unpaid sign-up of an order number.
        server.on("collegeActivity/delActivityOrder", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> gone = store.filter("college_event_orders", o -> Store.text(o, "order_sn").equals(request.get("order_sn"))
                    && Store.text(o, "activity_id").equals(request.get("activityId"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")) && "0".equals(Store.text(o, "paid")));
            if (gone.isEmpty()) {
                throw new StubServer.ApiError("400", "没有可取消的报名");
            }
            gone.forEach(store.list("college_event_orders")::remove);
            return "";
        });
        // Paying the user's unpaid sign-up of an order number (RedPaymentActivity): PaymentApi.payOther; other orders go on.
        StubServer.Handler payOthers = server.handler("payment/payment");
        server.on("payment/payment", request -> {
            JsonObject user = store.user(request);
            List<JsonObject> unpaid = store.filter("college_event_orders", o -> Store.text(o, "order_sn").equals(request.get("order_sn"))
                    && Store.text(o, "user_id").equals(Store.text(user, "user_id")) && "0".equals(Store.text(o, "paid")));
            if (unpaid.isEmpty()) {
                return payOthers.handle(request);
            }
            BigDecimal money = unpaid.stream().map(o -> new BigDecimal(Store.text(o, "ticket_price"))).reduce(BigDecimal.ZERO, BigDecimal::add);
            return PaymentApi.payOther(user, request, money, () -> unpaid.forEach(o -> o.addProperty("paid", "1")));
        });
        // ActivitySignInBean: the user signs in at the event; the QR code is what the organiser scans.
        server.on("collegeSign/sign", request -> {
            JsonObject user = store.user(request);
            JsonObject event = event(store, request.get("activity_id"));
            JsonObject order = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                    && "1".equals(Store.text(o, "paid")) && Store.text(o, "phone").equals(Store.text(user, "phone")))
                    .stream().findFirst().orElseThrow(() -> new StubServer.ApiError("400", "您未报名该活动"));
            if (!order.get("signed").getAsBoolean()) {
                order.addProperty("signed", true);
                order.addProperty("sign_time", now());
            }
            JsonObject data = new JsonObject();
            data.addProperty("is_late", Long.parseLong(Store.text(event, "active_start")) < System.currentTimeMillis() / 1000);
            data.addProperty("sign_time", Store.text(order, "sign_time"));
            data.addProperty("rs", rs(event, order));
            data.addProperty("qr_code", "data:image/png;base64," + qr(checkUrl(order)));
            data.addProperty("gifts_pic", Store.text(event, "gifts_pic"));
            return data;
        });
        // [WriterOffListBean]: the organiser's list of who signed in, checked or not, searched by phone or name.
        server.on("collegeSign/rootGetCheckList", request -> {
            JsonObject event = organised(store, request);
            boolean checked = "checked".equals(request.get("check_type"));
            String key = request.get("search").trim();
            String by = "phone".equals(request.get("type")) ? "phone" : "user_name";
            List<JsonObject> rows = store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                    && o.get("signed").getAsBoolean() && o.get("checked").getAsBoolean() == checked
                    && (key.isEmpty() || Store.text(o, by).contains(key)));
            JsonArray out = new JsonArray();
            for (JsonObject o : page(rows, request.getInt("page", 0), request.getInt("page_size", 10))) {
                JsonObject r = new JsonObject();
                for (String field : new String[]{"user_name", "phone", "active_sn", "sign_time", "verity_time"}) {
                    r.addProperty(field, Store.text(o, field));
                }
                r.addProperty("name", Store.text(event, "activity_name"));
                out.add(r);
            }
            return out;
        });
        // WriterOffBean of a scanned code: whose sign-in it is and whether it is checked already.
        server.on("collegeSign/rootQuerySign", request -> {
            JsonObject event = organised(store, request);
            JsonObject order = scanned(store, event, request.get("url"));
            JsonObject data = new JsonObject();
            data.addProperty("rs", rs(event, order));
            data.addProperty("name", Store.text(order, "user_name"));
            data.addProperty("phone", Store.text(order, "phone"));
            data.addProperty("sign_time", Store.text(order, "sign_time"));
            return data;
        });
        // The organiser checks a scanned sign-in off, once.
        server.on("collegeSign/rootCheck", request -> {
            JsonObject event = organised(store, request);
            JsonObject order = scanned(store, event, request.get("url"));
            if (order.get("checked").getAsBoolean()) {
                throw new StubServer.ApiError("400", "已经核销了");
            }
            order.addProperty("checked", true);
            order.addProperty("verity_time", now());
            return new JsonObject();
        });
    }

    private static JsonObject event(Store store, String id) throws StubServer.ApiError {
        JsonObject event = store.find("college_events", "id", id);
        if (event == null) {
            throw new StubServer.ApiError("400", "活动不存在");
        }
        return event;
    }

    /** The event of the request, which the user must be a verifier of. */
    private static JsonObject organised(Store store, StubServer.Request request) throws StubServer.ApiError {
        JsonObject user = store.user(request);
        JsonObject event = event(store, request.get("activity_id"));
        if (!event.getAsJsonArray("verifiers").contains(user.get("user_id"))) {
            throw new StubServer.ApiError("400", "您不是该活动的核销人员");
        }
        return event;
    }

    private static JsonObject scanned(Store store, JsonObject event, String url) throws StubServer.ApiError {
        for (JsonObject o : store.filter("college_event_orders", x -> Store.text(x, "activity_id").equals(Store.text(event, "id")))) {
            if (o.get("signed").getAsBoolean() && checkUrl(o).equals(url.trim())) {
                return o;
            }
        }
        throw new StubServer.ApiError("400", "无效的签到码");
    }

    private static String checkUrl(JsonObject order) {
        return "/H5/activity_check.html?sn=" + Store.text(order, "active_sn");
    }

    private static String rs(JsonObject event, JsonObject order) {
        if (order.get("checked").getAsBoolean()) {
            return "checked";
        }
        return "2".equals(Store.text(event, "status")) ? "end" : "uncheck";
    }

    /** The event as ActivityInfo; with a user, whether they signed in and may write off. */
    private static JsonObject info(Store store, JsonObject event, JsonObject user) {
        JsonObject info = new JsonObject();
        for (String field : new String[]{"id", "activity_name", "pic_url", "active_start_time", "active_end_time", "begintime", "endtime",
                "activity_address", "content", "spec", "take_note", "status", "is_pay", "ticket_price", "free_level_rule", "people_num", "teacher"}) {
            info.addProperty(field, Store.text(event, field));
        }
        info.add("bm_end", event.get("bm_end"));
        info.addProperty("attend_people_num", String.valueOf(store.filter("college_event_orders",
                o -> Store.text(o, "activity_id").equals(Store.text(event, "id")) && "1".equals(Store.text(o, "paid"))).size()));
        if (user != null) {
            info.addProperty("is_sign", !store.filter("college_event_orders", o -> Store.text(o, "activity_id").equals(Store.text(event, "id"))
                    && Store.text(o, "phone").equals(Store.text(user, "phone")) && o.get("signed").getAsBoolean()).isEmpty());
            info.addProperty("verity_role", event.getAsJsonArray("verifiers").contains(user.get("user_id")));
        }
        return info;
    }

    /** A person's ticket: free for the event's free levels, else the price of the choice taken (or the event's). */
    private static String price(JsonObject event, JsonObject person) {
        if (!"1".equals(Store.text(event, "is_pay"))) {
            return "0.00";
        }
        for (String level : Store.text(event, "free_level_rule").split(",")) {
            if (!level.isEmpty() && level.equals(Store.text(person, "level"))) {
                return "0.00";
            }
        }
        for (JsonElement c : event.getAsJsonArray("choices")) {
            if (Store.text(c.getAsJsonObject(), "id").equals(Store.text(person, "attr_id"))) {
                return new BigDecimal(Store.text(c.getAsJsonObject(), "price")).setScale(2).toPlainString();
            }
        }
        return new BigDecimal(Store.text(event, "ticket_price")).setScale(2).toPlainString();
    }

    private static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.min(rows.size(), Math.max(0, page) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static String date(String seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(Long.parseLong(seconds) * 1000));
    }

    /** A QR code of the text as a PNG, base64. */
    private static String qr(String text) throws StubServer.ApiError {
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 160, 160);
            BufferedImage image = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int x = 0; x < m.getWidth(); x++) {
                for (int y = 0; y < m.getHeight(); y++) {
                    image.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(image, "png", out);
            return Base64.getEncoder().encodeToString(out.toByteArray());
        } catch (WriterException | IOException e) {
            throw new StubServer.ApiError("500", "签到码生成失败");
        }
    }
}
