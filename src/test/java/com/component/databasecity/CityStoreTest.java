/*
 * Exercises the followed-city store and the shipped area-code map through their singletons under
 * Robolectric. FreshCityStore.fresh runs before and after every test, so each test starts and ends
 * with an empty store. Cities are added through AttentionCityManager or CityDbHelper and read back
 * through the manager, which checks the default city, the located city, removal and the count.
 */
package com.component.databasecity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.component.databasecity.db.BkAreaCodeMapManager;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.entity.CityMaps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import unnamed.AttentionCityManager;
import unnamed.CityDbHelper;

/**
 * The followed-city store (weatherCity.db) as the app reaches it, and the shipped
 * area-code map.
 */
@RunWith(RobolectricTestRunner.class)
public class CityStoreTest {

    /**
     * A shared singleton whose contents freshInstall resets; no new instance is made per test.
     */
    private final AttentionCityManager store = AttentionCityManager.getInstance();

    @Before
    @After
    public void freshInstall() throws Exception {
        FreshCityStore.fresh();
    }

    /**
     * Only the area code and name are set. Other fields keep the entity's defaults.
     */
    private static AttentionCityEntity city(String areaCode, String name) {
        AttentionCityEntity city = new AttentionCityEntity();
        city.setAreaCode(areaCode);
        city.setCityName(name);
        return city;
    }

    @Test
    public void theFirstCityBecomesTheDefaultAndIsFoundByAreaCode() {
        // The first city added becomes the default, and the second is added as a non-default city.
        store.addCity(city("101280101", "广州"));
        store.addCity(city("101010100", "北京"));
        assertEquals(2, store.getCityCount());
        assertEquals("广州", store.getDefaultCity().getCityName());
        assertFalse(store.getCityByAreaCode("101010100").isDefaultCity());
        // An area code that was never added gives null.
        assertNull(store.getCityByAreaCode("101020100"));
    }

    @Test
    public void changingTheDefaultIsSeenAtOnce() {
        store.addCity(city("101280101", "广州"));
        store.addCity(city("101010100", "北京"));
        // Passes the current default and the new one. Both are then read back through the same
        // manager with no reload.
        store.replaceDefaultCity(store.getDefaultCity(), store.getCityByAreaCode("101010100"));
        assertEquals("北京", store.getDefaultCity().getCityName());
        assertFalse(store.getCityByAreaCode("101280101").isDefaultCity());
    }

    @Test
    public void deletingACityRemovesItOnly() {
        store.addCity(city("101280101", "广州"));
        store.addCity(city("101010100", "北京"));
        assertTrue(store.removeCity(store.getCityByAreaCode("101010100")));
        assertNull(store.getCityByAreaCode("101010100"));
        assertEquals(1, store.getCityCount());
        // A null city gives false.
        assertFalse(store.removeCity(null));
    }

    @Test
    public void aNewFixReplacesTheLocatedCityAndKeepsItsDefault() throws Exception {
        AttentionCityEntity first = city("101280101", "广州");
        // Marked as located. Saving a second located city through CityDbHelper should replace this
        // one rather than add another.
        first.setIsPosition(1);
        CityDbHelper.getInstance().saveAttentionCity(first);
        store.addCity(city("101010100", "北京"));
        AttentionCityEntity moved = city("101280601", "深圳");
        moved.setIsPosition(1);
        CityDbHelper.getInstance().saveAttentionCity(moved);
        // The store writes an update on its io thread.
        for (int i = 0; i < 50 && !"101280601".equals(store.getLocationCity().getAreaCode()); i++) {
            Thread.sleep(100);
        }
        List<AttentionCityEntity> cities = store.getAllCities();
        // Two cities remain: the located one, replaced in place, and the city added through the
        // manager.
        assertEquals(2, cities.size());
        assertEquals("深圳", store.getLocationCity().getCityName());
        assertTrue(store.getLocationCity().isDefaultCity());
    }

    @Test
    public void theShippedAreaCodeMapKnowsTheServersAreas() {
        // This area code maps to exactly one entry.
        List<CityMaps> maps = BkAreaCodeMapManager.getInstance().selectCityMapsByAreaCode("101280101");
        assertEquals(1, maps.size());
        assertEquals("广州", maps.get(0).getAreaName());
        // The shipped map holds six entries in all.
        assertEquals(6, BkAreaCodeMapManager.getInstance().selectAllCityMaps().size());
    }
}
