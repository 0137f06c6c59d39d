/*
 * Releases device location tracking whenever the camera moves for a reason other than a tap: any
 * non-tap user action, or any camera-center animation. Both sources are mapped to Unit and merged,
 * so each event triggers one release call, even if tracking is already released. Collection runs
 * in the given scope until that scope is cancelled. Calling the method twice launches two
 * collectors.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNot
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import unnamed.CameraEvent
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import unnamed.CrashlyticsLogger
import unnamed.LocationTrackingController
import unnamed.MoveCameraCenter
import unnamed.OnUserActionsHook

class DisablePositionTracking(
    private val userActions: OnUserActionsHook,
    private val deviceLocationHandler: LocationTrackingController,
    private val moveCameraCenter: MoveCameraCenter,
    internal val errorRecorder: CrashlyticsLogger,
) {

    fun disablePositionTrackingUponAnyUpdate(scope: CoroutineScope) {
        merge(
            userActions()
                .filterNot { it is CameraEvent.Tap }
                .map { },
            moveCameraCenter
                .animationFlow
                .map { },
        )
            .onEach {
                // Runs once per event; a failure is logged for that event only, so tracking
                // is still disabled for later events.
                try {
                    deviceLocationHandler.release()
                } catch (ex: Exception) {
                    // Cancellation is rethrown so that the collector stops when the scope is
                    // cancelled, instead of being logged as a failure.
                    if (ex is CancellationException) throw ex
                    errorRecorder.logExceptionWithMessage("Unable to disable position tracking", ex)
                }
            }
            .catch { ex ->
                errorRecorder.logExceptionWithMessage("Unable to disable position tracking", ex)
            }
            .launchIn(scope)
    }

}
