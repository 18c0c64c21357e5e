/*
 * ARouter provider contract for checking skins, showing the skin and wallpaper dialog, and reading
 * a background color.
 */
package com.service.wallpaper

import androidx.fragment.app.FragmentActivity

import com.alibaba.android.arouter.facade.template.IProvider

interface BkWallpaperService : IProvider {

    fun checkAndChangeSkin(activity: FragmentActivity?)

    fun showSkinAndWallpaperDialog(activity: FragmentActivity?)

    fun getSkinMainBackgroundColor(): String
}
