package com.component.statistic;

/**
 * The page the user is on, as statistics name it ("home_page", "set_page", ...). Pages set it when
 * they come to the front; events read it when they name no page of their own.
 */
public class BkPageId {

    public static final BkPageId instance = new BkPageId();

    /**
     * Java callers also reach the instance as BkPageId.Companion.getInstance().
     */
    public static final Companion Companion = new Companion();

    private volatile String pageId = "";

    private BkPageId() {
    }

    public static BkPageId getInstance() {
        return instance;
    }

    public String getPageId() {
        return pageId;
    }

    /**
     * Null is stored as "".
     */
    public void setPageId(String pageId) {
        this.pageId = pageId == null ? "" : pageId;
    }

    public static final class Companion {
        private Companion() {
        }

        public BkPageId getInstance() {
            return instance;
        }
    }
}
