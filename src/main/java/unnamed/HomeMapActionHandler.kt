package unnamed

import net.quarotro.android.homemap.ui.ParkingCallbacks

/**
 * Wires list item callbacks: back and dismiss go to tracking, the main action goes to parking
 * navigation.
 */
class HomeMapActionHandler(
    parkingCallbacks: ParkingCallbacks,
    trackingCallbacks: TrackingCallbacks,
    name: String
) : ListItemCallbacks {
    override val onDismiss: TrackerCallback
    public override val onBack: () -> Unit
    public val onAction: () -> Unit

    init {
        onDismiss = TrackerCallback(trackingCallbacks, 1)
        onBack = ParamTrackerCallback(1, trackingCallbacks, name)
        // Reuses the navigator's handler directly, so it is read once at construction.
        // (The parking navigator's one action of this form is onAddMop.)
        onAction = parkingCallbacks.navigator.onAddMop
    }
}
