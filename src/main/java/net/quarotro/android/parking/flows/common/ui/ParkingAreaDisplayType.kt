package net.quarotro.android.parking.flows.common.ui

/**
 * How a wheel screen shows its area: as a parking area, as a charging area, or as a charging area
 * while an end time is picked.
 */
enum class ParkingAreaDisplayType {
    PARKING,
    CHARGING,
    CHARGING_END_TIME,
}
