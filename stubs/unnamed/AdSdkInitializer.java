// Stand-in for the ad SDK's start-up with its app id (kept in unnamed/ with the SDK's feed adapter
// BaiduFeedAd): an empty app id fails, as the SDK refuses one.
package unnamed;

public final class AdSdkInitializer {

    private AdSdkInitializer() {
    }

    public static void init(String appId) {
        if (appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("ad SDK app id is empty");
        }
    }
}
