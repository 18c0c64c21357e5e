package com.service.dbcitys.listener

/**
 * Work to run inside a database transaction.
 */
interface BkDBWorkListener {
    fun optionWork()
}
