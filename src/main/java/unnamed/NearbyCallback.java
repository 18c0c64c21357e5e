package unnamed;

import com.service.surrounding.bean.BkSurroundingEntity;

import java.util.List;

/**
 * Receives the weather of the areas around an area (null or empty when none was found).
 */
public interface NearbyCallback {

    void onNearby(List<BkSurroundingEntity> nearbyList);
}
