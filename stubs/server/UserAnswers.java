// Stands in for the product's user, pay and order server answers (WeChat sign-in, token check,
// profile, logout and log-off, rights, coupons, commodities, orders), computed from the request,
// the members signed in since the server started and the "user" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The user answers of the replacement server. A member is the WeChat user of a login code
 * (openId "o_" + code) and is known by the token that login hands out, sent back in the "token"
 * header. Orders made here stay unpaid (payment is a stand-in that never pays), so a member holds
 * no right. Answer data is encoded as CryptoUtil reads it.
 */
final class UserAnswers {

    static final String WECHAT_LOGIN = "/users/wechat/v1/login";
    static final String WECHAT_BIND = "/users/wechat/v1/binding";
    static final String USER_INFO = "/users/user/v1/userInfo";
    static final String CHECK_TOKEN = "/users/user/v1/checkToken";
    static final String VISITOR_LOGIN = "/users/user/v1/login";
    static final String LOGOUT = "/users/user/v1/logout";
    static final String LOGOFF = "/users/user/v1/logoff";
    static final String RIGHTS = "/weatapi/urs/list";
    static final String ORDER_LIST = "/weatapi/od/order-list";
    static final String COUPON_LIST = "/weatapi/mobile/getCouponList";
    static final String PAY_COUPON_LIST = "/weatapi/coupon/getCouponList";
    static final String INIT_COUPON = "/weatapi/coupon/initCoupon";
    static final String COMMODITY_LIST = "/weatapi/refa/commodity/getList";
    static final String SUBMIT_ORDER = "/weatapi/od/sao";
    static final String CHECK_ORDER = "/weatapi/od/apv";

    static final int UNAUTHORIZED = 401;
    /** Code of an order whose coupon is not one of the data file's (OrderResult.CODE_COUPON_INVALID). */
    static final int COUPON_INVALID = 1001;

    private static final Set<String> PATHS = new HashSet<>(Arrays.asList(WECHAT_LOGIN, WECHAT_BIND, USER_INFO,
            CHECK_TOKEN, VISITOR_LOGIN, LOGOUT, LOGOFF, RIGHTS, ORDER_LIST, COUPON_LIST, COMMODITY_LIST,
            SUBMIT_ORDER, CHECK_ORDER, PAY_COUPON_LIST, INIT_COUPON));

    /** Members by user id; tokens name a user id. */
    private static final Map<String, JsonObject> MEMBERS = new ConcurrentHashMap<>();
    private static final Map<String, String> TOKENS = new ConcurrentHashMap<>();
    /** Orders made here, by user id, newest first. */
    private static final Map<String, List<JsonObject>> ORDERS = new ConcurrentHashMap<>();
    private static final AtomicLong NEXT_ID = new AtomicLong(10001);

    private UserAnswers() {
    }

    static boolean handles(String path) {
        return PATHS.contains(path);
    }

    static JsonObject answer(JsonObject data, HttpExchange exchange, String path, Map<String, String> query) throws IOException {
        JsonObject user = data.getAsJsonObject("user");
        String body = readBody(exchange);
        if (WECHAT_LOGIN.equals(path)) {
            return wechatLogin(json(body));
        }
        if (VISITOR_LOGIN.equals(path)) {
            return signIn(newMember("", "游客"));
        }
        if (COMMODITY_LIST.equals(path)) {
            return commodity(user, json(body));
        }
        String userId = TOKENS.get(String.valueOf(exchange.getRequestHeaders().getFirst("token")));
        JsonObject member = userId == null ? null : MEMBERS.get(userId);
        if (member == null) {
            return ReplacementServer.error(UNAUTHORIZED, "not signed in");
        }
        switch (path) {
            case CHECK_TOKEN:
                return ReplacementServer.success(ReplacementServer.encode("true"));
            case USER_INFO:
                return encoded(member);
            case WECHAT_BIND:
                return bind(member, json(body));
            case LOGOUT:
                TOKENS.values().removeIf(userId::equals);
                return ReplacementServer.success(ReplacementServer.encode("true"));
            case LOGOFF:
                TOKENS.values().removeIf(userId::equals);
                MEMBERS.remove(userId);
                ORDERS.remove(userId);
                return ReplacementServer.success(ReplacementServer.encode("true"));
            case RIGHTS:
                return rights(user, userId);
            case ORDER_LIST:
                return orders(user, userId, query);
            case COUPON_LIST:
            case PAY_COUPON_LIST:
                return encoded(user.get("coupons"));
            case INIT_COUPON:
                return ReplacementServer.success(ReplacementServer.encode("true"));
            case SUBMIT_ORDER:
                return submitOrder(user, userId, json(body));
            default:
                return checkOrder(userId, json(body));
        }
    }

    /** A login code signs in its WeChat user, a new member the first time. */
    static JsonObject wechatLogin(JsonObject request) {
        String code = text(request, "code");
        if (code.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "code missing");
        }
        String openId = "o_" + code;
        for (JsonObject member : MEMBERS.values()) {
            if (openId.equals(text(member, "openId"))) {
                return signIn(member);
            }
        }
        return signIn(newMember(openId, "微信用户" + code.substring(Math.max(0, code.length() - 4))));
    }

    private static JsonObject newMember(String openId, String nickname) {
        JsonObject member = new JsonObject();
        member.addProperty("userId", String.valueOf(NEXT_ID.getAndIncrement()));
        member.addProperty("openId", openId);
        member.addProperty("nickname", nickname);
        member.addProperty("avatarUrl", "");
        MEMBERS.put(member.get("userId").getAsString(), member);
        return member;
    }

    private static JsonObject signIn(JsonObject member) {
        String token = UUID.randomUUID().toString();
        TOKENS.put(token, member.get("userId").getAsString());
        JsonObject answer = member.deepCopy();
        answer.addProperty("token", token);
        return encoded(answer);
    }

    static JsonObject bind(JsonObject member, JsonObject request) {
        String code = text(request, "code");
        if (code.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "code missing");
        }
        member.addProperty("openId", "o_" + code);
        return ReplacementServer.success(ReplacementServer.encode("true"));
    }

    /** The data file's rights, owned while the member has a paid order. */
    static JsonObject rights(JsonObject user, String userId) {
        boolean paid = false;
        for (JsonObject order : ORDERS.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            paid |= order.get("status").getAsInt() == 1;
        }
        JsonArray rights = new JsonArray();
        for (JsonElement element : user.getAsJsonArray("rights")) {
            JsonObject right = element.getAsJsonObject().deepCopy();
            right.addProperty("owned", paid);
            rights.add(right);
        }
        return encoded(rights);
    }

    /**
     * Page pageNum (from 1) of pageSize of the member's orders: those made here, newest first,
     * then the data file's order history; orderType, when given, keeps that type only.
     */
    static JsonObject orders(JsonObject user, String userId, Map<String, String> query) {
        int pageNum;
        int pageSize;
        try {
            pageNum = Integer.parseInt(query.getOrDefault("pageNum", "1"));
            pageSize = Integer.parseInt(query.getOrDefault("pageSize", "10"));
        } catch (NumberFormatException e) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "bad page");
        }
        if (pageNum < 1 || pageSize < 1) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "bad page");
        }
        String type = query.get("orderType");
        JsonArray all = new JsonArray();
        for (JsonObject order : ORDERS.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            all.add(order);
        }
        all.addAll(user.getAsJsonArray("orders"));
        JsonArray page = new JsonArray();
        int skip = (pageNum - 1) * pageSize;
        for (JsonElement element : all) {
            JsonObject order = element.getAsJsonObject();
            if (type != null && !type.isEmpty() && !type.equals(text(order, "orderType"))) {
                continue;
            }
            if (skip-- > 0) {
                continue;
            }
            if (page.size() < pageSize) {
                page.add(order);
            }
        }
        return encoded(page);
    }

    static JsonObject commodity(JsonObject user, JsonObject request) {
        String type = text(request, "commodityType");
        for (JsonElement element : user.getAsJsonArray("commodities")) {
            if (type.equals(text(element.getAsJsonObject(), "commodityType"))) {
                return encoded(element);
            }
        }
        return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "no commodity of type " + type);
    }

    /**
     * Makes an unpaid order for a price of a data file commodity: its pay parameters are WeChat
     * pay's (payType "1") or an Alipay order string (payType "2"). A coupon the data file does not
     * hold answers COUPON_INVALID.
     */
    static JsonObject submitOrder(JsonObject user, String userId, JsonObject request) {
        String payType = text(request, "payType");
        String priceId = text(request, "priceId");
        JsonObject commodity = null;
        JsonObject price = null;
        for (JsonElement element : user.getAsJsonArray("commodities")) {
            for (JsonElement p : element.getAsJsonObject().getAsJsonArray("commodityPriceList")) {
                if (priceId.equals(text(p.getAsJsonObject(), "id"))) {
                    commodity = element.getAsJsonObject();
                    price = p.getAsJsonObject();
                }
            }
        }
        if (price == null || !("1".equals(payType) || "2".equals(payType))) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "unknown price or pay type");
        }
        String couponNo = text(request, "couponNo");
        if (!couponNo.isEmpty() && !user.get("coupons").toString().contains("\"" + couponNo + "\"")) {
            return ReplacementServer.error(COUPON_INVALID, "coupon invalid");
        }
        String orderNo = "D" + NEXT_ID.getAndIncrement();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("commodityName", text(commodity, "commodityName"));
        order.addProperty("price", text(price, "price"));
        order.addProperty("status", 0);
        order.addProperty("orderType", text(commodity, "commodityType"));
        order.addProperty("createTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm").format(new java.util.Date()));
        ORDERS.computeIfAbsent(userId, id -> new CopyOnWriteArrayList<>()).add(0, order);

        JsonObject answer = new JsonObject();
        answer.addProperty("orderNo", orderNo);
        answer.addProperty("payType", payType);
        if ("1".equals(payType)) {
            JsonObject wechat = new JsonObject();
            wechat.addProperty("appid", "wxdallatroweather");
            wechat.addProperty("partnerid", "1900000109");
            wechat.addProperty("prepayid", "wx" + orderNo);
            wechat.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            wechat.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            wechat.addProperty("package", "Sign=WXPay");
            wechat.addProperty("sign", Integer.toHexString(orderNo.hashCode()));
            answer.addProperty("orderInfo", wechat.toString());
        } else {
            answer.addProperty("orderInfo", "out_trade_no=" + orderNo + "&total_amount=" + text(price, "price"));
        }
        return encoded(answer);
    }

    /** Whether an order of the member is paid (never, here). */
    static JsonObject checkOrder(String userId, JsonObject request) {
        String orderNo = text(request, "orderNo");
        for (JsonObject order : ORDERS.getOrDefault(userId, new CopyOnWriteArrayList<>())) {
            if (orderNo.equals(text(order, "orderNo"))) {
                JsonObject answer = new JsonObject();
                answer.addProperty("orderNo", orderNo);
                answer.addProperty("paid", order.get("status").getAsInt() == 1);
                return encoded(answer);
            }
        }
        return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "unknown order");
    }

    private static JsonObject encoded(JsonElement value) {
        return ReplacementServer.success(ReplacementServer.encode(ReplacementServer.GSON.toJson(value)));
    }

    private static JsonObject json(String body) {
        try {
            JsonElement element = JsonParser.parseString(body);
            return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject json, String name) {
        return json != null && json.has(name) && !json.get(name).isJsonNull() ? json.get(name).getAsString() : "";
    }

    private static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            in.transferTo(out);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }
}
