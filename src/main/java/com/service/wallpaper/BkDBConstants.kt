/*
 * Holds the file names of the wallpaper and skin databases as shared constants.
 */
package com.service.wallpaper

interface BkDBConstants {
    companion object {
        /**
         * 壁纸数据库
         */
        const val wallpaper_db_name = "wallpaper.db"

        /**
         * 皮肤数据库
         */
        const val skin_db_name = "skin.db"
    }
}
