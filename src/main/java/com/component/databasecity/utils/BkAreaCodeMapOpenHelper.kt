package com.component.databasecity.utils

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.service.dbcitys.db.dao.DaoMaster
import com.zalrilor.libary.utils.log.TsLog
import java.io.File

/**
 * Opens the area-code map database. The app ships it as assets/AreaCodeMaps.db (the CITY_MAPS
 * table of CityMapsDao, schema version DaoMaster.SCHEMA_VERSION, one row per area of the weather
 * server); on first use that file is copied to the app's database folder under the given name.
 * Without the asset the tables are created empty.
 */
class BkAreaCodeMapOpenHelper(
    context: Context,
    name: String,
    factory: SQLiteDatabase.CursorFactory?
) : DaoMaster.OpenHelper(context, name, factory) {

    init {
        val target = context.getDatabasePath(name)
        if (!target.exists()) {
            copyFromAssets(context, name, target)
        }
    }

    private fun copyFromAssets(context: Context, name: String, target: File) {
        try {
            target.parentFile?.mkdirs()
            context.assets.open("AreaCodeMaps.db").use { input ->
                target.outputStream().use { output -> input.copyTo(output) }
            }
        } catch (e: Exception) {
            TsLog.e("BkAreaCodeMapOpenHelper", "copy $name failed: ${e.message}")
            target.delete()
        }
    }
}
