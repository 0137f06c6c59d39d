/*
 * Binds a route's arguments into an ArgsBinder: the parking user id and navigation source every
 * time, and the start route when one is set.
 */
package unnamed

class RouteBuilderAction(
    val parkingUserId: Long,
    val navigationSource: String,
    val startRoute: String?,
) : (ArgsBinder) -> Unit {

    override fun invoke(module: ArgsBinder) {
        module.bindLong(
            key = ParkingUserArgs.parkingUserIdKey,
            value = parkingUserId
        )
        module.bindString(
            key = NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
            value = navigationSource
        )
        // A null startRoute leaves its key unbound rather than binding null.
        startRoute?.let { route ->
            module.bindString(
                key = StartRouteArgProvider.KEY,
                value = route
            )
        }
    }
}
