package unnamed;

/**
 * Receives the news list of a channel requested through BkNewsServerDelegate.requestNews. No
 * caller in the app requests news this way, so it declares no result method.
 */
public interface NewsDataCallback {
}
