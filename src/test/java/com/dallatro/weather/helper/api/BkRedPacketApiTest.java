/*
 * Calls the red-packet endpoints through the app's Retrofit client against CommerceServer, running
 * each suspend call inside runBlocking. The config comes from the core module's API interface, and
 * info and receive come from this package's interface of the same simple name. The data of each
 * successful answer is a Base64 string, which data() decodes, decrypts and parses as a JSON
 * object. The test reads a daily count of two, receives twice, sees the info closed, and sees a
 * third receive fail.
 */
package com.dallatro.weather.helper.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.comm.common_sdk.base.response.TsBaseResponse;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.zalrilor.netlibrary.OsOkHttpWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import server.CommerceServer;
import server.ReplacementServer;
import unnamed.CryptoUtil;

/**
 * The red-packet calls through the app's HTTP client: the config, then info that a receive
 * changes, until the day's red packets are used.
 */
@RunWith(RobolectricTestRunner.class)
public class BkRedPacketApiTest {

    private ReplacementServer server;

    @Before
    public void startServer() throws Exception {
        server = CommerceServer.start();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void receivingChangesTheInfoUntilTheDaysPacketsAreUsed() throws Exception {
        // Two interfaces share the simple name BkRedPacketApi, so the core one is written with its
        // full name.
        com.module.core.api.BkRedPacketApi configApi = OsOkHttpWrapper.getInstance().getRetrofit()
                .create(com.module.core.api.BkRedPacketApi.class);
        BkRedPacketApi api = OsOkHttpWrapper.getInstance().getRetrofit().create(BkRedPacketApi.class);
        // runBlocking hands the continuation in as next, which the Kotlin suspend method takes as
        // its last parameter when called from Java.
        JsonObject config = data(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> configApi.getConfig(next)));
        assertEquals(2, config.get("dailyTimes").getAsInt());

        JsonObject info = data(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> api.getRedPacketInfo(body(), next)));
        assertTrue(info.get("canReceive").getAsBoolean());
        JsonObject packet = data(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> api.receiveRedPacket(body(), next)));
        assertEquals("0.88", packet.get("amount").getAsString());
        // This second receive's answer is not read; it only uses up the second of the two daily
        // packets.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, next) -> api.receiveRedPacket(body(), next));
        info = data(BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> api.getRedPacketInfo(body(), next)));
        // A fresh info call after both receives carries the new total and a closed receive flag.
        assertEquals("2.54", info.get("totalAmount").getAsString());
        assertFalse(info.get("canReceive").getAsBoolean());

        // A receive beyond the daily count answers unsuccessfully; data() is not used because it
        // would fail on that answer.
        TsBaseResponse<String> none = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, next) -> api.receiveRedPacket(body(), next));
        assertFalse(none.isSuccess());
    }

    /**
     * Every call sends an empty JSON object as its body.
     */
    private static RequestBody body() {
        return RequestBody.create(MediaType.parse("application/json"), "{}");
    }

    /**
     * Fails the test on an unsuccessful answer before touching the data; the data must be a
     * String, or the cast throws.
     */
    private static JsonObject data(TsBaseResponse<?> response) {
        assertTrue(response.isSuccess());
        return JsonParser.parseString(CryptoUtil.decryptData(CryptoUtil.decodeBase64((String) response.getData())))
                .getAsJsonObject();
    }
}
