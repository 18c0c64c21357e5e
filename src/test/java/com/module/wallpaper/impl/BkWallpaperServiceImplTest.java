/*
 * Drives the skin and wallpaper dialog from a freshly started main screen, against one
 * ReplacementServer shared by every test in the class. Each test calls start, which repoints
 * ARouter at the current Application before launching the app, and then openDialog to get the
 * dialog's ViewPager2. list and itemAt wait for a page's RecyclerView and its rows to exist before
 * handing them out. Every tap goes through click, which spaces taps by TAP_GAP_MS, and every wait
 * goes through waitFor, which fails the test on timeout. Skin state is read back through
 * OssServerDelegate, and wallpapers through the WallpaperManager shadow.
 */
package com.module.wallpaper.impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.UserTestHost;
import com.jalriria.ossservice.service.OssServerDelegate;
import com.jalriria.weatheranim.view.XtWeatherView;
import com.jalriria.webview.web.activity.OsWebPageWithoutTitleActivity;
import com.module.wallpaper.R;
import com.module.wallpaper.ui.BkWallpaperSingleImageActivity;
import com.service.wallpaper.BkWallpaperService;
import com.zalrilor.weatheranim.bean.UpdateBgEntity;
import com.zalrilor.weatheranim.service.WeatherAnimService;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;

/**
 * From the main screen, the skin and wallpaper dialog lists the server's skins and
 * wallpapers; a free skin chosen there becomes the app's skin, a free wallpaper is set through
 * WallpaperManager, and VIP ones stay closed to an unpaid user.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWallpaperServiceImplTest {

    /**
     * Used by click both as the real sleep and as the main-looper time advance before each tap.
     */
    private static final long TAP_GAP_MS = 900;

    private static ReplacementServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void theDialogListsTheServersSkinsAndWallpapersAndAFreeSkinIsTaken() throws Exception {
        BkMainActivity main = start();
        OssServerDelegate oss = ARouter.getInstance().navigation(OssServerDelegate.class);
        // The main screen takes the server's default skin at its start.
        waitFor(() -> "1".equals(oss.getCurrentSkinType()));

        ViewPager2 pager = openDialog(main);
        RecyclerView skins = list(pager);
        // The server lists three skins: index 1 has no VIP mark, and index 2 shows it, which the
        // second test relies on.
        waitFor(() -> skins.getAdapter().getItemCount() == 3);
        assertEquals("暖阳", nameAt(skins, 1));
        assertEquals(View.VISIBLE, skins.getChildAt(2).findViewById(R.id.ivVip).getVisibility());

        pager.setCurrentItem(1);
        RecyclerView wallpapers = list(pager);
        // The adapter must differ from the skins list's adapter; otherwise the old page's list
        // could pass the count check before the wallpaper page is found.
        waitFor(() -> wallpapers.getAdapter() != skins.getAdapter() && wallpapers.getAdapter().getItemCount() == 3);
        assertEquals("青山", nameAt(wallpapers, 0));

        pager.setCurrentItem(0);
        // Tapping a skin opens a detail dialog whose tvDownload is the use button. After the
        // button is tapped, its label must change and the skin type must move from 1 to 2.
        click(itemAt(list(pager), 1));
        TextView use = ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload);
        assertEquals("立即使用", use.getText().toString());
        click(use);
        waitFor(() -> "使用中".contentEquals(use.getText()));
        assertEquals("2", oss.getCurrentSkinType());
        assertEquals("#FFE0B2", ARouter.getInstance().navigation(BkWallpaperService.class).getSkinMainBackgroundColor());

        // The weather background of the main screen now shows the skin's own background.
        WeatherAnimService anim = ARouter.getInstance().navigation(WeatherAnimService.class);
        // The first child of the home background frame is the XtWeatherView that updateBackground
        // draws into.
        XtWeatherView background = (XtWeatherView) ((ViewGroup) main.findViewById(
                com.dallatro.weather.R.id.flyt_home_weather_bg)).getChildAt(0);
        UpdateBgEntity weather = new UpdateBgEntity();
        weather.setSkycon("CLEAR_DAY");
        weather.setAnimStatus(2);
        anim.updateBackground(weather);
        ImageView skinBackground = background.getAnimViewBinding().commonBackground;
        assertEquals(View.VISIBLE, skinBackground.getVisibility());
        assertNotNull(skinBackground.getDrawable());
    }

    @Test
    public void anUnpaidUserCannotTakeAVipSkinOrWallpaper() throws Exception {
        BkMainActivity main = start();
        OssServerDelegate oss = ARouter.getInstance().navigation(OssServerDelegate.class);
        waitFor(() -> "1".equals(oss.getCurrentSkinType()));
        ViewPager2 pager = openDialog(main);

        // Row 2 is the VIP skin. For an unpaid user, its button starts the web page activity, and
        // the skin type stays 1.
        click(itemAt(list(pager), 2));
        TextView use = ShadowDialog.getLatestDialog().findViewById(R.id.tvDownload);
        assertEquals("成为会员后使用", use.getText().toString());
        click(use);
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("1", oss.getCurrentSkinType());

        // Wallpaper 1 is the VIP one. Neither set button stores a bitmap, and the page starts the
        // web page activity instead.
        BkWallpaperSingleImageActivity page = openWallpaper(pager, 1);
        click(page.binding.tvSetWallpaper);
        click(page.binding.tvSetLock);
        assertNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_LOCK));
        assertEquals(OsWebPageWithoutTitleActivity.class.getName(),
                shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFreeWallpaperIsSetOnTheHomeAndLockScreens() throws Exception {
        BkMainActivity main = start();
        // Wallpaper 0 is free, so each of the two buttons fills its own slot: the system one and
        // the lock one.
        BkWallpaperSingleImageActivity page = openWallpaper(openDialog(main), 0);
        click(page.binding.tvSetWallpaper);
        click(page.binding.tvSetLock);
        assertNotNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_SYSTEM));
        assertNotNull(shadowOf(WallpaperManager.getInstance(page)).getBitmap(WallpaperManager.FLAG_LOCK));
    }

    private static ViewPager2 openDialog(BkMainActivity main) {
        // The dialog is taken as the latest shadow dialog, so no other dialog may be shown between
        // this call and the lookup.
        ARouter.getInstance().navigation(BkWallpaperService.class).showSkinAndWallpaperDialog(main);
        return ShadowDialog.getLatestDialog().findViewById(R.id.viewPager);
    }

    /** Taps the wallpaper at position on the wallpaper tab and opens its page once downloaded. */
    private static BkWallpaperSingleImageActivity openWallpaper(ViewPager2 pager, int position) throws Exception {
        // Page 1 of the pager is the wallpaper tab.
        pager.setCurrentItem(1);
        RecyclerView wallpapers = list(pager);
        waitFor(() -> wallpapers.getAdapter().getItemCount() == 3);
        ShadowApplication router = shadowOf(RuntimeEnvironment.getApplication());
        // Earlier recorded starts are cleared, so the intent awaited below is the one this tap
        // produces.
        router.clearNextStartedActivities();
        click(itemAt(wallpapers, position));
        // A one-element array lets the polling lambda keep the intent it found, because a lambda
        // cannot assign to a local variable.
        Intent[] intent = new Intent[1];
        waitFor(() -> (intent[0] = router.getNextStartedActivity()) != null);
        // The recorded intent is turned into a real page. Its image path is awaited, so the
        // buttons are tapped only after the image has loaded.
        BkWallpaperSingleImageActivity page = Robolectric.buildActivity(BkWallpaperSingleImageActivity.class, intent[0]).setup().get();
        waitFor(() -> page.getData().getImagePath() != null);
        return page;
    }

    /**
     * ARouter is set up once in this JVM and keeps the Application it was set up with, where it
     * starts the pages it opens without a context; each test's Application is a new start of the
     * app, so ARouter is pointed at it as a fresh process would have it.
     */
    private static void routeFromThisStart() throws ReflectiveOperationException {
        // mContext is a static field, which is why set is given a null target; setAccessible is
        // needed because the field is not public.
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** The start, with the consent given, to the main screen. */
    static BkMainActivity start() throws ReflectiveOperationException {
        // The route is repointed before the app starts, so anything the main screen opens through
        // ARouter while it starts uses this test's Application.
        routeFromThisStart();
        return UserTestHost.startApp().get();
    }

    /** The list of the page the pager shows. */
    private static RecyclerView list(ViewPager2 pager) {
        // findList returns null until the current page's holder exists and has content, so it is
        // polled first and then read again.
        waitFor(() -> findList(pager, pager.getCurrentItem()) != null);
        return findList(pager, pager.getCurrentItem());
    }

    private static RecyclerView findList(ViewPager2 pager, int page) {
        // ViewPager2's first child is its internal RecyclerView, and each pager page is the holder
        // at that adapter position.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(page);
        // A missing holder, or a group with no children yet, counts as not ready and yields null.
        if (holder == null || !(holder.itemView instanceof ViewGroup) || ((ViewGroup) holder.itemView).getChildCount() == 0) {
            return null;
        }
        return holder.itemView.findViewById(R.id.recyclerView);
    }

    private static View itemAt(RecyclerView list, int position) {
        // getChildAt counts laid-out child views, not adapter positions, so the wait is for more
        // children than position.
        waitFor(() -> list.getChildCount() > position);
        return list.getChildAt(position);
    }

    private static String nameAt(RecyclerView list, int position) {
        return ((TextView) itemAt(list, position).findViewById(R.id.tvName)).getText().toString();
    }

    /** A tap, long enough after the one before that the pages' double-tap guard lets it through. */
    static void click(View view) throws InterruptedException {
        assertNotNull(view);
        // The gap is applied both as real time and as main-looper time, so a tap guard reading
        // either clock sees it.
        Thread.sleep(TAP_GAP_MS);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(TAP_GAP_MS));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main thread while the network and storage threads work, until condition holds. */
    static void waitFor(BooleanSupplier condition) {
        // At most 500 polls, 20 ms apart, about ten seconds. The looper is idled before each check
        // so that posted results are delivered first.
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Once the polls run out, the condition is checked one last time and the test fails with
        // "timed out" if it still does not hold.
        assertTrue("timed out", condition.getAsBoolean());
    }
}
