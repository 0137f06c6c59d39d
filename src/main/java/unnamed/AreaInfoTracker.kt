/*
 * Turns an area info origin into the matching screen value and records one tapped event with it
 * through the injected tracker.
 */
package unnamed

import net.quarotro.android.parking.flows.set.common.tracking.AreaInfoOrigin

class AreaInfoTracker(private val analyticsRecorder: DelegatingTracker) {

    fun trackAreaInfo(origin: AreaInfoOrigin) {
        // Used as an expression with no else branch, so every origin must be mapped here or the
        // code does not compile.
        val fromScreen = when (origin) {
            AreaInfoOrigin.TIME_PICKER -> AreaInfoTappedEvent2.FromScreen.TimePickerScreen
            AreaInfoOrigin.PURCHASE_CONFIRMATION -> AreaInfoTappedEvent2.FromScreen.PurchaseConfirmationScreen
            AreaInfoOrigin.ONGOING_PARKING -> AreaInfoTappedEvent2.FromScreen.OngoingParkingScreen
        }
        analyticsRecorder.track(AreaInfoTappedEvent2(fromScreen))
    }
}
