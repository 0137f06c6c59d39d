/*
 * Holds a lookup table from ParkingAreaType ordinal to a branch number from 1 to 14, letting
 * callers switch on a small int instead of the enum.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ParkingAreaType

object ParkingAreaTypeSwitchMap {
    // Branch number for each ParkingAreaType ordinal
    @JvmField
    val switchMap: IntArray = IntArray(ParkingAreaType.values().size).also { map ->
        map[ParkingAreaType.EVENT_PARKING_AREA.ordinal] = 1
        // The array is sized by values().size, so any ordinal left unassigned reads as 0, which
        // matches none of the numbers 1 to 14 used here.
        map[ParkingAreaType.UNKNOWN.ordinal] = 2
        map[ParkingAreaType.ON_STREET.ordinal] = 3
        map[ParkingAreaType.SURFACE_LOT.ordinal] = 4
        map[ParkingAreaType.UNDERGROUND_GARAGE.ordinal] = 5
        map[ParkingAreaType.ABOVE_GROUND_GARAGE.ordinal] = 6
        map[ParkingAreaType.MOTOR_HOME_PARKING.ordinal] = 7
        map[ParkingAreaType.BOAT_PARKING.ordinal] = 8
        map[ParkingAreaType.EVC.ordinal] = 9
        map[ParkingAreaType.EVC_OFFLINE.ordinal] = 10
        map[ParkingAreaType.ADMINISTRATIVE.ordinal] = 11
        map[ParkingAreaType.QUICK_CARD_AREA.ordinal] = 12
        map[ParkingAreaType.TOLLING.ordinal] = 13
        map[ParkingAreaType.TAP_ACCESS.ordinal] = 14
    }
}
