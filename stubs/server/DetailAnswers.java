// Stands in for the product's weather server for the pages that the home page opens: a day's
// hours, the air, alerts and life indices of an area, the typhoons in force, the areas around an
// area and the weather rankings, computed from the "details", "weather" and "areas" sections of
// the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * details.aqi / details.living / details.alerts hold an entry per area code (or "default");
 * details.typhoon lists the typhoons in force. Hours and the areas around come from the weather
 * section's days (the first being today), computed here.
 */
final class DetailAnswers {

    static final String HOURLY_PATH = "/weatherdataapi/base/v1/hourly";
    static final String LIVING_PATH = "/weatherdataapi/living/detail";
    static final String NEARBY_PATH = "/weatherdataapi/nearby/v1";
    static final String RANK_AIR_PATH = "/weatherdataapi/rank/air";
    static final String RANK_TEMPERATURE_PATH = "/weatherdataapi/rank/temperature";

    /** Blocks of /weatherdataapi/base/v1 answered here. */
    static final List<String> KEYS = Arrays.asList("typhoon", "real_aqi", "living_list", "alert");

    /** How many areas around an area are answered. */
    static final int NEARBY_COUNT = 6;

    private DetailAnswers() {
    }

    static boolean handles(String path) {
        return HOURLY_PATH.equals(path) || LIVING_PATH.equals(path) || NEARBY_PATH.equals(path)
                || RANK_AIR_PATH.equals(path) || RANK_TEMPERATURE_PATH.equals(path);
    }

    /**
     * True when the request's keys name one of this class's blocks of /weatherdataapi/base/v1, or
     * the realTime block, which gets the area's air.
     */
    static boolean handlesKeys(Map<String, String> query) {
        String keys = query.get("keys");
        if (keys == null) {
            return false;
        }
        for (String key : keys.split(",")) {
            if (KEYS.contains(key.trim()) || "realTime".equals(key.trim())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject answer(JsonObject data, String path, Map<String, String> query) {
        if (HOURLY_PATH.equals(path)) {
            return hourly(data, query.get("areaCode"), query.get("timeStamp"));
        }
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

    /**
     * Adds this class's blocks named in keys to answer (an answer of WeatherAnswers, or an empty
     * success); the air of the area also goes into its realTime block and its days when they are
     * answered.
     */
    static JsonObject addBlocks(JsonObject data, Map<String, String> query, JsonObject answer) {
        if (!answer.has("data")) {
            return answer;
        }
        String areaCode = query.getOrDefault("areaCode", "");
        List<String> keys = Arrays.asList(query.get("keys").split(","));
        JsonObject blocks = answer.getAsJsonObject("data");
        JsonObject aqi = forArea(details(data, "aqi"), areaCode).getAsJsonObject();
        if (blocks.has("realTime")) {
            JsonObject realTime = blocks.getAsJsonObject("realTime");
            realTime.add("airQualityValue", aqi.get("value"));
            realTime.add("aqiDesc", aqi.get("desc"));
            realTime.add("aqiDetail", aqi.get("detail"));
        }
        if (blocks.has("d45_weather")) {
            for (JsonElement day : blocks.getAsJsonArray("d45_weather")) {
                JsonObject dayAqi = new JsonObject();
                dayAqi.add("avg", aqi.get("value"));
                day.getAsJsonObject().add("aqi", dayAqi);
            }
        }
        if (keys.contains("real_aqi")) {
            JsonObject realAqi = new JsonObject();
            realAqi.addProperty("airAqiDesc", aqi.get("desc").getAsString() + " " + aqi.get("value").getAsInt());
            blocks.add("real_aqi", realAqi);
        }
        if (keys.contains("living_list")) {
            JsonArray living = new JsonArray();
            for (JsonElement element : forArea(details(data, "living"), areaCode).getAsJsonArray()) {
                JsonObject index = element.getAsJsonObject();
                JsonObject today = index.getAsJsonArray("days").get(0).getAsJsonObject();
                JsonObject entity = new JsonObject();
                entity.add("code", index.get("code"));
                entity.add("name", index.get("name"));
                entity.add("brief", today.get("brief"));
                entity.add("details", today.get("details"));
                living.add(entity);
            }
            blocks.add("living_list", living);
        }
        if (keys.contains("alert")) {
            JsonArray alerts = new JsonArray();
            for (JsonElement element : forArea(details(data, "alerts"), areaCode).getAsJsonArray()) {
                JsonObject alert = element.getAsJsonObject().deepCopy();
                alert.addProperty("areaCode", areaCode);
                alerts.add(alert);
            }
            blocks.add("alert", alerts);
        }
        if (keys.contains("typhoon")) {
            blocks.add("typhoon", details(data, "typhoon"));
        }
        return answer;
    }

    /**
     * The 24 hours of the day timeStamp ("yyyy-MM-dd" or epoch millis), or the coming 24 hours
     * without one: temperature between the day's min (4:00) and max (16:00), the day's sky from
     * 6:00 to 18:00 and its night sky otherwise. A day past the forecast has no hours.
     */
    static JsonObject hourly(JsonObject data, String areaCode, String timeStamp) {
        if (areaCode == null || areaCode.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "areaCode missing");
        }
        Calendar hour = Calendar.getInstance();
        if (timeStamp != null && !timeStamp.isEmpty()) {
            try {
                hour.setTimeInMillis(timeStamp.matches("\\d+") ? Long.parseLong(timeStamp)
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(timeStamp).getTime());
            } catch (ParseException e) {
                return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "bad timeStamp");
            }
            hour.set(Calendar.HOUR_OF_DAY, 0);
        }
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        JsonArray days = days(data, areaCode);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            int dayIndex = daysFromToday(hour);
            if (dayIndex < 0 || dayIndex >= days.size()) {
                break;
            }
            JsonObject day = days.get(dayIndex).getAsJsonObject();
            int h = hour.get(Calendar.HOUR_OF_DAY);
            double min = day.get("min").getAsDouble();
            double max = day.get("max").getAsDouble();
            JsonObject entity = new JsonObject();
            entity.addProperty("date", format.format(hour.getTime()));
            entity.addProperty("temperature", Math.round(min + (max - min) * (1 + Math.cos(2 * Math.PI * (h - 16) / 24)) / 2));
            entity.add("skycon", day.get(h >= 6 && h < 18 ? "day" : "night"));
            hours.add(entity);
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }
        return ReplacementServer.success(hours);
    }

    /** The life index code of the area on today and the next two days: [{date, name, brief, details}]. */
    static JsonObject livingDetail(JsonObject data, String areaCode, String code) {
        if (code == null || code.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "code missing");
        }
        for (JsonElement element : forArea(details(data, "living"), areaCode).getAsJsonArray()) {
            JsonObject index = element.getAsJsonObject();
            if (!code.equals(index.get("code").getAsString())) {
                continue;
            }
            Calendar day = startOfToday();
            JsonArray rows = new JsonArray();
            for (JsonElement dayElement : index.getAsJsonArray("days")) {
                JsonObject row = dayElement.getAsJsonObject().deepCopy();
                row.addProperty("date", day.getTimeInMillis());
                row.add("name", index.get("name"));
                rows.add(row);
                day.add(Calendar.DAY_OF_YEAR, 1);
            }
            return ReplacementServer.success(rows);
        }
        return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "unknown code");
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
            JsonObject today = days(data, code).get(0).getAsJsonObject();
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
     * Every area ranked by its AQI (air) or today's highest temperature: encoded JSON of
     * [{areaCode, cityName, value}], lowest value first when ascending.
     */
    static JsonObject rank(JsonObject data, boolean air, boolean ascending) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            String code = area.get("areaCode").getAsString();
            JsonObject item = new JsonObject();
            item.addProperty("areaCode", code);
            item.add("cityName", area.get("name"));
            item.add("value", air ? forArea(details(data, "aqi"), code).getAsJsonObject().get("value")
                    : days(data, code).get(0).getAsJsonObject().get("max"));
            list.add(item);
        }
        Comparator<JsonObject> byValue = Comparator.comparingDouble(item -> item.get("value").getAsDouble());
        list.sort(ascending ? byValue : byValue.reversed());
        JsonArray ranked = new JsonArray();
        list.forEach(ranked::add);
        return ReplacementServer.success(ReplacementServer.encode(ReplacementServer.GSON.toJson(ranked)));
    }

    private static JsonElement details(JsonObject data, String name) {
        return data.getAsJsonObject("details").get(name);
    }

    /** section's entry for areaCode, or its "default" entry. */
    private static JsonElement forArea(JsonElement section, String areaCode) {
        JsonObject byArea = section.getAsJsonObject();
        return areaCode != null && byArea.has(areaCode) ? byArea.get(areaCode) : byArea.get("default");
    }

    private static Calendar startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
    }

    private static int daysFromToday(Calendar time) {
        Calendar day = (Calendar) time.clone();
        day.set(Calendar.HOUR_OF_DAY, 0);
        return (int) Math.round((day.getTimeInMillis() - startOfToday().getTimeInMillis()) / 86_400_000.0);
    }

    /** The weather section's days of an area, today first (see WeatherAnswers). */
    private static JsonArray days(JsonObject data, String areaCode) {
        JsonObject all = data.getAsJsonObject("weather");
        JsonObject weather = areaCode != null && all.has(areaCode) ? all.getAsJsonObject(areaCode) : all.getAsJsonObject("default");
        return weather.getAsJsonArray("days");
    }
}
