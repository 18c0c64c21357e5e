// Stands in for the product's share page content (the activity pictures and the reminder lines),
// from the "share" section of the data file.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * GET SHARE_CONTENT_PATH: data is {imgUrls, reminders}; each picture named in the section is a
 * file of the wallpaper file host (WallpaperAnswers.FILES_PATH) on the host that was asked.
 */
final class ShareAnswers {

    static final String SHARE_CONTENT_PATH = "/weatapi/share/content";

    private ShareAnswers() {
    }

    static JsonObject content(JsonObject data, String host) {
        JsonObject section = data.getAsJsonObject("share");
        JsonArray pictures = new JsonArray();
        for (JsonElement name : section.getAsJsonArray("pictures")) {
            pictures.add("http://" + host + WallpaperAnswers.FILES_PATH + name.getAsString());
        }
        JsonObject content = new JsonObject();
        content.add("imgUrls", pictures);
        content.add("reminders", section.getAsJsonArray("reminders"));
        return ReplacementServer.success(content);
    }
}
