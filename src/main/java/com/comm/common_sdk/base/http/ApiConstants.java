/*
 * Shared constants for the HTTP layer: module and header names, production and test base URLs, and
 * request paths. Fields and nested classes of an interface are implicitly public and static, so
 * callers read them as ApiConstants.ProductUrls.apiHost and so on. ServerUrls picks between
 * ProductUrls and TestUrls by BkAppEnvironment, and it can replace either with a base taken from
 * the weather.server system property.
 */
package com.comm.common_sdk.base.http;

public interface ApiConstants {

    String xiaomanModule = "xiaoman";

    // 天气模块
    String weatherModule = "weather";

    // 天气模拟模块
    String weatherMockModule = "weather-mock";

    // 健康模拟模块
    String healthMockModule = "health-mock";

    // 用户账号
    String userModule = "user";

    // 壹览模块
    String yilanModule = "yilan";

    // 壹点模块
    String yidianModule = "yidian";

    // 资讯模块
    String informationModule = "information";

    // 访问令牌
    String accessTokenHeader = "access-token";

    // 用户id
    String customerIdHeader = "customer-id";

    /**
     * Of these bases, apiBaseUrl, apiMainUrl, apiRootUrl and richBaseUrl end in '/' and
     * informationBaseUrl ends in '/information/', while the rest have no trailing slash;
     * ServerUrls keeps the same shapes when it builds URLs from the override.
     */
    class ProductUrls {

        public static final String apiBaseUrl = "https://api.service.example/";
        public static final String bokeBaseUrl = "https://boke.service.example";
        public static final String weatherBaseUrl = "https://weather.service.example";
        public static final String activitysBaseUrl = "https://activitys.service.example";
        public static final String goodsBaseUrl = "https://goods.service.example";
        public static final String informationBaseUrl = "https://api.service.example/information/";

        public static final String apiMainUrl = "https://api.service.example/";

        public static final String apiRootUrl = "https://api.service.example/";

        /**
         * Host name alone, with no scheme or slash, matching what ServerUrls.apiHost strips from
         * an override.
         */
        public static final String apiHost = "api.service.example";

        public static final String agreementActivitiesUrl = "https://www.service.example/agreement/activities";

        public static final String richBaseUrl = "https://rich.service.example/";

        public static final String weatherHostUrl = "https://weather.service.example";

    }

    /**
     * Test counterparts of ProductUrls; several use http rather than https, and testGoodsMirrorUrl
     * holds the same value as testGoodsUrl.
     */
    class TestUrls {

        public static final String testApiUrl = "http://test-api.service.example/";
        public static final String testBokeUrl = "https://test-boke.service.example";
        public static final String testWeatherUrl = "http://test-weather.service.example";
        public static final String testActivitysUrl = "http://test-activitys.service.example";
        public static final String testGoodsUrl = "http://test-goods.service.example";
        public static final String testGoodsMirrorUrl = "http://test-goods.service.example";
        /**
         * Its f query value is already percent-encoded, so it should not be encoded a second time
         * when the URL is used.
         */
        public static final String testGoodsTransferUrl = "http://test-goods.service.example/transfer?f=%2Factivity%2Flikes%3Fprogress%3D";
        public static final String testInformationUrl = "http://test-api.service.example/information/";

        public static final String testApiRootUrl = "http://test-api.service.example/";

        public static final String testApiBaseUrl = "http://test-api.service.example/";

        public static final String testApiHost = "test-api.service.example";

        public static final String testAgreementUrl = "https://test-www.service.example/agreement/activities";

        public static final String testRichUrl = "http://test-rich.service.example/";

        public static final String testWeatherHostUrl = "http://test-weather.service.example";
    }

    /**
     * Api路径
     */
    class ApiPaths {
        // OSS Token
        public static final String ossTokenPath = "/weatapi/v1/oss/token";
        // tos token
        public static final String tosTokenPath = "/weatapi/v1/tos/tok";
        // 查询更新接口
        public static final String lastVersionPath = "/weatapi/versionSdk/getLastVersion/v1";
        // 广告策略
        public static final String strategyQueryPath = "richapi/strategy/v1/query";
        // 广告配置
        public static final String adsConfigPath = "richapi/config/v6/ads";
        // 运营信息
        public static final String operatingInfoPath = "richapi/ads/v1/operatingInfo";
        // 评论列表
        public static final String adsCommentListPath = "richapi/ads/comment/list";
        // 普通用户添加评论
        public static final String adsUserCommentAddPath = "richapi/ads/user/comment/add";
        // 广告请求控制
        public static final String adsRequestControlPath = "richapi/ads/request-control";
        /**
         * The richapi paths have no leading '/', while the weatapi ones start with '/', so joining
         * them to a base needs care over which side supplies the slash.
         */
        public static final String adsGacPath = "richapi/ads/api/gac";
        public static final String adsSenPath = "richapi/ads/api/sen";
        public static final String adsGalPath = "richapi/ads/api/gal";

        //热点列表
        public static final String rpListPath = "/weatapi/rp/list";
        //查询内容详情
        public static final String contentGetPath = "/weatapi/content/v2/get";
        //广告评论列表
        public static final String weatAdsCommentListPath = "/weatapi/ads/comment/list";
        //广告普通用户添加评论
        public static final String weatAdsUserCommentAddPath = "/weatapi/ads/user/comment/add";
        //内容标记
        public static final String contentMarkPath = "/weatapi/content/mark";

    }

    /**
     * Declared outside ProductUrls and TestUrls, so neither the environment switch nor the
     * weather.server override in ServerUrls applies to it.
     */
    String videoApiBaseUrl = "https://videoapis.yladm.com/";
}
