package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

import java.util.List;

/**
 * Reads and writes the followed cities (through the city database service).
 */
public class AttentionCityDbHelper {

    private static final AttentionCityDbHelper INSTANCE = new AttentionCityDbHelper();

    public static AttentionCityDbHelper getInstance() {
        return INSTANCE;
    }

    /** All followed cities, or null without the database. */
    public List<AttentionCityEntity> queryAttentionCities() {
        return AttentionCityManager.getInstance().getAllCities();
    }

    public void saveAttentionCities(List<AttentionCityEntity> cities) {
        AttentionCityManager.getInstance().saveCities(cities);
    }
}
