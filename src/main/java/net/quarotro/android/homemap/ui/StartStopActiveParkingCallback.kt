/*
 * Forwards an id to listener.onStateChanged, always adding false for both Boolean arguments.
 */
package net.quarotro.android.homemap.ui

import unnamed.StateChangeListener

internal class StartStopActiveParkingCallback(private val listener: StateChangeListener) : (Long) -> Unit {
    override fun invoke(id: Long) = listener.onStateChanged(id, false, false)
}
