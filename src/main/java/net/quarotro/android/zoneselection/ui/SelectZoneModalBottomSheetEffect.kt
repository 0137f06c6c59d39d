/*
 * Syncs the zone-selection view model with the map features behind the bottom sheet. When a
 * selection exists and both feature lists are present, it loads the zones and records a
 * screen-opened analytics event. Otherwise it clears the filter query.
 */
package net.quarotro.android.zoneselection.ui

import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.features.parkingarea.ParkingAreaMapFeature
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.zoneselection.viewmodels.SelectZoneViewModel
import kotlinx.collections.immutable.ImmutableList
import unnamed.SelectZoneScreenOpenedEvent

internal suspend fun selectZoneModalBottomSheetEffect(
    hasSelection: Boolean,
    parkingAreaFeatures: ImmutableList<ParkingAreaMapFeature>?,
    superZoneFeatures: ImmutableList<SuperZoneMapFeature>?,
    viewModel: SelectZoneViewModel
) {
    if (hasSelection && parkingAreaFeatures != null && superZoneFeatures != null) {
        viewModel.updateZones(parkingAreaFeatures, superZoneFeatures)
        // Tracks the count of parking area features, so 12 features send 12L.
        viewModel.selectZoneTracker.analytics.track(SelectZoneScreenOpenedEvent(parkingAreaFeatures.size.toLong()))
    } else {
        viewModel.uiState.update { it.copy(filterQuery = "") }
    }
}
