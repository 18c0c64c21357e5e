// Stand-in for the ad SDK's data of one ad, named by the SDK callback AdEventCallback.
package unnamed;

public class AdData {
}
