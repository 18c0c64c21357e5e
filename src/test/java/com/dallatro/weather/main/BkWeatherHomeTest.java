/*
 * Exercises the main screen end to end against ReplacementServer, or against a CommerceServer
 * where a test needs other switches. Before each test the server starts and the city store is
 * cleared and given two followed cities, with Beijing as default. After each test the controller
 * is torn down, the server stopped and the cities removed. Most tests start the app through
 * UserTestHost and wait in loadedHome until the shown page's list holds a home item. They then act
 * through views, EventBus tab events, the router or reflection. await and settle advance the main
 * looper in virtual time while also sleeping for real, since server answers arrive on other
 * threads.
 */
package com.dallatro.weather.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.CommerceServer.findText;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.callback.OsCallbackAppService;
import com.comm.common_res.entity.TsCommItemBean;
import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.widget.customer.SettingCommonItemView;
import com.component.modifycity.widget.BkAddCity2Activity;
import com.component.modifycity.widget.BkAddCityActivity;
import com.component.modifycity.widget.BkLocationGuideActivity;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.component.music.manager.MusicPlayerManager;
import com.component.music.bean.AudioInfo;
import com.component.music.bean.BaseAudioInfo;
import com.component.statistic.event.BkMainTabItem;
import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.main.modules.bean.BkAppWidgetShowBean;
import com.dallatro.main.modules.desktoptools.act.BkDispatcherActivity;
import com.dallatro.main.modules.widget.BkBottomTab;
import com.dallatro.main.modules.widget.BkMusicTab;
import com.dallatro.main.modules.settings.BkPrivacySettingActivity;
import com.dallatro.weather.business.rain.adapter.BkRainAdapter;
import com.dallatro.weather.business.weatherdetail.mvp.fragment.mvp.ui.fragment.BkWeatherDetailsFragment;
import com.dallatro.weather.business.weatherdetail.mvp.ui.activity.BkWeatherDetailActivity;
import com.dallatro.weather.entitys.BkRealTimeWeatherBean;
import com.dallatro.weather.main.bean.BkSpeechAudioEntity;
import com.dallatro.weather.main.bean.item.BkHome15DayBean;
import com.dallatro.weather.main.bean.item.BkHome24HourBean;
import com.dallatro.weather.main.bean.item.BkHomeDay45ItemBeanNew;
import com.dallatro.weather.main.bean.item.BkHomeItemBean;
import com.dallatro.weather.main.bean.item.BkLivingItemBean;
import com.dallatro.weather.main.fragment.mvp.ui.fragment.BkWeatherFragment;
import com.dallatro.weather.main.fragment.mvp.ui.fragment.BkWeatherHomeFragment;
import com.dallatro.weather.main.holder.item.BkWeatherComNewsItemHolder;
import com.dallatro.weather.music.MusicPlayerActivity;
import com.dallatro.main.modules.oss.BkOssService;
import com.dallatro.weather.plugs.BkVoicePlayDayPlugin;
import com.jalriria.osstoken.manager.OsTosTokenManager;
import com.module.fortyfivedays.activity.BkFortyFiveDaysActivity;
import com.module.meteorogram.widget.BkChartLineView;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.module.core.user.UserTestHost;
import com.zalrilor.libary.utils.TsGsonUtils;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.simple.eventbus.EventBus;

import server.CommerceServer;
import server.ReplacementServer;
import unnamed.AppWidgetHelper;
import unnamed.AttentionCityManager;
import unnamed.VoiceUrlBean;
import unnamed.WaterEntityCache;

/**
 * The home tab with its 45-day row, news row and 15-day broadcast,
 * its cities from the city pages, tabs and exit with the music tab, the
 * settings page's life-index switch, the ad callbacks' tab switch and the rain page,
 * from the main screen with followed cities, against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherHomeTest {

    /**
     * Some tests stop this and put a CommerceServer with other switches in its place; teardown
     * stops whichever server is held.
     */
    private ReplacementServer server;
    /**
     * Set by startMain so teardown can pause, stop and destroy the main screen; it stays null when
     * a test never starts it.
     */
    private ActivityController<BkMainActivity> controller;

    @Before
    public void followCities() throws Exception {
        server = ReplacementServer.start();
        forgetCities();
        // Cities are followed before startMain so the home tab builds its pages from them;
        // Beijing, the default, is page 0 of the city pager and Shanghai page 1, as later tests
        // rely on.
        follow("101010100", "北京", 1, "2024-05-02");
        follow("101020100", "上海", 0, "2024-05-01");
    }

    @After
    public void stopServer() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
        server.stop();
        forgetCities();
    }

    /** The city store outlives a test in this process; each test follows just its own cities. */
    private static void forgetCities() {
        for (AttentionCityEntity city : AttentionCityManager.getInstance().getAllCities()) {
            AttentionCityManager.getInstance().removeCity(city);
        }
    }

    private static void follow(String areaCode, String name, int isDefault, String time) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        city.setIsDefault(isDefault);
        city.setAttentionTime(time);
        AttentionCityManager.getInstance().addCity(city);
    }

    private BkMainActivity startMain() {
        // Keeps the controller so teardown can end the activity.
        controller = UserTestHost.startApp();
        return controller.get();
    }

    /** Runs the main looper until done holds (the server answers on other threads). */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 100 ms looper time and 20 ms of real sleep, about 20 s virtual and
        // 4 s real; the final assert fails the test if done never holds.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }

    /** Lets the requests still under way (the config's refresh) end. */
    private static void settle() throws InterruptedException {
        // A fixed 20 rounds of 100 ms looper time and 50 ms of real sleep, with no condition to
        // stop early.
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
    }

    /**
     * Returns the first BkWeatherHomeFragment among the activity's top-level fragments, or null
     * before one is added.
     */
    private static BkWeatherHomeFragment homeTab(FragmentActivity activity) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BkWeatherHomeFragment) {
                return (BkWeatherHomeFragment) fragment;
            }
        }
        return null;
    }

    /** The page of the home tab that is on screen. */
    private static BkWeatherFragment shownPage(BkWeatherHomeFragment home) {
        ViewPager2 pager = home.getView().findViewById(com.dallatro.weather.R.id.vp_home_city);
        // ViewPager2's FragmentStateAdapter tags each page fragment "f" plus its item id, so the
        // shown page is looked up by the current item's id; the result is null before that page
        // exists.
        Fragment page = home.getChildFragmentManager().findFragmentByTag("f" + pager.getAdapter().getItemId(pager.getCurrentItem()));
        return (BkWeatherFragment) page;
    }

    /**
     * Returns the first bean of the given type in list order, or null; the list mixes row beans of
     * several types.
     */
    private static <T> T item(List<TsCommItemBean> list, Class<T> type) {
        for (TsCommItemBean bean : list) {
            if (type.isInstance(bean)) {
                return type.cast(bean);
            }
        }
        return null;
    }

    private static boolean showsText(View view, String text) {
        // Only shown text views count, and matching is by substring, so "12" also matches a longer
        // text containing it.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsText(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The next page that activity started, other requests aside. */
    private static Intent started(Activity activity, Class<?> page) {
        // Takes started intents off the queue in order until one names the page; skipped intents
        // are consumed and lost to later calls, and null comes back when none matches.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    /** Taps a city's action in the rows of my cities, after the double-tap guard's interval. */
    private static void tapCityAction(Activity myCities, String city, int action) throws InterruptedException {
        // The city's name view is found first and the action is looked up in its parent, so the
        // name and its buttons must share one parent; the idle then runs the work the click
        // posted.
        Thread.sleep(810);
        ((View) findText(myCities.getWindow().getDecorView(), city).getParent()).findViewById(action).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static BkWeatherFragment loadedHome(BkMainActivity main) throws InterruptedException {
        // Done means the home tab exists, its shown page is created, and that page's list holds a
        // home item bean, so the first data has arrived.
        await(() -> homeTab(main) != null && shownPage(homeTab(main)) != null
                && item(shownPage(homeTab(main)).mDataList, BkHomeItemBean.class) != null);
        return shownPage(homeTab(main));
    }

    /** The page's row of viewType, scrolled into view. */
    private static RecyclerView.ViewHolder row(BkWeatherFragment page, int viewType) {
        // Walks adapter positions rather than laid-out children, so off-screen rows are found; the
        // scroll and a 100 ms idle lay the row out, or findViewHolderForAdapterPosition would give
        // null.
        RecyclerView list = page.getRecyclerView();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (list.getAdapter().getItemViewType(i) == viewType) {
                list.scrollToPosition(i);
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                return list.findViewHolderForAdapterPosition(i);
            }
        }
        return null;
    }

    @Test
    public void homeTabShowsTheFollowedCityFromTheServer() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment page = loadedHome(main);
        List<TsCommItemBean> list = page.mDataList;

        BkHomeItemBean home = item(list, BkHomeItemBean.class);
        assertEquals("101010100", home.areaCode);
        assertEquals(12.0, home.realTime.temperature, 0.01);
        assertEquals("晴", home.realTime.weatherDesc);
        assertEquals(24, item(list, BkHome24HourBean.class).getHour24Data().size());
        assertEquals(15, item(list, BkHome15DayBean.class).getDay15List().size());
        BkLivingItemBean living = item(list, BkLivingItemBean.class);
        assertEquals(5, living.livingList.size());
        assertEquals("穿衣", living.livingList.get(0).name);

        // showsText counts only shown views, so these checks prove the card drew the values, not
        // just that the beans hold them.
        assertTrue(showsText(homeTab(main).getView(), "北京"));
        View card = page.getView();
        assertTrue(showsText(card, "12"));
        assertTrue(showsText(card, "晴"));
    }

    @Test
    public void realTimeWeatherThatFollowsTheLastAtOnceShowsOnTheCard() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment page = loadedHome(main);
        settle();
        BkRealTimeWeatherBean shown = item(page.mDataList, BkHomeItemBean.class).realTime;
        // A Gson round trip gives a separate copy, so setting its temperature to 27 leaves the
        // shown bean at its earlier value.
        BkRealTimeWeatherBean next = TsGsonUtils.fromJson(TsGsonUtils.toJson(shown), BkRealTimeWeatherBean.class);
        next.temperature = 27.0;
        // As the page's real-time answers come, one right after the other.
        for (BkRealTimeWeatherBean realTime : new BkRealTimeWeatherBean[]{shown, next}) {
            // initRealTimeData is private and is called by reflection; idling after each call
            // handles both answers in order, so the card must end on the later answer's 27.
            ReflectionHelpers.callInstanceMethod(page, "initRealTimeData",
                    ReflectionHelpers.ClassParameter.from(BkRealTimeWeatherBean.class, realTime));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Position 0 is the card row; it is on screen after loading, so its holder exists.
        assertTrue(showsText(page.getRecyclerView().findViewHolderForAdapterPosition(0).itemView, "27"));
    }

    @Test
    public void secondCityPagesToItsOwnData() throws Exception {
        BkMainActivity main = startMain();
        loadedHome(main);
        BkWeatherHomeFragment home = homeTab(main);
        ViewPager2 pager = home.getView().findViewById(com.dallatro.weather.R.id.vp_home_city);
        // false skips the smooth scroll so the second page is current at once and starts loading
        // its own data.
        pager.setCurrentItem(1, false);
        await(() -> shownPage(home) != null && item(shownPage(home).mDataList, BkHomeItemBean.class) != null);
        BkHomeItemBean shanghai = item(shownPage(home).mDataList, BkHomeItemBean.class);
        assertEquals("101020100", shanghai.areaCode);
        // Shanghai's server temperature of 17 differs from Beijing's 12, which shows the page did
        // not reuse the first city's data.
        assertEquals(17.0, shanghai.realTime.temperature, 0.01);
        assertTrue(showsText(homeTab(main).getView(), "上海"));
    }

    @Test
    public void withTheServerStoppedTheCachedPageComesBackAndTheRefreshEnds() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment page = loadedHome(main);
        // Requests still under way (the config's refresh) end before the server goes.
        settle();
        // With the server gone the refresh fails; the callback's false, the list's cached flag and
        // the earlier values are then checked.
        server.stop();
        // A one-element array lets the lambda store the result; null means the refresh has not
        // reported yet.
        Boolean[] finished = new Boolean[1];
        page.refreshData(isSuccess -> finished[0] = isSuccess);
        await(() -> finished[0] != null);
        assertFalse(finished[0]);
        BkHomeItemBean home = item(page.mDataList, BkHomeItemBean.class);
        // isNetData false marks cached data, while the temperature and the 15 days still match the
        // first answer.
        assertFalse(home.isNetData);
        assertEquals(12.0, home.realTime.temperature, 0.01);
        assertEquals(15, item(page.mDataList, BkHome15DayBean.class).getDay15List().size());
    }

    @Test
    public void theHeaderOpensMyCitiesAndCityChangesThereReachTheHomeTab() throws Exception {
        BkMainActivity main = startMain();
        loadedHome(main);
        BkWeatherHomeFragment home = homeTab(main);
        ViewPager2 pager = home.getView().findViewById(com.dallatro.weather.R.id.vp_home_city);
        pager.setCurrentItem(1, false);
        home.getView().findViewById(com.dallatro.weather.R.id.tv_home_my_cities).performClick();
        // started() skips other recorded starts, so only the my-cities intent is kept for building
        // that page later.
        Intent opened = started(main, BkAddCityActivity.class);
        assertTrue(opened != null);

        // The search page adds 广州; the home tab gets its page and shows the default city's.
        BkAddCity2Activity search = Robolectric.buildActivity(BkAddCity2Activity.class).setup().get();
        EditText box = search.findViewById(com.component.modifycity.R.id.et_search_city_content);
        box.setText("广州");
        // IME_ACTION_SEARCH runs the box's editor-action handling as the keyboard's search key
        // would.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView results = search.findViewById(com.component.modifycity.R.id.recyclerView);
        // Results come from the server; the wait ends once the list has laid out a row.
        await(() -> results.getChildCount() > 0);
        // Sleeps the same 810 ms as tapCityAction before tapping the result.
        Thread.sleep(810);
        ((View) findText(results, "广州").getParent()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Adding the city makes three pages, while the shown page returns to the default city's
        // area code.
        assertEquals(3, pager.getAdapter().getItemCount());
        await(() -> shownPage(home) != null && "101010100".equals(shownPage(home).getAreaCode()));

        // Built from the intent the header recorded, after the add, so it lists all three cities.
        BkAddCityActivity myCities = Robolectric.buildActivity(BkAddCityActivity.class, opened).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        tapCityAction(myCities, "广州", com.component.modifycity.R.id.tvSetDefault);
        // Making the new city default moves the shown page to its area code; deleting Shanghai
        // then leaves two pages and no Shanghai text.
        await(() -> shownPage(home) != null && "101280101".equals(shownPage(home).getAreaCode()));
        tapCityAction(myCities, "上海", com.component.modifycity.R.id.tvDelete);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertFalse(showsText(home.getView(), "上海"));
    }

    @Test
    public void pagingBackGivesThePageItsBackgroundAndItsRefreshTimer() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment beijing = loadedHome(main);
        BkWeatherHomeFragment home = homeTab(main);
        ViewPager2 pager = home.getView().findViewById(com.dallatro.weather.R.id.vp_home_city);
        pager.setCurrentItem(1, false);
        // The wait also needs a fragment other than beijing, so the old page cannot satisfy it.
        await(() -> shownPage(home) != null && shownPage(home) != beijing && item(shownPage(home).mDataList, BkHomeItemBean.class) != null);
        BkWeatherFragment shanghai = shownPage(home);
        pager.setCurrentItem(0, false);
        shadowOf(Looper.getMainLooper()).idle();
        // Back on page 0, the home tab's background must have been created from the sun drawable,
        // read through the drawable's shadow.
        assertEquals(com.dallatro.weather.R.drawable.home_item_top_sun_bg,
                shadowOf(home.getView().getBackground()).getCreatedFromResId());

        // The page asks again each time its refresh time (300 or the config's 600 seconds) is up;
        // the hidden page does not.
        List<TsCommItemBean> hidden = shanghai.mDataList;
        for (int period = 0; period < 2; period++) {
            List<TsCommItemBean> shown = beijing.mDataList;
            // 601 s of looper time passes either refresh interval, so each round must see the
            // shown page's list replaced; list identity is what marks a refresh.
            shadowOf(Looper.getMainLooper()).idleFor(601, TimeUnit.SECONDS);
            await(() -> beijing.mDataList != shown);
        }
        // Reference equality shows the hidden page kept the same list object through both periods.
        assertTrue(shanghai.mDataList == hidden);
    }

    /** The page of the main screen's pager that is shown (0 is the home tab). */
    private static int shownTab(BkMainActivity main) {
        // Reads the main screen's pager, not the home tab's city pager.
        return ((ViewPager2) main.findViewById(com.dallatro.main.R.id.view_pager)).getCurrentItem();
    }

    private static void switchTab(BkMainTabItem tab) {
        // The idle lets the main screen handle the posted tab event before the caller checks the
        // shown tab.
        EventBus.getDefault().post(new TsHomeTabEvent(tab));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void theMusicTabBesideItsDiscPlaysOrPausesAndHomeStaysSelected() throws Exception {
        // Uses the broadcast setup so the media player shadow gives every clip a length.
        BkMainActivity main = startMainWithBroadcasts();
        loadedHome(main);
        AudioInfo track = new AudioInfo();
        track.setAudioId(System.nanoTime());
        track.setAudioPath("/music/track.mp3");
        MusicPlayerManager.getInstance().startPlayMusic(Collections.singletonList(track), 0);
        // Playback starts asynchronously, so the wait ends once the manager reports playing.
        await(() -> MusicPlayerManager.getInstance().isPlaying());

        View musicTab = main.findViewById(com.dallatro.main.R.id.smallBoxView);
        // smallBoxView sits inside the music tab; climbing parents up to a BkMusicTab reaches the
        // view whose click the test drives.
        while (!(musicTab instanceof BkMusicTab)) {
            musicTab = (View) musicTab.getParent();
        }
        // A tap while playing must pause, with the shown tab staying 0 and the home tab staying
        // resumed.
        musicTab.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(MusicPlayerManager.STATE_PAUSE, MusicPlayerManager.getInstance().getPlayerState());
        assertEquals(0, shownTab(main));
        assertTrue(homeTab(main).isResumed());

        // Home is still the selected tab: back leaves the app.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // One second of looper time lets the back handling finish before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(main.isFinishing());
    }

    @Test
    public void settingsAndBackReturnHomeAndBackOnHomeExits() throws Exception {
        BkMainActivity main = startMain();
        loadedHome(main);
        switchTab(BkMainTabItem.SET_TAB);
        // Any index above 0 means a tab other than home is shown.
        assertTrue(shownTab(main) > 0);
        assertFalse(homeTab(main).isResumed());

        // The first back returns to home instead of exiting; only the second back, on home,
        // finishes the activity.
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, shownTab(main));
        assertTrue(homeTab(main).isResumed());

        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(main.isFinishing());
    }

    @Test
    public void openingTheSettingsTabHidesItsRedDot() throws Exception {
        // The default server is replaced by a CommerceServer with the red-dot switch, and its
        // config is fetched before the app starts.
        server.stop();
        server = CommerceServer.start("switches.settingRedDotShow");
        CommerceServer.fetchConfig();
        // A first start only records this; the dots show from the next start on.
        TsMmkvUtils.getInstance().putBoolean("HOME_RED_DOT_SHOW", true);
        BkMainActivity main = startMain();
        loadedHome(main);
        // The settings tab is found by its label text in the bottom nav, then by climbing to the
        // enclosing BkBottomTab.
        View tab = findText(main.findViewById(com.dallatro.main.R.id.nav_tab), BkMainTabItem.SET_TAB.elementName);
        while (!(tab instanceof BkBottomTab)) {
            tab = (View) tab.getParent();
        }
        View dot = tab.findViewById(com.dallatro.main.R.id.icon_red_dot);
        // The dot is checked only after 11 s of looper time has passed on the loaded screen.
        shadowOf(Looper.getMainLooper()).idleFor(11, TimeUnit.SECONDS);
        assertTrue(dot.isShown());

        tab.performClick();
        // Tapping the tab selects settings; after 12 s of looper time the dot must be hidden.
        shadowOf(Looper.getMainLooper()).idleFor(12, TimeUnit.SECONDS);
        assertTrue(shownTab(main) > 0);
        assertFalse(dot.isShown());
    }

    /** The page's list after a refresh. */
    private static List<TsCommItemBean> refreshed(BkWeatherFragment page) throws InterruptedException {
        Boolean[] finished = new Boolean[1];
        page.refreshData(isSuccess -> finished[0] = isSuccess);
        await(() -> finished[0] != null);
        return page.mDataList;
    }

    @Test
    public void theSettingsPageTurnsTheLifeIndicesOffOnTheHomeListAndOnAgain() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment page = loadedHome(main);
        switchTab(BkMainTabItem.SET_TAB);
        // more_setting is clicked on each settings fragment found; the next started intent is then
        // used to build the privacy settings page.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof BkSettingTabFragment) {
                fragment.requireView().findViewById(com.component.modifycity.R.id.more_setting).performClick();
            }
        }
        FragmentActivity setting = Robolectric.buildActivity(BkPrivacySettingActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        // The recommend switch starts checked; each click flips it, and the refresh that follows
        // rebuilds the list with or without the living row.
        SwitchCompat recommend = ((SettingCommonItemView) setting.findViewById(com.dallatro.main.R.id.setting_recommend)).getSwitchButton();
        assertTrue(recommend.isChecked());

        recommend.performClick();
        // With the switch off the living row is absent; once it is back on, the row returns with
        // five indices.
        assertNull(item(refreshed(page), BkLivingItemBean.class));
        recommend.performClick();
        assertEquals(5, item(refreshed(page), BkLivingItemBean.class).livingList.size());
    }

    @Test
    public void changeMainTabThroughTheRouterSwitchesTheTabInPlace() throws Exception {
        BkMainActivity main = startMain();
        loadedHome(main);
        // The callback service is looked up by its route path; the first argument is null and the
        // tab is named by its element name.
        OsCallbackAppService callback = (OsCallbackAppService) ARouter.getInstance().build("/weatherServer/callback").navigation();
        callback.changeMainTab(null, BkMainTabItem.SET_TAB.elementName);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        assertTrue(shownTab(main) > 0);
        assertFalse(homeTab(main).isResumed());
        // The main screen was in front, so it is not opened again.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void rainTabShowsTheCitysMinuteRain() throws Exception {
        BkMainActivity main = startMain();
        loadedHome(main);
        ViewPager2 pager = homeTab(main).getView().findViewById(com.dallatro.weather.R.id.vp_home_city);
        pager.setCurrentItem(1, false);
        // The wait makes sure Shanghai's minute rain is cached before the rain tab opens.
        await(() -> WaterEntityCache.getWater("101020100") != null);

        switchTab(BkMainTabItem.RAIN_TAB);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        View screen = main.getWindow().getDecorView();
        assertTrue(showsText(screen, "小雨正在下"));
        assertTrue(showsText(screen, "上海"));
        // The chart of the same answer, under the rain card, draws its two hours.
        RecyclerView rain = rainList(screen);
        // Position 1 holds the chart row; scrolling to it lays it out so findViewById can reach
        // the chart.
        rain.scrollToPosition(1);
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
        BkChartLineView line = rain.findViewById(com.dallatro.weather.R.id.chart_line);
        assertTrue(line.isShown());
        // The chart's values must equal the cached two-hour precipitation by equals.
        assertEquals(WaterEntityCache.getWater("101020100").getPrecipitation_2h(), line.getValues());
    }

    /** The rain page's list under view. */
    private static RecyclerView rainList(View view) {
        // Matches by adapter type so other RecyclerViews on screen are skipped; the loop condition
        // also stops at views that are not groups.
        if (view instanceof RecyclerView && ((RecyclerView) view).getAdapter() instanceof BkRainAdapter) {
            return (RecyclerView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = rainList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The device's geocoder: it names every position as the place that a test sets. */
    @Implements(Geocoder.class)
    public static class PlaceGeocoder {
        /**
         * Set by a test before the app asks; it is static, so it stays set for later tests that
         * use this shadow.
         */
        static Address place;

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            // maxResults is ignored; a null place gives an empty list.
            return place == null ? Collections.emptyList() : Collections.singletonList(place);
        }
    }

    @Test
    @Config(shadows = PlaceGeocoder.class)
    public void aFixFromTheLocationGuideIsStoredAsTheLocatedCityAndShownOnTheHomeTab() throws Exception {
        forgetCities();
        Application app = RuntimeEnvironment.getApplication();
        // Permissions, an enabled GPS provider and a last known position are set so location can
        // resolve with no device.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(31.23);
        fix.setLongitude(121.47);
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        // The located city's name must come out as the sub-locality set here.
        PlaceGeocoder.place = new Address(Locale.CHINA);
        PlaceGeocoder.place.setAdminArea("上海");
        PlaceGeocoder.place.setLocality("上海");
        PlaceGeocoder.place.setSubLocality("黄浦区");

        BkMainActivity main = startMain();
        ActivityController<BkLocationGuideActivity> guide = Robolectric.buildActivity(BkLocationGuideActivity.class).setup();
        // Sleeps the same 810 ms as tapCityAction before tapping the guide's button.
        Thread.sleep(810);
        guide.get().binding.tvSeeWeather.performClick();
        await(() -> AttentionCityManager.getInstance().getLocationCity() != null);
        AttentionCityEntity located = AttentionCityManager.getInstance().getLocationCity();
        // The area code is Shanghai's, from the server for that place, while the stored name is
        // the district.
        assertEquals("101020100", located.getAreaCode());
        assertEquals("黄浦区", located.getCityName());

        BkHomeItemBean home = item(loadedHome(main).mDataList, BkHomeItemBean.class);
        assertEquals("101020100", home.areaCode);
        assertTrue(showsText(homeTab(main).getView(), "黄浦区"));
        // The guide was built outside controller, so this test tears it down itself.
        guide.pause().stop().destroy();
    }

    private BkMainActivity startMainWithBroadcasts() {
        // Storage is set up at the start (ApplicationHelper, once the terms are agreed); a token
        // held from an earlier test names its server.
        BkOssService.INSTANCE.initOss(RuntimeEnvironment.getApplication());
        OsTosTokenManager.getInstance().init(RuntimeEnvironment.getApplication(), "1", false);
        // Every clip plays for a minute; the host's media stack is not there.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        return startMain();
    }

    @Test
    public void theHomeCardsVoiceButtonPlaysTheCitysDayBroadcast() throws Exception {
        BkMainActivity main = startMainWithBroadcasts();
        BkWeatherFragment page = loadedHome(main);
        // The page asks for the day broadcast as it loads: its clips come from storage and are kept.
        await(() -> BkVoicePlayDayPlugin.instance.getPlayVoiceUrl("101010100") != null);

        Thread.sleep(400);
        // The card's flyAudio button starts the day broadcast; the playing item must be a weather
        // voice named today, for Beijing's area code.
        page.getView().findViewById(com.dallatro.weather.R.id.flyAudio).performClick();
        await(() -> MusicPlayerManager.getInstance().isPlaying());
        BaseAudioInfo playing = MusicPlayerManager.getInstance().getCurrentPlayerMusic();
        assertTrue(playing.isWeatherVoice());
        assertEquals("today", playing.getNickname());
        assertEquals("101010100", playing.getAreaCode());
    }

    @Test
    public void theDayBroadcastAskedForBeforeTheDataCameIsFetchedOnceNotOnEveryRefresh() throws Exception {
        BkMainActivity main = startMainWithBroadcasts();
        BkWeatherFragment page = loadedHome(main);
        await(() -> BkVoicePlayDayPlugin.instance.getPlayVoiceUrl("101010100") != null);
        // A kept entry with one clip is stored for Beijing after the first fetch; after a refresh
        // and settle, its URL must still be first, so the refresh did not fetch the broadcast
        // again.
        BkSpeechAudioEntity kept = new BkSpeechAudioEntity();
        VoiceUrlBean clip = new VoiceUrlBean();
        clip.url = "/voice/kept.mp3";
        kept.setSpeechMergeList(Collections.singletonList(clip));
        BkVoicePlayDayPlugin.instance.addVoicePlayEntity("101010100", kept);

        Boolean[] finished = new Boolean[1];
        page.refreshData(isSuccess -> finished[0] = isSuccess);
        await(() -> finished[0] != null);
        settle();
        assertEquals("/voice/kept.mp3", BkVoicePlayDayPlugin.instance.getPlayVoiceUrl("101010100").get(0).url);
    }

    @Test
    public void theFifteenDayCardsVoiceButtonPlaysTheCitysMonthBroadcast() throws Exception {
        BkMainActivity main = startMainWithBroadcasts();
        // Row type 403 is the fifteen-day card; its fly_audio button must play the month
        // broadcast, nicknamed monther.
        View card = row(loadedHome(main), 403).itemView;

        Thread.sleep(400);
        card.findViewById(com.dallatro.weather.R.id.fly_audio).performClick();
        await(() -> MusicPlayerManager.getInstance().isPlaying());
        BaseAudioInfo playing = MusicPlayerManager.getInstance().getCurrentPlayerMusic();
        assertTrue(playing.isWeatherVoice());
        assertEquals("monther", playing.getNickname());
        assertEquals("101010100", playing.getAreaCode());
    }

    @Test
    public void thePlayerShowsTheRainLineOfARainingCitysDayBroadcast() throws Exception {
        BkMainActivity main = startMainWithBroadcasts();
        loadedHome(main);
        BkWeatherHomeFragment home = homeTab(main);
        ((ViewPager2) home.getView().findViewById(com.dallatro.weather.R.id.vp_home_city)).setCurrentItem(1, false);
        // Shanghai's server data rains through the coming two hours.
        await(() -> BkVoicePlayDayPlugin.instance.getPlayVoiceUrl("101020100") != null && shownPage(home) != null
                && item(shownPage(home).mDataList, BkHomeItemBean.class) != null
                && item(shownPage(home).mDataList, BkHomeItemBean.class).isNetData);

        Thread.sleep(400);
        // The wait above also required isNetData, so the tap plays from the server's answer rather
        // than from the cache.
        shownPage(home).getView().findViewById(com.dallatro.weather.R.id.flyAudio).performClick();
        await(() -> MusicPlayerManager.getInstance().isPlaying());
        // The player page is built after playback starts, so it binds the current broadcast; its
        // precipitation row must show for the raining city.
        MusicPlayerActivity player = Robolectric.buildActivity(MusicPlayerActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(player.findViewById(com.component.music.R.id.lyPrecipitation).isShown());
        assertEquals("正在下雨", ((TextView) player.findViewById(com.component.music.R.id.tvRain)).getText().toString());
    }

    @Test
    public void aWidgetsDayTapOpensThatDayWhenAnotherIntentFollowsIt() throws Exception {
        TsMmkvUtils.getInstance().putString(AppWidgetHelper.CACHE_KEY, "{}");
        BkMainActivity main = startMain();
        loadedHome(main);
        // As BkDispatcherActivity hands on a tap on the widget's third day, then a plain launch.
        controller.newIntent(new Intent(main, BkMainActivity.class)
                .putExtra(BkDispatcherActivity.KEY_SOURCE, BkDispatcherActivity.fromDispatcherActivity)
                .putExtra(BkDispatcherActivity.KEY_INDEX, 2));
        // The plain launch intent comes right after the widget's, and the day page must still
        // open.
        controller.newIntent(new Intent(main, BkMainActivity.class));
        shadowOf(Looper.getMainLooper()).idleFor(2, TimeUnit.SECONDS);

        Intent day = started(main, BkWeatherDetailActivity.class);
        // The expected date comes from the widget bean's own getCurrentDate with the same index 2.
        assertEquals(new BkAppWidgetShowBean().getCurrentDate(2), day.getStringExtra(BkWeatherDetailsFragment.KEY_DATE));
    }

    @Test
    public void theFortyFiveDayRowShowsTheDaysAndOpensTheirPage() throws Exception {
        BkMainActivity main = startMain();
        BkWeatherFragment page = loadedHome(main);
        BkHomeDay45ItemBeanNew days = item(page.mDataList, BkHomeDay45ItemBeanNew.class);
        // Row type 406 is the forty-five-day row; its text must include the first day's
        // temperature range.
        View row = row(page, 406).itemView;
        assertTrue(showsText(row, days.day45List.get(0).getTempScopeValue()));

        // A tap on the row is expected to record a start of BkFortyFiveDaysActivity as the next
        // intent.
        row.performClick();
        assertEquals(BkFortyFiveDaysActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void withTheNewsSwitchOnTheListEndsInTheAreasNews() throws Exception {
        server.stop();
        // Needs a CommerceServer started with the news switch; the list's last bean must then have
        // view type 7, the news row.
        server = CommerceServer.start("switches.switchNewsHome");
        BkWeatherFragment page = loadedHome(startMain());
        assertEquals(7, page.mDataList.get(page.mDataList.size() - 1).getViewType());

        // The list may still be rebound (a cached list, then the server's): wait for the row.
        await(() -> row(page, 7) instanceof BkWeatherComNewsItemHolder);
        // The holder is read again after the wait, since a rebind can replace it.
        RecyclerView.ViewHolder news = row(page, 7);
        // The news text loads after the row binds, so the first headline is awaited before the
        // second is checked.
        await(() -> showsText(news.itemView, "北京今日晴转多云"));
        assertTrue(showsText(news.itemView, "冷空气南下"));
    }
}
