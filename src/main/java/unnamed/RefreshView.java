package unnamed;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * The pull-to-refresh container that reports a user pull (see ForceRefreshable).
 */
public interface RefreshView {

    RefreshLayout getLayout();
}
