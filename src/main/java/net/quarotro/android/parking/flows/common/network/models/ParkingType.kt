/*
 * Lists the parking types the app tells apart, each with a flag for bucket-style parking, and
 * turns a name string into a type, falling back to UNKNOWN.
 */
package net.quarotro.android.parking.flows.common.network.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = false)
enum class ParkingType(private val isBucket : Boolean) {
    UNKNOWN(false),
    NORMAL_TIME(false),
    RESIDENTIAL_TIME(false),
    PERSONNEL_TIME(false),

    NORMAL_BUCKET(true),
    PERSONNEL_BUCKET(true),
    RESIDENTIAL_BUCKET(true),
    EXT_BUCKET(true),

    EXT_TIME(false),
    /**
     * The flag, not the name, decides isBucket: this TIME entry reports true.
     */
    ANPR_TIME(true),
    EVC_TIME(false),

    NORMAL_TOLLING(false),
    PRE_BOOKING(false),
    TAP_ACCESS(false),
    EXT_PRE_BOOKING(false),
    TICKET_TAKEOVER(false),
    BUY_TIME(false),
    START_STOP(false),
    START_DURATION_STOP(false);

    fun isBucket(): Boolean{
        return isBucket
    }
    /**
     * Name matching is exact and case-sensitive.
     */
    companion object {
        /** The type of that name; UNKNOWN for a name this enum does not know. */
        fun parse(value: String): ParkingType = entries.firstOrNull { it.name == value } ?: UNKNOWN
    }
}
