package unnamed;

import com.service.dbcitys.entity.AttentionCityEntity;

/**
 * Stores the located city in the followed-city database.
 */
public class CityDbHelper {

    private static final CityDbHelper INSTANCE = new CityDbHelper();

    public static CityDbHelper getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the stored location city with locationCity, keeping its row, default flag and
     * follow time; adds it when no location city is stored yet.
     */
    public void saveAttentionCity(AttentionCityEntity locationCity) {
        if (locationCity == null) {
            return;
        }
        AttentionCityManager manager = AttentionCityManager.getInstance();
        AttentionCityEntity stored = manager.getLocationCity();
        if (stored == null) {
            locationCity.setAttentionTime(String.valueOf(System.currentTimeMillis()));
            manager.addCity(locationCity);
            return;
        }
        locationCity.setId(stored.getId());
        locationCity.setIsDefault(stored.getIsDefault());
        locationCity.setAttentionTime(stored.getAttentionTime());
        manager.updateCity2(locationCity);
    }
}
