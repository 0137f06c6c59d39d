package unnamed;

import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;

/**
 * Injects the ongoing-parking notification receiver from the app's component.
 */
public interface OngoingParkingNotificationEventReceiverEntryPoint {
    void inject(OngoingParkingNotificationEventReceiver receiver);
}
