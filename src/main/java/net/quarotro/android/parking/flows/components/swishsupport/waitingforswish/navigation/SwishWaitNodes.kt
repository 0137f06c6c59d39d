package net.quarotro.android.parking.flows.components.swishsupport.waitingforswish.navigation

import net.quarotro.android.navigation.NavRouteImpl

/**
 * Routes of the Swish wait flow: the seed its screens hang under, and the waiting page.
 */
class SwishWaitNodes(
    val seed: NavRouteImpl,
    val waiting: NavRouteImpl,
)
