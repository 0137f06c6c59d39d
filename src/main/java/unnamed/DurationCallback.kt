package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks

/**
 * The park-by-order flow's has-ongoing-parking sheet callback over the host's callbacks (declared nowhere; written from
 * its one caller, AggregatedConfirmationCallbacks, which builds it with the host and kind 0 and returns it from
 * onConfirm, the sheet's start-new button): kind 0 opens the active parking sessions, the one host callback besides
 * onBack (returned directly as onCancel) that takes no value.
 */
class DurationCallback(
    private val host: ParkingCallbacks,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        host.onActiveParkingSessions()
    }
}
