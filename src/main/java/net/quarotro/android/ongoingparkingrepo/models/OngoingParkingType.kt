package net.quarotro.android.ongoingparkingrepo.models

/**
 * The kind of an ongoing parking; the mapper gives each network ParkingType the constant of the
 * same name, and the stored parkings keep it by name.
 */
enum class OngoingParkingType {
    UNKNOWN,
    NORMAL_TIME,
    PERSONNEL_TIME,
    RESIDENTIAL_TIME,
    NORMAL_BUCKET,
    PERSONNEL_BUCKET,
    RESIDENTIAL_BUCKET,
    EXT_BUCKET,
    EXT_TIME,
    ANPR_TIME,
    EVC_TIME,
    NORMAL_TOLLING,
    PRE_BOOKING,
    TAP_ACCESS,
    TICKET_TAKEOVER,
    EXT_PRE_BOOKING,
    START_STOP,
    START_DURATION_STOP,
    BUY_TIME,
}
