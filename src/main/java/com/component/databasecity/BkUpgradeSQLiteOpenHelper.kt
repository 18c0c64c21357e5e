/*
 * Opens the greenDAO database and, on a schema upgrade, migrates the followed-city and city-map
 * tables while carrying their existing rows over.
 */
package com.component.databasecity

import android.content.Context
import android.database.sqlite.SQLiteDatabase

import com.github.yuweiguocn.library.greendao.MigrationHelper
import com.service.dbcitys.db.dao.AttentionCityEntityDao
import com.service.dbcitys.db.dao.CityMapsDao
import com.service.dbcitys.db.dao.DaoMaster

import org.greenrobot.greendao.database.Database

class BkUpgradeSQLiteOpenHelper constructor(
    private val mContext: Context,
    name: String?,
    factory: SQLiteDatabase.CursorFactory?
) : DaoMaster.OpenHelper(mContext, name, factory) {

    override fun onUpgrade(db: SQLiteDatabase?, oldVersion: Int, newVersion: Int) {
        // MigrationHelper rebuilds these two tables from their DAO definitions and copies old rows
        // back; the old and new version numbers are not consulted.
        MigrationHelper.migrate(db,
            object : MigrationHelper.ReCreateAllTableListener {
                override fun onCreateAllTables(db: Database?, ifNotExists: Boolean) {
                    // The incoming flags are ignored and true is always passed, so create and drop
                    // tolerate tables that do or do not already exist.
                    DaoMaster.createAllTables(db, true)
                }

                override fun onDropAllTables(db: Database?, ifExists: Boolean) {
                    DaoMaster.dropAllTables(db, true)
                }

            },
            AttentionCityEntityDao::class.java,
            CityMapsDao::class.java)
    }
}
