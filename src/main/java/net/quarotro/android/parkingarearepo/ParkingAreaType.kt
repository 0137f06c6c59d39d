package net.quarotro.android.parkingarearepo

/**
 * The kind of a parking area; areaTypeName is the string the server sends for it, UNKNOWN's is
 * empty.
 */
enum class ParkingAreaType(val areaTypeName: String) {
    UNKNOWN(""),
    ON_STREET("OnStreet"),
    OFF_STREET("OffStreet"),
    GATED("Gated"),
    SURFACE_LOT("SurfaceLot"),
    UNDERGROUND_GARAGE("UndergroundGarage"),
    ABOVE_GROUND_GARAGE("AboveGroundGarage"),
    EVENT_PARKING_AREA("EventParkingArea"),
    MOTOR_HOME_PARKING("MotorHomeParking"),
    BOAT_PARKING("BoatParking"),
    EVC("Evc"),
    EVC_OFFLINE("EvcOffline"),
    ADMINISTRATIVE("Administrative"),
    QUICK_CARD_AREA("QuickCardArea"),
    CAMERA_PARK_AREA("CameraParkArea"),
    TOLLING("Tolling"),
    TAP_ACCESS("TapAccess"),
    TICKET_TAKEOVER("TicketTakeover");

    companion object {
        /** Matches the server string, ignoring case; null or unmatched input gives UNKNOWN. */
        fun fromValue(value: String?): ParkingAreaType =
            entries.firstOrNull { !value.isNullOrEmpty() && it.areaTypeName.equals(value, ignoreCase = true) } ?: UNKNOWN

        /** Matches the constant name; null or unmatched input gives UNKNOWN. */
        fun fromName(name: String?): ParkingAreaType =
            entries.firstOrNull { it.name == name } ?: UNKNOWN
    }
}
