/*
 * Screen-seen callback: each call records a search screen seen event, built from the search flag
 * and the spot count, through the state's analytics recorder.
 */
package net.quarotro.android.parking.flows.set.spots

import unnamed.SearchScreenSeenEvent
import unnamed.SpotsMutatorState

class ScreenSeenReference(
    private val receiver: SpotsMutatorState
) : Function2<Boolean, Int, Unit> {

    override operator fun invoke(searchEntry: Boolean, spotCount: Int) {
        val trackingEvent = SearchScreenSeenEvent(
            spotCount = spotCount,
            searchEntry = searchEntry
        )
        receiver.tracking.analyticsRecorder.track(trackingEvent)
    }
}
