package net.quarotro.android.parking.flows.components.hasongoingparking

import unnamed.NavRoutePair9

/**
 * Navigation of the has-ongoing-parking page: its routes, and leaving the whole flow.
 */
interface HasOngoingParkingNavigation {
    val nodes: NavRoutePair9

    fun dismissEntireFlow()
}
