package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Told when the user pulls a refresh container up for the next page. As the refresh layout's
 * listener, a pull reaches onLoadMore(RefreshView).
 */
public interface LoadMoreListener extends OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshView refreshLayout);

    @Override
    default void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        onLoadMore(() -> refreshLayout);
    }
}
