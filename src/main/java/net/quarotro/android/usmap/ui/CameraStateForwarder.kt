/*
 * Wraps the listener's onCameraStateChanged as a function value that forwards each Mapbox
 * CameraState unchanged.
 */
package net.quarotro.android.usmap.ui

import com.mapbox.maps.CameraState
import unnamed.UsMapWithButtonsCallbacks

class CameraStateForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<CameraState, Unit> {
    override fun invoke(p1: CameraState): Unit = listener.onCameraStateChanged(p1)
}
