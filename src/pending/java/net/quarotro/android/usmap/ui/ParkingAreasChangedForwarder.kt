package net.quarotro.android.usmap.ui

import unnamed.ListView2
import unnamed.UsMapListener

/**
 * Adapts listener.onParkingAreasChanged to a (ListView2) -> Unit lambda.
 */
class ParkingAreasChangedForwarder(
    private val listener: UsMapListener
) : Function1<ListView2, Unit> {
    override fun invoke(p1: ListView2): Unit = listener.onParkingAreasChanged(p1)
}
