/*
 * Enumerates parking types, each flagged by whether it is a bucket type.
 */
package net.quarotro.android.ongoingparkingrepo.network

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set to false, Moshi codegen builds no adapter for this enum.
 */
@JsonClass(generateAdapter = false)
enum class ParkingType(private val isBucket: Boolean) {
    UNKNOWN(false),
    NORMAL_TIME(false),
    PERSONNEL_TIME(false),
    RESIDENTIAL_TIME(false),
    NORMAL_BUCKET(true),
    PERSONNEL_BUCKET(true),
    RESIDENTIAL_BUCKET(true),
    EXT_BUCKET(true),
    EXT_TIME(false),
    /**
     * ANPR_TIME is the only TIME-named constant whose isBucket is true.
     */
    ANPR_TIME(true),
    EVC_TIME(false),
    NORMAL_TOLLING(false),
    PRE_BOOKING(false),
    TAP_ACCESS(false),
    TICKET_TAKEOVER(false),
    EXT_PRE_BOOKING(false),
    START_STOP(false),
    START_DURATION_STOP(false),
    BUY_TIME(false);

    /**
     * This empty companion gives extension functions a ParkingType.Companion receiver.
     */
    companion object
}
