package unnamed

import androidx.navigation.NavDeepLinkDslBuilder

/**
 * The deep-link builders that capture nothing. Kind 2 (StopConfirmationNavGraphBuilder, the full-screen stop
 * confirmation) sets the stop parking link's pattern, StopParkingRoute.ROUTE_URL, whose two path arguments are the
 * destination's own (the parking id and the summary-on-stop flag).
 */
class NavDeepLinkLambda(private val kind: Int) : (NavDeepLinkDslBuilder) -> Unit {
    override fun invoke(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = StopParkingRoute.ROUTE_URL
    }
}
