// Stands in for the product's skin and wallpaper list answers and for the file host their
// pictures and skin packs come from, computed from the "wallpaper" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Base64;

import unnamed.Rc4Cipher;

/**
 * The skin list and the wallpaper list: data is the RC4 hex of the Base64 of the list's JSON, as
 * CryptoUtil.decodeBase64(CryptoUtil.decryptData(x)) reads it. In the lists, a picture or pack
 * field names a file of the section's "dir"; the answer gives its address under FILES_PATH on
 * the host that was asked, and GET FILES_PATH + name sends the file.
 */
final class WallpaperAnswers {

    static final String SKIN_LIST_PATH = "/weatapi/v1/skin/list";
    static final String WALLPAPER_LIST_PATH = "/weatapi/wallpaper/list";
    static final String FILES_PATH = "/wallpaper/files/";

    private static final String[] FILE_FIELDS = {"skinCoverUrl", "animationResouceAndroid", "previewUrl", "resourceUrl"};

    private WallpaperAnswers() {
    }

    /** Answers the request when path is one of the above; false leaves it to the other answers. */
    static boolean answer(JsonObject data, HttpExchange exchange, String path) throws IOException {
        JsonObject section = data.getAsJsonObject("wallpaper");
        if (section == null) {
            return false;
        }
        if (path.startsWith(FILES_PATH)) {
            sendFile(section, exchange, path.substring(FILES_PATH.length()));
            return true;
        }
        String list;
        if (SKIN_LIST_PATH.equals(path)) {
            list = "skins";
        } else if (WALLPAPER_LIST_PATH.equals(path)) {
            list = "wallpapers";
        } else {
            return false;
        }
        String files = "http://" + exchange.getRequestHeaders().getFirst("Host") + FILES_PATH;
        JsonArray items = new JsonArray();
        for (JsonElement element : section.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject().deepCopy();
            for (String field : FILE_FIELDS) {
                if (item.has(field)) {
                    item.addProperty(field, files + item.get(field).getAsString());
                }
            }
            items.add(item);
        }
        send(exchange, 200, "application/json;charset=utf-8",
                ReplacementServer.GSON.toJson(ReplacementServer.success(encode(items.toString())))
                        .getBytes(StandardCharsets.UTF_8));
        return true;
    }

    /** RC4 hex of the Base64 (UTF-8) of text. */
    static String encode(String text) {
        String base64 = Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : Rc4Cipher.encrypt(base64)) {
            hex.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return hex.toString();
    }

    /** A plain file name of the section's dir; anything else is not found. */
    private static void sendFile(JsonObject section, HttpExchange exchange, String name) throws IOException {
        Path dir = Paths.get(section.get("dir").getAsString());
        Path file = dir.resolve(name).normalize();
        if (name.isEmpty() || name.contains("/") || !file.startsWith(dir) || !Files.isRegularFile(file)) {
            send(exchange, 404, "application/json;charset=utf-8",
                    "{\"code\":404,\"msg\":\"not found\"}".getBytes(StandardCharsets.UTF_8));
            return;
        }
        send(exchange, 200, "application/octet-stream", Files.readAllBytes(file));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
