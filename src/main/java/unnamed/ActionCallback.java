package unnamed;

/**
 * Result of the visitor login request.
 */
public interface ActionCallback {

    void onResult(boolean success);
}
