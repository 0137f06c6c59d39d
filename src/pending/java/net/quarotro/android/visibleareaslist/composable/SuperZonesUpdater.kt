package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.ListView2

internal class SuperZonesUpdater(
    private val viewModel: USMapContentSheetViewModel,
) {
    /**
     * Null leaves the previous super zones in place; an empty list does replace them.
     */
    operator fun invoke(superZones: ListView2<SuperZoneMapFeature>?) {
        if (superZones != null) {
            viewModel.uiState.update {
                it.copy(visibleSuperZones = superZones)
            }
        }
    }
}
