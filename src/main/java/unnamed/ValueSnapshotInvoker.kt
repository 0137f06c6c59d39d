/*
 * Reads parking arguments from a back stack entry, dismisses the current page, and only when the
 * navigate-to-summary flag is set hands a StoppedParkingSummary built from those arguments to
 * onResult.
 */
package unnamed

import androidx.navigation.NavBackStackEntry

class ValueSnapshotInvoker(
    val source: NavBackStackEntry,
    val controller: LongValueListener,
    val onResult: (StoppedParkingSummary) -> Unit
) : () -> Unit {
    override fun invoke() {
        val entry = source.arguments
        // With no arguments bundle, the longs become 0, the booleans false and the order id null;
        // Bundle.getLong also returns 0 for an absent key.
        val parkingId = entry?.getLong(ParkingArgs.Keys.parkingIdArg.name) ?: 0L
        val parkingUserId = entry?.getLong(ParkingArgs.Keys.parkingUserIdArg.name) ?: 0L
        val s = entry?.getString(ParkingArgs.Keys.orderParkingIdArg.name)
        val isCharging = entry?.getBoolean(ParkingArgs.Keys.isChargingArg.name) ?: false
        val navigateToSummary = entry?.getBoolean(ParkingArgs.Keys.navigateToSummaryArg.name) ?: false
        // Throws ClassCastException if the controller is not an OngoingAnprNavigator.
        val navigator = controller as OngoingAnprNavigator
        // The page is dismissed whatever the flag, and always before onResult runs.
        navigator.dismissPage()
        if (navigateToSummary) {
            val summary = StoppedParkingSummary(parkingId, parkingUserId, s, isCharging)
            onResult(summary)
        }
    }
}
