/*
 * Joins ForceRefreshable and LoadMoreListener so one object can serve where both are needed.
 */
package unnamed;

public interface CombinedListener extends ForceRefreshable, LoadMoreListener {
}
