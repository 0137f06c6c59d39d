package unnamed

/** Block passed to buildRoute that binds the given id as a route argument. */
class RouteArgumentSetter(val routeArgument: Long) : (ArgsBinder) -> Unit {
    override fun invoke(binder: ArgsBinder) {
        // Binds the id under the parking user id key, as a long.
        binder.bindLong(ParkingUserKeys.parkingUserIdKey, routeArgument)
    }
}
