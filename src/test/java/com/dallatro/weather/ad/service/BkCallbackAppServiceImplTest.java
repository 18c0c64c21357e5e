/*
 * Gets the ad callback service from ARouter by its route and checks three of its calls, two
 * against a throwaway local HTTP server. serve() binds the loopback address on a free port and
 * answers one path with fixed bytes. The tests build URLs from the bound port, poll the main
 * looper and real time until the asynchronous result appears, and stop the server in finally so
 * the port is released even when an assertion fails.
 */
package com.dallatro.weather.ad.service;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.comm.ads.callback.OsCallbackAppService;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

/**
 * The ad SDK's callbacks (/weatherServer/callback) download an ad's video or app and open the
 * web page that an ad names.
 */
@RunWith(RobolectricTestRunner.class)
public class BkCallbackAppServiceImplTest {

    private static OsCallbackAppService callbacks() {
        // navigation() returns Object, so the cast fails if the route resolves to another type.
        return (OsCallbackAppService) ARouter.getInstance().build("/weatherServer/callback").navigation();
    }

    private static HttpServer serve(String path, byte[] body) throws Exception {
        // Port 0 lets the system pick a free port, and backlog 0 takes the system default.
        HttpServer cdn = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        // createContext matches by path prefix; each request gets status 200 with the exact body
        // length, then the exchange is closed.
        cdn.createContext(path, exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        cdn.start();
        return cdn;
    }

    @Test
    public void anAdVideoIsDownloadedAndItsLocalPathReported() throws Exception {
        byte[] video = "ad video bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer cdn = serve("/ad.mp4", video);
        try {
            Object[] finished = new Object[2];
            // The listener writes into an array because a lambda cannot assign a local variable;
            // finished[0] stays null until the download ends.
            callbacks().downloadVideo("http://127.0.0.1:" + cdn.getAddress().getPort() + "/ad.mp4", (success, localPath) -> {
                finished[0] = success;
                finished[1] = localPath;
            });
            // Up to 100 rounds of 100 ms of looper time plus 20 ms of real sleep, which gives the
            // background download time to finish.
            for (int i = 0; i < 100 && finished[0] == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
            }
            assertEquals(true, finished[0]);
            assertArrayEquals(video, Files.readAllBytes(new File((String) finished[1]).toPath()));
        } finally {
            cdn.stop(0);
        }
    }

    @Test
    public void aDownloadedAppIsHandedToTheInstallerThroughTheFileProvider() throws Exception {
        byte[] app = "app package bytes".getBytes(StandardCharsets.UTF_8);
        HttpServer cdn = serve("/app.apk", app);
        try {
            callbacks().startDownloadPage("http://127.0.0.1:" + cdn.getAddress().getPort() + "/app.apk", true, true);
            Intent install = null;
            for (int i = 0; i < 100 && install == null; i++) {
                shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
                Thread.sleep(20);
                // The installer is started from the application context, so the application's
                // recorded intents are polled.
                install = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The installer, another app, may read no plain file of this app.
            assertEquals("content", install.getData().getScheme());
            // Reading through the content resolver shows that the URI resolves to the downloaded
            // bytes.
            try (InputStream in = RuntimeEnvironment.getApplication().getContentResolver().openInputStream(install.getData())) {
                assertArrayEquals(app, in.readAllBytes());
            }
        } finally {
            cdn.stop(0);
        }
    }

    @Test
    public void anAdsWebPageOpensOverThePageInFront() {
        // The activity is set up and resumed so that it is the page in front, and the web page
        // intent is recorded on it.
        Activity front = Robolectric.buildActivity(Activity.class).setup().get();
        callbacks().startWebPage("https://example.com/offer", "优惠", "");
        Intent opened = shadowOf(front).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.com/offer", opened.getDataString());
    }
}
