/*
 * Exposes the listener's onCameraChanged as a plain function value, handing each camera event on
 * unchanged.
 */
package net.quarotro.android.usmap.ui

import unnamed.CameraEvent
import unnamed.UsMapWithButtonsCallbacks

class CameraEventForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<CameraEvent, Unit> {
    override fun invoke(p1: CameraEvent): Unit = listener.onCameraChanged(p1)
}
