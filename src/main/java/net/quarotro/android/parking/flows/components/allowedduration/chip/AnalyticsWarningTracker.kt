/*
 * Turns the min and max warning callbacks of DefaultMinMaxWarningHandler into analytics events and
 * sends them through DelegatingTracker. Each event carries the parking type, area id and area type
 * from one TrackingData, and the nested factory builds one tracker per TrackingData.
 */
package net.quarotro.android.parking.flows.components.allowedduration.chip

import unnamed.DelegatingTracker
import unnamed.TimePillMaxSeenEvent
import unnamed.TimePillMinSeen

/**
 * Every event carries the same TrackingData given at creation, so its values reflect that moment,
 * not later edits.
 */
class AnalyticsWarningTracker(
    private val analyticsRecorder: DelegatingTracker,
    private val trackingData: TrackingData
) : DefaultMinMaxWarningHandler.Tracking {
    /**
     * The event's areaId is filled from parkingAreaId; the max event below maps the same three
     * fields.
     */
    override fun onMinWarningShown() = analyticsRecorder.track(
        TimePillMinSeen(
            parkingType = trackingData.parkingType,
            areaId = trackingData.parkingAreaId,
            areaType = trackingData.areaType
        )
    )

    override fun onMaxWarningShown() = analyticsRecorder.track(
        TimePillMaxSeenEvent(
            parkingType = trackingData.parkingType,
            areaId = trackingData.parkingAreaId,
            areaType = trackingData.areaType
        )
    )

    class TrackingData(
        val parkingAreaId: Long,
        val areaType: String,
        val parkingType: String
    )

    /**
     * Gives one tracker bound to the TrackingData passed in.
     */
    interface AnalyticsTrackerFactory {
        fun create(trackingData: TrackingData): AnalyticsWarningTracker
    }
}
