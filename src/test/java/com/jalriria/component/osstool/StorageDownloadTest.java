/*
 * Runs the voice-file download against a local replacement server, with the data it serves written
 * to a temp file that the weather.server.data property points at. start() writes that file, starts
 * the server, initialises storage and the token manager, and empties the audio directory. stop()
 * clears the property and stops the server after each test. The tests poll with waitFor, which
 * idles the main looper between sleeps, until files and the download flag settle. The first test
 * also assembles a day broadcast and checks that every clip path is a local file.
 */
package com.jalriria.component.osstool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.dallatro.main.modules.oss.BkOssService;
import com.jalriria.osscore.manager.OsAudioDownloadManager;
import com.jalriria.osstoken.manager.OsTosTokenManager;
import com.jalriria.ossservice.data.OsSpeechDayModel;
import com.jalriria.ossservice.listener.OsVoiceDownListener;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import server.ReplacementServer;
import unnamed.VoiceUrlBean;

/**
 * The voice template and the background music fetched from the storage replacement, the
 * template's 7z unpacked and the music's path kept; the day broadcast assembled from the clips.
 */
@RunWith(RobolectricTestRunner.class)
public class StorageDownloadTest {

    private ReplacementServer server;
    private File audioDir;

    private void start(String data) throws Exception {
        File file = File.createTempFile("data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
        // Set before the server starts and cleared in stop(), so one test's data does not leak
        // into the next.
        System.setProperty("weather.server.data", file.getPath());
        server = ReplacementServer.start();
        Application app = RuntimeEnvironment.getApplication();
        BkOssService.INSTANCE.initOss(app);
        // Storage is set up once a process; a token held from an earlier test names its server.
        OsTosTokenManager.getInstance().init(app, "1", false);
        audioDir = new File(OsAudioDownloadManager.Companion.getInstance().getLocalStoreRootDir(), "audio");
        // Emptying the directory means the isFile checks below prove a fresh download, not a file
        // left by an earlier run.
        deleteAll(audioDir);
    }

    @After
    public void stop() {
        System.clearProperty("weather.server.data");
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void voiceFilesAreDownloadedUnpackedAndTheirPathsKept() throws Exception {
        // Uses the stock server data unchanged.
        start(new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8));
        BkOssService.INSTANCE.checkUpdateVoiceFiles(RuntimeEnvironment.getApplication());

        File bgm = new File(audioDir, "bgm/voice_broadcast_bg.mp3");
        // Waits for three things at once: a template clip unpacked, the download flag cleared, and
        // the service's background path equal to the expected file.
        waitFor(() -> new File(audioDir, "template/today.mp3").isFile() && !BkOssService.INSTANCE.isAudioDownloadState()
                && bgm.getAbsolutePath().equals(BkOssService.INSTANCE.getBgFilePathName()));
        assertTrue(new File(audioDir, "template/sky_clear_day.mp3").isFile());
        assertFalse("the archive is removed once unpacked", new File(audioDir, "template.7z").exists());
        assertTrue(bgm.isFile());

        OsSpeechDayModel model = new OsSpeechDayModel();
        model.setAreaCode("101010100");
        // The temperature 21 and the range -3 to 25 give the 16 clips listed below. -3 becomes 零下
        // plus 三, and 25 becomes 二 十 五.
        model.setTemperature(21);
        OsSpeechDayModel.DayWeather today = new OsSpeechDayModel.DayWeather();
        today.setDaySkycon("CLEAR_DAY");
        today.setMinTemp(-3);
        today.setMaxTemp(25);
        model.setToday(today);
        AtomicReference<List<VoiceUrlBean>> clips = new AtomicReference<>();
        // The fully qualified name selects the weather module's service, not the BkOssService
        // imported above; this one assembles the day.
        com.dallatro.weather.business.oss.BkOssService.INSTANCE.assembleDayInfo(model, new OsVoiceDownListener() {
            @Override
            public void onDownloading(String url) {
            }

            @Override
            public void onComplete(List<? extends VoiceUrlBean> list) {
                // Copied into a new list to fit the wildcard type. Setting the reference is what
                // ends the wait below.
                clips.set(new java.util.ArrayList<>(list));
            }

            @Override
            public void onComplete(String s, List<String> list, List<String> list1) {
            }
        });
        waitFor(() -> clips.get() != null);
        // 今天 晴 气温 零下 三 到 二 十 五 度, 现在 气温 二 十 一 度
        assertEquals(16, clips.get().size());
        // The first clip is the unpacked today template, so clip urls are absolute local paths.
        assertEquals(new File(audioDir, "template/today.mp3").getAbsolutePath(), clips.get().get(0).url);
        for (VoiceUrlBean clip : clips.get()) {
            assertTrue(clip.url, new File(clip.url).isFile());
        }
    }

    @Test
    public void aMissingTemplateEndsTheDownloadWithoutUnpacking() throws Exception {
        // Renaming the template key leaves the server without a template while the background
        // music is still served.
        String data = new String(Files.readAllBytes(Paths.get("stubs/server/data.json")), StandardCharsets.UTF_8)
                .replace("\"audio/template\":", "\"audio/other\":");
        start(data);
        BkOssService.INSTANCE.checkUpdateVoiceFiles(RuntimeEnvironment.getApplication());

        File bgm = new File(audioDir, "bgm/voice_broadcast_bg.mp3");
        // Only the music file and the cleared flag can be waited for. The checks after this show
        // that nothing was unpacked or left behind.
        waitFor(() -> bgm.isFile() && !BkOssService.INSTANCE.isAudioDownloadState());
        assertFalse(new File(audioDir, "template").exists());
        assertFalse(new File(audioDir, "template.7z").exists());
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 500 rounds of idling plus a 20 ms sleep, about ten seconds. The condition is
        // tested first, so an already-met condition returns at once.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // Checked once more, so a loop that ran out fails with a message.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Depth first: children go before their directory, because File.delete fails on a non-empty
     * directory. listFiles gives null for a plain or missing file, which ends the recursion.
     */
    private static void deleteAll(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteAll(child);
            }
        }
        file.delete();
    }
}
