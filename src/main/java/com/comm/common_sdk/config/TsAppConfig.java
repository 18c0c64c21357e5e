package com.comm.common_sdk.config;

import com.comm.common_sdk.config.bean.TsGlobalEntity;
import com.comm.common_sdk.config.bean.TsSwitchEntity;

import unnamed.AppStartCache;
import unnamed.GsonHelper;

/**
 * Holds the config entities last applied by ConfigManager, in memory only.
 */
public class TsAppConfig {

    private static volatile TsAppConfig instance;

    private volatile TsGlobalEntity globalEntity;
    private volatile TsSwitchEntity switchEntity;

    public static TsAppConfig getInstance() {
        if (instance == null) {
            synchronized (TsAppConfig.class) {
                if (instance == null) {
                    instance = new TsAppConfig();
                }
            }
        }
        return instance;
    }

    /**
     * Never null: before any config is applied, or when the config had no "gp", an empty entity
     * with default values is returned.
     */
    public TsGlobalEntity getGlobalEntity() {
        TsGlobalEntity entity = globalEntity;
        return entity != null ? entity : new TsGlobalEntity();
    }

    /**
     * Also keeps the config's home popup rule where the popup chain reads it
     * (AppStartCache.getDialogRules).
     */
    public void setGlobalEntity(TsGlobalEntity globalEntity) {
        this.globalEntity = globalEntity;
        if (globalEntity != null && globalEntity.getDialogPriority() != null) {
            AppStartCache.saveDialogPriority(GsonHelper.getInstance().toJson(globalEntity.getDialogPriority()));
        }
    }

    /**
     * Never null, like getGlobalEntity: without a config every switch reads false.
     */
    public TsSwitchEntity getSwitchEntity() {
        TsSwitchEntity entity = switchEntity;
        return entity != null ? entity : new TsSwitchEntity();
    }

    public void setSwitchEntity(TsSwitchEntity switchEntity) {
        this.switchEntity = switchEntity;
    }
}
