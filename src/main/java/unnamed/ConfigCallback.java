package unnamed;

/**
 * Result of a remote config request; errorCode tells why it failed.
 */
public interface ConfigCallback {

    void onConfigSuccess();

    void onConfigFailed(int errorCode);
}
