// Stand-in for the ad SDK's request of one ad (kept in unnamed/ with the SDK's feed adapter
// BaiduFeedAd): the SDK app id, its slot id and the bid floor, with the request and response times.
package unnamed;

public class AdRequestConfig {

    public final String appId;
    public final String posId;
    public int bidFloor;
    private long requestTime;
    private long responseTime;

    public AdRequestConfig(String appId, String posId) {
        this.appId = appId;
        this.posId = posId;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }
}
