/*
 * Turns raw parking areas into the sheet's visible-areas list and stores it in the view model's UI
 * state.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import kotlinx.collections.immutable.ImmutableList

internal class VisibleAreasUpdater(
    private val viewModel: USMapContentSheetViewModel,
) {
    operator fun invoke(parkingAreas: ImmutableList<ParkingAreaMapFeature>?) {
        // Null input skips the update and keeps the previous list.
        parkingAreas?.let {
            // The areas pass through the view model's visibleAreasListParser before they are
            // stored. The inner it is the current state, not the parking areas.
            viewModel.uiState.update {
                it.copy(
                    visibleAreas = viewModel.visibleAreasListParser.map(parkingAreas)
                )
            }
        }
    }
}
