package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Start step of the existing account flow
 */
object ExistingAccountFirstStepRoute : TextProvider2 {

    /**
     * The route carries the registration form argument and the navigation source key.
     */
    val navRoute: NavRouteImpl = createRoute(
        "existingAccountFirstStep",
        listOf(REGISTRATION_FORM_NAV_TYPE),
        listOf(NAVIGATION_SOURCE_KEY),
    )

    override fun route(): String = navRoute.route

    override fun arguments(): List<NavArgumentSpec> = navRoute.arguments()

    override fun buildRoute(block: (RouteArgsBuilder) -> Unit): String = navRoute.buildRoute(block)

    override fun baseRoute(): String = navRoute.baseRoute()

    /**
     * Every reference is the same object, so any ExistingAccountFirstStepRoute is equal. The fixed
     * hashCode stays consistent with this.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExistingAccountFirstStepRoute) return false
        return true
    }

    override fun hashCode(): Int = -536686110

    /**
     * Returns a short name rather than the route string.
     */
    override fun toString(): String = "FirstStep"
}
