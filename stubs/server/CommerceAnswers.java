// Stands in for the product's commerce answers: the luck-draw products, zones, danmu and web
// pages, the goods recommended by the shopping popups, the red packet, and the news lists,
// computed from the request, the red packets received since the server started and the
// "commerce" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The commerce answers. JSON answers carry their data encoded as the app's CryptoUtil reads it
 * (ReplacementServer.encode), but the news lists, which are plain JSON. The luck-draw pages are
 * HTML; their links open the app's luck-draw pages through the page script's startActivity.
 */
final class CommerceAnswers {

    static final String ZONES = "/weatapi/luck-draw/area/list";
    static final String RANDOM = "/weatapi/refa/commodity/getRandomCommodity";
    static final String DANMU = "/weatapi/luck-draw/bullet-chat";
    static final String RECOMMEND = "/weatapi/refa/commodity/recommend/list";
    static final String GROUP_RECOMMEND = "/weatapi/commodity-group/recommend/list";
    static final String RED_PACKET_CONFIG = "/weatapi/redPacket/config";
    static final String RED_PACKET_INFO = "/weatapi/redPacket/info";
    static final String RED_PACKET_RECEIVE = "/weatapi/redPacket/receive";
    static final String NEWS = "/weatapi/rp/list";

    static final String PRODUCT_LIST_PAGE = "/groupProList";
    static final String PRODUCT_PAGE = "/proDetails";
    static final String GROUP_PRODUCT_PAGE = "/groupProDetails";
    static final String RECORD_PAGE = "/recordList";
    static final String AWARD_PAGE = "/prizeCode";
    static final String DRAW_RULE_PAGE = "/drawRule";
    static final String GROUP_RULE_PAGE = "/groupRule";

    private CommerceAnswers() {
    }

    static boolean handles(String path) {
        switch (path) {
            case ZONES: case RANDOM: case DANMU: case RECOMMEND: case GROUP_RECOMMEND:
            case RED_PACKET_CONFIG: case RED_PACKET_INFO: case RED_PACKET_RECEIVE: case NEWS:
            case PRODUCT_LIST_PAGE: case PRODUCT_PAGE: case GROUP_PRODUCT_PAGE: case RECORD_PAGE:
            case AWARD_PAGE: case DRAW_RULE_PAGE: case GROUP_RULE_PAGE:
                return true;
            default:
                return false;
        }
    }

    /**
     * The answer to path; null when a page was sent here already.
     */
    static synchronized JsonObject answer(JsonObject data, HttpExchange exchange, String path, Map<String, String> query,
                                          String body) throws IOException {
        JsonObject commerce = data.getAsJsonObject("commerce");
        switch (path) {
            case ZONES:
                return zones(commerce, query.get("id"));
            case RANDOM:
                return random(commerce, json(body));
            case DANMU:
                JsonObject danmu = new JsonObject();
                danmu.add("nameList", commerce.get("danmu"));
                return encoded(danmu);
            case RECOMMEND:
                return recommend(commerce, json(body));
            case GROUP_RECOMMEND:
                return encoded(commerce.getAsJsonArray("luckDraw"));
            case RED_PACKET_CONFIG:
                return encoded(commerce.getAsJsonObject("redPacket").getAsJsonObject("config"));
            case RED_PACKET_INFO:
                return encoded(redPacketInfo(commerce.getAsJsonObject("redPacket")));
            case RED_PACKET_RECEIVE:
                return receive(commerce.getAsJsonObject("redPacket"));
            case NEWS:
                return news(commerce.getAsJsonObject("news"), query.get("channelId"), query.get("areaCode"));
            default:
                sendPage(exchange, page(commerce, path, query, baseUrl(exchange)));
                return null;
        }
    }

    private static JsonObject json(String body) {
        try {
            return JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return new JsonObject();
        }
    }

    private static String text(JsonObject json, String name) {
        JsonElement value = json.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static JsonObject encoded(JsonElement value) {
        return ReplacementServer.success(ReplacementServer.encode(value.toString()));
    }

    /** Every zone, or the zone of id. */
    private static JsonObject zones(JsonObject commerce, String id) {
        JsonArray zones = new JsonArray();
        for (JsonElement zone : commerce.getAsJsonArray("zones")) {
            if (id == null || id.isEmpty() || id.equals(text(zone.getAsJsonObject(), "id"))) {
                zones.add(zone);
            }
        }
        return encoded(zones);
    }

    /** The luck-draw product after lastId (the first after the last one). */
    private static JsonObject random(JsonObject commerce, JsonObject request) {
        JsonArray products = commerce.getAsJsonArray("luckDraw");
        if (products.size() == 0) {
            return ReplacementServer.success("");
        }
        String lastId = text(request, "lastId");
        int next = 0;
        for (int i = 0; i < products.size(); i++) {
            if (lastId.equals(text(products.get(i).getAsJsonObject(), "id"))) {
                next = (i + 1) % products.size();
            }
        }
        return encoded(products.get(next));
    }

    /** The goods of the commodity types asked for (every goods when none is named). */
    private static JsonObject recommend(JsonObject commerce, JsonObject request) {
        JsonArray types = request.has("commodityTypes") && request.get("commodityTypes").isJsonArray()
                ? request.getAsJsonArray("commodityTypes") : new JsonArray();
        JsonArray goods = new JsonArray();
        for (JsonElement item : commerce.getAsJsonArray("goods")) {
            String type = text(item.getAsJsonObject(), "commodityType");
            boolean wanted = types.size() == 0;
            for (JsonElement t : types) {
                wanted |= t.getAsString().equals(type);
            }
            if (wanted) {
                goods.add(item);
            }
        }
        return encoded(goods);
    }

    /** The red packets received so far, their sum and whether one more may be received. */
    private static JsonObject redPacketInfo(JsonObject redPacket) {
        JsonArray received = received(redPacket);
        double total = 0;
        for (JsonElement amount : received) {
            total += amount.getAsDouble();
        }
        JsonObject info = new JsonObject();
        info.addProperty("receivedTimes", received.size());
        info.addProperty("totalAmount", String.format("%.2f", total));
        info.addProperty("canReceive", received.size() < redPacket.getAsJsonObject("config").get("dailyTimes").getAsInt());
        return info;
    }

    /** Receives the next red packet of the config's amounts; 400 once the day's times are used. */
    private static JsonObject receive(JsonObject redPacket) {
        JsonObject config = redPacket.getAsJsonObject("config");
        JsonArray received = received(redPacket);
        if (received.size() >= config.get("dailyTimes").getAsInt()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "no red packet left today");
        }
        JsonArray amounts = config.getAsJsonArray("amounts");
        JsonElement amount = amounts.get(received.size() % amounts.size());
        received.add(amount);
        JsonObject packet = new JsonObject();
        packet.add("amount", amount);
        packet.add("info", redPacketInfo(redPacket));
        return encoded(packet);
    }

    private static JsonArray received(JsonObject redPacket) {
        if (!redPacket.has("received")) {
            redPacket.add("received", new JsonArray());
        }
        return redPacket.getAsJsonArray("received");
    }

    /** The news of the channel (else the default ones) that are for every area or for areaCode. */
    private static JsonObject news(JsonObject news, String channelId, String areaCode) {
        JsonArray all = news.has(channelId == null ? "" : channelId) ? news.getAsJsonArray(channelId)
                : news.getAsJsonArray("default");
        JsonArray list = new JsonArray();
        for (JsonElement item : all) {
            String area = text(item.getAsJsonObject(), "areaCode");
            if (area.isEmpty() || area.equals(areaCode)) {
                list.add(item);
            }
        }
        return ReplacementServer.success(list);
    }

    private static String baseUrl(HttpExchange exchange) {
        return "http://" + exchange.getLocalAddress().getAddress().getHostAddress() + ":" + exchange.getLocalAddress().getPort();
    }

    /** The luck-draw web page of path. */
    private static String page(JsonObject commerce, String path, Map<String, String> query, String base) {
        StringBuilder html = new StringBuilder();
        switch (path) {
            case PRODUCT_LIST_PAGE:
                for (JsonElement element : commerce.getAsJsonArray("luckDraw")) {
                    JsonObject product = element.getAsJsonObject();
                    html.append("<li><a href=\"").append(GROUP_PRODUCT_PAGE).append("?id=")
                            .append(escape(text(product, "id"))).append("\">")
                            .append(escape(text(product, "commodityName"))).append("</a></li>");
                }
                return document("抽奖商品", "<ul>" + html + "</ul>");
            case PRODUCT_PAGE:
            case GROUP_PRODUCT_PAGE:
                JsonObject product = null;
                for (JsonElement element : commerce.getAsJsonArray("luckDraw")) {
                    if (text(element.getAsJsonObject(), "id").equals(query.get("id"))) {
                        product = element.getAsJsonObject();
                    }
                }
                if (product == null) {
                    return document("商品详情", "<p>商品不存在</p>");
                }
                JsonObject price = product.getAsJsonArray("commodityPriceList").get(0).getAsJsonObject();
                html.append("<h2>").append(escape(text(product, "commodityName"))).append("</h2>")
                        .append("<p>¥").append(escape(text(price, "price"))).append(" 原价¥")
                        .append(escape(text(price, "commodityPrice"))).append("</p>")
                        .append(link("我的记录", "/luckdraw/GroupRecordActivity", base + RECORD_PAGE))
                        .append(link("中奖公告", "/luckdraw/GroupAwardActivity", base + AWARD_PAGE));
                return document("商品详情", html.toString());
            case RECORD_PAGE:
                for (JsonElement element : commerce.getAsJsonArray("records")) {
                    JsonObject record = element.getAsJsonObject();
                    html.append("<li>").append(escape(text(record, "commodityName"))).append(" ")
                            .append(escape(text(record, "code"))).append(" ")
                            .append(escape(text(record, "state"))).append("</li>");
                }
                return document("我的记录", "<ul>" + html + "</ul>");
            case AWARD_PAGE:
                for (JsonElement element : commerce.getAsJsonArray("awards")) {
                    JsonObject award = element.getAsJsonObject();
                    html.append("<li>").append(escape(text(award, "winner"))).append(" 抽中 ")
                            .append(escape(text(award, "commodityName"))).append(" ")
                            .append(escape(text(award, "code"))).append("</li>");
                }
                return document("中奖公告", "<ul>" + html + "</ul>");
            default:
                String rule = text(commerce.getAsJsonObject("rules"), path.substring(1));
                return document("活动规则", "<p>" + escape(rule) + "</p>");
        }
    }

    /** A link that opens the app's page route with url through the page script. */
    private static String link(String title, String route, String url) {
        return "<p><a href=\"javascript:android.startActivity('" + route + "','" + url + "','')\">" + title + "</a></p>";
    }

    private static String document(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + body + "</body></html>";
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private static void sendPage(HttpExchange exchange, String html) throws IOException {
        byte[] bytes = html.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html;charset=utf-8");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
