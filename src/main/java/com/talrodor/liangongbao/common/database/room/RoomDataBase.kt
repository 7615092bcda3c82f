/*
 * Room database holding the PlayStatusEntityRoom table and handing out its access interface
 * through one lazily built shared instance.
 */
package com.talrodor.liangongbao.common.database.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [PlayStatusEntityRoom::class], version = 1)
abstract class RoomDataBase: RoomDatabase() {
    companion object {
        private const val DB_NAME = "LGB_ROOMDB"
        private var instance: RoomDataBase? = null
        /**
         * Synchronized so concurrent first calls build only one database; later calls return the
         * cached instance, and the context matters only for the first build.
         */
        @Synchronized
        fun getDataBase(context: Context):RoomDataBase{
            instance?.let { return it }
            return Room.databaseBuilder(context, RoomDataBase::class.java, DB_NAME).build().apply {
                instance = this
            }
        }
    }
    abstract fun roomDao(): RoomDao
}
