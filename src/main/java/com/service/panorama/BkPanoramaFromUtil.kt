/*
 * Holds a key and integer source-page codes as compile-time companion constants.
 */
package com.service.panorama

interface BkPanoramaFromUtil {
    companion object {
        const val FROM = "from"

        const val FROM_ADD_CITY_PAGE = 1//添加城市页面

        const val FROM_SCENIC_RECOMMEND_PAGE = 2//景点推荐页面
    }

}
