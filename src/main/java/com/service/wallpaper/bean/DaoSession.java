/*
 * Gives one session its own DAO instances, each built on a cloned config. Identity caches
 * therefore belong to the session and are not shared with the master or with other sessions. The
 * constructor needs both DAO classes in daoConfigMap. If either is missing, get returns null and
 * the clone call fails.
 */
package com.service.wallpaper.bean;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

public class DaoSession extends AbstractDaoSession {

    private final DaoConfig bkSkinBeanDaoConfig;
    private final DaoConfig bkWallpaperBeanDaoConfig;

    private final BkSkinBeanDao bkSkinBeanDao;
    private final BkWallpaperBeanDao bkWallpaperBeanDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        bkSkinBeanDaoConfig = daoConfigMap.get(BkSkinBeanDao.class).clone();
        bkSkinBeanDaoConfig.initIdentityScope(type);

        bkWallpaperBeanDaoConfig = daoConfigMap.get(BkWallpaperBeanDao.class).clone();
        bkWallpaperBeanDaoConfig.initIdentityScope(type);

        bkSkinBeanDao = new BkSkinBeanDao(bkSkinBeanDaoConfig, this);
        bkWallpaperBeanDao = new BkWallpaperBeanDao(bkWallpaperBeanDaoConfig, this);

        // Registering by entity class lets the base session's generic methods find the right DAO
        // for a given object.
        registerDao(BkSkinBean.class, bkSkinBeanDao);
        registerDao(BkWallpaperBean.class, bkWallpaperBeanDao);
    }
    
    public void clear() {
        // Empties both identity caches, so later loads build fresh objects from the database
        // instead of returning cached ones.
        bkSkinBeanDaoConfig.clearIdentityScope();
        bkWallpaperBeanDaoConfig.clearIdentityScope();
    }

    public BkSkinBeanDao getBkSkinBeanDao() {
        return bkSkinBeanDao;
    }

    public BkWallpaperBeanDao getBkWallpaperBeanDao() {
        return bkWallpaperBeanDao;
    }

}
