package net.quarotro.android.parking.flows.bucket40.duration.viewmodel

import unnamed.AnalyticsRecorder
import unnamed.BucketInput
import unnamed.ParkingBucketDurationsScreenClosed
import unnamed.ParkingBucketDurationsScreenSeen

class AnalyticsDurationTracker(
    val analyticsRecorder: AnalyticsRecorder,
    val inputData: BucketInput,
) : DurationTracker {

    override fun trackDurationInfoShown() {
        // Records a screen-closed event with the close-X action when the info is shown, as the
        // code stands.
        analyticsRecorder.record(ParkingBucketDurationsScreenClosed(ParkingBucketDurationsScreenClosed.CloseAction.CloseX))
    }

    override fun trackDurationSelected() {
        // Records the screen-seen event tagged with the area id from the bucket input.
        analyticsRecorder.record(ParkingBucketDurationsScreenSeen(inputData.areaId))
    }

    override fun trackDurationCleared() {
        analyticsRecorder.record(ParkingBucketDurationsScreenClosed(ParkingBucketDurationsScreenClosed.CloseAction.NativeBack))
    }
}
