/*
 * Reacts to camera movement by moving the sheet to the MEDIUM anchor when the camera is heading to
 * a destination. It writes the anchor through the view model's UI state.
 */
package net.quarotro.android.visibleareaslist.composable

import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import net.quarotro.android.visibleareaslist.util.USMapContentSheetAnchors
import net.quarotro.android.visibleareaslist.viewmodel.USMapContentSheetViewModel
import unnamed.CameraMovementState

/**
 * When the camera moves to a device or address destination, the sheet goes to the medium position.
 */
internal class DestinationCameraCollapser(
    private val viewModel: USMapContentSheetViewModel,
) {
    operator fun invoke(cameraMovementState: CameraMovementState) {
        // Movement states other than Destination are ignored.
        if (cameraMovementState is CameraMovementState.Destination) {
            // Only DEVICE and ADDRESS destinations change the sheet. Any other destination type
            // leaves the position as it is.
            when(cameraMovementState.destinationType) {
                DestinationType.DEVICE,
                DestinationType.ADDRESS -> {
                    // update applies the copy to the current state, so only position changes and
                    // every other field keeps its value.
                    viewModel.uiState.update {
                        it.copy(
                            position = USMapContentSheetAnchors.MEDIUM
                        )
                    }
                }

                else -> {
                }
            }
        }
    }
}
