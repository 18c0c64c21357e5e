/*
 * ARouter provider interface exposing an application Context, which may be null.
 */
package com.service.wallpaper

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider

interface BkDBServerDelegate : IProvider {

    fun getAppContext(): Context?

}
