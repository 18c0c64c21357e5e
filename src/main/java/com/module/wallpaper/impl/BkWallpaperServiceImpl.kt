/*
 * Exposes the wallpaper module to others through BkWallpaperService, registered with ARouter at
 * the path on the class. Each method hands off to SkinHelper, BkSkinCacheUtil or a new dialog
 * built per call, and init does nothing, so callers need no set-up order.
 */
package com.module.wallpaper.impl

import android.content.Context

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.annotation.Route
import com.module.wallpaper.helper.SkinHelper
import com.module.wallpaper.ui.dialog.BkSkinAndWallpaperDialog
import com.module.wallpaper.util.BkSkinCacheUtil
import com.service.wallpaper.BkWallpaperService

@Route(path = "/wallpaper/service")
class BkWallpaperServiceImpl : BkWallpaperService {

    override fun init(context: Context?) {

    }

    override fun checkAndChangeSkin(activity: FragmentActivity?) {
        SkinHelper.checkAndChangeSkin(activity)
    }

    override fun getSkinMainBackgroundColor(): String {
        return BkSkinCacheUtil.getSkinMainBackgroundColor()
    }

    override fun showSkinAndWallpaperDialog(activity: FragmentActivity?) {
        // A null activity skips the dialog silently.
        activity ?: return
        BkSkinAndWallpaperDialog(activity).show()
    }
}
