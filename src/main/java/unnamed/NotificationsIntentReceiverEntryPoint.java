package unnamed;

import net.quarotro.android.messages.NotificationsIntentReceiver;

/**
 * Injects the push-notification action receiver from the app's component.
 */
public interface NotificationsIntentReceiverEntryPoint {
    void inject(NotificationsIntentReceiver receiver);
}
