/*
 * Event object carrying an optional main background color, null unless given.
 */
package com.service.wallpaper.event

class ChangeSkinEvent(var mainBackgroundColor: String? = null)
