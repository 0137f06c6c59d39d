package unnamed

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.Color
import net.quarotro.android.parkingarearepo.ParkingAreaType

/**
 * The display name of a parking area type, from the map footer's area type strings; a type with no
 * string of its own (ticket takeover) reads as unknown.
 */
@StringRes
fun ParkingAreaType.nameRes(): Int = when (this) {
    ParkingAreaType.ON_STREET -> R.string.map_find_footer_parking_area_type_on_street
    ParkingAreaType.TAP_ACCESS -> R.string.map_find_footer_parking_area_type_tap_access
    ParkingAreaType.OFF_STREET -> R.string.map_find_footer_parking_area_type_off_street
    ParkingAreaType.GATED -> R.string.map_find_footer_parking_area_type_gated
    ParkingAreaType.SURFACE_LOT -> R.string.map_find_footer_parking_area_type_surface_lot
    ParkingAreaType.UNDERGROUND_GARAGE -> R.string.map_find_footer_parking_area_type_underground_garage
    ParkingAreaType.ABOVE_GROUND_GARAGE -> R.string.map_find_footer_parking_area_type_above_ground_garage
    ParkingAreaType.EVENT_PARKING_AREA -> R.string.map_find_footer_parking_area_type_event_parking_area
    ParkingAreaType.MOTOR_HOME_PARKING -> R.string.map_find_footer_parking_area_type_motor_home_parking
    ParkingAreaType.BOAT_PARKING -> R.string.map_find_footer_parking_area_type_boat_parking
    ParkingAreaType.EVC -> R.string.map_find_footer_parking_area_type_evc
    ParkingAreaType.EVC_OFFLINE -> R.string.map_find_footer_parking_area_type_evc_offline
    ParkingAreaType.ADMINISTRATIVE -> R.string.map_find_footer_parking_area_type_administrative
    ParkingAreaType.QUICK_CARD_AREA -> R.string.map_find_footer_parking_area_type_quick_card
    ParkingAreaType.CAMERA_PARK_AREA -> R.string.map_find_footer_parking_area_type_camera_park
    ParkingAreaType.TOLLING -> R.string.map_find_footer_parking_area_type_tolling
    ParkingAreaType.UNKNOWN, ParkingAreaType.TICKET_TAKEOVER -> R.string.map_find_footer_parking_area_type_unknown
}

/**
 * A selected row's background: the accent at the given fraction of full opacity, over the sheet.
 */
fun blend(fraction: Float, color: Color): Color = color.copy(alpha = fraction)
