// Stands in for the product's weather data server: the blocks of /weatherdataapi/base/v1 that the
// home page, the rain page and the desktop widgets ask for, and the hours of /hourly, computed for
// the requested area and the current time from the "weather" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * weather.<areaCode> (or weather.default for other areas) gives the current temperature, skycon,
 * humidity (percent), aqi, wind and pressure, rain (the coming two hours in words) with rainRate
 * (mm/h, 0 when dry), days [{day, night, max, min, aqi}] from today on (repeated to fill 15 days),
 * living (the life indices) and alerts. Hours are drawn between each day's min (5:00) and max
 * (14:00) with the day's day or night sky. Only the blocks named in the request's keys are
 * answered.
 */
final class WeatherAnswers {

    static final String HOURLY_PATH = "/weatherdataapi/base/v1/hourly";

    static final List<String> KEYS = Arrays.asList("realTime", "d45_weather", "minutes_rain", "h24_weather",
            "alert", "living_list", "real_aqi", "d45_rain_trend", "d45_temp_trend", "hour_rain_trend");

    private static final int DAYS = 15;
    private static final int HOURS = 72;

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
        JsonObject weather = area(data, areaCode);
        List<String> keys = Arrays.asList(query.get("keys").split(","));
        Calendar now = Calendar.getInstance();
        JsonObject blocks = new JsonObject();
        if (keys.contains("realTime")) {
            blocks.add("realTime", realTime(data, weather, areaCode, now));
        }
        if (keys.contains("d45_weather")) {
            blocks.add("d45_weather", days(weather));
        }
        if (keys.contains("h24_weather")) {
            blocks.add("h24_weather", hours(weather, now, HOURS));
        }
        if (keys.contains("minutes_rain")) {
            blocks.add("minutes_rain", minutesRain(weather));
        }
        if (keys.contains("hour_rain_trend")) {
            blocks.add("hour_rain_trend", hourRainTrend(weather, now));
        }
        if (keys.contains("alert") && weather.has("alerts")) {
            JsonArray alerts = new JsonArray();
            for (JsonElement element : weather.getAsJsonArray("alerts")) {
                JsonObject alert = element.getAsJsonObject().deepCopy();
                alert.addProperty("areaCode", areaCode);
                alerts.add(alert);
            }
            blocks.add("alert", alerts);
        }
        if (keys.contains("living_list") && weather.has("living")) {
            blocks.add("living_list", weather.get("living"));
        }
        if (keys.contains("real_aqi")) {
            JsonObject aqi = new JsonObject();
            aqi.addProperty("airAqiDesc", aqiLevel(weather.get("aqi").getAsInt()) + " " + weather.get("aqi").getAsInt());
            blocks.add("real_aqi", aqi);
        }
        if (keys.contains("d45_temp_trend")) {
            blocks.add("d45_temp_trend", tempTrend(weather));
        }
        if (keys.contains("d45_rain_trend")) {
            blocks.add("d45_rain_trend", rainTrend(weather));
        }
        return ReplacementServer.success(blocks);
    }

    /**
     * The 24 hours of the day of timeStamp (epoch millis, or the day as "yyyy-MM-dd" as the day
     * details send it; today without it).
     */
    static JsonObject hourly(JsonObject data, Map<String, String> query) {
        String areaCode = query.get("areaCode");
        if (areaCode == null || areaCode.isEmpty()) {
            return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "areaCode missing");
        }
        Calendar day = Calendar.getInstance();
        if (query.containsKey("timeStamp")) {
            String timeStamp = query.get("timeStamp");
            try {
                day.setTimeInMillis(timeStamp.matches("\\d+") ? Long.parseLong(timeStamp)
                        : new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(timeStamp).getTime());
            } catch (ParseException e) {
                return ReplacementServer.error(ReplacementServer.BAD_REQUEST, "bad timeStamp");
            }
        }
        day.set(Calendar.HOUR_OF_DAY, 0);
        JsonObject weather = area(data, areaCode);
        return ReplacementServer.success(hours(weather, day, 24));
    }

    private static JsonObject area(JsonObject data, String areaCode) {
        JsonObject all = data.getAsJsonObject("weather");
        return all.has(areaCode) ? all.getAsJsonObject(areaCode) : all.getAsJsonObject("default");
    }

    private static JsonObject realTime(JsonObject data, JsonObject weather, String areaCode, Calendar now) {
        JsonObject realTime = new JsonObject();
        realTime.addProperty("areaCode", areaCode);
        realTime.addProperty("cityName", cityName(data, areaCode));
        realTime.add("temperature", weather.get("temperature"));
        realTime.addProperty("skycon", sky(weather.get("skycon").getAsString(), isNight(now.get(Calendar.HOUR_OF_DAY))));
        realTime.add("humidity", weather.get("humidity"));
        realTime.add("airQualityValue", weather.get("aqi"));
        realTime.add("windDirectionDesc", weather.get("windDirection"));
        realTime.add("windSpeedDesc", weather.get("windSpeed"));
        realTime.add("pressureNoDesc", weather.get("pressure"));
        return realTime;
    }

    /** One day: the data file's days repeated from today on. */
    private static JsonObject day(JsonObject weather, int index) {
        JsonArray days = weather.getAsJsonArray("days");
        return days.get(index % days.size()).getAsJsonObject();
    }

    private static JsonArray days(JsonObject weather) {
        Calendar day = startOfToday();
        JsonArray days = new JsonArray();
        for (int i = 0; i < DAYS; i++) {
            JsonObject source = day(weather, i);
            JsonObject skycon = new JsonObject();
            skycon.add("day", source.get("day"));
            skycon.add("night", source.get("night"));
            JsonObject target = new JsonObject();
            target.addProperty("date", day.getTimeInMillis());
            target.add("skycon", skycon);
            target.add("maxTemp", source.get("max"));
            target.add("minTemp", source.get("min"));
            JsonObject astro = new JsonObject();
            astro.addProperty("rise", day.getTimeInMillis() + 6 * 3600_000L);
            astro.addProperty("sunset", day.getTimeInMillis() + 18 * 3600_000L);
            target.add("astro", astro);
            if (source.has("aqi")) {
                JsonObject aqi = new JsonObject();
                aqi.add("avg", source.get("aqi"));
                target.add("aqi", aqi);
            }
            days.add(target);
            day.add(Calendar.DAY_OF_YEAR, 1);
        }
        return days;
    }

    /** count hours from the hour of start. */
    private static JsonArray hours(JsonObject weather, Calendar start, int count) {
        Calendar hour = (Calendar) start.clone();
        hour.set(Calendar.MINUTE, 0);
        hour.set(Calendar.SECOND, 0);
        hour.set(Calendar.MILLISECOND, 0);
        long today = startOfToday().getTimeInMillis();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        JsonArray hours = new JsonArray();
        for (int i = 0; i < count; i++) {
            int dayIndex = (int) Math.max(0, (hour.getTimeInMillis() - today) / (24 * 3600_000L));
            JsonObject day = day(weather, dayIndex);
            int h = hour.get(Calendar.HOUR_OF_DAY);
            double min = day.get("min").getAsDouble();
            double max = day.get("max").getAsDouble();
            // Lowest at 5:00, highest at 14:00, falling again until 5:00.
            double part = h >= 5 && h <= 14 ? (h - 5) / 9.0 : h > 14 ? (29 - h) / 15.0 : (5 - h) / 15.0;
            double temperature = min + (max - min) * part;
            JsonObject entity = new JsonObject();
            entity.addProperty("date", format.format(new Date(hour.getTimeInMillis())));
            entity.addProperty("temperature", Math.round(temperature * 10) / 10.0);
            entity.addProperty("skycon", isNight(h) ? day.get("night").getAsString() : day.get("day").getAsString());
            hours.add(entity);
            hour.add(Calendar.HOUR_OF_DAY, 1);
        }
        return hours;
    }

    /** The rain of the coming two hours: the words, its kind, and its rate for each minute. */
    private static JsonObject minutesRain(JsonObject weather) {
        String skycon = weather.get("skycon").getAsString();
        double rate = weather.has("rainRate") ? weather.get("rainRate").getAsDouble() : 0;
        JsonObject rain = new JsonObject();
        rain.add("description", weather.get("rain"));
        rain.addProperty("weatherType", skycon.contains("SNOW") ? "雪" : skycon.contains("RAIN") ? "雨" : "无");
        JsonArray minutes = new JsonArray();
        for (int i = 0; i < 120; i++) {
            // The rain eases off over the two hours.
            minutes.add(Math.round(rate * (120 - i) / 120.0 * 100) / 100.0);
        }
        rain.add("precipitation_2h", minutes);
        return rain;
    }

    /**
     * From the minute rain: whether it rains now, when it starts (when dry now) or stops (when
     * raining), 0 when that is not within the two hours, and the sky now.
     */
    private static JsonObject hourRainTrend(JsonObject weather, Calendar now) {
        JsonArray minutes = minutesRain(weather).getAsJsonArray("precipitation_2h");
        boolean raining = minutes.get(0).getAsDouble() > 0;
        long change = 0;
        for (int i = 1; i < minutes.size() && change == 0; i++) {
            if (minutes.get(i).getAsDouble() > 0 != raining) {
                change = now.getTimeInMillis() + i * 60_000L;
            }
        }
        JsonObject trend = new JsonObject();
        trend.addProperty("isRaining", raining);
        trend.addProperty(raining ? "rainStopTime" : "rainTime", change);
        trend.addProperty("skycon", sky(weather.get("skycon").getAsString(), isNight(now.get(Calendar.HOUR_OF_DAY))));
        return trend;
    }

    /** Days whose highest temperature rises, or falls, from the day before. */
    private static JsonObject tempTrend(JsonObject weather) {
        int heat = 0;
        int cool = 0;
        for (int i = 1; i < DAYS; i++) {
            double change = day(weather, i).get("max").getAsDouble() - day(weather, i - 1).get("max").getAsDouble();
            if (change > 0) {
                heat++;
            } else if (change < 0) {
                cool++;
            }
        }
        JsonObject trend = new JsonObject();
        trend.addProperty("heatDays", heat);
        trend.addProperty("coolDays", cool);
        return trend;
    }

    /** One entry (the day's offset from today) for each day with rain or snow. */
    private static JsonObject rainTrend(JsonObject weather) {
        JsonArray rainy = new JsonArray();
        for (int i = 0; i < DAYS; i++) {
            JsonObject day = day(weather, i);
            String sky = day.get("day").getAsString() + day.get("night").getAsString();
            if (sky.contains("RAIN") || sky.contains("SNOW") || sky.contains("SLEET")) {
                rainy.add(i);
            }
        }
        JsonObject trend = new JsonObject();
        trend.add("dayInfos", rainy);
        return trend;
    }

    private static String aqiLevel(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度" : aqi <= 200 ? "中度" : aqi <= 300 ? "重度" : "严重";
    }

    private static boolean isNight(int hour) {
        return hour < 6 || hour >= 18;
    }

    /** The night form of a day sky (CLEAR_DAY at 20:00 is CLEAR_NIGHT). */
    private static String sky(String skycon, boolean night) {
        return night && skycon.endsWith("_DAY") ? skycon.substring(0, skycon.length() - 4) + "_NIGHT" : skycon;
    }

    private static Calendar startOfToday() {
        Calendar day = Calendar.getInstance();
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        return day;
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
