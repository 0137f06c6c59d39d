package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

object ParkingMandatoryNoteEntrypoint : NavigationRoute {

    /**
     * Route taking a mandatory note argument, plus an ongoing parking id and an expense note key
     * as named arguments.
     */
    @JvmField
    val navRoute: NavRouteImpl = NavRoutes.create(
        "parkingMandatoryNote",
        listOf(MandatoryNoteArgument.argument),
        listOf<NamedNavArgument>(OngoingParkingIdArgument.ongoingParkingIdArg, ExpenseNoteKeys.expenseNoteKey)
    )

    /**
     * Every route query is delegated to navRoute, so this object adds no routing logic of its own.
     */
    override fun baseRoute(): String = navRoute.baseRoute

    override fun arguments(): List<NamedNavArgument> = navRoute.arguments()

    override fun createRoute(block: (RouteBuilder) -> Unit): String = navRoute.createRoute(block)

    override fun routePattern(): String = navRoute.routePattern()

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        return other is ParkingMandatoryNoteEntrypoint
    }

    override fun hashCode(): Int = -1312447868

    /**
     * toString returns "Entrypoint" for logging and does not include the route name.
     */
    override fun toString(): String = "Entrypoint"
}
