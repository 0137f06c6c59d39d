/*
 * Forwards each received area id unchanged to navigator.navigateToParkingArea and returns its
 * result.
 */
package net.quarotro.android.homemap.ui

import unnamed.ParkingAreaNavigator

internal class NavToTicketTakeoverCallback(private val navigator: ParkingAreaNavigator) : (Long) -> Unit {
    override fun invoke(areaId: Long) = navigator.navigateToParkingArea(areaId)
}
