/*
 * Exercises the share service reached through ARouter. The service starts the share page or the
 * preview page from a host activity, and each test builds that page from the host's next started
 * intent. A replacement server runs for the whole class. Taps go through tap(), which waits,
 * clicks and idles the looper. The tests then read the share SDK's last ShareAction, the latest
 * toast, and success events that EventBus delivers to this instance. Installing the client package
 * lets the share go ahead; without it only an error toast appears.
 */
package com.jalriria.component.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jalriria.component.share.activity.BkOsShareActivity;
import com.jalriria.component.share.activity.BkOsSharePreviewActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.zalrilor.share.data.OsSharePreviewParamModel;
import com.zalrilor.share.entity.BkOsShareEntity;
import com.zalrilor.share.listener.BkOsShareResultListener;
import com.zalrilor.share.service.BkOsShareServerDelegate;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.util.ArrayList;
import java.util.List;

import server.ReplacementServer;
import unnamed.ShareSuccessEvent;

/**
 * Sharing the weather card through the share service reaches the share SDK with the card's
 * picture, and the success event follows; the preview page shares the picture it was given.
 */
@RunWith(RobolectricTestRunner.class)
public class BkOsShareServerDelegateImpTest {

    private static ReplacementServer server;

    /**
     * Filled by onShared, and only while this instance is registered with EventBus.
     */
    private final List<ShareSuccessEvent> events = new ArrayList<>();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * EventBus finds this method by its annotation and its parameter type.
     */
    @Subscriber
    public void onShared(ShareSuccessEvent event) {
        events.add(event);
    }

    @Test
    public void theWeatherCardIsSharedWithItsPictureAndTheSuccessEventFollows() throws Exception {
        installQq();
        BkOsShareActivity page = openWeatherCard();
        // Registered after the page opens and unregistered in finally, so only events caused by
        // the tap are counted.
        EventBus.getDefault().register(this);
        try {
            tap(page.binding.shareQqLlyt);
        } finally {
            EventBus.getDefault().unregister(this);
        }
        ShareAction shared = ShareAction.getLastShared();
        assertEquals(SHARE_MEDIA.QQ, shared.getPlatform());
        Bitmap picture = ((UMImage) shared.getMedia()).asBitmap();
        // The shared picture matches the card view's size, which shows the picture is taken from
        // that view.
        assertEquals(page.binding.shareCardview.getWidth(), picture.getWidth());
        assertEquals(page.binding.shareCardview.getHeight(), picture.getHeight());
        // Exactly one success event for the one tap.
        assertEquals(1, events.size());
        assertTrue(events.get(0).isSuccess);
        assertEquals("分享成功", ShadowToast.getTextOfLatestToast());
        // The page closes itself after a successful share.
        assertTrue(page.isFinishing());
    }

    @Test
    public void withoutTheClientNothingIsShared() throws Exception {
        // Taken before the tap. The same object afterwards means no new share was made. This test
        // installs no client package.
        ShareAction before = ShareAction.getLastShared();
        BkOsShareActivity page = openWeatherCard();
        tap(page.binding.shareQqLlyt);
        assertSame(before, ShareAction.getLastShared());
        assertEquals("当前QQ版本过低或未安装，请安装后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anActivitySharePageShowsTheServersReminders() throws Exception {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A null card opens the app-share form of the page, where the weather card area stays
        // hidden.
        ARouter.getInstance().navigation(BkOsShareServerDelegate.class).shareToShareActivity(host, null);
        BkOsShareActivity page = Robolectric.buildActivity(BkOsShareActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        assertEquals(View.GONE, page.binding.shareWeatherClyt.getVisibility());
        // Polls up to 250 times, about 20 ms each, until the reminder text is no longer empty.
        for (int i = 0; i < 250 && page.binding.shareAppContent.getText().length() == 0; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("分享天气，好友也能看到今天的天气", page.binding.shareAppContent.getText().toString());
    }

    @Test
    public void thePreviewPageSharesThePictureItWasGiven() throws Exception {
        installQq();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // A 30 by 40 picture. The later check is by identity, so the preview must share this exact
        // bitmap.
        Bitmap picture = Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888);
        List<Integer> results = new ArrayList<>();
        // The listener collects the platform code from each onResult. The three drawables are
        // handed to the service as given.
        ARouter.getInstance().navigation(BkOsShareServerDelegate.class).shareToPreviewPage(host, picture, null,
                new OsSharePreviewParamModel(R.drawable.umeng_socialize_wechat, R.drawable.umeng_socialize_wxcircle,
                        R.drawable.umeng_socialize_qq), new BkOsShareResultListener() {
                    @Override
                    public void onResult(int platform) {
                        results.add(platform);
                    }

                    @Override
                    public void onCancel(int platform) {
                    }

                    @Override
                    public void onStart(int platform) {
                    }

                    @Override
                    public void onError(int platform, Throwable throwable) {
                    }
                });
        BkOsSharePreviewActivity preview = Robolectric.buildActivity(BkOsSharePreviewActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        tap(preview.findViewById(R.id.icon_qq));
        assertSame(picture, ((UMImage) ShareAction.getLastShared().getMedia()).asBitmap());
        // One result for the one tap.
        assertEquals(List.of(5), results);
    }

    /** The share page of a weather card, opened through the share service as a page would. */
    private static BkOsShareActivity openWeatherCard() {
        // Each call uses its own host, so getNextStartedActivity returns this call's intent.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        BkOsShareEntity card = new BkOsShareEntity();
        card.date = "12月17日 周四";
        card.temperature = "12°";
        card.weatherDesc = "晴";
        card.skycon = "CLEAR_DAY";
        card.airQuality = 42;
        card.wind = "东北风 2级";
        card.cityName = "广州";
        card.isLocation = true;
        ARouter.getInstance().navigation(BkOsShareServerDelegate.class).shareToShareActivity(host, card);
        BkOsShareActivity page = Robolectric.buildActivity(BkOsShareActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // Idled so the card's fields are bound before the city name is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("广州", page.binding.shareWeatherCityname.getText().toString());
        return page;
    }

    private static void installQq() {
        PackageInfo qq = new PackageInfo();
        // Only the package name is set. Registering it with the shadow package manager is what
        // makes the client count as installed.
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(qq);
    }

    /** A tap, far enough after any earlier one that the page's double-tap guard lets it through. */
    private static void tap(View view) throws InterruptedException {
        assertNotNull(view);
        // A real sleep, so every tap waits 900 ms, even the first tap on a page.
        Thread.sleep(900);
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
