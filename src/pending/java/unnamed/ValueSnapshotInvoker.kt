package unnamed

import androidx.navigation.NavBackStackEntry

class ValueSnapshotInvoker(
    val source: NavBackStackEntry,
    val controller: LongValueListener,
    val onResult: (StoppedParkingSummary) -> Unit
) : () -> Unit {
    /**
     * Every argument is read before dismiss, and dismiss happens whether or not a summary follows.
     */
    override fun invoke() {
        val entry = source
        val parkingId = NavArgReader.getLong(NavArgKeys.keys.parkingId, entry)
        val parkingUserId = NavArgReader.getLong(NavArgKeys.keys.parkingUserId, entry)
        val s = NavArgReader.getString(NavArgKeys.keys.orderParkingId, entry)
        val isCharging = NavArgReader.getBoolean(NavArgKeys.keys.isCharging, entry)
        val navigateToSummary = NavArgReader.getBoolean(NavArgKeys.keys.navigateToSummary, entry)
        val navigator = controller as OngoingAnprNavigator
        navigator.dismiss()
        // onResult is called only when the navigateToSummary argument is true.
        if (navigateToSummary) {
            val summary = StoppedParkingSummary(parkingId, parkingUserId, s, isCharging)
            onResult(summary)
        }
    }
}
