/*
 * Forwards each long it receives, unchanged, to the navigator's navigateToParkingArea method.
 */
package net.quarotro.android.homemap.ui.navigation.activesessions

import unnamed.ParkingAreaNavigator

class RememberAggregatedCallback14(private val receiver: ParkingAreaNavigator) : Function1<Long, Unit> {
    override fun invoke(p0: Long) {
        receiver.navigateToParkingArea(p0)
    }
}
