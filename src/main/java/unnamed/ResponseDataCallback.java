package unnamed;

/**
 * Told when a page has received its first data.
 */
public interface ResponseDataCallback {

    void onDataResponded();
}
