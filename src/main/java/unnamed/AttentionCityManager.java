/*
 * Gives callers one shared entry point for reading and changing the stored list of followed
 * cities, handing each call to a database service that ARouter locates. Every method first
 * resolves that service through getDelegate. When no service is found, the method returns a
 * neutral value instead of failing: null for entities and lists, false for booleans, 0 for the
 * count, or nothing at all for void calls.
 */
package unnamed;

import com.alibaba.android.arouter.launcher.ARouter;
import com.service.dbcitys.BkDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BkDBWorkListener;

import java.util.List;

public class AttentionCityManager {

    public BkDBServerDelegateSub delegate;
    public static AttentionCityManager instance;

    /**
     * Lazily creates the single shared manager. The null test is repeated inside the class lock so
     * that two threads racing past the first check still create only one instance.
     */
    public static AttentionCityManager getInstance(){
        if(instance == null){
            synchronized (AttentionCityManager.class){
                if (instance == null){
                    instance = new AttentionCityManager();
                }
            }
        }

        return instance;
    }


    /**
     * The service is looked up through ARouter only while the cached field is null. A successful
     * lookup is reused from then on. A null result is not cached, so the lookup is tried again on
     * the next call.
     */
    public final BkDBServerDelegateSub getDelegate(){

        if(delegate == null){
            delegate = (BkDBServerDelegateSub) ARouter.getInstance().navigation(BkDBServerDelegateSub.class);
        }
        return delegate;
    }


    public AttentionCityEntity getDefaultCity(){

        // This calls getDelegate twice. The second call returns the instance cached by the first,
        // so only one lookup takes place.
        if(getDelegate() == null){
            return null;
        }
        return getDelegate().queryDefaultedCity();
    }


    public AttentionCityEntity getLocationCity(){
        if(getDelegate() == null){
            return null;
        }
        return getDelegate().queryLocationedCity();
    }


    public void addCity(AttentionCityEntity cityEntity){

        if(getDelegate() == null){
            return ;
        }
        getDelegate().insertCity(cityEntity);
    }

    public boolean isManualDefault(){

        if(getDelegate() == null){
            return false;
        }
        return getDelegate().isManualSettingDefaultCity();
    }


    public List<AttentionCityEntity> getAllCities(){

        // A null result here means no service was found, which is different from an empty list
        // returned by the service.
        if(getDelegate() == null){
            return null;
        }

        return getDelegate().queryAllAttentionCitys();
    }

    public long getCityCount(){

        if(getDelegate() == null){
            // Without a service the count reads as 0, so callers cannot tell a missing service
            // apart from having no followed cities.
            return 0;
        }

        return getDelegate().queryAttentionCityCounts();
    }

    public AttentionCityEntity getCityByAreaCode(String areaCode){
        if(getDelegate() == null){
            return null;
        }

        return getDelegate().queryCityByAreaCode(areaCode);
    }


    public void setManualDefault(boolean manual){

        if(getDelegate() == null){
            return ;
        }

        getDelegate().saveManualSetDefaultCityFlag(manual);
    }


    public boolean removeCity(AttentionCityEntity city){
        if(getDelegate() == null){
            return false;
        }

        return getDelegate().deleteCity(city);
    }

    public void updateCity2(AttentionCityEntity city){
        if(getDelegate() == null){
            return ;
        }

        getDelegate().updateCity(city);
    }

    public boolean saveCities(List<AttentionCityEntity> citys){

        if(getDelegate() == null){
            return false;
        }

        return getDelegate().insertOrUpdateAllCitys(citys);
    }

    public void runInTransaction(BkDBWorkListener listener){

        if(getDelegate() == null){
            return ;
        }

        getDelegate().optionWorkInTransaction(listener);
    }

    /**
     * The old and new default cities are passed together in a single call, so the service carries
     * out the switch as one operation.
     */
    public void replaceDefaultCity(AttentionCityEntity oldDefualtCity, AttentionCityEntity newDefaultCity){
        if(getDelegate() == null){
            return ;
        }

        getDelegate().updateDefaultCity(oldDefualtCity, newDefaultCity);
    }
}
