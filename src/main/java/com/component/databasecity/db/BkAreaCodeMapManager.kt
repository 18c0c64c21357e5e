/*
 * Keeps one DaoSession over the AreaCodeMaps.db database and answers city-map queries from it. The
 * singleton is built on the first getInstance call, which opens the database writable using the
 * app context from BkDBServerDelegateService. Both query methods then read through that session.
 */
package com.component.databasecity.db

import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.Log

import com.component.databasecity.BkDBServerDelegateService
import com.component.databasecity.utils.BkAreaCodeMapOpenHelper
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.db.dao.DaoMaster
import com.service.dbcitys.db.dao.DaoSession
import com.service.dbcitys.entity.CityMaps

class  BkAreaCodeMapManager private constructor() {
    companion object{
        private const val TAG = "XtAreaCodeMapManager"
        /**
         * Volatile so that the double-checked lock in getInstance publishes a fully built instance
         * to other threads.
         */
        @Volatile private var mInstance: BkAreaCodeMapManager? = null
        @JvmStatic
        fun getInstance(): BkAreaCodeMapManager? {
            if (mInstance == null) {
                synchronized(BkAreaCodeMapManager::class.java) {
                    if (mInstance == null) {
                        mInstance = BkAreaCodeMapManager()
                    }
                }
            }
            return mInstance
        }
    }

    private var areaMapsDaoSession: DaoSession? = null
    private var areaMapsDaoMaster: DaoMaster? = null
    init {
        // The constructor runs only from getInstance while mInstance is still null, so this block
        // runs on that first construction.
        if (mInstance == null) {
            val context = BkDBServerDelegateService.getInstance()?.getContext()
            val maps = BkAreaCodeMapOpenHelper(context!!, "AreaCodeMaps.db", null)
            val db: SQLiteDatabase = maps.writableDatabase
            areaMapsDaoMaster = DaoMaster(db)
            areaMapsDaoSession = areaMapsDaoMaster!!.newSession()
        }
    }

    /**
     * 查询所有CityMap表数据
     * */
    fun selectAllCityMaps(): List<CityMaps>? {
        try {
            try {
                // Any exception while loading is logged, and the method then returns null instead
                // of a list.
                return areaMapsDaoSession!!.cityMapsDao.loadAll()

            } catch (e: Exception) {
                Log.d(TAG, "selectAllAttentionCityWeather()->:" + e.message)
                e.printStackTrace()
            }
        } catch (e: Throwable) {
            // any other failure also yields null
        }
        return null
    }

    /**
     * 根据areaCode查询所有CityMap表数据
     * */
    fun selectCityMapsByAreaCode(areaCode: String?): List<CityMaps>? {
        var mList: List<CityMaps>? = null
        // A null or empty area code skips the query and returns null; otherwise every row whose
        // AreaCode equals it is returned, possibly none.
        if (!TextUtils.isEmpty(areaCode)) {
            mList = areaMapsDaoSession!!.cityMapsDao
                .queryBuilder().where(CityMapsDao.Properties.AreaCode.eq(areaCode))
                .list()
        }
        return mList
    }

}
