package unnamed;

import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.fragment.mvp.ui.fragment.BkWeatherFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * The screen hosting the city weather pages: it follows each page's scroll, refresh and data to
 * drive the title bar, the weather background animation and the bottom tabs.
 */
public interface ChildScrollListener {

    void scrollToTop();

    void scrollStateChanged(int newState);

    /** Non-zero when the page should request its real-time data at once. */
    int checkRequestState(BkWeatherFragment fragment);

    /** Header alpha, 0 (header fully shown) to 1 (scrolled away). */
    void onScroll(float alpha);

    void updateBottomAlpha(float alpha);

    void onNewsTitleVisible(boolean visible);

    /** 1 = refresh ended or located, 2 = automatic refresh running. */
    void setRefreshMode(int mode);

    void onDataReady(boolean isNetData);

    void onRefreshFinished(boolean isSuccess);

    void updateAnimState(boolean isCache, int animState);

    void updateRealTime(BkRealTimeWeatherBean realTimeBean);

    void updateLocationSuccess(AttentionCityEntity locationCity);

    /** Whether the given page is the one shown. */
    boolean isVisibleTo(BkWeatherFragment fragment);
}
