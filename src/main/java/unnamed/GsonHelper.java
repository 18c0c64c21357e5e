/*
 * One Gson with default settings is built once and shared by every call; Gson instances are
 * thread-safe, so any thread may use it. The read methods turn empty input and parse errors into
 * null instead of throwing.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * One shared Gson for the app's JSON reads and writes.
 */
public final class GsonHelper {

    private static final GsonHelper INSTANCE = new GsonHelper();

    private final Gson gson = new Gson();

    private GsonHelper() {
    }

    public static GsonHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Null for empty or malformed json.
     */
    public <T> T fromJson(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // Only JsonParseException, which covers JsonSyntaxException, is caught; the JSON
            // literal "null" also yields null.
            return gson.fromJson(json, clazz);
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Null for empty or malformed json.
     */
    public <T> List<T> fromJsonList(String json, Class<T> clazz) {
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            // TypeToken.getParameterized builds List<clazz> at runtime; with a plain List type
            // Gson would read objects as maps instead of as clazz.
            return gson.fromJson(json, TypeToken.getParameterized(List.class, clazz).getType());
        } catch (JsonParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public String toJson(Object object) {
        return gson.toJson(object);
    }
}
