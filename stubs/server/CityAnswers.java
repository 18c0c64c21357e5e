// Stands in for the product's city server answers (IP location, city search, the areas of a
// province), computed from the "areas" and "cities" sections of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * The city answers of the replacement server. Each area of the data file names its province
 * (province, provinceCode); cities.ip maps a client address prefix to an area code.
 */
final class CityAnswers {

    static final String IP_LOCATION_PATH = "/weatapi/ip/v1/location";
    static final String SEARCH_PATH = "/weatapi/city/v1/search";
    static final String AREAS_PATH = "/weatapi/city/v1/areas";

    private CityAnswers() {
    }

    static boolean handles(String path) {
        return IP_LOCATION_PATH.equals(path) || SEARCH_PATH.equals(path) || AREAS_PATH.equals(path);
    }

    static JsonObject answer(JsonObject data, String path, Map<String, String> query, String clientAddress) {
        if (IP_LOCATION_PATH.equals(path)) {
            return ipLocation(data, clientAddress);
        }
        if (SEARCH_PATH.equals(path)) {
            return search(data, query.get("keyword"));
        }
        return areas(data, query.get("provinceAreaCode"));
    }

    /**
     * The area that cities.ip names for the client's address: data is the encoded JSON of
     * {peCode: its province code, cy: its name, pe: its province}.
     */
    static JsonObject ipLocation(JsonObject data, String clientAddress) {
        JsonObject area = null;
        for (JsonElement element : data.getAsJsonObject("cities").getAsJsonArray("ip")) {
            JsonObject entry = element.getAsJsonObject();
            if (clientAddress.startsWith(entry.get("prefix").getAsString())) {
                area = area(data, entry.get("areaCode").getAsString());
                break;
            }
        }
        if (area == null) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "address not located");
        }
        JsonObject ip = new JsonObject();
        ip.addProperty("peCode", area.get("provinceCode").getAsString());
        ip.addProperty("cy", area.get("name").getAsString());
        ip.addProperty("pe", area.get("province").getAsString());
        return ReplacementServer.success(ReplacementServer.encode(ReplacementServer.GSON.toJson(ip)));
    }

    /** The areas whose name or province contains the keyword (an empty list when none does). */
    static JsonObject search(JsonObject data, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "keyword missing");
        }
        String word = keyword.trim();
        JsonArray cities = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (area.get("name").getAsString().contains(word) || area.get("province").getAsString().contains(word)) {
                JsonObject city = new JsonObject();
                city.addProperty("areaCode", area.get("areaCode").getAsString());
                city.addProperty("areaName", area.get("name").getAsString());
                city.addProperty("parentAreaCode", area.get("areaCodeParent").getAsString());
                cities.add(city);
            }
        }
        return ReplacementServer.success(cities);
    }

    /** The areas of the province provinceAreaCode. */
    static JsonObject areas(JsonObject data, String provinceAreaCode) {
        if (provinceAreaCode == null || provinceAreaCode.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "provinceAreaCode missing");
        }
        JsonArray areas = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (provinceAreaCode.equals(area.get("provinceCode").getAsString())) {
                JsonObject entity = new JsonObject();
                entity.addProperty("areaCode", area.get("areaCode").getAsString());
                entity.addProperty("name", area.get("name").getAsString());
                entity.addProperty("parentAreaCode", area.get("areaCodeParent").getAsString());
                areas.add(entity);
            }
        }
        return ReplacementServer.success(areas);
    }

    private static JsonObject area(JsonObject data, String areaCode) {
        for (JsonElement element : data.getAsJsonArray("areas")) {
            if (areaCode.equals(element.getAsJsonObject().get("areaCode").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
