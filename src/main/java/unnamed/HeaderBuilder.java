package unnamed;

import com.dallatro.main.app.BkMainApp;
import com.google.gson.JsonObject;
import com.zalrilor.libary.utils.TsAppInfoUtils;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * The common parameters and headers the app sends with the requests the ads and web pages make.
 */
public final class HeaderBuilder {

    private HeaderBuilder() {
    }

    /**
     * App version, channel, platform and package, as a String map.
     */
    public static Map<String, String> buildParams() {
        Map<String, String> params = new HashMap<>();
        params.put("app-version", TsAppInfoUtils.getVersionName());
        params.put("channel", BkMainApp.getChannelName());
        params.put("platform", "android");
        params.put("package", BkMainApp.getContext() == null ? "" : BkMainApp.getContext().getPackageName());
        return params;
    }

    /**
     * The common request headers of the app's weather requests, as JSON text for web pages.
     */
    public static String headersJson() {
        Headers headers = HeaderFactory.getInstance().buildHeaders("weather", "");
        JsonObject json = new JsonObject();
        for (String name : headers.names()) {
            json.addProperty(name, headers.get(name));
        }
        return json.toString();
    }
}
