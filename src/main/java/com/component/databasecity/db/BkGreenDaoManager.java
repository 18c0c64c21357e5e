/*
 * Owns the single greenDAO session for the attention-city table in weatherCity.db. It wraps each
 * query or write so that failures are logged and turned into null, 0 or false instead of being
 * thrown. The database is opened once, in the private constructor, through
 * BkUpgradeSQLiteOpenHelper. The raw SQLiteDatabase field and the DAO session share that helper's
 * writable database, which lets optionWorkInTransaction group DAO calls in one transaction.
 * updateAttentionCityNow writes on the caller's thread for use inside such a transaction, while
 * updateAttentionCity hands the write to an RxJava io thread.
 */
package com.component.databasecity.db;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.component.databasecity.BkDBServerDelegateService;
import com.component.databasecity.BkUpgradeSQLiteOpenHelper;
import com.component.databasecity.utils.BkCityManagerCacheUtils;
import com.zalrilor.libary.utils.TsTimeUtils;
import com.zalrilor.libary.utils.log.TsLog;
import com.service.dbcitys.db.dao.AttentionCityEntityDao;
import com.service.dbcitys.db.dao.DaoMaster;
import com.service.dbcitys.db.dao.DaoSession;
import com.service.dbcitys.entity.AttentionCityEntity;
import com.service.dbcitys.listener.BkDBWorkListener;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BkGreenDaoManager {
    private static final String TAG = "GreenDaoManager";
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * manager to other threads.
     */
    private static volatile BkGreenDaoManager mInstance;

    private DaoMaster mAttentionCityDaoMaster;
    private DaoSession mAttentionCityDaoSession;
    private SQLiteDatabase database;
    private BkGreenDaoManager() {
        if (mInstance == null) {
            // If the delegate service has no context yet, all three fields stay null. getInstance
            // keeps whatever instance it built, so the context must be set before the first call.
            if(BkDBServerDelegateService.getInstance().getContext() == null){
                return;
            }
            //使用支持数据库版本升级的openHelper
            SQLiteOpenHelper openHelper = new BkUpgradeSQLiteOpenHelper(
                    BkDBServerDelegateService.getInstance().getContext(), "weatherCity.db", null);

            // SQLiteOpenHelper hands back the same open database on repeated getWritableDatabase
            // calls. As a result, database and the DaoMaster below use one connection and share
            // its transactions.
            database = openHelper.getWritableDatabase();
            mAttentionCityDaoMaster = new DaoMaster(openHelper.getWritableDatabase());
            mAttentionCityDaoSession = mAttentionCityDaoMaster.newSession();
        }
    }

    /**
     * The unsynchronized check keeps later calls lock-free, and the second check inside the lock
     * stops two threads that both saw null from each building a manager.
     */
    public static BkGreenDaoManager getInstance() {
        if (mInstance == null) {
            synchronized (BkGreenDaoManager.class) {
                if (mInstance == null) {
                    mInstance = new BkGreenDaoManager();
                }
            }
        }
        return mInstance;
    }


    /**
     * 查询已经关注的城市总数
     *
     * @return 关注城市总数，失败时为0
     */
    public long queryHasAttentionedCitys() {
        try {
            return mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .count();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->queryHasAttentionedCity(),:" + e.getMessage());
            e.printStackTrace();
            return 0;
        }
    }



    /**
     * 检索全部关注城市
     *
     * @return 所有关注城市列表
     */
    public List<AttentionCityEntity> selectAllAttentionCity() {
        // Stays null if loadAll throws, so callers must handle null as well as an empty list.
        List<AttentionCityEntity> citys = null;
        try {
            citys = mAttentionCityDaoSession.getAttentionCityEntityDao().loadAll();
        } catch (Exception e) {
            Log.d(TAG, "selectAllAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
        }
        return citys;
    }


    /**
     * 查询被设置为默认的城市
     *
     * @return 默认城市
     */
    @Nullable
    public AttentionCityEntity selectDefaultAttentionCity() {
        AttentionCityEntity defaultCity = null;
        List<AttentionCityEntity> attentionCityEntities = null;
        try {
            // Uses list rather than unique so that several rows with IsDefault 1 do not throw; the
            // first row returned is taken.
            attentionCityEntities = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsDefault.eq(1)).list();
            if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                defaultCity = attentionCityEntities.get(0);
            }
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectDefaultAttentionCity(),:" + e.getMessage());
            e.printStackTrace();

        }
        return defaultCity;
    }


    /**
     * 查询定位的城市
     *
     * @return 定位城市
     */
    @Nullable
    public AttentionCityEntity selectLocationedAttentionCity() {
        AttentionCityEntity locationedAttentionCity = null;
        try {
            // unique() returns null when no row has IsPosition 1 and throws when more than one
            // does. The throw is caught, so both cases give null.
            locationedAttentionCity = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder()
                    .where(AttentionCityEntityDao.Properties.IsPosition.eq(1)).unique();
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->selectLocationedAttentionCity(),:" + e.getMessage());
            e.printStackTrace();
        }
        return locationedAttentionCity;
    }


    /**
     * 批量插入关注城市
     * @param attentionCityEntities 关注城市列表
     * @return 是否插入成功 true 成功 false 失败
     */
    public boolean directInsertOrReplaceAttentionCitys(@NonNull List<AttentionCityEntity> attentionCityEntities) {
        TsLog.d(TAG, "GreenDaoManager->directInsertOrReplaceAttentionCitys");
        try {
            // A null or empty list writes nothing and returns false. Otherwise insertOrReplaceInTx
            // writes the whole list in one transaction and replaces rows that have the same key.
            if (attentionCityEntities != null && !attentionCityEntities.isEmpty()) {
                mAttentionCityDaoSession.getAttentionCityEntityDao().insertOrReplaceInTx(attentionCityEntities);
                return true;
            }
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->directInsertOrReplaceAttentionCitys()->:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 插入关注城市
     *
     * @param attentionCityEntity 关注城市
     * @return 插入关注城市是否成功
     */
    public boolean insertAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) {
            return false;
        }
        TsLog.d(TAG, "GreenDaoManager->insertAttentionCity()->attentionCityEntity: " + attentionCityEntity.toString());
        try {
            //判断数据库里是否已有关注城市
            boolean hasAttentionedCity = BkGreenDaoManager.getInstance().queryHasAttentionedCitys() == 0 ?
                    false : true;
            if (!hasAttentionedCity) {
                //若数据库内无关注城市，则当前添加的城市作为默认城市
               attentionCityEntity.setIsDefault(1);
            }
            //如果未定义关注时间，则默认为当前时间
            if(TextUtils.isEmpty(attentionCityEntity.getAttentionTime())){
                attentionCityEntity.setAttentionTime(TsTimeUtils.getCurrentDate());
            }
            //插入新城市
            mAttentionCityDaoSession.getAttentionCityEntityDao().insert(attentionCityEntity);
            //如果添加城市作为默认城市,则保存默认关注城市标记
            if(attentionCityEntity.isDefaultCity()){
                BkCityManagerCacheUtils.saveDefaultAttentionCityFlag(true);
            }
            return true;
        } catch (Exception e) {
            TsLog.d(TAG, "GreenDaoManager->insertAttentionCity(),新关注表插入城市失败:" + e.getMessage());
            e.printStackTrace();
        }
        return false;
    }


    /**
     * 检索areaCode 查询是否存在该关注城市（areaCode确定，则该城市可以确定）
     *
     * @param areaCode areaCOde表示某一城市
     * @return 关注城市
     */
    @Nullable
    public AttentionCityEntity queryAttentionCityByAreaCode(@NonNull String areaCode) {
        if (TextUtils.isEmpty(areaCode)) {
            return null;
        }
        AttentionCityEntity unique = null;
        try {
            // unique() expects at most one row per area code. More than one throws, which is
            // caught and gives null.
            unique = mAttentionCityDaoSession.getAttentionCityEntityDao().queryBuilder().where(AttentionCityEntityDao.Properties.AreaCode.eq(areaCode))
                    .unique();
        } catch (Exception e) {
            Log.d(TAG, "GreenDaoManager->queryAttentionCityByAreaCode()->:" + e.getMessage());
            e.printStackTrace();
        }
        return unique;
    }


    /**
     * 删除一个关注城市
     *
     * @param attentionCityEntity 关注城市
     * @return 是否删除成功
     */
    public boolean deleteAttentionCity(@NonNull AttentionCityEntity attentionCityEntity) {
        if (attentionCityEntity == null) {
            return false;
        }
        try {
            // true only means that delete did not throw.
            mAttentionCityDaoSession.getAttentionCityEntityDao().delete(attentionCityEntity);
            return true;
        } catch (Exception e) {
            Log.d(TAG, "directDeleteAttentionCity()->:" + e.getMessage());
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 在io线程中更新关注城市
     *
     * @param attentionCityEntities 关注城市
     */
    public void updateAttentionCity(AttentionCityEntity attentionCityEntities) {
        // The update runs on an RxJava io thread, and this method returns before it happens. A
        // null entity is skipped there. The emitter never emits, so the subscriber body never
        // runs; a failed update is printed, like the other failures of this class.
        TsLog.d(TAG, "GreenDaoManager->updateAttentionCity()");
        try {
            Observable.create((ObservableOnSubscribe<Boolean>) emitter -> {
                if (attentionCityEntities != null) {
                    mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntities);
                }
            }).subscribeOn(Schedulers.io())
                    .subscribe(result -> {
                    }, Throwable::printStackTrace);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 在当前线程中更新关注城市: inside optionWorkInTransaction the update belongs to that
     * transaction, and a read right after it sees the new values.
     *
     * @param attentionCityEntity 关注城市
     */
    public void updateAttentionCityNow(AttentionCityEntity attentionCityEntity) {
        // There is no try/catch here, so an exception reaches the caller. Inside
        // optionWorkInTransaction, that makes the transaction end without success.
        mAttentionCityDaoSession.getAttentionCityEntityDao().update(attentionCityEntity);
    }


    /**
     * 在事务中执行操作
     *
     * @param workListener 要执行的操作
     */
    public void optionWorkInTransaction(BkDBWorkListener workListener) {
        try {
            database.beginTransaction();
            if (workListener != null) {
                workListener.optionWork();
            }
            // Reached only when the work did not throw. Without this call, endTransaction rolls
            // back everything the work wrote.
            database.setTransactionSuccessful();
        } catch (Exception e) {
            // The exception is only printed, so callers are not told that the work was rolled
            // back.
            e.printStackTrace();
        } finally {
            endTransaction();
        }
    }



    public SQLiteDatabase getDatabase() {
        return database;
    }

    private void endTransaction() {
        try {
            // Checking inTransaction keeps endTransaction from being called when beginTransaction
            // failed. Ending a transaction that was never begun would throw IllegalStateException.
            if (database != null && database.inTransaction()) {
                database.endTransaction();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
