/*
 * Callbacks for route end-time adjustments and start, end and maximum-end time updates.
 */
package unnamed

interface ChargingEventListener {
    fun onRouteEvent(adjustment: EndTimeAdjustment)

    fun onTimeUpdated(
        startTime: Long,
        endTime: Long,
        maxEndTime: Long,
    )
}
