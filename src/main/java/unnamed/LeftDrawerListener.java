package unnamed;

/**
 * Listener the left drawer pages (settings, city search) are handed. No page calls anything on it
 * yet, so it declares no methods.
 */
public interface LeftDrawerListener {
}
