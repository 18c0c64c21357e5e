package com.dallatro.weather.main.fragment.mvp.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.common_sdk.base.fragment.TsAppBaseFragment;
import com.comm.common_sdk.instance.OsCurrentCity;
import com.dallatro.weather.R;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.fragment.mvp.model.BkWeatherHomeModel;
import com.dallatro.weather.main.fragment.mvp.presenter.BkWeatherHomePresenter;
import com.dallatro.weather.main.fragment.mvvm.vm.BkWeatherLbsModel;
import com.jess.arms.di.component.AppComponent;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.event.BkAddAttentionDistrictEvent;
import com.zalrilor.locationservice.bean.OsLocationCityInfo;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import unnamed.ChildScrollListener;
import unnamed.WeatherHomePresenterMembersInjector;

/**
 * The home tab: one weather page (BkWeatherFragment) for each followed city, in the home model's
 * order (located city, default city, then the latest followed), with the shown city's name
 * above them, over the weather background animation of the shown page's weather. The shown page's
 * city is the app's current city (OsCurrentCity). The pages report to it as their
 * ChildScrollListener. The header's button opens my cities.
 */
public class BkWeatherHomeFragment extends TsAppBaseFragment<BkWeatherHomePresenter> implements ChildScrollListener {

    /** A fix made outside the home page whose city is not stored yet. */
    private static OsLocationCityInfo sPendingFix;
    /** The home tab on screen, told of such fixes. */
    private static WeakReference<BkWeatherHomeFragment> sShown = new WeakReference<>(null);

    private final List<AttentionCityEntity> mCities = new ArrayList<>();
    private TextView mTitle;
    private ViewPager2 mPager;
    private View mRoot;
    private WeatherAnimService mAnimService;
    private final UpdateBgEntity mBgEntity = new UpdateBgEntity();

    @Override
    public String getCurrentPageId() {
        return "home_page";
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        mPresenter = new BkWeatherHomePresenter(new BkWeatherHomeModel(appComponent.repositoryManager()), null);
        WeatherHomePresenterMembersInjector.create(appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager).injectMembers(mPresenter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.bk_fragment_weather_home;
    }

    @Override
    public void setupView(@Nullable View view) {
        mRoot = view;
        mAnimService = ARouter.getInstance().navigation(WeatherAnimService.class);
        if (mAnimService != null) {
            ((ViewGroup) view.findViewById(R.id.flyt_home_weather_bg)).addView(mAnimService.getWeatherView(getActivity()));
        }
        mTitle = view.findViewById(R.id.tv_home_city_name);
        view.findViewById(R.id.tv_home_my_cities).setOnClickListener(v ->
                ARouter.getInstance().build("/editModule/searchWeatherActivityNews").navigation(getActivity()));
        mPager = view.findViewById(R.id.vp_home_city);
        mPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                BkWeatherFragment page = BkWeatherFragment.newInstance(mCities.get(position));
                page.setOnChildScrollLisener(BkWeatherHomeFragment.this);
                return page;
            }

            @Override
            public int getItemCount() {
                return mCities.size();
            }

            @Override
            public long getItemId(int position) {
                return itemId(mCities.get(position).getAreaCode());
            }

            @Override
            public boolean containsItem(long itemId) {
                for (AttentionCityEntity city : mCities) {
                    if (itemId(city.getAreaCode()) == itemId) {
                        return true;
                    }
                }
                return false;
            }
        });
        mPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showCity(position);
            }
        });
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    /**
     * A fix made outside the home page (the location guide): the home tab stores its city as the
     * located one through BkWeatherLbsModel, now or when it is next shown.
     */
    public static void onLocated(OsLocationCityInfo fix) {
        sPendingFix = fix;
        BkWeatherHomeFragment shown = sShown.get();
        if (shown != null) {
            shown.storeLocatedCity();
        }
    }

    /** The city of the pending fix is stored as the located city, and the pages are read again. */
    private void storeLocatedCity() {
        OsLocationCityInfo fix = sPendingFix;
        if (fix == null || getActivity() == null) {
            return;
        }
        sPendingFix = null;
        new BkWeatherLbsModel(getActivity().getApplication()).requestAreaCode(getActivity(), fix, success -> {
            if (success && getView() != null) {
                lazyFetchData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        if (sShown.get() == this) {
            sShown.clear();
        }
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** The followed cities are read when the tab is first shown. */
    @Override
    public void lazyFetchData() {
        sShown = new WeakReference<>(this);
        storeLocatedCity();
        mCities.clear();
        List<AttentionCityEntity> cities = mPresenter.getAttentionCities();
        if (cities != null) {
            mCities.addAll(cities);
        }
        mPager.getAdapter().notifyDataSetChanged();
        showCity(mPager.getCurrentItem());
    }

    /**
     * A city was added on the search page, or deleted or made the default on my cities: the pages
     * are read again and the default city's page is shown.
     */
    @Subscriber(mode = ThreadMode.MAIN)
    public void onAttentionCitiesChanged(BkAddAttentionDistrictEvent event) {
        lazyFetchData();
        for (int i = 0; i < mCities.size(); i++) {
            if (mCities.get(i).isDefaultCity()) {
                mPager.setCurrentItem(i, false);
                break;
            }
        }
    }

    /**
     * The page of position is shown: its city becomes the current one and names the tab, its
     * refresh timer runs while the others' stop, and its weather gives the tab its background.
     */
    private void showCity(int position) {
        if (position < 0 || position >= mCities.size()) {
            mTitle.setText("");
            return;
        }
        AttentionCityEntity city = mCities.get(position);
        OsCurrentCity current = OsCurrentCity.getInstance();
        current.setAreaCode(city.getAreaCode());
        current.setParentAreaCode(city.getParentAreaCode());
        current.setCityName(city.getCityName());
        current.setPosition(city.isPositionCity());
        mTitle.setText(TextUtils.isEmpty(city.getDetailAddress()) ? city.getCityName()
                : city.getCityName() + " " + city.getDetailAddress());
        for (Fragment fragment : getChildFragmentManager().getFragments()) {
            if (!(fragment instanceof BkWeatherFragment)) {
                continue;
            }
            BkWeatherFragment page = (BkWeatherFragment) fragment;
            if (!isVisibleTo(page)) {
                page.stopTimer();
            } else {
                if (page.isResumed()) {
                    page.startTimer();
                }
                updateRealTime(page.getCurrentRealTimeBean());
                updateAnimState(false, page.enableBgAnim() ? 2 : 1);
            }
        }
    }

    /** The page on screen, or null while it is not made yet. */
    @Nullable
    private BkWeatherFragment shownPage() {
        if (mCities.isEmpty()) {
            return null;
        }
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + mPager.getAdapter().getItemId(mPager.getCurrentItem()));
        return page instanceof BkWeatherFragment ? (BkWeatherFragment) page : null;
    }

    @Override
    public void initCurrentData(int forceUpdate) {
        BkWeatherFragment page = shownPage();
        if (forceUpdate != 0 && page != null) {
            page.forceUpdate();
        }
    }

    @Override
    public void scrollToTop() {
        BkWeatherFragment page = shownPage();
        if (page != null) {
            page.getRecyclerView().scrollToPosition(0);
        }
    }

    @Override
    public void scrollStateChanged(int newState) {
        if (mMainCallback != null) {
            mMainCallback.scrollStateChanged(newState);
        }
    }

    /** The pages ask for their real-time weather when they load, not before. */
    @Override
    public int checkRequestState(BkWeatherFragment fragment) {
        return 0;
    }

    /** The city name fades as the page's first card scrolls away. */
    @Override
    public void onScroll(float alpha) {
        mTitle.setAlpha(1 - alpha);
    }

    @Override
    public void updateBottomAlpha(float alpha) {
    }

    /** The news list at the top of the page takes the title's place. */
    @Override
    public void onNewsTitleVisible(boolean visible) {
        mTitle.setVisibility(visible ? View.GONE : View.VISIBLE);
    }

    @Override
    public void setRefreshMode(int mode) {
    }

    @Override
    public void onDataReady(boolean isNetData) {
    }

    @Override
    public void onRefreshFinished(boolean isSuccess) {
    }

    /** The background animation of the shown page's weather plays (2) or pauses. */
    @Override
    public void updateAnimState(boolean isCache, int animState) {
        if (mAnimService == null || TextUtils.isEmpty(mBgEntity.getSkycon())) {
            return;
        }
        mBgEntity.setCache(isCache);
        mBgEntity.setAnimStatus(animState);
        mAnimService.updateBackground(mBgEntity);
    }

    /** The shown page's weather gives the tab its background and its animation's weather. */
    @Override
    public void updateRealTime(BkRealTimeWeatherBean realTimeBean) {
        if (realTimeBean != null && mContext != null && TextUtils.equals(realTimeBean.areaCode, OsCurrentCity.getInstance().getAreaCode())) {
            mRoot.setBackground(realTimeBean.getWeatherBg(mContext));
            mBgEntity.setSkycon(TextUtils.isEmpty(realTimeBean.skycon) ? "" : realTimeBean.skycon);
            mBgEntity.setNight(realTimeBean.isNight);
        }
    }

    /**
     * The located city was stored again: the pages are read again and the located city's page,
     * made anew when its area code changed, loads its weather.
     */
    @Override
    public void updateLocationSuccess(AttentionCityEntity locationCity) {
        lazyFetchData();
        Fragment page = getChildFragmentManager().findFragmentByTag("f" + itemId(locationCity.getAreaCode()));
        if (page instanceof BkWeatherFragment && TextUtils.equals(((BkWeatherFragment) page).getAreaCode(), locationCity.getAreaCode())) {
            ((BkWeatherFragment) page).locationRefresh();
        }
    }

    /** A page is known by its city's area code, so a city that changes gets a page of its own. */
    private static long itemId(String areaCode) {
        return Objects.hashCode(areaCode);
    }

    @Override
    public boolean isVisibleTo(BkWeatherFragment fragment) {
        return fragment != null && TextUtils.equals(fragment.getAreaCode(), OsCurrentCity.getInstance().getAreaCode());
    }
}
