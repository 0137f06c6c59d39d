package unnamed

import net.quarotro.android.navigation.NavRoute

/**
 * The routes of the ongoing ticket takeover flow: the parent route that holds the flow, the
 * details screen and the two discount result popups.
 */
data class OngoingTicketTakeoverNodes(
    val parentRoute: NavRoute,
    val detailsRoute: NavRoute,
    val discountAppliedRoute: NavRoute,
    val discountFailedRoute: NavRoute,
)
