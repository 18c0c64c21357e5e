/*
 * Second live wallpaper service, built like BkWallpaperService1: each onCreateEngine returns a new
 * WallpaperEngine.
 */
package com.module.wallpaper.service

import android.service.wallpaper.WallpaperService

class BkWallpaperService2 : BkBaseWallpaperService() {
    override fun onCreateEngine(): WallpaperService.Engine {
        return WallpaperEngine()
    }
}
