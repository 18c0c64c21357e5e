/*
 * Checks the typhoon path and the minute rain request against DetailServer. The first test gets
 * the typhoon list through BkTyphoonRequest, shows it in the service dialog, follows the dialog's
 * button to the detail page and compares its first row. The second test edits a copy of the
 * default data so one area's rain text is unique, then checks that the model's request returns
 * that text. Each test starts its own server, and @After clears the data property and stops it.
 */
package com.dallatro.weather.business.typhoon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.dallatro.weather.R;
import com.dallatro.weather.business.typhoon.mvp.entitynew.BkTyphoonSingleNew;
import com.dallatro.weather.business.typhoon.mvp.ui.activity.BkTyphoonDetailActivity;
import com.dallatro.weather.helper.ad.BkTyphoonRequest;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.main.fragment.mvp.model.BkWeatherModel;
import com.jess.arms.integration.RepositoryManager;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import server.DetailServer;
import server.ReplacementServer;
import unnamed.NavigationHelper;
import unnamed.ServiceDialogHelper;
import unnamed.TyphoonCallback;

/**
 * The typhoon the server reports shows in the typhoon dialog and opens the typhoon page; the
 * minute rain of an area comes for that area.
 */
@RunWith(RobolectricTestRunner.class)
public class BkTyphoonAndWaterTest {

    /**
     * Assigned by each test, because the second one must set the data property before the server
     * starts.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        System.clearProperty(ReplacementServer.DATA_PROPERTY);
        server.stop();
    }

    @Test
    public void theReportedTyphoonShowsInItsDialogAndPage() throws Exception {
        server = DetailServer.start();
        List<BkTyphoonSingleNew> typhoons = new ArrayList<>();
        // The Kotlin callback expects a Unit return, so Java returns Unit.INSTANCE.
        BkTyphoonRequest.INSTANCE.requestTyphoon(list -> {
            typhoons.addAll(list);
            return kotlin.Unit.INSTANCE;
        });
        // The list is filled asynchronously, so the test continues only once it holds at least one
        // typhoon.
        DetailServer.waitUntil(() -> !typhoons.isEmpty());
        BkTyphoonSingleNew typhoon = typhoons.get(0);
        assertEquals("海葵", typhoon.getName());

        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The dialog gets the typhoon's title. Its OK button runs clickTyphoon, which opens the
        // page from home, so the intent is recorded on home.
        Dialog dialog = ServiceDialogHelper.showTyphoonDialog(home, typhoon.getTitle(), new TyphoonCallback() {
            @Override
            public void clickTyphoon() {
                NavigationHelper.openTyphoonPage(home);
            }

            @Override
            public void clickClose() {
            }
        });
        assertEquals(typhoon.getTitle(), ((TextView) dialog.findViewById(R.id.dialog_name)).getText().toString());
        dialog.findViewById(R.id.dialog_ok).performClick();
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkTyphoonDetailActivity.class.getName(), started.getComponent().getClassName());

        BkTyphoonDetailActivity page = Robolectric.buildActivity(BkTyphoonDetailActivity.class, started).setup().get();
        LinearLayout rows = page.findViewById(R.id.ll_typhoon_list);
        // The page fills its rows asynchronously, so the test waits for at least one row.
        DetailServer.waitUntil(() -> rows.getChildCount() > 0);
        assertEquals("海葵", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_typhoon_name)).getText().toString());
        // The row's description must match the one requestTyphoon returned, tying the page to the
        // same server data.
        assertEquals(typhoon.getDesc(), ((TextView) rows.getChildAt(0).findViewById(R.id.tv_typhoon_desc)).getText().toString());
    }

    @Test
    public void minuteRainIsAskedForTheGivenArea() throws Exception {
        // Beijing's coming rain is worded apart from every other area's.
        String data = new String(Files.readAllBytes(Paths.get(ReplacementServer.DEFAULT_DATA)), StandardCharsets.UTF_8)
                .replaceFirst("(\"101010100\": \\{[^}]*?\"rain\": \")[^\"]*", "$1北京半小时后有小雨");
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // The property is set before DetailServer starts, so the server reads the edited copy.
        System.setProperty(ReplacementServer.DATA_PROPERTY, file.getPath());
        server = DetailServer.start();

        BkWeatherModel model = new BkWeatherModel(new RepositoryManager(OsOkHttpWrapper.getInstance().getRetrofit()));
        // blockingFirst waits for the first response. Getting the 北京-only text back shows the
        // request carried area code 101010100.
        TsBaseResponse<BkWeatherBean> response = model.requestMinutelyRain("116.407", "39.904", "101010100", 1).blockingFirst();
        assertNotNull(response.getData().minutesRain);
        assertEquals("北京半小时后有小雨", response.getData().minutesRain.getDescription());
    }
}
