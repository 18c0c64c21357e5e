/*
 * Static helpers that map weather condition codes and air-quality readings to display text,
 * drawables, and colour or image resource ids. Condition codes are uppercase strings such as
 * "LIGHT_RAIN", and a null or empty code returns a default before any switch runs. The AQI helpers
 * share the band edges 50/100/150/200/300. They differ in how they turn the Double into an int
 * (intValue truncation or roundAqi) and in what they return at or below zero. Two methods delegate
 * to a WeatherBgService resolved through ARouter at class load, with a fallback when it is null.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_res.R;
import com.comm.common_res.entity.Skycon;
import com.zalrilor.weatheranim.service.WeatherBgService;

public class WeatherUtils {

    /**
     * Resolved once when the class loads and may be null; both methods that use it check for that.
     */
    public static final WeatherBgService WEATHER_BG_SERVICE = ARouter.getInstance().navigation(WeatherBgService.class);

    /**
     * 格式化aqi
     */
    public static String formatAqiValue(Double value) {
        // Example: 0.4 rounds up to 1 and gives "1"; 0.0 or -0.5 give 0 and print "-"; 87.9
        // truncates to "87". value must be non-null because roundAqi unboxes it.
        int result = roundAqi(value);
        if (result <= 0) {
            return "-";
        } else {
            return String.valueOf(result);
        }
    }

    public static Drawable getWeatherBackground(Context context, String weather) {
        // The sun background is the default for empty codes and for any code not matched below.
        Drawable drawable = context.getDrawable(R.drawable.home_item_top_sun_bg);
        if (TextUtils.isEmpty(weather)) {
            return drawable;
        }
        // Day and night variants share one background, and each group of haze, rain (including
        // thunder shower) and snow (including sleet and hail) collapses to a single drawable.
        switch (weather) {
            case "CLEAR_DAY":
            case "CLEAR_NIGHT":
                drawable = context.getDrawable(R.drawable.home_item_top_sun_bg);
                break;
            case "PARTLY_CLOUDY_DAY":
            case "PARTLY_CLOUDY_NIGHT":
                drawable = context.getDrawable(R.drawable.home_item_top_cloudy_bg);
                break;
            case "WIND":
                drawable = context.getDrawable(R.drawable.home_item_top_wind_bg);
                break;
            case "FOG":
                drawable = context.getDrawable(R.drawable.home_item_top_fog_bg);
                break;
            case "LIGHT_HAZE":
            case "MODERATE_HAZE":
            case "HEAVY_HAZE":
                drawable = context.getDrawable(R.drawable.home_item_top_haze_bg);
                break;
            case "SAND":
            case "DUST":
                drawable = context.getDrawable(R.drawable.home_item_top_dust_bg);
                break;
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "THUNDER_SHOWER":
                drawable = context.getDrawable(R.drawable.home_item_top_rain_bg);
                break;
            case "SNOW":
            case "SLEET":
            case "HAIL":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                drawable = context.getDrawable(R.drawable.home_item_top_snow_bg);
                break;

            case "CLOUDY":
                drawable = context.getDrawable(R.drawable.bk_home_item_top_yin_bg);
                break;
        }
        return drawable;
    }


    /**
     * 天气未知时的背景
     */
    public static Drawable getUnknownBackground(Context context) {
        // Returns null when the service could not be resolved, so callers must handle a missing
        // drawable.
        if (WEATHER_BG_SERVICE != null) {
            return WEATHER_BG_SERVICE.weatherUnknow(context);
        }
        return null;
    }


    /**
     * Only the two heaviest rain codes match; "RAIN" and "MODERATE_RAIN" return false.
     */
    public static boolean isStormRain(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                return true;

            default:
                return false;
        }
    }

    /**
     * Only the two heaviest snow codes match; plain "SNOW" returns false.
     */
    public static boolean isStormSnow(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return true;

            default:
                return false;
        }
    }


    /**
     * Only the four graded rain codes match; plain "RAIN" and "THUNDER_SHOWER" return false here,
     * unlike in isPrecipitation.
     */
    public static boolean isAnyRain(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
                return true;

            default:
                return false;
        }
    }

    /**
     * Plain RAIN, SNOW, SLEET and THUNDER_SHOWER count as precipitation; HAIL, haze, fog, dust,
     * sand and wind do not.
     */
    public static boolean isPrecipitation(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "RAIN":
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
            case "STORM_RAIN":
            case "HEAVY_RAIN":
            case "SNOW":
            case "SLEET":
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
            case "THUNDER_SHOWER":
                return true;

            default:
                return false;
        }
    }

    /**
     * Only the two lighter graded rain codes match, so "RAIN" and "HEAVY_RAIN" give false.
     */
    public static boolean isLightOrModerateRain(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "LIGHT_RAIN":
            case "MODERATE_RAIN":
                return true;

            default:
                return false;
        }
    }

    /**
     * Only the two lighter graded snow codes match.
     */
    public static boolean isLightOrModerateSnow(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
                return true;

            default:
                return false;
        }
    }

    /**
     * Plain SNOW and SLEET are not counted, only the four graded snow codes.
     */
    public static boolean isAnySnow(String weather) {
        if (TextUtils.isEmpty(weather)) {
            return false;
        }
        switch (weather) {
            case "LIGHT_SNOW":
            case "MODERATE_SNOW":
            case "STORM_SNOW":
            case "HEAVY_SNOW":
                return true;

            default:
                return false;
        }
    }

    /**
     * 获取空气质量指数图标通用方法
     *
     * @param aqi 空气质量值
     * @return 图标资源ID，无效值返回-1
     */
    public static int getAirIcon(Double aqi) {
        // Truncates instead of using roundAqi: 0.7 becomes 0 and returns -1, while
        // getAirQualityLevel rounds 0.7 up to 1. aqi must be non-null.
        int value = aqi.intValue();
        if (value <= 0) {
            return -1;
        }
        if (value <= 50) {
            return R.mipmap.ts_air_you_icon;
        } else if (value <= 100) {
            return R.mipmap.ts_air_liang_icon;
        } else if (value <= 150) {
            return R.mipmap.ts_air_qingdu_icon;
        } else if (value <= 200) {
            return R.mipmap.ts_air_zhongdu_icon;
        } else if (value <= 300) {
            return R.mipmap.ts_air_serious_icon;
        } else {
            return R.mipmap.ts_air_yanzhong_icon;
        }
    }

    /**
     * 获取空气质量大背景图标通用方法
     */
    public static int getAqiBackgroundMipmap(Double aqi) {
        // Zero lands in the first band, while negatives fail every range check and reach the last
        // branch. Example: 150.9 truncates to 150, which gives the light-pollution background.
        int result = aqi.intValue();
        if (result >= 0 && result <= 50) {
            // 优质空气
            return R.mipmap.ts_aqi_you_bg;
        } else if (result > 50 && result <= 100) {
            // 良好空气
            return R.mipmap.ts_aqi_liang_bg;
        } else if (result > 100 && result <= 150) {
            // 轻度污染
            return R.mipmap.ts_aqi_qingdu_pollution_bg;
        } else if (result > 150 && result <= 200) {
            // 中度污染
            return R.mipmap.ts_aqi_medium_pollution_bg;
        } else if (result > 200 && result <= 300) {
            // 重度污染
            return R.mipmap.ts_aqi_severe_pollution_bg;
        } else {
            // 严重污染或负值
            return R.mipmap.ts_aqi_yanzhong_pollution_bg;
        }
    }


    /**
     * 获取空气质量级别描述
     */
    public static String getAirQualityLevel(Double aqi) {
        // Uses roundAqi, so 0.2 becomes 1 and gives 空气优, while exactly 0 or any value at or below
        // -1 gives an empty string.
        int result = roundAqi(aqi);
        if (result <= 0) {
            return "";
        } else if (result > 0 && result <= 50) {
            return "空气优";
        } else if (result > 50 && result <= 100) {
            return "空气良";
        } else if (result > 100 && result <= 150) {
            return "轻度污染";
        } else if (result > 150 && result <= 200) {
            return "中度污染";
        } else if (result > 200 && result <= 300) {
            return "重度污染";
        } else {
            return "严重污染";
        }
    }


    /**
     * 获取空气质量指数颜色通用方法
     *
     * @param value 空气质量值
     * @return 颜色资源ID
     */
    public static int getAqiColor(int value) {
        // Negative values, like values above 300, get the last colour; the ByValue wrapper below
        // truncates its Double before calling this.
        if (value >= 0 && value <= 50) {
            return R.color.you;
        } else if (value > 50 && value <= 100) {
            return R.color.liang;
        } else if (value > 100 && value <= 150) {
            return R.color.qingdu;
        } else if (value > 150 && value <= 200) {
            return R.color.modeldu;
        } else if (value > 200 && value <= 300) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    /**
     * Truncates with intValue, so 50.9 becomes 50 and still gets the first colour; a null value
     * throws on unboxing.
     */
    public static int getAqiColorByValue(Double value) {
        return getAqiColor(value.intValue());
    }


    public static int getAqiBackgroundColor(int value) {
        // Same bands as getAqiColor, returning the matching background colour ids; negatives also
        // fall to the last one.
        if (value >= 0 && value <= 50) {
            // 优
            return R.color.you_background;
        } else if (value > 50 && value <= 100) {
            // 良
            return R.color.liang_background;
        } else if (value > 100 && value <= 150) {
            // 轻度污染
            return R.color.qingdu_background;
        } else if (value > 150 && value <= 200) {
            // 中度污染
            return R.color.modeldu_background;
        } else if (value > 200 && value <= 300) {
            // 重度污染
            return R.color.zhongdu_background;
        } else {
            // 严重污染
            return R.color.yanzhongwuran_background;
        }
    }

    public static int getAqiBackgroundColorByValue(Double value) {
        // Truncates like getAqiColorByValue before choosing the band.
        return getAqiBackgroundColor(value.intValue());
    }


    public static int getUvColor(long value) {
        // UV bands are 0–5, 6–10, 11–35, 36–60 and 61–90, with values above 90 and all negatives
        // getting the last colour, in the same colour order as the AQI scale.
        if (value >= 0 && value <= 5) {
            return R.color.you;
        } else if (value > 5 && value <= 10) {
            return R.color.liang;
        } else if (value > 10 && value <= 35) {
            return R.color.qingdu;
        } else if (value > 35 && value <= 60) {
            return R.color.modeldu;
        } else if (value > 60 && value <= 90) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    public static int getPm10Color(long value) {
        // PM10 uses its own edges 100/200/700/1200/2340 on the same six colours; negatives get the
        // last colour.
        if (value >= 0 && value <= 100) {
            return R.color.you;
        } else if (value > 100 && value <= 200) {
            return R.color.liang;
        } else if (value > 200 && value <= 700) {
            return R.color.qingdu;
        } else if (value > 700 && value <= 1200) {
            return R.color.modeldu;
        } else if (value > 1200 && value <= 2340) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }


    public static int getSo2Color(long value) {
        // SO2 edges are 160/200/300/400/800; a value of 161 already moves to the second colour.
        if (value >= 0 && value <= 160) {
            return R.color.you;
        } else if (value > 160 && value <= 200) {
            return R.color.liang;
        } else if (value > 200 && value <= 300) {
            return R.color.qingdu;
        } else if (value > 300 && value <= 400) {
            return R.color.modeldu;
        } else if (value > 400 && value <= 800) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    public static int getNo2Color(long value) {
        // NO2 edges are 50/150/250/350/420, so 421 and above gets the last colour.
        if (value >= 0 && value <= 50) {
            return R.color.you;
        } else if (value > 50 && value <= 150) {
            return R.color.liang;
        } else if (value > 150 && value <= 250) {
            return R.color.qingdu;
        } else if (value > 250 && value <= 350) {
            return R.color.modeldu;
        } else if (value > 350 && value <= 420) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    public static int getO3Color(long value) {
        // O3 edges are 35/75/115/150/250 on the same six colours.
        if (value >= 0 && value <= 35) {
            return R.color.you;
        } else if (value > 35 && value <= 75) {
            return R.color.liang;
        } else if (value > 75 && value <= 115) {
            return R.color.qingdu;
        } else if (value > 115 && value <= 150) {
            return R.color.modeldu;
        } else if (value > 150 && value <= 250) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    public static int getCoColor(long value) {
        // Unlike the other pollutant helpers there is no lower bound check, so negatives get the
        // first colour; the edges are 50/150/475/800/1600.
        if (value <= 50) {
            return R.color.you;
        } else if (value <= 150) {
            return R.color.liang;
        } else if (value <= 475) {
            return R.color.qingdu;
        } else if (value <= 800) {
            return R.color.modeldu;
        } else if (value <= 1600) {
            return R.color.zhongdu;
        } else {
            return R.color.yanzhongwuran;
        }
    }

    public static int[] fillThemeColors(int[] colors) {
        int[] result;
        // Ignores the input values and returns a new array of the same length filled with the
        // theme blue colour id; null input gives an empty array.
        if (colors == null) {
            result = new int[0];
        } else {
            result = new int[colors.length];
        }
        for (int i = 0; i < result.length; i++) {
            result[i] = R.color.app_theme_blue_color;
        }
        return result;
    }

    public static String getZodiacYear(String ganZhiYear) {
        // Returns for the first earthly-branch character found, checking 子 through 亥 in order. For
        // example "甲辰" contains 辰 and gives 龙年, and no match gives "". ganZhiYear must be
        // non-null.
        if (ganZhiYear.contains("子")) {
            return "鼠年";
        } else if (ganZhiYear.contains("丑")) {
            return "牛年";
        } else if (ganZhiYear.contains("寅")) {
            return "虎年";
        } else if (ganZhiYear.contains("卯")) {
            return "兔年";
        } else if (ganZhiYear.contains("辰")) {
            return "龙年";
        } else if (ganZhiYear.contains("巳")) {
            return "蛇年";
        } else if (ganZhiYear.contains("午")) {
            return "马年";
        } else if (ganZhiYear.contains("未")) {
            return "羊年";
        } else if (ganZhiYear.contains("申")) {
            return "猴年";
        } else if (ganZhiYear.contains("酉")) {
            return "鸡年";
        } else if (ganZhiYear.contains("戌")) {
            return "狗年";
        } else if (ganZhiYear.contains("亥")) {
            return "猪年";
        } else {
            return "";
        }
    }


    public static String getAqiLevelName(Double aqi) {
        // Only negatives give ""; 0 through 0.99 truncate to 0 and return 优, unlike
        // getAqiLevelText, which returns "" for 0.
        int result = aqi.intValue();
        if (result < 0) {
            return "";
        } else if (result <= 50) {
            return "优";
        } else if (result <= 100) {
            return "良";
        } else if (result <= 150) {
            return "轻度";
        } else if (result <= 200) {
            return "中度";
        } else if (result <= 300) {
            return "重度";
        } else {
            return "严重";
        }
    }

    public static int getAqiBackgroundDrawable(Double aqiValue) {
        // Same bands as getAqiBackgroundMipmap but returns drawable ids; negatives fall to the
        // last branch.
        int result = aqiValue.intValue();
        if (result >= 0 && result <= 50) {
            // 优质空气
            return R.drawable.ts_aqi_you_bg;
        } else if (result > 50 && result <= 100) {
            // 良好空气
            return R.drawable.ts_aqi_liang_bg;
        } else if (result > 100 && result <= 150) {
            // 轻度污染
            return R.drawable.ts_aqi_qingdu_bg;
        } else if (result > 150 && result <= 200) {
            // 中度污染
            return R.drawable.ts_aqi_model_bg;
        } else if (result > 200 && result <= 300) {
            // 重度污染
            return R.drawable.ts_aqi_zhongdu_bg;
        } else {
            // 严重污染或负值
            return R.drawable.ts_aqi_yanzhong_bg;
        }
    }

    public static int getAqiLevelIndex(Double aqi) {
        // The index follows the same band order, for example 120.5 truncates to 120 and returns 2;
        // negatives return 5.
        int result = aqi.intValue();
        if (result >= 0 && result <= 50) {
            // 0: 优质空气
            return 0;
        } else if (result > 50 && result <= 100) {
            // 1: 良好空气
            return 1;
        } else if (result > 100 && result <= 150) {
            // 2: 轻度污染
            return 2;
        } else if (result > 150 && result <= 200) {
            // 3: 中度污染
            return 3;
        } else if (result > 200 && result <= 300) {
            // 4: 重度污染
            return 4;
        } else {
            // 5: 严重污染或负值
            return 5;
        }
    }

    /**
     * 空气质量值取整：小于1时向上取整，其余直接截断
     * @param aqi 原始空气质量值
     * @return 处理后的整数值
     */
    public static int roundAqi(Double aqi) {
        double value = aqi;
        // Ceiling applies only below 1, so a small positive reading is not shown as 0. For example
        // 0.3 gives 1, -0.5 gives 0 (ceil yields -0.0) and -1.2 gives -1. Values of 1 or more
        // truncate, so 99.9 gives 99. A null aqi throws on unboxing.
        if (value < 1) {
            value = Math.ceil(value);
        }
        return (int) value;
    }

    /*
    * 根据Skycon对象获取描述
    * */
    public static String getSkyconDescription(Skycon skycon) {
        // An empty day falls back to night and an empty night falls back to day. If both are
        // empty, getWeatherDesc receives the empty night value. When they differ, the day and
        // night descriptions are joined with 转.
        if (skycon == null) {
            return "";
        }
        if (TextUtils.isEmpty(skycon.getDay())) {
            return skycon.getWeatherDesc(skycon.getNight());
        }
        if (TextUtils.isEmpty(skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        }
        if (TextUtils.equals(skycon.getDay(), skycon.getNight())) {
            return skycon.getWeatherDesc(skycon.getDay());
        }
        return skycon.getWeatherDesc(skycon.getDay()) + "转" + skycon.getWeatherDesc(skycon.getNight());
    }



    /**
     * skycon 静态图标
     *
     * @param context    context
     * @param skycon     天气标志
     * @param isAnimPath 传给 WeatherBgService 的标志
     * @return 对应资源图标
     */
    public static Drawable getStaticSkycon(Context context, String skycon, boolean isAnimPath) {
        // Catches Error, not Exception, and then returns null; without the service a fixed
        // unknown-weather mipmap is returned instead.
        try {
            if (WEATHER_BG_SERVICE != null) {
                return WEATHER_BG_SERVICE.getStaticSkycon(context, skycon, isAnimPath);
            } else {
                return context.getDrawable(R.mipmap.ts_static_unknow);
            }
        } catch (Error error) {
            return null;
        }
    }

    public static String getWeatherText(String weatherType) {
        if (TextUtils.isEmpty(weatherType)) {
            return "未知";
        }

        // Every code used in getWeatherBackground has a text here; empty and unlisted codes give
        // 未知.
        switch (weatherType) {
            case "CLEAR_DAY": // 晴（白天）
            case "CLEAR_NIGHT": // 晴（夜间）
                return "晴";
            case "PARTLY_CLOUDY_DAY": // 多云（白天）
            case "PARTLY_CLOUDY_NIGHT": // 多云（夜间）
                return "多云";
            case "CLOUDY": // 阴
                return "阴";
            case "LIGHT_HAZE": // 轻度雾霾
                return "轻度雾霾";
            case "MODERATE_HAZE": // 中度雾霾
                return "中度雾霾";
            case "HEAVY_HAZE": // 重度雾霾
                return "重度雾霾";
            case "LIGHT_RAIN": // 小雨
                return "小雨";
            case "MODERATE_RAIN": // 中雨
                return "中雨";
            case "HEAVY_RAIN": // 大雨
                return "大雨";
            case "STORM_RAIN": // 暴雨
                return "暴雨";
            case "THUNDER_SHOWER": // 雷阵雨
                return "雷阵雨";
            case "SLEET": // 雨夹雪
                return "雨夹雪";
            case "LIGHT_SNOW": // 小雪
                return "小雪";
            case "MODERATE_SNOW": // 中雪
                return "中雪";
            case "HEAVY_SNOW": // 大雪
                return "大雪";
            case "STORM_SNOW": // 暴雪
                return "暴雪";
            case "DUST": // 浮尘
                return "浮尘";
            case "SAND": // 沙尘
                return "沙尘";
            case "WIND": // 大风
                return "大风";
            case "FOG": // 雾
                return "雾";
            case "RAIN": // 雨
                return "雨";
            case "SNOW": // 雪
                return "雪";
            case "HAIL": // 冰雹
                return "冰雹";
            default:
                return "未知";
        }
    }

    /**
     * 获取AQI等级文字描述（通用方法）
     *
     * @param aqi 空气质量指数
     * @return 等级描述
     */
    public static String getAqiLevelText(int aqi) {
        // Zero and negatives give ""; for example 151 falls in the fourth band and gives 中度.
        if (aqi <= 0) {
            return "";
        }
        if (aqi <= 50) {
            return "优";
        } else if (aqi <= 100) {
            return "良";
        } else if (aqi <= 150) {
            return "轻度";
        } else if (aqi <= 200) {
            return "中度";
        } else if (aqi <= 300) {
            return "重度";
        } else {
            return "严重";
        }
    }

    /**
     * 获取AQI等级文字描述（包装方法）
     *
     * @param aqi 空气质量指数
     * @return 等级描述
     */
    public static String getAqiLevelTextByValue(Double aqi) {
        // Truncates first, so 0.8 becomes 0 and gives "", whereas getAirQualityLevel would round
        // it up to 1.
        return getAqiLevelText(aqi.intValue());
    }

    /**
     * 通用的空气质量等级判断方法
     * @param aqi 空气质量指数
     * @return 相应的背景图标 ID
     */
    public static int getAirQualityBackground(Double aqi) {
        // The at-or-below-zero case returns a transparent colour resource instead of a mipmap; 0.4
        // rounds up to 1 and gets the first-band background.
        int roundedValue = roundAqi(aqi);
        if (roundedValue <= 0) {
            return R.color.public_color_transparent;
        } else if (roundedValue > 0 && roundedValue <= 50) {
            return R.mipmap.ts_air_quality_you_bg;
        } else if (roundedValue > 50 && roundedValue <= 100) {
            return R.mipmap.ts_air_quality_liang_bg;
        } else if (roundedValue > 100 && roundedValue <= 150) {
            return R.mipmap.ts_air_quality_qingdu_bg;
        } else if (roundedValue > 150 && roundedValue <= 200) {
            return R.mipmap.ts_air_quality_moderate_bg;
        } else if (roundedValue > 200 && roundedValue <= 300) {
            return R.mipmap.ts_air_quality_severe_bg;
        } else {
            return R.mipmap.ts_air_quality_yanzhong_bg;
        }
    }

    /**
     * 根据空气质量获取叶子图标
     * @param aqi 空气质量值
     * @return 对应的图标资源ID
     */
    public static int getLeafIcon(Double aqi) {
        // Uses the same rounding and bands as getAirQualityBackground: 0.4 gives leaf1, 300.5
        // becomes 300 and gives leaf5, and 301 gives leaf6.
        int roundedValue = roundAqi(aqi);
        if (roundedValue <= 0) {
            return R.color.public_color_transparent;
        } else if (roundedValue <= 50) {
            return R.mipmap.ts_icon_leaf1;
        } else if (roundedValue <= 100) {
            return R.mipmap.ts_icon_leaf2;
        } else if (roundedValue <= 150) {
            return R.mipmap.ts_icon_leaf3;
        } else if (roundedValue <= 200) {
            return R.mipmap.ts_icon_leaf4;
        } else if (roundedValue <= 300) {
            return R.mipmap.ts_icon_leaf5;
        } else {
            return R.mipmap.ts_icon_leaf6;
        }
    }
}
