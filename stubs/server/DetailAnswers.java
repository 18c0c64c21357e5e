// Stands in for the product's weather server for the pages that the home page opens: the typhoons
// in force, a life index on the coming days, the areas around an area and the weather rankings,
// computed from the "details", "weather" and "areas" sections of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * details.typhoon lists the typhoons in force; details.living gives, per life index code, its
 * verdict and advice on the days after today. Today's life indices, the air and the days of an
 * area are those of the weather section (weather.<areaCode> or weather.default).
 */
final class DetailAnswers {

    static final String LIVING_PATH = "/weatherdataapi/living/detail";
    static final String NEARBY_PATH = "/weatherdataapi/nearby/v1";
    static final String RANK_AIR_PATH = "/weatherdataapi/rank/air";
    static final String RANK_TEMPERATURE_PATH = "/weatherdataapi/rank/temperature";

    /** The block of /weatherdataapi/base/v1 answered here. */
    static final String TYPHOON_KEY = "typhoon";

    /** How many areas around an area are answered. */
    static final int NEARBY_COUNT = 6;

    private DetailAnswers() {
    }

    static boolean handles(String path) {
        return LIVING_PATH.equals(path) || NEARBY_PATH.equals(path)
                || RANK_AIR_PATH.equals(path) || RANK_TEMPERATURE_PATH.equals(path);
    }

    /** True when the request's keys name the typhoon block. */
    static boolean handlesKeys(Map<String, String> query) {
        String keys = query.get("keys");
        if (keys == null) {
            return false;
        }
        for (String key : keys.split(",")) {
            if (TYPHOON_KEY.equals(key.trim())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject answer(JsonObject data, String path, Map<String, String> query) {
        if (LIVING_PATH.equals(path)) {
            return livingDetail(data, query.get("areaCode"), query.get("code"));
        }
        if (NEARBY_PATH.equals(path)) {
            return nearby(data, query.get("areaCode"));
        }
        if (RANK_AIR_PATH.equals(path)) {
            return rank(data, true, !"desc".equals(query.get("sorted")));
        }
        return rank(data, false, "0".equals(query.get("type")));
    }

    /** The typhoon block: the typhoons in force, [{name, title, desc}]. */
    static JsonObject typhoon(JsonObject data) {
        JsonObject blocks = new JsonObject();
        blocks.add(TYPHOON_KEY, data.getAsJsonObject("details").get("typhoon"));
        return ReplacementServer.success(blocks);
    }

    /**
     * The life index code of the area, today as its life index list has it and the next days from
     * details.living: [{date, name, brief, details}].
     */
    static JsonObject livingDetail(JsonObject data, String areaCode, String code) {
        if (code == null || code.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "code missing");
        }
        JsonObject weather = area(data, areaCode);
        JsonObject today = null;
        for (JsonElement element : weather.getAsJsonArray("living")) {
            if (code.equals(element.getAsJsonObject().get("code").getAsString())) {
                today = element.getAsJsonObject();
            }
        }
        if (today == null) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "unknown code");
        }
        List<JsonObject> days = new ArrayList<>();
        days.add(today);
        JsonObject coming = data.getAsJsonObject("details").getAsJsonObject("living");
        if (coming.has(code)) {
            for (JsonElement element : coming.getAsJsonArray(code)) {
                days.add(element.getAsJsonObject());
            }
        }
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        JsonArray rows = new JsonArray();
        for (JsonObject source : days) {
            JsonObject row = new JsonObject();
            row.addProperty("date", day.getTimeInMillis());
            row.add("name", today.get("name"));
            row.add("brief", source.get("brief"));
            row.add("details", source.get("details"));
            rows.add(row);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return ReplacementServer.success(rows);
    }

    /**
     * The areas nearest to the area (by lat/lon), with today's weather of each: encoded JSON of
     * [{areaCode, areaName, daySkyCon, nightSkyCon, allSkyCon, maxTemperature, minTemperature}].
     */
    static JsonObject nearby(JsonObject data, String areaCode) {
        JsonObject center = null;
        for (JsonElement element : data.getAsJsonArray("areas")) {
            if (element.getAsJsonObject().get("areaCode").getAsString().equals(areaCode)) {
                center = element.getAsJsonObject();
            }
        }
        if (center == null) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "unknown areaCode");
        }
        final double lat = center.get("lat").getAsDouble();
        final double lon = center.get("lon").getAsDouble();
        List<JsonObject> others = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            if (element != center) {
                others.add(element.getAsJsonObject());
            }
        }
        others.sort(Comparator.comparingDouble(area -> Math.pow(area.get("lat").getAsDouble() - lat, 2)
                + Math.pow(area.get("lon").getAsDouble() - lon, 2)));
        JsonArray list = new JsonArray();
        for (JsonObject area : others.subList(0, Math.min(NEARBY_COUNT, others.size()))) {
            String code = area.get("areaCode").getAsString();
            JsonObject today = area(data, code).getAsJsonArray("days").get(0).getAsJsonObject();
            JsonObject entity = new JsonObject();
            entity.addProperty("areaCode", code);
            entity.add("areaName", area.get("name"));
            entity.add("daySkyCon", today.get("day"));
            entity.add("nightSkyCon", today.get("night"));
            entity.add("allSkyCon", today.get("day"));
            entity.add("maxTemperature", today.get("max"));
            entity.add("minTemperature", today.get("min"));
            list.add(entity);
        }
        return ReplacementServer.success(ReplacementServer.encode(ReplacementServer.GSON.toJson(list)));
    }

    /**
     * Every area ranked by its current AQI (air) or today's highest temperature: encoded JSON of
     * [{areaCode, cityName, value}], lowest value first when ascending.
     */
    static JsonObject rank(JsonObject data, boolean air, boolean ascending) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            String code = area.get("areaCode").getAsString();
            JsonObject weather = area(data, code);
            JsonObject item = new JsonObject();
            item.addProperty("areaCode", code);
            item.add("cityName", area.get("name"));
            item.add("value", air ? weather.get("aqi") : weather.getAsJsonArray("days").get(0).getAsJsonObject().get("max"));
            list.add(item);
        }
        Comparator<JsonObject> byValue = Comparator.comparingDouble(item -> item.get("value").getAsDouble());
        list.sort(ascending ? byValue : byValue.reversed());
        JsonArray ranked = new JsonArray();
        list.forEach(ranked::add);
        return ReplacementServer.success(ReplacementServer.encode(ReplacementServer.GSON.toJson(ranked)));
    }

    /** The weather section's entry of an area, or its default entry. */
    private static JsonObject area(JsonObject data, String areaCode) {
        JsonObject all = data.getAsJsonObject("weather");
        return areaCode != null && all.has(areaCode) ? all.getAsJsonObject(areaCode) : all.getAsJsonObject("default");
    }
}
