// Stands in for the product's servers (the hosts in ApiConstants): answers the app's requests on
// loopback from a small data file.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.Rc4Cipher;

/**
 * The replacement server. start() binds a free loopback port and sets the system property
 * weather.server to its base URL, which ServerUrls then returns for every base URL. The data file
 * comes from the system property weather.server.data (default stubs/server/data.json, relative to
 * the working directory).
 *
 * Answers are TsBaseResponse JSON: {code, msg, data, timestamp}; code 0 is success.
 */
public class ReplacementServer {

    public static final String SERVER_PROPERTY = "weather.server";
    public static final String DATA_PROPERTY = "weather.server.data";
    public static final String DEFAULT_DATA = "stubs/server/data.json";

    static final String CONFIG_PATH = "/weatapi/config/v1/get";
    static final String OSS_TOKEN_PATH = "/weatapi/v1/oss/token";
    static final String TOS_TOKEN_PATH = "/weatapi/v1/tos/tok";
    static final String LAST_VERSION_PATH = "/weatapi/versionSdk/getLastVersion/v1";
    static final String WEATHER_DATA_PATH = "/weatherdataapi/base/v1";
    static final String AREA_CODE_KEY = "get_area_code_local";

    /** Code of an answer to a request that asks for nothing valid (isSuccess() is false). */
    static final int BAD_REQUEST = 400;

    private final HttpServer server;
    private final ExecutorService executor;
    final JsonObject data;
    private final String baseUrl;
    static final Gson GSON = new Gson();

    private ReplacementServer(HttpServer server, ExecutorService executor, JsonObject data) {
        this.server = server;
        this.executor = executor;
        this.data = data;
        InetSocketAddress address = server.getAddress();
        this.baseUrl = "http://" + address.getAddress().getHostAddress() + ":" + address.getPort() + "/";
    }

    /**
     * Reads the data file, starts the server on a free loopback port and sets weather.server.
     */
    public static ReplacementServer start() throws IOException {
        String dataPath = System.getProperty(DATA_PROPERTY, DEFAULT_DATA);
        String text = new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8);
        JsonObject data = JsonParser.parseString(text).getAsJsonObject();

        HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "replacement-server");
            thread.setDaemon(true);
            return thread;
        });
        http.setExecutor(executor);
        ReplacementServer replacement = new ReplacementServer(http, executor, data);
        http.createContext("/", replacement::handle);
        http.start();
        System.setProperty(SERVER_PROPERTY, replacement.baseUrl);
        return replacement;
    }

    /**
     * Stops the server and clears weather.server if it still points here.
     */
    public void stop() {
        server.stop(0);
        executor.shutdownNow();
        if (baseUrl.equals(System.getProperty(SERVER_PROPERTY))) {
            System.clearProperty(SERVER_PROPERTY);
        }
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> query = parseQuery(exchange.getRequestURI().getRawQuery());
            String method = exchange.getRequestMethod();
            JsonObject answer;
            if (CONFIG_PATH.equals(path) && "POST".equals(method)) {
                answer = config(readBody(exchange));
            } else if (OSS_TOKEN_PATH.equals(path) || TOS_TOKEN_PATH.equals(path)) {
                answer = token(query);
            } else if (LAST_VERSION_PATH.equals(path)) {
                answer = lastVersion(query);
            } else if (WeatherAnswers.HOURLY_PATH.equals(path)) {
                answer = WeatherAnswers.hourly(data, query);
            } else if (DetailAnswers.handles(path)) {
                answer = DetailAnswers.answer(data, path, query);
            } else if (WEATHER_DATA_PATH.equals(path) && DetailAnswers.handlesKeys(query)) {
                answer = DetailAnswers.typhoon(data);
            } else if (WEATHER_DATA_PATH.equals(path) && WeatherAnswers.handles(query)) {
                answer = WeatherAnswers.answer(data, query);
            } else if (WEATHER_DATA_PATH.equals(path)) {
                answer = weatherData(query);
            } else if (UserAnswers.handles(path)) {
                answer = UserAnswers.answer(data, exchange, path, query);
            } else if (AdAnswers.AD_CONFIG_PATH.equals(path)) {
                answer = AdAnswers.adConfig(data, query);
            } else if (CityAnswers.handles(path)) {
                answer = CityAnswers.answer(data, path, query, exchange.getRemoteAddress().getAddress().getHostAddress());
            } else if (ShareAnswers.SHARE_CONTENT_PATH.equals(path)) {
                answer = ShareAnswers.content(data, exchange.getRequestHeaders().getFirst("Host"));
            } else if (FeedbackAnswers.handles(path)) {
                answer = FeedbackAnswers.answer(data, path, query, "POST".equals(method) ? readBody(exchange) : "");
            } else if (CommerceAnswers.handles(path)) {
                answer = CommerceAnswers.answer(data, exchange, path, query, "POST".equals(method) ? readBody(exchange) : "");
                if (answer == null) {
                    return;
                }
            } else if (StorageAnswers.answer(data, exchange, path)) {
                return;
            } else if (WallpaperAnswers.answer(data, exchange, path)) {
                return;
            } else {
                send(exchange, 404, "{\"code\":404,\"msg\":\"not found\"}");
                return;
            }
            send(exchange, 200, GSON.toJson(answer));
        } catch (RuntimeException e) {
            send(exchange, 500, "{\"code\":500,\"msg\":\"server error\"}");
        } finally {
            exchange.close();
        }
    }

    /**
     * Config: data is Base64 of the RC4 hex of {"gp":..,"sp":..}, holding only the sections named
     * in the request's configKeys; sp is the data file's switches.
     */
    JsonObject config(String body) {
        JsonObject request;
        try {
            request = JsonParser.parseString(body).getAsJsonObject();
        } catch (RuntimeException e) {
            return error(BAD_REQUEST, "body is not a JSON object");
        }
        JsonElement keys = request.get("configKeys");
        JsonObject config = new JsonObject();
        if (keys != null && keys.isJsonArray()) {
            for (JsonElement key : keys.getAsJsonArray()) {
                String name = key.isJsonPrimitive() ? key.getAsString() : "";
                if ("gp".equals(name) && data.has("gp")) {
                    config.add("gp", data.get("gp"));
                } else if ("sp".equals(name) && data.has("switches")) {
                    config.add("sp", data.get("switches"));
                }
            }
        }
        if (config.size() == 0) {
            return error(BAD_REQUEST, "no valid configKeys");
        }
        return success(encode(GSON.toJson(config)));
    }

    /**
     * OSS/TOS token: needs appCode; the credentials come from the data file's storage section,
     * expiring lifetimeMinutes from now. An empty endpoint becomes this server's base URL.
     */
    JsonObject token(Map<String, String> query) {
        String appCode = query.get("appCode");
        if (appCode == null || appCode.isEmpty()) {
            return error(BAD_REQUEST, "appCode missing");
        }
        JsonObject storage = data.getAsJsonObject("storage");
        JsonObject token = new JsonObject();
        for (String name : new String[]{"accessKeyId", "accessKeySecret", "securityToken", "bucketName", "endpoint", "region"}) {
            token.addProperty(name, storage.has(name) ? storage.get(name).getAsString() : "");
        }
        if (token.get("endpoint").getAsString().isEmpty()) {
            token.addProperty("endpoint", baseUrl);
        }
        long lifetime = storage.has("lifetimeMinutes") ? storage.get("lifetimeMinutes").getAsLong() : 30;
        SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
        iso.setTimeZone(TimeZone.getTimeZone("UTC"));
        token.addProperty("expiration", iso.format(new Date(System.currentTimeMillis() + lifetime * 60_000L)));
        return success(token);
    }

    /**
     * Latest version from the data file; hasNewVersion compares it with the request's
     * versionCode (false when the request gives none).
     */
    JsonObject lastVersion(Map<String, String> query) {
        JsonObject version = data.getAsJsonObject("version").deepCopy();
        long latest = version.get("versionCode").getAsLong();
        long current;
        try {
            current = Long.parseLong(query.getOrDefault("versionCode", String.valueOf(latest)));
        } catch (NumberFormatException e) {
            return error(BAD_REQUEST, "bad versionCode");
        }
        version.addProperty("hasNewVersion", current < latest);
        return success(version);
    }

    /**
     * Weather data endpoint; only the area-code lookup (keys=get_area_code_local) is served: the
     * data file's area nearest to lat/lon, under the data's "get_area_code_local" key.
     */
    JsonObject weatherData(Map<String, String> query) {
        if (!AREA_CODE_KEY.equals(query.get("keys"))) {
            return error(BAD_REQUEST, "unsupported keys");
        }
        double lat;
        double lon;
        try {
            lat = Double.parseDouble(query.get("lat"));
            lon = Double.parseDouble(query.get("lon"));
        } catch (NullPointerException | NumberFormatException e) {
            return error(BAD_REQUEST, "lat and lon required");
        }
        JsonObject nearest = null;
        double best = Double.MAX_VALUE;
        JsonArray areas = data.getAsJsonArray("areas");
        for (JsonElement element : areas) {
            JsonObject area = element.getAsJsonObject();
            double dLat = area.get("lat").getAsDouble() - lat;
            double dLon = area.get("lon").getAsDouble() - lon;
            double distance = dLat * dLat + dLon * dLon;
            if (distance < best) {
                best = distance;
                nearest = area;
            }
        }
        if (nearest == null) {
            return error(BAD_REQUEST, "no areas");
        }
        JsonObject info = new JsonObject();
        info.addProperty("areaCode", nearest.get("areaCode").getAsString());
        info.addProperty("areaCodeParent", nearest.get("areaCodeParent").getAsString());
        JsonObject weather = new JsonObject();
        weather.add(AREA_CODE_KEY, info);
        return success(weather);
    }

    /** Base64 (UTF-8) of the RC4 hex of text: what CryptoUtil.decryptData(decodeBase64(x)) reads. */
    static String encode(String text) {
        byte[] cipher = Rc4Cipher.encrypt(text);
        StringBuilder hex = new StringBuilder(cipher.length * 2);
        for (byte b : cipher) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return Base64.getEncoder().encodeToString(hex.toString().getBytes(StandardCharsets.UTF_8));
    }

    static JsonObject success(Object value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 0);
        answer.addProperty("msg", "success");
        answer.add("data", GSON.toJsonTree(value));
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }

    static JsonObject error(int code, String msg) {
        JsonObject answer = new JsonObject();
        answer.addProperty("code", code);
        answer.addProperty("msg", msg);
        answer.addProperty("timestamp", System.currentTimeMillis());
        return answer;
    }

    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        if (rawQuery == null) {
            return query;
        }
        for (String pair : rawQuery.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            query.put(URLDecoder.decode(name, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return query;
    }

    static String readBody(HttpExchange exchange) throws IOException {
        try (InputStream in = exchange.getRequestBody()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    private static void send(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
