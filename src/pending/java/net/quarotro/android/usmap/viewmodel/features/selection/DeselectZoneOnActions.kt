package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import unnamed.CameraEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.Destination
import unnamed.DestinationState
import unnamed.OnUserActions
import unnamed.SelectedFeature
import unnamed.cameraEvents

class DeselectZoneOnActions(
    private val userActions: OnUserActions,
    private val moveCameraCenter: Destination,
    internal val selectedFeature: SelectedFeature,
) {

    /**
     * The launched collection lives until the given scope is closed; calling this twice starts two
     * collectors that deselect twice.
     */
    fun listenForDeselectZonesOnAction(scope: CoroutineScope) {
        // Zones are cleared when a destination starts Loading or on any camera event except a tap.
        // Taps are left out so a tap can select a zone without it being cleared at once.
        merge(
            moveCameraCenter.destinationState
                .filterIsInstance<DestinationState.Loading>()
                .map { },
            userActions.cameraEvents()
                .filterNot { it is CameraEvent.Tap }
                .map { },
        )
            .onEach {
                // deselect zones
                selectedFeature.selectedFeatureIds.emitRemove(ZoneFeatureCategory)
            }
            .launchIn(scope)
    }
}
