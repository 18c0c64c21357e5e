package server;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.comm.ads.config.OsAdConfigServiceImpl;
import com.comm.ads.config.listener.OsAdConfigListener;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import unnamed.ConfigCallback;
import unnamed.ConfigManager;
import unnamed.CryptoUtil;
import unnamed.MemberState;

/**
 * The replacement server for the commerce tests (luck draw, phone credit, shopping, video and
 * news), with the named ad positions turned on ("position" or "position=style"): the popups of
 * these jobs show in an ad slot; "gp.name=number" sets a number of the app config, "switches.name"
 * turns one of its switches on.
 */
public final class CommerceServer {

    private CommerceServer() {
    }

    public static ReplacementServer start(String... adPositions) throws Exception {
        String text = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();
        JsonObject positions = data.getAsJsonObject("ads").getAsJsonObject("positions");
        for (int i = 0; i < adPositions.length; i++) {
            String[] named = adPositions[i].split("=");
            if (named[0].startsWith("switches.")) {
                data.getAsJsonObject("switches").addProperty(named[0].substring(9), true);
                continue;
            }
            if (named[0].startsWith("gp.")) {
                data.getAsJsonObject("gp").addProperty(named[0].substring(3), Integer.parseInt(named[1]));
                continue;
            }
            JsonObject position = new JsonObject();
            position.addProperty("adSource", "sdk_baidu");
            position.addProperty("appId", "weather-ads");
            position.addProperty("posId", String.valueOf(7400 + i));
            position.addProperty("adType", "insert");
            position.addProperty("dst", 0);
            if (named.length > 1) {
                position.addProperty("adStyle", named[1]);
            }
            positions.add(named[0], position);
        }
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        System.setProperty(ReplacementServer.DATA_PROPERTY, file.getPath());
        ReplacementServer server;
        try {
            server = ReplacementServer.start();
        } finally {
            System.clearProperty(ReplacementServer.DATA_PROPERTY);
        }
        fetchAdConfig();
        return server;
    }

    /** The ad config outlives a test: it is fetched again from the server running. */
    public static void fetchAdConfig() throws InterruptedException {
        AtomicBoolean fetched = new AtomicBoolean();
        OsAdConfigServiceImpl.fetch("", new OsAdConfigListener() {
            @Override
            public void onSuccess() {
                fetched.set(true);
            }
        });
        waitUntil(fetched::get);
    }

    /**
     * The app config (its switches) outlives a test, and the main screen reads the one it holds
     * (the last start's): it is fetched from the server running, as a last start did.
     */
    public static void fetchConfig() throws InterruptedException {
        AtomicBoolean fetched = new AtomicBoolean();
        ConfigManager.getInstance().requestConfig(RuntimeEnvironment.getApplication(), new ConfigCallback() {
            @Override
            public void onConfigSuccess() {
                fetched.set(true);
            }

            @Override
            public void onConfigFailed(int errorCode) {
            }
        });
        waitUntil(fetched::get);
    }

    /** Signs a visitor in, as a sign-in leaves the app: the server's token and user id stored. */
    public static void signInVisitor(ReplacementServer server) throws Exception {
        String answer;
        try (InputStream in = new URL(server.getBaseUrl() + "users/user/v1/login").openStream()) {
            answer = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        String data = JsonParser.parseString(answer).getAsJsonObject().get("data").getAsString();
        JsonObject member = JsonParser.parseString(CryptoUtil.decryptData(CryptoUtil.decodeBase64(data))).getAsJsonObject();
        MemberState.getInstance().saveLogin(member.get("token").getAsString(), member.get("userId").getAsString(), "");
    }

    /** Runs the main looper until condition holds (the server answers on its own threads). */
    public static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the ad that the ad library put in container (the placeholder, not its close mark). */
    public static void clickAd(ViewGroup container) {
        View ad = container.getChildAt(0);
        while (ad instanceof ViewGroup && !ad.hasOnClickListeners() && ((ViewGroup) ad).getChildCount() > 0) {
            ad = ((ViewGroup) ad).getChildAt(0);
        }
        ad.performClick();
    }

    /** Whether view or a view in it shows text. */
    public static boolean shows(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().contains(text)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The view in view that shows exactly text, or null. */
    public static TextView findText(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
