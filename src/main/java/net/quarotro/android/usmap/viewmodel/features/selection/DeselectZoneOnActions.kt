package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import unnamed.CameraEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.CameraMovementState
import unnamed.DestinationLocator
import unnamed.OnUserActionsHook
import unnamed.ScreenStateHolder

class DeselectZoneOnActions(
    private val userActions: OnUserActionsHook,
    private val moveCameraCenter: DestinationLocator,
    internal val selectedFeature: ScreenStateHolder,
) {

    /**
     * The launched collection lives until the given scope is closed; calling this twice starts two
     * collectors that deselect twice.
     */
    fun listenForDeselectZonesOnAction(scope: CoroutineScope) {
        // Zones are cleared when a camera move to a destination starts or on any camera event except a tap.
        // Taps are left out so a tap can select a zone without it being cleared at once.
        merge(
            moveCameraCenter.getDestinationState()
                .filterIsInstance<CameraMovementState.Moving>()
                .map { },
            userActions()
                .filterNot { it is CameraEvent.Tap }
                .map { },
        )
            .onEach {
                // deselect zones
                selectedFeature.reset()
            }
            .launchIn(scope)
    }
}
