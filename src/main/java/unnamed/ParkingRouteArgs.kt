package unnamed

/**
 * Binds the ongoing tap access parking route's arguments; a null spot leaves its argument out.
 */
fun ParkingRouteArgs(
    parkingId: Long,
    parkingSpot: String?,
): ArgsBinder.() -> Unit = {
    bindLong(TapAccessRoutes.parkingArgument, parkingId)
    bindString(TapAccessRoutes.parkingSpotArgument, parkingSpot)
}
