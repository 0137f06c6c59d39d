/*
 * Turns the listener's onParkingAreaSelected into a one-argument function that forwards each
 * selected parking area feature as is.
 */
package net.quarotro.android.usmap.ui

import unnamed.SelectedParkingAreaFeature
import unnamed.UsMapWithButtonsCallbacks

class ParkingAreaSelectedForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<SelectedParkingAreaFeature, Unit> {
    override fun invoke(p1: SelectedParkingAreaFeature): Unit = listener.onParkingAreaSelected(p1)
}
