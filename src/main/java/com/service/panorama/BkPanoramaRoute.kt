/*
 * Holds route paths, as companion constants, for the panorama service provider and its two
 * activity screens.
 */
package com.service.panorama

interface BkPanoramaRoute {

    companion object {
        const val PATH = "/panorama/service"

        const val PANORAMA_PATH = "/panorama/PanoramaActivity"

        const val SCENIC_RECOMMEND_PATH = "/panorama/ScenicRecommendActivity"
    }

}
