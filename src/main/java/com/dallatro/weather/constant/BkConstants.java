/*
 * Groups fixed values: day and night suffixes and words, preference key names, permission-state
 * strings, weather condition codes, and push field names and type codes. The nested interfaces and
 * the static class only group related values and hold no behavior. Many preference keys end in an
 * underscore while the rest end in a letter, so the two kinds of key differ in form. Changing any
 * string value here changes what it matches, while renaming a field does not.
 */
package com.dallatro.weather.constant;

public class BkConstants {

    /**
     * Carries its own leading underscore, so appending it to a base name gives, for example,
     * "icon_night". SKYCON_NIGHT is the bare word without the underscore.
     */
    public static final String NIGHT_SUFFIX = "_night";
    public static final String DAY_SUFFIX = "_day";
    public static final String SKYCON_NIGHT = "night";
    public static final String SKYCON_DAY = "day";

    //设置动画轮播值
    public static final int FLIP_DEFAULT_INTERVAL = 3;
    public static final int infoStreamCorner = 5;

    public static final String HISTORY_TODAY_DATE = "history_today_date";

    //定位类型
    public static final int LOCATION_CITY = 1;



    //初次安装时间
    public static String FIRST_INSTALL_TIME = "FIRST_INSTALL_TIME";

    //日历弹窗布局
    public static String CALENDAR_BACKGROUND = "CALENDAR_BACKGROUND";

    public static final String FIRST_GUIDE_SHOW  = "first_guide_show";

    public static final String FIRST_OPEN_APP = "first_open_app";


    public static final String KEY_OAID = "key_oaid";

    //h5跳转返回
    public final static int H5_GO_BACK=9876;

    public static class Settings {
        public static final String SWITCHKEY_ANIMATION = "setting_switch_anim";
        /**
         * Equals SWITCHKEY_ANIMATION with "_operate" appended, so the two keys share a leading
         * part but stay distinct.
         */
        public static final String SWITCHKEY_ANIMATION_OPERATE =
                "setting_switch_anim_operate";
    }

    public interface PermissionStatus {
        /**
         * Comparisons against this constant use the literal "nerver". Renaming the field changes
         * nothing, but editing the string changes what matches.
         */
        String NERVER = "nerver";     //拒绝并且不再提醒
        String REFUSE = "refuse";     //拒绝一次
        String NONE = "none";         //已经同意
    }
    /**
     * SharedPreference 的Key
     */
    public interface SharePre {
        String First_Install = "First_Install_";
        String CUR_APP_DATETIME = "current_app_date_time";
        String ThreeHundredHours = "JK_360_";
        String Chart = "chart_";
        String days_15_temp_trend = "days_15_temp_trend_";
        String days_15_rain_trend = "days_15_rain_trend_";
        String days_45_temp_trend = "days_45_temp_trend_";
        String days_45_rain_trend = "days_45_rain_trend_";

        String YY_CENTER = "Zx_yy_center_";

        String UI_Mode = "UI_Mode";
        String NewAlertWarning = "New_AlertWarning_";
        String HealthAdvice = "New_Health_Advice_";
        String Hour_72_New = "New_Hour_72_";
        /**
         * Differs from Hour_72_New only in its leading part, "Zx_" versus "New_", so the two name
         * separate entries.
         */
        String Hour_72 = "Zx_Hour_72_";
        String Living_New = "New_Living_";
        String Day_15_New = "new_day_15_";
        String Home_Day_15_New = "home_new_day_15_";
        /**
         * This value is also the start of Home_Day_3_Compare's value, so any lookup that matches
         * keys by leading text would catch both.
         */
        String Home_Day_3 = "home_day_3_";
        String Home_Day_3_Compare = "home_day_3_compare_";
        /**
         * Differs from Home_Day_15_New by the extra "new_", so each names its own entry.
         */
        String Home_Day_15_New_New = "home_new_new_day_15_";
        String RealTimeNew = "new_realtime_";
        String RealTimeAqiNew = "new_aqi_realtime_";
        String Water = "new_water_";
        String Day_15_Aqi_New = "new_day_aqi_15_";
        String Day_15 = "Zx_day_15_";
        String LOCATION_AREACODE = "Location_AreaCode_Key";
        /**
         * The value ends in _NEW though the field name does not; only the value acts as the key.
         */
        String HOME_WEATHER_FORECAST_VIDEO = "HOME_WEATHER_FORECAST_VIDEO_NEW";
        String HOME_WEATHER_FORECAST_VIDEO_LIST = "HOME_WEATHER_FORECAST_VIDEO_LIST";

        String Home_Air_Quality = "home_air_quality_";


        /**
         * 每个地区的子位置
         */
        String AqiPosition = "New_Aqi_Position_";
        String AlertStatus = "Ts_AlertStatus_";
        /**
         * AqiPosition's value is the leading part of this value and of AqiPositionLatitude's, so a
         * leading-text match on it would take in all three.
         */
        String AqiPositionLongitude = "New_Aqi_Position_Longitude_";
        String AqiPositionLatitude = "New_Aqi_Position_Latitude_";


        /**
         * 流星动画权限dialog 出现的次数
         */
        String HOME_SUSPENDED_WINDOW_DIALOG = "HOME_SUSPENDED_WINDOW_DIALOG";

        /**
         * 流星动画权限dialog 上次出现时间
         */
        String HOME_SUSPENDED_WINDOW_TIME_DIALOG = "HOME_SUSPENDED_WINDOW_TIME_DIALOG";

        /**
         * 首页消息推送开关
         */
        String HOME_PUSH_PERMISSION_DIALOG = "HOME_PUSH_PERMISSION_DIALOG";

        /**
         * 用户协议
         */
        String Zx_Permsssion_Cold = "zx_permsssion_cold";

        /**
         * Cold, location, write-storage and read-phone-state keys share the leading text
         * "zx_permsssion_" and differ only in their last word.
         */
        String Zx_Permsssion_Location = "zx_permsssion_location";

        String Zx_Permsssion_WriteStorage = "zx_permsssion_writestorage";

        String Zx_Permsssion_ReadPhoneState = "zx_permsssion_readphonestate";

        /**
         * 45天弹出权限
         */
        String xw_day45_permission_date = "xw_day45_permission_date";



        String DAY_CONTRAST_PERMISSION_TIME = "day_contrast_permission_time";

        /**
         * 首页判断space的方法 直接判断权限
         */
        String APP_LOCATION_PERMISSION_STATUS = "app_location_permission_status";


        String Zx_Refuse_Cur_Date = "zx_refuse_cur_date";


        /**
         * umeng_crash_user_id_key
         */
        String UMENG_CRASH_USER_ID_KEY = "umeng_crash_user_id_key";

        /**
         * 常驻 同步协议版本
         */
        String Regular_Native_Protocol_Version="Regular_Native_Protocol_Version";

        /**
         * huawei_attribution_custom_key
         */
        String HUAWEI_ATTRIBUTION_CUSTOM_KEY="huawei_attribution_custom_key";

        /**
         * 首次弹出定位权限的处理
         */
        String HOME_FIRST_LOCATION_DIALOG = "HOME_FIRST_LOCATION_DIALOG";

        /**
         * 记录分钟级降雨首页弹窗权限的时间
         */
        String MINUTE_WATER_PERMISSION_TIME = "minute_water_permission_time";
    }

    /**
     * 天气图标类型（con_type）
     */
    public interface WeatherType {
         /**
          * Each value spells its own field name, for example CLEAR_DAY is "CLEAR_DAY". Its
          * upper-case _DAY and _NIGHT endings differ in case from DAY_SUFFIX and NIGHT_SUFFIX, so
          * those suffixes cannot build these values.
          */
         String CLEAR_DAY = "CLEAR_DAY";
         String CLEAR_NIGHT = "CLEAR_NIGHT";
         String PARTLY_CLOUDY_DAY = "PARTLY_CLOUDY_DAY";
         String PARTLY_CLOUDY_NIGHT = "PARTLY_CLOUDY_NIGHT";
         String CLOUDY = "CLOUDY";
         String LIGHT_HAZE = "LIGHT_HAZE";
         String MODERATE_HAZE = "MODERATE_HAZE";
         String HEAVY_HAZE = "HEAVY_HAZE";
         String LIGHT_RAIN = "LIGHT_RAIN";
         String MODERATE_RAIN = "MODERATE_RAIN";
         String HEAVY_RAIN = "HEAVY_RAIN";
         String STORM_RAIN = "STORM_RAIN";
         String FOG = "FOG";
         String LIGHT_SNOW = "LIGHT_SNOW";
         String MODERATE_SNOW = "MODERATE_SNOW";
         String HEAVY_SNOW = "HEAVY_SNOW";
         String STORM_SNOW = "STORM_SNOW";
         String DUST = "DUST";
         String SAND = "SAND";
         String WIND = "WIND";
         String THUNDER_SHOWER = "THUNDER_SHOWER";
         String HAIL = "HAIL";
         String SLEET = "SLEET";
         String RAIN = "RAIN";
         String SNOW= "SNOW";
         String PARTLY_RAIN= "PARTLY_RAIN";
    }


    /**
     * 样式类型
     */
    public interface CityType {
        /**
         * The single member of CityType.
         */
        int FOURTH_LEVEL = 4; // 其他地区 - 定位缺省，默认样式

    }

    public interface PushKey {
        /**
         * Key strings for a push's type, area code and payload data.
         */
        String KEY_TYPE = "type";
        String KEY_AREACODE = "areaCode";
        String KEY_PUSH_DATA = "pushData";

    }
    public interface PushType {
        /**
         * Type codes are the strings "1" to "8", so they match only string values: an Integer 1
         * compared with equals does not match "1".
         */
        String TODAY_WEATHER = "1";  //今日
        String TOMORROW_WEATHER = "2"; //明日
        String WARNNING_WEATHER = "3"; //预警
        String AIRQUALITY_WEATHER = "4"; //空气
        String HEALTH_WEATHER = "5"; //穿衣
        String ALERTRAIN_WEATHER = "6"; //预警降雨
        String DAY15_WEATHER = "7"; //15天趋势
        String NEWS_WEATHER = "8"; //新闻
    }



}
