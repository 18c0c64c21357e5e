// Stands in for the product's object storage (the TOS/OSS buckets that voice templates, background
// music and animation backgrounds are fetched from): the replacement server answers GET and HEAD
// for the objects named in the data file's "objects" section, built from files in its folder.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import org.apache.commons.compress.archivers.sevenz.SevenZArchiveEntry;
import org.apache.commons.compress.archivers.sevenz.SevenZOutputFile;
import org.apache.commons.compress.utils.SeekableInMemoryByteChannel;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Objects, keyed by object key (the request path without its leading "/"):
 * - "files": key -> file in "dir";
 * - "folders": folder key -> {entry name -> file in "dir"}. Each entry is an object of its own
 *   ("folder/entry"), and "folder.7z" is a 7z archive of them under the folder's last name (so
 *   "audio/template.7z" unpacks to template/...).
 * Every object has the section's "lastModified" date. With a securityToken in the storage
 * section, a request must carry it in x-tos-security-token or x-oss-security-token (403
 * otherwise). "Range: bytes=N-" gets the rest of the object (206), or 416 past its end.
 */
final class StorageAnswers {

    static final String TOKEN_HEADER = "x-tos-security-token";
    /** The same token as the OSS client sends it (the upgrade package). */
    static final String OSS_TOKEN_HEADER = "x-oss-security-token";

    private static final Map<String, byte[]> ARCHIVES = new ConcurrentHashMap<>();

    private StorageAnswers() {
    }

    /** Answers the request when path names an object; false leaves it to the other answers. */
    static boolean answer(JsonObject data, HttpExchange exchange, String path) throws IOException {
        JsonObject objects = data.getAsJsonObject("objects");
        String method = exchange.getRequestMethod();
        if (objects == null || !("GET".equals(method) || "HEAD".equals(method))) {
            return false;
        }
        byte[] body = content(objects, path.startsWith("/") ? path.substring(1) : path);
        if (body == null) {
            return false;
        }
        JsonObject storage = data.getAsJsonObject("storage");
        String token = storage != null && storage.has("securityToken") ? storage.get("securityToken").getAsString() : "";
        if (!token.isEmpty() && !token.equals(exchange.getRequestHeaders().getFirst(TOKEN_HEADER))
                && !token.equals(exchange.getRequestHeaders().getFirst(OSS_TOKEN_HEADER))) {
            sendStatus(exchange, 403);
            return true;
        }
        exchange.getResponseHeaders().set("Last-Modified", httpDate(objects));
        exchange.getResponseHeaders().set("Accept-Ranges", "bytes");
        int status = 200;
        int offset = 0;
        String range = exchange.getRequestHeaders().getFirst("Range");
        if (range != null && range.startsWith("bytes=") && range.endsWith("-")) {
            offset = Integer.parseInt(range.substring(6, range.length() - 1));
            if (offset >= body.length) {
                exchange.getResponseHeaders().set("Content-Range", "bytes */" + body.length);
                sendStatus(exchange, 416);
                return true;
            }
            status = 206;
            exchange.getResponseHeaders().set("Content-Range",
                    "bytes " + offset + "-" + (body.length - 1) + "/" + body.length);
        }
        int length = body.length - offset;
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        if ("HEAD".equals(method)) {
            exchange.getResponseHeaders().set("Content-Length", String.valueOf(length));
            exchange.sendResponseHeaders(status, -1);
            return true;
        }
        exchange.sendResponseHeaders(status, length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body, offset, length);
        }
        return true;
    }

    /** Bytes of the object at key, or null when there is none. */
    static byte[] content(JsonObject objects, String key) throws IOException {
        Path dir = Paths.get(objects.get("dir").getAsString());
        JsonObject files = objects.getAsJsonObject("files");
        if (files != null && files.has(key)) {
            return Files.readAllBytes(dir.resolve(files.get(key).getAsString()));
        }
        JsonObject folders = objects.getAsJsonObject("folders");
        if (folders == null) {
            return null;
        }
        if (key.endsWith(".7z") && folders.has(key.substring(0, key.length() - 3))) {
            String folder = key.substring(0, key.length() - 3);
            byte[] archive = ARCHIVES.get(key);
            if (archive == null) {
                archive = sevenZ(dir, folder.substring(folder.lastIndexOf('/') + 1), folders.getAsJsonObject(folder));
                ARCHIVES.put(key, archive);
            }
            return archive;
        }
        int slash = key.lastIndexOf('/');
        if (slash > 0 && folders.has(key.substring(0, slash))) {
            JsonElement file = folders.getAsJsonObject(key.substring(0, slash)).get(key.substring(slash + 1));
            return file == null ? null : Files.readAllBytes(dir.resolve(file.getAsString()));
        }
        return null;
    }

    /** A 7z archive holding each entry of the folder as name/entry. */
    private static byte[] sevenZ(Path dir, String name, JsonObject entries) throws IOException {
        SeekableInMemoryByteChannel channel = new SeekableInMemoryByteChannel();
        try (SevenZOutputFile out = new SevenZOutputFile(channel)) {
            for (Map.Entry<String, JsonElement> entry : entries.entrySet()) {
                byte[] bytes = Files.readAllBytes(dir.resolve(entry.getValue().getAsString()));
                SevenZArchiveEntry archiveEntry = new SevenZArchiveEntry();
                archiveEntry.setName(name + "/" + entry.getKey());
                archiveEntry.setSize(bytes.length);
                out.putArchiveEntry(archiveEntry);
                out.write(bytes);
                out.closeArchiveEntry();
            }
            out.finish();
            return Arrays.copyOf(channel.array(), (int) channel.size());
        }
    }

    private static String httpDate(JsonObject objects) {
        SimpleDateFormat http = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        http.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            SimpleDateFormat iso = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
            iso.setTimeZone(TimeZone.getTimeZone("UTC"));
            return http.format(iso.parse(objects.get("lastModified").getAsString()));
        } catch (Exception e) {
            return http.format(new Date(0));
        }
    }

    private static void sendStatus(HttpExchange exchange, int status) throws IOException {
        byte[] bytes = ("{\"code\":" + status + "}").getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
