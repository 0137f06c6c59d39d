/*
 * Eases the map camera to each point the user taps, for as long as the scope passed to
 * startListening stays active; the type filter ignores other user action events.
 */
package net.quarotro.android.map.viewmodel.parkingareaupdates

import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import unnamed.CameraEvent
import kotlinx.coroutines.CoroutineScope
import unnamed.MoveCameraCenter
import unnamed.OnUserActionsHook

class MoveCenterToSelectedPoint(
    private val moveMapCenter: MoveCameraCenter,
    private val onUserActions: OnUserActionsHook,
) {

    fun startListening(scope: CoroutineScope) {
        onUserActions().filterIsInstance<CameraEvent.Tap>()
            .onEach {
                moveMapCenter.easeToPoint(it.point)
            }
            .launchIn(scope)
    }
}
