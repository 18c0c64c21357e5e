// Stand-in for the ad SDK's listener of a video ad's playback (kept in unnamed/ with the SDK's feed
// adapter BaiduFeedAd).
package unnamed;

public interface VideoEventListener {

    void onVideoReady(int durationMillis);

    void onVideoStart(AdRequestConfig request);

    void onVideoPause();

    void onVideoComplete(AdRequestConfig request);

    void onVideoError(int code, String message);
}
