/*
 * Turns the listener's onCameraMovementChanged into a function value, passing each camera movement
 * state on unchanged.
 */
package net.quarotro.android.usmap.ui

import unnamed.CameraMovementState
import unnamed.UsMapWithButtonsCallbacks

class CameraMovementForwarder(
    private val listener: UsMapWithButtonsCallbacks
) : Function1<CameraMovementState, Unit> {
    override fun invoke(p1: CameraMovementState): Unit = listener.onCameraMovementChanged(p1)
}
