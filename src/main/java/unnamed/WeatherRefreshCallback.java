package unnamed;

/**
 * A page that reloads its weather: from a forced refresh, the retry button of the no-network view,
 * or a change of network state.
 */
public interface WeatherRefreshCallback {

    void forceUpdate();

    void retry();

    /**
     * isRefresh: reload when the network is back; isNetwork: whether the network is available.
     */
    void updateNetwork(boolean isRefresh, boolean isNetwork);
}
