/*
 * Keeps a browser user-agent string and a host allowlist, and uses them to decide which URLs get a
 * fixed SDK token added to their user agent. init reads the WebView default user agent on the
 * calling thread. It then loads the allowlist from the asset whiteList.json on a new thread, so
 * for a short time lookups can see an empty list. setWhiteList can later replace the list from a
 * JSON array. The list is static and synchronized, and lookups hold its lock while iterating.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.webkit.WebView;

import com.tapsdk.tapad.internal.utils.TapADLogger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import okio.BufferedSource;
import okio.Okio;

import org.json.JSONArray;

public class TapAdNetworkHelper {
    public static final List<String> WHITE_LIST = Collections.synchronizedList(new ArrayList<String>());

    public String getUserAgent() {
        return userAgent;
    }

    /**
     * Empty until loadUserAgent succeeds; while it is empty, getUserAgentFor returns an empty
     * string even for allowlisted URLs.
     */
    public String userAgent = "";

    public static TapAdNetworkHelper getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        loadUserAgent(context);
        loadWhiteListAsync(context);
    }

    /**
     * A null or empty array is ignored and the current list is kept. Entries go into a new list
     * before the shared one is cleared, so a JSON error partway through leaves the old list
     * intact. Empty strings are skipped.
     */
    public void setWhiteList(JSONArray array) {
        if (array == null || array.length() <= 0) {
            return;
        }
        List<String> curList = new ArrayList<>();
        try {
            for (int i = 0; i < array.length(); i++) {
                if (!TextUtils.isEmpty(array.getString(i))) {
                    curList.add(array.getString(i));
                }
            }
            WHITE_LIST.clear();
            WHITE_LIST.addAll(curList);
        } catch (Exception ex) {
            //local will be used
        }
    }

    /**
     * For an allowlisted host with a loaded agent, the result is the agent, a space and the SDK
     * token, so "UA" becomes "UA TapADNSdk/…". Other URLs get the plain agent, and an empty URL or
     * agent gives an empty string.
     */
    public String getUserAgentFor(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (isInWhiteList(url) && !TextUtils.isEmpty(userAgent)) {
            return userAgent + " TapADNSdk/3.16.3.23";
        }
        return !TextUtils.isEmpty(userAgent) ?
                userAgent : "";
    }

    /**
     * Returns only the token, and unlike getUserAgentFor it does not depend on userAgent being
     * loaded.
     */
    public String getSdkUserAgentFor(String url) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        if (isInWhiteList(url)) {
            return "TapADNSdk/3.16.3.23";
        }
        return "";
    }

    /**
     * Compares the URL's lowercased host with each lowercased entry. An entry example.com matches
     * example.com and api.example.com but not myexample.com. A URL with no host that Uri can find,
     * such as one without a scheme, returns false.
     */
    public boolean isInWhiteList(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        String host = Uri.parse(url).getHost();
        if (host == null) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        // Iterating a synchronizedList needs its lock held; without it, a concurrent clear in
        // setWhiteList or loadLocalWhiteList could change the size mid-loop.
        synchronized (WHITE_LIST) {
            for (int i = 0; i < WHITE_LIST.size(); i++) {
                // An entry matches the URL host itself or one of its subdomains.
                String entry = WHITE_LIST.get(i).toLowerCase(Locale.US);
                if (host.equals(entry) || host.endsWith("." + entry)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Both the Boolean result and any error are discarded, so a failed load shows only through the
     * fallback entry and the TapADLogger message.
     */
    public void loadWhiteListAsync(final Context context) {
        Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> observableEmitter) throws Exception {
                try {
                    observableEmitter.onNext(tryLoadWhiteList(TapAdNetworkHelper.this, context));
                    observableEmitter.onComplete();
                } catch (Throwable e) {
                    observableEmitter.onError(e);
                }
            }
        }).subscribeOn(Schedulers.newThread())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                });

    }

    public static boolean tryLoadWhiteList(TapAdNetworkHelper helper, Context context) {
        return helper.loadLocalWhiteList(context);
    }

    /**
     * Reads whiteList.json from the app assets as one UTF-8 JSON array of host strings. The shared
     * list is cleared only after the text parses, and is then refilled with the non-empty entries.
     * On any exception, the host of the fixed API URL is appended to whatever the list holds and
     * false is returned. Entries added before a failure stay.
     */
    public final boolean loadLocalWhiteList(Context context) {
        BufferedSource source = null;
        boolean isSuccess = true;
        try {
            source = Okio.buffer(Okio.source(context.getAssets().open("whiteList.json")));
            String whiteList = source.readUtf8();
            JSONArray array = new JSONArray(whiteList);
            WHITE_LIST.clear();
            for (int i = 0; i < array.length(); i++) {
                if (!TextUtils.isEmpty(array.getString(i))) {
                    WHITE_LIST.add(array.getString(i));
                }
            }
        } catch (Exception e) {
            try {
                URI uri = new URI("https://adn.tapapis.cn");
                WHITE_LIST.add(uri.getHost());
                TapADLogger.e("load localWhiteList err, wl add main api only");
            } catch (Exception ex) {
                //ignore
            }

            isSuccess = false;
        } finally {
            // Closes the asset stream whether loading succeeded or failed, and ignores any error
            // from the close.
            if (source != null) {
                try {
                    source.close();
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        return isSuccess;
    }

    /**
     * Builds a throwaway WebView only to read its default user agent, then destroys it. Any
     * exception leaves userAgent unchanged, which is empty the first time.
     */
    public final void loadUserAgent(Context context) {
        try {
            WebView webview = new WebView(context);
            webview.layout(0, 0, 0, 0);
            userAgent = webview.getSettings().getUserAgentString();
            TapADLogger.d("User Agent:" + userAgent);
            webview.destroy();
        } catch (Exception e) {
            // ignore
        }

    }

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * ensures the single instance is created once even under concurrent calls.
     */
    public static class SingletonHolder {
        public static TapAdNetworkHelper INSTANCE = new TapAdNetworkHelper();
    }
}
