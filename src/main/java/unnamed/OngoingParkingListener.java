/*
 * Callback interface with one method that receives an ongoing parking notification event.
 */
package unnamed;

import net.quarotro.android.messages.OngoingParkingNotificationEventReceiver;

public interface OngoingParkingListener {
    void onParkingEvent(OngoingParkingNotificationEventReceiver ongoingParkingNotificationEvent);
}
