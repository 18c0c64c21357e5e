package com.service.panorama.pojo

import java.io.Serializable

/**
 * A place (Baidu POI) whose panorama is to be opened. It is handed to the panorama page, so it is
 * Serializable.
 */
class BkBaiduPoiPojo : Serializable
