/*
 * Declares the Room database over six entity tables with five DAO accessors that Room implements,
 * and builds one shared in-memory instance from a Context.
 */
package io.mitavik.api.reservation.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import io.mitavik.utils.utils.SingletonHolder

/**
 * Because exportSchema is false, no schema file is written for version 5.
 */
@Database(
    entities = [
        ReservationZone::class,
        ReservationZoneInfo::class,
        PriceLine::class,
        GPSPoints::class,
        ZoneRedemptionInstructions::class,
        ReservationZoneTimeFrame::class
    ],
    version = 5,
    exportSchema = false
)
/**
 * Converters supplies the column mappings that Room needs for field types such as Date.
 */
@TypeConverters(Converters::class)
abstract class ReservationZoneDB : RoomDatabase() {

    abstract fun reservationZoneDao(): ReservationZoneDao

    abstract fun priceLineDao(): PriceLineDao

    abstract fun gpsPointsDao(): GpsPointsDao

    abstract fun zoneRedemptionInstructionsDao(): ZoneRedemptionInstructionsDao

    abstract fun reservationZoneTimeFrameDao(): ReservationZoneTimeFrameDao

    // Single in-memory database instance shared across the app
    companion object : SingletonHolder<ReservationZoneDB, Context>({
        /**
         * Here `it` is the Context passed to the holder. The in-memory builder keeps every table
         * only in memory, so cached rows are lost when the process ends.
         */
        Room
            .inMemoryDatabaseBuilder(it, ReservationZoneDB::class.java)
            .build()
    })
}
