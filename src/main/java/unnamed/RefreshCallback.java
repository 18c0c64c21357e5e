package unnamed;

/**
 * Result of a token check.
 */
public interface RefreshCallback {

    void onCheckToken(boolean result);
}
