/*
 * A no-argument function object that clears any selected marker, reports the recenter tap, then
 * asks the main map view model to fly to the user's location.
 */
package net.quarotro.android.usmap.ui

import net.quarotro.android.usmap.viewmodel.UsMainMapViewModel
import unnamed.UsMapScaffoldCallbacks

class MoveToUserLocationAction(
    private val callbacks: UsMapScaffoldCallbacks,
    private val mainMapViewModel: UsMainMapViewModel,
) : () -> Unit {
    override fun invoke() {
        val usMapScreenViewModel = callbacks.viewModel
        usMapScreenViewModel.markerSelection.triggerSelectedMarkerClear()
        usMapScreenViewModel.usMapWithButtonsScreenEventTracker.onUsMapRecenterButtonTapped()
        mainMapViewModel.flyToUserLocation()
    }
}
