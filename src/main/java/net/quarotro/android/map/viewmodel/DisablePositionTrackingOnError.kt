/*
 * Passes a throwable, with a fixed message, to the tracker's error recorder; nothing is emitted to
 * the collector.
 */
package net.quarotro.android.map.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class DisablePositionTrackingOnError(private val tracker: DisablePositionTracking) {

    suspend operator fun invoke(collector: FlowCollector<Unit>, throwable: Throwable) {
        tracker.errorRecorder.logExceptionWithMessage("DisablePositionTracking failed", throwable)
    }
}
