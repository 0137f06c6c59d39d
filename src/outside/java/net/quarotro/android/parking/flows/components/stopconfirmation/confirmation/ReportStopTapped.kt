/*
 * Reports an OngoingParkingStopTappedEvent through the view model's stop confirmation tracker only
 * when shouldStop is true; otherwise nothing is reported.
 */
package net.quarotro.android.parking.flows.components.stopconfirmation.confirmation

import net.quarotro.android.parking.flows.components.stopconfirmation.StopConfirmationViewModel
import unnamed.OngoingParkingStopTappedEvent

internal fun reportStopTapped(handler: StopConfirmationViewModel, shouldStop: Boolean) {
    val tracker = handler.stopConfirmationTracker
    if (shouldStop) {
        tracker.events.report(OngoingParkingStopTappedEvent())
    }
}
