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
    val onDismiss: TrackerCallback
    public override val onBack: () -> Unit
    public override val onAction: () -> Unit

    init {
        onDismiss = TrackerCallback(trackingCallbacks, 1)
        onBack = ParamTrackerCallback(1, trackingCallbacks, name)
        // Reuses the navigator's handler directly, so it is read once at construction.
        onAction = parkingCallbacks.navigator.onNavigate
    }
}
