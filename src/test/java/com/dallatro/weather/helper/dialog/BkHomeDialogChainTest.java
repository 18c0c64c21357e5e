package com.dallatro.weather.helper.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.UserTestHost;
import com.dallatro.weather.R;
import com.service.dbcitys.BkDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import server.CommerceServer;
import server.ReplacementServer;

/**
 * The home page's popup chain, with popups turned on and off by the server's switches.
 */
@RunWith(RobolectricTestRunner.class)
public class BkHomeDialogChainTest {

    private ReplacementServer server;

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** Builds and shows an activity, destroyed after the test so that no page stays subscribed. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** The main screen, as the app starts it: from the launcher with consent given. */
    private BkMainActivity home() {
        ActivityController<BkMainActivity> controller = UserTestHost.startApp();
        opened.add(controller);
        return controller.get();
    }

    private void startServer(String[] on, String[] off, String typhoon) throws Exception {
        startServer(on, off, typhoon, json -> { });
    }

    /**
     * Starts the server with the named switches of its data file turned on and the others given
     * off; typhoon names the typhoon in force (none when null); edit changes the rest.
     */
    private void startServer(String[] on, String[] off, String typhoon, Consumer<JsonObject> edit) throws Exception {
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        for (String name : on) {
            data = data.replace("\"" + name + "\": false", "\"" + name + "\": true");
        }
        for (String name : off) {
            data = data.replace("\"" + name + "\": true", "\"" + name + "\": false");
        }
        JsonObject json = JsonParser.parseString(data).getAsJsonObject();
        JsonArray typhoons = new JsonArray();
        if (typhoon != null) {
            JsonObject item = new JsonObject();
            item.addProperty("name", typhoon);
            item.addProperty("title", "台风“" + typhoon + "”预计明天登陆");
            typhoons.add(item);
        }
        json.getAsJsonObject("details").add("typhoon", typhoons);
        edit.accept(json);
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(ReplacementServer.DATA_PROPERTY, file.getPath());
        server = ReplacementServer.start();
        // The config outlives a test; the main screen builds its chain from the config it holds
        // (the last start's), so this server's switches are fetched first, as a last start did.
        CommerceServer.fetchConfig();
    }

    @After
    public void stopServer() {
        for (ActivityController<?> controller : opened) {
            controller.pause().stop().destroy();
        }
        System.clearProperty(ReplacementServer.DATA_PROPERTY);
        if (server != null) {
            server.stop();
        }
        unfollowCities();
    }

    /** The city store outlives a test: no followed city is left to the next one. */
    private static void unfollowCities() {
        BkDBServerDelegateSub cities = ARouter.getInstance().navigation(BkDBServerDelegateSub.class);
        List<AttentionCityEntity> followed = cities.queryAllAttentionCitys();
        if (followed != null) {
            for (AttentionCityEntity city : followed) {
                cities.deleteCity(city);
            }
        }
    }

    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(250, TimeUnit.MILLISECONDS);
            Thread.sleep(25);
        }
    }

    private static Dialog showing() {
        Dialog latest = ShadowDialog.getLatestDialog();
        return latest != null && latest.isShowing() ? latest : null;
    }

    private static void followDefaultCity() {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode("101010100");
        city.setCityName("北京");
        city.setIsDefault(1);
        ARouter.getInstance().navigation(BkDBServerDelegateSub.class).insertCity(city);
    }

    /** The home page as a user reaches it: a tab switch asks for the next popup, then a city is followed. */
    private BkMainActivity homeWithDefaultCity() throws Exception {
        unfollowCities();
        BkMainActivity main = home();
        main.setCurrentItem(1, 0);
        settle();
        // The chain waits at its first task until a default city is followed.
        assertNull(showing());
        followDefaultCity();
        settle();
        return main;
    }

    @Test
    public void popupsTheServerTurnsOnShowOneAfterTheOtherThenNone() throws Exception {
        String typhoon = "测试" + System.nanoTime();
        startServer(new String[]{"switchPhoneDialogRain", "switchTyphoon"}, new String[]{"openAiAudio"}, typhoon);
        BkMainActivity main = homeWithDefaultCity();

        Dialog rain = showing();
        assertEquals("用于分钟级降水预报", ((TextView) rain.findViewById(R.id.dialog_title)).getText().toString());
        rain.findViewById(R.id.no).performClick();
        settle();

        Dialog typhoonPopup = showing();
        assertEquals("台风“" + typhoon + "”预计明天登陆", ((TextView) typhoonPopup.findViewById(R.id.dialog_name)).getText().toString());
        typhoonPopup.findViewById(R.id.dialog_close).performClick();
        settle();
        // The ad popups have no turn in this launch: the chain has ended.
        assertNull(showing());

        main.setCurrentItem(0, 1);
        settle();
        assertNull(showing());
    }

    @Test
    public void popupsGoByTheirOrderAndOneWithoutItsServerDataPasses() throws Exception {
        startServer(new String[]{"switchPhoneDialogRain", "openAiAudio", "switchTyphoon"}, new String[0], null);
        homeWithDefaultCity();

        // The auto-play question (order 104) comes before the minute rain (200).
        Dialog audio = showing();
        assertNotNull(audio.findViewById(R.id.tv_no));
        audio.findViewById(R.id.tv_no).performClick();
        settle();

        Dialog rain = showing();
        assertEquals("用于分钟级降水预报", ((TextView) rain.findViewById(R.id.dialog_title)).getText().toString());
        rain.findViewById(R.id.no).performClick();
        settle();
        // The typhoon popup is on, but the server lists no typhoon: it passes.
        assertNull(showing());
    }

    private static boolean showsText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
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

    @Test
    public void theLaunchRuleGivesItsTurnOnWhenAnAdPopupHasNoAdAndOneAdPopupShows() throws Exception {
        startServer(new String[0], new String[]{"switchPhoneDialogRain", "openAiAudio", "switchTyphoon"}, null, json -> {
            // This launch's rule: the first operation slot, then the second; only the second has an ad.
            JsonObject rule = JsonParser.parseString("{\"ruleList\": [\"8,9\"]}").getAsJsonObject();
            json.getAsJsonObject("gp").add("dialogPriority", rule);
            JsonObject slot = JsonParser.parseString(
                    "{\"adSource\": \"sdk_baidu\", \"appId\": \"weather-ads\", \"posId\": \"7302\", \"adType\": \"insert\"}")
                    .getAsJsonObject();
            json.getAsJsonObject("ads").getAsJsonObject("positions").add("bk_selfad_pic2", slot);
        });
        BkMainActivity main = homeWithDefaultCity();

        Dialog slot = showing();
        assertNotNull(slot);
        assertTrue(showsText(slot.getWindow().getDecorView(), "Ad"));
        slot.cancel();
        settle();
        // One ad popup a launch: the later slots pass.
        assertNull(showing());
        main.setCurrentItem(0, 1);
        settle();
        assertNull(showing());
    }

    @Test
    public void aTurnHandedOnReachesAnAdPopupThatRanBeforeItsTurn() throws Exception {
        startServer(new String[0], new String[]{"switchPhoneDialogRain", "openAiAudio", "switchTyphoon"}, null, json -> {
            // The luck draw (5) has no ad; the phone-credit offer (2), earlier in the chain, has one.
            JsonObject rule = JsonParser.parseString("{\"ruleList\": [\"5,2\"]}").getAsJsonObject();
            json.getAsJsonObject("gp").add("dialogPriority", rule);
            json.getAsJsonObject("gp").addProperty("huafeiMain29Process", 3);
            JsonObject slot = JsonParser.parseString(
                    "{\"adSource\": \"sdk_baidu\", \"appId\": \"weather-ads\", \"posId\": \"7303\", \"adType\": \"insert\", \"dst\": 0}")
                    .getAsJsonObject();
            json.getAsJsonObject("ads").getAsJsonObject("positions").add("bk_huafei_29.9_direct", slot);
        });
        CommerceServer.fetchAdConfig();
        homeWithDefaultCity();

        CommerceServer.waitUntil(() -> showing() != null);
        Dialog offer = showing();
        assertNotNull(offer);
        assertTrue(showsText(offer.getWindow().getDecorView(), "话费30元"));
    }
}
