/*
 * Runs the upgrade flow against a local replacement server fed with a copy of the stub data whose
 * version entry is rewritten per test. start() writes the package, starts the server, follows a
 * city, stores consent through the launcher's dialog, then asks the routed main service to check
 * for an upgrade. It waits until the service's callback reports whether an offer was shown. Tests
 * then drive the offer dialog, the download service, connectivity broadcasts or the about page.
 * The @After step clears the data property and stops the server, so every test has to go through
 * start().
 */
package com.dallatro.main.updateVersion;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.dallatro.main.R;
import com.dallatro.main.modules.settings.BkAboutUsActivity;
import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalriria.upgrade.services.OsSilentDownloadService;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.main.BkWeatherMainService;
import com.zalrilor.libary.utils.TsMmkvUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import server.ReplacementServer;
import unnamed.AttentionCityManager;
import unnamed.DownloadConfig;

/**
 * A newer version on the server opens the update dialog; its download is fetched by the
 * download service, whose progress the progress dialog shows, and then the installer opens. The
 * settings tab's 关于我们 page shows the name and version and checks for a new version.
 */
@RunWith(RobolectricTestRunner.class)
public class BkWeatherUpgradeImpTest {

    /**
     * Set by start() and stopped after each test.
     */
    private ReplacementServer server;
    private Application app;
    /**
     * The 204800 bytes are written as the served package and also advertised as its fileSize. They
     * stay zero unless a test fills them.
     */
    private final byte[] apk = new byte[200 * 1024];
    /**
     * null until checkUpgrade's callback runs; start() waits on null, and tests read true or
     * false.
     */
    private Boolean shown;

    /**
     * Serves version versionCode whose package is apk; a user following a city agrees to the terms
     * and checks for a new version.
     */
    private FragmentActivity start(int versionCode) throws Exception {
        // Temp files are deleted when the JVM exits, so nothing is left behind between runs.
        File packageFile = File.createTempFile("weather", ".apk");
        packageFile.deleteOnExit();
        Files.write(packageFile.toPath(), apk);
        // The stub data is read relative to the working directory, then its version object is
        // rewritten: the versionCode comes from the caller, the name is fixed at 2.0.0, and the
        // fileSize equals apk.length.
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        JsonObject version = data.getAsJsonObject("version");
        version.addProperty("versionCode", versionCode);
        version.addProperty("versionName", "2.0.0");
        version.addProperty("downloadUrl", "upgrade/weather-2.apk");
        version.addProperty("fileSize", apk.length);
        // Registers the temp package in objects.files under the same path as downloadUrl, linking
        // the advertised download to the bytes written above.
        data.getAsJsonObject("objects").getAsJsonObject("files").addProperty("upgrade/weather-2.apk", packageFile.getAbsolutePath());
        File dataFile = File.createTempFile("data", ".json");
        dataFile.deleteOnExit();
        Files.write(dataFile.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        // The property must be set before the server starts, so the server loads this edited copy.
        System.setProperty("weather.server.data", dataFile.getPath());
        server = ReplacementServer.start();

        app = RuntimeEnvironment.getApplication();
        // Follows 北京 as the default city before the launcher runs.
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        AttentionCityManager.getInstance().addCity(city);
        // Consent is reset, so the launcher shows its dialog; the positive click stores consent
        // before the upgrade check begins.
        TsMmkvUtils.getInstance().putBoolean("user_click_protocol", false);
        Robolectric.buildActivity(BkLauncherActivity.class).setup();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ARouter.getInstance().navigation(BkWeatherMainService.class).checkUpgrade(activity, true, isShow -> shown = isShow);
        // Polls up to 500 times, idling the looper and sleeping 20 ms of real time, about 10 s,
        // because the request to the real local server finishes off the test thread.
        for (int i = 0; i < 500 && shown == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return activity;
    }

    @After
    public void stopServer() {
        System.clearProperty("weather.server.data");
        server.stop();
    }

    @Test
    public void newerVersionIsOfferedFetchedWithProgressAndInstalled() throws Exception {
        // A fixed seed gives repeatable, non-uniform bytes, so a truncated or shifted copy fails
        // the final comparison where all zeros might not.
        new java.util.Random(7).nextBytes(apk);
        FragmentActivity activity = start(2);
        assertTrue(shown);
        BkVersionUpdateDialog offer = (BkVersionUpdateDialog) ShadowDialog.getLatestDialog();
        // The heading is built from the served versionName, 2.0.0.
        assertEquals("V2.0.0版本更新内容", ((TextView) offer.findViewById(R.id.tv_new_version_name_des)).getText().toString());

        offer.findViewById(R.id.btn_yes).performClick();
        BkUpgradeDownloadingDialog progress = (BkUpgradeDownloadingDialog) ShadowDialog.getLatestDialog();
        // Robolectric only records the service start, so the test builds the service from that
        // intent and calls startCommand with flags 0 and startId 1 itself.
        Intent download = shadowOf(app).getNextStartedService();
        assertEquals(OsSilentDownloadService.class.getName(), download.getComponent().getClassName());
        Robolectric.buildService(OsSilentDownloadService.class, download).create().startCommand(0, 1);
        // Waits until DownloadConfig.listener is cleared, then idles once more so the last
        // progress update reaches the dialog.
        for (int i = 0; i < 500 && DownloadConfig.listener != null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("已完成100%", ((TextView) progress.findViewById(R.id.version_download_percent_txt)).getText().toString());
        assertFalse(progress.isShowing());
        // The installer is started from the activity given to checkUpgrade, as an ACTION_VIEW with
        // the APK MIME type.
        Intent install = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The download lands under the app's external files directory at the downloadUrl path.
        File fetched = new File(app.getExternalFilesDir(null), "upgrade/weather-2.apk");
        assertArrayEquals(apk, Files.readAllBytes(fetched.toPath()));
    }

    @Test
    public void declinedNewerVersionIsFetchedOnceOnWifi() throws Exception {
        start(2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_no).performClick();
        // With no active network, the connectivity broadcast starts no download.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());

        // The arguments are the detailed state, the Wi-Fi type, subtype 0, available true, and the
        // state.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        // Once Wi-Fi is connected, the same broadcast starts the download service.
        assertEquals(OsSilentDownloadService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aboutUsShowsTheNameAndVersionAndItsCheckFindsTheNewerVersion() throws Exception {
        FragmentActivity activity = start(2);
        // start() already shows an offer; its reference is kept after dismissing it so the loop
        // below can notice a newer dialog.
        BkVersionUpdateDialog fromStart = (BkVersionUpdateDialog) ShadowDialog.getLatestDialog();
        fromStart.dismiss();
        BkSettingTabFragment settings = new BkSettingTabFragment();
        // commitNow adds the fragment synchronously, so requireView() works on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(settings, "settings").commitNow();
        settings.requireView().findViewById(com.component.modifycity.R.id.more_aboutUs).performClick();
        // The about page is built from the intent that the settings click started.
        Activity about = Robolectric.buildActivity(BkAboutUsActivity.class, shadowOf(activity).getNextStartedActivity()).setup().get();
        assertEquals("天气", ((TextView) about.findViewById(R.id.tv_about_name)).getText().toString());
        assertEquals("V1.0", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        about.findViewById(R.id.about_check_update).performClick();
        // Waits until a dialog other than the first offer becomes the latest.
        for (int i = 0; i < 500 && ShadowDialog.getLatestDialog() == fromStart; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        BkVersionUpdateDialog offer = (BkVersionUpdateDialog) ShadowDialog.getLatestDialog();
        assertTrue(offer.isShowing());
        assertEquals("V2.0.0版本更新内容", ((TextView) offer.findViewById(R.id.tv_new_version_name_des)).getText().toString());
    }

    @Test
    public void sameVersionOffersNothingAndTellsTheUser() throws Exception {
        // With versionCode 1, the callback gets false and a toast reading 已是最新版本 is shown instead
        // of an offer.
        start(1);
        assertFalse(shown);
        assertEquals("已是最新版本", ShadowToast.getTextOfLatestToast());
    }
}
