/*
 * Moves the map camera through a MapCameraAnimator and publishes each movement's progress as a
 * StateFlow of CameraMovementState. Each of the three move methods passes its animator call to
 * reportCameraMovementState. That method sets Moving before the call and Finished or Cancelled
 * after it, each tagged with the caller's DestinationType. The state starts as Finished with
 * LOCATION, so collectors see a settled camera before any move is requested.
 */
package net.quarotro.android.usmap.viewmodel.location

import com.mapbox.geojson.Point
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import net.quarotro.android.mapcommoncomponents.common.AnimationStoppedState
import net.quarotro.android.mapcommoncomponents.location.DestinationType
import unnamed.CameraMovementState
import unnamed.DestinationLocator
import unnamed.MapCameraAnimator

class USMoveCameraCenterImpl(
    private val cameraCenter: MapCameraAnimator,
) : DestinationLocator {

    /**
     * Holds the latest movement state, and only reportCameraMovementState writes to it.
     */
    private val movementState = MutableStateFlow<CameraMovementState>(
        CameraMovementState.Finished(DestinationType.LOCATION)
    )

    /**
     * Same object as movementState, which getDestinationState returns typed as a read-only
     * StateFlow.
     */
    private val exposedState = movementState

    override suspend fun incrementalZoomToPoint(destination: Point, destinationType: DestinationType) {
        reportCameraMovementState(destinationType) {
            cameraCenter.centerOn(destination)
        }
    }

    override suspend fun zoomToPoint(
        destination: Point,
        boundsRadius: Double,
        destinationType: DestinationType,
    ) {
        reportCameraMovementState(destinationType) {
            cameraCenter.zoomTo(destination, boundsRadius)
        }
    }

    override suspend fun zoomWithBounds(
        destination: Point,
        boundsRadius: Double,
        destinationType: DestinationType,
    ) {
        reportCameraMovementState(destinationType) {
            cameraCenter.rotateTo(destination, boundsRadius)
        }
    }

    override fun getDestinationState(): StateFlow<CameraMovementState> = exposedState

    // Marks the camera as moving, then reports how the movement ended; any failure counts as cancelled.
    private suspend fun reportCameraMovementState(
        destinationType: DestinationType,
        requestForMovement: suspend () -> AnimationStoppedState,
    ) {
        // Set before the suspend call, so collectors see Moving for the whole time the animation
        // runs.
        movementState.update {
            CameraMovementState.Moving(destinationType)
        }
        try {
            val animationState = requestForMovement()
            // Turns the animator's stop reason into an end state; for example, CANCELLED becomes
            // Cancelled(destinationType).
            val destinationState = when (animationState) {
                AnimationStoppedState.FINISHED -> CameraMovementState.Finished(
                    destinationType
                )

                AnimationStoppedState.CANCELLED -> CameraMovementState.Cancelled(
                    destinationType
                )
            }
            movementState.update {
                destinationState
            }
        } catch (e: Exception) {
            movementState.update {
                CameraMovementState.Cancelled(destinationType)
            }
            // Cancellation is still published as Cancelled, but it is rethrown so the calling
            // coroutine stops; any other exception is swallowed here.
            if (e is CancellationException) throw e
        }
    }
}
