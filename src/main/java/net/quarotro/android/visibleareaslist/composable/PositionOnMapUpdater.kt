/*
 * Keeps the zoom level in the sheet's UI state in step with incoming map positions.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.PositionOnMap

internal class PositionOnMapUpdater(
    private val viewModel: USMapContentSheetViewModel,
) {
    /**
     * Only the zoom is used; null input leaves the zoom unchanged.
     */
    operator fun invoke(positionOnMap: PositionOnMap?) {
        positionOnMap?.let { modelRange ->
            val value = modelRange.zoom
            // copy carries over every other field, so a zoom change does not reset the position,
            // the paddings or the lists.
            viewModel.uiState.update {
                it.copy(
                    zoom = value
                )
            }
        }
    }
}
