/*
 * Each Unit received calls disable on the tracker's disableZoomFlow.
 */
package net.quarotro.android.map.viewmodel

class DisablePositionTrackingOnUpdate(private val tracker: DisablePositionTracking) {

    suspend operator fun invoke(value: Unit) {
        tracker.disableZoomFlow.disable()
    }
}
