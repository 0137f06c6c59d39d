/*
 * Moves the sheet to the collapsed anchor in response to camera events by rewriting the view
 * model's UI state, so that panning or other camera motion clears the sheet away from the map.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.CameraEvent

/**
 * Collapses the sheet on every camera event except [CameraEvent.ZoomChanged].
 */
internal class CameraEventCollapser(
    private val viewModel: USMapContentSheetViewModel,
) {
    operator fun invoke(cameraEvent: CameraEvent) {
        // The position check means an already collapsed sheet causes no update call at all.
        if (cameraEvent !is CameraEvent.ZoomChanged
            && viewModel.uiState.value.position != USMapContentSheetAnchors.COLLAPSED
        ) {
            viewModel.uiState.update {
                it.copy(
                    position = USMapContentSheetAnchors.COLLAPSED
                )
            }
        }
    }
}
