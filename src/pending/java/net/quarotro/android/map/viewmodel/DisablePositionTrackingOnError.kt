package net.quarotro.android.map.viewmodel

import unnamed.b48

class DisablePositionTrackingOnError(private val tracker: DisablePositionTracking) {

    /**
     * The failure is only recorded; nothing is emitted to the collector afterwards.
     */
    suspend operator fun invoke(collector: b48<Unit>, throwable: Throwable) {
        tracker.errorRecorder.record("DisablePositionTracking failed", throwable)
    }
}
