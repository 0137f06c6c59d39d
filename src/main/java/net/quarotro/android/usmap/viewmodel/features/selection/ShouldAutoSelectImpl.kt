package net.quarotro.android.usmap.viewmodel.features.selection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import unnamed.CameraMovementState
import unnamed.DestinationLocator
import unnamed.OnUserActionsHook
import unnamed.USShouldAutoSelect

internal class ShouldAutoSelectImpl(
    onUserActions: OnUserActionsHook,
    moveCameraCenter: DestinationLocator,
    private val scope: CoroutineScope
) : USShouldAutoSelect {

    override val shouldAutoSelect: StateFlow<Boolean>

    init {
        // any user action turns auto selection off
        val userActions = onUserActions()
            .map { false }

        // null for destination states that should not change the current value
        val selectedDestinationIsGPS = moveCameraCenter.getDestinationState()
            .map {
                // Only Finished states decide; every other state maps to null so it is ignored.
                if (it is CameraMovementState.Finished) it.destinationType == DestinationType.DEVICE else null
            }

        // Starts false and collects eagerly, so it has a value before any event. Each user camera
        // event sets false, and a Finished move sets true only when its type is DEVICE.
        // Nulls are dropped, so Loading or other states keep the last value.
        shouldAutoSelect = merge(userActions, selectedDestinationIsGPS)
            .filterNotNull()
            .stateIn(scope, SharingStarted.Eagerly, false)
    }
}
