/*
 * Lets each update of the parking area list reach the listener through a function value. The same
 * ImmutableList instance it receives is handed on, with no filtering or reordering.
 */
package net.quarotro.android.usmap.ui

import kotlinx.collections.immutable.ImmutableList
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import unnamed.UsMapWithButtonsCallbacks

/**
 * Adapts listener.onParkingAreasChanged to a (ImmutableList<ParkingAreaMapFeature>) -> Unit lambda.
 */
class ParkingAreasChangedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<ImmutableList<ParkingAreaMapFeature>, Unit> {
    override fun invoke(p1: ImmutableList<ParkingAreaMapFeature>): Unit = listener.onParkingAreasChanged(p1)
}
