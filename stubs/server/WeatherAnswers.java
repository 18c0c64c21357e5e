// Stands in for the product's weather data server for the blocks that the desktop widgets ask of
// /weatherdataapi/base/v1: the current weather, the days from today and the coming rain, computed
// from the "weather" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * weather.<areaCode> (or weather.default for other areas) gives temperature, skycon, humidity,
 * rain (the coming two hours in words) and days [{day, night, max, min}], the first being today.
 * Only the blocks named in the request's keys are answered.
 */
final class WeatherAnswers {

    static final List<String> KEYS = Arrays.asList("realTime", "d45_weather", "minutes_rain");

    private WeatherAnswers() {
    }

    /** True when the request's keys name one of this class's blocks. */
    static boolean handles(Map<String, String> query) {
        String keys = query.get("keys");
        if (keys == null) {
            return false;
        }
        for (String key : keys.split(",")) {
            if (KEYS.contains(key.trim())) {
                return true;
            }
        }
        return false;
    }

    static JsonObject answer(JsonObject data, Map<String, String> query) {
        String areaCode = query.get("areaCode");
        if (areaCode == null || areaCode.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "areaCode missing");
        }
        JsonObject all = data.getAsJsonObject("weather");
        JsonObject weather = all.has(areaCode) ? all.getAsJsonObject(areaCode) : all.getAsJsonObject("default");
        List<String> keys = Arrays.asList(query.get("keys").split(","));
        JsonObject blocks = new JsonObject();
        if (keys.contains("realTime")) {
            JsonObject now = new JsonObject();
            now.addProperty("areaCode", areaCode);
            now.addProperty("cityName", cityName(data, areaCode));
            now.addProperty("publishTime", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date()));
            now.add("temperature", weather.get("temperature"));
            now.add("skycon", weather.get("skycon"));
            now.add("humidity", weather.get("humidity"));
            blocks.add("realTime", now);
        }
        if (keys.contains("d45_weather")) {
            Calendar day = Calendar.getInstance();
            day.set(Calendar.HOUR_OF_DAY, 0);
            day.set(Calendar.MINUTE, 0);
            day.set(Calendar.SECOND, 0);
            day.set(Calendar.MILLISECOND, 0);
            JsonArray days = new JsonArray();
            for (JsonElement element : weather.getAsJsonArray("days")) {
                JsonObject source = element.getAsJsonObject();
                JsonObject skycon = new JsonObject();
                skycon.add("day", source.get("day"));
                skycon.add("night", source.get("night"));
                JsonObject target = new JsonObject();
                target.addProperty("date", day.getTimeInMillis());
                target.add("skycon", skycon);
                target.add("maxTemp", source.get("max"));
                target.add("minTemp", source.get("min"));
                days.add(target);
                day.add(Calendar.DAY_OF_YEAR, 1);
            }
            blocks.add("d45_weather", days);
        }
        if (keys.contains("minutes_rain")) {
            JsonObject rain = new JsonObject();
            rain.add("description", weather.get("rain"));
            rain.add("weatherType", weather.get("skycon"));
            blocks.add("minutes_rain", rain);
        }
        return ReplacementServer.success(blocks);
    }

    private static String cityName(JsonObject data, String areaCode) {
        for (JsonElement element : data.getAsJsonArray("areas")) {
            JsonObject area = element.getAsJsonObject();
            if (areaCode.equals(area.get("areaCode").getAsString())) {
                return area.get("name").getAsString();
            }
        }
        return "";
    }
}
