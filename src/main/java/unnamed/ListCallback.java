package unnamed;

/**
 * Result of the account log-off request.
 */
public interface ListCallback {

    void onResult(boolean success);
}
