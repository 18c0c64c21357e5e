/*
 * Declares the callbacks through which a page reports refresh enabling, title and date visibility,
 * scroll offset and scroll state.
 */
package unnamed;

public interface OnPageStateListener {

    void onEnalbeRefresh(boolean enable);

    void setEnableRefresh(boolean enable);

    void onNewsTitleVisible(boolean visible);

    void onDateVisible(boolean visible);

    void onScroll(float scrollY, boolean isAppBarExpanded);

    void scrollStateChanged(int mFeedScrollState);
}
