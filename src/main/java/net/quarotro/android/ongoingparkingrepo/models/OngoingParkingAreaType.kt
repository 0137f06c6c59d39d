/*
 * Lists the kinds of parking area as enum constants. Each constant carries a text form of its name
 * in areaTypeName.
 */
package net.quarotro.android.ongoingparkingrepo.models

/**
 * areaTypeName uses PascalCase, for example ON_STREET maps to "OnStreet", so it differs from the
 * built-in name, which stays upper snake case.
 */
enum class OngoingParkingAreaType(val areaTypeName: String) {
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
    TICKET_TAKEOVER("TicketTakeover"),
}
