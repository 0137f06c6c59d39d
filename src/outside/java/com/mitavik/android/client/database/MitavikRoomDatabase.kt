/*
 * Room database over the config and history-cache tables, handed out by getDatabase as one lazily
 * built process-wide instance. Its schema version comes from BuildConfig.DB_VERSION and its column
 * conversion from PMTypeConverter.
 */
package com.mitavik.android.client.database

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters

import com.mitavik.android.client.BuildConfig

@Database(
    entities = [ConfigInformation::class, HistoryCache::class],
    version = BuildConfig.DB_VERSION,
    exportSchema = false
)
@TypeConverters(PMTypeConverter::class)
abstract class MitavikRoomDatabase : RoomDatabase() {

    abstract fun configDao(): ConfigDao
    abstract fun cacheDao(): HistoryCacheDao

    companion object {
        @Volatile
        private var INSTANCE: MitavikRoomDatabase? = null

        fun getDatabase(
            context: Context
        ): MitavikRoomDatabase {
            // Checked again inside the lock so that threads racing past the first null check still
            // build only one instance.
            return INSTANCE ?: synchronized(this) {
                // When the version changes without a migration, the tables are dropped and
                // recreated, discarding stored rows.
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    MitavikRoomDatabase::class.java,
                    "Config_database"
                ).fallbackToDestructiveMigration()
                    .build()
                    .also { INSTANCE = it }
            }
        }
    }
}
