package net.quarotro.android.usmap.ui

import unnamed.SelectedParkingAreaFeatureImpl
import unnamed.UsMapWithButtonsCallbacks

/**
 * Wraps the listener so a selected parking area can be passed where a one-argument function is
 * expected.
 */
class ParkingAreaSelectedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<SelectedParkingAreaFeatureImpl, Unit> {
    override fun invoke(p1: SelectedParkingAreaFeatureImpl): Unit = listener.onParkingAreaSelected(p1)
}
