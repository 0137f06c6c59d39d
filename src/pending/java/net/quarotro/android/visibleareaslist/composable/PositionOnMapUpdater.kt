package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.ValueRange

internal class PositionOnMapUpdater(
    private val viewModel: USMapContentSheetViewModel,
) {
    /**
     * Only maxValue is used; null input leaves mapPadding unchanged.
     */
    operator fun invoke(positionOnMap: ValueRange?) {
        positionOnMap?.let { modelRange ->
            val value = modelRange.maxValue
            viewModel.uiState.update {
                it.copy(
                    mapPadding = value.toDouble()
                )
            }
        }
    }
}
