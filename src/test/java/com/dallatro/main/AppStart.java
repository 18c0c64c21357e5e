package com.dallatro.main;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import com.dallatro.main.modules.flash.BkLauncherActivity;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.service.dbcitys.entity.AttentionCityEntity;

import server.ReplacementServer;
import unnamed.AttentionCityManager;

/**
 * The start (README): runs the app from its manifest in Robolectric. The replacement server is up
 * before the Application is created; the launcher asks for consent, the agree button is tapped as
 * a user would, and startup runs to the main screen. Prints the visible texts and writes
 * target/start.png. Run with: mvn -o -q test -Dtest=AppStart
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
// A tall phone screen, so that the whole home list is on it.
@Config(qualifiers = "w360dp-h2400dp")
public class AppStart {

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
    public void start() throws Exception {
        followCities(System.getProperty("weather.follow", ""));
        Activity current = Robolectric.buildActivity(BkLauncherActivity.class,
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get();
        List<Activity> started = new ArrayList<>();
        started.add(current);
        for (int step = 0; step < 8; step++) {
            settle();
            Dialog dialog = ShadowDialog.getLatestDialog();
            if (dialog instanceof AlertDialog && dialog.isShowing()) {
                System.out.println("== dialog ==");
                printTexts(dialog.getWindow().getDecorView());
                ((AlertDialog) dialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
                settle();
            }
            // The next page any open page has started (a page may start two, as the splash does).
            Intent next = null;
            for (Activity activity : started) {
                next = shadowOf(activity).getNextStartedActivity();
                if (next != null) {
                    break;
                }
            }
            if (next == null) {
                break;
            }
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            current = Robolectric.buildActivity(type, next).setup().get();
            started.add(0, current);
        }
        settle();
        // The pages still open, front first; the screenshot is of the front one.
        current = null;
        for (Activity activity : started) {
            if (!activity.isFinishing()) {
                current = current == null ? activity : current;
                System.out.println("== " + activity.getClass().getName() + " ==");
                printTexts(activity.getWindow().getDecorView());
            }
        }
        View root = current.getWindow().getDecorView();
        screenshot(root, new File("target/start.png"));
    }

    /**
     * An install that follows cities already: the comma-separated area codes of the server's data
     * file are put in the city store (the first is the default city) before the app starts.
     */
    private static void followCities(String areaCodes) throws Exception {
        if (areaCodes.isEmpty()) {
            return;
        }
        JsonObject data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(ReplacementServer.DEFAULT_DATA)),
                StandardCharsets.UTF_8)).getAsJsonObject();
        String[] codes = areaCodes.split(",");
        for (int i = 0; i < codes.length; i++) {
            for (JsonElement element : data.getAsJsonArray("areas")) {
                JsonObject area = element.getAsJsonObject();
                if (codes[i].equals(area.get("areaCode").getAsString())) {
                    AttentionCityEntity city = new AttentionCityEntity();
                    city.setAreaCode(codes[i]);
                    city.setParentAreaCode(area.get("areaCodeParent").getAsString());
                    city.setCityName(area.get("name").getAsString());
                    city.setIsDefault(i == 0 ? 1 : 0);
                    city.setAttentionTime(String.valueOf(codes.length - i));
                    AttentionCityManager.getInstance().addCity(city);
                }
            }
        }
    }

    /** Runs the main looper's clock on, and lets the server's answers, which come on other threads, arrive. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(500, TimeUnit.MILLISECONDS);
            Thread.sleep(100);
        }
    }

    private static void printTexts(View view) {
        // Views off screen (the pages of the tabs not selected) are left out.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }

    private static void screenshot(View root, File file) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getPath());
    }
}
