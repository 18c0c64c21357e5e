// Stand-in for the ad SDK's request parameters, named by the SDK factory AdRequestFactory.
package unnamed;

public class AdParams {
}
