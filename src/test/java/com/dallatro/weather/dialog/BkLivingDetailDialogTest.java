/*
 * Checks two life-index paths against a replacement server. Before each test, DetailServer is
 * started and the weather group data for its area code is fetched through the app's Retrofit
 * client, and its living list is kept. After each test the server is stopped. One test binds an
 * index row on a bare activity, clicks it, and reads the dialog's date and description rows once
 * the third row has text. The other routes to the index page and checks the order of its adapter.
 */
package com.dallatro.weather.dialog;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dallatro.weather.R;
import com.dallatro.weather.databinding.BkLayoutItemLivingChildBinding;
import com.dallatro.weather.helper.life.BkLifeIndexHelper;
import com.dallatro.weather.main.banner.BkLivingEntity;
import com.dallatro.weather.main.bean.BkWeatherBean;
import com.dallatro.weather.main.holder.living.BkLivingInnerItemHolder;
import com.module.livinindex.activity.BkLifeIndexTabActivity;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import server.DetailServer;
import server.ReplacementServer;
import unnamed.WeatherApiService;

/**
 * A life index of the home page opens its dialog with three dated rows from the server; the
 * life index provider opens the index page with the chosen index first.
 */
@RunWith(RobolectricTestRunner.class)
public class BkLivingDetailDialogTest {

    /**
     * Must be running before the weather fetch in startServer, since that request goes to it; it
     * is stopped after every test.
     */
    private ReplacementServer server;
    /**
     * Life indices in the server's order; the tests pick entries 1 and 2, so the list must hold at
     * least three.
     */
    private List<BkLivingEntity> living;

    @Before
    public void startServer() throws Exception {
        server = DetailServer.start();
        // blockingFirst holds setup until the first answer arrives, so living is set before any
        // test body runs.
        BkWeatherBean weather = OsOkHttpWrapper.getInstance().getRetrofit().create(WeatherApiService.class)
                .requestWeatherGroupData(DetailServer.AREA_CODE, null, null, 0, "living_list")
                .blockingFirst().getData();
        living = weather.living;
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void aLifeIndexOpensThreeDatedRows() throws Exception {
        // The row needs only an activity and a content parent, so a plain AppCompatActivity taken
        // through setup() serves as home.
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Inflating with attachToRoot true adds the row to the activity's content view, so the
        // click below runs on attached views.
        BkLayoutItemLivingChildBinding binding = BkLayoutItemLivingChildBinding.inflate(home.getLayoutInflater(),
                (ViewGroup) home.findViewById(android.R.id.content), true);
        BkLivingEntity uv = living.get(1);
        // An empty second list is passed to bindData; after binding, a click on layoutContainer is
        // what the test relies on to open the dialog.
        new BkLivingInnerItemHolder(home, binding).bindData(uv, new ArrayList<>());
        binding.layoutContainer.performClick();

        // getLatestDialog returns the dialog most recently shown under Robolectric, which is the
        // one the click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView third = dialog.findViewById(R.id.tvDescThree);
        // The description rows fill after a server request, so the test waits for the third row to
        // have text before reading any row.
        DetailServer.waitUntil(() -> third.getText().length() > 0);
        assertEquals("今天", ((TextView) dialog.findViewById(R.id.tvDateOne)).getText().toString());
        assertEquals("明天", ((TextView) dialog.findViewById(R.id.tvDateTwo)).getText().toString());
        assertEquals("后天", ((TextView) dialog.findViewById(R.id.tvDateThree)).getText().toString());
        // The first description joins the index's name and brief with a single space.
        assertEquals(uv.name + " " + uv.brief, ((TextView) dialog.findViewById(R.id.tvDescOne)).getText().toString());
        assertEquals("紫外线 强", third.getText().toString());
    }

    @Test
    public void theIndexPageShowsTheChosenIndexFirst() throws Exception {
        AppCompatActivity home = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        BkLivingEntity chosen = living.get(2);
        // The helper does not launch the page under Robolectric; the start is only recorded, so
        // the intent is taken from the activity's shadow.
        BkLifeIndexHelper.Companion.get().goToLifeDetailActivity(home, chosen.code, chosen.name, "home");
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(BkLifeIndexTabActivity.class.getName(), started.getComponent().getClassName());

        // The recorded intent, with the chosen code and name, builds a real index page.
        BkLifeIndexTabActivity page = Robolectric.buildActivity(BkLifeIndexTabActivity.class, started).setup().get();
        RecyclerView list = page.findViewById(R.id.item_rlv);
        @SuppressWarnings("unchecked")
        BaseQuickAdapter<BkLivingEntity, ?> adapter = (BaseQuickAdapter<BkLivingEntity, ?>) list.getAdapter();
        // The adapter fills asynchronously; the wait ends once it holds as many entries as the
        // server listed.
        DetailServer.waitUntil(() -> adapter.getData().size() == living.size());
        // The chosen entry, server position 2, moves to the front and the rest keep their order,
        // so position 1 holds the server's first entry.
        assertEquals(chosen.code, adapter.getData().get(0).code);
        assertEquals(living.get(0).code, adapter.getData().get(1).code);
        assertEquals(chosen.name, ((TextView) page.findViewById(R.id.tv_mdl_title)).getText().toString());
    }
}
