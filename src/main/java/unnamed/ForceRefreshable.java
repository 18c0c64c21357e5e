package unnamed;

import androidx.annotation.NonNull;

/**
 * Told when the user pulls a refresh container down.
 */
public interface ForceRefreshable {

    void onRefresh(@NonNull RefreshView refreshLayout);
}
