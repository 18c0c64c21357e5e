/*
 * Reports the wallpaper page being shown and what on it was tapped. Both events leave the page id
 * null, so BkStatistic adds the current page's id.
 */
package com.component.statistic.helper;

import static com.component.statistic.helper.StatisticEvents.click;
import static com.component.statistic.helper.StatisticEvents.show;

/**
 * Statistics of the wallpaper page.
 */
public final class BkWallpaperStatisticHelper {

    private BkWallpaperStatisticHelper() {
    }

    public static void wallpaperPageShow() {
        show("wallpaper_page_show", null);
    }

    public static void wallpaperPageClick(String clickContent) {
        click("wallpaper_page_click", null, clickContent);
    }
}
