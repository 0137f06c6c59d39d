package net.quarotro.android.parking.flows.common.ui

/**
 * The icon an area row shows: a parking area, a camera park area, or a charging area.
 */
enum class ParkingAreaIconType {
    PARKING,
    CAMERA_PARK,
    CHARGING,
}
