/*
 * Robolectric tests that drive the city pages through taps and typed text: the location guide, the
 * IP-based city offer, city search and add, the my-cities list and its settings icon, all answered
 * by one ReplacementServer shared by the class. Each test starts and ends with
 * FreshCityStore.fresh(), so the city store is empty and ARouter uses this test's Application.
 * Server answers arrive on other threads, so waitFor keeps idling the main looper until a
 * condition holds. tap waits out the double-tap guard before clicking. Results are checked through
 * the pages' state, the started intents and the AttentionCityManager store the pages write to.
 */
package com.component.modifycity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.CommerceServer.findText;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.component.databasecity.FreshCityStore;
import com.component.modifycity.helper.BkLocationDialogHelper;
import com.component.modifycity.widget.BkAddCity2Activity;
import com.component.modifycity.widget.BkAddCityActivity;
import com.component.modifycity.widget.BkLocationGuideActivity;
import com.component.modifycity.widget.BkSearchWeatherActivity;
import com.component.modifycity.widget.BkSearchWeatherSelectCityActivity;
import com.component.modifycity.widget.BkSettingActivity;
import com.component.modifycity.widget.BkSettingTabFragment;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;
import unnamed.AttentionCityManager;

/**
 * The location guide, the IP offer, search and add, my cities (and its settings
 * icon), against the replacement server's data file.
 */
@RunWith(RobolectricTestRunner.class)
public class CityPagesTest {

    /**
     * Static, so every test in the class talks to the same server; it is started once before the
     * first test and stopped after the last.
     */
    private static ReplacementServer server;
    /**
     * The city store the pages write to; tests read the default city and area-code lookups from it
     * to see what a tap did.
     */
    private final AttentionCityManager store = AttentionCityManager.getInstance();

    @BeforeClass
    public static void startServer() throws Exception {
        server = ReplacementServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    /**
     * Running on both sides of each test means a test never sees a store opened by an earlier
     * test, and never leaves its own opened store behind.
     */
    @Before
    @After
    public void freshInstall() throws Exception {
        FreshCityStore.fresh();
    }

    /**
     * Polls up to 100 times, idling the main looper and sleeping 50 ms each round, so it gives up
     * after about 5 seconds of wall time. It never fails on its own, so the caller's next
     * assertion reports the timeout. The last idle runs whatever the final server answer posted.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps after the double-tap guard's interval (it reads the wall clock). */
    private static void tap(View view) throws InterruptedException {
        // The guard compares wall-clock times and idling the looper does not move that clock, so a
        // real sleep longer than the guard's interval is needed; without it, a second tap within
        // one test could be dropped as a double tap.
        Thread.sleep(810);
        view.performClick();
        // Runs the work the click posted to the main looper, so the caller can assert right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Whether activity started a page of the given class (other requests, such as permissions, aside). */
    private static boolean started(android.app.Activity activity, Class<?> page) {
        // Each call pops one intent, so the loop consumes the queue up to the match. A second call
        // only sees pages started later. Intents without a component, such as permission requests,
        // are skipped.
        for (Intent intent = shadowOf(activity).getNextStartedActivity(); intent != null;
                intent = shadowOf(activity).getNextStartedActivity()) {
            if (intent.getComponent() != null && page.getName().equals(intent.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Sets only the area code and name; the default flag is left as the entity's own default.
     */
    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        return city;
    }

    @Test
    public void withAFixSeeWeatherLocatesAndGoesOnToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Location permissions are granted up front, so tapping the button goes straight to
        // locating instead of asking for them.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        LocationManager manager = app.getSystemService(LocationManager.class);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(23.13);
        fix.setLongitude(113.26);
        // The fix is stamped with the current time and set as the last known location of an
        // enabled GPS provider, which gives the guide a location it can read at once.
        fix.setTime(System.currentTimeMillis());
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);

        ActivityController<BkLocationGuideActivity> controller = Robolectric.buildActivity(BkLocationGuideActivity.class).setup();
        BkLocationGuideActivity guide = controller.get();
        tap(findText(guide.getWindow().getDecorView(), "马上查看"));
        // The guide finishes once locating succeeds and the main screen has been started, so
        // finishing is the signal to wait for.
        waitFor(guide::isFinishing);
        assertTrue(guide.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void refusedLocationKeepsTheGuideAndNotNowOpensTheSearch() throws Exception {
        // No permissions are granted in this test, so the tap on the see-weather button leads to a
        // permission request instead of a fix.
        ActivityController<BkLocationGuideActivity> controller = Robolectric.buildActivity(BkLocationGuideActivity.class).setup();
        BkLocationGuideActivity guide = controller.get();
        tap(guide.binding.tvSeeWeather);
        ShadowActivity.PermissionsRequest request = shadowOf(guide).getLastRequestedPermission();
        // The answer array is sized from the request, so every permission asked for is refused,
        // however many there are.
        int[] refused = new int[request.requestedPermissions.length];
        Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        guide.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, refused);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(guide.isFinishing());

        // After the refusal, the not-now button opens the search page and closes the guide.
        tap(guide.binding.tvNoSee);
        assertTrue(started(guide, BkSearchWeatherActivity.class));
        assertTrue(guide.isFinishing());
        controller.pause().stop().destroy();
    }

    @Test
    public void theIpOfferListsTheProvinceAndAddsTheChosenCity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GPS is enabled but no permission is granted, so the dialog falls back to the city the
        // server derives from the IP address.
        shadowOf(app.getSystemService(LocationManager.class)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        BkSearchWeatherActivity host = Robolectric.buildActivity(BkSearchWeatherActivity.class).setup().get();
        Dialog dialog = BkLocationDialogHelper.INSTANCE.showLocationGuideDialog(host, "定位页面不同意");
        TextView city = dialog.findViewById(R.id.tvText1);
        // The city label stays empty until the server's answer arrives.
        waitFor(() -> city.getText().length() > 0);
        assertEquals("广州", city.getText().toString());
        assertEquals("广东", ((TextView) dialog.findViewById(R.id.tvText2)).getText().toString());

        tap(dialog.findViewById(R.id.vCancel));
        // Tapping cancel opens city selection for the offered province; the province code comes
        // from the server's data file.
        Intent select = shadowOf(host).getNextStartedActivity();
        assertEquals("101280000", select.getStringExtra("provinceAreaCode"));
        // The select page is built from the captured intent, so it receives the province code as a
        // real launch would.
        BkSearchWeatherSelectCityActivity page = Robolectric.buildActivity(BkSearchWeatherSelectCityActivity.class, select).setup().get();
        RecyclerView list = page.findViewById(R.id.recyclerView);
        // The province holds two cities in the server's data, so a row count of two means the list
        // has loaded.
        waitFor(() -> list.getChildCount() == 2);
        // The row is the text view's parent, which carries the click handler.
        tap((View) findText(list, "深圳").getParent());
        // A fresh store has no cities, so the chosen city becomes the default. The select page,
        // the dialog and its host all close.
        assertEquals("深圳", store.getDefaultCity().getCityName());
        assertTrue(page.isFinishing());
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
    }

    /**
     * Fires the search action the same way the keyboard's search key does. It returns without
     * waiting, so callers wait for the results themselves.
     */
    private BkAddCity2Activity search(String keyword) {
        BkAddCity2Activity page = Robolectric.buildActivity(BkAddCity2Activity.class).setup().get();
        EditText box = page.findViewById(R.id.et_search_city_content);
        box.setText(keyword);
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        return page;
    }

    @Test
    public void aSearchedCityIsAddedAndShownInMyCities() throws Exception {
        // The first-add page is opened first, so the test can check that adding a city also closes
        // it.
        BkSearchWeatherActivity firstAdd = Robolectric.buildActivity(BkSearchWeatherActivity.class).setup().get();
        BkAddCity2Activity page = search("广州");
        RecyclerView results = page.findViewById(R.id.recyclerView);
        waitFor(() -> results.getChildCount() > 0);
        tap((View) findText(results, "广州").getParent());
        assertTrue(page.isFinishing());
        assertTrue(firstAdd.isFinishing());
        // This is the first city in an empty store, so it is saved as the default.
        assertTrue(store.getCityByAreaCode("101280101").isDefaultCity());

        BkAddCityActivity myCities = Robolectric.buildActivity(BkAddCityActivity.class).setup().get();
        // Idling lets the list page load the saved cities from the store before the name is looked
        // up.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(findText(myCities.getWindow().getDecorView(), "广州") != null);
    }

    @Test
    public void aSearchWithNoMatchSaysSoAndAnEmptyOneDoesNothing() throws Exception {
        BkAddCity2Activity page = search("东京");
        TextView noResult = page.findViewById(R.id.tvNoResult);
        waitFor(noResult::isShown);
        assertEquals(page.getString(R.string.bk_search_no_result), noResult.getText().toString());

        // A keyword of only spaces must show neither the no-result text nor any rows. The fixed
        // 300 ms sleep gives a stray server answer time to arrive before the check.
        BkAddCity2Activity empty = search("  ");
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(empty.findViewById(R.id.tvNoResult).isShown());
        assertEquals(0, ((RecyclerView) empty.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void myCitiesChangesTheDefaultAndDeletes() throws Exception {
        // Guangzhou is added first, so at the start Beijing is not the default and the set-default
        // tap has something to change.
        store.addCity(city("101280101", "广州"));
        store.addCity(city("101010100", "北京"));
        BkAddCityActivity page = Robolectric.buildActivity(BkAddCityActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The row holding the name also holds that city's set-default and delete buttons.
        View beijing = (View) findText(page.getWindow().getDecorView(), "北京").getParent();
        tap(beijing.findViewById(R.id.tvSetDefault));
        assertEquals("北京", store.getDefaultCity().getCityName());

        View guangzhou = (View) findText(page.getWindow().getDecorView(), "广州").getParent();
        tap(guangzhou.findViewById(R.id.tvDelete));
        assertNull(store.getCityByAreaCode("101280101"));
        // The deleted city leaves both the store and the list on screen.
        assertNull(findText(page.getWindow().getDecorView(), "广州"));
    }

    @Test
    public void theSettingsIconOfMyCitiesOpensTheSettingsPage() throws Exception {
        BkAddCityActivity myCities = Robolectric.buildActivity(BkAddCityActivity.class).setup().get();
        tap(myCities.findViewById(R.id.weatherMainMine));
        // Read from the Application's shadow, not the activity's, because ARouter starts the page
        // from the Application it was set up with.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(BkSettingActivity.class.getName(), next.getComponent().getClassName());
        BkSettingActivity settings = Robolectric.buildActivity(BkSettingActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings page places its tab fragment in the setting container; an item of that
        // fragment is then looked up by its text.
        assertTrue(settings.getSupportFragmentManager().findFragmentById(R.id.setting_container) instanceof BkSettingTabFragment);
        assertTrue(findText(settings.getWindow().getDecorView(), "关于我们") != null);
    }
}
