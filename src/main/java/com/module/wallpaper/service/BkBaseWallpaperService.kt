package com.module.wallpaper.service

import android.graphics.Color
import android.service.wallpaper.WallpaperService
import android.view.SurfaceHolder
import com.module.wallpaper.util.BkSkinCacheUtil

/**
 * Live wallpaper in the main colour of the chosen skin. Two services extend it so that a new
 * wallpaper can be applied by switching from the one in use to the other.
 */
abstract class BkBaseWallpaperService : WallpaperService() {

    inner class WallpaperEngine : Engine() {

        override fun onSurfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            super.onSurfaceChanged(holder, format, width, height)
            draw(holder)
        }

        override fun onVisibilityChanged(visible: Boolean) {
            if (visible) {
                draw(surfaceHolder)
            }
        }

        private fun draw(holder: SurfaceHolder) {
            val canvas = holder.lockCanvas() ?: return
            try {
                canvas.drawColor(Color.parseColor(BkSkinCacheUtil.getSkinMainBackgroundColor()))
            } finally {
                holder.unlockCanvasAndPost(canvas)
            }
        }
    }
}
