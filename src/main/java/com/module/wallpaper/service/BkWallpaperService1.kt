/*
 * Live wallpaper service that creates a new WallpaperEngine on each onCreateEngine call.
 */
package com.module.wallpaper.service

import android.service.wallpaper.WallpaperService

class BkWallpaperService1 : BkBaseWallpaperService() {
    override fun onCreateEngine(): WallpaperService.Engine {
        return WallpaperEngine()
    }
}
