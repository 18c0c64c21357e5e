/*
 * Callback that receives either a single text message or a key-value string pair.
 */
package unnamed;

public interface StringCallback {
    void onMessage(String message);
    void onPair(String key, String value);
}
