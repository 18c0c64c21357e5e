/*
 * Callbacks for retrying from an empty-data or an error state.
 */
package unnamed;

public interface RetryListener {
    /**
     * 空数据点击重试
     */
    void clickEmptyRetry();

    /**
     * 错误点击重试
     */
    void clickErrorRetry();
}
