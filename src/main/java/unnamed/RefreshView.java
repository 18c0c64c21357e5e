package unnamed;

/**
 * The pull-to-refresh container that reports a user pull (see ForceRefreshable).
 */
public interface RefreshView {
}
