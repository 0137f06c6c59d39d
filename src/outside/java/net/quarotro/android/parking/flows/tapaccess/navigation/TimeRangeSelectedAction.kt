/*
 * Passes a start and a stop timestamp, in that order, to the flow's onTimeRangeSelected as a
 * two-argument callback.
 */
package net.quarotro.android.parking.flows.tapaccess.navigation

import unnamed.TapAccessParkingFlow

internal class TimeRangeSelectedAction(private val flow: TapAccessParkingFlow) :
    (Long, Long) -> Unit {
    override fun invoke(startTimestamp: Long, stopTimestamp: Long) {
        flow.onTimeRangeSelected(startTimestamp, stopTimestamp)
    }
}
