/*
 * Implements the duration tracker by turning each callback into one analytics event sent through
 * the recorder. Only the screen-seen event carries the area id from the input data. The other two
 * callbacks send closed events that differ only in their close action.
 */
package net.quarotro.android.parking.flows.bucket40.duration.viewmodel

import unnamed.DelegatingTracker
import unnamed.BucketInput
import unnamed.ParkingBucketDurationsScreenClosed
import unnamed.ParkingBucketDurationsScreenSeen

class AnalyticsDurationTracker(
    val analyticsRecorder: DelegatingTracker,
    val inputData: BucketInput,
) : DurationTracker {

    override fun trackDurationInfoShown() {
        analyticsRecorder.track(ParkingBucketDurationsScreenClosed(ParkingBucketDurationsScreenClosed.CloseAction.CloseX))
    }

    override fun trackDurationSelected() {
        analyticsRecorder.track(ParkingBucketDurationsScreenSeen(inputData.areaId))
    }

    override fun trackDurationCleared() {
        analyticsRecorder.track(ParkingBucketDurationsScreenClosed(ParkingBucketDurationsScreenClosed.CloseAction.NativeBack))
    }
}
