/*
 * Keeps route path strings in one place: the wallpaper service, a database module server, and four
 * wallpaper activities; only the module path sits outside the /wallpaper group.
 */
package com.service.wallpaper

interface BkWallpaperRoute {

    companion object {

        const val PATH = "/wallpaper/service"

        const val DB_Module_SERVER_PATH = "/mainModule/appmodule"

        const val WALLPAPER_LIST_PATH = "/wallpaper/BkWallpaperListActivity"
        const val WALLPAPER_VIDEO_PATH = "/wallpaper/BkWallpaperVideoActivity"
        const val WALLPAPER_IMAGE_PATH = "/wallpaper/BkWallpaperImageActivity"
        const val WALLPAPER_SINGLE_IMAGE_PATH = "/wallpaper/BkWallpaperSingleImageActivity"

    }

}
