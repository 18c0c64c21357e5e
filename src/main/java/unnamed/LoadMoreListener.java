package unnamed;

import androidx.annotation.NonNull;

/**
 * Told when the user pulls a refresh container up to load more (see ForceRefreshable).
 */
public interface LoadMoreListener {

    void onLoadMore(@NonNull RefreshView refreshLayout);
}
