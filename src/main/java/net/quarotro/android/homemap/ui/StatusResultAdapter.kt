package net.quarotro.android.homemap.ui

import unnamed.StatusListener

/**
 * Adapter to convert status listener callback to note navigation callback.
 */
internal class StatusResultAdapter(
    private val statusListener: StatusListener
) {
    /**
     * Emits the result of note navigation.
     */
    suspend operator fun invoke(ongoingParkingId: Long) = statusListener.onResult(ongoingParkingId, false, null)
}
