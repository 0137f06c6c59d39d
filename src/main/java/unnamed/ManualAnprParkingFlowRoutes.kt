package unnamed

import net.quarotro.android.navigation.NavRouteImpl

/**
 * The manual ANPR flow's routes, all suffixed from its root (rememberManualAnprParkingFlowNavigation builds them):
 * the parking started popup takes the area's and the parking's ids, the area details page the area's id.
 */
class ManualAnprParkingFlowRoutes(
    val root: NavRouteImpl,
    val parkingStartedPopup: NavRouteImpl,
    val confirmationPage: NavRouteImpl,
    val parkingAreaDetailsPage: NavRouteImpl,
    val ensureCarProvided: NavRouteImpl,
    val discountAppliedPopup: NavRouteImpl,
)
