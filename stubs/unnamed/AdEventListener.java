// Stand-in for the ad SDK's listener of one ad request (kept in unnamed/ with the SDK's feed adapter
// BaiduFeedAd); source names the SDK that served it.
package unnamed;

import android.view.View;

public interface AdEventListener {

    /** showMillis: how long an image ad is meant to show; 0 for a video, which runs its length. */
    void onAdLoaded(View adView, String source, AdRequestConfig request, int showMillis);

    void onAdExposed(View adView, String source, AdRequestConfig request);

    void onAdClicked(View adView, AdRequestConfig request);

    void onAdFailed(String message, int code, String source, AdRequestConfig request);
}
