/*
 * Checks how ConfigManager fetches, applies and stores the app config through the app's network
 * layer, against a ReplacementServer that serves a temporary copy of stubs/server/data.json with
 * its switchTourismTab value rewritten. startServer writes that copy and publishes its path under
 * the weather.server.data property, and stopServer clears the property and stops the server after
 * every test. requestConfig clears the callback flags and then pumps the main looper until a
 * callback arrives. The tests cover the switch being applied and then kept when the server is
 * gone, the main screen's logout view, a payload that cannot be decoded, and the rewriting of the
 * Domain-Name header.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.comm.common_res.entity.event.TsHomeTabEvent;
import com.comm.common_sdk.config.TsAppConfig;
import com.comm.common_sdk.config.TsAppConfigMgr;
import com.component.modifycity.R;
import com.component.statistic.event.BkMainTabItem;
import com.dallatro.main.main.activity.BkMainActivity;
import com.module.core.user.UserTestHost;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import okhttp3.Request;
import okhttp3.Response;
import org.simple.eventbus.EventBus;

import server.ReplacementServer;

/**
 * The configuration request through the app's network layer against the replacement server.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigManagerTest {

    /**
     * Null once a test has stopped the server itself, so that stopServer does not stop it a second
     * time.
     */
    private ReplacementServer server;
    /**
     * A boxed value, so null means no failure was reported, whatever code a failure carries.
     */
    private Integer failedCode;
    private boolean succeeded;

    private void startServer(boolean tourismTab) throws Exception {
        // The replace only matches the exact text with one space after the colon; any other
        // spacing leaves the file's own value in place.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"switchTourismTab\": false", "\"switchTourismTab\": " + tourismTab);
        // A temporary copy, so the shared data file is never changed; it is deleted when the JVM
        // exits.
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // The copy's path is published before the server starts and cleared in stopServer, so a
        // later test does not see it.
        System.setProperty("weather.server.data", file.getPath());
        server = ReplacementServer.start();
    }

    @After
    public void stopServer() {
        System.clearProperty("weather.server.data");
        if (server != null) {
            server.stop();
        }
    }

    private void requestConfig() throws InterruptedException {
        // Both flags are reset because one test requests the config twice, and the old success
        // must not end the second wait early.
        succeeded = false;
        failedCode = null;
        ConfigManager.getInstance().requestConfig(RuntimeEnvironment.getApplication(), new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                succeeded = true;
            }

            @Override
            public void onConfigFailed(int errorCode) {
                failedCode = errorCode;
            }
        });
        // At most 500 rounds of 20 ms, about 10 seconds; a timeout ends the wait quietly and
        // leaves the assertions to fail.
        for (int i = 0; i < 500 && !succeeded && failedCode == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }

    @Test
    public void switchFromTheDataFileIsAppliedAndKeptWhenTheServerFails() throws Exception {
        startServer(true);
        requestConfig();
        assertTrue(succeeded);
        assertTrue(TsAppConfigMgr.getSwitchTourismTab());

        server.stop();
        // Clearing the field makes the @After hook skip a second stop.
        server = null;
        requestConfig();
        // With no server listening, the request must fail with code 444.
        assertEquals(Integer.valueOf(444), failedCode);
        // The stored config is applied again on the error path.
        assertTrue(TsAppConfigMgr.getSwitchTourismTab());
    }

    @Test
    public void theMainScreenRequestsTheConfigAndItsSettingsTabFollowsTheLogoffSwitch() throws Exception {
        // The in-memory config starts empty, as in a fresh process: logoff is off.
        TsAppConfig.getInstance().setSwitchEntity(null);
        startServer(false);
        // The settings tab is the one shown from the start (a tab out of sight leaves a config
        // update to its next showing).
        ActivityController<BkMainActivity> controller = Robolectric.buildActivity(BkMainActivity.class, UserTestHost.launch()).create();
        EventBus.getDefault().post(new TsHomeTabEvent(BkMainTabItem.SET_TAB));
        BkMainActivity main = controller.start().postCreate(null).resume().visible().get();
        TextView logout = main.findViewById(R.id.tv_logout);
        // Same bound as requestConfig: the test waits up to about 10 seconds for the server's
        // switch to reach the view.
        for (int i = 0; i < 500 && logout.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertEquals(View.VISIBLE, logout.getVisibility());
    }

    @Test
    public void undecodableConfigNeitherAppliesNorReplacesTheStoredOne() throws Exception {
        startServer(false);
        requestConfig();
        assertFalse(TsAppConfigMgr.getSwitchTourismTab());
        // A snapshot of the stored config, compared with the stored config after the failed parse.
        String stored = ConfigStore.getInstance().getConfig();
        try {
            // The argument is valid Base64 of text that is not a config payload, so
            // parseAndApplyConfig must throw. fail() throws AssertionError, which is not an
            // Exception, so reaching it fails the test rather than being caught below.
            ConfigManager.getInstance().parseAndApplyConfig(base64("not rc4 hex"));
            fail();
        } catch (Exception expected) {
            assertEquals(stored, ConfigStore.getInstance().getConfig());
        }
    }

    private static String base64(String text) {
        return java.util.Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void domainNameHeaderIsReplacedByTheModuleHeaders() throws Exception {
        startServer(false);
        // The request goes through Retrofit's own call factory, so the client's interceptors
        // rewrite it just as they would a service call.
        Request request = new Request.Builder()
                .url(OsOkHttpWrapper.getInstance().getRetrofit().baseUrl() + "some/path")
                .header("Domain-Name", "user")
                .build();
        try (Response response = OsOkHttpWrapper.getInstance().getRetrofit().callFactory().newCall(request).execute()) {
            // In OkHttp, response.request() is the request as it was finally sent, after the
            // interceptors changed it.
            Request sent = response.request();
            assertEquals(null, sent.header("Domain-Name"));
            assertEquals("user", sent.header("module"));
            assertEquals("/some/path", sent.header("path"));
            assertEquals("", sent.header("appSign"));
            assertEquals(server.getBaseUrl(), sent.url().scheme() + "://" + sent.url().host() + ":" + sent.url().port() + "/");
        }
    }
}
