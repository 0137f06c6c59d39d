/*
 * Wraps the camera animator so that every camera move publishes whether an animation is running.
 * Both sendPoint and updateLocation ease the camera, while flyToPoint jumps instantly.
 * locationFlow is exposed as public mutable state and is never written here.
 */
package net.quarotro.android.mapcommoncomponents.viewmodel

import com.mapbox.geojson.Point
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import unnamed.AddressSearchResult
import unnamed.MapCameraAnimator
import unnamed.MoveCameraCenter

internal class MoveCameraCenterImpl(
    private val cameraCenter: MapCameraAnimator
): MoveCameraCenter {
    private val animating = MutableStateFlow(false)
    override val animationFlow: StateFlow<Boolean> = animating
    override val locationFlow: MutableStateFlow<AddressSearchResult?> = MutableStateFlow(null)

    override suspend fun sendPoint(it: Point) = easeToPoint(it)

    override suspend fun updateLocation(point: Point) = easeToPoint(point)

    override suspend fun easeToPoint(center: Point) =
        reportAnimationState {
            cameraCenter.animateToPoint(center)
        }

    override suspend fun flyToPoint(center: Point) =
        reportAnimationState {
            cameraCenter.animateToPointInstant(center)
        }

    /**
     * The flag is set before the animation and cleared in finally, so an exception or cancellation
     * still resets it. With overlapping calls, the first one to finish clears the flag while the
     * other is still animating.
     */
    private suspend fun reportAnimationState(animator: suspend () -> Unit) {
        animating.update {
            true
        }
        try {
            animator()
        } finally {
            animating.update {
                false
            }
        }
    }
}
