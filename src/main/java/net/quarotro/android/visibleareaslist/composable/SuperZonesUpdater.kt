/*
 * Copies the super zones currently on screen into the sheet's UI state.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.viewmodel.features.superzone.SuperZoneMapFeature
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import kotlinx.collections.immutable.ImmutableList

internal class SuperZonesUpdater(
    private val viewModel: USMapContentSheetViewModel,
) {
    operator fun invoke(superZones: ImmutableList<SuperZoneMapFeature>?) {
        // A null list skips the update, so the previous super zones stay in place rather than
        // being cleared.
        if (superZones != null) {
            viewModel.uiState.update {
                it.copy(superZonesOnScreen = superZones)
            }
        }
    }
}
