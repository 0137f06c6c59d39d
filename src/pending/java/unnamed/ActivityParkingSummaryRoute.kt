package unnamed

import net.quarotro.android.navigation.NavRouteImpl

public object ActivityParkingSummaryRoute : TextProvider2 {
    val route: NavRouteImpl = createRoute(
        "activityParkingSummary",
        listOf(
            ParkingArgs.Keys.parkingIdArg,
            ParkingArgs.Keys.parkingUserIdArg,
            ParkingArgs.Keys.shouldNavigateToHomeArg,
            ParkingArgs.Keys.isChargingArg
        ),
        listOf(
            ParkingArgs.Keys.navigationSourceArg,
            ParkingArgs.Keys.orderParkingIdArg
        )
    )

    override fun getRoute(): String = route.routeName

    override fun getArguments(): List<RouteArgument> = route.getArguments()

    override fun buildDestination(block: (RouteArgsBuilder) -> Unit): String = route.buildDestination(block)

    override fun getRoutePattern(): String = route.getRoutePattern()

    /**
     * Any instance is equal to any other because the object is a singleton, so only the type is
     * checked.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ActivityParkingSummaryRoute) {
            return false
        }
        return true
    }

    /**
     * A constant hash agrees with that type-only equality.
     */
    override fun hashCode(): Int = 1837960922

    /**
     * This text is not the route name "activityParkingSummary"; use getRoute for navigation.
     */
    override fun toString(): String = "ActivityParkingSummary"
}
