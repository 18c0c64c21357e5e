/*
 * Exposes attention-city storage as a routed service: reads, writes and deletes go straight to the
 * shared BkGreenDaoManager singleton, a single add goes through BkAttentionCityHelper, and the
 * manual-default flag goes to BkCityManagerCacheUtils. The class keeps no state of its own, so
 * calls do not depend on one another. Only updateDefaultCity and optionWorkInTransaction group
 * several writes in one database transaction.
 */
package com.component.databasecity;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.component.databasecity.db.BkAttentionCityHelper;
import com.component.databasecity.db.BkGreenDaoManager;
import com.component.databasecity.utils.BkCityManagerCacheUtils;
import com.service.dbcitys.BkDBServerDelegateSub;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BkDBWorkListener;

import java.util.List;

/**
 * Callers look this service up by this ARouter path, so the string must match the one they ask
 * for.
 */
@Route(path = "/dbComponent/component") //必须标明注解
public class BkDBSubDelegateServiceImpl implements BkDBServerDelegateSub {
    @Override
    public void init(Context context) {

    }


    @Override
    public void insertCity(AttentionCityEntity attentionCityEntity) {
        //添加关注
        BkAttentionCityHelper.protectInsertAttentionCity(attentionCityEntity);
    }

    @Override
    public boolean insertOrUpdateAllCitys(List<AttentionCityEntity> citys) {
        return BkGreenDaoManager.getInstance().directInsertOrReplaceAttentionCitys(citys);
    }

    @Override
    public AttentionCityEntity queryDefaultedCity() {
       return BkGreenDaoManager.getInstance().selectDefaultAttentionCity();
    }

    @Override
    public List<AttentionCityEntity> queryAllAttentionCitys() {
        return BkGreenDaoManager.getInstance().selectAllAttentionCity();
    }

    /**
     * Both entities must be non-null, or setIsDefault throws before anything is written.
     */
    @Override
    public void updateDefaultCity(AttentionCityEntity oldDefaultEntity, AttentionCityEntity newDefaultEntity) {
        //删除默认 统一标准
        oldDefaultEntity.setIsDefault(0);
        //设置新的默认
        newDefaultEntity.setIsDefault(1);
        // Both row updates run in one transaction. If either throws, the transaction is not marked
        // successful and both writes are rolled back.
        BkGreenDaoManager.getInstance().optionWorkInTransaction(new BkDBWorkListener() {
            @Override
            public void optionWork() {
                //原默认城市的更新
                BkGreenDaoManager.getInstance().updateAttentionCityNow(oldDefaultEntity);
                //最新默认城市的更新
                BkGreenDaoManager.getInstance().updateAttentionCityNow(newDefaultEntity);
            }
        });

    }

    /**
     * Returns before the row is written, because the manager runs this update on an io thread,
     * unlike the transactional writes in updateDefaultCity.
     */
    @Override
    public void updateCity(AttentionCityEntity cityEntity) {
        BkGreenDaoManager.getInstance().updateAttentionCity(cityEntity);
    }



    @Override
    public AttentionCityEntity queryLocationedCity() {
       return BkGreenDaoManager.getInstance().selectLocationedAttentionCity();
    }

    @Override
    public boolean isManualSettingDefaultCity() {
        return BkCityManagerCacheUtils.getUserManualSetDefaultCityFlag();
    }

    @Override
    public void saveManualSetDefaultCityFlag(boolean isManualSettingDefaultCity) {
        BkCityManagerCacheUtils.saveUserManualSetDefaultCityFlag(isManualSettingDefaultCity);
    }

    @Override
    public AttentionCityEntity queryCityByAreaCode(String areaCode) {
       return BkGreenDaoManager.getInstance().queryAttentionCityByAreaCode(areaCode);
    }

    /**
     * A null entity returns false without touching the database. Otherwise the result is the
     * manager's, which is true when the delete call did not throw.
     */
    @Override
    public boolean deleteCity(AttentionCityEntity attentionCityEntity) {
        boolean isOk = false;
        if (attentionCityEntity != null) {
            return BkGreenDaoManager.getInstance().deleteAttentionCity(attentionCityEntity);
        }

        return isOk;
    }

    @Override
    public void optionWorkInTransaction(BkDBWorkListener dbWorkListener) {
        BkGreenDaoManager.getInstance().optionWorkInTransaction(dbWorkListener);
    }

    @Override
    public long queryAttentionCityCounts() {
        return BkGreenDaoManager.getInstance().queryHasAttentionedCitys();
    }
}
