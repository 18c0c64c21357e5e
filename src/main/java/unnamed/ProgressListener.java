/*
 * Callbacks for when a task starts, when it succeeds with a file path, or when it fails with a
 * reason.
 */
package unnamed;

public interface ProgressListener {
    void onStart();


    void onSuccess(String filePath);

    void onError(String reason);
}
