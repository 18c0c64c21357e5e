/*
 * Declares what the home list items can tell the weather page: clicks on life indices, voice,
 * video, music, panorama and graphics, requests to scroll or refresh, a config attribute map, and
 * scroll-state changes. It keeps no state and asks for no call order; the weather page that
 * implements it decides what each notification does.
 */
package unnamed;

import android.view.View;

import com.comm.common_sdk.config.bean.TsConfigEntity;
import com.dallatro.weather.business.video.bean.BkWeatherVideoBean;
import com.dallatro.weather.main.banner.BkLivingEntity;

/**
 * What the home list items ask of the weather page: clicks, scrolling and refresh.
 */
public interface WeatherCallback {

    void onEmpty();

    void onScrollToTop();

    void onLivingClick(BkLivingEntity livingEntity);

    void onVoiceDayClick(String type, String des);

    void onVoiceMonthClick(String type, String des);

    void onVideoClick(BkWeatherVideoBean weatherVideoBean, boolean isOpenVoice);

    void onOpenPage();

    void onScrollToFirst();

    void onClickTabForMore();

    void onAttributeMap(TsConfigEntity.AttributeMapBean attributeMapBean);

    void onViewClick(View view, int position);

    void onViewLongClick(View view, int position);

    void onMusicClick();

    void onPanoramaClick();

    void onScrollStateChanged(int newState);

    void onGraphicClick(String currentTab);

    void onRefreshClick();
}
