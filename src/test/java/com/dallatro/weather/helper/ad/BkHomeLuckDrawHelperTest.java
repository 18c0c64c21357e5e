/*
 * Checks the luck-draw popup and pages against CommerceServer. One test starts the server with the
 * popup's switch and shows the zone from the main screen. It taps the first product, follows the
 * recorded intent into the product page, and fetches that page's WebView URL directly to read the
 * server's text. The other test builds the record and announcement pages and fetches the URLs
 * their WebViews load. The helpers chain together: find walks the views for a WebView, loadedUrl
 * polls until it has loaded a URL, and fetch reads that URL.
 */
package com.dallatro.weather.helper.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallatro.main.main.activity.BkMainActivity;
import com.dallatro.weather.R;
import com.module.luckdraw.activity.BkAwardAnnouncementActivity;
import com.module.luckdraw.activity.BkGroupProductDetailActivity;
import com.module.luckdraw.activity.BkGroupRecordActivity;
import com.module.core.user.UserTestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import server.CommerceServer;
import server.ReplacementServer;

/**
 * The home page's luck-draw zone popup shows the server's products and opens the product
 * page; the luck-draw pages load from the server, which lists their entries.
 */
@RunWith(RobolectricTestRunner.class)
public class BkHomeLuckDrawHelperTest {

    /**
     * Started in each test with that test's switches, and stopped after each.
     */
    private ReplacementServer server;

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void theZoneShowsTheServersProductsAndATapOpensTheProductPage() throws Exception {
        server = CommerceServer.start("bk_choujiang_popup_3.0=home_luck_draw_two_product");
        BkMainActivity main = UserTestHost.startApp().get();
        // Receives the helper's callback value; null means no call yet, so the wait below can tell
        // "not called" apart from false.
        AtomicReference<Boolean> shown = new AtomicReference<>();
        new BkHomeLuckDrawHelper(main, shown::set).showContent("5");
        // Waits for the dialog and for one product name to be drawn, then checks the second name.
        CommerceServer.waitUntil(() -> ShadowDialog.getLatestDialog() != null
                && CommerceServer.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "保温杯"));
        Dialog zone = ShadowDialog.getLatestDialog();
        ViewGroup root = (ViewGroup) zone.getWindow().getDecorView();
        assertTrue(CommerceServer.shows(root, "蓝牙耳机"));

        RecyclerView products = zone.findViewById(R.id.recyclerView);
        // Position 0 must already be laid out for findViewHolderForAdapterPosition to return a
        // holder; clicking its item view opens the product page.
        products.findViewHolderForAdapterPosition(0).itemView.performClick();
        CommerceServer.waitUntil(() -> shown.get() != null);
        assertEquals(Boolean.TRUE, shown.get());
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BkGroupProductDetailActivity.class.getName(), next.getComponent().getClassName());
        // The product id travels as an int extra; the default 0 is returned when it is missing, so
        // a missing extra fails this check.
        assertEquals(101, next.getIntExtra("id", 0));

        BkGroupProductDetailActivity page = Robolectric.buildActivity(BkGroupProductDetailActivity.class, next).setup().get();
        // The product page shows server content in a WebView; its URL must carry the path and the
        // id taken from the intent.
        String url = loadedUrl(page);
        assertTrue(url, url.contains("/groupProDetails?") && url.contains("id=101"));
        // The shadow WebView only records the URL, so the URL is fetched over HTTP to see the
        // server's product text.
        assertTrue(fetch(url).contains("蓝牙耳机"));
    }

    @Test
    public void theRecordAndAnnouncementPagesListTheServersEntries() throws Exception {
        server = CommerceServer.start();
        // Each page is built, its WebView's URL is read, and that URL is fetched; the checks look
        // for entry codes from the server's data.
        String records = fetch(loadedUrl(Robolectric.buildActivity(BkGroupRecordActivity.class).setup().get()));
        assertTrue(records, records.contains("A1023") && records.contains("B0417"));
        String awards = fetch(loadedUrl(Robolectric.buildActivity(BkAwardAnnouncementActivity.class).setup().get()));
        assertTrue(awards, awards.contains("王**") && awards.contains("C2051"));
    }

    /**
     * The WebView may be added and loaded after setup, so the tree is searched again on every
     * polling round until a URL is recorded.
     */
    private static String loadedUrl(android.app.Activity page) throws InterruptedException {
        AtomicReference<WebView> web = new AtomicReference<>();
        CommerceServer.waitUntil(() -> {
            web.set(find(page.getWindow().getDecorView()));
            return web.get() != null && shadowOf(web.get()).getLastLoadedUrl() != null;
        });
        return shadowOf(web.get()).getLastLoadedUrl();
    }

    /**
     * Depth-first, children in index order; returns the first WebView met, or null when the tree
     * holds none.
     */
    private static WebView find(android.view.View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String fetch(String url) throws Exception {
        // try-with-resources closes the stream even when reading fails; readAllBytes reads to the
        // end of the stream before decoding as UTF-8.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
