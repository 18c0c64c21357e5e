/*
 * Defines the text ids of ad slots as string constants and has no behaviour. Every constant below
 * the prefix is AD_SLOT_PREFIX plus a fixed suffix, so AD_SLOT_WEATHER_BANNER is "bk_" +
 * "weather_banner" = "bk_weather_banner". Interface fields are implicitly public static final, and
 * each concatenation is a constant expression. The compiler therefore copies the finished text
 * into every class that reads it, and those classes keep the old text until they are recompiled
 * after a change here. Each value is exact text: a different case, dot or underscore makes a
 * different id.
 */
package unnamed;

/**
 * 广告位id
 */
public interface AdSlotIds {
    /**
     * Must stay declared above the other constants, because they read it by simple name in their
     * initializers and Java rejects such a read before the field's declaration. Changing it
     * changes every slot id in this interface at once.
     */
    String AD_SLOT_PREFIX = "bk_";
    String AD_SLOT_WEATHER_BANNER= AD_SLOT_PREFIX+"weather_banner";
    String AD_SLOT_WEATHER_FLOAT_ICON_RIGHT= AD_SLOT_PREFIX+"weather_float_icon_right";
    String AD_SLOT_WEATHER_FLOAT_ICON_LEFT= AD_SLOT_PREFIX+"weather_float_icon_left";
    String AD_SLOT_WEATHER_FLOAT_ICON_UNDERWARN= AD_SLOT_PREFIX+"weather_float_icon_underwarn";
    String AD_SLOT_WEATHER_FLOAT_BANNER= AD_SLOT_PREFIX+"weather_float_banner";
    /**
     * Value is bk_weathervideo_video. AD_SLOT_WEATHER_WEATHERVIDEO and AD_SLOT_VIDEO_WEATHERVIDEO
     * further down use the same words in other orders, so all three are distinct ids.
     */
    String AD_SLOT_WEATHERVIDEO_VIDEO= AD_SLOT_PREFIX+"weathervideo_video";
    String AD_SLOT_WEATHER_TOP_PUSH= AD_SLOT_PREFIX+"weather_top_push";
    String AD_SLOT_WEATHER_TODAY= AD_SLOT_PREFIX+"weather_today";
    String AD_SLOT_WEATHER_NEARDAY= AD_SLOT_PREFIX+"weather_nearday";
    /**
     * A Java name cannot start with a digit, so the digits come after AD_SLOT_ in the name, while
     * in the value they follow the prefix directly: bk_45day_rain.
     */
    String AD_SLOT_45DAY_RAIN= AD_SLOT_PREFIX+"45day_rain";
    String AD_SLOT_45DAY_WEATHERINFO= AD_SLOT_PREFIX+"45day_weatherinfo";

    /**
     * Cold and hot start ids come in pairs, each with a second variant ending in _2, e.g.
     * bk_start_cold and bk_start_cold_2. Each is a separate literal, not a number derived at run
     * time.
     */
    String AD_SLOT_START_COLD = AD_SLOT_PREFIX+"start_cold";
    String AD_SLOT_START_HOT = AD_SLOT_PREFIX+"start_hot";
    String AD_SLOT_START_COLD_2 = AD_SLOT_PREFIX+"start_cold_2";
    String AD_SLOT_START_HOT_2 = AD_SLOT_PREFIX+"start_hot_2";
    /**
     * A dot is not allowed in a Java name, so the name writes _3_0, but the value keeps the dot:
     * bk_start_activity_cold_3.0. Any copy of this id written elsewhere must use the dot form.
     */
    String AD_SLOT_START_ACTIVITY_COLD_3_0 = AD_SLOT_PREFIX+"start_activity_cold_3.0";
    String AD_SLOT_START_ACTIVITY_HOT_3_0 = AD_SLOT_PREFIX+"start_activity_hot_3.0";
    String AD_SLOT_START_FULLSCREEN_COLDINSERT_CHANGE = AD_SLOT_PREFIX+"start_fullscreen_coldinsert_change";
    String AD_SLOT_START_FULLSCREEN_HOTINSERT_CHANGE = AD_SLOT_PREFIX+"start_fullscreen_hotinsert_change";
    String AD_SLOT_START_FULLSCREEN_ACTIVITY_COLD_3_0 = AD_SLOT_PREFIX+"start_fullscreen_activity_cold_3.0";
    String AD_SLOT_START_FULLSCREEN_ACTIVITY_HOT_3_0 = AD_SLOT_PREFIX+"start_fullscreen_activity_hot_3.0";

    String AD_SLOT_LIFE_DETAIL= AD_SLOT_PREFIX+"life_detail";
    String AD_SLOT_WEATHER_LIFE_TXTLINK= AD_SLOT_PREFIX+"weather_life_txtlink";
    String AD_SLOT_WEATHER_LIFE_CARD= AD_SLOT_PREFIX+"weather_life_card";
    String AD_SLOT_LIFE_CARD1= AD_SLOT_PREFIX+"life_card1";
    String AD_SLOT_LIFE_CARD2= AD_SLOT_PREFIX+"life_card2";
    String AD_SLOT_LIFE_TRAVEL_CARD= AD_SLOT_PREFIX+"life_travel_card";
    String AD_SLOT_LIFE_HEALTH_CARD= AD_SLOT_PREFIX+"life_health_card";
    String AD_SLOT_WEATHER_PERIPHERY_INSERT= AD_SLOT_PREFIX+"weather_periphery_insert";
    String AD_SLOT_WEATHER_LIST_INSERT= AD_SLOT_PREFIX+"weather_list_insert";
    String AD_SLOT_WEATHER_VOICE= AD_SLOT_PREFIX+"weather_voice";
    /**
     * This suffix uses lowercase 24h, while the next constant and several others below use
     * uppercase 24H. String equality is case-sensitive, so bk_weather_24h_video and a 24H spelling
     * would not match.
     */
    String AD_SLOT_WEATHER_24H_VIDEO= AD_SLOT_PREFIX+"weather_24h_video";
    String AD_SLOT_WEATHER_24H_CORNER= AD_SLOT_PREFIX+"weather_24H_corner";
    String AD_SLOT_WEATHER_15DAY_CORNER= AD_SLOT_PREFIX+"weather_15day_corner";
    /**
     * These four icon ids combine right or left with amongbig or amongsmall, and each value
     * repeats its name's words in lowercase.
     */
    String AD_SLOT_WEATHER_ICON_RIGHT_AMONGBIG= AD_SLOT_PREFIX+"weather_icon_right_amongbig";
    String AD_SLOT_WEATHER_ICON_LEFT_AMONGBIG= AD_SLOT_PREFIX+"weather_icon_left_amongbig";
    String AD_SLOT_WEATHER_ICON_RIGHT_AMONGSMALL= AD_SLOT_PREFIX+"weather_icon_right_amongsmall";
    String AD_SLOT_WEATHER_ICON_LEFT_AMONGSMALL= AD_SLOT_PREFIX+"weather_icon_left_amongsmall";

    String AD_SLOT_WEATHER_45DAY_CORNER= AD_SLOT_PREFIX+"weather_45day_corner";
    String AD_SLOT_WEATHER_45DAY_INSERT= AD_SLOT_PREFIX+"weather_45day_insert";
    /**
     * AD_SLOT_WEATHER_45DAY_VIDEO and the next constant differ only by the trailing 1 in
     * bk_weather_45day_video1, and AD_SLOT_WEATHER_45DAYS differs by a trailing s. Each is its own
     * id.
     */
    String AD_SLOT_WEATHER_45DAY_VIDEO= AD_SLOT_PREFIX+"weather_45day_video";
    String AD_SLOT_WEATHER_45DAY_VIDEO1= AD_SLOT_PREFIX+"weather_45day_video1";
    String AD_SLOT_WEATHER_45DAY_TXTLINK= AD_SLOT_PREFIX+"weather_45day_txtlink";
    String AD_SLOT_WEATHER_45DAY_FULLINSERT= AD_SLOT_PREFIX+"weather_45day_fullinsert";
    String AD_SLOT_WEATHER_45DAYS= AD_SLOT_PREFIX+"weather_45days";
    String AD_SLOT_METEOROLOGY_45DAY_FULLINSERT= AD_SLOT_PREFIX+"meteorology_45day_fullinsert";
    String AD_SLOT_METEOROLOGY_45DAY_VIDEO= AD_SLOT_PREFIX+"meteorology_45day_video";
    String AD_SLOT_METEOROLOGY_INSERT= AD_SLOT_PREFIX+"meteorology_insert";
    String AD_SLOT_METEOROLOGY_BANNER= AD_SLOT_PREFIX+"meteorology_banner";
    String AD_SLOT_METEOROLOGY_AGRI= AD_SLOT_PREFIX+"meteorology_agri";
    String AD_SLOT_METEOROLOGY_FISH= AD_SLOT_PREFIX+"meteorology_fish";
    String AD_SLOT_METEOROLOGY_GRAM= AD_SLOT_PREFIX+"meteorology_gram";
    /**
     * Holds bk_weather_24H_insert, the same text as the constant after it. Because the two are
     * equal compile-time constants, using both as case labels in one switch fails to compile. A
     * map keyed by these values keeps only one entry for the pair.
     */
    String AD_SLOT_WEATHER_24H_INSERT= AD_SLOT_PREFIX+"weather_24H_insert";
    //与AD_SLOT_WEATHER_24H_INSERT同值
    String AD_SLOT_WEATHER_24H_INSERT_ALT= AD_SLOT_PREFIX+"weather_24H_insert";
    String AD_SLOT_AIRQUALITY_INSERT= AD_SLOT_PREFIX+"airquality_insert";
    String AD_SLOT_AIRQUALITY_15DAY= AD_SLOT_PREFIX+"airquality_15day";
    /**
     * Value ends in uppercase 24H: bk_airquality_24H.
     */
    String AD_SLOT_AIRQUALITY_24H= AD_SLOT_PREFIX+"airquality_24H";
    String AD_SLOT_TYPHOON_BOTTOM= AD_SLOT_PREFIX+"typhoon_bottom";
    String AD_SLOT_WEATHER_SLIDE= AD_SLOT_PREFIX+"weather_slide";
    String AD_SLOT_WB_VIDEO= AD_SLOT_PREFIX+"wb_video";
    String AD_SLOT_WB_INSERT= AD_SLOT_PREFIX+"wb_insert";

    /**
     * Belongs with AD_SLOT_WEATHERVIDEO_AD2, which is declared much further down. The order of
     * declaration has no effect on any value, apart from the prefix having to come first.
     */
    String AD_SLOT_WEATHERVIDEO_AD1= AD_SLOT_PREFIX+"weathervideo_AD1";

    String AD_SLOT_BROADCAST_TODAY= AD_SLOT_PREFIX+"broadcast_today";

    String AD_SLOT_WEATHER_ICON= AD_SLOT_PREFIX+"weather_icon";
    String AD_SLOT_WEATHER_ICON_VIDEO= AD_SLOT_PREFIX+"weather_icon_video";
    String AD_SLOT_WEATHER_VIDEOGUIDE= AD_SLOT_PREFIX+"weather_videoguide";
    String AD_SLOT_WEATHER_HOME2= AD_SLOT_PREFIX+"weather_home2";
    String AD_SLOT_WEATHER_RAIN1= AD_SLOT_PREFIX+"weather_rain1";
    String AD_SLOT_WEATHER_BOTTOM_CARD= AD_SLOT_PREFIX+"weather_bottom_card";
    String AD_SLOT_WEATHER_WEATHERVIDEO= AD_SLOT_PREFIX+"weather_weathervideo";
    String AD_SLOT_TAB_BOTTOM_NR= AD_SLOT_PREFIX+"tab_bottom_nr";
    /**
     * The mixed case in the suffix is kept as written: bk_home_2F_bigpig.
     */
    String AD_SLOT_HOME_2F_BIGPIG= AD_SLOT_PREFIX+"home_2F_bigpig";

    /**
     * The voice ids include both numbered and unnumbered variants, such as insert and insert1 to
     * insert3, or play_insert and play_insert1. The unnumbered id is a different string, not an
     * alias of the first numbered one.
     */
    String AD_SLOT_WEATHER_VOICE_VIDEO = AD_SLOT_PREFIX+"weather_voice_video";
    String AD_SLOT_WEATHER_VOICE_PLAY_INSERT1 = AD_SLOT_PREFIX+"weather_voice_play_insert1";
    String AD_SLOT_WEATHER_VOICE_PLAY_INSERT = AD_SLOT_PREFIX+"weather_voice_play_insert";
    String AD_SLOT_WEATHER_VOICE_FINISH_INSERT = AD_SLOT_PREFIX+"weather_voice_finish_insert";
    String AD_SLOT_WEATHER_VOICE_BACKINSERT = AD_SLOT_PREFIX+"weather_voice_backinsert";
    String AD_SLOT_WEATHER_VOICE_INSERT = AD_SLOT_PREFIX+"weather_voice_insert";
    String AD_SLOT_WEATHER_VOICE_INSERT1 = AD_SLOT_PREFIX+"weather_voice_insert1";
    String AD_SLOT_WEATHER_VOICE_INSERT2 = AD_SLOT_PREFIX+"weather_voice_insert2";
    String AD_SLOT_WEATHER_VOICE_INSERT3 = AD_SLOT_PREFIX+"weather_voice_insert3";

    String AD_SLOT_WEATHER_CONTRAST_INSERT = AD_SLOT_PREFIX+"weather_contrast_insert";
    String AD_SLOT_WEATHER_AIR_INSERT = AD_SLOT_PREFIX+"weather_air_insert";
    String AD_SLOT_WEATHER_LIST_CORNER = AD_SLOT_PREFIX+"weather_list_corner";

    String AD_SLOT_VOICE_15DAY_CORNER = AD_SLOT_PREFIX+"voice_15day_corner";
    String AD_SLOT_VOICE_TODAY_CORNER = AD_SLOT_PREFIX+"voice_today_corner";

    String AD_SLOT_VIDEO_INSERT = AD_SLOT_PREFIX+"video_insert";
    String AD_SLOT_VIDEO_BACKINSERT = AD_SLOT_PREFIX+"video_backinsert";
    String AD_SLOT_VIDEO_VIDEOVIEW_INSERT = AD_SLOT_PREFIX+"video_videoview_insert";
    String AD_SLOT_VIDEO_VIDEOVIEW_VIDEO = AD_SLOT_PREFIX+"video_videoview_video";

    String AD_SLOT_VIDEO_VIDEOVIEW_FULLSCREEN = AD_SLOT_PREFIX+"video_videoview_fullscreen";
    String AD_SLOT_VIDEO_WEATHERVIDEO = AD_SLOT_PREFIX+"video_weathervideo";
    String AD_SLOT_VIDEO_FARMINGVIDEO = AD_SLOT_PREFIX+"video_farmingvideo";
    /**
     * The numbered video ids use uppercase AD in the value, e.g. bk_video_AD3, whereas the info
     * ids further down use lowercase, e.g. bk_info_ad3.
     */
    String AD_SLOT_VIDEO_AD1 = AD_SLOT_PREFIX+"video_AD1";
    String AD_SLOT_VIDEO_AD2 = AD_SLOT_PREFIX+"video_AD2";
    String AD_SLOT_VIDEO_AD3 = AD_SLOT_PREFIX+"video_AD3";
    String AD_SLOT_VIDEO_AD4 = AD_SLOT_PREFIX+"video_AD4";
    String AD_SLOT_VIDEO_AD5 = AD_SLOT_PREFIX+"video_AD5";

    /**
     * The 3D ids keep the uppercase D in the value: bk_3Dpic_recommend, bk_3Dmap_video.
     */
    String AD_SLOT_3DPIC_RECOMMEND = AD_SLOT_PREFIX+"3Dpic_recommend";
    String AD_SLOT_3DMAP_RECOMMEND_AD1 = AD_SLOT_PREFIX+"3Dmap_recommend_AD1";
    String AD_SLOT_3DMAP_RECOMMEND_AD2 = AD_SLOT_PREFIX+"3Dmap_recommend_AD2";
    String AD_SLOT_3DMAP_RECOMMEND_AD3 = AD_SLOT_PREFIX+"3Dmap_recommend_AD3";
    /**
     * Value is bk_3Dmap_video, while the next constant, AD_SLOT_VIDEO_3DMAP, is bk_video_3Dmap.
     * The word order in each name matches the word order in its value.
     */
    String AD_SLOT_3DMAP_VIDEO = AD_SLOT_PREFIX+"3Dmap_video";
    String AD_SLOT_VIDEO_3DMAP = AD_SLOT_PREFIX+"video_3Dmap";
    String AD_SLOT_3DMAP_INSERT = AD_SLOT_PREFIX+"3Dmap_insert";
    String AD_SLOT_3DMAP_FULLSCREEN_INSERT = AD_SLOT_PREFIX+"3Dmap_fullscreen_insert";
    String AD_SLOT_3DMAP_BACKINSERT = AD_SLOT_PREFIX+"3Dmap_backinsert";
    String AD_SLOT_3DMAP_FULLSCREEN_BACKINSERT = AD_SLOT_PREFIX+"3Dmap_fullscreen_backinsert";

    String AD_SLOT_HB_PASS_VIDEO = AD_SLOT_PREFIX+"hb_pass_video";

    String AD_SLOT_HUAFEI_BANNER = AD_SLOT_PREFIX+"huafei_banner";
    String AD_SLOT_HUAFEI_MID_BANNER = AD_SLOT_PREFIX+"huafei_mid_banner";
    String AD_SLOT_HUAFEI_BACK = AD_SLOT_PREFIX+"huafei_back";
    String AD_SLOT_HUAFEI_BACK_NOMAL = AD_SLOT_PREFIX+"huafei_back_nomal";
    String AD_SLOT_HUAFEI_BACK_SALE = AD_SLOT_PREFIX+"huafei_back_sale";
    /**
     * Value is bk_huafei_back_sale_3.0, written with a dot like the other _3_0 names.
     */
    String AD_SLOT_HUAFEI_BACK_SALE_3_0 = AD_SLOT_PREFIX+"huafei_back_sale_3.0";
    String AD_SLOT_HUAFEI_PAYBACK_SALE = AD_SLOT_PREFIX+"huafei_payback_sale";
    String AD_SLOT_HUAFEI_5 = AD_SLOT_PREFIX+"huafei_5";
    String AD_SLOT_HUAFEI_3 = AD_SLOT_PREFIX+"huafei_3";
    String AD_SLOT_HUAFEI_1 = AD_SLOT_PREFIX+"huafei_1";


    String AD_SLOT_HB_WEATHER_VIDEO = AD_SLOT_PREFIX+"hb_weather_video";
    String AD_SLOT_HB_STAY_VIDEO = AD_SLOT_PREFIX+"hb_stay_video";
    String AD_SLOT_HB_2NDPAGE_VIDEO = AD_SLOT_PREFIX+"hb_2ndpage_video";
    String AD_SLOT_HUAFEI_BACK_DOUBLE_VIDEO = AD_SLOT_PREFIX+"huafei_back_double_video";
    String AD_SLOT_HUAFEI_BACK_DOUBLE_SUCCESS = AD_SLOT_PREFIX+"huafei_back_double_success";


    String AD_SLOT_ADDCITY_TOPBANNER = AD_SLOT_PREFIX+"addcity_topbanner";
    String AD_SLOT_INFO_INSERT = AD_SLOT_PREFIX+"info_insert";
    String AD_SLOT_HUAFEI_FREE_RECEIVE = AD_SLOT_PREFIX+"huafei_free_receive";
    /**
     * These insert ids come in triples of double1, double2 and single. The same triple repeats for
     * home 24H, home contrast, edweather info, edweather 24H and broadcast today, and each member
     * of a triple is a separate string.
     */
    String AD_SLOT_HOME_NEARDAY_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"home_nearday_insert_double1";
    String AD_SLOT_HOME_NEARDAY_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"home_nearday_insert_double2";
    String AD_SLOT_HOME_NEARDAY_INSERT_SINGLE = AD_SLOT_PREFIX+"home_nearday_insert_single";
    String AD_SLOT_WEATHER_INSERT_2PIC = AD_SLOT_PREFIX+"weather_insert_2pic";
    String AD_SLOT_WEATHER_INSERT_3PIC = AD_SLOT_PREFIX+"weather_insert_3pic";

    String AD_SLOT_HOME_24H_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"home_24H_insert_double1";
    String AD_SLOT_HOME_24H_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"home_24H_insert_double2";
    String AD_SLOT_HOME_24H_INSERT_SINGLE = AD_SLOT_PREFIX+"home_24H_insert_single";

    /**
     * The replace triples match the insert triples above, with replace in place of insert:
     * bk_home_24H_replace_double1 beside bk_home_24H_insert_double1.
     */
    String AD_SLOT_HOME_24H_REPLACE_DOUBLE1 = AD_SLOT_PREFIX+"home_24H_replace_double1";
    String AD_SLOT_HOME_24H_REPLACE_DOUBLE2 = AD_SLOT_PREFIX+"home_24H_replace_double2";
    String AD_SLOT_HOME_24H_REPLACE_SINGLE = AD_SLOT_PREFIX+"home_24H_replace_single";

    String AD_SLOT_HOME_CONTRAST_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"home_contrast_insert_double1";
    String AD_SLOT_HOME_CONTRAST_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"home_contrast_insert_double2";
    String AD_SLOT_HOME_CONTRAST_INSERT_SINGLE = AD_SLOT_PREFIX+"home_contrast_insert_single";

    String AD_SLOT_HOME_CONTRAST_REPLACE_DOUBLE1 = AD_SLOT_PREFIX+"home_contrast_replace_double1";
    String AD_SLOT_HOME_CONTRAST_REPLACE_DOUBLE2 = AD_SLOT_PREFIX+"home_contrast_replace_double2";
    String AD_SLOT_HOME_CONTRAST_REPLACE_SINGLE = AD_SLOT_PREFIX+"home_contrast_replace_single";
    /**
     * Pairs hot and cold, like the start ids near the top: bk_weather_biginsert_hot and
     * bk_weather_biginsert_cold.
     */
    String AD_SLOT_WEATHER_BIGINSERT_HOT = AD_SLOT_PREFIX+"weather_biginsert_hot";
    String AD_SLOT_WEATHER_BIGINSERT_COLD = AD_SLOT_PREFIX+"weather_biginsert_cold";




    String AD_SLOT_AGRICULTURE_AGRI_TXTLINK = AD_SLOT_PREFIX+"agriculture_agri_txtlink";
    String AD_SLOT_AGRICULTURE_SOIL = AD_SLOT_PREFIX+"agriculture_soil";
    String AD_SLOT_AGRICULTURE_AGRI_INDEX = AD_SLOT_PREFIX+"agriculture_agri_index";
    String AD_SLOT_WEATHERVIDEO_AD2 = AD_SLOT_PREFIX+"weathervideo_AD2";
    String AD_SLOT_HEALTH_SCORE = AD_SLOT_PREFIX+"health_score";
    String AD_SLOT_HEALTH_KNOWLEDGE_CARD1 = AD_SLOT_PREFIX+"health_knowledge_card1";
    String AD_SLOT_HEALTH_INSERT = AD_SLOT_PREFIX+"health_insert";
    String AD_SLOT_HEALTH_BANNER = AD_SLOT_PREFIX+"health_banner";
    String AD_SLOT_HEALTH_MUSIC = AD_SLOT_PREFIX+"health_music";
    String AD_SLOT_HEALTH_ASK = AD_SLOT_PREFIX+"health_ask";
    String AD_SLOT_YIDIANNEWS_AD1 = AD_SLOT_PREFIX+"yidiannews_AD1";
    String AD_SLOT_YIDIANNEWS_AD2 = AD_SLOT_PREFIX+"yidiannews_AD2";
    String AD_SLOT_HUAFEI_ICON = AD_SLOT_PREFIX+"huafei_icon";
    String AD_SLOT_HUAFEI_ENTRY_DOUBLE_VIDEO = AD_SLOT_PREFIX+"huafei_entry_double_video";
    String AD_SLOT_HUAFEI_ENTRYBACK_DOUBLE_VIDEO = AD_SLOT_PREFIX+"huafei_entryback_double_video";


    String AD_SLOT_CONTRAST_1 = AD_SLOT_PREFIX+"contrast_1";
    String AD_SLOT_CONTRAST_2 = AD_SLOT_PREFIX+"contrast_2";
    String AD_SLOT_CONTRAST_3 = AD_SLOT_PREFIX+"contrast_3";



    String AD_SLOT_APPLY_VIDEO = AD_SLOT_PREFIX+"apply_video";
    /**
     * These values use lowercase ad (bk_info_ad1 to bk_info_ad5), unlike the uppercase AD in the
     * video, yidiannews and hot news ids.
     */
    String AD_SLOT_INFO_AD1 = AD_SLOT_PREFIX+"info_ad1";
    String AD_SLOT_INFO_AD2 = AD_SLOT_PREFIX+"info_ad2";
    String AD_SLOT_INFO_AD3 = AD_SLOT_PREFIX+"info_ad3";
    String AD_SLOT_INFO_AD4 = AD_SLOT_PREFIX+"info_ad4";
    String AD_SLOT_INFO_AD5 = AD_SLOT_PREFIX+"info_ad5";


    /**
     * The 8888 ids put the digits straight after the prefix, as in bk_8888_voting_person_mantl.
     */
    String AD_SLOT_8888_VOTING_PERSON_MANTL = AD_SLOT_PREFIX+"8888_voting_person_mantl";
    /**
     * Its value is bk_8888__banner, with two underscores after 8888, and it must be matched
     * exactly as written.
     */
    String AD_SLOT_8888_BANNER = AD_SLOT_PREFIX+"8888__banner";
    String AD_SLOT_8888_TASK_MANTL = AD_SLOT_PREFIX+"8888_task_mantl";

    String AD_SLOT_WEATHER_MAP = AD_SLOT_PREFIX+"weather_map";

    String AD_SLOT_8888_VOTINGLIST_MANTL = AD_SLOT_PREFIX+"8888_votinglist_mantl";
    String AD_SLOT_8888_POPUP = AD_SLOT_PREFIX+"8888_popup";
    /**
     * These five task video ids share the lead bk_8888_task_ and differ only in the word before
     * _video.
     */
    String AD_SLOT_8888_TASK_SIGNIN_VIDEO = AD_SLOT_PREFIX+"8888_task_signin_video";
    String AD_SLOT_8888_TASK_DRINK_VIDEO = AD_SLOT_PREFIX+"8888_task_drink_video";
    String AD_SLOT_8888_TASK_WALK_VIDEO = AD_SLOT_PREFIX+"8888_task_walk_video";
    String AD_SLOT_8888_TASK_GETUP_VIDEO = AD_SLOT_PREFIX+"8888_task_getup_video";
    String AD_SLOT_8888_TASK_SLEEP_VIDEO = AD_SLOT_PREFIX+"8888_task_sleep_video";

    String AD_SLOT_AGRICULTURE_AGRI_INFO = AD_SLOT_PREFIX+"agriculture_agri_info";

    /**
     * The hot news ids use uppercase AD: bk_hot_news_AD1 to AD4 and bk_hot_newsdetails_AD1 to AD2.
     */
    String AD_SLOT_HOT_NEWS_AD1 = AD_SLOT_PREFIX+"hot_news_AD1";
    String AD_SLOT_HOT_NEWS_AD2 = AD_SLOT_PREFIX+"hot_news_AD2";
    String AD_SLOT_HOT_NEWS_AD3 = AD_SLOT_PREFIX+"hot_news_AD3";
    String AD_SLOT_HOT_NEWS_AD4 = AD_SLOT_PREFIX+"hot_news_AD4";
    String AD_SLOT_HOT_NEWSDETAILS_AD1 = AD_SLOT_PREFIX+"hot_newsdetails_AD1";
    String AD_SLOT_HOT_NEWSDETAILS_AD2 = AD_SLOT_PREFIX+"hot_newsdetails_AD2";
    String AD_SLOT_HOT_TOPBANNER = AD_SLOT_PREFIX+"hot_topbanner";
    String AD_SLOT_SELFAD_PIC1 = AD_SLOT_PREFIX+"selfad_pic1";
    String AD_SLOT_SELFAD_PIC2 = AD_SLOT_PREFIX+"selfad_pic2";
    String AD_SLOT_SELFAD_PIC3 = AD_SLOT_PREFIX+"selfad_pic3";
    String AD_SLOT_SELFAD_PIC4 = AD_SLOT_PREFIX+"selfad_pic4";
    String AD_SLOT_SELFAD_PIC5 = AD_SLOT_PREFIX+"selfad_pic5";
    String AD_SLOT_SELFAD_PIC6 = AD_SLOT_PREFIX+"selfad_pic6";
    String AD_SLOT_SELFAD_PIC7 = AD_SLOT_PREFIX+"selfad_pic7";
    String AD_SLOT_SELFAD_PIC8 = AD_SLOT_PREFIX+"selfad_pic8";
    String AD_SLOT_WEATHER_CALENDAR = AD_SLOT_PREFIX+"weather_calendar";
    String AD_SLOT_WEATHER_CALENDARTAILS = AD_SLOT_PREFIX+"weather_calendartails";

    String AD_SLOT_FISH_FISHSPACE = AD_SLOT_PREFIX+"fish_fishspace";
    String AD_SLOT_FISH_WEATHER = AD_SLOT_PREFIX+"fish_weather";
    String AD_SLOT_FISH_FISHINFO_AD1 = AD_SLOT_PREFIX+"fish_fishinfo_AD1";
    String AD_SLOT_FISH_TITLE = AD_SLOT_PREFIX+"fish_title";
    /**
     * The edweather ids use their own edweather_ lead, distinct from weather_, e.g.
     * bk_edweather_24H versus bk_weather_24H_insert.
     */
    String AD_SLOT_EDWEATHER_ICON = AD_SLOT_PREFIX+"edweather_icon";
    String AD_SLOT_EDWEATHER_BANNER = AD_SLOT_PREFIX+"edweather_banner";

    String AD_SLOT_EDWEATHER_INSERT = AD_SLOT_PREFIX+"edweather_insert";
    String AD_SLOT_EDWEATHER_24H = AD_SLOT_PREFIX+"edweather_24H";
    String AD_SLOT_EDWEATHER_24H_AIR = AD_SLOT_PREFIX+"edweather_24H_air";
    String AD_SLOT_EDWEATHER_24H_TXTLINK = AD_SLOT_PREFIX+"edweather_24H_txtlink";
    /**
     * Value is bk_edweather_24Hair_txtlink, which joins 24H and air with no underscore, whereas
     * AD_SLOT_EDWEATHER_24H_AIR is bk_edweather_24H_air.
     */
    String AD_SLOT_EDWEATHER_24HAIR_TXTLINK = AD_SLOT_PREFIX+"edweather_24Hair_txtlink";
    String AD_SLOT_EDWEATHER_LIFECARD = AD_SLOT_PREFIX+"edweather_lifecard";
    String AD_SLOT_EDWEATHER_ICON_VIDEO = AD_SLOT_PREFIX+"edweather_icon_video";
    String AD_SLOT_EDWEATHER_INFO_INSERT = AD_SLOT_PREFIX+"edweather_info_insert";
    String AD_SLOT_EDWEATHER_INFO_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"edweather_info_insert_double1";
    String AD_SLOT_EDWEATHER_INFO_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"edweather_info_insert_double2";

    String AD_SLOT_EDWEATHER_INFO_INSERT_SINGLE = AD_SLOT_PREFIX+"edweather_info_insert_single";
    String AD_SLOT_EDWEATHER_INFO = AD_SLOT_PREFIX+"edweather_info";
    String AD_SLOT_EDWEATHER_BACKINSERT = AD_SLOT_PREFIX+"edweather_backinsert";

    String AD_SLOT_EDWEATHER_24H_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"edweather_24H_insert_double1";
    String AD_SLOT_EDWEATHER_24H_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"edweather_24H_insert_double2";
    String AD_SLOT_EDWEATHER_24H_INSERT_SINGLE = AD_SLOT_PREFIX+"edweather_24H_insert_single";
    /**
     * Declared among the edweather ids but uses the weather_ lead: bk_weather_periphery_corner,
     * beside AD_SLOT_WEATHER_PERIPHERY_INSERT near the top.
     */
    String AD_SLOT_WEATHER_PERIPHERY_CORNER = AD_SLOT_PREFIX+"weather_periphery_corner";

    String AD_SLOT_SET_CITY = AD_SLOT_PREFIX+"set_city";
    String AD_SLOT_ADDCITY_BOTTOM = AD_SLOT_PREFIX+"addcity_bottom";
    String AD_SLOT_EDITCITY_BOTTOM = AD_SLOT_PREFIX+"editcity_bottom";
    String AD_SLOT_SET_ICON = AD_SLOT_PREFIX+"set_icon";
    String AD_SLOT_SET_ICON_VIDEO = AD_SLOT_PREFIX+"set_icon_video";
    String AD_SLOT_SET_INSERT = AD_SLOT_PREFIX+"set_insert";
    String AD_SLOT_SET_SERVICE = AD_SLOT_PREFIX+"set_service";
    String AD_SLOT_APPLY_TOPFIXED_BANNER = AD_SLOT_PREFIX+"apply_topfixed_banner";
    String AD_SLOT_APPLY_TITLE = AD_SLOT_PREFIX+"apply_title";
    String AD_SLOT_APPLY_BACK = AD_SLOT_PREFIX+"apply_back";
    String AD_SLOT_APPLY_BACK_HUAFEI = AD_SLOT_PREFIX+"apply_back_huafei";
    String AD_SLOT_APPLY_BACK_HUAFEI_VIDEO = AD_SLOT_PREFIX+"apply_back_huafei_video";
    String AD_SLOT_APPLY_ROBOT = AD_SLOT_PREFIX+"apply_robot";
    String AD_SLOT_APPLY_BOTTOM_INSERT = AD_SLOT_PREFIX+"apply_bottom_insert";


    String AD_SLOT_BROADCAST_TODAY_INSERT_DOUBLE1 = AD_SLOT_PREFIX+"broadcast_today_insert_double1";
    String AD_SLOT_BROADCAST_TODAY_INSERT_DOUBLE2 = AD_SLOT_PREFIX+"broadcast_today_insert_double2";
    String AD_SLOT_BROADCAST_TODAY_INSERT_SINGLE = AD_SLOT_PREFIX+"broadcast_today_insert_single";

    String AD_SLOT_DESKTOP_ALARM = AD_SLOT_PREFIX+"desktop_alarm";
    String AD_SLOT_DESKTOP_UNINSTALL = AD_SLOT_PREFIX+"desktop_uninstall";


    String AD_SLOT_WISH_SHOUYE_BANNER_VIDEO = AD_SLOT_PREFIX+"wish_shouye_banner_video";
    String AD_SLOT_HONGBAO_MEMBER_RETAIN = AD_SLOT_PREFIX+"hongbao_member_retain";
    String AD_SLOT_GOODS_MEMBER_POPUP = AD_SLOT_PREFIX+"goods_member_popup";
    String AD_SLOT_GOODS_POPUP_DETAIN = AD_SLOT_PREFIX+"goods_popup_detain";
    /**
     * The version tag sits inside the suffix, after the prefix, so the value is
     * bk_v2.8_choujiang_popup. The name again writes the dot as an underscore.
     */
    String AD_SLOT_V2_8_CHOUJIANG_POPUP = AD_SLOT_PREFIX+"v2.8_choujiang_popup";
    String AD_SLOT_V2_8_CHOUJIANG_PRODUCT = AD_SLOT_PREFIX+"v2.8_choujiang_product";
    /**
     * The choujiang popup and product ids exist in three forms: with the v2.8 lead, plain, and
     * with a _3.0 tail. All six values differ.
     */
    String AD_SLOT_CHOUJIANG_POPUP = AD_SLOT_PREFIX+"choujiang_popup";
    String AD_SLOT_CHOUJIANG_PRODUCT = AD_SLOT_PREFIX+"choujiang_product";
    String AD_SLOT_CHOUJIANG_POPUP_3_0 = AD_SLOT_PREFIX+"choujiang_popup_3.0";
    String AD_SLOT_CHOUJIANG_PRODUCT_3_0 = AD_SLOT_PREFIX+"choujiang_product_3.0";
    String AD_SLOT_CHOUJIANG_GET_VIDEO = AD_SLOT_PREFIX+"choujiang_get_video";
    String AD_SLOT_CHOUJIANG_REFUND_VIDEO = AD_SLOT_PREFIX+"choujiang_refund_video";
    String AD_SLOT_HONGBAO_POPUP_KAI = AD_SLOT_PREFIX+"hongbao_popup_kai";
    String AD_SLOT_HONGBAO_POPUP_LING = AD_SLOT_PREFIX+"hongbao_popup_ling";
    String AD_SLOT_HONGBAO_POPUP_2NDPAGE = AD_SLOT_PREFIX+"hongbao_popup_2ndpage";
    String AD_SLOT_HONGBAO_ICON = AD_SLOT_PREFIX+"hongbao_icon";
    String AD_SLOT_GOODS_NONMEMBER_POPUP = AD_SLOT_PREFIX+"goods_nonmember_popup";
    String AD_SLOT_GOODS_ACTIVITY_POPUP = AD_SLOT_PREFIX+"goods_activity_popup";
    String AD_SLOT_GOODS_INTRODUCTION_POPUP = AD_SLOT_PREFIX+"goods_introduction_popup";
    String AD_SLOT_HUODONG_POPUP = AD_SLOT_PREFIX+"huodong_popup";
    String AD_SLOT_DIANZAN_POPUP_ENTER_WEIZAN = AD_SLOT_PREFIX+"dianzan_popup_enter_weizan";
    String AD_SLOT_DIANZAN_POPUP_ENTER_YIZAN = AD_SLOT_PREFIX+"dianzan_popup_enter_yizan";

    String AD_SLOT_XIAOMAN_TITLE_VIDEO = AD_SLOT_PREFIX+"xiaoman_title_video";

    String AD_SLOT_HUAFEI_PAY_VIDEO = AD_SLOT_PREFIX+"huafei_pay_video";
    String AD_SLOT_HUAFEI_PAYSUCCESS_SERVICE = AD_SLOT_PREFIX+"huafei_paysuccess_service";
    String AD_SLOT_HUAFEI_PAYSUCCESS_SERVICE_GIFT = AD_SLOT_PREFIX+"huafei_paysuccess_service_gift";

    String AD_SLOT_HUAFEI_FREE = AD_SLOT_PREFIX+"huafei_free";
    String AD_SLOT_HUAFEI_FREE_PAY = AD_SLOT_PREFIX+"huafei_free_pay";
    String AD_SLOT_HUAFEI_FREE_BACK = AD_SLOT_PREFIX+"huafei_free_back";
    String AD_SLOT_HUAFEI_FREE_VIDEO = AD_SLOT_PREFIX+"huafei_free_video";
    /**
     * A number with a dot keeps it in the value, bk_huafei_19.9, while the name uses 19_9. The
     * same holds for the 9.9 and 29.9 ids below.
     */
    String AD_SLOT_HUAFEI_19_9 = AD_SLOT_PREFIX+"huafei_19.9";
    String AD_SLOT_HUAFEI_19_9_PAY = AD_SLOT_PREFIX+"huafei_19.9_pay";
    String AD_SLOT_HUAFEI_19_9_BANNER = AD_SLOT_PREFIX+"huafei_19.9_banner";
    /**
     * This value carries two dotted numbers: bk_huafei_19.9_banner_2.0.
     */
    String AD_SLOT_HUAFEI_19_9_BANNER_2_0 = AD_SLOT_PREFIX+"huafei_19.9_banner_2.0";
    String AD_SLOT_HUAFEI_9_9 = AD_SLOT_PREFIX+"huafei_9.9";
    String AD_SLOT_HUAFEI_9_9_PAY = AD_SLOT_PREFIX+"huafei_9.9_pay";
    String AD_SLOT_HUAFEI_9_9_BANNER_2_0 = AD_SLOT_PREFIX+"huafei_9.9_banner_2.0";
    String AD_SLOT_HUAFEI_29_9 = AD_SLOT_PREFIX+"huafei_29.9";
    String AD_SLOT_HUAFEI_29_9_INSERT = AD_SLOT_PREFIX+"huafei_29.9_insert";
    String AD_SLOT_HUAFEI_29_9_DIRECT = AD_SLOT_PREFIX+"huafei_29.9_direct";
    String AD_SLOT_HUAFEI_29_9_RECEIVE = AD_SLOT_PREFIX+"huafei_29.9_receive";
    /**
     * Value is bk_29.9_insert, without huafei, so it is a different id from
     * AD_SLOT_HUAFEI_29_9_INSERT (bk_huafei_29.9_insert) three lines up.
     */
    String AD_SLOT_29_9_INSERT = AD_SLOT_PREFIX+"29.9_insert";
    String AD_SLOT_ORDER_INSERT = AD_SLOT_PREFIX+"order_insert";

    String AD_SLOT_WEATHER_OPERATE_BANNER = AD_SLOT_PREFIX+"weather_operate_banner";
    String AD_SLOT_SEARCH_PAGE = AD_SLOT_PREFIX+"search_page";
    String AD_SLOT_SCENICSPOT_OPERATE_BANNER = AD_SLOT_PREFIX+"scenicspot_operate_banner";
    String AD_SLOT_SEARCH_MYCITY_INSERT = AD_SLOT_PREFIX+"search_mycity_insert";
    String AD_SLOT_SEARCH_ADD_INSERT = AD_SLOT_PREFIX+"search_add_insert";
    /**
     * The search ids resemble some weather ids but are separate strings, e.g.
     * bk_search_periphery_insert beside bk_weather_periphery_insert.
     */
    String AD_SLOT_SEARCH_PERIPHERY_INSERT = AD_SLOT_PREFIX+"search_periphery_insert";
    String AD_SLOT_SEARCH_LIST_INSERT = AD_SLOT_PREFIX+"search_list_insert";

}
