package unnamed;

/**
 * Answered once when a requested refresh has finished.
 */
public interface RefreshFinishCallback {

    void onFinish(boolean isSuccess);
}
