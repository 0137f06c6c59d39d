/*
 * Groups the routes of the parking flow, deriving each screen's route from the start route with a
 * fixed suffix unless a route is passed in.
 */
package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The defaults are computed at construction, so copy(start = x) keeps the routes derived from the
 * old start; only a new constructor call derives them again.
 */
data class ParkingFlowNodes(
    val start: NavRouteImpl,
    val durationChooser: NavRouteImpl = start.createSuffixedRouteDefaults("DurationChooser"),
    val scrollChooser: NavRouteImpl = start.createSuffixedRouteDefaults("ScrollChooser"),
    val wheelChooser: NavRouteImpl = start.createSuffixedRouteDefaults("WheelChooser"),
    val policyDurationChooser: NavRouteImpl = start.createSuffixedRouteDefaults("PolicyChooser"),
    val multiTariffChooser: NavRouteImpl = start.createSuffixedRouteDefaults("MultiTariffChooser"),
    val multiPolicyChooser: NavRouteImpl = start.createSuffixedRouteDefaults("MultiPolicyChooser"),
    val confirmation: NavRouteImpl = start.createSuffixedRouteDefaults("Confirmation"),
    val noParkingAllowed: NavRouteImpl = start.createSuffixedRouteDefaults("NoParkingAllowed"),
)
