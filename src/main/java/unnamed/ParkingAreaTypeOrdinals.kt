/*
 * Builds, on first access to the object, a table that maps each ParkingAreaType ordinal to a fixed
 * number from 1 to 17, exposed through @JvmField as a static array field with no getter.
 */
package unnamed

import net.quarotro.android.epclient.web.data.ParkingAreaType

/**
 * Maps each [ParkingAreaType] ordinal to the branch number used when switching over it.
 */
object ParkingAreaTypeOrdinals {
    @JvmField
    val switchMap: IntArray = IntArray(ParkingAreaType.values().size).also {
        it[ParkingAreaType.ON_STREET.ordinal] = 1
        it[ParkingAreaType.TAP_ACCESS.ordinal] = 2
        it[ParkingAreaType.OFF_STREET.ordinal] = 3
        it[ParkingAreaType.GATED.ordinal] = 4
        it[ParkingAreaType.SURFACE_LOT.ordinal] = 5
        it[ParkingAreaType.UNDERGROUND_GARAGE.ordinal] = 6
        it[ParkingAreaType.ABOVE_GROUND_GARAGE.ordinal] = 7
        it[ParkingAreaType.EVENT_PARKING_AREA.ordinal] = 8
        it[ParkingAreaType.MOTOR_HOME_PARKING.ordinal] = 9
        it[ParkingAreaType.BOAT_PARKING.ordinal] = 10
        it[ParkingAreaType.EVC.ordinal] = 11
        it[ParkingAreaType.EVC_OFFLINE.ordinal] = 12
        it[ParkingAreaType.ADMINISTRATIVE.ordinal] = 13
        it[ParkingAreaType.QUICK_CARD_AREA.ordinal] = 14
        it[ParkingAreaType.CAMERA_PARK_AREA.ordinal] = 15
        it[ParkingAreaType.TOLLING.ordinal] = 16
        it[ParkingAreaType.UNKNOWN.ordinal] = 17
    }
}
