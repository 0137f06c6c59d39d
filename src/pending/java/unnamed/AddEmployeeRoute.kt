package unnamed

import net.quarotro.android.navigation.NavRouteImpl
import androidx.navigation.NamedNavArgument

/**
 * Navigation entry for adding an employee; every property delegates to the single route built
 * below.
 */
object AddEmployeeRoute : TextProvider2 {
    /**
     * The route takes the parking user id, navigation source and subscription status arguments.
     */
    val route: NavRouteImpl =
        createRoute(
            "addEmployee",
            arguments = listOf<NamedNavArgument>(
                ParkingUserArgs.parkingUserIdKey,
                NavigationSourceSavedState.NAVIGATION_SOURCE_KEY,
                SubscriptionStatusArgument.argument
            )
        )

    override val label: String
        get() = route.route

    public override val children: List<NamedNavArgument>
        get() = route.children

    public override fun render(block: (ArgsBinder) -> Unit): String {
        return route.render(block)
    }

    public override val params: String
        get() = route.params

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        // Singleton object, so any AddEmployeeRoute is this same instance.
        if (other !is AddEmployeeRoute) {
            return false
        }

        return true
    }

    /**
     * Constant hash, consistent with all instances being equal.
     */
    override fun hashCode(): Int {
        return 37034488
    }

    override fun toString(): String {
        return "Entrypoint"
    }
}
