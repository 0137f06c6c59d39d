/*
 * Returns a lambda that binds the parking area id and type as string route arguments.
 */
package unnamed

fun RouteArgsInitializer(
    parkingAreaId: String,
    parkingType: String,
) = { binder: ArgsBinder ->
    binder.bindString(ParkingRoute.Args.PARKING_AREA_ID, parkingAreaId)
    binder.bindString(ParkingRoute.Args.PARKING_TYPE, parkingType)
}
