// Stands in for the ad config server of the product's ad library: answers from the data file's
// "ads" section.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

/**
 * GET /weatapi/adconfig/v1/get: the config of every position the data file's ads.positions names
 * (or of the one named by adPosition), each with its adPosition. A position the data file does not
 * name is off, so it is left out.
 */
final class AdAnswers {

    static final String AD_CONFIG_PATH = "/weatapi/adconfig/v1/get";

    private AdAnswers() {
    }

    static JsonObject adConfig(JsonObject data, Map<String, String> query) {
        JsonObject positions = data.getAsJsonObject("ads").getAsJsonObject("positions");
        String wanted = query.get("adPosition");
        JsonArray configs = new JsonArray();
        for (Map.Entry<String, JsonElement> position : positions.entrySet()) {
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(position.getKey())) {
                continue;
            }
            JsonObject config = position.getValue().getAsJsonObject().deepCopy();
            config.addProperty("adPosition", position.getKey());
            configs.add(config);
        }
        return ReplacementServer.success(configs);
    }
}
