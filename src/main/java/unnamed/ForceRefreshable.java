package unnamed;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * Told when the user pulls a refresh container down. As the refresh layout's listener, a pull
 * reaches onRefresh(RefreshView).
 */
public interface ForceRefreshable extends OnRefreshListener {

    void onRefresh(@NonNull RefreshView refreshLayout);

    @Override
    default void onRefresh(@NonNull RefreshLayout refreshLayout) {
        onRefresh(() -> refreshLayout);
    }
}
