/*
 * Search-interaction callback: each call records a parking spots search event, built with the
 * constant argument 0, through the state's analytics recorder.
 */
package net.quarotro.android.parking.flows.set.spots

import unnamed.ParkingSpotsSearchEvent
import unnamed.SpotsMutatorState

class SearchInteractedReference(
    private val receiver: SpotsMutatorState
) : Function0<Unit> {

    override operator fun invoke() {
        val trackingEvent = ParkingSpotsSearchEvent(0)
        receiver.tracking.analyticsRecorder.track(trackingEvent)
    }
}
