/*
 * Room type converters that store Vehicle, Zone, EventDate, PriceDetail and Identifier values as
 * JSON text, using a fresh Gson per call, and parse them back. Readers never return null: a
 * missing or null result becomes the type's no-argument instance.
 */
package com.mitavik.android.client.database

import androidx.room.TypeConverter

import com.google.gson.Gson
import com.mitavik.android.client.api.EventDate
import com.mitavik.android.client.api.PriceDetail
import com.mitavik.android.client.api.Vehicle
import com.mitavik.android.client.api.Zone

import io.mitavik.api.shared.models.Identifier

class PMTypeConverter {

//region Vehicle Converters
    @TypeConverter
    fun fromVehicle(value: Vehicle?): String {
        // Gson writes a null Vehicle as the text "null", not as SQL NULL.
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun toVehicle(value: String?): Vehicle {
        // Both a null column and the text "null" parse to null and become Vehicle(), so a stored
        // null Vehicle reads back as an empty Vehicle.
        return Gson().fromJson(value, Vehicle::class.java) ?: Vehicle()
    }
//endregion

//region Zone Converter
    @TypeConverter
    fun fromZone(value: Zone?): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun toZone(value: String?): Zone {
        // Malformed JSON makes Gson throw JsonSyntaxException instead of falling back to Zone().
        return Gson().fromJson(value, Zone::class.java) ?: Zone()
    }
//endregion

//region EventDate Converters

    @TypeConverter
    fun fromEventDate(value: EventDate?): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun toEventDate(value: String?): EventDate {
        return Gson().fromJson(value, EventDate::class.java) ?: EventDate()
    }

//endregion

//region PriceDetail Converters
    @TypeConverter
    fun fromPriceDetail(value: PriceDetail?): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun toPriceDetail(value: String?): PriceDetail {
        return Gson().fromJson(value, PriceDetail::class.java) ?: PriceDetail()
    }
//endregion

//region Identifier Converters
    @TypeConverter
    fun fromIdentifier(value: Identifier?): String {
        return Gson().toJson(value).toString()
    }

    @TypeConverter
    fun toIdentifier(value: String?): Identifier {
        return Gson().fromJson(value, Identifier::class.java) ?: Identifier()
    }
//endregion
}
